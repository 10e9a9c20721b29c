/*
 * A status code plus a raw ArrayList of items; the list has no element type, so whoever reads
 * items must cast each element.
 */
package location.parcel;

import android.os.Parcelable;

import java.util.ArrayList;

/** A status with a list of IntQuad items. */
public final class ItemList {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<ItemList> CREATOR = new ParcelCreator(8);

    public final int status;
    public final ArrayList items;

    public ItemList(int status, ArrayList items) {
        this.status = status;
        this.items = items;
    }
}
