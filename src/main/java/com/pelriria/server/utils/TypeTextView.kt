/*
 * An editable text view that types a string into itself one character at a time. start clears the
 * text and posts a runnable that appends the next character every 50 ms until the view's text is
 * as long as the target, then tells the listener that typing is over. The typed position is read
 * back from the text itself, so no separate counter is kept.
 */
package com.pelriria.server.utils

import android.content.Context
import android.text.method.ArrowKeyMovementMethod
import android.text.method.MovementMethod
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 可输入的文本框，start(text) 以打字效果逐字写入一段文字，开始与结束时通知 OnTypeViewListener
 */
class TypeTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    private var mOnTypeViewListener: OnTypeViewListener? = null

    private var mTypeContent = ""

    private val mTypeRunnable: Runnable = object : Runnable {
        override fun run() {
            // The next index is the current text length, so index 0 comes first after start clears
            // the text; with empty content the first run calls onTypeOver at once.
            val typedLength = text.length
            if (typedLength < mTypeContent.length) {
                append(mTypeContent[typedLength].toString())
                postDelayed(this, TYPE_INTERVAL)
            } else {
                mOnTypeViewListener?.onTypeOver()
            }
        }
    }

    fun setOnTypeViewListener(listener: OnTypeViewListener) {
        mOnTypeViewListener = listener
    }

    /**
     * 清空后逐字写入 content
     */
    fun start(content: String) {
        // Cancelling a pending run first stops two typing loops from appending at the same time
        // when start is called again mid-way.
        removeCallbacks(mTypeRunnable)
        mTypeContent = content
        text = ""
        mOnTypeViewListener?.onTypeStart()
        post(mTypeRunnable)
    }

    override fun getDefaultEditable(): Boolean = true

    override fun getDefaultMovementMethod(): MovementMethod = ArrowKeyMovementMethod.getInstance()

    override fun onDetachedFromWindow() {
        removeCallbacks(mTypeRunnable)
        super.onDetachedFromWindow()
    }

    interface OnTypeViewListener {
        fun onTypeStart()

        fun onTypeOver()
    }

    companion object {
        /** 每个字的间隔（毫秒） */
        private const val TYPE_INTERVAL = 50L
    }
}
