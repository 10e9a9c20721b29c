/*
 * Holds a single immutable token string, with a MultiTypeCreator as the CREATOR that rebuilds
 * instances read back from a parcel.
 */
package auth;

import android.os.Parcelable;

import app.parcel.MultiTypeCreator;

/** A token wrapped for transfer. */
public final class TokenWrapper {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<TokenWrapper> CREATOR = new MultiTypeCreator(24);

    public final String token;

    public TokenWrapper(String token) {
        this.token = token;
    }
}
