/*
 * Holds a display name and a photo address as plain Strings, with the address not parsed into a
 * Uri; AccountInfo keeps one as its profile.
 */
package auth;

import android.os.Parcelable;

import app.parcel.MultiTypeCreator;

/** A user's shown name and picture address. */
public final class ProfileInfo {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<ProfileInfo> CREATOR = new MultiTypeCreator(20);

    public final String displayName;
    public final String photoUrl;

    public ProfileInfo(String displayName, String photoUrl) {
        this.displayName = displayName;
        this.photoUrl = photoUrl;
    }
}
