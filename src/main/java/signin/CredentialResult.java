/*
 * Holds a sign-in outcome decoded by case 9 of MultiTypeCreator. Id 1 is the version, id 2 a
 * nested ConnectionAttempt and id 3 a nested ResolveAccountResponse, and each nested value carries
 * its own object header.
 */
package signin;

import android.os.Parcelable;

import app.parcel.MultiTypeCreator;
import com.google.android.gms.common.internal.ResolveAccountResponse;
import connection.ConnectionAttempt;

/** The outcome of a sign-in: format version, the connection attempt and the response. */
public final class CredentialResult {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<CredentialResult> CREATOR = new MultiTypeCreator(9);

    public final int version;
    public final ConnectionAttempt attempt;
    public final ResolveAccountResponse response;

    public CredentialResult(int version, ConnectionAttempt attempt, ResolveAccountResponse response) {
        this.version = version;
        this.attempt = attempt;
        this.response = response;
    }
}
