/*
 * Holds a version and a nested ResolveAccountRequest, decoded by case 8 of MultiTypeCreator. Id 1
 * is the version and id 2 the request, which stays null when absent.
 */
package signin;

import android.os.Parcelable;

import app.parcel.MultiTypeCreator;
import com.google.android.gms.common.internal.ResolveAccountRequest;

/** A sign-in request with its format version. */
public final class SignInResult {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<SignInResult> CREATOR = new MultiTypeCreator(8);

    public final int version;
    public final ResolveAccountRequest request;

    public SignInResult(int version, ResolveAccountRequest request) {
        this.version = version;
        this.request = request;
    }
}
