/*
 * Holds a timed entry: a version, a time in milliseconds, a name, a kind, a count and a detail
 * string. It is decoded by case 14 of TypeSwitchingCreator, and AccountRecord and RecordList use
 * cases 15 and 16.
 */
package records;

import android.os.Parcelable;

import app.signin.parcel.TypeSwitchingCreator;

/** One timed entry: when, what kind, and two notes. */
public final class TimedRecord {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<TimedRecord> CREATOR = new TypeSwitchingCreator(14);

    public final int version;
    public final long timeMillis;
    public final String name;
    public final int kind;
    public final int count;
    public final String detail;

    public TimedRecord(int version, long timeMillis, String name, int kind, int count, String detail) {
        this.version = version;
        this.timeMillis = timeMillis;
        this.name = name;
        this.kind = kind;
        this.count = count;
        this.detail = detail;
    }
}
