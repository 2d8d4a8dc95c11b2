package com.pelriria.server.utils

object Utils {

    // 两次点击间隔不能少于1000ms
    private const val MIN_CLICK_DELAY_TIME = 1000
    private var lastClickTime = 0L

    /**
     * Its callers go on when it returns true and tell the user not to click again when it returns
     * false: a click within 1000 ms of the last one is a fast click and gives false.
     */
    fun isClickAllowed(): Boolean {
        val curClickTime = System.currentTimeMillis()
        val flag = curClickTime - lastClickTime >= MIN_CLICK_DELAY_TIME
        lastClickTime = curClickTime
        return flag
    }
}
