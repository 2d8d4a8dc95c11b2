/*
 * Hides the soft keyboard for an activity through the window token of a view in it.
 */
package com.pelriria.base.utils

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager

/**
 * 软键盘
 */
object KeyBoardUtil {

    /**
     * 收起当前页面焦点控件弹出的软键盘
     */
    @JvmStatic
    fun hideKeyBoard(activity: Activity) {
        // Falls back to the decor view when nothing has focus, since it is in the same window.
        // Returns with no action when there is no window.
        val view = activity.currentFocus ?: activity.window?.decorView ?: return
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
