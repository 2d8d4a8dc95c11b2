/*
 * Hosts a DWebView page on the "/webview/base" route and links it to native features through a
 * JavaScript bridge. onCreate gets its views from overridable getters and fills in url and title.
 * It then sets up the title bar, the JS handler map, the WebView settings and clients, and the
 * report dialog, subscribes to LiveData, and only then loads url. Page calls reach the named
 * handlers in map through three bridge objects. Load progress, a 30 s timer and the error
 * callbacks update shared state: loadResult, overrideUrl and clearHistoryFlag. That state decides
 * which status layer is shown, whether the page title is used, and how back navigation behaves.
 */
package com.pelriria.base.ui.web

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.RemoteViews
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.hjq.base.R
import com.pelriria.base.bean.ShareData
import com.pelriria.base.provider.UserAccountService
import com.pelriria.base.rx.LiveBusStick
import com.pelriria.base.tracking.TrackInstance
import com.pelriria.base.ui.activity.BaseActivity
import com.pelriria.base.ui.interfaces.ScreenInterface
import com.pelriria.base.ui.web.bean.JsBean
import com.pelriria.base.ui.web.bean.JsShareDto
import com.pelriria.base.ui.web.bean.ReportDto
import com.pelriria.base.ui.web.bean.Right
import com.pelriria.base.ui.web.bean.TitleBar
import com.pelriria.base.ui.web.dsbridge.DWebView
import com.pelriria.base.ui.web.dsbridgex5.CompletionHandler
import com.pelriria.base.ui.web.jsapi.JsBridgeApi
import com.pelriria.base.ui.web.jsapi.JsBridgeInterface
import com.pelriria.base.ui.widget.DefaultTopTitleBar
import com.pelriria.base.upload.UploadHelper
import com.pelriria.base.upload.model.UploadPicModel
import com.pelriria.base.utils.DateTimeUtil
import com.pelriria.base.utils.DisplayUtil
import com.pelriria.base.utils.DownLoadUtils
import com.pelriria.base.utils.JsonUtil
import com.pelriria.base.utils.getModel
import com.pelriria.base.utils.gone
import com.pelriria.base.utils.show
import com.pelriria.base.utils.showDoneTask
import com.pelriria.base.utils.visible
import com.pelriria.base.utils.LiveDataBus
import com.pelriria.base.utils.NetUtils
import com.pelriria.base.utils.log.KLog
import com.pelriria.basics.ui.dialog.BaseLDialog
import com.pelriria.basics.ui.dialog.IOSDialog
import com.pelriria.basics.ui.dialog.LDialog
import com.pelriria.basics.ui.dialog.ViewHandlerListener
import com.pelriria.basics.ui.dialog.ViewHolder
import com.pelriria.configure.APILibAPP
import com.pelriria.configure.AppInfo
import com.pelriria.http.model.CommonModel
import com.tbruyelle.rxpermissions2.RxPermissions

import org.json.JSONException
import org.json.JSONObject

import qiu.niorgai.StatusBarCompat

/**
 * Subclasses can replace the layout, the views, the address and the title, and can react to video
 * and load events through the open hooks. The base flow in onCreate stays the same.
 */
@Route(path = "/webview/base")
open class BaseWebViewActivity : BaseActivity(), ScreenInterface {

    /**
     * Receives the full-screen video view from WebChromeClient.onShowCustomView. fullScreen()
     * reads its visibility to choose the screen orientation.
     */
    private lateinit var layoutVideoContainer: FrameLayout
    private lateinit var webView: DWebView
    private lateinit var titleBar: DefaultTopTitleBar
    private lateinit var progress: ProgressBar
    private lateinit var uploadHelper: UploadHelper

    @JvmField
    var baseAccountService: UserAccountService? = null
    /**
     * Applied to the title bar in onCreate only if something has already set it by then.
     * setRightItem uses only its first entry.
     */
    lateinit var rightItems: ArrayList<Right>

    private var receive = false
    private var remoteViews: RemoteViews? = null

    /**
     * Filled by the JS "report" handler and passed on to the report screen by report().
     */
    protected var reportData: ReportDto? = null
    lateinit var reportDialog: LDialog
    protected var shareType: String? = null
    protected var shareId: String? = null
    /**
     * Read only when updateShareData emits. Its fields are echoed back to the page through
     * handler.
     */
    protected var dto: JsShareDto? = null
    /**
     * Pending JS callback that the updateShareData observer completes with the share fields.
     */
    protected var handler: CompletionHandler<JSONObject>? = null

    //webView 是否可以返回内部浏览
    private var isCanBack = false

    @JvmField
    var shareActivityId: String? = null
    /**
     * Kept if it was set before onCreate, otherwise taken from getTheTitle(). While it is empty,
     * onReceivedTitle shows the page's own title instead.
     */
    lateinit var mTitle: String
    /**
     * Main address of the page. The error and finish callbacks compare request URLs against it to
     * tell a main-page failure from a sub-resource failure.
     */
    lateinit var url: String
    /**
     * Title background resource from the intent, 0 when absent. Any positive value switches on
     * transparent-title mode in initTitle, isFullScreen and initStatusBar.
     */
    val mTitleBg: Int by lazy {
        intent.extras?.getInt("COM_WEB_TITLE_BG_RES", 0) ?: 0
    }
    /**
     * Maps JS handler names to native callbacks. initJs fills it, and initWeb gives the same map
     * to each JsBridgeApi instance.
     */
    val map = HashMap<String, JsBridgeInterface>()

    @JvmField
    var excludeTypes: ArrayList<String>? = null

    /**
     * Set by refreshNav. Every check uses "== true" or "!= true", so null behaves like false.
     */
    var fullScreen: Boolean? = false

    /**
     * Registers status layer 2 with the no-network layout and status layer 3 with the load-fail
     * layout. Both reload the page from their tv_reload button.
     */
    override fun initCustomerStatus() {
        statusManager
                .addUiStatusConfig(
                        2,
                        R.layout.base_layout_no_network,
                        R.id.tv_reload
                ) { _, _, _ ->
                    reload()
                }
        statusManager
                .addUiStatusConfig(
                        3,
                        R.layout.base_layout_load_fail,
                        R.id.tv_reload
                ) { _, _, _ ->
                    reload()
                }
    }

    /**
     * h5 请求结果
     */
    private var loadResult = true
    /**
     * Stays -1 until pushViewController is called with a requestCode. onActivityResult matches it
     * to forward the child's result to the page.
     */
    private var requestCode = -1
    /**
     * Last URL seen by shouldOverrideUrlLoading. It lets both onReceivedError overloads treat a
     * failed redirect target like a failure of the main page.
     */
    private var overrideUrl: String? = ""

    /**
     * 30000 ms, so the page has 30 s to reach 100 % progress.
     */
    private val timeout = 30000L

    /**
     * Tick interval equals the total, so only onFinish matters. Each onPageStarted restarts it,
     * and reaching progress 100, onPageFinished and onDestroy cancel it.
     */
    private val countDownTimer = object : CountDownTimer(timeout, timeout) {
        override fun onTick(millisUntilFinished: Long) {
        }

        // Still running after 30 s means the page is stalled, so the load-fail layer (status 3)
        // replaces it.
        override fun onFinish() {
            //判断网页的加载进度，加载完成总是100，没完成的是0-100的任意一个值
            if (progress.progress < 100) {
                statusManager.changeUiStatus(3)
            }
        }
    }

    /**
     * Lazily created model that supplies the done-task and share LiveData observed in
     * registerLiveData.
     */
    protected val mModel: CommonModel by lazy { getModel(CommonModel::class.java) }

    /**
     * Order matters here. Views come first because initTitle, initWeb and UploadHelper use them.
     * initReportDialog must run before the page can call "report". loadUrl comes last so the
     * clients, bridge objects and observers are already in place when the first callbacks arrive.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutResource())
        webView = getWebView()
        titleBar = getTitleBar()
        progress = getProgress()
        layoutVideoContainer = getLayoutVideoContainer()
        // Keeps a url that a subclass assigned before calling super.onCreate, and only otherwise
        // asks getAddress().
        if (!::url.isInitialized) url = getAddress()
        if (!::mTitle.isInitialized) mTitle = getTheTitle()
        // UploadHelper keeps the WebView so it can reply to the page. onActivityResult passes
        // every result on to it.
        uploadHelper = UploadHelper(this, getModel(UploadPicModel::class.java), webView)
        initTitle()
        initJs()
        initWeb()
        initReportDialog()

        registerLiveData()

        if (::rightItems.isInitialized) setRightItem(rightItems)

        loadUrl(url)

        KLog.i("baseWebView", "==============================================>")
        KLog.i("baseWebView", "url ----->$url")
        KLog.i(
            "baseWebView",
            "startTime----->${DateTimeUtil.longToString(System.currentTimeMillis(), "HH-mm-ss:SSS")}"
        )
    }

    /**
     * A subclass that changes the layout must keep these ids or also override the matching
     * getters. statusBindId and fullScreen() look up R.id.web_view directly.
     */
    open fun getLayoutResource() = R.layout.base_activity_webview

    open fun getWebView(): DWebView = findViewById(R.id.web_view)

    open fun getTitleBar(): DefaultTopTitleBar = findViewById(R.id.title_bar)

    open fun getProgress(): ProgressBar = findViewById(R.id.progress_bar)

    open fun getLayoutVideoContainer(): FrameLayout = findViewById(R.id.layout_video_container)

    /**
     * With a background resource, the title bar's inner view turns transparent. The bar grows to
     * 50 dp plus the status bar height, so the background also fills the translucent status bar
     * set in initStatusBar.
     */
    private fun initTitle() {
        if (mTitleBg > 0) {
            titleBar.bgRll.setBackgroundColor(Color.TRANSPARENT)
            titleBar.setBackgroundResource(mTitleBg)
            titleBar.layoutParams = ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                DisplayUtil.dip2px(50) + DisplayUtil.getStatusBarHeight()
            )
        }
        titleBar.setCenterTitleText(mTitle)
        titleBar.setLeftClickListener { onBackPressed() }
    }

    /**
     * Configures zoom, storage, geolocation and autoplay, then sets the user agent, the bridge
     * objects and both clients. Subclasses that override it take over all of this setup.
     */
    open fun initWeb() {
        webView.settings.apply {
            setSupportZoom(true)
            builtInZoomControls = true
            setRenderPriority(WebSettings.RenderPriority.HIGH)

            displayZoomControls = false

            blockNetworkImage = false

            layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS

            // 开启 Database storage API 功能
            val dir = applicationContext.getDir("database", Context.MODE_PRIVATE).path
            databaseEnabled = true

            setGeolocationEnabled(true)
            // Geolocation data is stored in the app-private "database" directory obtained just
            // above.
            setGeolocationDatabasePath(dir)

            // 自动播放
            mediaPlaybackRequiresUserGesture = false

            // Reads the current user agent before assigning, so the default string stays as the
            // prefix and the app agent and Cookie string are appended after it.
            userAgentString =
                "${webView.settings.userAgentString} ${APILibAPP.appInfo.appConfig.userAgent} ${Cookie.getCookieDeleteAccessTokenString()}"

        }

        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        // All three JS object names get their own JsBridgeApi instance, but each one receives the
        // same handler map.
        webView.addJavascriptObject(JsBridgeApi(this, webView, map), "Controller")
        webView.addJavascriptObject(JsBridgeApi(this, webView, map), "NativeController")
        webView.addJavascriptObject(JsBridgeApi(this, webView, map), "Storage")

        webView.webChromeClient = object : WebChromeClient() {

            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                KLog.i("baseWebView", "title ----->$title")
                // Skipped after a load error, because the error path blanks the title and loads
                // about:blank, whose title would otherwise appear.
                if (mTitle.isEmpty() && loadResult) {
                    titleBar.tvCenter.text = title
                }
            }

            // At 100 the bar hides and the timeout is cancelled. In full-screen mode the bar stays
            // hidden and this callback does not cancel the timer.
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                if (fullScreen != true) {
                    if (newProgress == 100) {
                        progress.gone()
                        progress.progress = 100
                        countDownTimer.cancel()
                    } else {
                        progress.show()
                        progress.progress = newProgress
                    }
                } else {
                    progress.gone()
                }
            }

            //播放视频时候调用，隐藏webview并添加播放视频View
            override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
                // The container must be visible before fullScreen() runs, because that visibility
                // is what sends it into the landscape check.
                onVideoContainerShow()
                layoutVideoContainer.show()
                layoutVideoContainer.addView(view)
                fullScreen()
                super.onShowCustomView(view, callback)
            }

            //当退出视频时候调用，隐藏播放视频View，显示webview
            override fun onHideCustomView() {
                // The container is hidden first, so fullScreen() takes the portrait branch and
                // restores the normal status bar.
                onVideoContainerHide()
                layoutVideoContainer.gone()
                layoutVideoContainer.removeAllViews()
                fullScreen()
                super.onHideCustomView()
            }
        }

        webView.webViewClient = object : WebViewClient() {

            // Records every URL in overrideUrl. tel: and mailto: links go to system apps and
            // return true so the WebView does not load them. A failure to start those apps is
            // ignored. Anything else gets the default handling.
            override fun shouldOverrideUrlLoading(view: WebView?, s: String?): Boolean {
                overrideUrl = s
                KLog.i("baseWebView", "OverrideUrl ----->$s")
                if (s?.startsWith("tel:") == true) {
                    try {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(s))
                        startActivity(intent)
                    } catch (e: Exception) {
                    }
                    return true
                }
                return if (s?.startsWith("mailto:") == true) {
                    try {
                        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse(s))
                        startActivity(intent)
                    } catch (e: Exception) {
                    }
                    true
                } else {
                    super.shouldOverrideUrlLoading(view, s)
                }
            }

            override fun onPageStarted(
                view: WebView?,
                url: String?,
                favicon: Bitmap?
            ) {
                super.onPageStarted(view, url, favicon)
                // Cookies are set up for each URL that starts, so redirects also get them. The
                // timer restart resets the 30 s window.
                Cookie.initCookie(applicationContext, url ?: "")
                countDownTimer.start()
            }

            override fun onPageFinished(view: WebView?, reqUrl: String?) {
                super.onPageFinished(view, reqUrl)
                //重定向时先回调onPageFinished再回调onPageStarted
                if (view != null && view.progress >= 100) {
                    countDownTimer.cancel()
                    KLog.i("baseWebView", "finishTime---->${DateTimeUtil.longToString(System.currentTimeMillis(), "HH-mm-ss:SSS")}")
                    //首次进入failing和OverrideUrl在真正请求成功后都为null，重定向前后onPageFinished返回的不同一个url匹配一次
                    if (reqUrl == url || url.contains("$reqUrl")) webViewLoadComplete(loadResult)
                    //无法再返回页面时候清空历史堆栈
                    if (clearHistoryFlag) {
                        clearHistoryFlag = false
                        webView.clearHistory()
                    }
                }
            }

            // Because && binds tighter than ||, a request counts as a main-page failure when it
            // equals url, or when it equals overrideUrl and starts with "http". The page is then
            // replaced with about:blank, and status 2 or 3 is chosen by connectivity.
            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                KLog.i("baseWebView", "onReceivedError---->${request?.url} ")
                val requestUrl = "${request?.url}"
                if (requestUrl == url || requestUrl == overrideUrl && requestUrl.startsWith("http")) {
                    loadResult = false
                    titleBar.tvCenter.text = ""
                    loadUrl("about:blank")
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (!NetUtils.isNetworkConnected()) {
                            statusManager.changeUiStatus(2)
                        } else {
                            statusManager.changeUiStatus(3)
                        }
                    }
                }
                super.onReceivedError(view, request, error)
            }

            override fun onReceivedError(
                view: WebView?,
                errorCode: Int,
                description: String?,
                failingUrl: String?
            ) {
                KLog.i(
                    "baseWebView",
                    "onReceivedError---->$failingUrl,---$errorCode,-->$description "
                )
                if (failingUrl != url &&  //用于匹配首次进去方法
                    failingUrl?.substringBeforeLast("/") != url &&  //用于匹配首次进去方法
                    (failingUrl != overrideUrl || failingUrl?.startsWith("http") != true)) {
                    //用于匹配重定向用，否则导致错误页面被加载
                    super.onReceivedError(view, errorCode, description, failingUrl)
                    return
                }
                // loadResult false makes back close the screen and stops onReceivedTitle from
                // replacing the blank title.
                loadResult = false
                titleBar.tvCenter.text = ""
                loadUrl("about:blank")
                if (!NetUtils.isNetworkConnected()) statusManager.changeUiStatus(2)
                else statusManager.changeUiStatus(3)
                super.onReceivedError(view, errorCode, description, failingUrl)
            }

            // Only logs the SSL error and leaves the decision to the default WebViewClient
            // behaviour.
            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                error: SslError?
            ) {
                KLog.i("baseWebView", "onReceivedError---->$error, ")
                super.onReceivedSslError(view, handler, error)
            }
        }
    }

    /**
     * Handlers that touch views or request permissions are posted with runOnUiThread. "report" and
     * "isBackIntercept" run on whichever thread the bridge calls them from.
     */
    open fun initJs() {
        map["refreshNav"] = JsBridgeInterface { arg, _ -> runOnUiThread { refreshNav(JsonUtil.parse(arg.toString(), TitleBar::class.java)) } }
        map["report"] = JsBridgeInterface { arg, _ ->
            if (!reportDialog.isVisible()) {
                reportData = JsonUtil.parse(arg.toString(), ReportDto::class.java)
                reportDialog.show()
            }
        }
        map["isBackIntercept"] = JsBridgeInterface { arg, _ ->
            val o = JSONObject(arg.toString())
            isCanBack = o.getBoolean("isCanBack")
        }
        // Both handlers go through downLoad. "MP4" reads the "url" key and starts a video
        // download, while "PDF" reads "fileURL" and starts a file download.
        map["saveVideoToNative"] = JsBridgeInterface { arg, handler -> runOnUiThread { downLoad(arg, handler, "MP4") } }
        map["checkFileExist"] = JsBridgeInterface { arg, handler -> runOnUiThread { downLoad(arg, handler, "PDF") } }
        map["uploadImg"] = JsBridgeInterface { arg, handler -> runOnUiThread { uploadHelper.showChooseDialog(arg, handler) } }
        // Opens another instance of this route with page, title and rightItems. With a requestCode
        // it waits for a result, which onActivityResult forwards to the page. A null bean passes
        // null extras.
        map["pushViewController"] = JsBridgeInterface { arg, _ ->
            val bean: JsBean? = JsonUtil.parse(arg.toString(), JsBean::class.java)
            if (bean?.requestCode != null) {
                requestCode = bean.requestCode!!
                ARouter.getInstance().build("/webview/base")
                    .withString("COM_URL", bean.page)
                    .withString("COM_TITLE", bean.title)
                    .withParcelableArrayList("rightItems", bean.rightItems)
                    .navigation(this, requestCode)
            } else {
                ARouter.getInstance().build("/webview/base")
                    .withString("COM_URL", bean?.page)
                    .withString("COM_TITLE", bean?.title)
                    .withParcelableArrayList("rightItems", bean?.rightItems)
                    .navigation()
            }
        }
    }

    /**
     * Set by reload and reload2, and consumed by the next onPageFinished at full progress. That
     * clears the history entries left by the failed load or about:blank.
     */
    private var clearHistoryFlag = false

    private fun registerLiveData() {
        // A reward message is shown only when the quantity is present and greater than zero.
        mModel.donePointTaskLiveData.observe(this, { bean ->
            bean.quantity?.let {
                if (it > 0) {
                    showDoneTask(
                        it,
                        getString(R.string.sharing_success_tip)
                    )
                }
            }
        })
        //用户登录成功
        LiveBusStick.get().with("login_status", Boolean::class.java)
            .observe(this, { b: Boolean? -> refreshWebView() })
        // Forwards the posted string to the page's refreshWebViewData. Reassigning layoutParams
        // with a WRAP_CONTENT height makes the WebView lay out again.
        LiveDataBus.getInstance().with("REFRESH_WEB_VIEW", String::class.java).observe(this){
            webView.callHandler("refreshWebViewData", arrayOf(it)) { _: String? -> receive = true }
            webView.layoutParams = webView.layoutParams.also { params ->
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
        // Each emission increments count and posts it on SHARE_COUNT. It then completes the
        // pending JS handler. org.json's put drops keys whose value is null, so missing dto fields
        // are simply absent.
        mModel.updateShareData.observe(this) {
            it.count = ++count
            LiveBusStick.get().with("SHARE_COUNT", ShareData::class.java).postValue(it)

            val jsonObject = JSONObject()
            jsonObject.put("url", dto?.url)
            jsonObject.put("title", dto?.title)
            jsonObject.put("description", dto?.description)
            jsonObject.put("shareType", dto?.shareType)
            jsonObject.put("id", dto?.id)
            handler?.complete(jsonObject)
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, including returns from child screens, and calls enterWebview only
        // if the page defines it.
        webView.hasJavascriptMethod("enterWebview") { b ->
            if (b) {
                try {
                    webView.callHandler("enterWebview", arrayOf<Any>()) { }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        webView.onResume()
        // Logs a page view on every resume, not only the first one.
        addPagePVTrack()
    }

    /**
     * Share counter kept for the lifetime of this activity and increased on each updateShareData
     * emission.
     */
    private var count = 0
    private fun shareLinkApi(dto: JsShareDto?) {
        if (dto?.shareType == "post") {
            mModel.updateShareNum(dto, 0)
        } else if (dto?.shareType == "dynamic") {
            dto?.sharePlatform?.let { mModel.memoryShare(dto, it, 0) }
        } else if (dto?.shareType == "article") {
            dto?.sharePlatform?.let {
                mModel.memoryShare(dto, it, 0)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        webView.onPause()
    }

    /**
     * Type -1 logs nothing. Only the two listed channels log, with types 0 to 3 mapped to one
     * event each and other values ignored.
     */
    private fun addPagePVTrack() {
        val type = trackType()
        if (type == -1) return
        if (listOf(AppInfo.CHANNEL_DE, AppInfo.CHANNEL_ORA).contains(APILibAPP.appInfo.appChannel)) {
            when (type) {
                0 -> TrackInstance.logPageEvent("APP_News_Details_PV")
                1 -> TrackInstance.logPageEvent("APP_Posts_Details_PV")
                2 -> TrackInstance.logPageEvent("APP_Articles_Details_PV")
                3 -> TrackInstance.logPageEvent("APP_Events_Details_PV")
            }
        }
    }

    /**
     * Returns the intrinsic size of the first video element, or an empty object when there is
     * none. evaluateJavascript hands the result back as a JSON string.
     */
    private val js = """
        function getVideoRect() {
            let tags = document.getElementsByTagName('video');
            if (tags.length > 0) {
                let video = tags[0];
                return {
                    'width': video.videoWidth,
                    'height': video.videoHeight
                };
            }
            return {};
        }
        getVideoRect();
    """

    /**
     * In portrait with the video container shown, it switches to landscape when the video width is
     * at least its height. For example, 1920x1080 rotates and 720x1280 stays portrait. An empty or
     * unparseable result ({} makes getInt throw) also rotates. Every other case returns to
     * portrait with a white, light status bar, made translucent again in full-screen mode.
     */
    open fun fullScreen() {
        if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (layoutVideoContainer.visibility == View.VISIBLE) {
                findViewById<DWebView>(R.id.web_view).evaluateJavascript(js) {
                    try {
                        val jsonObject = JSONObject(it)
                        if (jsonObject.getInt("width") >= jsonObject.getInt("height")) {
                            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                        }
                    } catch (e: Exception) {
                        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    }
                }
                StatusBarCompat.setStatusBarColor(this, resources.getColor(R.color.black))
                StatusBarCompat.cancelLightStatusBar(this)
                window.decorView.systemUiVisibility = 4614
            } else {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                StatusBarCompat.setStatusBarColor(this, resources.getColor(R.color.white))
                StatusBarCompat.changeToLightStatusBar(this)
                if (fullScreen == true){
                    StatusBarCompat.translucentStatusBar(this, true)
                    StatusBarCompat.changeToLightStatusBar(this)
                }
            }
        } else {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            StatusBarCompat.setStatusBarColor(this, resources.getColor(R.color.white))
            StatusBarCompat.changeToLightStatusBar(this)
            if (fullScreen == true){
                StatusBarCompat.translucentStatusBar(this, true)
                StatusBarCompat.changeToLightStatusBar(this)
            }
        }

    }

    /**
     * Tells the page that login succeeded. It is called from the login_status observer and ignores
     * the reply.
     */
    private fun refreshWebView() {
        try {
            webView.callHandler("nativeLoginSuccess", arrayOf<Any>()) { }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Status layers such as 2 and 3 are attached over the WebView.
     */
    override fun statusBindId() = R.id.web_view

    /**
     * Full-screen navigation hides the title bar and makes the status bar translucent. Otherwise
     * the bar is shown, the bottom line is applied only when given, and the right items are reset.
     * A null nav takes the second branch and hides the right text.
     */
    private fun refreshNav(nav1: TitleBar?) {
        if (nav1?.fullScreen == true) {
            titleBar.visible(false)
            fullScreen = true
            StatusBarCompat.translucentStatusBar(this, true)
            StatusBarCompat.changeToLightStatusBar(this)
        } else {
            titleBar.visible(true)
            nav1?.showTitleBottomLine?.let {
                titleBar.setLineVisible(it)
            }
            setRightItem(nav1?.rightItems)
            fullScreen = false
        }
    }

    /**
     * Uses only the first item. A tap calls the JS method it names. A colour string that
     * parseColor rejects is caught and leaves the colour unchanged. A null or empty list hides the
     * text and clears the listener.
     */
    private fun setRightItem(rightItems: List<Right>?) {
        if (rightItems != null && rightItems.isNotEmpty()) {
            titleBar.setRightTextVisible(true)
            val mRightItem = rightItems[0]
            titleBar.setRightText(mRightItem.title ?: "")
            titleBar.setRightClickListener {
                webView.callHandler(mRightItem.method, arrayOf<Any>()) {
                    //do nothing
                }
            }
            try {
                titleBar.setRightTextColor(Color.parseColor(mRightItem.titleColor))
            } catch (e: IllegalArgumentException) {
            }
        } else {
            titleBar.setRightTextVisible(false)
            titleBar.setRightClickListener { //do nothing
            }
        }
    }

    private val rxPermissions: RxPermissions by lazy { RxPermissions(this) }

    val openFileTipDialog: LDialog by lazy {
        LDialog.init(supportFragmentManager)
            .setLayoutRes(R.layout.base_dialog_open_file_tips)
            .setWidthScale(0.73f)
            .setCancelableAll(false)
            .setBackgroundDrawableRes(0)
            .setViewHandlerListener(object : ViewHandlerListener() {
                override fun convertView(
                    holder: ViewHolder,
                    dialog: BaseLDialog<*>,
                ) {
                }
            })
    }

    private fun downLoad(
        data: Any?,
        handler: CompletionHandler<JSONObject>?,
        fileType: String
    ) {
        // requestEach emits once per permission, so this subscriber runs once. DownLoadUtils keeps
        // its url and listener in shared static state, so a later call replaces both. The empty
        // jsonObject is passed to the listener together with the JS handler.
        rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .subscribe { permission ->
                if (permission.granted) {
                    // 用户已经同意该权限
                    val json = JSONObject(data.toString())
                    val jsonObject = JSONObject()
                    if (fileType == "PDF") {
                        DownLoadUtils.url = json.getString("fileURL")
                    } else {
                        DownLoadUtils.url = json.getString("url")
                    }
                    DownLoadUtils.downloadListener =
                        BaseWebViewActivityDownLoadListener(this, jsonObject, handler, fileType)
                    if (fileType == "PDF") {
                        DownLoadUtils.downloadFile()
                    } else {
                        DownLoadUtils.downloadVideo()
                    }
                } else {
                    showPermissionDialog()
                }
            }
    }

    /**
     * The positive button opens this app's system settings page. If that activity cannot start,
     * the exception is only printed.
     */
    private fun showPermissionDialog() {
        IOSDialog.init(supportFragmentManager)
            .setMessage(
                getString(
                    R.string.base_apply_authority,
                    getString(R.string.base_ablum)
                )
            )
            .setTitle(
                getString(
                    R.string.base_authority_type,
                    getString(R.string.base_ablum_desc)
                )
            )
            .setNegativeButton(getString(R.string.base_agree_authority))
            .setPositiveButton(getString(R.string.base_refuse_authority), {
                val intent =
                    Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                val uri = Uri.fromParts("package", packageName, null)
                intent.data = uri
                try {
                    startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            })
            .show()
    }

    //拦截返回键的事件
    override fun onBackPressed() {
        // With interception on, the page decides: the screen finishes only when backIntercept
        // returns true, and nothing happens if the page lacks that method. After a load error the
        // history holds about:blank, so back closes the screen directly. Otherwise it walks back
        // through the WebView history before finishing.
        if (isCanBack) {
            webView.hasJavascriptMethod("backIntercept") { b ->
                if (b) {
                    webView.callHandler("backIntercept", arrayOf<Any>()) { data ->
                        if (data as Boolean) {
                            finish()
                        }
                    }
                }
            }
        } else {
            if (!loadResult) {
                finish()
            } else {
                if (webView.canGoBack()) {
                    webView.goBack()
                } else {
                    finish()
                }
            }
        }
    }

    /**
     * 拍照上传返回
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // UploadHelper sees every result, including cancelled ones, before the RESULT_OK filter
        // below.
        uploadHelper.onActiviyResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                this.requestCode -> {
                    // A missing "result" extra is sent to the page as an empty string.
                    val result = data?.getStringExtra("result")?:""
                    webView.hasJavascriptMethod("receiveResult") { b ->
                        if (b) {
                            webView.callHandler("receiveResult", arrayOf<Any>(result)) { }
                        }
                    }
                }
                // Request code used by report(); a successful report shows a confirmation dialog
                // whose button colour depends on the channel.
                131074 ->
                    IOSDialog.init(supportFragmentManager)
                        .setTitle(getString(R.string.report_sub_success))
                        .setMessage(getString(R.string.report_alert_content))
                        .setPositiveButton(getString(R.string.report_alert_under),
                            textColor = resources.getColor(
                                if (APILibAPP.appInfo.appChannel == AppInfo.CHANNEL_ORA) R.color.color_FF13B0B9
                                else R.color.color_D2B88A
                            )
                        )
                        .show()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the timer here keeps onFinish from changing the status layer after the screen
        // is gone.
        webView.destroy()
        countDownTimer.cancel()
        KLog.i("baseWebView", "destroy ----->")
        KLog.i("baseWebView", "=================================>")
    }

    /**
     * True only when a title background resource was passed in.
     */
    override fun isFullScreen() = mTitleBg > 0

    /**
     * With a title background the status bar turns translucent so the background shows behind it.
     * Otherwise it is solid white. Both use light status bar styling.
     */
    override fun initStatusBar() {
        if (mTitleBg > 0) {
            StatusBarCompat.translucentStatusBar(this, true)
            StatusBarCompat.changeToLightStatusBar(this)
        } else {
            StatusBarCompat.setStatusBarColor(this, Color.WHITE)
            StatusBarCompat.changeToLightStatusBar(this)
        }
    }

     /**
      * Builds the bottom report sheet once. tv_report runs report() and closes the sheet, and
      * tv_cancel only closes it. The JS "report" handler shows it only when it is not already
      * visible.
      */
     open fun initReportDialog(){
        //举报弹窗
        reportDialog = LDialog.init(supportFragmentManager)
            .setLayoutRes(R.layout.base_dialog_report)
            .setGravity(Gravity.BOTTOM)
            .setWidthScale(1.0f)
            .setKeepWidthScale(true)
            .setAnimStyle(R.style.LDialogBottomAnimation)
            .setCancelableOutside(true)
            .setViewHandlerListener(object : ViewHandlerListener() {
                override fun convertView(
                    holder: ViewHolder,
                    dialog: BaseLDialog<*>,
                ) {
                    holder.getView<TextView>(R.id.tv_report).setOnClickListener {
                        report()
                        dialog.dismiss()
                    }
                    holder.getView<TextView>(R.id.tv_cancel).setOnClickListener {
                        dialog.dismiss()
                    }
                }
            })
    }

    /**
     * Called just before the video container is shown, before the orientation change.
     */
    open fun onVideoContainerShow() {
    }

    /**
     * Called just before the video container is hidden and emptied.
     */
    open fun onVideoContainerHide() {
    }

    /**
     * Logs the report event, then opens the report reason screen with reportData under request
     * code 131074, which onActivityResult matches.
     */
    open fun report() {
        addReportTrack()
        ARouter.getInstance().build("/community/report/reason")
            .withSerializable("reportDto", reportData)
            .navigation(this, 131074)
    }

    //添加举报埋点
    private fun addReportTrack() {
        // Uses the same type mapping and channel gate as addPagePVTrack, but logs the report event
        // with its home-tab source.
        val type = trackType()
        if (type == -1) return
        if (listOf(AppInfo.CHANNEL_DE, AppInfo.CHANNEL_ORA).contains(APILibAPP.appInfo.appChannel)) {
            when (type) {
                0 -> TrackInstance.logEvent("ReportNews_Click", "App_Home_News")
                1 -> TrackInstance.logEvent("ReportPosts_Click", "App_Home_Posts")
                2 -> TrackInstance.logEvent("ReportArticles_Click", "App_Home_Articles")
                3 -> TrackInstance.logEvent("ReportEvents_Click", "App_Home_Events")
            }
        }
    }

    private fun trackType(): Int {
        var type = intent.getIntExtra("type", -1)
        if (type == -1) try {
            val path = Uri.parse(url).path
            //activity埋点
            if (path?.endsWith("activity", true) == true) type = 3
        } catch (_: Throwable) {
        }
        return type
    }

    protected fun reload() {
        statusManager.changeUiStatus(6)
        // loadResult goes back to true so back navigation and page titles work normally again.
        // clearHistoryFlag lets onPageFinished drop the history left by the failed load.
        loadResult = true
        clearHistoryFlag = true
        //适合加载错误页面或白页时候清空历史堆栈，一定要加在loadUrl之前
        webView.clearHistory()
        loadUrl(url)
    }

    /**
     * Same state reset as reload(), but reloads the WebView's current entry instead of loading url
     * again.
     */
    protected fun reload2() {
        statusManager.changeUiStatus(6)
        loadResult = true
        clearHistoryFlag = true
        webView.clearHistory()
        //适合加载错误页面或白页时候清空历史堆栈，一定要加在loadUrl之前
        webView.reload()
    }

    /**
     * A null or empty address is ignored. The WebView loads only inside the callback passed to
     * Cookie.initCookie.
     */
    private fun loadUrl(url: String?) {
        if (!url.isNullOrEmpty()) {
            Cookie.initCookie(this, url) {
                webView.loadUrl(url)
            }
        }
    }

    //网页加载完成回调
    open fun webViewLoadComplete(result: Boolean) {
    }

    /**
     * 数据处理
     */

    open fun getAddress(): String = "https://www.baidu.com"

    /**
     * An empty default lets the page supply the title through onReceivedTitle.
     */
    open fun getTheTitle(): String {
        return ""
    }

    open fun getThePostId(): String {
        return ""
    }
}
