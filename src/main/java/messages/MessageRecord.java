/*
 * Keeps one stored message's fields as final values set once. CREATOR hands parceling to
 * TypeSwitchingCreator, the same creator class MessageEvent uses, given another number.
 */
package messages;

import android.os.Bundle;
import android.os.Parcelable;

import app.signin.parcel.TypeSwitchingCreator;

/** A stored message: its tag, code, time, payload and extras. */
public final class MessageRecord {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<MessageRecord> CREATOR = new TypeSwitchingCreator(7);

    public final int version;
    public final String tag;
    public final int code;
    public final long timeMillis;
    /**
     * Stored by reference, so later changes the caller makes to this array show here too.
     */
    public final byte[] payload;
    public final Bundle extras;

    public MessageRecord(int version, String tag, int code, long timeMillis, byte[] payload, Bundle extras) {
        this.version = version;
        this.tag = tag;
        this.code = code;
        this.timeMillis = timeMillis;
        this.payload = payload;
        this.extras = extras;
    }
}
