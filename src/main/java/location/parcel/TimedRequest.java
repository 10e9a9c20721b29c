/*
 * Holds the settings of one request as public final fields, each set once by the constructor and
 * never changed afterwards. Parcel handling comes from the shared CREATOR. The WorkSource and
 * source references are stored as given, so the caller and this object share them.
 */
package location.parcel;

import android.os.Parcelable;
import android.os.WorkSource;

import com.google.android.gms.internal.location.zze;

/** A one-off request bounded in age and duration. */
public final class TimedRequest {
    /**
     * ParcelCreator is raw, so assigning it to a typed Creator needs the unchecked suppression.
     */
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<TimedRequest> CREATOR = new ParcelCreator(13);

    public final long maxAgeMillis;
    public final int granularity;
    public final int priority;
    public final long durationMillis;
    public final boolean bypass;
    public final int throttling;
    public final WorkSource workSource;
    public final zze source;

    public TimedRequest(long maxAgeMillis, int granularity, int priority, long durationMillis, boolean bypass,
            int throttling, WorkSource workSource, zze source) {
        this.maxAgeMillis = maxAgeMillis;
        this.granularity = granularity;
        this.priority = priority;
        this.durationMillis = durationMillis;
        this.bypass = bypass;
        this.throttling = throttling;
        this.workSource = workSource;
        this.source = source;
    }
}
