/*
 * Names the provider and the user a re-authentication is for; both are nullable Strings, and the
 * constructor checks neither.
 */
package auth;

import android.os.Parcelable;

import app.parcel.MultiTypeCreator;

/** What re-authentication needs: the provider and the user. */
public final class ReauthInfo {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<ReauthInfo> CREATOR = new MultiTypeCreator(26);

    public final String providerId;
    public final String userId;

    public ReauthInfo(String providerId, String userId) {
        this.providerId = providerId;
        this.userId = userId;
    }
}
