/*
 * Returns a per-install identifier. The first call reads ANDROID_ID, or makes a dash-free random
 * UUID when that is null or empty, and stores it in private preferences. Every later call returns
 * the stored value without reading Settings.
 */
package com.pelriria.base.utils

import android.content.Context
import android.provider.Settings
import java.util.UUID

/**
 * 设备唯一码：首次取 ANDROID_ID（取不到时生成 UUID），保存后一直返回同一个值
 */
object DeviceIdUtils {

    private const val SP_NAME = "device_info"
    private const val KEY_DEVICE_ID = "device_id"

    @JvmStatic
    fun getDeviceId(context: Context): String {
        val sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
        sp.getString(KEY_DEVICE_ID, null)?.let { return it }
        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        val deviceId = if (androidId.isNullOrEmpty()) UUID.randomUUID().toString().replace("-", "") else androidId
        sp.edit().putString(KEY_DEVICE_ID, deviceId).apply()
        return deviceId
    }
}
