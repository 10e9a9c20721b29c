package com.google.android.gms.internal.auth;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Stand-in for an outside interface: the auth service reached through a binder. The service is
 * the host's; here it is whatever local object the binder holds under DESCRIPTOR.
 */
public interface zze extends IInterface {
    String DESCRIPTOR = "auth.AuthService";

    Bundle zze(Account account, String scope, Bundle options) throws RemoteException;

    static zze zzb(IBinder binder) {
        return binder == null ? null : (zze) binder.queryLocalInterface(DESCRIPTOR);
    }
}
