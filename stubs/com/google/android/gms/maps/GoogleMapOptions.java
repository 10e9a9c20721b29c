// Stand-in for an outside class: the options a map view starts with, as MultiTypeCreator case 5 reads them.
package com.google.android.gms.maps;

import android.os.Parcelable;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLngBounds;

import app.parcel.MultiTypeCreator;

/**
 * Map options. Each byte is a three-way switch: -1 when its field is absent, else the 0 or 1
 * written; nothing names them, so they carry their field id.
 */
public final class GoogleMapOptions {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<GoogleMapOptions> CREATOR = new MultiTypeCreator(5);

    public final byte flag2;
    public final byte flag3;
    public final int mapKind;
    public final CameraPosition camera;
    public final byte flag6;
    public final byte flag7;
    public final byte flag8;
    public final byte flag9;
    public final byte flag10;
    public final byte flag11;
    public final byte flag12;
    public final byte flag14;
    public final byte flag15;
    public final Float lowerLimit;
    public final Float upperLimit;
    public final LatLngBounds bounds;
    public final byte flag19;
    public final Integer color;
    public final String styleId;

    public GoogleMapOptions(
            byte flag2, byte flag3, int mapKind, CameraPosition camera, byte flag6, byte flag7, byte flag8,
            byte flag9, byte flag10, byte flag11, byte flag12, byte flag14, byte flag15, Float lowerLimit,
            Float upperLimit, LatLngBounds bounds, byte flag19, Integer color, String styleId) {
        this.flag2 = flag2;
        this.flag3 = flag3;
        this.mapKind = mapKind;
        this.camera = camera;
        this.flag6 = flag6;
        this.flag7 = flag7;
        this.flag8 = flag8;
        this.flag9 = flag9;
        this.flag10 = flag10;
        this.flag11 = flag11;
        this.flag12 = flag12;
        this.flag14 = flag14;
        this.flag15 = flag15;
        this.lowerLimit = lowerLimit;
        this.upperLimit = upperLimit;
        this.bounds = bounds;
        this.flag19 = flag19;
        this.color = color;
        this.styleId = styleId;
    }
}
