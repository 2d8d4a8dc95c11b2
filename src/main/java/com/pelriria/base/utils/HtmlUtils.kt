/*
 * Converts an HTML string to its plain text, using the flag-taking Html.fromHtml from API 24 and
 * the one-argument form before that.
 */
package com.pelriria.base.utils

import android.os.Build
import android.text.Html


object HtmlUtils {

    /**
     * 过滤HTML内容相关字符串
     */
    fun filterHtml(content: String): String {
        val filterStr: String
        filterStr =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY).toString()
            } else {
                Html.fromHtml(content).toString()
            }
        // Drops the U+FFFC object-replacement characters left by image tags, then trims
        // surrounding whitespace.
        return filterStr.replace("\ufffc", "").trim()
    }
}
