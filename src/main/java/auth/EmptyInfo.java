/*
 * Has no fields, so an instance carries no data at all.
 */
package auth;

import android.os.Parcelable;

import app.parcel.MultiTypeCreator;

/** The type any unknown creator type reads as; it keeps none of the object's fields. */
public final class EmptyInfo {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<EmptyInfo> CREATOR = new MultiTypeCreator(29);
}
