/*
 * Stand-in for the Tencent location SDK (com.tencent.map.geolocation:TencentLocationSdk), which no
 * registry serves: a location fix and the error codes of TencentLocationListener.
 */
package com.tencent.map.geolocation;

public interface TencentLocation {

    /** The fix is good. */
    int ERROR_OK = 0;
    /** No fix could be had. */
    int ERROR_UNKNOWN = 404;

    double getLatitude();

    double getLongitude();

    /** The street address, or "" when unknown. */
    String getAddress();
}
