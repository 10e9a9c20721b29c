/*
 * Carries a message event's values as final fields set once by the constructor; parceling is left
 * to the shared TypeSwitchingCreator in CREATOR.
 */
package messages;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.Parcelable;

import app.signin.parcel.TypeSwitchingCreator;

/** A message event with the PendingIntent that answers it. */
public final class MessageEvent {
    /**
     * TypeSwitchingCreator is raw, so assigning it to a typed Creator needs the unchecked
     * suppression.
     */
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<MessageEvent> CREATOR = new TypeSwitchingCreator(8);

    public final int version;
    public final int eventType;
    public final PendingIntent pendingIntent;
    public final int resultCode;
    public final Bundle extras;
    /**
     * The payload array and the extras Bundle are kept by reference, not copied.
     */
    public final byte[] payload;

    public MessageEvent(int version, int eventType, PendingIntent pendingIntent, int resultCode,
            Bundle extras, byte[] payload) {
        this.version = version;
        this.eventType = eventType;
        this.pendingIntent = pendingIntent;
        this.resultCode = resultCode;
        this.extras = extras;
        this.payload = payload;
    }
}
