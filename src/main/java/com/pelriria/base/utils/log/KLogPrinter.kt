/*
 * Backs logging with a shared timestamp format, argument joining, box borders, level-letter
 * dispatch to Logcat and pretty-printed JSON output. Each print function takes isShowLog and
 * returns without logging when it is false. printJson frames its body between printLine borders.
 */
package com.pelriria.base.utils.log

import android.util.Log
import org.json.JSONArray
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * KLog 的打印辅助：时间格式、参数拼接、分隔线、默认与 JSON 格式输出
 */
internal val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault())

/**
 * Top and bottom borders. printJson starts each body line with ║ to close the left edge.
 */
private const val LINE_TOP = "╔═══════════════════════════════════════════════════════════════════════════════════════"
private const val LINE_BOTTOM = "╚═══════════════════════════════════════════════════════════════════════════════════════"

/**
 * 把传入的内容拼成一行，null 写作 "null"
 */
internal fun getObjectsString(vararg objects: CharSequence?): String {
    // One argument is returned as it is. Several are joined by spaces, e.g. ("a", null, "b") gives
    // "a null b".
    if (objects.size == 1) return objects[0]?.toString() ?: "null"
    return objects.joinToString(" ") { it?.toString() ?: "null" }
}

internal fun printLine(tag: String, isTop: Boolean, type: String, isShowLog: Boolean) {
    printDefault(type, tag, if (isTop) LINE_TOP else LINE_BOTTOM, isShowLog)
}

internal fun printDefault(type: String, tag: String, msg: String, isShowLog: Boolean) {
    if (!isShowLog) return
    // Any other letter, including a lowercase one, logs at info.
    when (type) {
        "V" -> Log.v(tag, msg)
        "D" -> Log.d(tag, msg)
        "I" -> Log.i(tag, msg)
        "W" -> Log.w(tag, msg)
        "E" -> Log.e(tag, msg)
        "WTF" -> Log.wtf(tag, msg)
        else -> Log.i(tag, msg)
    }
}

/**
 * msg 是 JSON 对象或数组时缩进后逐行输出，否则原样输出
 */
internal fun printJson(tag: String, headString: String, msg: String, isShowLog: Boolean) {
    if (!isShowLog) return
    val text = msg.trim()
    val formatted = try {
        when {
            // toString(4) indents four spaces per nesting level. Text that starts with { or [ but
            // is not valid JSON throws and falls back to the trimmed text.
            text.startsWith("{") -> JSONObject(text).toString(4)
            text.startsWith("[") -> JSONArray(text).toString(4)
            else -> text
        }
    } catch (e: Exception) {
        text
    }
    printLine(tag, true, "D", isShowLog)
    Log.d(tag, "║ $headString")
    // Each line goes out as its own Logcat entry with the border prefix, so a long JSON body is
    // split line by line.
    formatted.lines().forEach { Log.d(tag, "║ $it") }
    printLine(tag, false, "D", isShowLog)
}
