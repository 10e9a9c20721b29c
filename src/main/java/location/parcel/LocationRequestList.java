/*
 * Immutable group of requests in a raw ArrayList, plus two boolean options fixed at construction;
 * the static ParcelCreator rebuilds it from a parcel.
 */
package location.parcel;

import android.os.Parcelable;

import java.util.ArrayList;

/** Location requests sent together, with two options. */
public final class LocationRequestList {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<LocationRequestList> CREATOR = new ParcelCreator(4);

    public final ArrayList requests;
    public final boolean showAlways;
    public final boolean strict;

    public LocationRequestList(ArrayList requests, boolean showAlways, boolean strict) {
        this.requests = requests;
        this.showAlways = showAlways;
        this.strict = strict;
    }
}
