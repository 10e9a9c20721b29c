/*
 * Describes a filled shape: outline LatLng points, inner rings, stroke width and color, fill
 * color, layer, visible, curved and clickable flags, a corner style code and a Feature dash
 * pattern. It shares most fields with GroundOverlayStyle, but has a fill color and rings where
 * that class has end marks and spans.
 */
package app.parcel;

import android.os.Parcelable;

import java.util.ArrayList;

import com.google.android.gms.maps.model.LatLng;

/** A filled shape: its outline points, inner rings and how it is drawn. */
public final class PolygonStyle {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<PolygonStyle> CREATOR = new MultiTypeCreator(2);

    public final ArrayList<LatLng> points;
    /**
     * A raw ArrayList with no element type, so what each ring holds goes unchecked until a reader
     * casts it.
     */
    public final ArrayList rings;
    public final float strokeWidth;
    public final int strokeColor;
    public final int fillColor;
    public final float layer;
    public final boolean visible;
    public final boolean curved;
    public final boolean clickable;
    public final int cornerStyle;
    public final ArrayList<Feature> dashPattern;

    public PolygonStyle(
            ArrayList<LatLng> points, ArrayList rings, float strokeWidth, int strokeColor, int fillColor,
            float layer, boolean visible, boolean curved, boolean clickable, int cornerStyle,
            ArrayList<Feature> dashPattern) {
        this.points = points;
        this.rings = rings;
        this.strokeWidth = strokeWidth;
        this.strokeColor = strokeColor;
        this.fillColor = fillColor;
        this.layer = layer;
        this.visible = visible;
        this.curved = curved;
        this.clickable = clickable;
        this.cornerStyle = cornerStyle;
        this.dashPattern = dashPattern;
    }
}
