/*
 * Carries every part of one account request and is nested by ActionInfo, AuthBundle and
 * ConsentRequest. It points to a main ConfirmCandidate and a list of others, a TimeRange, an
 * ActionCode, a LinkInfo and a list of EmailInfo entries, plus a token of the auth library's zzagw
 * type that nothing here reads.
 */
package account;

import android.os.Parcelable;

import java.util.ArrayList;

import app.parcel.MultiTypeCreator;
import auth.ActionCode;
import auth.EmailInfo;
import com.google.android.gms.internal.firebase_auth_api.zzagw;

/** Everything an account request carries: the user, the candidates and how to link them. */
public final class RequestBundle {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<RequestBundle> CREATOR = new MultiTypeCreator(12);

    public final zzagw token;
    public final ConfirmCandidate candidate;
    public final String userId;
    public final String name;
    public final ArrayList<ConfirmCandidate> candidates;
    public final ArrayList<String> providerIds;
    public final String version;
    /**
     * A boxed Boolean, unlike newUser, so it has a third state, null; unboxing it without a null
     * check throws NullPointerException.
     */
    public final Boolean anonymous;
    public final TimeRange validity;
    public final boolean newUser;
    public final ActionCode actionCode;
    public final LinkInfo linkInfo;
    public final ArrayList<EmailInfo> emails;

    public RequestBundle(
            zzagw token, ConfirmCandidate candidate, String userId, String name,
            ArrayList<ConfirmCandidate> candidates, ArrayList<String> providerIds, String version,
            Boolean anonymous, TimeRange validity, boolean newUser, ActionCode actionCode, LinkInfo linkInfo,
            ArrayList<EmailInfo> emails) {
        this.token = token;
        // This single candidate and the candidates list are kept apart; nothing here requires the
        // one to appear in the other.
        this.candidate = candidate;
        this.userId = userId;
        this.name = name;
        this.candidates = candidates;
        this.providerIds = providerIds;
        this.version = version;
        this.anonymous = anonymous;
        this.validity = validity;
        this.newUser = newUser;
        this.actionCode = actionCode;
        this.linkInfo = linkInfo;
        this.emails = emails;
    }
}
