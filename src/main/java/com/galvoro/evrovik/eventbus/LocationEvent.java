/*
 * Holds a fixed latitude and longitude pair: both doubles are final, set once in the constructor
 * and only read afterwards.
 */
package com.galvoro.evrovik.eventbus;

public class LocationEvent {
    public final double mLat;
    public final double mLong;

    public LocationEvent(double mLat, double mLong) {
        this.mLat = mLat;
        this.mLong = mLong;
    }

    public double getLat() {
        return mLat;
    }

    public double getLong() {
        return mLong;
    }
}
