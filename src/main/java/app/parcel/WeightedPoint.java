/*
 * Pairs CameraOptions with a double weight; GroundOverlayStyle keeps a list of these as its spans.
 * No range is enforced on the weight.
 */
package app.parcel;

import android.os.Parcelable;

import location.parcel.ParcelCreator;

/** Drawing options with a weight. */
public final class WeightedPoint {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<WeightedPoint> CREATOR = new ParcelCreator(19);

    public final CameraOptions options;
    public final double weight;

    public WeightedPoint(CameraOptions options, double weight) {
        this.options = options;
        this.weight = weight;
    }
}
