/*
 * Places the start/pause arrow image centred horizontally below its target, with an X offset of
 * -dip2px(5) and a Y offset of dip2px(10). It also sizes the image to dip2px(80) by dip2px(90).
 */
package com.pelriria.server.ui.freshguide.engine

import com.pelriria.base.utils.DisplayUtil
import com.pelriria.base.widget.freshguide.indicator.DrawIndicatorNormal

object StartPauseBtnArrowIndicatorRule : (DrawIndicatorNormal) -> Unit {
    override fun invoke(drawIndicator: DrawIndicatorNormal) {
        drawIndicator.setLocationRule(
            DrawIndicatorNormal.RuleX.CENTER,
            DrawIndicatorNormal.RuleY.BELOW,
            -DisplayUtil.dip2px(5),
            DisplayUtil.dip2px(10)
        )
        //设置指示图片大小
        drawIndicator.setImageSize(DisplayUtil.dip2px(80), DisplayUtil.dip2px(90))
    }
}
