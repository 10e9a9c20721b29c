/*
 * Holds a session's id and tenant with active and expired flags. The two flags are stored
 * independently, so nothing here stops a session from being marked both active and expired.
 */
package auth;

import android.os.Parcelable;

import app.parcel.MultiTypeCreator;

/** A session: its id and tenant, and two state flags. */
public final class SessionInfo {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<SessionInfo> CREATOR = new MultiTypeCreator(27);

    public final String sessionId;
    public final String tenantId;
    public final boolean active;
    public final boolean expired;

    public SessionInfo(String sessionId, String tenantId, boolean active, boolean expired) {
        this.sessionId = sessionId;
        this.tenantId = tenantId;
        this.active = active;
        this.expired = expired;
    }
}
