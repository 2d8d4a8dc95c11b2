/*
 * Extends the rule-based indicator so the image's size follows a ValueAnimator, while the parent's
 * rules still place it. Each draw starts the animator if it has not started and invalidates the
 * view, which schedules another draw, so the size is read again on every frame. The animator is
 * supplied by the caller through either constructor.
 */
package com.pelriria.base.widget.freshguide.indicator

import android.animation.ValueAnimator
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View

import com.pelriria.base.widget.freshguide.communication.CanvasWrapper
import com.pelriria.base.widget.freshguide.communication.FreshGuideParams
import com.pelriria.base.widget.freshguide.container.AbsFreshGuideView

class ScaleAnimatorDrawIndicator : DrawIndicatorNormal {
    constructor(drawable: Drawable, valueAnimator: ValueAnimator) : super(drawable) {
        mValueAnimator = valueAnimator;
    }
    constructor(guideRes: Int, valueAnimator: ValueAnimator) : super(guideRes) {
        mValueAnimator = valueAnimator
    }
    private var mView: View? = null
    private lateinit var  mValueAnimator: ValueAnimator
    override fun drawIndicator(view: AbsFreshGuideView, params: FreshGuideParams, canvasWrapper: CanvasWrapper, rect: Rect?) {
        super.drawIndicator(view, params, canvasWrapper, rect)
        if (!mValueAnimator.isStarted) {
            mValueAnimator.start()
        }
        view.invalidate()
    }

    override fun getDrawableWidth(drawable:Drawable,rect:Rect): Int {
        // animatedValue must be a Float factor: 0.5 on a 60 px image gives 30, and the parent then
        // places the resized bounds by its rules.
        return Math.round(super.getDrawableWidth(drawable,rect) * mValueAnimator.animatedValue as Float)
    }

    override fun getDrawableHeight(drawable:Drawable,rect:Rect):Int {
        return Math.round(super.getDrawableHeight(drawable,rect)*mValueAnimator.animatedValue as Float)
    }
}
