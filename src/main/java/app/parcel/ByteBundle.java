/*
 * Holds a byte array with two ints named kind and version; its creator comes from
 * location.parcel.ParcelCreator. The array is stored as given, so later writes to it show through.
 */
package app.parcel;

import android.os.Parcelable;

import location.parcel.ParcelCreator;

/** Raw bytes with their kind and version. */
public final class ByteBundle {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<ByteBundle> CREATOR = new ParcelCreator(20);

    public final byte[] data;
    public final int kind;
    public final int version;

    public ByteBundle(byte[] data, int kind, int version) {
        this.data = data;
        this.kind = kind;
        this.version = version;
    }
}
