/*
 * Drops clicks on a view that arrive within 500 ms of that view's last accepted click.
 */
package com.pelriria.base.ui.interfaces

import android.os.SystemClock
import android.view.View
import java.util.WeakHashMap

/**
 * 同一个控件两次点击的最短间隔
 */
private const val CLICK_INTERVAL = 500L

private val lastClickTimes = WeakHashMap<View, Long>()

/**
 * 距离该控件上次响应的点击不足 CLICK_INTERVAL 毫秒时返回 false
 */
fun clickEnable(view: View): Boolean {
    val now = SystemClock.elapsedRealtime()
    val last = lastClickTimes[view]
    // For example, after a click accepted at 1000 ms, a click at 1300 is dropped and not recorded,
    // so a click at 1500 is accepted.
    if (last != null && now - last < CLICK_INTERVAL) {
        return false
    }
    lastClickTimes[view] = now
    return true
}

/**
 * 防抖的点击事件：快速重复的点击只响应第一次
 */
abstract class NoShakeClickListener : View.OnClickListener {

    override fun onClick(v: View) {
        if (clickEnable(v)) {
            onSingleClick(v)
        }
    }

    abstract fun onSingleClick(v: View)
}
