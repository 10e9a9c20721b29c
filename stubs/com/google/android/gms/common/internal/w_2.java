// Stand-in for an outside class: a batch of call records (s_2).
package com.google.android.gms.common.internal;

import android.os.Parcelable;

import java.util.ArrayList;

import app.signin.parcel.TypeSwitchingCreator;

public final class w_2 {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<w_2> CREATOR = new TypeSwitchingCreator(23);

    public final int version;
    public final ArrayList<s_2> entries;

    public w_2(int version, ArrayList<s_2> entries) {
        this.version = version;
        this.entries = entries;
    }
}
