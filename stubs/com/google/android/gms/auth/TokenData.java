// Stand-in for an outside class: an issued token, its expiry and the scopes it covers.
package com.google.android.gms.auth;

import android.os.Parcelable;

import java.util.ArrayList;

import app.signin.parcel.TypeSwitchingCreator;

/**
 * Not Parcelable, unlike the library's TokenData: this class has no writeToParcel.
 */
public final class TokenData {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<TokenData> CREATOR = new TypeSwitchingCreator(17);

    public final int version;
    public final String token;
    public final Long expiresAt;
    public final boolean cached;
    public final boolean fresh;
    public final ArrayList<String> grantedScopes;
    public final String scopeText;

    public TokenData(int version, String token, Long expiresAt, boolean cached, boolean fresh,
            ArrayList<String> grantedScopes, String scopeText) {
        this.version = version;
        this.token = token;
        this.expiresAt = expiresAt;
        this.cached = cached;
        this.fresh = fresh;
        this.grantedScopes = grantedScopes;
        this.scopeText = scopeText;
    }
}
