/*
 * Keeps a button's clickable state and background in step with whether an EditText has text. It
 * applies the state once for the current text, then again on every change through a TextWatcher.
 * Each call adds another watcher, so repeated calls on the same EditText stack watchers.
 */
package com.pelriria.base.utils

import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import android.widget.EditText

import com.hjq.base.R

/**
 * @Description 按钮状态工具类
 */

object ButtonStatusUtil {
    /**
     * Both drawable arguments are passed to setBackgroundResource, so they must be drawable
     * resource ids. Only clickability and background change; the enabled state is left untouched.
     */
    @JvmStatic
    fun setBtnStatusFromEditText(
        editText: EditText,
        btn: Button,
        unableColor: Int = R.drawable.button_not_selector,
        enableColor: Int = R.drawable.button_selector
    ) {
        val editTextStr = editText.text.toString()
        if (editTextStr.length == 0) {
            btn.isClickable = false
            btn.setBackgroundResource(unableColor)
        } else {
            btn.isClickable = true
            btn.setBackgroundResource(enableColor)
        }
        editText.addTextChangedListener(object: TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val editTextStr = s.toString()
                // Both checks test the same emptiness, so any non-empty text enables the button.
                if (s.isNotEmpty() && editTextStr.isNotEmpty()) {
                    btn.isClickable = true
                    btn.setBackgroundResource(enableColor)
                } else {
                    btn.isClickable = false
                    btn.setBackgroundResource(unableColor)
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
    }
}
