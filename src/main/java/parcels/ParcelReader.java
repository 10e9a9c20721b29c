/*
 * Static pass-throughs, each handing its arguments unchanged to safeparcel.ParcelReader and
 * returning the result. Nothing is held between calls, so any required order of calls and any
 * state belong to the target class. Several names differ from the target's, as each method body
 * shows.
 */
package parcels;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/** TypeSwitchingCreator's names for the safe-parcel reads; safeparcel.ParcelReader does them. */
public final class ParcelReader {

    /**
     * A private constructor, so the class is used only through its static methods.
     */
    private ParcelReader() {
    }

    public static int readHeader(Parcel parcel) {
        return safeparcel.ParcelReader.readHeader(parcel);
    }

    /**
     * Hands end and parcel to validateObjectHeader in that order.
     */
    public static void ensureAtEnd(int end, Parcel parcel) {
        safeparcel.ParcelReader.validateObjectHeader(end, parcel);
    }

    /**
     * Forwards to skipUnknownField with the same header.
     */
    public static void skipField(int header, Parcel parcel) {
        safeparcel.ParcelReader.skipUnknownField(header, parcel);
    }

    public static int readInt(int header, Parcel parcel) {
        return safeparcel.ParcelReader.readInt(header, parcel);
    }

    public static long readLong(int header, Parcel parcel) {
        return safeparcel.ParcelReader.readLong(header, parcel);
    }

    /**
     * Maps to readLongWrapper, the object-returning form, rather than to readLong.
     */
    public static Long readLongObject(int header, Parcel parcel) {
        return safeparcel.ParcelReader.readLongWrapper(header, parcel);
    }

    public static boolean readBoolean(int header, Parcel parcel) {
        return safeparcel.ParcelReader.readBoolean(header, parcel);
    }

    /**
     * The create prefix maps to the target's read methods, for example createString to readString.
     */
    public static String createString(int header, Parcel parcel) {
        return safeparcel.ParcelReader.readString(header, parcel);
    }

    /**
     * Returns the ArrayList the target builds; no copy is made here.
     */
    public static ArrayList<String> createStringList(int header, Parcel parcel) {
        return safeparcel.ParcelReader.readStringList(header, parcel);
    }

    public static Bundle createBundle(int header, Parcel parcel) {
        return safeparcel.ParcelReader.readBundle(header, parcel);
    }

    public static byte[] createByteArray(int header, Parcel parcel) {
        return safeparcel.ParcelReader.readByteArray(header, parcel);
    }

    public static int[] createIntArray(int header, Parcel parcel) {
        return safeparcel.ParcelReader.readIntArray(header, parcel);
    }

    public static IBinder readIBinder(int header, Parcel parcel) {
        return safeparcel.ParcelReader.readIBinder(header, parcel);
    }

    /**
     * These generic reads take the parcel before the header, unlike the other methods, matching
     * the target's order.
     */
    public static <T> T createParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return safeparcel.ParcelReader.readParcelable(parcel, header, creator);
    }

    public static <T> ArrayList<T> createTypedList(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return safeparcel.ParcelReader.readTypedList(parcel, header, creator);
    }

    public static <T> T[] createTypedArray(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return safeparcel.ParcelReader.readTypedArray(parcel, header, creator);
    }
}
