/*
 * Reports the target view's rectangle through the base class, while its clip leaves the canvas and
 * params unchanged.
 */
package com.pelriria.base.widget.freshguide.cliptarget

import android.graphics.Paint
import android.view.View
import com.pelriria.base.widget.freshguide.communication.CanvasWrapper
import com.pelriria.base.widget.freshguide.communication.FreshGuideParams

class TargetViewRect(targetView: View?) : AbsTargetView(targetView) {
    override fun clip(params: FreshGuideParams, canvasWrapper: CanvasWrapper, paint: Paint, needReduceStatusBarHeight: Boolean) {

    }

}
