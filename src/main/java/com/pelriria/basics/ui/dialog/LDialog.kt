/*
 * A BaseLDialog whose layout resource and view handler are supplied by the caller through chained
 * setters, so a simple dialog needs no subclass; layoutView is always null, so the resource is
 * always inflated.
 */
package com.pelriria.basics.ui.dialog

import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.FragmentManager

/**
 * 不用写子类的弹窗：布局和 ViewHandlerListener 由调用方设置
 */
class LDialog : BaseLDialog<LDialog>() {

    /**
     * 0 is not a valid layout, so setLayoutRes has to be called before show.
     */
    private var layoutRes: Int = 0
    private var viewHandlerListener: ViewHandlerListener? = null

    override fun layoutRes(): Int = layoutRes

    override fun layoutView(): View? = null

    override fun viewHandler(): ViewHandlerListener? = viewHandlerListener

    fun setLayoutRes(@LayoutRes layoutRes: Int): LDialog {
        this.layoutRes = layoutRes
        return this
    }

    fun setViewHandlerListener(viewHandlerListener: ViewHandlerListener): LDialog {
        this.viewHandlerListener = viewHandlerListener
        return this
    }

    companion object {
        fun init(fragmentManager: FragmentManager): LDialog {
            return LDialog().setFragmentManager(fragmentManager)
        }
    }
}
