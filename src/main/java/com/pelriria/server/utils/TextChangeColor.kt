/*
 * Wraps a string in a SpannableString and colors the first match of a given substring; the two
 * public methods differ only in the color they pass to changeColor.
 */
package com.pelriria.server.utils

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

/**
 * 把文字里的数字部分换成醒目的颜色，如"完成3项"里的"3"
 */
class TextChangeColor {

    fun setGreenChangeColor(text: String, changeText: String?): SpannableString =
        changeColor(text, changeText, Color.parseColor("#00EB82"))

    fun setYellowChangeColor(text: String, changeText: String?): SpannableString =
        changeColor(text, changeText, Color.parseColor("#FFA355"))

    private fun changeColor(text: String, changeText: String?, color: Int): SpannableString {
        val spannableString = SpannableString(text)
        // A null or empty changeText returns the text with no span.
        if (changeText.isNullOrEmpty()) return spannableString
        // indexOf finds only the first match: for "完成3项3次" and changeText "3", only indices 2 to 3
        // are colored, and a substring that is not found leaves the text uncolored.
        val start = text.indexOf(changeText)
        if (start >= 0) {
            spannableString.setSpan(ForegroundColorSpan(color), start, start + changeText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannableString
    }
}
