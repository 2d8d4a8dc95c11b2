/*
 * An edit text that shows a clear icon at its right end while it holds text, and empties itself
 * when a touch ends in the rightmost strip of the view. A text watcher set up at construction
 * turns the icon on or off on every change, then forwards the change to one optional
 * HFTextWatcher. onTouchEvent does the hit test and then calls the optional clear and touch
 * listeners. It still hands every event to the superclass.
 */
package com.pelriria.base.widget

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.appcompat.widget.AppCompatEditText

import com.hjq.base.R
import com.pelriria.base.utils.DisplayUtil

class ClearEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyle) {

    private var imgNormal: Drawable? = null
    /**
     * Only this field gates the clear hit test in onTouchEvent; imgNormal is the drawable actually
     * shown.
     */
    private var imgEdit: Drawable? = null

    init {
        initWidget()
    }

    private fun initWidget() {
        imgNormal = context.resources.getDrawable(R.drawable.base_ic_input_clear)
        imgEdit = context.resources.getDrawable(R.drawable.base_ic_input_clear)
        addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.isNotEmpty()) {
                    setDrawable()
                } else {
                    hideDrawable()
                }
                // Runs after the icon is updated; clearing through setText("") also arrives here
                // with an empty s, so the forwarded watcher sees the clear as an ordinary change.
                if (mHFTextWatcher != null) {
                    mHFTextWatcher?.onTextChanged(s, start, before, count)
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable) {

            }
        })
    }

    private var mHFTextWatcher: HFTextWatcher? = null

    /**
     * Holds a single watcher: a second call replaces the first and null removes it.
     */
    fun addOnTextChangeListener(textWatcher: HFTextWatcher?) {
        mHFTextWatcher = textWatcher
    }

    private var onClearListener: OnClearListener? = null

    private var mOnTouchListener: OnTouchEventListener? = null

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (imgEdit != null) {
            when (event.action) {
                MotionEvent.ACTION_UP -> {
                    // Raw coordinates are used because the rect from getGlobalVisibleRect is not
                    // in the view's local coordinate space.
                    val x = event.rawX.toInt()
                    val y = event.rawY.toInt()

                    // Touch area of the clear icon: the rightmost 40dp of the view
                    val rect = Rect()
                    getGlobalVisibleRect(rect)
                    rect.left = rect.right - DisplayUtil.dip2px(40)
                    if (rect.contains(x, y)) {
                        // Triggers onTextChanged with empty text, which hides the icon before
                        // onClear runs.
                        setText("")
                        onClearListener?.onClear()
                    }
                }
            }
        }

        mOnTouchListener?.onTouch(event)

        // The superclass receives every event, including the one that cleared the text.
        return super.onTouchEvent(event)
    }

    private fun hideDrawable() {
        setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
    }

    fun setDrawable() {
        setCompoundDrawablesWithIntrinsicBounds(null, null, imgNormal, null)
        // Raw pixels, not dp, between the text and the icon.
        compoundDrawablePadding = 20
    }

    interface OnTouchEventListener {
        fun onTouch(e: MotionEvent)
    }

    interface OnClearListener {
        fun onClear()
    }

    interface HFTextWatcher {
        fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int)
    }

    fun setOnClearListener(onClearListener: OnClearListener) {
        this.onClearListener = onClearListener
    }

    fun setOnTouchEventListener(onTouchEventListener: OnTouchEventListener) {
        this.mOnTouchListener = onTouchEventListener
    }
}
