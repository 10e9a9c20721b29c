/*
 * Immutable interval record: two ints for kind and state and two longs for start and end; the
 * static ParcelCreator rebuilds it from a parcel.
 */
package location.parcel;

import android.os.Parcelable;

/** One interval: its kind, state and start and end times. */
public final class IntervalSpec {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<IntervalSpec> CREATOR = new ParcelCreator(7);

    public final int kind;
    public final int state;
    public final long startTime;
    public final long endTime;

    public IntervalSpec(int kind, int state, long startTime, long endTime) {
        this.kind = kind;
        this.state = state;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
