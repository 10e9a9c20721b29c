package com.google.android.gms.location;

import android.location.Location;
import android.os.Parcelable;

import location.parcel.ParcelCreator;

import java.util.Collections;
import java.util.List;

/** Stand-in for an outside class: the locations one update delivers. */
public final class LocationResult {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<LocationResult> CREATOR = new ParcelCreator(3);
    /** The locations of a result whose parcel has none. */
    public static final List<Location> EMPTY_LOCATIONS = Collections.emptyList();

    public final List<Location> locations;

    public LocationResult(List<Location> locations) {
        this.locations = locations;
    }
}
