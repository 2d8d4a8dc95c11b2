/*
 * An Application subclass that gives the base application its app, channel, server and token
 * details and keeps a static reference to itself. The instance is stored in sAppInfo in
 * attachBaseContext and again in onCreate, so getShuZiApp works from the earliest callback onward.
 * initSdk is a separate step that takes any Application. It sets up screen adaptation, the title
 * bar style, Umeng, Bugly, MMKV, the HTTP client, Gson error reporting and a lost-network toast,
 * and those libraries are configured only once it has run.
 */
package com.pelriria.server.app

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.Network
import android.os.Build

import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.multidex.MultiDex

import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonToken
import com.hjq.bar.TitleBar
import com.hjq.gson.factory.GsonFactory
import com.hjq.http.EasyConfig
import com.hjq.umeng.UmengClient
import com.pelriria.base.BaseApplication
import com.pelriria.base.manage.AppManager
import com.pelriria.base.manage.UserSingleton
import com.pelriria.base.utils.ResourceUtils
import com.pelriria.configure.APILibAPP
import com.pelriria.configure.AppInfo
import com.pelriria.configure.bean.ChannelInfo
import com.pelriria.http.model.RequestHandler
import com.pelriria.http.model.RequestServer
import com.pelriria.server.R
import com.pelriria.server.other.AppConfig
import com.pelriria.server.other.TitleBarStyle
import com.pelriria.server.utils.toast.ToastUtil
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.mmkv.MMKV

import javax.inject.Inject

import me.jessyan.autosize.AutoSizeConfig
import me.jessyan.autosize.onAdaptListener
import me.jessyan.autosize.utils.ScreenUtils

import okhttp3.OkHttpClient

class ShuApplication : BaseApplication() {

    /**
     * Nullable and marked for injection, so it is null until something injects it.
     */
    @Inject
    var iBridgeInterface: APILibAPP.IBridgeInterface? = null

    override fun onCreate() {
        // Assigned before super.onCreate so that work done in the base class's onCreate can
        // already reach this instance.
        sAppInfo = this
        super.onCreate()
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // attachBaseContext runs before onCreate, so this assignment makes getShuZiApp usable
        // earlier. MultiDex.install must come after super.attachBaseContext because it needs the
        // base context.
        sAppInfo = this
        MultiDex.install(this)
    }

    override fun onLowMemory() {
        super.onLowMemory()
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
    }

    /**
     * Builds a new stateless AppInfoImpl on each call, so instances are interchangeable.
     */
    override fun getAppInfo(): AppInfo = AppInfoImpl()

    override fun getChannelInfo(): ChannelInfo = ChannelInfoImpl()

    /**
     * System.getProperty returns the default when app.baseUrl is unset, so a property can override
     * the host without code changes; getBaseH5Url works the same way with app.h5Url.
     */
    override fun getBaseUrl(): String = System.getProperty("app.baseUrl", "https://api.community.example/")

    override fun getBaseH5Url(): String = System.getProperty("app.h5Url", "https://h5.community.example/se/")

    override fun getWechatAppId(): String = "YOUR_WECHAT_APP_ID"

    override fun getMiniProgramId(): String = "YOUR_MINI_PROGRAM_ID"

    /**
     * Reads the token on each call, so a new login or logout is seen at once.
     */
    override fun getAccessToken(): String = UserSingleton.getAccessToken()

    override fun getAppKey(): String = ""

    override fun getAppSec(): String = ""

    companion object {
        private var sAppInfo: ShuApplication? = null
        fun getSAppInfo() = sAppInfo
        fun setSAppInfo(application: ShuApplication?) {
            sAppInfo = application
        }

        @JvmStatic
        fun getShuZiApp(): Context {
            // Throws NullPointerException if it is called before attachBaseContext has stored the
            // instance.
            return sAppInfo!!.applicationContext
        }

        /**
         * Every request gets the current token in a token header, read at request time, and a
         * failed request is retried once. Gson type mismatches are not thrown but posted to Bugly
         * as caught exceptions that name the type, field and JSON token.
         */
        fun initSdk(application: Application) {
            // 设置 Activity 屏幕适配监听器
            // 竖屏的适配设计图宽度为 375dp，横屏的适配设计图宽度为 812dp
            AutoSizeConfig.getInstance().onAdaptListener = object : onAdaptListener {
                // The screen size is read again before each adaptation because rotation swaps
                // width and height.
                override fun onAdaptBefore(target: Any, activity: Activity) {
                    // 每次适配前更新当前屏幕宽高
                    AutoSizeConfig.getInstance().screenWidth =
                        ScreenUtils.getScreenSize(activity)[0]
                    AutoSizeConfig.getInstance().screenHeight =
                        ScreenUtils.getScreenSize(activity)[1]

                    if (activity.resources.configuration.orientation ==
                        Configuration.ORIENTATION_LANDSCAPE
                    ) {
                        // 横屏适配
                        AutoSizeConfig.getInstance().designWidthInDp = 812
                    } else {
                        // 竖屏适配
                        AutoSizeConfig.getInstance().designWidthInDp = 375
                    }
                }

                override fun onAdaptAfter(target: Any, activity: Activity) {}
            }
            // 设置标题栏样式
            TitleBar.setDefaultStyle(TitleBarStyle())
            // 友盟客户端初始化
            UmengClient.init(application, AppConfig.isLogEnable())
            // 初始化 Bugly 异常捕捉
            CrashReport.initCrashReport(application, AppConfig.getBuglyId(), AppConfig.isDebug())
            // 初始化 MMKV
            MMKV.initialize(application)
            // 初始化网络请求框架
            EasyConfig.with(OkHttpClient.Builder().build())
                .setLogEnabled(AppConfig.isLogEnable()) // 设置服务器配置
                .setServer(RequestServer())
                // 设置请求处理策略
                .setHandler(RequestHandler(application)) // 设置请求重试次数
                .setRetryCount(1)
                // 每次请求时添加 token 请求头
                .setInterceptor { api, params, headers ->
                    headers.put("token", UserSingleton.getAccessToken())
                }
                .into()
            // JSON 解析类型错误监听
            GsonFactory.setJsonCallback { typeToken: TypeToken<*>?, fieldName: String?, jsonToken: JsonToken? ->
                CrashReport.postCatchedException(
                    IllegalArgumentException(
                        "类型解析异常：" + typeToken + "#" + fieldName + "，后台返回的类型为：" + jsonToken
                    )
                )
            }
            // 网络断开时，若前台页面处于活动状态则提示网络错误
            val manager = ContextCompat.getSystemService(application, ConnectivityManager::class.java)
            // registerDefaultNetworkCallback exists only from API 24, so older devices get no
            // lost-network toast; a null manager also skips registration.
            if (manager != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                manager.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
                    override fun onLost(network: Network) {
                        val topActivity = AppManager.currentActivity()
                        // Returns early unless the top activity is a LifecycleOwner in the RESUMED
                        // state. A null, paused or background top activity therefore shows no
                        // toast.
                        if (topActivity !is LifecycleOwner || topActivity.lifecycle.currentState != Lifecycle.State.RESUMED) {
                            return
                        }
                        ToastUtil.showToast(ResourceUtils.getString(R.string.common_network_error))
                    }
                })
            }
        }
    }
}
