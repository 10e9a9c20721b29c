// Stand-in for an outside class: a connection answer: extras, features offered and settings.
package com.google.android.gms.common.internal;

import android.os.Bundle;
import android.os.Parcelable;

import app.signin.parcel.TypeSwitchingCreator;
import results.FeatureInfo;

/**
 * Unlike the library's class, not Parcelable: there is no writeToParcel.
 */
public final class ConnectionInfo {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<ConnectionInfo> CREATOR = new TypeSwitchingCreator(28);

    public final Bundle extras;
    public final FeatureInfo[] features;
    public final int level;
    public final ConnectionTelemetryConfiguration config;

    public ConnectionInfo(Bundle extras, FeatureInfo[] features, int level, ConnectionTelemetryConfiguration config) {
        this.extras = extras;
        this.features = features;
        this.level = level;
        this.config = config;
    }
}
