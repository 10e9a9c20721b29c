/*
 * Holds a kind and a length in milliseconds, decoded by case 10 of MultiTypeCreator as a bare long
 * followed by an int, 12 bytes in all.
 */
package timing;

import android.os.Parcelable;

import app.parcel.MultiTypeCreator;

/** A length of time and what it applies to; written with no header. */
public final class TimeWindow {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<TimeWindow> CREATOR = new MultiTypeCreator(10);

    public final int kind;
    public final long millis;

    public TimeWindow(int kind, long millis) {
        this.kind = kind;
        this.millis = millis;
    }
}
