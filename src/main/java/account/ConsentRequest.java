/*
 * Bundles what a consent step needs: the RequestBundle in question, the ConfirmInfo result and the
 * ActionCode. All three are stored as the references passed, so they may be shared with other
 * objects.
 */
package account;

import android.os.Parcelable;

import app.parcel.MultiTypeCreator;
import auth.ActionCode;

/** A request awaiting consent: the request, what is confirmed and the action code. */
public final class ConsentRequest {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<ConsentRequest> CREATOR = new MultiTypeCreator(18);

    public final RequestBundle request;
    public final ConfirmInfo confirm;
    public final ActionCode actionCode;

    public ConsentRequest(RequestBundle request, ConfirmInfo confirm, ActionCode actionCode) {
        this.request = request;
        this.confirm = confirm;
        this.actionCode = actionCode;
    }
}
