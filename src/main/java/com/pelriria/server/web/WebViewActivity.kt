/*
 * Shows the web page whose URL arrives in the "url" intent extra, which start sets. initView binds
 * the views, exposes WebViewInterface to page scripts and subscribes to LiveDataBus keys that can
 * reload or close the page. initData installs the page and chrome clients, then loads the URL. The
 * clients drive the progress bar, pull-to-refresh and the status layout, moving from loading to
 * complete or to error with retry. When the page is destroyed without an H5 close request, an
 * "appAuth" URL posts a result on H5_FACE_PRINT_AUTH_RESULT.
 */
package com.pelriria.server.web

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.pelriria.base.utils.LiveDataBus
import com.pelriria.base.utils.logInfo
import com.pelriria.base.widget.dialog.CommonSingleContentDialog
import com.pelriria.http.bean.WebViewRefreshBean
import com.pelriria.server.R
import com.pelriria.server.action.StatusAction
import com.pelriria.server.aop.CheckNet
import com.pelriria.server.app.AppActivity
import com.pelriria.server.utils.StatusBarUtil
import com.pelriria.server.utils.toast.ToastUtil
import com.pelriria.server.widget.BrowserView
import com.pelriria.server.widget.StatusLayout

/**
 *    desc   : 浏览器
 */
class WebViewActivity : AppActivity(), StatusAction, OnRefreshListener {

    /**
     * These are assigned in initView. initData and the client callbacks dereference them with !!,
     * so they rely on initView having run first.
     */
    private var mStatusLayout: StatusLayout? = null
    private var mProgressBar: ProgressBar? = null
    private var mRefreshLayout: SmartRefreshLayout? = null
    private var mBrowserView: BrowserView? = null
    /**
     * Only the close_h5_activity observer sets this. It stops onDestroy from posting the
     * face-print result.
     */
    private var currentPageClosedByH5 = false

    override fun getLayoutId(): Int {
        return R.layout.browser_activity
    }

    override fun initView() {
        registerLiveBus()
        StatusBarUtil.setColor(this, resources.getColor(R.color.white), 0, true)
        mStatusLayout = findViewById(R.id.hl_browser_hint)
        mProgressBar = findViewById(R.id.pb_browser_progress)
        mRefreshLayout = findViewById(R.id.sl_browser_refresh)
        mBrowserView = findViewById(R.id.wv_browser_view)
        mBrowserView?.setLifecycleOwner(this)
        // Page scripts reach the interface under the name "android".
        mBrowserView?.addJavascriptInterface(WebViewInterface(this), "android")
        mRefreshLayout?.setOnRefreshListener(this)
    }

    /**
     * 注册LiveBus
     */
    private fun registerLiveBus() {
        //刷新
        val get: MutableLiveData<WebViewRefreshBean> = LiveDataBus.getInstance().with(
            "web_view_refresh", WebViewRefreshBean::class.java)
        // Observing with this activity as owner removes the observer when the activity is
        // destroyed. Only a bean tagged "web_view_refresh" triggers a reload.
        get.observe(this) { webViewRefreshBean ->
            if ("web_view_refresh" == webViewRefreshBean.tag) {
                reload()
            }
        }
        //H5请求关闭当前页面
        val liveBus = LiveDataBus.getInstance()
        val aClass = String::class.java
        val mutableLiveData = liveBus.with("close_h5_activity", aClass)
        mutableLiveData.observe(this) { path: String ->
            logInfo("WebViewActivity registerLiveBus() CLOSE_H5_ACTIVITY path == $path   pageUrl == ${getString(INTENT_KEY_IN_URL)}")
            // The match is a substring test. A page URL ending in /order/detail?id=3 closes for
            // the path "order/detail". An empty path matches any URL, and every open instance
            // whose URL matches closes.
            if (getString(INTENT_KEY_IN_URL) != null && getString(INTENT_KEY_IN_URL).contains(path)) {
                currentPageClosedByH5 = true
                finish()
            }
        }
        //获取一个通用单向弹窗
        val liveBus1 = LiveDataBus.getInstance()
        val aClass1 = String::class.java
        val mutableLiveData1 = liveBus1.with("get_a_single_popup_window", aClass1)
        // The posted content is not used; the dialog text comes from resources.
        mutableLiveData1.observe(this) { content ->
            val dialog = CommonSingleContentDialog()
            dialog.setDialogFragmentManager(supportFragmentManager,
                resources.getString(R.string.goto_work_tab_do_service_tip), 0, 0,
                resources.getString(R.string.common_cancel),
                resources.getString(R.string.goto_do_order),
                object : CommonSingleContentDialog.DialogListener {
                    // Confirming asks the order-receiving tab to show through
                    // TO_ORDER_RECEIVING_TAB, then closes this page.
                    override fun onConfirmClicked(confirmBtnText: String) {
                        LiveDataBus.getInstance().with("TO_ORDER_RECEIVING_TAB", String::class.java)
                            .postValue("toOrderReceivingTabForWVA")
                        finish()
                    }
                }).show()
        }
        //关闭当前页面
        LiveDataBus.getInstance().with("close_current_h5_page_unconditional", String::class.java).observe(this,
            Observer { finish() })
        //跳转工作台 也可以用来关闭H5页面
        LiveDataBus.getInstance().with("TO_WORK_TAB", String::class.java).observe(this,
            Observer { finish() })
    }

    override fun initData() {
        // The loading state stays until onPageFinished calls showComplete or onReceivedError shows
        // the error view.
        showLoading()
        mBrowserView!!.setBrowserViewClient(AppBrowserViewClient())
        mBrowserView!!.setBrowserChromeClient(AppBrowserChromeClient(mBrowserView))
        logInfo("WebViewActivity initData() url == ${getString(INTENT_KEY_IN_URL)}")
        val url = getString(INTENT_KEY_IN_URL)
        mBrowserView!!.loadUrl(getString(INTENT_KEY_IN_URL))
    }

    override fun getStatusLayout(): StatusLayout {
        // Throws if called before initView has bound the status layout.
        return mStatusLayout!!
    }

    override fun onLeftClick(view: View) {
        finish()
    }

    override fun isStatusBarEnabled(): Boolean {
        return false
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back walks the web history first. Only when there is no history left does the key
            // get the default activity handling.
            if (mBrowserView!!.canGoBack()) {
                mBrowserView!!.goBack()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    @CheckNet
    private fun reload() {
        mBrowserView!!.reload()
    }

    private inner class AppBrowserViewClient : BrowserView.BrowserViewClient() {
        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            // The bar shows while a page loads, and onProgressChanged advances it.
            mProgressBar!!.visibility = View.VISIBLE
        }

        override fun onPageFinished(view: WebView, url: String) {
            mProgressBar!!.visibility = View.GONE
            // This stops the pull-to-refresh spinner that onRefresh started.
            mRefreshLayout!!.finishRefresh()
            showComplete()
        }

        override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
            // post queues the error view on the message queue instead of switching it inside the
            // client callback. Its retry action reloads the page.
            post {
                showError { reload() }
            }
        }
    }

    private inner class AppBrowserChromeClient(view: BrowserView?) : BrowserView.BrowserChromeClient(view) {
        override fun onReceivedTitle(view: WebView, title: String) {
            // The page's title becomes the activity title.
            this@WebViewActivity.title = title
        }

        override fun onProgressChanged(view: WebView, newProgress: Int) {
            // WebView reports progress from 0 to 100, matching the bar's range.
            mProgressBar!!.progress = newProgress
        }

        override fun onReceivedIcon(view: WebView, icon: Bitmap) {
        }
    }

    /**
     * These public wrappers let code outside the class, such as PictureUtils.saveImage, switch the
     * status layout.
     */
    fun webShowLoading() {
        showLoading()
    }
    fun webshowComplete() {
        showComplete()
    }


    override fun onRefresh(refreshLayout: RefreshLayout) {
        // A pull-down reloads the page, and the spinner stops in onPageFinished.
        reload()
    }

    override fun onDestroy() {
        if (!currentPageClosedByH5) {
            // Posts "1" when an "appAuth" page closes by any route other than close_h5_activity,
            // including back and the other close keys.
            if (getString(INTENT_KEY_IN_URL) != null && getString(INTENT_KEY_IN_URL).contains("appAuth")) {
                LiveDataBus.getInstance().with("H5_FACE_PRINT_AUTH_RESULT", String::class.java).postValue("1")
            }
        }
        if (mBrowserView != null) {
            // The refresh layout's children are removed before the browser is destroyed, and the
            // reference is cleared so later code sees it as gone.
            mRefreshLayout!!.removeAllViews()
            mBrowserView!!.onDestroy()
            mBrowserView = null
        }
        super.onDestroy()
    }

    companion object {
        private const val INTENT_KEY_IN_URL = "url"
        @CheckNet
        @JvmStatic
        fun start(activity: Activity, url: String?) {
            // A null or empty URL starts nothing.
            if (TextUtils.isEmpty(url)) {
                return
            }
            val intent = Intent(activity, WebViewActivity::class.java)
            // This key is the same one getString reads in initData and the observers.
            intent.putExtra(INTENT_KEY_IN_URL, url)
            activity.startActivity(intent)
        }
    }
}
