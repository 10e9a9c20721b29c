/*
 * Carries one token string that never changes after construction; its CREATOR, a MultiTypeCreator,
 * rebuilds instances when a parcel is read.
 */
package auth;

import android.os.Parcelable;

import app.parcel.MultiTypeCreator;

/** A token in its encoded form. */
public final class TokenPayload {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<TokenPayload> CREATOR = new MultiTypeCreator(19);

    public final String token;

    public TokenPayload(String token) {
        this.token = token;
    }
}
