/*
 * Hosts a DWebView page inside a fragment, connects named JavaScript bridge handlers to native
 * actions, and replaces the page with no-network or load-fail layouts when the main page fails.
 * initView resolves url and mTitle, fills the handler map, then configures settings and clients;
 * lazyLoadData registers the event-bus observers and starts the first load. Each page start arms a
 * 30-second timer that shows the failure layout unless onPageFinished reaches full progress first.
 * loadResult, clearHistoryFlag and overrideUrl are shared between the error callbacks, the retry
 * buttons and onPageFinished to decide what result to report and which history to drop. Lifecycle
 * hooks notify the page through its enterWebview and leaveWebview handlers.
 */
package com.pelriria.base.ui.web

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.CountDownTimer
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ProgressBar

import androidx.lifecycle.Observer

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.hjq.base.R
import com.pelriria.base.rx.LiveBusStick
import com.pelriria.base.ui.fragment.BaseFragment
import com.pelriria.base.ui.web.bean.JsBean
import com.pelriria.base.ui.web.bean.TitleBar
import com.pelriria.base.ui.web.dsbridge.DWebView
import com.pelriria.base.ui.web.dsbridgex5.CompletionHandler
import com.pelriria.base.ui.web.jsapi.JsBridgeApi
import com.pelriria.base.ui.web.jsapi.JsBridgeInterface
import com.pelriria.base.ui.widget.DefaultTopTitleBar
import com.pelriria.base.upload.UploadHelper
import com.pelriria.base.upload.model.UploadPicModel
import com.pelriria.base.utils.JsonUtil
import com.pelriria.base.utils.gone
import com.pelriria.base.utils.getModel
import com.pelriria.base.utils.requireActivityWithNull
import com.pelriria.base.utils.show
import com.pelriria.base.utils.visible
import com.pelriria.base.utils.NetUtils
import com.pelriria.base.utils.log.KLog
import com.pelriria.configure.APILibAPP

import org.json.JSONException
import org.json.JSONObject

import qiu.niorgai.StatusBarCompat

@Route(path = "/webview/fragment")
class BaseWebViewFragment: BaseFragment() {

    protected var handler: CompletionHandler<*>? = null
    lateinit var url: String
    lateinit var mTitle: String
    private var count=0
    /**
     * Native handlers keyed by the name the page uses; this same map instance is given to all
     * three JsBridgeApi objects in initWeb.
     */
    private val map = HashMap<String, JsBridgeInterface>()
    private var fullScreen: Boolean? = false

    private lateinit var webView: DWebView
    private lateinit var titleBar: DefaultTopTitleBar
    private lateinit var progress: ProgressBar
    private var layoutVideoContainer: FrameLayout? = null
    /**
     * Set once the page answers a refreshWebViewData call.
     */
    private var receive = false
    private var isCanBack = false
    private lateinit var uploadHelper: UploadHelper

    /**
     * Reset to true in each onStart so loadWhenVisible sends enterWebview once per visible cycle.
     */
    private var enterWebViewFlag = true
    /**
     * Set by the retry buttons so history is cleared again after the reloaded page finishes, which
     * drops the about:blank entry left by the error path.
     */
    private var clearHistoryFlag = false

    /**
     * Becomes false when an error for the main or last overridden URL arrives, is reset to true on
     * retry, and is reported through webViewLoadComplete.
     */
    private var loadResult = true

    /**
     * Request code of the last pushViewController call that asked for a result; -1 means none, and
     * it is matched in onActivityResult.
     */
    private var requestCode = -1

    /**
     * Last URL seen by shouldOverrideUrlLoading, so errors on pages reached by navigation also
     * switch to the failure layouts.
     */
    private var overrideUrl: String? = ""

    //30秒超时检测
    private val timeout: Long = 30000

    //启动定时检测H5
    private val countDownTimer = object : CountDownTimer(timeout, timeout) {

        // Both intervals are 30000 ms, so the work happens in onFinish, not here.
        override fun onTick(millisUntilFinished: Long) {

        }

        override fun onFinish() {
            //超时后检测页面是否加载完成
            if (webView.progress < 100) {
                //页面加载未完成，显示加载失败页面
                statusManager.changeUiStatus(3)
            }
        }
    }

    /**
     * Registers the two failure states; both retry buttons switch to status 6, mark the load as
     * good again, clear history and reload the original url rather than overrideUrl.
     */
    private fun initCustomerStatus(){
        statusManager.addUiStatusConfig(2, R.layout.base_layout_no_network, R.id.tv_reload) { _, _, _ ->
            statusManager.changeUiStatus(6)
            loadResult = true
            clearHistoryFlag = true
            webView.clearHistory()
            loadUrl(url)
        }

        statusManager.addUiStatusConfig(3, R.layout.base_layout_load_fail, R.id.tv_reload) { _, _, _ ->
            statusManager.changeUiStatus(6)
            loadResult = true
            clearHistoryFlag = true
            webView.clearHistory()
            loadUrl(url)
        }
    }

    override val fragmentLayoutId: Int
        get() = R.layout.base_activity_webview

    override fun initView() {

        initCustomerStatus()

        webView = getWebView()
        titleBar = getTitleBar()
        progress = getProgress()
        layoutVideoContainer = getLayoutVideoContainer()
        // Values injected from the route arguments win; otherwise the overridable defaults are
        // used.
        url = if(::url.isInitialized) url else getAddress()
        mTitle = if(::mTitle.isInitialized) mTitle else getTheTitle()

        initTitle()
        // initJs runs before initWeb so the handler map is filled before the bridge objects
        // receive it.
        initJs()
        initWeb()
        // The uploadImg handler and onActivityResult both use uploadHelper, which exists only
        // after this line.
        uploadHelper = UploadHelper(requireActivity(),getModel(UploadPicModel::class.java),webView)
    }

    private fun enterWebView() {
        // The handler is called only when the page defines it, and its reply is ignored.
        webView.hasJavascriptMethod("enterWebview") { b ->
            if (b) {
                try {
                    webView.callHandler("enterWebview", arrayOf<Any>()) { bool: Any? ->

                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        enterWebViewFlag = true
    }

    override fun onStop() {
        super.onStop()
        // Tells the page it is leaving view, only when the page defines leaveWebview.
        webView.hasJavascriptMethod("leaveWebview") { b ->
            if (b) {
                try {
                    webView.callHandler("leaveWebview", arrayOf<Any>()) { bool: Any? ->

                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun loadWhenVisible() {
        super.loadWhenVisible()
        // Sends enterWebview on the first visible call after each onStart, then clears the flag so
        // repeated visibility calls send nothing.
        if (enterWebViewFlag) {
            enterWebView()
            enterWebViewFlag = false
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        registerLiveData()
        // The first page request is made here rather than in initView.
        loadUrl(url)
    }

    /**
     * 获取webview
     */
    open fun getWebView(): DWebView = view!!.findViewById(R.id.web_view)

    /**
     * 获取标题bar
     */
    open fun getTitleBar(): DefaultTopTitleBar = view!!.findViewById(R.id.title_bar)

    /**
     * 进度条
     */
    open fun getProgress(): ProgressBar = view!!.findViewById(R.id.progress_bar)

    /**
     * 获取视频布局
     */
    open fun getLayoutVideoContainer(): FrameLayout = view!!.findViewById(R.id.layout_video_container)

    /**
     * 默认标题
     */
    open fun getTheTitle(): String {
        // An empty title lets onReceivedTitle show the page's own title.
        return ""
    }

    open fun getAddress(): String {
        return "https://www.baidu.com"
    }

    /**
     * 网页加载结果回调
     */
    open fun webViewLoadComplete(result: Boolean) {}

    private fun initTitle() {
        // Writes the title and then hides the bar; a refreshNav call from the page shows it again.
        titleBar?.setCenterTitleText(mTitle)
        titleBar.gone()
    }


    @SuppressLint("SetJavaScriptEnabled", "AddJavascriptInterface")
    private fun initWeb() {
        val webSettings = webView.settings
        webSettings.setSupportZoom(true)
        webSettings.builtInZoomControls = true
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH)
        webSettings.displayZoomControls = false
        webSettings.blockNetworkImage = false
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        webSettings.databaseEnabled = true
        // A private app directory, used as the geolocation database path.
        val dir = APILibAPP.get().getApplicationContext().getDir("database", Context.MODE_PRIVATE).path
        webSettings.setGeolocationEnabled(true)
        webSettings.setGeolocationDatabasePath(dir)
        webSettings.mediaPlaybackRequiresUserGesture = false
        // Appends the app's configured user agent to the WebView default, separated by a space.
        webSettings.userAgentString = "${webView.settings?.userAgentString} ${APILibAPP.appInfo.appConfig.userAgent}"
        // The same kind of bridge, sharing one handler map, is exposed under three JavaScript
        // names.
        webView.addJavascriptObject(JsBridgeApi(requireActivity(), webView, map), "Controller")
        webView.addJavascriptObject(JsBridgeApi(requireActivity(), webView, map), "NativeController")
        webView.addJavascriptObject(JsBridgeApi(requireActivity(), webView, map), "Storage")

        webView.webChromeClient = object : WebChromeClient() {

            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                // The page title is used only when no title was supplied.
                if (mTitle.isEmpty()) {
                    titleBar?.tvCenter?.text = title
                }
            }

            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // The bar hides at 100 and otherwise shows the current percentage.
                if (newProgress == 100) {
                    progress.gone()
                } else {
                    progress.show()
                    progress.progress = newProgress
                }
            }
        }

        webView.webViewClient = object: WebViewClient() {
            // Records every URL for the error handlers, hands tel: and mailto: links to other
            // apps, and lets the WebView load everything else.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                overrideUrl = url
                if (url != null) {
                    if (url.startsWith("tel:")) {
                        val intent = Intent(Intent.ACTION_VIEW,
                                Uri.parse(url))
                        try {
                            // A failure such as no app for the scheme is swallowed; returning true
                            // still keeps the WebView from loading it.
                            startActivity(intent)
                        } catch (e: Exception) {
                        }
                        return true
                    }
                }
                if (url != null) {
                    if (url.startsWith("mailto:")) {
                        try {
                            val intent = Intent(Intent.ACTION_SENDTO,
                                    Uri.parse(url))

                            startActivity(intent)
                        } catch (e: Exception) {
                        }
                        return true
                    }
                }
                // The default returns false, so the WebView loads the URL itself.
                return super.shouldOverrideUrlLoading(view, url)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // Cookies are set for each starting page; a null URL becomes an empty string.
                Cookie.initCookie(context, url ?: "")
                //开始定时器，超时定时器
                countDownTimer.start()
            }

            override fun onPageFinished(view: WebView?, reqUrl: String?) {
                super.onPageFinished(view, reqUrl)
                // Elvis binds tighter than >=, so a null view counts as progress 0 and is ignored.
                if (view?.progress ?: 0 >= 100) {
                    //如果在定时器响应之前加载完成，取消定时器
                    countDownTimer.cancel()

                    // Only the main url reports the result; about:blank after an error, for
                    // example, does not.
                    if (reqUrl == url) {
                        webViewLoadComplete(loadResult)
                    }
                    // clearHistory keeps the current entry, so clearing once the new page is
                    // current removes the blank page loaded by the error path.
                    if (clearHistoryFlag) {
                        clearHistoryFlag = false
                        webView.clearHistory()
                    }
                }
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {

                KLog.i("baseWebView","onReceivedError---->" + request?.url + " ")
                //当无网络或者无法访问指定地址时的响应
                if (request?.url.toString() == url || request?.url.toString() == overrideUrl) {

                    loadResult = false
                    titleBar?.tvCenter?.text = ""
                    // Loading about:blank removes the WebView's own error page before the status
                    // layout covers it.
                    loadUrl("about:blank")
                    // This overload is delivered only on API 23 and above, and older devices use
                    // the overload below.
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
                KLog.i("baseWebView","onReceivedError---->" + failingUrl + ",---" + errorCode + ",-->" + description + " ")
                if (failingUrl == url || failingUrl?.substringBeforeLast("/") == url || failingUrl == overrideUrl) {
                    loadResult = false
                    titleBar?.tvCenter?.text = ""
                    loadUrl("about:blank")
                    // Status 2 is registered with the no-network layout and 3 with the load-fail
                    // layout.
                    if (!NetUtils.isNetworkConnected()) {
                        statusManager.changeUiStatus(2)
                    } else {
                        statusManager.changeUiStatus(3)
                    }
                }
                super.onReceivedError(view, errorCode, description, failingUrl)
            }

            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                error: SslError?
            ) {
                KLog.i("baseWebView","onReceivedError---->" + error + ", ")

                // The default WebViewClient handling cancels the load, so pages with certificate
                // errors are not shown.
                super.onReceivedSslError(view, handler, error)

            }

        }
    }

    private fun initJs() {
        //app刷新导航
        map.put("refreshNav", object : JsBridgeInterface {
            override fun callback(json: Any?, handler: CompletionHandler<JSONObject>?) {
                // Parsing and the title bar change run on the UI thread; nothing happens if the
                // fragment has no activity.
                this@BaseWebViewFragment.requireActivityWithNull()?.runOnUiThread {
                    refreshNav(JsonUtil.parse(json.toString(), TitleBar::class.java))
                }
            }
        })
        //app跳转到原生页面
        map.put("pushViewController", object : JsBridgeInterface {
            override fun callback(json: Any?, handler: CompletionHandler<JSONObject>?) {
                val model = JsonUtil.parse(json.toString(), JsBean::class.java)
                // With a requestCode the target opens for a result through the activity and the
                // code is kept for onActivityResult; without one it opens normally.
                if (model?.requestCode != null) {
                    requestCode = model.requestCode!!
                    ARouter.getInstance()
                            .build("/webview/base")
                            .withString("COM_URL", model.page)
                            .withString("COM_TITLE", model.title)
                            .withParcelableArrayList("rightItems", model.rightItems)
                            .navigation(this@BaseWebViewFragment.activity, requestCode)
                } else {
                    ARouter.getInstance()
                            .build("/webview/base")
                            .withString("COM_URL", model?.page)
                            .withString("COM_TITLE", model?.title)
                            .withParcelableArrayList("rightItems", model?.rightItems)
                            .navigation()
                }
            }
        })
        //上传图片JS
        map.put("uploadImg", object : JsBridgeInterface {
            override fun callback(json: Any?, handler: CompletionHandler<JSONObject>?) {
                // The chooser is shown on the UI thread, and the page's CompletionHandler is
                // handed to UploadHelper along with the request JSON.
                this@BaseWebViewFragment.requireActivity().runOnUiThread {
                    uploadHelper.showChooseDialog(json, handler)
                }
            }
        })
    }

    private fun registerLiveData() {
        // Observers are bound to this fragment's lifecycle; any login_status value triggers
        // nativeLoginSuccess on the page.
        LiveBusStick.get().with("login_status", Boolean::class.java).observe(this, Observer {
            refreshWebView()
        })
        LiveBusStick.get().with("REFRESH_WEB_VIEW", String::class.java).observe(this, Observer {
            val data = it
            // Forwards the posted string to the page's refreshWebViewData and sets receive when
            // the page answers.
            webView.callHandler("refreshWebViewData", arrayOf<Any>(data)
            ) { s: String? -> receive = true }
        })
    }

    //登陆成功后刷新webview
    private fun refreshWebView() {
        try {
            webView.callHandler("nativeLoginSuccess", arrayOf<Any>()) { s: Any? ->
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    private fun refreshNav(titleBar: TitleBar?) {
        // A null bar config, or one without fullScreen == true, shows the native title bar.
        val full = titleBar != null && titleBar.fullScreen == true
        if (full) {
            this.titleBar.visible(false)
            fullScreen = true
            requireActivityWithNull()?.run {
                //activity 对应的状态栏透明
                StatusBarCompat.translucentStatusBar(this, true)
                //设置状态栏文字黑色
                StatusBarCompat.changeToLightStatusBar(this)
            }
        } else {
            this.titleBar.visible(true)
            // Line visibility changes only when the page sends showTitleBottomLine.
            if (titleBar?.showTitleBottomLine != null) {
                this.titleBar?.setLineVisible(titleBar.showTitleBottomLine ?: false)
            }
            fullScreen = false
        }
    }

    fun reload() {
        this.webView?.reload()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result goes to UploadHelper first, whatever its request code.
        uploadHelper.onActiviyResult(requestCode, resultCode, data)
        // Only an OK result for the code stored by pushViewController reaches the page, passing
        // the "result" extra or an empty string.
        if (resultCode == Activity.RESULT_OK && requestCode == this.requestCode) {
            val result = data?.getStringExtra("result") ?: ""
            webView.hasJavascriptMethod("receiveResult") {
                if (it!!) {
                    webView.callHandler("receiveResult", arrayOf<Any?>(result)) { _: String? ->
                    }
                }
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Stops a pending timeout so onFinish does not run against the WebView after destruction.
        countDownTimer.cancel()
    }

    private fun loadUrl(url: String?) {
        // Null or empty URLs are ignored; the load itself is issued inside the lambda passed to
        // Cookie.initCookie for that URL.
        if (url.isNullOrEmpty().not()) {
            Cookie.initCookie(context, url!!) {
                webView.loadUrl(url)
            }
        }
    }

    open fun getThePostId(): String{
        return ""
    }
}
