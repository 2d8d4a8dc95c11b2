/*
 * Stand-in for the Tencent location SDK (com.tencent.map.geolocation:TencentLocationSdk), which no
 * registry serves: told each location fix, on the looper of the request.
 */
package com.tencent.map.geolocation;

public interface TencentLocationListener {

    /**
     * @param location the fix, or null when error is not TencentLocation.ERROR_OK
     * @param error    TencentLocation.ERROR_OK or an error code
     * @param reason   what went wrong, or "" when nothing did
     */
    void onLocationChanged(TencentLocation location, int error, String reason);
}
