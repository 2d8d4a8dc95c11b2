/*
 * Sends analytics events to Firebase Analytics through one lazily created FirebaseAnalytics
 * instance kept in the companion object. The first logging call builds that instance and registers
 * app, OS, market and device details as default event parameters, so later events carry them
 * without adding them again. Each logEvent or logPageEvent call builds a Bundle from
 * caller-supplied string pairs plus network type, stored GPS coordinates and the current user id.
 * For the RU app channel it also sets the Firebase user id, then logs the event.
 */
package com.pelriria.base.tracking

import android.content.Context
import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.google.firebase.analytics.FirebaseAnalytics
import com.pelriria.base.provider.UserAccountService
import com.pelriria.base.utils.APPUtil
import com.pelriria.base.utils.CommonUtils
import com.pelriria.base.utils.DeviceIdUtils
import com.pelriria.base.utils.DisplayUtil
import com.pelriria.base.utils.NetUtils
import com.pelriria.base.utils.SPSingleton
import com.pelriria.configure.APILibAPP
import com.pelriria.configure.AppInfo

class TrackInstance {
    companion object {

        @Volatile
        private var firebaseAnalytics: FirebaseAnalytics? = null

        /**
         * Resolved once through ARouter when the companion object is first initialised, and reused
         * by both logging methods to read the user id.
         */
        private val userAccountService: UserAccountService =
            ARouter.getInstance().build("/account/account/service").navigation() as UserAccountService

        /**
         * Double-checked locking: the fast path returns the cached instance without locking, and
         * the field is read again inside synchronized so two racing threads do not both create and
         * configure it.
         */
        private fun getFirebaseAnalytics(context: Context): FirebaseAnalytics {
            val mFirebaseAnalytics = firebaseAnalytics
            return mFirebaseAnalytics
                ?: synchronized(this) {
                    firebaseAnalytics
                        ?: FirebaseAnalytics.getInstance(context).apply {

                            // These defaults are attached once, at creation, and then apply to
                            // every event logged through this instance.
                            val params = Bundle().apply {
                                val packageName =
                                    APPUtil.getPackageInfo(context)?.packageName ?: ""
                                putString("app_bundleID", packageName)
                                putString("app_name", CommonUtils.getAppName())
                                putString("app_ver", CommonUtils.getVersionName())
                                putString("app_os", "android")
                                putString("app_os_ver", APPUtil.getOSVersion())
                                // DE, RU and TH each map to their own app_martket label, and any
                                // other abbreviation, including an unexpected one, gets the
                                // fallback label.
                                when (APILibAPP.getChannelInfo().abbreviation) {
                                    "DE" -> {
                                        putString("app_martket", "欧盟")
                                    }
                                    "RU" -> {
                                        putString("app_martket", "俄罗斯")
                                    }
                                    "TH" -> {
                                        putString("app_martket", "东盟")
                                    }
                                    else -> {
                                        putString("app_martket", "国际版")
                                    }
                                }
                                putString("app_download_source", APILibAPP.getAppInfo().downloadChannel)
                                putString("device_type", "phone")
                                // A missing device id is sent as an empty string rather than left
                                // out.
                                val deviceId: String = DeviceIdUtils.getDeviceId(context) ?: ""
                                putString("device_id", deviceId)
                                putString("device_brand", APPUtil.getDeviceBrand())
                                putString("device_model", APPUtil.getDeviceModel())
                                // Written as width x height, e.g. 1080 and 2400 become
                                // "1080x2400".
                                putString("device_resolution", "${DisplayUtil.getScreenWidth()}x${DisplayUtil.getScreenHeight()}")
                            }
                            // The field is assigned only after this call, so a thread reading it
                            // outside the lock never gets an instance without its defaults.
                            setDefaultEventParameters(params)
                        }.also { firebaseAnalytics = it }
                }

        }

        /**
         * 记录扩展事件
         *
         * @param trackEvent 事件
         * @param moduleName 事件所处的界面
         */
        fun logEvent(trackEvent: String, moduleName: String) {
            // Puts the screen name under module_name and delegates to the map overload, so it gets
            // the same common fields.
            val params = mapOf("module_name" to moduleName)
            logEvent(trackEvent, params)
        }

        /**
         * 记录带参数扩展事件
         *
         * @param trackEvent 事件
         * @param extraParamMap 事件参数
         */
        fun logEvent(
            trackEvent: String,
            extraParamMap: Map<String, String> = LinkedHashMap()
        ) {
            // Caller entries go in first, so a caller key equal to a common key below, e.g.
            // phone_network, is overwritten by the common value.
            val bundle = Bundle().apply {
                for (entry in extraParamMap) {
                    putString(entry.key, entry.value)
                }
                putString("phone_network", NetUtils.getNetwork())
                // Coordinates are stored as strings with "0.0" as default, so a device with no
                // saved location reports 0.0, 0.0.
                var longitude = SPSingleton.get().getString("longitude", "0.0")
                putDouble("GPS_longitude", longitude?.toDouble() ?: 0.0)
                var latitude = SPSingleton.get().getString("latitude", "0.0")
                putDouble("GPS_latitude", latitude?.toDouble() ?: 0.0)
                // A null or empty user id is reported as "anonymous".
                val userId = if (userAccountService.getUserId().isNullOrEmpty()) {
                    "anonymous"
                } else {
                    userAccountService.getUserId()
                }
                putString("user_ID", userId)
            }
            // The instance and its default parameters are first set up here, on the first logged
            // event.
            val mFirebaseAnalytics = getFirebaseAnalytics(APILibAPP.get())
            // Only on the RU channel is the Firebase user id set, on every call: the logged-in id
            // if present, else the device id, else an empty string.
            if (APILibAPP.getAppInfo().appChannel == AppInfo.CHANNEL_RU) {
                val finalUserId = if (!userAccountService.getUserId().isNullOrEmpty()) {
                    userAccountService.getUserId()
                } else {
                    DeviceIdUtils.getDeviceId(APILibAPP.get()) ?: ""
                }
                mFirebaseAnalytics.setUserId(finalUserId)
            }
            mFirebaseAnalytics.logEvent(trackEvent, bundle)
        }

        /**
         * 记录带参数页面事件
         *
         * @param pageEvent 事件
         * @param extraParamMap 事件参数
         */
        fun logPageEvent(
            pageEvent: String,
            extraParamMap: Map<String, String> = LinkedHashMap()
        ) {
            // Same common fields as logEvent; the page name goes in last under the standard
            // screen-name parameter, so it replaces any caller entry with that key.
            val bundle = Bundle().apply {
                for (entry in extraParamMap) {
                    putString(entry.key, entry.value)
                }
                putString("phone_network", NetUtils.getNetwork())
                var longitude = SPSingleton.get().getString("longitude", "0.0")
                putDouble("GPS_longitude", longitude?.toDouble() ?: 0.0)
                var latitude = SPSingleton.get().getString("latitude", "0.0")
                putDouble("GPS_latitude", latitude?.toDouble() ?: 0.0)
                val userId = if (userAccountService.getUserId().isNullOrEmpty()) {
                    "anonymous"
                } else {
                    userAccountService.getUserId()
                }
                putString("user_ID", userId)
                putString(FirebaseAnalytics.Param.SCREEN_NAME, pageEvent)
            }
            val mFirebaseAnalytics = getFirebaseAnalytics(APILibAPP.get())
            if (APILibAPP.getAppInfo().appChannel == AppInfo.CHANNEL_RU) {
                val finalUserId = if (!userAccountService.getUserId().isNullOrEmpty()) {
                    userAccountService.getUserId()
                } else {
                    DeviceIdUtils.getDeviceId(APILibAPP.get()) ?: ""
                }
                mFirebaseAnalytics.setUserId(finalUserId)
            }
            // Always logged as the standard screen_view event, so pageEvent appears only as the
            // screen-name parameter.
            mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
        }

    }

}
