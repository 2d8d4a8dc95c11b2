/*
 * Base target that takes its highlight area from a view's rectangle via
 * AbsFreshGuideView.getTargetViewRectF and leaves clip to subclasses; a null view gives a null
 * rect.
 */
package com.pelriria.base.widget.freshguide.cliptarget

import android.graphics.Rect
import android.view.View
import com.pelriria.base.widget.freshguide.container.AbsFreshGuideView

abstract class AbsTargetView(private val mTargetView: View?) : ITargetView {

    override fun getTargetRect(needReduceStatusBarHeight: Boolean): Rect? {
        return if (mTargetView != null) {
            AbsFreshGuideView.getTargetViewRectF(mTargetView, needReduceStatusBarHeight)
        } else null

    }
}
