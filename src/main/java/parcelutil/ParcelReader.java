/*
 * Static pass-throughs onto safeparcel.ParcelReader, like parcels.ParcelReader but with another
 * set of names and extra reads for sizes, floats, doubles and bytes. Each method forwards its
 * arguments unchanged and returns the target's result. Where the two classes overlap, they reach
 * the same target methods.
 */
package parcelutil;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/** ParcelCreator's names for the safe-parcel reads; safeparcel.ParcelReader does them. */
public final class ParcelReader {

    /**
     * A private constructor, so no instance can be made from outside the class.
     */
    private ParcelReader() {
    }

    public static int readHeader(Parcel parcel) {
        return safeparcel.ParcelReader.readHeader(parcel);
    }

    /**
     * finishHeader calls validateObjectHeader, the same target that
     * parcels.ParcelReader.ensureAtEnd uses.
     */
    public static void finishHeader(int end, Parcel parcel) {
        safeparcel.ParcelReader.validateObjectHeader(end, parcel);
    }

    /**
     * skipUnknown maps to skipUnknownField.
     */
    public static void skipUnknown(int header, Parcel parcel) {
        safeparcel.ParcelReader.skipUnknownField(header, parcel);
    }

    /**
     * readSize has no counterpart in parcels.ParcelReader; it forwards to the target's readSize.
     */
    public static int readSize(int header, Parcel parcel) {
        return safeparcel.ParcelReader.readSize(header, parcel);
    }

    public static int readInt(int header, Parcel parcel) {
        return safeparcel.ParcelReader.readInt(header, parcel);
    }

    public static long readLong(int header, Parcel parcel) {
        return safeparcel.ParcelReader.readLong(header, parcel);
    }

    public static float readFloat(int header, Parcel parcel) {
        return safeparcel.ParcelReader.readFloat(header, parcel);
    }

    /**
     * readFloatObject goes to readFloatWrapper, the object-returning form.
     */
    public static Float readFloatObject(int header, Parcel parcel) {
        return safeparcel.ParcelReader.readFloatWrapper(header, parcel);
    }

    public static double readDouble(int header, Parcel parcel) {
        return safeparcel.ParcelReader.readDouble(header, parcel);
    }

    public static byte readByte(int header, Parcel parcel) {
        return safeparcel.ParcelReader.readByte(header, parcel);
    }

    public static boolean readBoolean(int header, Parcel parcel) {
        return safeparcel.ParcelReader.readBoolean(header, parcel);
    }

    /**
     * Here the read prefix is kept, where parcels.ParcelReader uses create for the same targets.
     */
    public static String readString(int header, Parcel parcel) {
        return safeparcel.ParcelReader.readString(header, parcel);
    }

    public static byte[] readByteArray(int header, Parcel parcel) {
        return safeparcel.ParcelReader.readByteArray(header, parcel);
    }

    public static int[] readIntArray(int header, Parcel parcel) {
        return safeparcel.ParcelReader.readIntArray(header, parcel);
    }

    /**
     * readStrongBinder maps to readIBinder.
     */
    public static IBinder readStrongBinder(int header, Parcel parcel) {
        return safeparcel.ParcelReader.readIBinder(header, parcel);
    }

    /**
     * The parcel comes before the header in these generic reads, matching the target's parameter
     * order.
     */
    public static <T> T readParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return safeparcel.ParcelReader.readParcelable(parcel, header, creator);
    }

    public static <T> ArrayList<T> readTypedList(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return safeparcel.ParcelReader.readTypedList(parcel, header, creator);
    }

    public static <T> T[] readTypedArray(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return safeparcel.ParcelReader.readTypedArray(parcel, header, creator);
    }
}
