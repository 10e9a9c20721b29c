/*
 * Pairs the identity-provider credentials with the provider records an account is linked to;
 * RequestBundle holds one as its linkInfo. Both lists are stored as passed, so the caller can
 * still change them.
 */
package account;

import android.os.Parcelable;

import java.util.ArrayList;

import app.parcel.MultiTypeCreator;
import auth.IdpCredential;
import auth.ProviderData;

/** The credentials and providers an account is linked to. */
public final class LinkInfo {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<LinkInfo> CREATOR = new MultiTypeCreator(16);

    public final ArrayList<IdpCredential> credentials;
    public final ArrayList<ProviderData> providers;

    public LinkInfo(ArrayList<IdpCredential> credentials, ArrayList<ProviderData> providers) {
        this.credentials = credentials;
        this.providers = providers;
    }
}
