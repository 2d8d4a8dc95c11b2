/*
 * Gives ToolbarInterface a default: the centre title comes from initTitle, with null shown as
 * empty text, and the left button finishes the Activity found behind the clicked view's context.
 */
package com.pelriria.base.ui.interfaces

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import com.pelriria.base.ui.widget.DefaultTopTitleBar

/**
 * desc   : Toolbar 标题接口
 */
interface ToolbarInterfaceImpl : ToolbarInterface {
    /**
     * 设置标题的文本
     */
    fun initTitle(): String?

    override fun initToolbar(toolbar: DefaultTopTitleBar) {
        toolbar.setCenterTitleText(initTitle() ?: "")
        toolbar.setLeftClickListener {
            finish(it.context)
        }
    }

    /**
     * 结束当前 Activity
     */
    private fun finish(contextWrap: Context) {
        var context: Context = contextWrap
        // The view's context may wrap the Activity, so baseContext links are followed; if none is
        // an Activity the loop ends and nothing is closed.
        while (context is ContextWrapper) {
            if (context is Activity) {
                context.finish()
                return
            }
            context = context.baseContext
        }
    }
}
