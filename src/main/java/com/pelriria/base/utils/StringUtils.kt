/*
 * Null-tolerant string helpers: emptiness checks, equality by content, a mainland phone-number
 * pattern check and integer parsing that trims whitespace and yields 0 on failure.
 */
package com.pelriria.base.utils

/**
 * 字符串判空、比较、手机号校验与转换
 */
object StringUtils {

    @JvmStatic
    fun isEmpty(str: CharSequence?): Boolean = str == null || str.isEmpty()

    @JvmStatic
    fun isNotEmpty(str: CharSequence?): Boolean = !isEmpty(str)

    /**
     * Compares text content, so a StringBuilder and a String with the same characters are equal.
     * Two nulls are also equal.
     */
    @JvmStatic
    fun equals(a: CharSequence?, b: CharSequence?): Boolean = a?.toString() == b?.toString()

    /**
     * Two nulls count as equal.
     */
    @JvmStatic
    fun equalsIgnoreCase(a: String?, b: String?): Boolean = a.equals(b, ignoreCase = true)

    /**
     * 中国大陆手机号：1 开头的 11 位数字
     */
    @JvmStatic
    fun isPhone(phone: CharSequence?): Boolean = phone != null && Regex("^1\\d{10}$").matches(phone)

    /**
     * 不是整数时返回 0
     */
    @JvmStatic
    fun toInt(str: CharSequence?): Int = str?.toString()?.trim()?.toIntOrNull() ?: 0
}
