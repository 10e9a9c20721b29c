/*
 * A type with no fields, whose creator is a SkippingCreator built from its no-argument constructor
 * and its array constructor.
 */
package auth;

import android.os.Parcelable;

import safeparcel.SkippingCreator;

/** An action code passed along with account requests; nothing names its fields, so none are kept. */
public final class ActionCode {
    public static final Parcelable.Creator<ActionCode> CREATOR = new SkippingCreator<>(ActionCode::new, ActionCode[]::new);
}
