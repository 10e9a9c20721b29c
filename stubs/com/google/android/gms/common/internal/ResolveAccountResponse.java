// Stand-in for an outside class: the answer to a sign-in request.
package com.google.android.gms.common.internal;

import android.os.IBinder;
import android.os.Parcelable;

import app.signin.parcel.TypeSwitchingCreator;
import results.ResultInfo;

/**
 * Unlike the library's class, not Parcelable: no writeToParcel here.
 */
public final class ResolveAccountResponse {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<ResolveAccountResponse> CREATOR = new TypeSwitchingCreator(26);

    public final int version;
    public final IBinder binder;
    public final ResultInfo resultInfo;
    public final boolean granted;
    public final boolean saved;

    public ResolveAccountResponse(int version, IBinder binder, ResultInfo resultInfo, boolean granted, boolean saved) {
        this.version = version;
        this.binder = binder;
        this.resultInfo = resultInfo;
        this.granted = granted;
        this.saved = saved;
    }
}
