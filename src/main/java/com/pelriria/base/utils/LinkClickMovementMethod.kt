/*
 * Stops a tap released past the end of a TextView's text from activating a ClickableSpan at the
 * end. Every other touch is passed on to LinkMovementMethod.
 */
package com.pelriria.base.utils

import android.text.Layout
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.widget.TextView

/**
 * 点击文本末尾之后的空白区域时不触发末尾的链接
 */
object LinkClickMovementMethod : LinkMovementMethod() {
    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        val action = event.action
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP) {
            var x = event.x
            var y = event.y.toInt()
            // Converts the touch point to layout coordinates by removing padding and adding
            // scroll.
            x -= widget.totalPaddingLeft
            y -= widget.totalPaddingTop
            x += widget.scrollX
            y += widget.scrollY
            val layout: Layout = widget.layout
            val line = layout.getLineForVertical(y)
            val off = layout.getOffsetForHorizontal(line, x)
            val links = buffer.getSpans(off, off, ClickableSpan::class.java)
            // A touch past the last character maps to an offset equal to the text length, so a
            // link ending there would fire; returning true swallows only that UP event.
            if (links.isNotEmpty() && action == MotionEvent.ACTION_UP && off >= widget.text.length) {
                return true
            }
        }
        return super.onTouchEvent(widget, buffer, event)
    }
}
