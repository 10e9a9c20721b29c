/*
 * Its creator walks past every field of a parcelled ResultInfo and yields a fresh instance that
 * holds nothing.
 */
package results;

import android.os.Parcelable;

import safeparcel.SkippingCreator;

/** Extra detail attached to a result; nothing reads its fields, so the object is skipped. */
public final class ResultInfo {
    public static final Parcelable.Creator<ResultInfo> CREATOR =
            new SkippingCreator<>(ResultInfo::new, ResultInfo[]::new);
}
