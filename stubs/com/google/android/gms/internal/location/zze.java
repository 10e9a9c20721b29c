package com.google.android.gms.internal.location;

import android.os.Parcelable;

import safeparcel.SkippingCreator;

/**
 * Stand-in for an outside class: an opaque detail of a location request or result. Nothing reads its fields, so its
 * object is read whole and skipped.
 */
public final class zze {
    public static final Parcelable.Creator<zze> CREATOR = new SkippingCreator<>(zze::new, zze[]::new);
}
