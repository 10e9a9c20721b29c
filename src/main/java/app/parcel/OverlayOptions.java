/*
 * Pairs an overlay provider's IBinder with its display options: visible and enabled flags, a
 * zIndex and a transparency. The binder is only a handle; the provider's work is done across it.
 */
package app.parcel;

import android.os.IBinder;
import android.os.Parcelable;

import location.parcel.ParcelCreator;

/** An overlay provider binder with its display options. */
public final class OverlayOptions {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<OverlayOptions> CREATOR = new ParcelCreator(21);

    public final IBinder provider;
    public final boolean visible;
    public final float zIndex;
    public final boolean enabled;
    /**
     * Stored unchecked, so no range is enforced on it.
     */
    public final float transparency;

    public OverlayOptions(IBinder provider, boolean visible, float zIndex, boolean enabled, float transparency) {
        this.provider = provider;
        this.visible = visible;
        this.zIndex = zIndex;
        this.enabled = enabled;
        this.transparency = transparency;
    }
}
