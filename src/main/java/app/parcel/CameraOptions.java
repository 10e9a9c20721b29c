/*
 * Holds how a line is drawn: width, an int color, a type code, a visible flag and a MarkerStyle.
 * WeightedPoint pairs one of these with a weight, and GroundOverlayStyle uses those pairs as
 * coloured spans.
 */
package app.parcel;

import android.os.Parcelable;

import location.parcel.ParcelCreator;

/** How a line is drawn: width, color, type, visibility and marker style. */
public final class CameraOptions {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<CameraOptions> CREATOR = new ParcelCreator(18);

    public final float width;
    public final int color;
    public final int type;
    public final boolean visible;
    public final MarkerStyle style;

    public CameraOptions(float width, int color, int type, boolean visible, MarkerStyle style) {
        this.width = width;
        this.color = color;
        this.type = type;
        this.visible = visible;
        this.style = style;
    }
}
