package com.google.android.gms.maps.model;

import android.os.Parcelable;

import location.parcel.ParcelCreator;

/** Stand-in for an outside class: a point as latitude and longitude in degrees. */
public final class LatLng {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<LatLng> CREATOR = new ParcelCreator(27);

    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        // Kept as given, unlike the Maps SDK, which clamps latitude and wraps longitude.
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
