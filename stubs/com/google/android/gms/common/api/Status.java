// Stand-in for an outside class: the outcome of a call: code, message, what resolves it.
package com.google.android.gms.common.api;

import android.app.PendingIntent;
import android.os.Parcelable;

import app.signin.parcel.TypeSwitchingCreator;
import results.ResultInfo;

public final class Status {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<Status> CREATOR = new TypeSwitchingCreator(21);

    public final int code;
    public final String message;
    public final PendingIntent resolution;
    public final ResultInfo resultInfo;

    public Status(int code, String message, PendingIntent resolution, ResultInfo resultInfo) {
        this.code = code;
        this.message = message;
        this.resolution = resolution;
        this.resultInfo = resultInfo;
    }
}
