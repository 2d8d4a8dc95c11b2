/*
 * Adds DSL builders that create a DrawIndicatorNormal from a drawable or a resource id. Each
 * builder attaches the indicator to this layer, then runs the configuration block on it.
 */
package com.pelriria.base.widget.freshguide.communication

import android.graphics.drawable.Drawable
import com.pelriria.base.widget.freshguide.indicator.DrawIndicatorNormal

class FreshGuideParamsDSL : FreshGuideParams() {

    /**
     * 画指向箭头
     */
    fun drawIndicator(drawable: Drawable, closure: DrawIndicatorNormal.() -> Unit) {
        val drawIndicatorNormal = DrawIndicatorNormal(drawable)
        super.setDrawIndicator(drawIndicatorNormal)
        // The block runs after the indicator is attached, so it configures the same object the
        // layer already holds.
        drawIndicatorNormal.closure()
    }

    /**
     * 画指向箭头
     */
    fun drawIndicator(guideRes: Int, closure: DrawIndicatorNormal.() -> Unit) {
        val drawIndicatorNormal = DrawIndicatorNormal(guideRes)
        super.setDrawIndicator(drawIndicatorNormal)
        drawIndicatorNormal.closure()
    }
}
