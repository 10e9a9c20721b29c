// Stand-in for an outside class: reporting settings.
package com.google.android.gms.common.internal;

import android.os.Parcelable;

import app.signin.parcel.TypeSwitchingCreator;

/**
 * Public fields replace the library's getters; unlike that class, not Parcelable.
 */
public final class RootTelemetryConfiguration {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<RootTelemetryConfiguration> CREATOR = new TypeSwitchingCreator(27);

    public final int version;
    public final boolean enabled;
    public final boolean detailed;
    public final int batchSize;
    public final int intervalMillis;

    public RootTelemetryConfiguration(int version, boolean enabled, boolean detailed, int batchSize, int intervalMillis) {
        this.version = version;
        this.enabled = enabled;
        this.detailed = detailed;
        this.batchSize = batchSize;
        this.intervalMillis = intervalMillis;
    }
}
