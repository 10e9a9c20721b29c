// Stand-in for an outside class: one access scope by name.
package com.google.android.gms.common.api;

import android.os.Parcelable;

import app.signin.parcel.TypeSwitchingCreator;

public final class Scope {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<Scope> CREATOR = new TypeSwitchingCreator(20);

    public final int version;
    public final String name;

    public Scope(int version, String name) {
        this.version = version;
        this.name = name;
    }
}
