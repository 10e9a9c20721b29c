/*
 * Six immutable booleans whose meaning comes only from their position; the constructor takes them
 * in field order, and a ParcelCreator rebuilds instances from a parcel.
 */
package location.parcel;

import android.os.Parcelable;

/** Six flags in field order. */
public final class FlagSet {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<FlagSet> CREATOR = new ParcelCreator(6);

    public final boolean first;
    public final boolean second;
    public final boolean third;
    public final boolean fourth;
    public final boolean fifth;
    public final boolean sixth;

    public FlagSet(boolean first, boolean second, boolean third, boolean fourth, boolean fifth, boolean sixth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }
}
