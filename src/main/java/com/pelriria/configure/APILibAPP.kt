/*
 * A process-wide holder for the Application and for a bridge through which the host app supplies
 * app info, keys, the access token, channel data and base URLs. init must be called first. Every
 * getter dereferences the stored references with !!, so any call before init throws
 * NullPointerException. Each getter asks the bridge again on every call, so a value such as the
 * access token is whatever the bridge returns at that moment. The properties at the bottom are
 * aliases for the same getters.
 */
package com.pelriria.configure

import android.app.Application
import com.pelriria.configure.bean.ChannelInfo

object APILibAPP {

    private var application: Application? = null

    @JvmStatic
    fun get(): Application {
        // Throws NullPointerException until init has stored the application.
        return application!!
    }

    private var iBridgeInterface: IBridgeInterface? = null

    @JvmStatic
    fun init(app: Application, bridgeInterface: IBridgeInterface) {
        // A second init replaces both references, and all later calls use the new bridge.
        this.application = app
        this.iBridgeInterface = bridgeInterface
    }

    interface IBridgeInterface {
        fun getAppInfo(): AppInfo
        fun getAppKey(): String
        fun getAppSec(): String
        fun getBaseH5Url(): String
        fun getBaseUrl(): String
        fun getAccessToken(): String
        fun getChannelInfo(): ChannelInfo
        fun getWechatAppId(): String
        fun getMiniProgramId(): String
        /**
         * Members with a body are optional for implementers and return an empty string by default.
         * The others must be implemented.
         */
        fun getCommonUrl(): String = ""
        fun getOverseasMallH5Url(): String = ""
        fun getOverseasPointMallH5Url(): String = ""
        fun getOverseasBoutiqueH5Url(): String = ""
        fun getOverseasKCenterH5Url(): String = ""
        fun getOverseasPrivateUrl(): String = ""



    }

    fun getAppKey(): String {
        return iBridgeInterface!!.getAppKey()
    }

    fun getAppSec(): String {
        return iBridgeInterface!!.getAppSec()
    }

    @JvmStatic
    fun getBaseH5Url(): String {
        return iBridgeInterface!!.getBaseH5Url()
    }

    fun getOverseasMallH5Url(): String {
        return iBridgeInterface!!.getOverseasMallH5Url()
    }
    fun getOverseasPointMallH5Url(): String {
        return iBridgeInterface!!.getOverseasPointMallH5Url()
    }

    fun getBaseUrl(): String {
        return iBridgeInterface!!.getBaseUrl()
    }

    fun getCommonUrl(): String {
        return iBridgeInterface!!.getCommonUrl()
    }

    fun getOverseasPrivateUrl(): String {
        return iBridgeInterface!!.getOverseasPrivateUrl()
    }

    fun getOverseasKCenterH5Url(): String {
        return iBridgeInterface!!.getOverseasKCenterH5Url()
    }

    fun getAccessToken(): String {
        return iBridgeInterface!!.getAccessToken()
    }

    fun getChannelInfo(): ChannelInfo {
        return iBridgeInterface!!.getChannelInfo()
    }

    fun getAppInfo(): AppInfo {
        return iBridgeInterface!!.getAppInfo()
    }
    fun getWechatAppId(): String {
        return iBridgeInterface!!.getWechatAppId()
    }
    fun getMiniProgramId(): String {
        return iBridgeInterface!!.getMiniProgramId()
    }

    // 获取海外精品商城的H5地址
    fun getOverseasBoutiqueH5Url(): String {
        return iBridgeInterface!!.getOverseasBoutiqueH5Url()
    }


    // 以属性方式读取（Kotlin 调用方写作 APILibAPP.appInfo、APILibAPP.baseUrl ...）
    val appInfo: AppInfo @JvmName("appInfo") get() = getAppInfo()
    val channelInfo: ChannelInfo @JvmName("channelInfo") get() = getChannelInfo()
    val appKey: String @JvmName("appKey") get() = getAppKey()
    val appSec: String @JvmName("appSec") get() = getAppSec()
    val accessToken: String @JvmName("accessToken") get() = getAccessToken()
    val baseUrl: String @JvmName("baseUrl") get() = getBaseUrl()
    val baseH5Url: String @JvmName("baseH5Url") get() = getBaseH5Url()
    val commonUrl: String @JvmName("commonUrl") get() = getCommonUrl()
    val overseasPrivateUrl: String @JvmName("overseasPrivateUrl") get() = getOverseasPrivateUrl()
    val overseasMallH5Url: String @JvmName("overseasMallH5Url") get() = getOverseasMallH5Url()
    val overseasPointMallH5Url: String @JvmName("overseasPointMallH5Url") get() = getOverseasPointMallH5Url()
    val overseasBoutiqueH5Url: String @JvmName("overseasBoutiqueH5Url") get() = getOverseasBoutiqueH5Url()

    //是否是debug环境
    fun isDebug(): Boolean = getAppInfo().flavor.indexOf("shuZiProduct") == -1

    /**
     * isProduct is the exact opposite of isDebug. A flavor containing "shuZiProduct" counts as
     * product, and any other flavor, including an empty one, counts as debug.
     */
    fun isProduct(): Boolean = getAppInfo().flavor.contains( "shuZiProduct")
}
