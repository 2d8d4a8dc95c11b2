/*
 * Describes the app and device to the rest of the program. Implementers supply version, device id,
 * phone model, OS version and debug flag, while the defaults derive channel settings. appChannel
 * defaults to CHANNEL_TH, appConfig resolves it through AppConfig.getAppConfig, and brand and
 * terminal read from that result, so overriding appChannel alone changes all three.
 */
package com.pelriria.configure

interface AppInfo {

    /**
     * 获取APP的渠道配置枚举
     */
    val appConfig: AppConfig
        get() = AppConfig.getAppConfig(appChannel)

    /**
     * 获取APP的渠道编码
     */
    val appChannel: Int
        get() = CHANNEL_TH

    /**
     * 获取当前APP的版本名称
     */
    val appVersionName: String

    /**
     * 获取当前APP的versionCode
     */
    val appVersionCode: String

    /**
     * 设备唯一码
     */
    val deviceId: String

    /**
     * 获取品牌，默认取渠道配置中的品牌
     */
    val brand: String get() = appConfig.brand

    /**
     * 获取手机型号
     */
    val phoneModel: String

    /**
     * 获取是否是测试环境
     */
    val isDebug: Boolean

    /**
     * 获取是否是内测版
     */
    fun isInnerTest(): Boolean = false

    /**
     * 获取手机系统
     */
    val osVersion: String

    /**
     * 获取设备类型
     */
    val terminal: String get() = appConfig.terminal


    val flavor: String get() = ""

    val buildTime: String get() = ""

    val downloadChannel: String get() = ""

    /**
     * 是否开启日志
     */
    val isOpenMoreLog: Boolean get() = false

    /**
     * Channel codes 0 to 8 are plain vals, not const. None of them equals 999, the only code
     * AppConfig holds, so each resolves to UNKNOWN: brand "1", terminal "ShuZiServer_APP".
     */
    companion object {
        /**
         * 泰国
         */
        val CHANNEL_TH = 0
        /**
         * 俄罗斯金冠版
         */
        val CHANNEL_RU = 1
        /**
         * 德国
         */
        val CHANNEL_DE = 2
        /**
         * 大洋洲Ora
         */
        val CHANNEL_ORA = 3
        val CHANNEL_MY = 4
        /**
         * 俄罗斯坦克版
         */
        val CHANNEL_RU_TANK = 5
        /**
         * 巴西
         */
        val CHANNEL_BRAZIL = 6
        /**
         * 南非
         */
        val CHANNEL_SOUTH_AFRICA = 7
        /**
         * 大洋洲
         */
        val CHANNEL_OCEANIA = 8
    }
}
