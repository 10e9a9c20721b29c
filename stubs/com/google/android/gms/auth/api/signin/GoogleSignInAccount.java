// Stand-in for an outside class: a signed-in account and what it was granted.
package com.google.android.gms.auth.api.signin;

import android.net.Uri;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;

import app.signin.parcel.TypeSwitchingCreator;

/**
 * Unlike the library's class, not Parcelable, with public fields in place of its getters such as
 * getEmail() and getGrantedScopes().
 */
public final class GoogleSignInAccount {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<GoogleSignInAccount> CREATOR = new TypeSwitchingCreator(11);

    public final int version;
    public final String id;
    public final String idToken;
    public final String email;
    public final String displayName;
    public final Uri photoUri;
    public final String authCode;
    public final long expiresAt;
    public final String accountKey;
    public final ArrayList<Scope> scopes;
    public final String givenName;
    public final String familyName;

    public GoogleSignInAccount(int version, String id, String idToken, String email, String displayName,
            Uri photoUri, String authCode, long expiresAt, String accountKey, ArrayList<Scope> scopes,
            String givenName, String familyName) {
        this.version = version;
        this.id = id;
        this.idToken = idToken;
        this.email = email;
        this.displayName = displayName;
        this.photoUri = photoUri;
        this.authCode = authCode;
        this.expiresAt = expiresAt;
        this.accountKey = accountKey;
        this.scopes = scopes;
        this.givenName = givenName;
        this.familyName = familyName;
    }
}
