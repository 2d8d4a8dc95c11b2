/*
 * Reports the system location switch through LocationManagerCompat.
 */
package com.pelriria.server.utils

import android.content.Context
import android.location.LocationManager
import androidx.core.location.LocationManagerCompat

/**
 * 定位相关工具
 */
object LocationUtils {

    /**
     * 系统定位开关是否打开
     */
    fun isLocationEnabled(context: Context?): Boolean {
        // A null context or a missing location service yields false.
        val locationManager = context?.getSystemService(Context.LOCATION_SERVICE) as LocationManager? ?: return false
        return LocationManagerCompat.isLocationEnabled(locationManager)
    }
}
