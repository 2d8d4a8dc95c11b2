package com.pelriria.base.ui.interfaces

import android.view.View

interface OnLazyClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        //使用自定义的 clickEnable 方法来判断是否响应点击事件。如果 clickEnable(v) 返回 true，
        //才执行 onLazyClick(v) 方法
        if (clickEnable(v)) {
            onLazyClick(v)
        }
    }

    fun onLazyClick(v: View)
}
