// Stand-in for an outside class: opaque data an account request carries (RequestBundle field 1).
package com.google.android.gms.internal.firebase_auth_api;

import android.os.Parcelable;

import safeparcel.SkippingCreator;

/** Opaque request data; its fields are read past, none kept. */
public final class zzagw {
    public static final Parcelable.Creator<zzagw> CREATOR = new SkippingCreator<>(zzagw::new, zzagw[]::new);
}
