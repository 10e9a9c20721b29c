/*
 * Describes a circle around a center LatLng: a radius as a double, stroke width and color, fill
 * color, zIndex, visible and clickable flags, and a list of stroke features.
 */
package app.parcel;

import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;
import location.parcel.ParcelCreator;

import java.util.ArrayList;

/** A circle around a point: radius, stroke, fill, order, flags and stroke features. */
public final class PanoramaOptions {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<PanoramaOptions> CREATOR = new ParcelCreator(24);

    public final LatLng center;
    public final double radius;
    public final float strokeWidth;
    public final int strokeColor;
    public final int fillColor;
    public final float zIndex;
    public final boolean visible;
    public final boolean clickable;
    /**
     * A raw ArrayList, so the compiler checks nothing about its elements; a reader must cast each
     * one, and a wrong type only fails at that point with a ClassCastException.
     */
    public final ArrayList features;

    public PanoramaOptions(LatLng center, double radius, float strokeWidth, int strokeColor, int fillColor,
            float zIndex, boolean visible, boolean clickable, ArrayList features) {
        this.center = center;
        this.radius = radius;
        this.strokeWidth = strokeWidth;
        this.strokeColor = strokeColor;
        this.fillColor = fillColor;
        this.zIndex = zIndex;
        this.visible = visible;
        this.clickable = clickable;
        this.features = features;
    }
}
