/*
 * Single-method callback that receives a touch MotionEvent, which may be null.
 */
package com.pelriria.base.ui.interfaces

import android.view.MotionEvent

/**
 * 自定义触摸事件
 */
interface CustomTouchListener {
    fun onTouch(ev: MotionEvent?)
}
