/*
 * Immutable bundle of one reading: a float array, the start, end, offset and scale floats, a long
 * timestamp and a one-byte accuracy; a ParcelCreator rebuilds it.
 */
package location.parcel;

import android.os.Parcelable;

/** Sensor readings with their timing and accuracy. */
public final class SensorData {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<SensorData> CREATOR = new ParcelCreator(14);

    public final float[] values;
    public final float start;
    public final float end;
    public final long timeNanos;
    public final byte accuracy;
    public final float offset;
    public final float scale;

    public SensorData(float[] values, float start, float end, long timeNanos, byte accuracy, float offset,
            float scale) {
        // The array is kept by reference, so the caller can still change its values.
        this.values = values;
        this.start = start;
        this.end = end;
        this.timeNanos = timeNanos;
        this.accuracy = accuracy;
        this.offset = offset;
        this.scale = scale;
    }
}
