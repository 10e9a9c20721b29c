/*
 * Wraps one boolean; being primitive, the field can never be null, only true or false.
 */
package app.signin.parcel;

import android.os.Parcelable;

/** A single flag; false when the parcel lacks it. */
public final class BooleanFlag {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<BooleanFlag> CREATOR = new TypeSwitchingCreator(0);

    public final boolean value;

    public BooleanFlag(boolean value) {
        this.value = value;
    }
}
