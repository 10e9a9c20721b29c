/*
 * Names a package and the hash of its signing certificate, both as Strings; CredentialRequest
 * carries one to say which package the request is for.
 */
package app.signin.parcel;

import android.os.Parcelable;

/** A package name and the certificate hash that identifies its signer. */
public final class PackageCredentials {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<PackageCredentials> CREATOR = new TypeSwitchingCreator(6);

    public final String packageName;
    public final String certificateHash;

    public PackageCredentials(String packageName, String certificateHash) {
        this.packageName = packageName;
        this.certificateHash = certificateHash;
    }
}
