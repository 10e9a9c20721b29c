/*
 * Holds one PendingIntent as a nullable reference; a holder with null carries nothing to launch,
 * so callers must check before using it.
 */
package app.signin.parcel;

import android.app.PendingIntent;
import android.os.Parcelable;

/** Holds a PendingIntent, or null when the parcel had none. */
public final class PendingIntentHolder {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<PendingIntentHolder> CREATOR = new TypeSwitchingCreator(2);

    public final PendingIntent pendingIntent;

    public PendingIntentHolder(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }
}
