package com.google.android.gms.maps.model;

import android.os.Parcelable;

import location.parcel.ParcelCreator;

/** Stand-in for an outside class: the box between a south-west and a north-east corner. */
public final class LatLngBounds {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<LatLngBounds> CREATOR = new ParcelCreator(26);

    public final LatLng southwest;
    public final LatLng northeast;

    public LatLngBounds(LatLng southwest, LatLng northeast) {
        // Corners are not checked, unlike the Maps SDK, which throws when south lies above north.
        this.southwest = southwest;
        this.northeast = northeast;
    }
}
