/*
 * Single hook for drawing a guide indicator: given the guide view, its params, a canvas wrapper
 * and the target's rect, an implementation computes bounds and draws through the wrapper.
 */
package com.pelriria.base.widget.freshguide.indicator

import android.graphics.Rect

import com.pelriria.base.widget.freshguide.communication.CanvasWrapper
import com.pelriria.base.widget.freshguide.communication.FreshGuideParams
import com.pelriria.base.widget.freshguide.container.AbsFreshGuideView

interface IDrawIndicator {
    /**
     * @param canvasWrapper
     *            wrap canvas 传递到外面使用.在需要绘制的图片(圆点指示器)时，外部需要自行掌控图片、View的大小、对齐
     */
    fun drawIndicator(view: AbsFreshGuideView, params: FreshGuideParams, canvasWrapper: CanvasWrapper, targetViewRect: Rect?)
}
