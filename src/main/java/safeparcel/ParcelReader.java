/*
 * Decodes the typed fields of a parcelled object. Each reader takes the field header that the
 * caller has just read and first consumes the size through readSize, so it must run before any
 * payload byte is read. An object reader calls readHeader for the end position, reads each field
 * header and either decodes the field or skips it with skipUnknownField, then calls
 * validateObjectHeader, as SkippingCreator does. Values that Parcel frames itself go through
 * framed, which maps an empty field to null and realigns the position to the field's end.
 */
package safeparcel;

import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.function.Function;

/**
 * Reads safe-parcel fields. Every field starts with an int header: the field id in the low 16
 * bits and the payload size in the high 16, or 0xFFFF there with the size in the next int. The
 * other two readers hand on to this one.
 */
public final class ParcelReader {

    private ParcelReader() {
    }

    /**
     * For example, header 0x00080003 gives size 8 (id 3) with nothing more read, while header
     * 0xFFFF0003 makes the next int the size and moves the position 4 bytes further.
     */
    public static int readSize(int header, Parcel parcel) {
        if ((header & 0xFFFF0000) != 0xFFFF0000) {
            return header >>> 16;
        }
        return parcel.readInt();
    }

    /** Reads the object's own header and returns the position where the object ends. */
    public static int readHeader(Parcel parcel) {
        // Only the size of the object's own header is used here; its id is not checked.
        int size = readSize(parcel.readInt(), parcel);
        // The end counts from just after the header and any extended size int: a header read at
        // byte 0 with size 12 gives end 16.
        int end = parcel.dataPosition() + size;
        // Reads past the data give 0 and stay put, so a loop to an end beyond it would never stop.
        if (end > parcel.dataSize()) {
            throw new BadParcelableException("Size read is invalid end=" + end);
        }
        return end;
    }

    /**
     * This refuses both short and long reads: a field that ran past end, or a loop that stopped
     * before it, leaves the position off end.
     */
    public static void validateObjectHeader(int end, Parcel parcel) {
        if (parcel.dataPosition() != end) {
            throw new BadParcelableException("Overread allowed size end=" + end);
        }
    }

    /**
     * With an extended header, the size int is consumed first, so the jump starts at the payload.
     */
    public static void skipUnknownField(int header, Parcel parcel) {
        int size = readSize(header, parcel);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    /** Checks that a field holds exactly the expected number of bytes; the position stays. */
    public static void skipBytes(Parcel parcel, int size, int expected) {
        // For example, a field declared as 8 bytes where 4 are expected throws here rather than
        // being read as an int.
        if (size != expected) {
            throw new BadParcelableException("Expected size " + expected + " got " + size);
        }
    }

    public static int readInt(int header, Parcel parcel) {
        // The size is read only to get past an extended header. It is not compared, and exactly 4
        // bytes are read whatever it says.
        readSize(header, parcel);
        return parcel.readInt();
    }

    public static Integer readIntegerWrapper(int header, Parcel parcel) {
        // Unlike readInt, a zero-size field gives null instead of reading 4 bytes.
        return framed(header, parcel, Parcel::readInt);
    }

    public static long readLong(int header, Parcel parcel) {
        readSize(header, parcel);
        return parcel.readLong();
    }

    public static Long readLongWrapper(int header, Parcel parcel) {
        return framed(header, parcel, Parcel::readLong);
    }

    public static float readFloat(int header, Parcel parcel) {
        readSize(header, parcel);
        return parcel.readFloat();
    }

    public static Float readFloatWrapper(int header, Parcel parcel) {
        return framed(header, parcel, Parcel::readFloat);
    }

    public static double readDouble(int header, Parcel parcel) {
        readSize(header, parcel);
        return parcel.readDouble();
    }

    // Bytes and booleans travel as a whole int.
    public static byte readByte(int header, Parcel parcel) {
        // The cast keeps the low 8 bits, so an int 0x1FF comes back as -1.
        return (byte) readInt(header, parcel);
    }

    public static boolean readBoolean(int header, Parcel parcel) {
        // Any nonzero int counts as true, for example 2.
        return readInt(header, parcel) != 0;
    }

    public static String readString(int header, Parcel parcel) {
        return framed(header, parcel, Parcel::readString);
    }

    public static ArrayList<String> readStringList(int header, Parcel parcel) {
        return framed(header, parcel, Parcel::createStringArrayList);
    }

    public static Bundle readBundle(int header, Parcel parcel) {
        return framed(header, parcel, Parcel::readBundle);
    }

    public static byte[] readByteArray(int header, Parcel parcel) {
        return framed(header, parcel, Parcel::createByteArray);
    }

    public static int[] readIntArray(int header, Parcel parcel) {
        return framed(header, parcel, Parcel::createIntArray);
    }

    public static IBinder readIBinder(int header, Parcel parcel) {
        return framed(header, parcel, Parcel::readStrongBinder);
    }

    /** A nested object, read by its own creator. */
    public static <T> T readParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        // The creator reads the nested object's own header and fields, and framed then moves to
        // the field's end in any case.
        return framed(header, parcel, creator::createFromParcel);
    }

    public static <T> ArrayList<T> readTypedList(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return framed(header, parcel, p -> p.createTypedArrayList(creator));
    }

    public static <T> T[] readTypedArray(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return framed(header, parcel, p -> p.createTypedArray(creator));
    }

    /**
     * A value that Parcel frames itself: size 0 gives null, and the position is then set to the
     * field's end, whatever the value's own framing took.
     */
    private static <T> T framed(int header, Parcel parcel, Function<Parcel, T> read) {
        int size = readSize(header, parcel);
        int start = parcel.dataPosition();
        // An empty field holds no value; the position is left at start, which is already the
        // field's end.
        if (size == 0) {
            return null;
        }
        T value = read.apply(parcel);
        // Setting the position to start + size keeps the next header aligned even when the value's
        // own reading used fewer bytes than the field declares.
        parcel.setDataPosition(start + size);
        return value;
    }
}
