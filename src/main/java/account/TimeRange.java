/*
 * Holds a start and an end in milliseconds. The constructor does not check that the start comes
 * before the end, so callers can't assume the range is ordered.
 */
package account;

import android.os.Parcelable;

import app.parcel.MultiTypeCreator;

/** A start and end time in milliseconds. */
public final class TimeRange {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<TimeRange> CREATOR = new MultiTypeCreator(13);

    public final long startMillis;
    public final long endMillis;

    public TimeRange(long startMillis, long endMillis) {
        this.startMillis = startMillis;
        this.endMillis = endMillis;
    }
}
