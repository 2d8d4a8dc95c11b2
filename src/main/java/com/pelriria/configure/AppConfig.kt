/*
 * Maps a numeric channel code to a set of channel strings; getAppConfig scans every entry and
 * falls back to UNKNOWN, which, as the sole entry (code 999), is what every lookup returns.
 */
package com.pelriria.configure

/**
 * 详细说明：APP的具体渠道配置
 */
enum class AppConfig(
    private val appChannel: Int, val terminal: String, val brand: String,
    val userAgent: String, val appId: String, val appMarket: String
) {

    UNKNOWN(
        999,
        "ShuZiServer_APP",
        "1",
        "ShuZiServer",
        "1",
        "国际版"
    );

    companion object {

        fun getAppConfig(appChannel: Int): AppConfig {
            for (config in values()) {
                if (appChannel == config.appChannel) {
                    return config
                }
            }
            return UNKNOWN
        }
    }
}
