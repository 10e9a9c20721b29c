/*
 * Static helper that cannot be instantiated; unwrap always builds a fresh ObjectWrapper around the
 * given binder.
 */
package binder;

import android.os.IBinder;

/** Turns a binder read from a parcel into the wrapper the project's objects hold. */
public final class BinderWrapper {
    private BinderWrapper() {
    }

    public static ObjectWrapper unwrap(IBinder binder) {
        return new ObjectWrapper(binder);
    }
}
