// Stand-in for an outside class: a code with its name.
package com.google.android.gms.common.internal;

import android.os.Parcelable;

import app.signin.parcel.TypeSwitchingCreator;

public final class ClientIdentity {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<ClientIdentity> CREATOR = new TypeSwitchingCreator(22);

    public final int code;
    public final String name;

    public ClientIdentity(int code, String name) {
        this.code = code;
        this.name = name;
    }
}
