/*
 * Pages implement this to report full-screen state and initialize the status bar.
 */
package com.pelriria.base.ui.interfaces

interface ScreenInterface {
    /**
     * 当前页面是否全屏
     */
    fun isFullScreen(): Boolean

    /**
     * 初始化沉浸式状态栏
     */
    fun initStatusBar()
}
