// Stand-in for an outside class: a request to save an account-linking token.
package com.google.android.gms.auth.api.identity;

import android.app.PendingIntent;
import android.os.Parcelable;

import java.util.ArrayList;

import app.signin.parcel.TypeSwitchingCreator;

/**
 * Unlike the library's class, not Parcelable, and public fields stand in for getters such as
 * getTokenType().
 */
public final class SaveAccountLinkingTokenRequest {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<SaveAccountLinkingTokenRequest> CREATOR = new TypeSwitchingCreator(1);

    public final PendingIntent pendingIntent;
    public final String tokenType;
    public final String serviceId;
    public final ArrayList<String> scopes;
    public final String sessionId;
    public final int theme;

    public SaveAccountLinkingTokenRequest(PendingIntent pendingIntent, String tokenType, String serviceId,
            ArrayList<String> scopes, String sessionId, int theme) {
        this.pendingIntent = pendingIntent;
        this.tokenType = tokenType;
        this.serviceId = serviceId;
        this.scopes = scopes;
        this.sessionId = sessionId;
        this.theme = theme;
    }
}
