/*
 * Holds every option of one map marker: its position, title and snippet, an icon and an optional
 * view as IBinder handles, two anchor pairs, draggable, visible and flat flags, rotation, alpha,
 * zIndex, a style code, a draw order, a description and an elevation. Every value is stored as
 * passed, with no range checks.
 */
package app.parcel;

import android.os.IBinder;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;
import location.parcel.ParcelCreator;

/** A map marker: position, texts, icon, anchors, flags, order and extras. */
public final class MarkerOptions {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<MarkerOptions> CREATOR = new ParcelCreator(29);

    public final LatLng position;
    public final String title;
    public final String snippet;
    /**
     * The icon is an IBinder handle to the remote side, not a bitmap, so it can only be used
     * through that binder.
     */
    public final IBinder icon;
    public final float anchorX;
    public final float anchorY;
    public final boolean draggable;
    public final boolean visible;
    public final boolean flat;
    public final float rotation;
    public final float infoAnchorX;
    public final float infoAnchorY;
    public final float alpha;
    /**
     * zIndex is a float and order an int; they are kept as separate fields and nothing here ties
     * them together.
     */
    public final float zIndex;
    public final int style;
    public final IBinder view;
    public final int order;
    public final String description;
    public final float elevation;

    public MarkerOptions(LatLng position, String title, String snippet, IBinder icon, float anchorX, float anchorY,
            boolean draggable, boolean visible, boolean flat, float rotation, float infoAnchorX, float infoAnchorY,
            float alpha, float zIndex, int style, IBinder view, int order, String description, float elevation) {
        this.position = position;
        this.title = title;
        this.snippet = snippet;
        this.icon = icon;
        this.anchorX = anchorX;
        this.anchorY = anchorY;
        this.draggable = draggable;
        this.visible = visible;
        this.flat = flat;
        this.rotation = rotation;
        this.infoAnchorX = infoAnchorX;
        this.infoAnchorY = infoAnchorY;
        this.alpha = alpha;
        this.zIndex = zIndex;
        this.style = style;
        this.view = view;
        this.order = order;
        this.description = description;
        this.elevation = elevation;
    }
}
