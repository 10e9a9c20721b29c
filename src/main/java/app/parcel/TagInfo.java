/*
 * Wraps a single tag string, which may be null; its creator is location.parcel.ParcelCreator.
 */
package app.parcel;

import android.os.Parcelable;

import location.parcel.ParcelCreator;

/** A tag string. */
public final class TagInfo {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<TagInfo> CREATOR = new ParcelCreator(28);

    public final String tag;

    public TagInfo(String tag) {
        this.tag = tag;
    }
}
