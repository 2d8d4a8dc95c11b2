/*
 * Makes smoothScrollToPosition use a LinearSmoothScroller whose time per pixel is scaled by
 * scrollSpeed.
 */
package com.pelriria.base.ui.recyclerview

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/**
 * smoothScrollToPosition 的速度可调的 LinearLayoutManager
 */
class SpeedLinearLayoutManger(context: Context?) : LinearLayoutManager(context) {

    private var scrollSpeed = 1f

    /**
     * 每像素滚动时间相对默认值的倍数：小于 1 更快，大于 1 更慢
     */
    fun setScrollSpeed(speed: Float) {
        scrollSpeed = speed
    }

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        // A fresh scroller is built for each call.
        val scroller = object : LinearSmoothScroller(recyclerView.context) {
            // For example, a scrollSpeed of 2 doubles the time per pixel, so the scroll takes
            // twice as long, and 0.5 halves it.
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float =
                super.calculateSpeedPerPixel(displayMetrics) * scrollSpeed
        }
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }
}
