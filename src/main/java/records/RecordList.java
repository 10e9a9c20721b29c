/*
 * Holds a version and a list of TimedRecord entries, decoded by case 16 of TypeSwitchingCreator.
 * The constructor keeps the list passed in.
 */
package records;

import android.os.Parcelable;

import java.util.ArrayList;

import app.signin.parcel.TypeSwitchingCreator;

/** A list of timed entries. */
public final class RecordList {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<RecordList> CREATOR = new TypeSwitchingCreator(16);

    public final int version;
    public final ArrayList<TimedRecord> records;

    public RecordList(int version, ArrayList<TimedRecord> records) {
        this.version = version;
        this.records = records;
    }
}
