package com.pelriria.server.ui.freshguide.order

import com.pelriria.base.utils.DisplayUtil
import com.pelriria.base.widget.freshguide.indicator.DrawIndicatorNormal

/**
 * 抢单策略新手引导指示器位置
 *
 */
val OrderStrategyIndicatorLayout: (DrawIndicatorNormal) -> Unit = {
    it.setLocationRule(DrawIndicatorNormal.RuleX.CENTER,
        DrawIndicatorNormal.RuleY.BELOW,
        DisplayUtil.dip2px(120),
        DisplayUtil.dip2px(15))
    it.setImageSize(DisplayUtil.dip2px(48), DisplayUtil.dip2px(90))
}
