/*
 * Wraps only the IBinder of an icon held by the remote side; CameraOptions carries one as its
 * style.
 */
package app.parcel;

import android.os.IBinder;
import android.os.Parcelable;

/** An icon held by the remote side, known only by its binder. */
public final class MarkerStyle {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<MarkerStyle> CREATOR = new MultiTypeCreator(4);

    public final IBinder icon;

    public MarkerStyle(IBinder icon) {
        this.icon = icon;
    }
}
