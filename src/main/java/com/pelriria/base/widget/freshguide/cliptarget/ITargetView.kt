package com.pelriria.base.widget.freshguide.cliptarget

import android.graphics.Paint
import android.graphics.Rect
import com.pelriria.base.widget.freshguide.communication.CanvasWrapper
import com.pelriria.base.widget.freshguide.communication.FreshGuideParams

/**
 * 关键接口类：getTargetRect 获取目标区域，clip 在 Canvas 上抠出目标区域
 */
interface ITargetView {
    // 获取目标区域，needReduceStatusBarHeight 为 true 时去掉状态栏高度
    fun getTargetRect(needReduceStatusBarHeight: Boolean): Rect?

    // 在Canvas上抠图
    fun clip(params: FreshGuideParams, canvasWrapper: CanvasWrapper, paint: Paint, needReduceStatusBarHeight: Boolean)
}
