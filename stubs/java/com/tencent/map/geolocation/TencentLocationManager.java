/*
 * Stand-in for the Tencent location SDK (com.tencent.map.geolocation:TencentLocationSdk), which no
 * registry serves. The positioning device and service are not rebuilt: the fix is the one the run
 * sets in the system property "stub.location" as "latitude,longitude[,address]"; while it is unset
 * (or unreadable) each request answers TencentLocation.ERROR_UNKNOWN. The answer to a single-shot
 * request comes asynchronously, posted to the given looper (the main looper by default); a periodic
 * fix is the caller's repeated request.
 */
package com.tencent.map.geolocation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class TencentLocationManager {

    /** The system property that holds the location of this run. */
    public static final String LOCATION_PROPERTY = "stub.location";

    private static TencentLocationManager sInstance;

    private TencentLocationManager() {}

    public static synchronized TencentLocationManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new TencentLocationManager();
        }
        return sInstance;
    }

    /** The user's consent to the SDK's privacy terms; the stand-in sends nothing anywhere, so it changes nothing. */
    public static void setUserAgreePrivacy(boolean agree) {
    }

    /** One fix, told to the listener on the looper (the main looper when null). Returns 0: the request is accepted. */
    public int requestSingleFreshLocation(TencentLocationRequest request, TencentLocationListener listener,
            Looper looper) {
        new Handler(looper != null ? looper : Looper.getMainLooper()).post(() -> deliver(listener));
        return 0;
    }

    private static void deliver(TencentLocationListener listener) {
        TencentLocation fix = readFix();
        if (fix != null) {
            listener.onLocationChanged(fix, TencentLocation.ERROR_OK, "");
        } else {
            listener.onLocationChanged(null, TencentLocation.ERROR_UNKNOWN,
                    "no location: the system property " + LOCATION_PROPERTY + " is not \"latitude,longitude[,address]\"");
        }
    }

    private static TencentLocation readFix() {
        String value = System.getProperty(LOCATION_PROPERTY);
        String[] parts = value == null ? new String[0] : value.split(",", 3);
        try {
            return new Fix(Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim()),
                    parts.length > 2 ? parts[2].trim() : "");
        } catch (ArrayIndexOutOfBoundsException | NumberFormatException e) {
            return null;
        }
    }

    private static final class Fix implements TencentLocation {

        private final double mLatitude;
        private final double mLongitude;
        private final String mAddress;

        Fix(double latitude, double longitude, String address) {
            mLatitude = latitude;
            mLongitude = longitude;
            mAddress = address;
        }

        @Override
        public double getLatitude() {
            return mLatitude;
        }

        @Override
        public double getLongitude() {
            return mLongitude;
        }

        @Override
        public String getAddress() {
            return mAddress;
        }
    }
}
