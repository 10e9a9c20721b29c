/*
 * Holds one identity-provider credential: the provider id, an ID token, an access token and
 * expiresMillis as a long. Many account types keep lists of these, and nothing here compares the
 * expiry with the clock.
 */
package auth;

import android.os.Parcelable;

import app.parcel.MultiTypeCreator;

/** A credential from an identity provider and when it expires. */
public final class IdpCredential {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<IdpCredential> CREATOR = new MultiTypeCreator(23);

    public final String providerId;
    public final String idToken;
    public final long expiresMillis;
    public final String accessToken;

    public IdpCredential(String providerId, String idToken, long expiresMillis, String accessToken) {
        this.providerId = providerId;
        this.idToken = idToken;
        this.expiresMillis = expiresMillis;
        this.accessToken = accessToken;
    }
}
