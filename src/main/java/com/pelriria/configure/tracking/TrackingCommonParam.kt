package com.pelriria.configure.tracking

/**
 * Keys for parameters shared by tracking events. Keys are matched exactly, so keep the mixed
 * casing such as user_ID, GPS_latitude and app_bundleID, and the spelling app_martket.
 */
object TrackingCommonParam {

    /**
     * 模块名称
     */
    const val TRACKING_PARAM_MODULE_NAME = "module_name"

    /**
     * app 名称
     */
    const val TRACKING_PARAM_APP_NAME = "app_name"

    /**
     * 所属车厂
     */
    const val TRACKING_PARAM_VEHICLE_TYPE = "vehicle_type"

    /**
     * app 设备操作系统
     */
    const val TRACKING_PARAM_APP_OS = "app_os"

    /**
     * 网络提供类型
     */
    const val TRACKING_PARAM_NETWORK_CARRIER = "network_carrier"

    /**
     * app 版本号
     */
    const val TRACKING_PARAM_APP_VER = "app_ver"

    /**
     * 用户 ID
     */
    const val TRACKING_PARAM_USER_ID = "user_ID"

    /**
     * app 设备操作系统版本
     */
    const val TRACKING_PARAM_APP_OS_VER = "app_os_ver"

    /**
     * GPS 纬度
     */
    const val TRACKING_PARAM_GPS_LATITUDE = "GPS_latitude"

    /**
     * GPS 经度
     */
    const val TRACKING_PARAM_GPS_LONGITUDE = "GPS_longitude"

    /**
     * app 设备品牌
     */
    const val TRACKING_PARAM_DEVICE_BRAND = "device_brand"

    /**
     * app 渠道
     */
    const val TRACKING_PARAM_APP_MARTKET = "app_martket"

    /**
     * app 设备型号
     */
    const val TRACKING_PARAM_DEVICE_MODEL = "device_model"

    /**
     * app 设备 ID
     */
    const val TRACKING_PARAM_DEVICE_ID = "device_id"

    /**
     * app 设备分辨率
     */
    const val TRACKING_PARAM_DEVICE_RESOLUTION = "device_resolution"

    /**
     * app 包名
     */
    const val TRACKING_PARAM_APP_BUNDLEID = "app_bundleID"

    /**
     * app 设备类型
     */
    const val TRACKING_PARAM_DEVICE_TYPE = "device_type"

    /**
     * app imei 串号
     */
    const val TRACKING_PARAM_IMEI = "imei"

    /**
     * app imsi
     */
    const val TRACKING_PARAM_imsi = "imsi"

    /**
     * app 手机网络类型
     */
    const val TRACKING_PARAM_PHONE_NETWORK = "phone_network"

    /**
     * app 下载渠道
     */
    const val TRACKING_PARAM_APP_DOWNLOAD_SOURCE = "app_download_source"
}
