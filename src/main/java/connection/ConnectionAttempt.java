/*
 * Has no fields; SkippingCreator is given the constructor and the array constructor reference, and
 * uses them to make instances and arrays.
 */
package connection;

import android.os.Parcelable;

import safeparcel.SkippingCreator;

/** A connection attempt inside a sign-in result; nothing names its fields, so none are kept. */
public final class ConnectionAttempt {
    public static final Parcelable.Creator<ConnectionAttempt> CREATOR = new SkippingCreator<>(ConnectionAttempt::new, ConnectionAttempt[]::new);
}
