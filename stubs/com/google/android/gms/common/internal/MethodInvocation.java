// Stand-in for an outside class: one call record: kind, status, timing and names; latency is -1 when unknown.
package com.google.android.gms.common.internal;

import android.os.Parcelable;

import app.signin.parcel.TypeSwitchingCreator;

/**
 * Not Parcelable, unlike the library's MethodInvocation, so it offers no writeToParcel.
 */
public final class MethodInvocation {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<MethodInvocation> CREATOR = new TypeSwitchingCreator(24);

    public final int kind;
    public final int status;
    public final int error;
    public final long startMillis;
    public final long endMillis;
    public final String name;
    public final String detail;
    public final int source;
    public final int latency;

    public MethodInvocation(int kind, int status, int error, long startMillis, long endMillis, String name, String detail,
            int source, int latency) {
        this.kind = kind;
        this.status = status;
        this.error = error;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.name = name;
        this.detail = detail;
        this.source = source;
        this.latency = latency;
    }
}
