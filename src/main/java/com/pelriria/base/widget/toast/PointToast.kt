/*
 * Builds a long, centered toast with a message line and a points line. The points line is styled
 * in parts: the "+ pointNum" prefix gets one color and a 20sp size, and the rest turns white.
 */
package com.pelriria.base.widget.toast

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Toast

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.hjq.base.R
import com.scwang.smart.refresh.layout.util.SmartUtil
import com.pelriria.base.utils.DisplayUtil

class PointToast(context: Context?, text: String?, pointNum: String) : Toast(context) {
    init {
        val view = LayoutInflater.from(context).inflate(R.layout.basic_point_toast, null)
        view.findViewById<AppCompatTextView>(R.id.text).text = text
        // With pointNum "10" the prefix "+ 10" has length 4, so spans cover 0..4 and the remaining
        // 4..end, including the separating space, gets white.
        val str = "+ $pointNum ${context?.getString(R.string.base_point)}"
        val spannableBuilder = SpannableStringBuilder(str)
        // context is typed nullable but is forced with !! here, so callers must pass a real
        // context.
        spannableBuilder.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context!!, R.color.color_FDE3B1)), 0, "+ $pointNum".length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // sp2px turns 20sp into pixels because AbsoluteSizeSpan takes a pixel size by default.
        spannableBuilder.setSpan(
            AbsoluteSizeSpan(DisplayUtil.sp2px(20f)), 0, "+ $pointNum".length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableBuilder.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.white)), "+ $pointNum".length,
            str.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        view.findViewById<AppCompatTextView>(R.id.num).text = spannableBuilder
            duration = LENGTH_LONG
            // A fixed 256dp width with wrapped height is set on the root so the toast keeps the
            // same width whatever the text length.
            val params =
                ConstraintLayout.LayoutParams(SmartUtil.dp2px(256f), ConstraintLayout.LayoutParams.WRAP_CONTENT)
            view.findViewById<ConstraintLayout>(R.id.root).layoutParams = params
            setGravity(Gravity.CENTER, 0, 0)
        setView(view)
    }
}
