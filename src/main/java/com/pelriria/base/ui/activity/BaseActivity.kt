/*
 * Base activity that gives subclasses a shared loading dialog, a locale-adjusted context, a
 * status-page controller, cache access and touch and action-mode handling. onCreate injects
 * ARouter fields and gets the UiStatusController. onPostCreate runs after the subclass's onCreate
 * has set its content. It sets up the status bar, registers either the no-network layout with a
 * real connectivity check or a check that always reports connected, binds the controller and sets
 * an initial state before initCustomerStatus. The loading dialog is built lazily by showLoading
 * and reused until hideLoadingToNull or onDestroy drops it.
 */
package com.pelriria.base.ui.activity

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.ActionMode
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.calnodor.uistatus.UiStatusController
import com.calnodor.uistatus.UiStatusNetworkStatusProvider
import com.google.firebase.analytics.FirebaseAnalytics
import com.hjq.base.R
import com.pelriria.base.ui.dialog.load.HFLoadingDialog
import com.pelriria.base.ui.interfaces.CacheData
import com.pelriria.base.ui.interfaces.CustomTouchListener
import com.pelriria.base.ui.interfaces.OnLazyClickListener
import com.pelriria.base.ui.interfaces.ScreenInterface
import com.pelriria.base.utils.CacheUtil
import com.pelriria.base.utils.DisplayUtil
import com.pelriria.base.utils.LanguageUtil
import com.pelriria.base.utils.NetUtils
import java.security.NoSuchAlgorithmException
import qiu.niorgai.StatusBarCompat

/**
 *    desc   : 统一管理的Activity基类
 */
abstract class BaseActivity : AppCompatActivity(), CacheData, OnLazyClickListener {

    //状态管理器
    protected lateinit var statusManager: UiStatusController
    protected lateinit var mFirebaseAnalytics: FirebaseAnalytics
    /**
     * Sentinel from statusBindId meaning bind to the whole activity; any other value is used as a
     * view id.
     */
    private val BIND_WHOLE_ACTIVITY_FLAG: Int = -1
    private var loading: HFLoadingDialog? = null

    fun getLoadingDialog(): HFLoadingDialog? {
        return this.loading
    }

    /**
     * The first call builds, styles and keeps the dialog; later calls only change its text, so the
     * settings below apply once per dialog. A null text uses the default loading string.
     */
    fun showLoading(text : String? = null) {
        val loading = this.loading
        if (loading == null) {
            val dialog = HFLoadingDialog(this).init()
            dialog.setLoadSpeed(2)
            dialog.setLoadStyle(2) //设置显示样式
            dialog.setLoadingText(text ?:getString(R.string.base_loading)) //设置显示文字
            dialog.setSuccessText(getString(R.string.base_loading_success)) //加载成功显示的文字
            dialog.setSize(DisplayUtil.dip2px(45))
            dialog.closeSuccessAnim()
            dialog.closeFailedAnim()
            dialog.setInterceptBack(true)
            dialog.setInterceptOutTouch(false)
            // Runs after the defaults so an override can change them, but before the dialog is
            // stored, so getLoadingDialog() still returns null inside it.
            makeLoadingStyle()
            this.loading = dialog
        } else {
            loading.setLoadingText(text ?:getString(R.string.base_loading)) //设置显示文字
        }
        this.loading?.show()
    }

    protected open fun makeLoadingStyle() {
    }

    /**
     * Closes but keeps the dialog so the next showLoading reuses it; hideLoadingToNull also drops
     * it, so the next showLoading builds a fresh one.
     */
    fun hideLoading() {
        this.loading?.close()
    }

    fun hideLoadingToNull() {
        loading?.close()
        loading = null
    }

    /**
     * Does nothing unless showLoading has created a dialog; sets a 2000 ms show time before
     * switching it to the failed state.
     */
    fun setLoadingFailed(msg: String) {
        loading?.setShowTime(2000L)
        loading?.setFailedText(msg)
        loading?.loadFailed()
    }

    fun setLoadingSuccess(msg: String) {
        loading?.setShowTime(2000L)
        loading?.setSuccessText(msg)
        loading?.loadSuccess()
    }

    override fun attachBaseContext(newBase: Context) {
        // Wraps the base context so resources resolve in the app's chosen language.
        super.attachBaseContext(LanguageUtil.updateLanguageNative(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this);
        // Must be set here because onPostCreate and onRefreshData use it.
        statusManager = UiStatusController.get()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        initStatusBar()
        //需要无网络界面适配时，重写needShowErrorView方法返回true
        if (needShowErrorView()) {
            //注册无网络界面UI适配
            statusManager.addUiStatusConfig(
                2,
                R.layout.base_layout_no_network,
                R.id.tv_reload, { _, _, _ -> onRefreshData() })
            //注册监听网络状态事件 (让UiStatusController使用实时的网络连接状态)
            UiStatusNetworkStatusProvider.getInstance()
                .registerOnRequestNetworkStatusEvent { context -> NetUtils.isNetworkConnected(context) }
        } else {
            // Without the error view, network status is always reported as connected.
            UiStatusNetworkStatusProvider.getInstance().registerOnRequestNetworkStatusEvent { true }
        }
        if (statusBindId() == BIND_WHOLE_ACTIVITY_FLAG) {
            statusManager.bind(this)
        } else {
            statusManager.bind(findViewById<View>(statusBindId()))
        }
        // Sets state code 6 before the subclass customises states in initCustomerStatus.
        statusManager.changeUiStatus(6)
        initCustomerStatus()
        // Full-screen activities get a translucent status bar, and a ScreenInterface's own
        // initStatusBar runs after the white light bar set at the start of this method, so it can
        // replace it.
        if (this is ScreenInterface) {
            if (isFullScreen()) {
                StatusBarCompat.translucentStatusBar(this)
            }
            (this as ScreenInterface).initStatusBar()
        }
        // Assigned only here, so reading mFirebaseAnalytics in a subclass's onCreate throws,
        // because the lateinit field is not yet set.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
    }

    protected open fun statusBindId():Int{
        return BIND_WHOLE_ACTIVITY_FLAG
    }

    abstract fun initCustomerStatus();

    open fun needShowErrorView(): Boolean {
        return false
    }

    open fun needHideLoading() : Boolean {
        return true
    }

    protected open fun initStatusBar() {
        StatusBarCompat.setStatusBarColor(this, Color.WHITE)
        StatusBarCompat.changeToLightStatusBar(this)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        CacheUtil.clean()
    }

    override fun onLazyClick(v: View) {
    }

    override fun saveToLocal(key: String, value: Any?) {
        CacheUtil.saveCache(key, value)
    }

    override fun <T> getLocalData(key: String): T? {
        try {
            // Any exception from the cache lookup becomes null.
            return CacheUtil.getCache(key) as? T
        } catch (e: Exception) {
            return null
        }
    }

    @Throws(NoSuchAlgorithmException::class)
    override fun saveToDisk(key: String, value: Any?) {
        CacheUtil.saveDiskCache(key, value)
    }

    override fun <T> getDiskData(key: String): T? {
        try {
            return CacheUtil.getDiskCache(key) as? T
        } catch (e: Exception) {
            return null
        }
    }

    private var customTouchListener: CustomTouchListener? = null

    /**
     * While a custom listener is registered, every touch event goes to it and is reported as
     * consumed, so no view in the window gets it; registering null restores normal dispatch.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (customTouchListener != null) {
            customTouchListener?.onTouch(ev)
            return true
        }
        return super.dispatchTouchEvent(ev)
    }

    fun registerCustomTouchListener(customTouchListener: CustomTouchListener?) {
        this.customTouchListener = customTouchListener
    }

    /**
     * 刷新
     */
    open fun doRefreshData() {

    }

    /**
     * 刷新数据
     */
    private fun onRefreshData() {
        // Reload handler for the no-network layout: shows state 6, then calls doRefreshData when
        // connected, or goes back to state 2, the code the no-network layout was registered under.
        statusManager.changeUiStatus(6)
        if (NetUtils.isNetworkConnected(this)) {
            doRefreshData()
        } else {
            statusManager.changeUiStatus(2)
        }
    }

    /**
     * Holds the running action mode so onPause can finish it.
     */
    private var mActionMode: ActionMode? = null

    override fun onActionModeStarted(mode: ActionMode?) {
        super.onActionModeStarted(mode)
        mActionMode = mode;
    }

    override fun onActionModeFinished(mode: ActionMode?) {
        super.onActionModeFinished(mode)
        mActionMode = null;
    }

    override fun onPause() {
        super.onPause()
        // Subclasses that return false keep the loading dialog open while paused.
        if (needHideLoading()) {
            hideLoading()
        }
        mActionMode?.finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes and drops the dialog; exceptions from closing are printed, not rethrown.
        try {
            hideLoading()
            loading = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
