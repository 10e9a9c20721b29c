/*
 * Two immutable ints set once by the constructor; a ParcelCreator restores them when a parcel is
 * read.
 */
package location.parcel;

import android.os.Parcelable;

/** Two ints in field order. */
public final class IntPair {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<IntPair> CREATOR = new ParcelCreator(11);

    public final int first;
    public final int second;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
