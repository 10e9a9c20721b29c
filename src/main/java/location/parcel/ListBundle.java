/*
 * Two raw lists, each followed by its own label string; neither list has an element type, so
 * readers cast the entries, and a ParcelCreator rebuilds the bundle.
 */
package location.parcel;

import android.os.Parcelable;

import java.util.ArrayList;

/** Two lists, IntPair and ClientIdentity entries, each with a label. */
public final class ListBundle {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<ListBundle> CREATOR = new ParcelCreator(12);

    public final ArrayList pairs;
    public final String pairsLabel;
    public final ArrayList entries;
    public final String entriesLabel;

    public ListBundle(ArrayList pairs, String pairsLabel, ArrayList entries, String entriesLabel) {
        this.pairs = pairs;
        this.pairsLabel = pairsLabel;
        this.entries = entries;
        this.entriesLabel = entriesLabel;
    }
}
