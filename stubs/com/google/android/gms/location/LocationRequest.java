/*
 * Keeps every field as given: unlike the library's LocationRequest it is not Parcelable, has no
 * Builder or getters, and skips the Builder's checks, such as rejecting a negative interval.
 */
package com.google.android.gms.location;

import android.os.Parcelable;
import android.os.WorkSource;

import com.google.android.gms.internal.location.zze;
import location.parcel.ParcelCreator;

/** Stand-in for an outside class: how often and how precisely location updates are wanted. */
public final class LocationRequest {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<LocationRequest> CREATOR = new ParcelCreator(2);

    public final int priority;
    public final long intervalMillis;
    public final long minIntervalMillis;
    public final long maxDelayMillis;
    public final long expireAtMillis;
    public final long durationMillis;
    public final int maxUpdates;
    public final float minDistance;
    public final boolean waitForAccuracy;
    public final long maxAgeMillis;
    public final int granularity;
    public final int throttling;
    public final boolean bypass;
    public final WorkSource workSource;
    public final zze source;

    public LocationRequest(int priority, long intervalMillis, long minIntervalMillis, long maxDelayMillis,
            long expireAtMillis, long durationMillis, int maxUpdates, float minDistance, boolean waitForAccuracy,
            long maxAgeMillis, int granularity, int throttling, boolean bypass, WorkSource workSource, zze source) {
        this.priority = priority;
        this.intervalMillis = intervalMillis;
        this.minIntervalMillis = minIntervalMillis;
        this.maxDelayMillis = maxDelayMillis;
        this.expireAtMillis = expireAtMillis;
        this.durationMillis = durationMillis;
        this.maxUpdates = maxUpdates;
        this.minDistance = minDistance;
        this.waitForAccuracy = waitForAccuracy;
        this.maxAgeMillis = maxAgeMillis;
        this.granularity = granularity;
        this.throttling = throttling;
        this.bypass = bypass;
        this.workSource = workSource;
        this.source = source;
    }
}
