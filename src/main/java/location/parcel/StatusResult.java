/*
 * Pairs a Play services Status with a FlagSet, each held as given; the static ParcelCreator
 * rebuilds the pair from a parcel.
 */
package location.parcel;

import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

/** A call status with the flags it reports. */
public final class StatusResult {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<StatusResult> CREATOR = new ParcelCreator(5);

    public final Status status;
    public final FlagSet flags;

    public StatusResult(Status status, FlagSet flags) {
        this.status = status;
        this.flags = flags;
    }
}
