/*
 * Four immutable ints that the constructor takes in field order; the static ParcelCreator rebuilds
 * an instance from a parcel.
 */
package location.parcel;

import android.os.Parcelable;

/** Four ints in field order. */
public final class IntQuad {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<IntQuad> CREATOR = new ParcelCreator(9);

    public final int first;
    public final int second;
    public final int third;
    public final int fourth;

    public IntQuad(int first, int second, int third, int fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
