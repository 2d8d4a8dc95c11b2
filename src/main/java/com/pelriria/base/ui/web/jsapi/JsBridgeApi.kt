/*
 * Gives web pages shown in a DWebView a set of native calls. Each @JavascriptInterface method
 * parses the JSON argument the page sends and then does one of several things: answers at once
 * with a JSONObject or string, replies later through a CompletionHandler, navigates with ARouter,
 * posts an event on LiveDataBus or LiveBusStick, or forwards the call to a JsBridgeInterface
 * registered under a fixed key. The activity and those callbacks are held weakly, so a call
 * arriving after they are gone does nothing. The two location entry points share state with the
 * permission dialogs: they set isQueryLocation and, when a dialog is shown, the pending handler,
 * which the dialog's button later reads to resume goLocation. The companion functions build plain
 * string maps of device, locale, account and URL data.
 */
package com.pelriria.base.ui.web.jsapi

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.webkit.JavascriptInterface
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.pelriria.base.event.ToHomeEvent
import com.pelriria.base.event.TokenInvalidEvent
import com.pelriria.base.manage.AppManager
import com.pelriria.base.manage.SecuritySingleton
import com.pelriria.base.net.bean.BaseBean
import com.pelriria.base.provider.AnalysisService
import com.pelriria.base.provider.UserAccountService
import com.pelriria.base.rx.LiveBusStick
import com.pelriria.base.ui.web.bean.MessageNotificationDto
import com.pelriria.base.ui.web.dsbridge.DWebView
import com.pelriria.base.ui.web.dsbridgex5.CompletionHandler
import com.pelriria.base.utils.APPUtil
import com.pelriria.base.utils.AppTools
import com.pelriria.base.utils.CommonUtils
import com.pelriria.base.utils.DeviceIdUtils
import com.pelriria.base.utils.DisplayUtil
import com.pelriria.base.utils.DownLoadUtils
import com.pelriria.base.utils.JsonUtil
import com.pelriria.base.utils.LanguageUtil
import com.pelriria.base.utils.LiveDataBus
import com.pelriria.base.utils.NetUtils
import com.pelriria.base.utils.PermissionSingleton
import com.pelriria.base.utils.ResourceUtils
import com.pelriria.base.utils.SPSingleton
import com.pelriria.base.utils.Util
import com.pelriria.base.utils.hasLocationPermission
import com.pelriria.base.utils.showPermissionDialog
import com.pelriria.base.utils.image.GlideEngine
import com.pelriria.base.utils.toast
import com.pelriria.basics.ui.dialog.IOSDialog
import com.pelriria.basics.ui.dialog.PermissionHintDialog
import com.pelriria.configure.APILibAPP
import com.pelriria.configure.AppInfo
import com.pelriria.http.model.TokenModel
import org.json.JSONObject
import retrofit2.Response
import java.lang.ref.WeakReference

class JsBridgeApi(
    activity: FragmentActivity,
    mWebView: DWebView,
    map: Map<String, JsBridgeInterface>
) {

    /**
     * Read through get() at each use; callers skip their work, or return early, when the activity
     * has been collected.
     */
    private val activityHolder = WeakReference(activity)
    private val webView = WeakReference(mWebView)

    /**
     * Keyed by bridge method name, except rouseReport, which looks up "report". A missing key or a
     * collected target makes the forwarding methods return without replying, so any handler they
     * were given stays uncompleted.
     */
    private val callbacks: HashMap<String, WeakReference<JsBridgeInterface>> = HashMap()

    /**
     * Copies every entry of the constructor map, wrapping each value in its own WeakReference; the
     * map holds no strong reference to the callbacks afterwards.
     */
    init {
        map.let {
            for ((key, value) in it) {
                callbacks[key] = WeakReference(value)
            }
        }
    }

    /**
     * Created lazily, so no TokenModel exists until refreshTokenNew first runs.
     */
    private val tokenModel by lazy {
        TokenModel()
    }


    /**
     * Opens a native page from a JSON object whose "route" key names the ARouter path; every other
     * non-null key becomes an extra. Channel rules may rewrite the route first, and any route
     * containing "community/topicDetail" goes to the topic page instead. Example: on CHANNEL_DE,
     * {"route":"/community/action/memoryDetail","id":5,"liked":"true"} becomes
     * "/community/postDetail" with extras route, id="5", liked=true, isWeb=true and type=1. A
     * missing "route" makes getString throw.
     */
    @JavascriptInterface
    fun jumpToNative(json: Any) {
        val jsonObject = JSONObject(json.toString())
        var route = jsonObject.getString("route")
        var type: Int? = null
        // Only the memoryDetail route on these four channels is rewritten; type stays null
        // otherwise, so the "type" extra is added only in this case.
        if ((APILibAPP.appInfo.appChannel == AppInfo.CHANNEL_DE || APILibAPP.appInfo.appChannel == AppInfo.CHANNEL_ORA || APILibAPP.appInfo.appChannel == AppInfo.CHANNEL_RU || APILibAPP.appInfo.appChannel == AppInfo.CHANNEL_RU_TANK) && route == "/community/action/memoryDetail") {
            route = "/community/postDetail"
            type = 1
        }
        // On these two channels the user home route is swapped for the personal space page; other
        // routes pass through unchanged.
        if (APILibAPP.appInfo.appChannel == AppInfo.CHANNEL_MY||APILibAPP.appInfo.appChannel == AppInfo.CHANNEL_TH){
            when (route) {
                "/community/userHome" -> {
                    route = "/account/personalSpace"
                }
            }
        }
        // This branch returns before the generic extras loop, so only topicId is passed on; a
        // missing or non-integer topicId falls back to 0.
        if (route.contains("community/topicDetail")){
            val topicId:Int = try {
                jsonObject.getInt("topicId")
            }catch (e:Exception){
                0
            }
            ARouter.getInstance().build("/recommand/topic/detail")
                .withInt("topicId", topicId)
                .navigation()
            return
        }
        val postcard = ARouter.getInstance().build(route)
        // The "route" key itself is copied too. getString turns numbers into text, so numeric
        // values arrive as strings; only the exact lowercase texts "true" and "false" become
        // boolean extras, and "TRUE" stays a string.
        jsonObject.keys().forEach {
            if (!jsonObject.isNull(it)) {
                val obj = jsonObject.getString(it)
                if ("true" == obj || "false" == obj) {
                    postcard.withBoolean(it, jsonObject.getBoolean(it))
                } else {
                    postcard.withString(it, obj)
                }
            }
        }
        // Added after the loop, so it replaces any "isWeb" value the page sent.
        postcard.withBoolean(
            "isWeb",
            true
        )
        if (type != null) {
            postcard.withInt("type", type)
        }
        postcard.navigation()
    }

    /**
     * Forwards to the callback registered as "pushViewController"; any reply comes from that
     * callback through the handler.
     */
    @JavascriptInterface
    fun pushViewController(json: Any, handler: CompletionHandler<JSONObject>?) {
        callbacks["pushViewController"]?.get()?.let {
            it.callback(json, handler)
        }
    }

    /**
     * 数上用户行为采集信息
     */
    @JavascriptInterface
    fun getTrackInfo(json: Any?): JSONObject {
        // Builds a flat analytics record of app, device, network, stored GPS and user fields; the
        // argument is not read.
        val jsonObject = JSONObject()
        val packageInfo = APPUtil.getPackageInfo(APILibAPP.get())
        jsonObject.put("app_bundleID", packageInfo?.packageName ?: "")
        jsonObject.put("app_name", CommonUtils.getAppName())
        jsonObject.put("app_ver", CommonUtils.getVersionName())
        jsonObject.put("app_os", "android")
        jsonObject.put("app_os_ver", APPUtil.getOSVersion())
        // Picks a market label from the channel abbreviation: "TH", "DE" and "RU" each have their
        // own label, and anything else, such as "MY", falls to the default.
        val marketName = when (APILibAPP.channelInfo.abbreviation) {

            "TH" -> {
                "东盟"
            }

            "DE" -> {
                "欧盟"
            }

            "RU" -> {
                "俄罗斯"
            }



            else -> {
                "国际版"
            }
        }
        jsonObject.put("app_martket", marketName)
        jsonObject.put("app_download_source", APILibAPP.appInfo.downloadChannel)
        jsonObject.put("device_type", "phone")
        jsonObject.put("device_id", DeviceIdUtils.getDeviceId(APILibAPP.get()) ?: "")
        jsonObject.put("device_brand", APPUtil.getDeviceBrand())
        jsonObject.put("device_model", APPUtil.getDeviceModel())
        jsonObject.put("device_resolution", APPUtil.getDeviceResolution())
        jsonObject.put("phone_network", NetUtils.getNetwork())
        jsonObject.put("GPS_longitude", SPSingleton.get().getString("longitude", "0.0")?.toDouble() ?: 0.0)
        jsonObject.put("GPS_latitude", SPSingleton.get().getString("latitude", "0.0")?.toDouble() ?: 0.0)
        jsonObject.put("GPS_latitude", SPSingleton.get().getString("latitude", "0.0")?.toDouble() ?: 0.0)
        // A null or empty user id is reported as "anonymous".
        jsonObject.put("user_ID", if (userAccountService?.getUserId().isNullOrEmpty()) "anonymous" else userAccountService?.getUserId())
        return jsonObject
    }

    /**
     * Passes the page's payload unchanged to the analytics service; nothing happens for a null
     * payload or when that service was not found.
     */
    @JavascriptInterface
    fun buriedPoint(json: Any?) {
        json?.let { trackEventService?.trackEvent(it) }
    }

    /**
     * Both services are looked up through ARouter once, while the object is built, and may be
     * null; callers reach them only through safe calls.
     */
    private val userAccountService: UserAccountService? =
        ARouter.getInstance().build("/account/account/service").navigation() as UserAccountService?
    private val trackEventService: AnalysisService? =
        ARouter.getInstance().build("/home/analysis/service").navigation() as AnalysisService?


    /**
     * 获取系统信息
     */
    @JavascriptInterface
    fun getSysInfo(json: Any?): JSONObject {
        // Returns the same device and locale fields that jsSysInfoParam builds, but as JSON values
        // rather than strings; the argument is unused.
        val jsonObject = JSONObject()
        jsonObject.put("netWork", NetUtils.getNetwork())
        jsonObject.put("deviceId", DeviceIdUtils.getDeviceId(APILibAPP.get()))
        jsonObject.put("platform", "android")
        jsonObject.put("deviceModel", Build.MODEL)
        jsonObject.put("osVersion", APPUtil.getOSVersion())
        jsonObject.put("appVersion", APPUtil.getAppVersionName())
        val packageInfo = APPUtil.getPackageInfo(APILibAPP.get())
        // Throws if the package info cannot be read, which fails the whole call.
        jsonObject.put("boundleId", packageInfo!!.packageName)
        jsonObject.put("country", LanguageUtil.regionCode)
        jsonObject.put("countryFullName", LanguageUtil.countryName)
        jsonObject.put("abbreviation", LanguageUtil.abbreviation)
        jsonObject.put("language", LanguageUtil.selectedLanguageValue)
        // Both sizes are pixel values divided by DisplayUtil.getDisplayMetrics(); the nav bar
        // height starts from a fixed 44 dip.
        jsonObject.put("safeTop", DisplayUtil.getStatusBarHeight() / DisplayUtil.getDisplayMetrics())
        jsonObject.put(
            "navBarH",
            DisplayUtil.dip2px(44) / DisplayUtil.getDisplayMetrics()
        )
        jsonObject.put("bottomSafeH", 0)
        return jsonObject
    }

    /**
     * Ends the hosting activity. A non-empty argument is first handed back to the caller as the
     * "result" extra with RESULT_OK; a null or empty one finishes without setting a result.
     */
    @JavascriptInterface
    fun close(any: Any?) {
        val string = any?.toString()
        if (!string.isNullOrEmpty()){
            activityHolder.get()?.let{
                val resultIntent = Intent()
                resultIntent.putExtra("result", string)
                it.setResult(Activity.RESULT_OK, resultIntent)
            }
        }
        activityHolder.get()?.finish()
    }

    /**
     * Opens the login page and, once it has arrived, waits for a login result on LiveBusStick
     * before completing the handler. Nothing is completed if login is cancelled or the route is
     * lost or interrupted.
     */
    @JavascriptInterface
    fun presentLoginController(json: Any?, handler: CompletionHandler<*>?) {
        ARouter.getInstance().build("/account/login")
            .navigation(activityHolder.get(), object : NavigationCallback {
                override fun onFound(postcard: Postcard) {

                }

                override fun onLost(postcard: Postcard) {

                }

                override fun onArrival(postcard: Postcard) {
                    // Completes only on a true value and then unregisters itself, so the handler
                    // completes once per login; false values are ignored and the observer stays
                    // registered.
                    val loginStatusObserver: Observer<Boolean> = object : Observer<Boolean> {
                        override fun onChanged(t: Boolean?) {
                            if (t == true) {
                                handler?.complete()
                                LiveBusStick.get().with("login_status", Boolean::class.java)
                                    .removeObserver(this)
                            }
                        }
                    }

                    // On cancellation both observers are removed and the "login_cancel" entry is
                    // dropped, so a later login starts from a fresh channel.
                    val cancelObserver: Observer<Any> = object : Observer<Any> {
                        override fun onChanged(t: Any) {
                            // 取消登录后移除监听
                            LiveBusStick.get().with("login_status", Boolean::class.java)
                                .removeObserver(loginStatusObserver)
                            LiveBusStick.get().with("login_cancel", Any::class.java)
                                .removeObserver(this)
                            LiveBusStick.get().remove("login_cancel")
                        }
                    }

                    // Both observers are registered with the activity as lifecycle owner.
                    if (activityHolder.get() != null) {
                        LiveBusStick.get().with("login_status", Boolean::class.java)
                            .observe(activityHolder.get()!!, loginStatusObserver)
                    }
                    LiveBusStick.get().with("login_cancel", Any::class.java)
                        .observe(activityHolder.get()!!, cancelObserver)
                }

                override fun onInterrupt(postcard: Postcard) {

                }
            })
    }

    /**
     * Forwards to the "refreshNav" callback with no handler, so the page gets no reply.
     */
    @JavascriptInterface
    fun refreshNav(json: Any) {
        callbacks["refreshNav"]?.get()?.let {
            it.callback(json, null)
        }
    }
    companion object{

        /**
         * Same fields as getSysInfo plus "systemType" = "1", all as strings; null locale values
         * become empty strings. Throws if the package info is missing.
         */
        fun jsSysInfoParam(): MutableMap<String, String> {
            val params: MutableMap<String, String> = mutableMapOf()
            val packageInfo = APPUtil.getPackageInfo(APILibAPP.get())
            params["netWork"] = NetUtils.getNetwork()
            params["deviceId"] = DeviceIdUtils.getDeviceId(APILibAPP.get())
            params["platform"] = "android"
            params["deviceModel"] = Build.MODEL
            params["osVersion"] = APPUtil.getOSVersion()
            params["appVersion"] = APPUtil.getAppVersionName()
            params["boundleId"] = packageInfo!!.packageName
            params["country"] = LanguageUtil.regionCode ?: ""
            params["countryFullName"] = LanguageUtil.countryName ?: ""
            params["abbreviation"] = LanguageUtil.abbreviation ?: ""
            params["language"] = LanguageUtil.selectedLanguageValue
            params["safeTop"] =
                (DisplayUtil.getStatusBarHeight() / DisplayUtil.getDisplayMetrics()).toString()
            params["navBarH"] =
                (DisplayUtil.dip2px(44) / DisplayUtil.getDisplayMetrics()).toString()
            params["bottomSafeH"] = "0"
            params["systemType"] = "1"
            return params
        }

        /**
         * Carries account data: the user id as "gwId" and the access token, each an empty string
         * when absent.
         */
        fun jsCookieParam(): MutableMap<String, String> {
            val params: MutableMap<String, String> = mutableMapOf()
            params["appVersion"] = APPUtil.getAppVersionName()
            params["country"] = LanguageUtil.regionCode ?: ""
            params["language"] = LanguageUtil.selectedLanguageValue
            params["gwId"] = SecuritySingleton.userAccountService.getUserId() ?: ""
            params["system"] = "Android"
            params["bottomSafeH"] = "0"
            params["accessToken"] = SecuritySingleton.userAccountService.getAccessToken() ?: ""
            params["navBarH"] = (DisplayUtil.getStatusBarHeight() / DisplayUtil.getDisplayMetrics()).toString()
            params["safeTop"] =
                (DisplayUtil.getStatusBarHeight() / DisplayUtil.getDisplayMetrics()).toString()
            return params
        }

        /**
         * Returns the three H5 base URLs held by APILibAPP under fixed keys.
         */
        fun jsEnvParam(): MutableMap<String, String> {
            val params: MutableMap<String, String> = mutableMapOf()
            params["communityUrl"] = APILibAPP.baseH5Url
            params["pointMallUrl"] = APILibAPP.overseasPointMallH5Url
            params["mallUrl"] = APILibAPP.overseasMallH5Url
            return params
        }
    }

    /**
     * Runs exactly the same flow as locationInfo.
     */
    @JavascriptInterface
    fun mallLocationInfo(json: Any?, handler: CompletionHandler<JSONObject>){
        locationInfo(json, handler)
    }

    /**
     * Serializes the account service's user object to JSON; when the service or the user is
     * missing, an empty object is returned.
     */
    @JavascriptInterface
    fun userInfo(json: Any?): JSONObject {
        val userInfo =
            if (userAccountService?.getUserInfo() != null) JsonUtil.objectToJson(userAccountService?.getUserInfo()) else "{}"
        return JSONObject(userInfo)
    }

    /**
     * Set to false by locationInfo and to true by queryLocationAuthorization. The dialog buttons
     * read it later to decide whether to pass showSettingDialog to goLocation, so a second call
     * before the dialog is answered changes which path resumes.
     */
    private var isQueryLocation = false

    /**
     * Created on the first permanent denial and reused for later ones.
     */
    private var toSettingDialog: IOSDialog? = null

    /**
     * Pending handler saved only when the explanation dialog is shown, because the dialog button
     * resumes with this field. It is not cleared after use.
     */
    private var handler: CompletionHandler<JSONObject>? = null

    /**
     * Reports location permission state to the page. It replies "authorization": false when GPS is
     * off, the activity is finishing, or permission is denied. showSettingDialog is true on the
     * authorization-query path: it skips adding coordinates and, on permanent denial, offers the
     * settings dialog.
     */
    fun goLocation(activity:FragmentActivity,handler: CompletionHandler<JSONObject>,showSettingDialog:Boolean = false){
            // The whole check runs inside runOnUiThread, so the permission request, any dialog and
            // the reply all start from the UI thread.
            activity.runOnUiThread {
                val locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                // Only the GPS provider is checked; with it disabled, the permission request is
                // never made.
                if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    if (activity.isFinishing) {
                        handler.complete(JSONObject().put("authorization", false))
                        return@runOnUiThread
                    }
                    // Asks for fine and coarse location together in one request.
                    XXPermissions.with(activity)
                        .permission("android.permission.ACCESS_FINE_LOCATION")
                        .permission("android.permission.ACCESS_COARSE_LOCATION")
                        .request(object : OnPermissionCallback {
                            override fun onGranted(
                                permissions: List<String>,
                                allGranted: Boolean
                            ) {
                                // 授权结果；查询位置时带上最近一次定位
                                val jsonObject = JSONObject()
                                jsonObject.put("authorization", true)
                                // Coordinates are added only on the locationInfo path and only if
                                // a last GPS fix exists; otherwise the reply holds just
                                // "authorization": true. Example reply:
                                // {"authorization":true,"latitude":"13.75","longitude":"100.5"},
                                // with both numbers as strings.
                                if (!showSettingDialog) {
                                    locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)?.let {
                                        jsonObject.put("latitude", it.latitude.toString())
                                        jsonObject.put("longitude", it.longitude.toString())
                                    }
                                }
                                handler.complete(jsonObject)
                            }

                            override fun onDenied(p0: MutableList<String>, p1: Boolean) {
                                // 永久拒绝时，查询授权的页面引导用户去设置里开启
                                if (showSettingDialog && p1) {
                                    toSettingDialog = toSettingDialog ?: IOSDialog.init(activity.supportFragmentManager)
                                        .setMessage(activity.getString(com.hjq.base.R.string.base_permission_location_used,
                                            activity.getString(com.hjq.base.R.string.app_name)))
                                        .setNegativeButton(activity.getString(com.hjq.base.R.string.base_agree_authority))
                                        .setPositiveButton(activity.getString(com.hjq.base.R.string.base_refuse_authority), {
                                            // Opens the system permission page for the denied
                                            // permissions.
                                            XXPermissions.startPermissionActivity(activity, p0)
                                        })
                                    toSettingDialog?.show()
                                }
                                handler.complete(JSONObject().put("authorization", false))
                            }

                        })
                } else {
                    handler.complete(JSONObject().put("authorization", false))
                }
            }
    }

    /**
     * Replies with the authorization state and, when available, the last GPS coordinates. Channels
     * other than TH, RU and RU_TANK go straight to goLocation, and TH first goes through
     * showPermissionDialog. RU and RU_TANK go straight on when permission is granted or the
     * explanation was shown before; otherwise they show permissionLocationDialog and resume from
     * its button. Example: on CHANNEL_RU with no permission and no cached flag, the dialog shows;
     * pressing its button caches the flag, so the next call skips it.
     */
    @JavascriptInterface
    fun locationInfo(json: Any?, handler: CompletionHandler<JSONObject>) {
        // Set before any branch, so a dialog shown below resumes the non-query path.
        isQueryLocation = false
        // If the activity is gone, no branch runs and the handler is never completed.
        activityHolder.get()?.let { activity ->
            if (APILibAPP.appInfo.appChannel != AppInfo.CHANNEL_TH && APILibAPP.appInfo.appChannel != AppInfo.CHANNEL_RU && APILibAPP.appInfo.appChannel != AppInfo.CHANNEL_RU_TANK) {
                goLocation(activity,handler)
            } else {
                when (APILibAPP.appInfo.appChannel) {
                    AppInfo.CHANNEL_TH -> {
                        activity.showPermissionDialog("LOCATION") {
                            goLocation(activity, handler)
                        }
                    }
                    else -> {
                        if (activity.hasLocationPermission()) {
                            goLocation(activity, handler)
                        } else {
                            if (!PermissionSingleton.getCache("LOCATION")) {
                                // Stored before showing the dialog, since the dialog button reads
                                // this field rather than the local parameter.
                                this.handler = handler
                                permissionLocationDialog.show()
                            } else {
                                goLocation(activity, handler)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Same channel routing as locationInfo but with showSettingDialog true, so the reply carries
     * only the authorization flag and a permanent denial offers the settings dialog.
     */
    @JavascriptInterface
    fun queryLocationAuthorization(json: Any?, handler: CompletionHandler<JSONObject>){
        isQueryLocation = true
        activityHolder.get()?.let { activity ->
            if (APILibAPP.appInfo.appChannel != AppInfo.CHANNEL_TH && APILibAPP.appInfo.appChannel != AppInfo.CHANNEL_RU && APILibAPP.appInfo.appChannel != AppInfo.CHANNEL_RU_TANK) {
                goLocation(activity,handler,true)
            } else {
                when (APILibAPP.appInfo.appChannel) {
                    AppInfo.CHANNEL_TH -> {
                        activity.showPermissionDialog("LOCATION") {
                            goLocation(activity, handler,true)
                        }
                    }
                    else -> {
                        if (activity.hasLocationPermission()) {
                            goLocation(activity, handler,true)
                        } else {
                            if (!PermissionSingleton.getCache("LOCATION")) {
                                this.handler = handler
                                permissionLocationDialog.show()
                            } else {
                                goLocation(activity, handler,true)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Lazily built hint dialog whose button, like permissionLocationDialog's, caches the
     * "LOCATION" flag and resumes goLocation with the saved handler. It picks the path from
     * isQueryLocation.
     */
    private val permissionHintDialog by lazy {
        PermissionHintDialog.init(activity.supportFragmentManager)
            .setTitle(activity.getString(com.hjq.base.R.string.base_app_want_permission))
            .setCancelableAll(false)
            .setIsShowPermissionLocation(true)
            .setWidthScale(0.85f)
            .setPositiveButton(
                activity.getString(com.hjq.base.R.string.base_understood),
                {
                    // Cached before resuming, so later location calls on RU and RU_TANK skip the
                    // explanation.
                    PermissionSingleton.putCache("LOCATION")
                    if (isQueryLocation) {
                        handler?.let {
                            goLocation(activity, it,true)
                        }
                    } else {
                        handler?.let {
                            goLocation(activity, it)
                        }
                    }
                },
                activity.getColor(com.hjq.base.R.color.color_2D78FF)
            )
    }

    /**
     * Built once, on first show, from the activity passed to the constructor. It cannot be
     * cancelled, so the user must press its only button, which caches the flag and resumes the
     * pending location request.
     */
    private val permissionLocationDialog by lazy {
        IOSDialog.init(activity.supportFragmentManager)
            .setTitle(activity.getString(com.hjq.base.R.string.base_permission_notification))
            .setMessage(
                activity.getString(
                    com.hjq.base.R.string.base_permission_location_used,
                    activity.getString(com.hjq.base.R.string.app_name)
                )
            )
            .setCancelableAll(false)
            .setWidthScale(0.85f)
            .setPositiveButton(
                activity.getString(com.hjq.base.R.string.base_understood),
                {
                    PermissionSingleton.putCache("LOCATION")
                    // If no handler was saved, the button only caches the flag.
                    if (isQueryLocation) {
                        handler?.let {
                            goLocation(activity, it,true)
                        }
                    } else {
                        handler?.let {
                            goLocation(activity, it)
                        }
                    }
                },
                autoDismiss = true
            )
    }

    /**
     * Closes every activity except the home page's class, resolved from the "/home/main" route
     * without navigating. Then, when the argument is non-empty, it posts a tab switch taken from
     * its "tab" key. No navigation to the home page happens here.
     */
    @JavascriptInterface
    fun backHomePage(json: Any?) {
        val postcard = ARouter.getInstance().build("/home/main")
        // completion fills in the postcard's destination class, which the next line reads.
        LogisticsCenter.completion(postcard)
        val aClass1 = postcard.destination
        AppManager.finishAllActivityExcept(aClass1)
        if (json != null && !TextUtils.isEmpty(json.toString())) {
            val jsonObject = JSONObject(json.toString())
            // A non-empty argument without a "tab" key makes getString throw, after the activities
            // have already been closed.
            LiveDataBus.getInstance().with("HOME_TAB_SWITCH", ToHomeEvent::class.java)
                .postValue(ToHomeEvent(jsonObject.getString("tab")))
        }
    }

    /**
     * 接收通知
     */
    @JavascriptInterface
    fun postMessageNotification(json: Any?) {
        // Parses the payload into MessageNotificationDto and republishes it on
        // "USER_ATTENTION_CHANGE" for native listeners.
        val parse = JsonUtil.parse(json.toString(), MessageNotificationDto::class.java)
        LiveBusStick.get().with("USER_ATTENTION_CHANGE", MessageNotificationDto::class.java).postValue(parse)
    }

    @JavascriptInterface
    fun logoutSuccessToNative(json: Any?) {
        // Navigates home first and then posts cancel_account = true; the argument is ignored.
        ARouter.getInstance().build("/home/main").navigation()
        LiveDataBus.getInstance().with("cancel_account", Boolean::class.java).postValue(true)
    }

    /**
     * Forwards to the "saveVideoToNative" callback, which is left to complete the handler.
     */
    @JavascriptInterface
    fun saveVideoToNative(json: Any, handler: CompletionHandler<JSONObject>) {
        callbacks["saveVideoToNative"]?.get()?.let {
            it.callback(json, handler)
        }
    }

    /**
     * Cancels the download keyed by the "url" field and completes the handler with no value; a
     * missing "url" throws before the handler is completed.
     */
    @JavascriptInterface
    fun cancelDownload(json: Any, handler: CompletionHandler<*>){
        val jsonObject = JSONObject(json.toString())
        DownLoadUtils.cancelDownload(jsonObject.getString("url"))
        handler.complete()
    }

    // 预览图片：{urls: [图片地址], index: 从第几张开始}

    @JavascriptInterface
    fun previewImage(json: Any) {
        // Returns without doing anything when the activity is gone.
        val activity = activityHolder.get() ?: return
        // Expects {"urls": [...], "index": n}, and each URL is wrapped as a remote LocalMedia.
        // Example: {"urls":["a.jpg","b.jpg","c.jpg"],"index":2} opens the preview on the third
        // image; a missing index starts at 0.
        val jsonObject = JSONObject(json.toString())
        val urls = jsonObject.getJSONArray("urls")
        val images = ArrayList<LocalMedia>()
        for (i in 0 until urls.length()) {
            images.add(LocalMedia.generateHttpAsLocalMedia(urls.getString(i)))
        }
        // Parsing happens on the calling thread, while the preview activity is started on the UI
        // thread.
        activity.runOnUiThread {
            PictureSelector.create(activity).openPreview()
                .setImageEngine(GlideEngine.createGlideEngine())
                .startActivityPreview(jsonObject.optInt("index", 0), false, images)
        }
    }

    /**
     * Forwards to the "presentShare" callback together with the page's handler.
     */
    @JavascriptInterface
    fun presentShare(json: Any, handler: CompletionHandler<JSONObject>?) {
        callbacks["presentShare"]?.get()?.let {
            it.callback(json, handler)
        }
    }

    /**
     * hasNetwork comes from the connectivity check; isWifi is true only when getNetwork returns
     * exactly "WIFI".
     */
    @JavascriptInterface
    fun getNetworkState(json: Any?): JSONObject {
        val jsonObject = JSONObject()
        jsonObject.put("hasNetwork", NetUtils.isNetworkConnected(APILibAPP.get()))
        jsonObject.put("isWifi", "WIFI" == NetUtils.getNetwork())
        return jsonObject
    }

    /**
     * Forwards to the "isBackIntercept" callback without a handler, so the page gets no reply.
     */
    @JavascriptInterface
    fun isBackIntercept(json: Any) {
        callbacks["isBackIntercept"]?.get()?.let {
            it.callback(json, null)
        }
    }

    /**
     * 清除协议通知原生
     */
    @JavascriptInterface
    fun recallProtocol(json: Any?) {
        // Opens home with the clear_protocol extra and also posts clear_protocol = true on
        // LiveDataBus, so both the started page and any existing listener receive it.
        ARouter.getInstance().build("/home/main").withString("clear_protocol", "clear_protocol").navigation()
        LiveDataBus.getInstance().with("clear_protocol", Boolean::class.java).postValue(true)
    }

    /**
     * Starts turn-by-turn navigation in the maps app to the "endPoint" text, inserted into the URI
     * as given. The handler is completed only when no activity can handle the intent, which is the
     * page's only failure signal; on success no reply is sent.
     */
    @JavascriptInterface
    fun invokeGoogleMapNavigate(json: Any?, handler: CompletionHandler<*>?) {
        activityHolder.get()?.let {
            // 定义导航的目的地
            val jsonObject = JSONObject(json.toString())
            val endPoint = jsonObject.getString("endPoint")
            val navigationIntentUri = Uri.parse("google.navigation:q=$endPoint")
            val mapIntent = Intent(Intent.ACTION_VIEW, navigationIntentUri)
            mapIntent.setPackage("com.google.android.apps.maps")
            if (mapIntent.resolveActivity(it.packageManager) == null) {
                handler?.complete()
            } else {
                it.startActivity(mapIntent)
            }
        }
    }

    /**
     * Returns the strings "true" or "false" rather than a boolean.
     */
    @JavascriptInterface
    fun hasGoogleMap(json: Any?): String {
        return if (AppTools.isGoogleMapAvailable(APILibAPP.get())) "true" else "false"
    }


    /**
     * Posts a TokenInvalidEvent built from the "code" and "description" fields; if either is
     * missing, getString throws and no event is posted.
     */
    @JavascriptInterface
    fun invalidToken(json: Any?) {
        val jsonObject = JSONObject(json.toString())
        LiveDataBus.getInstance().with("access_token_is_invalid", TokenInvalidEvent::class.java).postValue(
            TokenInvalidEvent(
                jsonObject.getString("code"),
                jsonObject.getString("description") ?: ""
            )
        )
    }

    /**
     * Checks whether the package named in the "android" field is installed, returning "true" or
     * "false" as text.
     */
    @JavascriptInterface
    fun hasInstallApp(json: Any?): String {
        val jsonObject = JSONObject(json.toString())
        return if (Util.checkApkExist(APILibAPP.get(),jsonObject.getString("android"))) "true" else "false"
    }

    /**
     * Shows a non-cancelable dialog with the page's "description"; its button opens the store
     * listing for this app's package in a new task. It uses AppManager's current activity, cast to
     * FragmentActivity, not the activity given to the constructor.
     */
    @JavascriptInterface
    fun needUpdateVersion(json: Any?) {
        val jsonObject = JSONObject(json.toString())
        (AppManager.currentActivity() as FragmentActivity).let {
            IOSDialog.init(it.supportFragmentManager)
                .setMessage(jsonObject.getString("description"))
                .setPositiveButton(
                    ResourceUtils.getString(com.hjq.base.R.string.base_sure), {
                    val intent = Intent()
                    intent.action = Intent.ACTION_VIEW
                    // The market: URI is built from this app's own package name.
                    intent.data = Uri.parse("market://details?id=" + APPUtil.getPackageInfo(APILibAPP.get())?.packageName)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    AppManager.currentActivity()?.startActivity(intent)
                })
                .setCancelableAll(false)
                .show()
        }

    }

    @JavascriptInterface
    fun rouseReport(json: Any?){
        callbacks["report"]?.get()?.let {
            it.callback(json, null)
        }
    }

    @JavascriptInterface
    fun toFacebookUserHome(json: Any?): String {
        try {

            var flag = "false"
            val jsonObject = JSONObject(json.toString())
            if (jsonObject.length() < 1) {
                return flag
            }
            val activity = AppManager.currentActivity()
            if (activity != null) {
                // getPackageInfo throws when the package is not installed, which skips
                // startActivity and lands in the catch.
                activity.packageManager
                    .getPackageInfo("com.facebook.katana", 0) //Check if FB is installed or not.
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("fb://page/" + jsonObject.getString("userHomeID"))
                )
                activity.startActivity(intent);
            }
            flag = "true";
            return flag;
        } catch (e: Exception) {
            e.printStackTrace()
            return "true";
        }
    }

    /**
     * An argument that serializes to "{}" ends early; otherwise the payload goes to the
     * "checkFileExist" callback. Both paths return "false", so any real answer has to come from
     * that callback.
     */
    @JavascriptInterface
    fun checkFileExist(json: Any?): String {
        if (JsonUtil.objectToJson(json) == "{}") {
            // 文件不存在
            return "false"
        }
        callbacks["checkFileExist"]?.get()?.let {
            it.callback(json, null)
        }
        return "false"
    }

    /**
     * Runs a token refresh and replies to the page; there are three outcomes. An empty String
     * posts an invalid-token event with empty code and description and replies with an empty
     * object. A Response whose body is a BaseBean posts an event with that body's errorCode and
     * errorMessage and also replies empty. Anything else is returned under "accessToken".
     */
    @JavascriptInterface
    fun refreshTokenNew(json: Any?, handler: CompletionHandler<JSONObject>?){
        // Clears tempToken before the refresh starts.
        tokenModel.tempToken = ""
        val token = tokenModel.syncRefreshToken()
        if (token is String && token.isEmpty()){
            // token过期，token事件
            LiveDataBus.getInstance().with("access_token_is_invalid", TokenInvalidEvent::class.java).postValue(TokenInvalidEvent("",""))
            handler?.complete(JSONObject())
        }else{
            if (token is Response<*> && token.body() is BaseBean<*>){
                LiveDataBus.getInstance().with("access_token_is_invalid", TokenInvalidEvent::class.java).postValue(TokenInvalidEvent((token.body() as BaseBean<*>).errorCode,(token.body() as BaseBean<*>).errorMessage?: ""))
                handler?.complete(JSONObject())
                return
            }
            val jsonObject = JSONObject()
            jsonObject.put("accessToken", token)
            handler?.complete(jsonObject)
        }
    }

    /**
     * Forwards to the "countryCode" callback together with the page's handler.
     */
    @JavascriptInterface
    fun countryCode(json: Any?, handler: CompletionHandler<JSONObject>?){
        callbacks["countryCode"]?.get()?.let {
            it.callback(json, handler)
        }
    }
    /**
     * Forwards to the "uploadImg" callback together with the page's handler.
     */
    @JavascriptInterface
    fun uploadImg(json: Any?, handler: CompletionHandler<JSONObject>?){
        callbacks["uploadImg"]?.get()?.let {
            it.callback(json, handler)
        }
    }

    /**
     * Returns brand and model joined by one space, for example "Brand Model".
     */
    @JavascriptInterface
    fun deviceInfo(json: Any?): JSONObject{
        val jsonObject = JSONObject()
        jsonObject.put("deviceVersion", Build.BRAND + " " + Build.MODEL )
        return jsonObject
    }

    /**
     * Copies the "text" field to the clipboard under the label "Label", shows a success toast and
     * returns "true". The toast and result are the same even if the clipboard service is not a
     * ClipboardManager.
     */
    @JavascriptInterface
    fun copy(json: Any?): String{
        val jsonObject = JSONObject(json.toString())
        val copyText = jsonObject.getString("text")
        val clipboardManager = APILibAPP.get().getSystemService(Context.CLIPBOARD_SERVICE)
        val clipData = ClipData.newPlainText("Label", copyText)
        if (clipboardManager is ClipboardManager) {
            clipboardManager.setPrimaryClip(clipData)
        }
        ResourceUtils.getString(com.hjq.base.R.string.copy_success).toast()
        return "true"
    }

    /**
     * Always returns the constant "1", whatever the argument.
     */
    @JavascriptInterface
    fun appBrand(json: Any) ="1"

}
