/*
 * Holds a phone sign-in attempt: the number, a session, a code, a verification id and a confirmed
 * flag.
 */
package auth;

import android.os.Parcelable;

import app.parcel.MultiTypeCreator;

/** A phone sign-in: number, session, code, verification id and whether it is confirmed. */
public final class PhoneInfo {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<PhoneInfo> CREATOR = new MultiTypeCreator(22);

    public final String phoneNumber;
    public final String session;
    public final String code;
    public final String verificationId;
    /**
     * Stored exactly as passed; nothing here derives it from the code or the verification id.
     */
    public final boolean confirmed;

    public PhoneInfo(String phoneNumber, String session, String code, String verificationId, boolean confirmed) {
        this.phoneNumber = phoneNumber;
        this.session = session;
        this.code = code;
        this.verificationId = verificationId;
        this.confirmed = confirmed;
    }
}
