/*
 * One operation run against the auth service's bound IBinder; it returns an untyped Object, so
 * callers must cast the result.
 */
package auth;

import android.os.IBinder;
import android.os.RemoteException;

import java.io.IOException;

import errors.AuthException;

/** A call made on the auth service once its binder is bound. */
public interface BinderCall {
    Object fetchAccountResult(IBinder binder) throws RemoteException, IOException, AuthException;
}
