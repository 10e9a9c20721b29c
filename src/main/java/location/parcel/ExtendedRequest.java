/*
 * Immutable record of a periodic request whose fields are all final and set once in the
 * constructor; the static CREATOR, a ParcelCreator, rebuilds instances from a parcel.
 */
package location.parcel;

import android.os.Parcelable;
import android.os.WorkSource;

/** A periodic request with its work source, tags and codes. */
public final class ExtendedRequest {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<ExtendedRequest> CREATOR = new ParcelCreator(10);

    public final long periodMillis;
    public final boolean immediate;
    public final WorkSource workSource;
    public final String tag;
    /**
     * The array is stored as given, so its contents can still change through the caller's
     * reference.
     */
    public final int[] codes;
    public final boolean strict;
    public final String accountName;
    public final long deadlineMillis;
    public final String contextId;

    /**
     * The arguments follow the field order one for one.
     */
    public ExtendedRequest(long periodMillis, boolean immediate, WorkSource workSource, String tag, int[] codes,
            boolean strict, String accountName, long deadlineMillis, String contextId) {
        this.periodMillis = periodMillis;
        this.immediate = immediate;
        this.workSource = workSource;
        this.tag = tag;
        this.codes = codes;
        this.strict = strict;
        this.accountName = accountName;
        this.deadlineMillis = deadlineMillis;
        this.contextId = contextId;
    }
}
