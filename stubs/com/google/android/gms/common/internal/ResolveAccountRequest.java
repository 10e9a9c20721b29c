// Stand-in for an outside class: a sign-in request for an account.
package com.google.android.gms.common.internal;

import android.accounts.Account;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import app.signin.parcel.TypeSwitchingCreator;

/**
 * Not Parcelable, unlike the library's class: there is no writeToParcel.
 */
public final class ResolveAccountRequest {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<ResolveAccountRequest> CREATOR = new TypeSwitchingCreator(25);

    public final int version;
    public final Account account;
    public final int mode;
    public final GoogleSignInAccount signInAccount;

    public ResolveAccountRequest(int version, Account account, int mode, GoogleSignInAccount signInAccount) {
        this.version = version;
        this.account = account;
        this.mode = mode;
        this.signInAccount = signInAccount;
    }
}
