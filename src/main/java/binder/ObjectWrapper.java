/*
 * Immutable holder of one IBinder; BinderWrapper.unwrap creates one per binder it is given.
 */
package binder;

import android.os.IBinder;

/** A remote object, held as the binder that stands for it. */
public final class ObjectWrapper {
    public final IBinder binder;

    public ObjectWrapper(IBinder binder) {
        this.binder = binder;
    }
}
