/*
 * Builds one guide page around a target view by wrapping it in a rounded clip area and stacking
 * layers on top. The page DSL calls invoke, so this class serves as a function from the page
 * holder to Unit. One clip object is created per call and handed to every layer, so all of them
 * position against the same rectangle. After the layers are added, a touch listener is installed
 * for the page.
 */
package com.pelriria.server.ui.freshguide.work

import android.view.View
import com.pelriria.base.utils.DisplayUtil
import com.pelriria.base.widget.freshguide.cliptarget.ClipTargetViewRectRadius
import com.pelriria.base.widget.freshguide.communication.FreshGuideParamsHolderDSL

class SelfIntroduceGuideConfig(val targetView: View,
                               val guideView: PerfectPersonalInfoFreshGuideView
): (FreshGuideParamsHolderDSL) -> Unit {


    override fun invoke(page: FreshGuideParamsHolderDSL) {

        val targetViewRectRadius = ClipTargetViewRectRadius(targetView)
        // The four 1dp values pad the highlighted area on every side, and the last argument is an
        // 8dp value passed as a float.
        targetViewRectRadius.setExtraMargin(
            DisplayUtil.dip2px(1),  DisplayUtil.dip2px(1),
            DisplayUtil.dip2px(1), DisplayUtil.dip2px(1),DisplayUtil.dip2px(8).toFloat())

        // Layers are added in the order arrow, tip, label, ok, and each one sets the shared clip
        // object as its target.
        page.layer(SelfIntroduceArrowLayer(targetViewRectRadius))
        page.layer(SelfIntroduceTipLayer(targetViewRectRadius, guideView))
        page.layer(SelfIntroduceLabelLayer(targetViewRectRadius, guideView))
        page.layer(SelfIntroduceOkLayer(targetViewRectRadius, guideView))
        page.setTouchListener(
            SelfIntroduceTouchListener(), false
        )
    }
}
