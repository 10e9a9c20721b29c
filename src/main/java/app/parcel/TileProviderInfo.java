/*
 * Names a tile provider and keeps its IBinder with an int width and height. TileSpec wraps one and
 * holds a width and height of its own, and nothing here keeps the two pairs equal.
 */
package app.parcel;

import android.os.IBinder;
import android.os.Parcelable;

import location.parcel.ParcelCreator;

/** A named tile provider binder with its tile size. */
public final class TileProviderInfo {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<TileProviderInfo> CREATOR = new ParcelCreator(25);

    public final String name;
    public final IBinder provider;
    public final int width;
    public final int height;

    public TileProviderInfo(String name, IBinder provider, int width, int height) {
        this.name = name;
        this.provider = provider;
        this.width = width;
        this.height = height;
    }
}
