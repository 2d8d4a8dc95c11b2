package com.pelriria.server.ui.freshguide.order

import com.pelriria.base.utils.DisplayUtil
import com.pelriria.base.widget.freshguide.indicator.DrawIndicatorNormal

/**
 * 抢单页面指示器位置
 *
 */
val OrderCardIndicatorLayout: (DrawIndicatorNormal) -> Unit = {
    it.setLocationRule(DrawIndicatorNormal.RuleX.CENTER,
        DrawIndicatorNormal.RuleY.BELOW,
        DisplayUtil.dip2px(90),
        -DisplayUtil.dip2px(5))
    it.setImageSize(DisplayUtil.dip2px(80), DisplayUtil.dip2px(76))
}
