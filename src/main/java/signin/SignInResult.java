package signin;

import android.os.Parcelable;

import app.parcel.MultiTypeCreator;
import com.google.android.gms.common.internal.f0_2;

/** A sign-in request with its format version. */
public final class SignInResult {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<SignInResult> CREATOR = new MultiTypeCreator(8);

    public final int version;
    public final f0_2 request;

    public SignInResult(int version, f0_2 request) {
        this.version = version;
        this.request = request;
    }
}
