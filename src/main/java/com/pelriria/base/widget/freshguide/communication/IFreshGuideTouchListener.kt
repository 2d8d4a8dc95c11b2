/*
 * Single-method click callback that receives the guide view, the touch event and the current
 * holder; any of the three may be null.
 */
package com.pelriria.base.widget.freshguide.communication

import android.view.MotionEvent
import com.pelriria.base.widget.freshguide.container.AbsFreshGuideView

/**
 * 引导层的点击回调
 */
interface IFreshGuideTouchListener {
    fun onClick(guideView: AbsFreshGuideView?, motionEvent: MotionEvent?, currentHolder: FreshGuideParamsHolder?)
}
