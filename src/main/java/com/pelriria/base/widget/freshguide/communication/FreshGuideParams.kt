/*
 * Holds the settings for one guide layer: the mask background, an optional indicator, the target
 * that cuts the hole, an optional custom view, and the back-key behaviour. The mask background
 * defaults to DrawMaskBGNormal. Setters return the same instance so calls can be chained.
 * canvasWrapper is filled in by CanvasWrapper after it draws. The companion holds bit flags for
 * container state.
 */
package com.pelriria.base.widget.freshguide.communication

import com.pelriria.base.widget.freshguide.cliptarget.ITargetView
import com.pelriria.base.widget.freshguide.container.DrawMaskBGNormal
import com.pelriria.base.widget.freshguide.container.IDrawMaskBG
import com.pelriria.base.widget.freshguide.customguide.ICustomGuideView
import com.pelriria.base.widget.freshguide.indicator.IDrawIndicator

open class FreshGuideParams {
    @JvmField
    var drawMaskBG: IDrawMaskBG = DrawMaskBGNormal()
    @JvmField
    var drawIndicator: IDrawIndicator? = null

    // 遮罩的图形
    @JvmField
    var clipTargetView: ITargetView? = null

    // 外部传进来需要附在View上的view
    @JvmField
    var customGuideView: ICustomGuideView? = null
    @JvmField
    var dismissAllWhenKeyBack = true //默认点击返回键，弹出的所有的新手引导都消失
    /**
     * Set by each successful CanvasWrapper draw to the wrapper that drew it.
     */
    var canvasWrapper: CanvasWrapper? = null

    fun setDrawIndicator(drawIndicator: IDrawIndicator?): FreshGuideParams {
        this.drawIndicator = drawIndicator
        // FreshGuideParams@ only labels the expression; the value returned is this.
        return FreshGuideParams@ this
    }

    fun setTargetView(clipTargetView: ITargetView?): FreshGuideParams {
        this.clipTargetView = clipTargetView
        return FreshGuideParams@ this
    }

    companion object {
        // 保存统一的标志值 开关
        const val FLAG_CONTAINER_USE_POPUP_WINDOW = 0x00000001 // popup window模式 - 无则activity
        const val FLAG_CONTAINER_WITH_STATUS_BAR = 0x00000002 // 容器包含状态栏高度 - 无则不包含
        const val FLAG_CALL_SHOW = 0x00000004 // 调用过show
        const val FLAG_DISMISS_SELF = 0x00000008 // 主动调用过dismiss()方法
        const val FLAG_GUIDE_ALREADY_SHOW = 0x00000010 // 引导已展示过
    }
}
