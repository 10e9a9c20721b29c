/*
 * Records the result of a confirmation: the provider used, the user name and whether the user is
 * new. ConsentRequest carries one of these.
 */
package account;

import android.os.Parcelable;

import app.parcel.MultiTypeCreator;

/** What was confirmed: the provider, the user name and whether the user is new. */
public final class ConfirmInfo {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<ConfirmInfo> CREATOR = new MultiTypeCreator(17);

    public final String providerId;
    public final String userName;
    public final boolean newUser;

    public ConfirmInfo(String providerId, String userName, boolean newUser) {
        this.providerId = providerId;
        this.userName = userName;
        this.newUser = newUser;
    }
}
