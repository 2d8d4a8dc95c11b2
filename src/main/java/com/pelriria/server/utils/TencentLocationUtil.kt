/*
 * Requests one-off fixes from the Tencent location SDK. Both public calls go through
 * requestSingleFreshLocation, which records the coordinates of a good fix in the companion fields
 * before passing the raw result on. initSingleFreshLocation turns success into a ShuZiBus message.
 * startSingleLocationListener passes every outcome to the caller, using the context from
 * APILibAPP.
 */
package com.pelriria.server.utils

import android.content.Context
import com.pelriria.base.bus.ShuZiBus
import com.pelriria.configure.APILibAPP
import com.pelriria.http.bean.LocationMessageBean
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.map.geolocation.TencentLocationRequest

/**
 * 腾讯定位：单次定位。成功的定位缓存在 latitude/longitude 中（未定位时为 0.0）。
 */
class TencentLocationUtil {

    companion object {
        @JvmStatic
        var latitude = 0.0

        @JvmStatic
        var longitude = 0.0
    }

    /**
     * 单次定位，成功后经 ShuZiBus 以 busKey 发出 LocationMessageBean；定位失败时不发消息
     */
    fun initSingleFreshLocation(context: Context, busKey: String = "UPDATE_LOCATION") {
        requestSingleFreshLocation(context) { location, errorCode, _ ->
            if (errorCode == TencentLocation.ERROR_OK && location != null) {
                // A null address is sent as an empty string.
                ShuZiBus.getDefault().post(busKey, LocationMessageBean(location.latitude, location.longitude, location.address ?: ""))
            }
        }
    }

    /**
     * 单次定位，结果（定位失败时 location 为 null）交给 listener
     */
    fun startSingleLocationListener(listener: (TencentLocation?, Int, String?) -> Unit) {
        requestSingleFreshLocation(APILibAPP.get(), listener)
    }

    private fun requestSingleFreshLocation(context: Context, listener: (TencentLocation?, Int, String?) -> Unit) {
        TencentLocationManager.getInstance(context).requestSingleFreshLocation(TencentLocationRequest.create(),
            TencentLocationListener { location, errorCode, reason ->
                if (errorCode == TencentLocation.ERROR_OK && location != null) {
                    latitude = location.latitude
                    longitude = location.longitude
                }
                listener(location, errorCode, reason)
            }, null)
    }
}
