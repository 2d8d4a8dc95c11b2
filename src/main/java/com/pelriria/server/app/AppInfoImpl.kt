/*
 * Supplies the app and device details that AppInfo asks for. Version and device id come from
 * utility classes, OS level and model come from Build, and every other value is fixed. Each
 * property is a getter, so it is recomputed on every read.
 */
package com.pelriria.server.app

import android.os.Build

import com.pelriria.base.utils.APPUtil
import com.pelriria.base.utils.DeviceIdUtils
import com.pelriria.configure.APILibAPP
import com.pelriria.configure.AppInfo

class AppInfoImpl : AppInfo {
    override val appVersionCode: String get() = APPUtil.getAppVersionCode()
    override val appVersionName: String get() = APPUtil.getAppVersionName()
    override val deviceId: String get() = DeviceIdUtils.getDeviceId(APILibAPP.get())
    override val osVersion: String get() = Build.VERSION.SDK_INT.toString()
    override val phoneModel: String get() = Build.MODEL
    override val isOpenMoreLog: Boolean get() = false
    /**
     * With isDebug false and flavor fixed at "shuZiProduct", this returns false; any other flavor
     * would return true.
     */
    override fun isInnerTest(): Boolean = if (isDebug) true else flavor != "shuZiProduct"
    override val isDebug: Boolean get() = false
    override val downloadChannel: String
        get() {
            // The fixed flavor matches neither branch, so the else result is returned.
            return when (flavor) {
                "sgHuaweiProduct" -> "huawei"
                "sgGooglePlayProduct" -> "google play"
                else -> ""
            }
        }
    override val appChannel: Int get() = 0
    override val flavor: String get() = "shuZiProduct"
}
