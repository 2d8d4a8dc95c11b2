/*
 * Checks whether map apps are installed and opens driving navigation to a coordinate in one of
 * them. Each navigation method builds that app's own URI scheme, URL-encoding the destination name
 * (null becomes empty) and passing the caller's package name as the source, then hands it to
 * startMapApp. startMapApp does nothing when the context is null or the target package is not
 * installed.
 */
package com.pelriria.base.utils

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * 地图 App：是否安装，以及驾车导航到指定坐标。未安装的地图不跳转。
 */
object AppTools {

    @JvmStatic
    fun isGoogleMapAvailable(context: Context): Boolean {
        // The check is by package name only.
        return Util.checkApkExist(context, "com.google.android.apps.maps")
    }

    /**
     * 腾讯地图导航
     */
    @JvmStatic
    fun tencentMapNavigation(context: Context?, latitude: Double, longitude: Double, name: String?) {
        startMapApp(context, "com.tencent.map",
            "qqmap://map/routeplan?type=drive&to=${Uri.encode(name ?: "")}&tocoord=$latitude,$longitude&referer=${context?.packageName}")
    }

    /**
     * 百度地图导航（坐标为国测局坐标）
     */
    @JvmStatic
    fun baiduMapNavigation(context: Context?, latitude: Double, longitude: Double, name: String?) {
        // The coordinates and name are encoded together as one destination value, so its ':' and
        // '|' separators stay inside that parameter.
        startMapApp(context, "com.baidu.BaiduMap",
            "baidumap://map/direction?destination=${Uri.encode("latlng:$latitude,$longitude|name:${name ?: ""}")}&coord_type=gcj02&mode=driving&src=${context?.packageName}")
    }

    /**
     * 高德地图导航
     */
    @JvmStatic
    fun aMapNavigation(context: Context?, latitude: Double, longitude: Double, name: String?) {
        startMapApp(context, "com.autonavi.minimap",
            "amapuri://route/plan/?dlat=$latitude&dlon=$longitude&dname=${Uri.encode(name ?: "")}&dev=0&t=0&sourceApplication=${context?.packageName}")
    }

    private fun startMapApp(context: Context?, packageName: String, uri: String) {
        if (context == null || !Util.checkApkExist(context, packageName)) {
            return
        }
        // The explicit package makes the intent open only in that map app. NEW_TASK is added
        // because the context passed in need not be an Activity.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage(packageName)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
