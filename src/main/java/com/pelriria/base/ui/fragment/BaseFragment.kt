/*
 * Inflates the subclass layout, registers it with UiStatusController, then runs initView and
 * status bar setup. It also offers a lazily created loading dialog and cache access through
 * CacheUtil. ARouter injection happens in onCreate, before any view exists. onResume drives lazy
 * loading: lazyLoadData runs once, guarded by isLoaded, on the first resume where the fragment is
 * not hidden, and loadWhenVisible runs on every resume where it is not hidden.
 */
package com.pelriria.base.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.calnodor.uistatus.UiStatusController
import com.hjq.base.R
import com.pelriria.base.ui.dialog.load.HFLoadingDialog
import com.pelriria.base.ui.interfaces.CacheData
import com.pelriria.base.ui.interfaces.OnLazyClickListener
import com.pelriria.base.ui.interfaces.ScreenInterface
import com.pelriria.base.utils.CacheUtil
import com.pelriria.base.utils.DisplayUtil
import com.pelriria.base.utils.log.KLog
import qiu.niorgai.StatusBarCompat
import java.security.NoSuchAlgorithmException

/**
 * desc   : Fragment基类
 */
abstract class BaseFragment : Fragment(), CacheData,OnLazyClickListener {

    /**
     * Assigned in onCreateView; an override of onCreateView must also assign it, because
     * onViewCreated calls changeUiStatusIgnore on it.
     */
    protected lateinit var statusManager: UiStatusController

    private var loading: HFLoadingDialog? = null // 加载状态弹窗
    /**
     * Called on each resume where the fragment is not hidden, unlike lazyLoadData, which runs only
     * once.
     */
    open fun loadWhenVisible() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        statusManager = UiStatusController.get()
        return statusManager.bindFragment(inflater.inflate(fragmentLayoutId, container, false))
    }

    /**
     * 获取当前fragment的布局文件ResId
     */
    abstract val fragmentLayoutId: Int

    /**
     * 初始化
     */
    abstract fun initView()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        if (this is ScreenInterface) {
            if (isFullScreen()) activity?.let {
                StatusBarCompat.translucentStatusBar(
                    it
                )
            }
            initStatusBar()
        }

        statusManager.changeUiStatusIgnore(6)

    }


    /**
     * 当前fragment是否活动中
     */
    fun isActive() = activity != null && !activity!!.isFinishing && context != null


    /**
     * 数据是否已经加载过了
     */
    protected var isLoaded = false

    /**
     * 显示加载中
     */
    fun showLoading(text: String? = null) {
        // Uses the same reuse logic as the bottom sheet's showLoading, except that a new dialog
        // here is also sized to 45 dp converted to pixels.
        if (isActive()) {
            loading?.apply {
                setLoadingText(text ?: getString(R.string.base_loading))
            } ?: HFLoadingDialog(requireContext()).init().apply {
                setLoadSpeed(2)
                setLoadStyle(2)
                setLoadingText(text ?: getString(R.string.base_loading))
                setSuccessText(getString(R.string.base_loading_success))
                setSize(DisplayUtil.dip2px(45))
                closeSuccessAnim()
                closeFailedAnim()
                setInterceptBack(false)
                makeLoadingStyle()
            }.also {
                loading = it
            }
            loading?.show()
        }

    }


    protected fun makeLoadingStyle() {
        //可以进行刷新样式定义
    }

    /**
     * 隐藏加载中
     */
    fun hideLoading() {
        // Closes the dialog without clearing the reference, so showLoading shows the same instance
        // again.
        loading?.close()
    }

    /**
     * 保存数据
     */
    override fun saveToLocal(key: String, value: Any?) {
        // Unlike saveToDisk, no NoSuchAlgorithmException is declared here.
        CacheUtil.saveCache(key, value)
    }

    /**
     * 获取数据
     */
    override fun <T> getLocalData(key: String): T? {
        var value: Any? = null
        try {
            // Any exception from CacheUtil is logged and null is returned; the cast to T below is
            // unchecked, so a stored value of another type fails only where the caller uses it as
            // T.
            value = CacheUtil.getCache(key)
        } catch (e: Exception) {
            KLog.e("缓存数据格式化错误：" + e.message)
        }
        return value as T?
    }

    /**
     * 保存数据
     */
    @Throws(NoSuchAlgorithmException::class)
    override fun saveToDisk(key: String, value: Any?) {
        // Nothing is caught here; @Throws exposes NoSuchAlgorithmException to Java callers.
        CacheUtil.saveDiskCache(key, value)
    }

    /**
     * 获取数据
     */
    override fun <T> getDiskData(key: String): T? {
        var value: Any? = null
        try {
            // Failures are handled as in getLocalData: logged, with null returned.
            value = CacheUtil.getDiskCache(key)
        } catch (e: Exception) {
            KLog.e("缓存数据格式化错误：" + e.message)
        }
        return value as T?
    }

    /**
     * 获取loading弹窗
     */
    val loadingDialog get() = loading


    /**
     * 懒加载数据
     */
    protected open fun lazyLoadData() {}

    override fun onLazyClick(v: View) {}

    override fun onClick(view: View) {
        super.onClick(view)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        try {
            hideLoading()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        // For example, the first visible resume runs lazyLoadData and sets isLoaded; later resumes
        // skip it but still call loadWhenVisible. A fragment that is hidden on its first resume
        // loads on its first later resume while not hidden.
        if (!isLoaded && !isHidden) {
            lazyLoadData()
            isLoaded = true
        }
        if (!isHidden) {
            loadWhenVisible()
        }
        KLog.i(javaClass.simpleName, "onResume -----> isHidden -->$isHidden")
    }

}
