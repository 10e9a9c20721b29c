/*
 * SkippingCreator reads past the whole parcelled object and hands back a new FeatureInfo that
 * holds nothing.
 */
package results;

import android.os.Parcelable;

import safeparcel.SkippingCreator;

/** A feature a service offers; nothing reads its fields, so the object is skipped. */
public final class FeatureInfo {
    public static final Parcelable.Creator<FeatureInfo> CREATOR =
            new SkippingCreator<>(FeatureInfo::new, FeatureInfo[]::new);
}
