/*
 * Holds one in-progress action as final fields: the session and tenant ids, the identity-provider
 * credentials, the linked providers and the RequestBundle it came from. AuthBundle nests one of
 * these as its pending action.
 */
package account;

import android.os.Parcelable;

import java.util.ArrayList;

import app.parcel.MultiTypeCreator;
import auth.IdpCredential;
import auth.ProviderData;

/** An action in progress: its session, credentials and providers, and the request. */
public final class ActionInfo {
    /**
     * The annotation silences the unchecked warning from assigning the MultiTypeCreator to a typed
     * Parcelable.Creator field.
     */
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<ActionInfo> CREATOR = new MultiTypeCreator(15);

    public final String sessionId;
    public final String tenantId;
    public final ArrayList<IdpCredential> credentials;
    public final ArrayList<ProviderData> providers;
    public final RequestBundle request;

    public ActionInfo(
            String sessionId, String tenantId, ArrayList<IdpCredential> credentials,
            ArrayList<ProviderData> providers, RequestBundle request) {
        this.sessionId = sessionId;
        this.tenantId = tenantId;
        // Both lists are the very objects the caller passed, not copies, so later changes to them
        // show through here.
        this.credentials = credentials;
        this.providers = providers;
        this.request = request;
    }
}
