/*
 * Mask background contract: draw paints the canvas, and currentBG exposes its Int value.
 */
package com.pelriria.base.widget.freshguide.container

import android.graphics.Canvas

interface IDrawMaskBG {
    fun draw(canvas: Canvas)
    val currentBG: Int
}
