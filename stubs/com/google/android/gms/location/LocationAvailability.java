/*
 * Lacks the library's isLocationAvailable() and, unlike that class, is not Parcelable.
 */
package com.google.android.gms.location;

import android.os.Parcelable;

import location.parcel.IntervalSpec;
import location.parcel.ParcelCreator;

/** Stand-in for an outside class: whether location is available, with the intervals behind that answer. */
public final class LocationAvailability {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<LocationAvailability> CREATOR = new ParcelCreator(0);

    public final int statusCode;
    public final int firstState;
    public final int secondState;
    public final long timeMillis;
    public final IntervalSpec[] intervalSpecs;

    public LocationAvailability(int statusCode, int firstState, int secondState, long timeMillis,
            IntervalSpec[] intervalSpecs) {
        this.statusCode = statusCode;
        this.firstState = firstState;
        this.secondState = secondState;
        this.timeMillis = timeMillis;
        this.intervalSpecs = intervalSpecs;
    }
}
