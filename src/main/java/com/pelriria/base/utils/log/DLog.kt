/*
 * Writes to Logcat at debug, warn or error priority through one private formatter, gated by a
 * process-wide switch that starts on.
 */
package com.pelriria.base.utils.log

import android.util.Log

/**
 * 简单日志：一个参数时为消息（tag 为 DLog）；多个参数时第一个为 tag，其余以空格拼接为消息。
 * 参数可为 null；setIsShowLog(false) 关闭输出
 */
object DLog {

    private const val TAG_DEFAULT = "DLog"
    private var isShowLog = true

    @JvmStatic
    fun setIsShowLog(value: Boolean) {
        isShowLog = value
    }

    @JvmStatic
    fun d(vararg msg: String?) = print(Log.DEBUG, msg)

    @JvmStatic
    fun w(vararg msg: String?) = print(Log.WARN, msg)

    @JvmStatic
    fun e(vararg msg: String?) = print(Log.ERROR, msg)

    private fun print(priority: Int, msg: Array<out String?>) {
        // A call with no arguments logs nothing.
        if (!isShowLog || msg.isEmpty()) return
        val tag = if (msg.size > 1) msg[0] ?: TAG_DEFAULT else TAG_DEFAULT
        // E.g. d("Net", "code", null) logs tag Net with text "code null", and d(null, "x") falls
        // back to tag DLog.
        val text = if (msg.size > 1) msg.drop(1).joinToString(" ") { it ?: "null" } else msg[0] ?: "null"
        Log.println(priority, tag, text)
    }
}
