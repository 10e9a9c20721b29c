/*
 * Fills one Parcel in the safe-parcel layout: each header goes in with a zero or partial size, the
 * body follows, and the writer seeks back to patch the size once the body's end is known. The open
 * stack pairs each begin or extendedField with its end, so calls must nest and balance; end with
 * nothing open throws from ArrayDeque.pop.
 */
package safeparcel;

import android.os.Parcel;

import java.util.ArrayDeque;
import java.util.function.Consumer;

/** Writes objects in the safe-parcel layout that ParcelReader reads, for the creators' tests. */
public final class ParcelWriter {
    public final Parcel parcel = Parcel.obtain();
    /**
     * Body start positions of the objects and extended fields not yet ended, innermost on top;
     * each one's size slot is the 4 bytes just before it.
     */
    private final ArrayDeque<Integer> open = new ArrayDeque<>();

    /** Starts an object: an extended header whose size end() fills in. */
    public ParcelWriter begin() {
        parcel.writeInt(0xFFFF0000 | 20293);
        parcel.writeInt(0);
        open.push(parcel.dataPosition());
        return this;
    }

    public ParcelWriter end() {
        int start = open.pop();
        int end = parcel.dataPosition();
        // The size slot sits just before the body start. For example, begin at position 0 writes
        // two ints, so start is 8; a body ending at 20 puts 12 there.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        // Without this seek back to the end, the next write would overwrite the body.
        parcel.setDataPosition(end);
        return this;
    }

    /** A field with the short header: its size in the high 16 bits, its id in the low 16. */
    public ParcelWriter field(int id, Consumer<Parcel> body) {
        int headerAt = parcel.dataPosition();
        parcel.writeInt(id);
        int start = parcel.dataPosition();
        body.accept(parcel);
        int end = parcel.dataPosition();
        parcel.setDataPosition(headerAt);
        // The size counts only the body, not the header. For example, intField(3, 7) from position
        // 0 gives start 4 and end 8, so the header becomes (4 << 16) | 3.
        parcel.writeInt(((end - start) << 16) | id);
        parcel.setDataPosition(end);
        return this;
    }

    /** A field with the extended header: 0xFFFF in the high bits and the size in the next int. */
    public ParcelWriter extendedField(int id, Consumer<Parcel> body) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        open.push(parcel.dataPosition());
        body.accept(parcel);
        return end();
    }

    public ParcelWriter intField(int id, int value) {
        return field(id, p -> p.writeInt(value));
    }

    public ParcelWriter longField(int id, long value) {
        return field(id, p -> p.writeLong(value));
    }

    public ParcelWriter floatField(int id, float value) {
        return field(id, p -> p.writeFloat(value));
    }

    public ParcelWriter doubleField(int id, double value) {
        return field(id, p -> p.writeDouble(value));
    }

    public ParcelWriter booleanField(int id, boolean value) {
        return field(id, p -> p.writeInt(value ? 1 : 0));
    }

    public ParcelWriter stringField(int id, String value) {
        return field(id, p -> p.writeString(value));
    }

    /** A nested object whose fields the consumer writes. */
    public ParcelWriter objectField(int id, Consumer<ParcelWriter> fields) {
        return field(id, p -> {
            // The nested object goes into the same parcel, inside this field's short header, so
            // the field size includes the object's extended header.
            begin();
            fields.accept(this);
            end();
        });
    }

    /** A typed list or array: the count, then a present-marker and the object for each element. */
    @SafeVarargs
    public final ParcelWriter listField(int id, Consumer<ParcelWriter>... elements) {
        return field(id, p -> {
            p.writeInt(elements.length);
            for (Consumer<ParcelWriter> element : elements) {
                // Marker 1 for each element; this writer never writes an absent element.
                p.writeInt(1);
                begin();
                element.accept(this);
                end();
            }
        });
    }

    /** The written parcel, rewound for reading. */
    public Parcel done() {
        parcel.setDataPosition(0);
        return parcel;
    }
}
