/*
 * Holds what an activity returned, decoded by case 6 of MultiTypeCreator. The tests read id 1 as
 * the version, id 2 as resultCode and id 3 as the Intent.
 */
package signin;

import android.content.Intent;
import android.os.Parcelable;

import app.parcel.MultiTypeCreator;

/** The result an activity handed back: format version, result code and data. */
public final class ActivityResult {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<ActivityResult> CREATOR = new MultiTypeCreator(6);

    public final int version;
    public final int resultCode;
    public final Intent data;

    public ActivityResult(int version, int resultCode, Intent data) {
        this.version = version;
        this.resultCode = resultCode;
        this.data = data;
    }
}
