// Stand-in for an outside class: a batch of call records (MethodInvocation).
package com.google.android.gms.common.internal;

import android.os.Parcelable;

import java.util.ArrayList;

import app.signin.parcel.TypeSwitchingCreator;

/**
 * Not Parcelable, unlike the library's TelemetryData: no writeToParcel.
 */
public final class TelemetryData {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<TelemetryData> CREATOR = new TypeSwitchingCreator(23);

    public final int version;
    public final ArrayList<MethodInvocation> entries;

    public TelemetryData(int version, ArrayList<MethodInvocation> entries) {
        this.version = version;
        this.entries = entries;
    }
}
