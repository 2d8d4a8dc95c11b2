/*
 * Reserves strokeWidth pixels after every item except the last, then paints a rectangle in the
 * paint's color into that gap. The gap is to the right of the item in horizontal lists and below
 * it in vertical ones.
 */
package com.pelriria.base.ui.recyclerview

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 线性列表条目之间的分割线（最后一项之后没有）；horizontal 为 false 时是竖向列表，线在条目下方
 */
class LinearDividerDecoration(private val horizontal: Boolean, color: Int) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply { this.color = color }
    /**
     * Read on every offset and draw pass, so a new value shows after the next layout.
     */
    private var strokeWidth = 1

    /**
     * 线宽（px）
     */
    fun setStrokeWidth(strokeWidth: Int) {
        this.strokeWidth = strokeWidth
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // For example, with 5 items, positions 0 to 3 get the gap and position 4 does not; views
        // without an adapter position are skipped.
        if (position == RecyclerView.NO_POSITION || position >= state.itemCount - 1) return
        if (horizontal) outRect.right = strokeWidth else outRect.bottom = strokeWidth
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || position >= state.itemCount - 1) continue
            if (horizontal) {
                // The line spans the child's own height and starts at its right edge.
                val left = child.right.toFloat()
                c.drawRect(left, child.top.toFloat(), left + strokeWidth, child.bottom.toFloat(), paint)
            } else {
                val top = child.bottom.toFloat()
                c.drawRect(child.left.toFloat(), top, child.right.toFloat(), top + strokeWidth, paint)
            }
        }
    }
}
