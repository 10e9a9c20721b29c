// Stand-in for an outside class: the options an app signs in with (scopes, account, what it asks
// for, and its extensions keyed by type).
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.HashMap;

import app.signin.parcel.TypeSwitchingCreator;
import extensions.ExtraBundleInfo;

/**
 * Unlike the library's class, not Parcelable, and built through this public all-field constructor
 * rather than the library's Builder.
 */
public final class GoogleSignInOptions {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<GoogleSignInOptions> CREATOR = new TypeSwitchingCreator(12);

    public final int version;
    public final ArrayList<Scope> scopes;
    public final Account account;
    public final boolean wantsIdToken;
    public final boolean wantsAuthCode;
    public final boolean forceConsent;
    public final String clientId;
    public final String hostedDomain;
    public final HashMap<Integer, ExtraBundleInfo> extensions;
    public final String sessionId;

    public GoogleSignInOptions(int version, ArrayList<Scope> scopes, Account account, boolean wantsIdToken,
            boolean wantsAuthCode, boolean forceConsent, String clientId, String hostedDomain,
            HashMap<Integer, ExtraBundleInfo> extensions, String sessionId) {
        this.version = version;
        this.scopes = scopes;
        this.account = account;
        this.wantsIdToken = wantsIdToken;
        this.wantsAuthCode = wantsAuthCode;
        this.forceConsent = forceConsent;
        this.clientId = clientId;
        this.hostedDomain = hostedDomain;
        this.extensions = extensions;
        this.sessionId = sessionId;
    }

    /** Keys the extensions by their type; a parcel without them gives an empty map. */
    public static HashMap<Integer, ExtraBundleInfo> mapExtensionsByType(ArrayList<ExtraBundleInfo> list) {
        HashMap<Integer, ExtraBundleInfo> map = new HashMap<>();
        if (list != null) {
            for (ExtraBundleInfo extension : list) {
                map.put(extension.type, extension);
            }
        }
        return map;
    }
}
