/*
 * Holds a tile width and height together with the TileProviderInfo that draws the tiles.
 */
package app.parcel;

import android.os.Parcelable;

/** Tile size in pixels and the provider that draws the tiles. */
public final class TileSpec {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<TileSpec> CREATOR = new MultiTypeCreator(1);

    /**
     * Stored apart from the provider's own width and height, so the two may differ.
     */
    public final int width;
    public final int height;
    public final TileProviderInfo provider;

    public TileSpec(int width, int height, TileProviderInfo provider) {
        this.width = width;
        this.height = height;
        this.provider = provider;
    }
}
