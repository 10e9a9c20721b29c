/*
 * Pairs an int kind with a BitmapDescriptor and an optional size; GroundOverlayStyle uses these as
 * its start and end marks.
 */
package app.parcel;

import android.os.Parcelable;

import location.parcel.ParcelCreator;

/** An overlay kind with its bitmap and an optional size. */
public final class TileOverlay {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<TileOverlay> CREATOR = new ParcelCreator(23);

    public final int kind;
    public final BitmapDescriptor bitmap;
    /**
     * A boxed Float, so null means no size was set.
     */
    public final Float size;

    public TileOverlay(int kind, BitmapDescriptor bitmap, Float size) {
        this.kind = kind;
        this.bitmap = bitmap;
        this.size = size;
    }
}
