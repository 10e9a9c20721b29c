/*
 * Describes a line through a list of LatLng points: stroke width and color, a layer, visible,
 * curved and clickable flags, start and end marks as TileOverlay, a corner style code, a dash
 * pattern of Feature entries and coloured spans of WeightedPoint. The class holds these values and
 * adds no logic.
 */
package app.parcel;

import android.os.Parcelable;

import java.util.ArrayList;

import com.google.android.gms.maps.model.LatLng;

/** A line through points: how it is drawn, its end marks and its coloured spans. */
public final class GroundOverlayStyle {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<GroundOverlayStyle> CREATOR = new MultiTypeCreator(3);

    /**
     * Stored as passed, so the caller can still change the list.
     */
    public final ArrayList<LatLng> points;
    public final float width;
    public final int color;
    public final float layer;
    public final boolean visible;
    public final boolean curved;
    public final boolean clickable;
    public final TileOverlay startMark;
    public final TileOverlay endMark;
    public final int cornerStyle;
    public final ArrayList<Feature> dashPattern;
    /**
     * Each span pairs CameraOptions with a weight; nothing here checks the spans against the
     * number of points.
     */
    public final ArrayList<WeightedPoint> spans;

    public GroundOverlayStyle(
            ArrayList<LatLng> points, float width, int color, float layer, boolean visible, boolean curved,
            boolean clickable, TileOverlay startMark, TileOverlay endMark, int cornerStyle,
            ArrayList<Feature> dashPattern, ArrayList<WeightedPoint> spans) {
        this.points = points;
        this.width = width;
        this.color = color;
        this.layer = layer;
        this.visible = visible;
        this.curved = curved;
        this.clickable = clickable;
        this.startMark = startMark;
        this.endMark = endMark;
        this.cornerStyle = cornerStyle;
        this.dashPattern = dashPattern;
        this.spans = spans;
    }
}
