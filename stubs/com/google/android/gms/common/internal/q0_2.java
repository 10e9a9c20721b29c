// Stand-in for an outside class: a connection answer: extras, features offered and settings.
package com.google.android.gms.common.internal;

import android.os.Bundle;
import android.os.Parcelable;

import app.signin.parcel.TypeSwitchingCreator;
import results.FeatureInfo;

public final class q0_2 {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<q0_2> CREATOR = new TypeSwitchingCreator(28);

    public final Bundle extras;
    public final FeatureInfo[] features;
    public final int level;
    public final j_2 config;

    public q0_2(Bundle extras, FeatureInfo[] features, int level, j_2 config) {
        this.extras = extras;
        this.features = features;
        this.level = level;
        this.config = config;
    }
}
