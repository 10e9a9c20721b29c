/*
 * Immutable holder of a single Intent reference; its CREATOR, a TypeSwitchingCreator, rebuilds the
 * holder when a parcel is read.
 */
package holders;

import android.content.Intent;
import android.os.Parcelable;

import app.signin.parcel.TypeSwitchingCreator;

/** Holds an Intent, or null when the parcel had none. */
public final class IntentHolder {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<IntentHolder> CREATOR = new TypeSwitchingCreator(18);

    public final Intent intent;

    public IntentHolder(Intent intent) {
        this.intent = intent;
    }
}
