/*
 * Builds the last layer of the start/pause guide. It takes the common_i_see string, renders it as
 * white text on a green_00A796 background with rounded corners and padding, and draws it through
 * StartPauseBtnConfirmIndicatorRule so that it uses the largest Y offset on the page.
 */
package com.pelriria.server.ui.freshguide.engine

import android.graphics.Color

import com.pelriria.base.utils.DisplayUtil
import com.pelriria.base.widget.freshguide.cliptarget.ClipTargetViewRectRadius
import com.pelriria.base.widget.freshguide.communication.FreshGuideParamsDSL
import com.pelriria.base.widget.freshguide.indicator.TextDrawable
import com.pelriria.server.R

class StartPauseBtnConfirmLayer(
    private val targetViewRectRadius: ClipTargetViewRectRadius,
    private val engineView: ServiceEngineFreshGuideView
) :
    (FreshGuideParamsDSL) -> Unit {
    override fun invoke(layer: FreshGuideParamsDSL) {
        layer.setTargetView(targetViewRectRadius)
        // mFragment is force-unwrapped here and again for the colour, so it must be set before
        // this layer is invoked, or a NullPointerException is thrown.
        val content = engineView.mFragment!!.resources
            .getString(R.string.common_i_see)
        val textSize = DisplayUtil.sp2px(18F).toFloat()
        val textDrawable = TextDrawable(content, Color.WHITE, textSize)
        textDrawable.bgRadius = DisplayUtil.dip2px(20)
        textDrawable.setPadding(DisplayUtil.dip2px(16), DisplayUtil.dip2px(10), DisplayUtil.dip2px(16), DisplayUtil.dip2px(10))
        textDrawable.bgColor = engineView.mFragment!!.resources.getColor(R.color.green_00A796)
        layer.drawIndicator(textDrawable, StartPauseBtnConfirmIndicatorRule(engineView))
    }
}
