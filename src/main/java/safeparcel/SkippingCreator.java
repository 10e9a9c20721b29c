/*
 * Returns a new instance from the factory after walking the object: readHeader fixes the end, each
 * field header is read and its payload jumped over, and the walk must finish exactly at end.
 * newArray delegates to the array constructor it was given.
 */
package safeparcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.function.IntFunction;
import java.util.function.Supplier;

/**
 * Creator for a type whose fields nothing names: it reads the whole object, skipping every field
 * as the creators' EmptyInfo default does, so the parcel is left at what follows it.
 */
public final class SkippingCreator<T> implements Parcelable.Creator<T> {
    public final Supplier<T> factory;
    public final IntFunction<T[]> arrays;

    public SkippingCreator(Supplier<T> factory, IntFunction<T[]> arrays) {
        this.factory = factory;
        this.arrays = arrays;
    }

    @Override
    public T createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        while (parcel.dataPosition() < end) {
            ParcelReader.skipUnknownField(parcel.readInt(), parcel);
        }
        // A field whose size runs past end leaves the position beyond it, and this call then
        // throws.
        ParcelReader.validateObjectHeader(end, parcel);
        return factory.get();
    }

    @Override
    public T[] newArray(int size) {
        return arrays.apply(size);
    }
}
