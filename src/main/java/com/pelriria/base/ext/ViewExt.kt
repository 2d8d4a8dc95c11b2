/*
 * Pushes a view below the status bar by setting its top margin; views whose layout params carry no
 * margins are left as they are.
 */
package com.pelriria.base.ext

import android.view.View
import android.view.ViewGroup
import com.pelriria.base.utils.DisplayUtil

/**
 * 上边距设为状态栏高度（布局参数不带边距时不变）
 */
fun View.setMarginTopByStatusBarHeight() {
    val lp = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    lp.topMargin = DisplayUtil.getStatusBarHeight()
    layoutParams = lp
}
