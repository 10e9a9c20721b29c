/*
 * Holds the PendingIntent a caller should launch next. It has the same single field as
 * PendingIntentHolder but passes a different number to TypeSwitchingCreator.
 */
package app.signin.parcel;

import android.app.PendingIntent;
import android.os.Parcelable;

/** A result that carries the PendingIntent to launch next. */
public final class PendingIntentResult {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<PendingIntentResult> CREATOR = new TypeSwitchingCreator(4);

    public final PendingIntent pendingIntent;

    public PendingIntentResult(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }
}
