/*
 * Replaces BaseFragment's plain inflation with data binding and lets a subclass choose which view
 * the UiStatusController manages. When statusBindId returns null, the whole binding root is bound
 * and bindFragment's result is returned; otherwise only that view is bound and the root is
 * returned.
 */
package com.pelriria.base.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.calnodor.uistatus.UiStatusController
import com.pelriria.base.utils.log.KLog

/**
 * desc   : 基于BaseFragment的DataBinding基类
 */
abstract class BaseDataBindingFragment<T : ViewDataBinding> : BaseFragment() {

    lateinit var mBinding: T
        protected set

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        ARouter.getInstance().inject(this)
        statusManager = UiStatusController.get()
        return try {
            // If this throws IllegalStateException, mBinding may stay uninitialized; checkBinding
            // reports whether it was set.
            mBinding = DataBindingUtil.inflate(inflater, fragmentLayoutId, container, false)
            //动态绑定页面状态，add后生效
            val view = statusBindId()
            if (view == null) {
                //把整个根布局作为要绑定的状态布局
                statusManager.bindFragment(mBinding.root)
            } else {
                //指定只有某一区域参与状态绑定，个性化需求时使用
                statusManager.bind(view)
                mBinding.root
            }
        } catch (e: IllegalStateException) {
            KLog.e("hua", e.message)
            // Returning null gives the fragment no view.
            null
        }
    }

    /**
     * Called right after inflation, so an override can return a child of mBinding.root.
     */
    protected open fun statusBindId(): View? = null

    fun checkBinding(): Boolean {
        // True only after onCreateView has assigned mBinding.
        return this::mBinding.isInitialized
    }

}
