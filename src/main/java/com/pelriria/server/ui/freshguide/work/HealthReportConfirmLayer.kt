/*
 * Builds the confirm layer of the health report page. It clips the shared rounded target and draws
 * the common_i_see string as white 18 sp text on a green rounded background.
 * HealthReportConfirmIndicator places it 170 dp below the target.
 */
package com.pelriria.server.ui.freshguide.work

import android.graphics.Color
import com.pelriria.base.utils.DisplayUtil
import com.pelriria.base.widget.freshguide.cliptarget.ClipTargetViewRectRadius
import com.pelriria.base.widget.freshguide.communication.FreshGuideParamsDSL
import com.pelriria.base.widget.freshguide.indicator.TextDrawable
import com.pelriria.server.R

class HealthReportConfirmLayer (private val radius: ClipTargetViewRectRadius, private val view: PerfectPersonalInfoFreshGuideView) : (FreshGuideParamsDSL) -> Unit {
    override fun invoke(layer: FreshGuideParamsDSL) {
        with(layer) {
            setTargetView(radius)
            // mActivity is forced non-null with !!, so building this layer while the guide view
            // has no activity throws NullPointerException.
            drawIndicator(TextDrawable(view.mActivity!!.resources.getString(R.string.common_i_see), Color.WHITE, DisplayUtil.sp2px(18f)).apply {
                bgRadius = DisplayUtil.dip2px(20)
                // The 16 dp side padding, 10 dp top and bottom padding and 20 dp corner radius
                // shape the badge's background around the text.
                setPadding(DisplayUtil.dip2px(16), DisplayUtil.dip2px(10), DisplayUtil.dip2px(16), DisplayUtil.dip2px(10))
                bgColor = view.mActivity!!.resources.getColor(R.color.green_00A796)
            }, HealthReportConfirmIndicator(view))
        }
    }
}
