/*
 * Holds an email address with its owner's name and a kind, all as free-form Strings; RequestBundle
 * keeps a list of these.
 */
package auth;

import android.os.Parcelable;

import app.parcel.MultiTypeCreator;

/** An email address, its owner's name and its kind. */
public final class EmailInfo {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<EmailInfo> CREATOR = new MultiTypeCreator(21);

    public final String email;
    public final String name;
    public final String kind;

    public EmailInfo(String email, String name, String kind) {
        this.email = email;
        this.name = name;
        this.kind = kind;
    }
}
