/*
 * A final long and a final boolean, set once by the constructor and rebuilt from a parcel by
 * ParcelCreator.
 */
package location.parcel;

import android.os.Parcelable;

/** A long value with a flag. */
public final class LongFlag {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<LongFlag> CREATOR = new ParcelCreator(15);

    public final long value;
    public final boolean flag;

    public LongFlag(long value, boolean flag) {
        this.value = value;
        this.flag = flag;
    }
}
