/*
 * Each gesture's down point is saved, and later moves are measured against it on both axes to
 * decide which view keeps the gesture. Any event not decided here falls through to RecyclerView's
 * own interception.
 */
package com.pelriria.server.utils

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * 横向列表放在纵向滚动布局里时，只在横向滑动多于纵向时才拦截手势，纵向滑动交给外层
 */
class BetterGesturesRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = e.x
                downY = e.y
                // Claims the gesture up front so the parent cannot take it before the direction is
                // known.
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = abs(e.x - downX)
                val dy = abs(e.y - downY)
                // With a slop of 16 px, moving 5 px sideways and 20 px down returns control to the
                // parent, while moving 30 px sideways and 20 px down keeps it here.
                if (dy > touchSlop && dy > dx) {
                    parent?.requestDisallowInterceptTouchEvent(false)
                    return false
                }
            }
        }
        return super.onInterceptTouchEvent(e)
    }
}
