/*
 * Holds four LatLng corners and a LatLngBounds. The constructor does not derive the bounds from
 * the corners, so a caller must pass bounds that match them; nothing stops the two from
 * disagreeing.
 */
package app.parcel;

import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import location.parcel.ParcelCreator;

/** Four corner points and the bounds around them. */
public final class LatLngQuad {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<LatLngQuad> CREATOR = new ParcelCreator(22);

    public final LatLng first;
    public final LatLng second;
    public final LatLng third;
    public final LatLng fourth;
    public final LatLngBounds bounds;

    public LatLngQuad(LatLng first, LatLng second, LatLng third, LatLng fourth, LatLngBounds bounds) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.bounds = bounds;
    }
}
