/*
 * Collects app and device facts into one object, filling each field from APILibAPP or
 * android.os.Build unless the caller passes a value.
 */
package com.pelriria.base.bean

import android.os.Build
import com.pelriria.base.utils.DeviceIdUtils
import com.pelriria.configure.APILibAPP

/**
 * Kotlin re-evaluates default arguments on each construction, so every new instance reads the
 * current channel, app and Build values and calls DeviceIdUtils again.
 */
data class AppDeviceInfo(
    var appCountry: String = APILibAPP.channelInfo.countryName, // 国家和地区： CN、US
    var deviceId: String = DeviceIdUtils.getDeviceId(APILibAPP.get()), // 设备ID
    var deviceType: String = "1", // 设备类型
    var deviceVersion: String = Build.ID, // 设备版本号
    var operatingSystemType: String = "Android", // 操作系统类型
    var operatingSystemVersion: String = Build.VERSION.RELEASE, // 操作系统版本
    var systemVersionNumber: Int = Build.VERSION.SDK_INT, // 系统版本号
    var appVersion:String = APILibAPP.appInfo.appVersionName // APP版本
)
