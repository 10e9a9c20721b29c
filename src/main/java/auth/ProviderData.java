/*
 * Records one provider linked to a user: its id, the uid there, the link time in milliseconds, and
 * an extra value of the auth library's zzaia type that nothing here reads. ActionInfo, AuthBundle
 * and LinkInfo keep lists of these.
 */
package auth;

import android.os.Parcelable;

import app.parcel.MultiTypeCreator;
import com.google.android.gms.internal.firebase_auth_api.zzaia;

/** A provider linked to a user, when it was linked, and its opaque extra data. */
public final class ProviderData {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<ProviderData> CREATOR = new MultiTypeCreator(25);

    public final String providerId;
    public final String uid;
    public final long linkedMillis;
    public final zzaia extra;

    public ProviderData(String providerId, String uid, long linkedMillis, zzaia extra) {
        this.providerId = providerId;
        this.uid = uid;
        this.linkedMillis = linkedMillis;
        this.extra = extra;
    }
}
