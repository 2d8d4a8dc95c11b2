/*
 * Resolves string, plural, array, drawable, color and dimension resources through the activity
 * that AppManager reports as current, and returns a fixed fallback when there is none. The span
 * helpers build a SpannableString that styles only the middle segment.
 */
package com.pelriria.base.utils

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import androidx.core.content.ContextCompat
import com.pelriria.base.manage.AppManager

/**
 * 封装常用的 Resources 操作
 */
object ResourceUtils {
    @JvmStatic
    fun getString(resId: Int): String {
        // With no current activity this returns an empty string instead of throwing.
        return AppManager.currentActivity()?.resources?.getString(resId) ?: return ""
    }

    @JvmStatic
    fun getString(resId: Int, vararg params: Any?): String {
        return AppManager.currentActivity()?.resources?.getString(resId, *params) ?: ""
    }

    @JvmStatic
    fun getQuantityString(resId: Int, params: Int): String {
        // The count both selects the plural form and fills the single format argument; e.g. 3
        // picks the current locale's form for three and substitutes 3 into a %d.
        return AppManager.currentActivity()?.resources?.getQuantityString(
            resId,
            params,
            params
        ) ?: return ""
    }


    @JvmStatic
    fun getStringArray(resId: Int): Array<String> {
        return AppManager.currentActivity()?.resources?.getStringArray(resId) ?: return arrayOf()
    }


    @JvmStatic
    fun getDrawable(resId: Int): Drawable? {
        // Returns null when there is no current activity; the drawable is resolved without a
        // theme.
        return AppManager.currentActivity()?.resources?.getDrawable(resId)
    }

    @JvmStatic
    fun getColor(resId: Int): Int {
        // Falls back to opaque white, parsed from #FFFFFFFF, when no activity is current.
        return AppManager.currentActivity()?.run {
            ContextCompat.getColor(this, resId)
        } ?: Color.parseColor("#FFFFFFFF")
    }

    @JvmStatic
    fun getDimen(resId: Int): Int {
        // getDimensionPixelSize turns the dimension into whole pixels; the result is 0 when no
        // activity is current.
        return AppManager.currentActivity()?.resources?.getDimensionPixelSize(resId) ?: 0
    }


    fun setSpanStringSize(
        str1: String,
        str: String,
        str2: String,
        size: Int
    ): SpannableString {
        // The span covers exactly str: with str1 "Hi ", str "Bob" and str2 "!", it runs from 3 to
        // 6, bold and sized at size dp because dip is true. The exclusive flags keep text inserted
        // at either edge unstyled. An empty str returns str1+str2 with no spans.
        if (str.isNotEmpty()) {
            val spanString = SpannableString(str1 + str + str2)
            spanString.setSpan(
                TypefaceSpan("default-bold"),
                str1.length,
                str1.length + str.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spanString.setSpan(
                AbsoluteSizeSpan(size, true),
                str1.length,
                str1.length + str.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            return spanString
        } else {
            return SpannableString(str1 + str2)
        }
    }

    fun setSpanStringColor(
        str1: String,
        str: String,
        str2: String,
        colorRes: Int
    ): SpannableString {
        return if (str.isNotEmpty()) {
            val spanString = SpannableString(str1 + str + str2)
            // The color comes from getColor above, so it becomes white when no activity is
            // current.
            spanString.setSpan(
                ForegroundColorSpan(getColor(colorRes)),
                str1.length,
                str1.length + str.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spanString
        } else {
            SpannableString(str1 + str2)
        }
    }
}
