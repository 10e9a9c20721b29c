/*
 * Pairs a boolean with a zze value held as an opaque object; nothing here reads into zze, and a
 * ParcelCreator rebuilds the pair.
 */
package location.parcel;

import android.os.Parcelable;

import com.google.android.gms.internal.location.zze;

/** A flag with the opaque detail read beside it. */
public final class FlaggedResult {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<FlaggedResult> CREATOR = new ParcelCreator(1);

    public final boolean flag;
    public final zze detail;

    public FlaggedResult(boolean flag, zze detail) {
        this.flag = flag;
        this.detail = detail;
    }
}
