/*
 * Builds the second layer of the start/pause guide. It draws the fresh_guide_start_pause_btn
 * string as a white TextDrawable, with its size from sp2px(18), over the shared target. It has no
 * background, and StartPauseBtnTextIndicatorRule positions it.
 */
package com.pelriria.server.ui.freshguide.engine

import android.graphics.Color

import com.pelriria.base.utils.DisplayUtil
import com.pelriria.base.widget.freshguide.cliptarget.ClipTargetViewRectRadius
import com.pelriria.base.widget.freshguide.communication.FreshGuideParamsDSL
import com.pelriria.base.widget.freshguide.indicator.TextDrawable
import com.pelriria.server.R

class StartPauseBtnTextLayer(
    private val targetViewRectRadius: ClipTargetViewRectRadius,
    private val engineView: ServiceEngineFreshGuideView
) :
    (FreshGuideParamsDSL) -> Unit {
    override fun invoke(layer: FreshGuideParamsDSL) {
        layer.setTargetView(targetViewRectRadius)
        // engineView.mFragment must be non-null when this runs, or the !! throws.
        val content = engineView.mFragment!!.resources
            .getString(R.string.fresh_guide_start_pause_btn)
        val textSize = DisplayUtil.sp2px(18F).toFloat()
        val textDrawable = TextDrawable(content, Color.WHITE, textSize)
        layer.drawIndicator(textDrawable, StartPauseBtnTextIndicatorRule(engineView))
    }
}
