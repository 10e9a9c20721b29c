/*
 * Gathers a finished sign-in into one object: its credentials and providers, the pending
 * ActionInfo, the tenant, the ActionCode and the RequestBundle behind it. The tenant, credential,
 * provider and request fields repeat fields that ActionInfo also holds, and nothing here keeps the
 * two sets in step.
 */
package account;

import android.os.Parcelable;

import java.util.ArrayList;

import app.parcel.MultiTypeCreator;
import auth.ActionCode;
import auth.IdpCredential;
import auth.ProviderData;

/** A finished sign-in: credentials, the pending action, and the request behind it. */
public final class AuthBundle {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<AuthBundle> CREATOR = new MultiTypeCreator(14);

    public final ArrayList<IdpCredential> credentials;
    public final ActionInfo action;
    public final String tenantId;
    public final ActionCode actionCode;
    public final RequestBundle request;
    public final ArrayList<ProviderData> providers;

    public AuthBundle(
            ArrayList<IdpCredential> credentials, ActionInfo action, String tenantId, ActionCode actionCode,
            RequestBundle request, ArrayList<ProviderData> providers) {
        this.credentials = credentials;
        // May refer to an ActionInfo whose own tenantId and lists differ from the ones stored
        // beside it here.
        this.action = action;
        this.tenantId = tenantId;
        this.actionCode = actionCode;
        this.request = request;
        this.providers = providers;
    }
}
