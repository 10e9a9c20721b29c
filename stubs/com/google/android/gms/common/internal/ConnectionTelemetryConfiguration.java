// Stand-in for an outside class: reporting settings with the call ids they include and exclude.
package com.google.android.gms.common.internal;

import android.os.Parcelable;

import app.signin.parcel.TypeSwitchingCreator;

/**
 * Unlike the library's class, not Parcelable; its getters are replaced here by public fields.
 */
public final class ConnectionTelemetryConfiguration {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<ConnectionTelemetryConfiguration> CREATOR = new TypeSwitchingCreator(29);

    public final RootTelemetryConfiguration settings;
    public final boolean reportsOn;
    public final boolean detailsOn;
    public final int[] includedIds;
    public final int limit;
    public final int[] excludedIds;

    public ConnectionTelemetryConfiguration(RootTelemetryConfiguration settings, boolean reportsOn,
            boolean detailsOn, int[] includedIds, int limit, int[] excludedIds) {
        this.settings = settings;
        this.reportsOn = reportsOn;
        this.detailsOn = detailsOn;
        this.includedIds = includedIds;
        this.limit = limit;
        this.excludedIds = excludedIds;
    }
}
