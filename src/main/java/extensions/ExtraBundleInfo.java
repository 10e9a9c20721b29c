/*
 * Record of a version, a type and a settings Bundle, all final; its CREATOR, a
 * TypeSwitchingCreator, rebuilds instances when a parcel is read back.
 */
package extensions;

import android.os.Bundle;
import android.os.Parcelable;

import app.signin.parcel.TypeSwitchingCreator;

/** An extension to the sign-in options: its type and its settings. */
public final class ExtraBundleInfo {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<ExtraBundleInfo> CREATOR = new TypeSwitchingCreator(9);

    public final int version;
    public final int type;
    public final Bundle bundle;

    public ExtraBundleInfo(int version, int type, Bundle bundle) {
        this.version = version;
        this.type = type;
        this.bundle = bundle;
    }
}
