/*
 * One dash pattern entry, kept in lists by GroundOverlayStyle and PolygonStyle.
 */
package app.parcel;

import android.os.Parcelable;

/** One entry of a dash pattern: its kind and, when given, its length. */
public final class Feature {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<Feature> CREATOR = new MultiTypeCreator(0);

    public final int kind;
    /**
     * A boxed Float, so null means no length was given.
     */
    public final Float length;

    public Feature(int kind, Float length) {
        this.kind = kind;
        this.length = length;
    }
}
