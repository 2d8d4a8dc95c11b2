/*
 * Fills the whole canvas with one color, by default a dark shade at alpha 204, and reports that
 * color as currentBG.
 */
package com.pelriria.base.widget.freshguide.container

import android.graphics.Canvas
import android.graphics.Color

class DrawMaskBGNormal @JvmOverloads constructor(private var color: Int = Color.argb(204, 9, 13, 18)) :
    IDrawMaskBG {

    override fun draw(canvas: Canvas) {
        canvas.drawColor(color)
    }

    override val currentBG: Int
        get() = color
}
