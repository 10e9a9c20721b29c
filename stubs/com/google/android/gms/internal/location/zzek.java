package com.google.android.gms.internal.location;

import android.os.Parcelable;

import safeparcel.SkippingCreator;

/**
 * Stand-in for an outside class: an opaque item of a tagged list. Nothing reads its fields, so its
 * object is read whole and skipped.
 */
public final class zzek {
    public static final Parcelable.Creator<zzek> CREATOR = new SkippingCreator<>(zzek::new, zzek[]::new);
}
