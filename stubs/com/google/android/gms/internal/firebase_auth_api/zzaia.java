// Stand-in for an outside class: opaque extra data of a linked provider (ProviderData field 4).
package com.google.android.gms.internal.firebase_auth_api;

import android.os.Parcelable;

import safeparcel.SkippingCreator;

/** Opaque provider data; its fields are read past, none kept. */
public final class zzaia {
    public static final Parcelable.Creator<zzaia> CREATOR = new SkippingCreator<>(zzaia::new, zzaia[]::new);
}
