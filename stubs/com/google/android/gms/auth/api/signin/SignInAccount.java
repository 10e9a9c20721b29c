// Stand-in for an outside class: a signed-in account with the names it was signed in under.
package com.google.android.gms.auth.api.signin;

import android.os.Parcelable;

import app.signin.parcel.TypeSwitchingCreator;

public final class SignInAccount {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<SignInAccount> CREATOR = new TypeSwitchingCreator(13);

    public final String label;
    public final GoogleSignInAccount account;
    public final String userId;

    public SignInAccount(String label, GoogleSignInAccount account, String userId) {
        this.label = label;
        this.account = account;
        this.userId = userId;
    }
}
