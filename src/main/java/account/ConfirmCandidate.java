/*
 * Describes one account offered for confirmation: its ids, contact details, sign-in provider, a
 * verified flag and tenant. RequestBundle keeps one as its main candidate and a list of further
 * ones.
 */
package account;

import android.os.Parcelable;

import app.parcel.MultiTypeCreator;

/** An account a user may confirm: who it is, how it signs in, and whether it is checked. */
public final class ConfirmCandidate {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<ConfirmCandidate> CREATOR = new MultiTypeCreator(11);

    public final String accountId;
    public final String email;
    public final String displayName;
    public final String photoUrl;
    public final String providerId;
    public final String phoneNumber;
    /**
     * A primitive, so unlike the String fields it can't be null; it is only true or false.
     */
    public final boolean verified;
    public final String tenantId;

    public ConfirmCandidate(
            String accountId, String email, String displayName, String photoUrl, String providerId,
            String phoneNumber, boolean verified, String tenantId) {
        this.accountId = accountId;
        this.email = email;
        this.displayName = displayName;
        this.photoUrl = photoUrl;
        this.providerId = providerId;
        this.phoneNumber = phoneNumber;
        this.verified = verified;
        this.tenantId = tenantId;
    }
}
