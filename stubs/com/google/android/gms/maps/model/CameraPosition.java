package com.google.android.gms.maps.model;

import android.os.Parcelable;

import location.parcel.ParcelCreator;

/** Stand-in for an outside class: where a map camera looks, at what zoom, tilt and bearing. */
public final class CameraPosition {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<CameraPosition> CREATOR = new ParcelCreator(17);

    public final LatLng target;
    public final float zoom;
    public final float tilt;
    public final float bearing;

    public CameraPosition(LatLng target, float zoom, float tilt, float bearing) {
        // No checks here, unlike the Maps SDK, which rejects a null target or a tilt outside 0 to
        // 90.
        this.target = target;
        this.zoom = zoom;
        this.tilt = tilt;
        this.bearing = bearing;
    }
}
