/*
 * Stand-in for the Tencent location SDK (com.tencent.map.geolocation:TencentLocationSdk), which no
 * registry serves: the settings of a location request.
 */
package com.tencent.map.geolocation;

public final class TencentLocationRequest {

    private long mInterval = 10_000;

    private TencentLocationRequest() {}

    public static TencentLocationRequest create() {
        return new TencentLocationRequest();
    }

    /** The time between two fixes of TencentLocationManager.requestLocationUpdates, in ms. */
    public TencentLocationRequest setInterval(long interval) {
        mInterval = interval;
        return this;
    }

    public long getInterval() {
        return mInterval;
    }
}
