/*
 * Asks for credentials on a package's behalf by combining that package's PackageCredentials with
 * an account name and an int of flags, whose bits nothing here interprets.
 */
package app.signin.parcel;

import android.os.Parcelable;

/** A credential request made on behalf of a package. */
public final class CredentialRequest {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<CredentialRequest> CREATOR = new TypeSwitchingCreator(3);

    public final PackageCredentials credentials;
    public final String accountName;
    public final int flags;

    public CredentialRequest(PackageCredentials credentials, String accountName, int flags) {
        this.credentials = credentials;
        this.accountName = accountName;
        this.flags = flags;
    }
}
