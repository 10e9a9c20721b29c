/*
 * Immutable holder of one IBinder, rebuilt from a parcel by a TypeSwitchingCreator; unlike
 * ObjectWrapper, it has a CREATOR of its own.
 */
package holders;

import android.os.IBinder;
import android.os.Parcelable;

import app.signin.parcel.TypeSwitchingCreator;

/** Holds a binder; the parcel carries it bare, with no header. */
public final class BinderHolder {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<BinderHolder> CREATOR = new TypeSwitchingCreator(19);

    public final IBinder binder;

    public BinderHolder(IBinder binder) {
        this.binder = binder;
    }
}
