/*
 * Holds one signed-in account's profile: an id, the display, given and family names, a photo Uri,
 * email, phone number, an ID token and a ProfileInfo, all nullable references. Its creator is
 * TypeSwitchingCreator from this package, not MultiTypeCreator.
 */
package app.signin.parcel;

import android.net.Uri;
import android.os.Parcelable;

import auth.ProfileInfo;

/** The profile details of one signed-in account. */
public final class AccountInfo {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<AccountInfo> CREATOR = new TypeSwitchingCreator(5);

    public final String id;
    public final String displayName;
    public final String givenName;
    public final String familyName;
    public final Uri photoUri;
    public final String email;
    public final String phoneNumber;
    public final String idToken;
    /**
     * Its displayName is a separate copy from the one above; nothing keeps the two in step.
     */
    public final ProfileInfo profile;

    public AccountInfo(String id, String displayName, String givenName, String familyName, Uri photoUri,
            String email, String phoneNumber, String idToken, ProfileInfo profile) {
        this.id = id;
        this.displayName = displayName;
        this.givenName = givenName;
        this.familyName = familyName;
        this.photoUri = photoUri;
        this.email = email;
        this.phoneNumber = phoneNumber;
        this.idToken = idToken;
        this.profile = profile;
    }
}
