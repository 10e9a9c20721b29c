/*
 * A raw list of items with an int code and a string tag, all fixed at construction; its
 * ParcelCreator rebuilds the three fields from a parcel.
 */
package location.parcel;

import android.os.Parcelable;

import java.util.ArrayList;

/** A list of opaque zzek items with a code and a tag. */
public final class TaggedList {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<TaggedList> CREATOR = new ParcelCreator(16);

    public final ArrayList items;
    public final int code;
    public final String tag;

    public TaggedList(ArrayList items, int code, String tag) {
        this.items = items;
        this.code = code;
        this.tag = tag;
    }
}
