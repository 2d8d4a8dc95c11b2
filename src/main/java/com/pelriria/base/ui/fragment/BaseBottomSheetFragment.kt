/*
 * Shows a subclass-chosen data-binding layout inside a transparent BottomSheetDialog and registers
 * that layout with a UiStatusController. onCreateView injects ARouter fields, inflates the binding
 * and saves the incoming bundle. onViewCreated then calls the subclass's initView, applies status
 * bar handling when the subclass is a ScreenInterface, and calls changeUiStatusIgnore(6) on the
 * controller. showLoading creates one HFLoadingDialog lazily and reuses it on later calls, and the
 * dialog is closed when the view is destroyed.
 */
package com.pelriria.base.ui.fragment

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.calnodor.uistatus.UiStatusController
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.hjq.base.R
import com.pelriria.base.ui.dialog.load.HFLoadingDialog
import com.pelriria.base.ui.interfaces.OnLazyClickListener
import com.pelriria.base.ui.interfaces.ScreenInterface
import com.pelriria.base.utils.DisplayUtil
import com.pelriria.base.utils.log.KLog
import qiu.niorgai.StatusBarCompat

abstract class BaseBottomSheetFragment<T : ViewDataBinding> : BottomSheetDialogFragment(), OnLazyClickListener {

    /**
     * Assigned in onCreateView, so reading it earlier (for example from a property initializer)
     * throws UninitializedPropertyAccessException.
     */
    protected lateinit var mBinding: T

    protected lateinit var statusManager: UiStatusController

    private var loading: HFLoadingDialog? = null // 加载状态弹窗
    /**
     * Kept so subclasses can read the restore bundle outside lifecycle callbacks; it is null on a
     * fresh start.
     */
    protected var mSavedInstanceState: Bundle? = null

    /**
     * 获取当前fragment的布局文件ResId
     */
    abstract val fragmentLayoutId: Int

    /**
     * 初始化
     */
    abstract fun initView()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        ARouter.getInstance().inject(this)

        statusManager = UiStatusController.get()
        mSavedInstanceState = savedInstanceState
        // If inflation throws, the error is logged and rethrown, so the sheet never opens
        // without an initialized mBinding.
        return try {
            mBinding =
                DataBindingUtil.inflate<T>(inflater, fragmentLayoutId, container, false)
            // The value returned by bindFragment, not mBinding.root itself, becomes the fragment's
            // content view.
            statusManager.bindFragment(mBinding.root)
        } catch (e: Exception) {
            KLog.e("hua", e.message)
            throw e
        }

    }

    /**
     * 有context时使用透明样式的BottomSheetDialog
     *
     * @param savedInstanceState
     * @return
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Before the fragment is attached there is no context, so the default dialog is used; once
        // attached, the transparent bottom sheet style is applied.
        return if (context == null) {
            super.onCreateDialog(savedInstanceState)
        } else BottomSheetDialog(requireContext(), R.style.TransparentBottomSheetStyle)
    }

    fun getScreenHeight(context: Context): Int {
        val outMetrics = DisplayMetrics()
        // The context must be an Activity, or this cast throws ClassCastException.
        val windowManager = (context as Activity).windowManager
        windowManager.defaultDisplay.getMetrics(outMetrics)
        // The status bar height is subtracted from the full display height; for example, 2340
        // pixels minus an 80 pixel status bar gives 2260.
        return outMetrics.heightPixels - DisplayUtil.getStatusBarHeight()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView runs before the status bar setup and the status change, and mBinding is already
        // set at this point.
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
     * 显示加载中
     */
    fun showLoading(text: String? = null) {
        // isActive makes sure requireContext below cannot throw on a detached fragment.
        if (isActive()) {
            // If a dialog already exists, only its text is updated; otherwise a new one is
            // configured and stored in loading, and in both cases show() follows.
            loading?.apply {
                setLoadingText(text ?: getString(R.string.base_loading))
            } ?: HFLoadingDialog(requireContext()).init().apply {
                setLoadSpeed(2)
                setLoadStyle(2)
                setLoadingText(text ?: getString(R.string.base_loading))
                setSuccessText(getString(R.string.base_loading_success))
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


    /**
     * Runs last in the dialog setup inside showLoading; its body is empty.
     */
    protected fun makeLoadingStyle() {
        //可以进行刷新样式定义
    }

    /**
     * 隐藏加载中
     */
    fun hideLoading() {
        // Closes the dialog but keeps the instance, so the next showLoading only changes its text
        // and shows it again.
        loading?.close()
    }

    /**
     * 隐藏加载中
     */
    fun hideLoadingToNull() {
        // Also drops the reference, so the next showLoading builds and configures a new dialog.
        loading?.close()
        loading = null
    }

    /**
     * 获取loading弹窗
     */
    val loadingDialog get() = loading


    override fun onLazyClick(v: View) {

    }

    override fun onClick(view: View) {
        super.onClick(view)
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // An exception thrown while closing the dialog is printed instead of interrupting view
        // teardown.
        try {
            hideLoading()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
