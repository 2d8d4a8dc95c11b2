/*
 * Formats numbers for display: byte counts as B/KB/MB/GB, prices given in hundredths, fixed or
 * trimmed decimals, and distances in m/km. Most methods take a fresh HALF_UP DecimalFormat from
 * defaultDF and apply a pattern. The ones wrapped in try return "" if formatting throws.
 */
package com.pelriria.base.utils

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

object SizeUtil {

    // 每次取用都新建一个实例，避免各方法之间的格式和舍入模式互相影响
    private val defaultDF: DecimalFormat
        get() = DecimalFormat()
            .apply { roundingMode = RoundingMode.HALF_UP }

    /**
     * Picks the largest 1024-based unit whose value reaches 1, with at most two decimals: 1023
     * gives "1023B", 1536 gives "1.5KB", 1048576 gives "1MB".
     */
    fun formatSizeWithKMG(size: Long): String {
        var fileSizeString = ""

        val df = defaultDF
        df.applyPattern("0.##")
        val kiloByte = size.toFloat() / 1024
        val megaByte = size.toFloat() / (1024 * 1024).toFloat()
        val gigaByte = size.toFloat() / (1024 * 1024 * 1024).toFloat()

        fileSizeString = if (size < 1024) {
            "${size}B"
        } else if (kiloByte >= 1 && kiloByte < 1024) {
            df.format(kiloByte) + "KB"
        } else if (megaByte >= 1 && megaByte < 1024) {
            df.format(megaByte) + "MB"
        } else if (gigaByte >= 1) {
            df.format(gigaByte) + "GB"
        } else {
            ""
        }
        return fileSizeString
    }


    /**
     * 格式化价格
     * @param price 价格
     */
    fun formatPrice(price: Int): String {
        // 1234 becomes 12.34f and prints "12.34"; 1200 prints "12.00".
        return formatPointTwo(price / 100f)
    }

    fun formatPriceO(price: Int): String {
        // At most one decimal: 1250 gives "12.5", 1200 gives "12".
        return formatPointOne(price / 100f)
    }

    /**
     *
     * @param zero 补几个0
     * @param value 传进来的数值
     */
    fun formatZero(zero: Int, value: Int): String {
        // The zeros set the minimum digit count without cutting longer values: formatZero(3, 7)
        // gives "007", formatZero(2, 1234) gives "1234".
        try {
            val buffer = StringBuffer()
            for (i in 0 until zero) {
                buffer.append("0")
            }
            return DecimalFormat(buffer.toString()).format(value.toLong())

        } catch (e: Exception) {
            e.printStackTrace()
        }

        return ""
    }

    /**
     * 保留一位小数
     */
    fun formatPointOne(f: Float): String {
        try {
            val df = defaultDF
            // HALF_UP to one optional decimal: 2.25f gives "2.3", 4.0f gives "4".
            df.applyPattern("0.#")
            return df.format(f)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return ""
    }

    /**
     * 保留一位小数, 不足补0
     */
    fun formatPointOne2(f: Float): String {
        try {
            // Its own DecimalFormat keeps the default HALF_EVEN rounding, so 2.25f gives "2.2",
            // while the Double overload gives "2.3".
            val defaultDF = DecimalFormat("0.0")
            defaultDF.applyPattern("0.0")
            return defaultDF.format(f.toDouble())
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return ""
    }

    /**
     * 保留一位小数, 不足补0
     */
    fun formatPointOne2(f: Double): String {
        try {
            val df = defaultDF
            df.applyPattern("0.0")
            return df.format(f)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return ""
    }

    fun formatPointOneDown(f: Float): String {
        try {
            val df = defaultDF
            df.applyPattern("0.#")
            // DOWN truncates toward zero: 4.39f gives "4.3", -4.39f gives "-4.3".
            df.roundingMode = RoundingMode.DOWN
            return df.format(f)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return ""
    }

    /**
     * 保留一位小数
     * 4.30显示4.3
     */
    fun formatPointOne(f: Double): String {
        try {
            val df = defaultDF
            // 4.35 gives "4.3" because its binary value lies just below 4.35.
            df.applyPattern("0.#")
            return df.format(f)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return ""
    }

    /**
     * 保留两位小数, 不足补0
     */
    fun formatPointTwo(f: Float): String {
        try {
            val df = defaultDF
            // Floats are formatted by their binary value: 1.5f gives "1.50", and 1.005f, stored
            // just below 1.005, gives "1.00".
            df.applyPattern("0.00")
            return df.format(f)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return ""
    }

    /**
     * 保留两位小数, 不足补0
     */
    fun formatPointTwo(f: Double): String {
        try {
            val df = defaultDF
            // 2.675 gives "2.67" for the same binary reason.
            df.applyPattern("0.00")
            return df.format(f)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return ""
    }

    /**
     * Makes the same unit choice as formatSizeWithKMG but returns only the number: 1536f gives
     * 1.5f.
     */
    fun formatSize(size: Float): Float {
        val df = defaultDF
        df.applyPattern("0.##")
        // Locale.ROOT keeps '.' as the decimal separator, so toFloat below can parse the text
        // under any default locale.
        df.decimalFormatSymbols = DecimalFormatSymbols(Locale.ROOT)
        val kiloByte = size / 1024
        val megaByte = size / (1024 * 1024).toFloat()
        val gigaByte = size / (1024 * 1024 * 1024).toFloat()

        return if (size < 1024) {
            df.format(size).toFloat()
        } else if (kiloByte >= 1 && kiloByte < 1024) {
            df.format(kiloByte).toFloat()
        } else if (megaByte >= 1 && megaByte < 1024) {
            df.format(megaByte).toFloat()
        } else if (gigaByte >= 1) {
            df.format(gigaByte).toFloat()
        } else {
            0f
        }
    }

    /**
     * Returns only the unit label, e.g. 2048 gives "KB"; below 1024 the number is kept, so 500
     * gives "500B".
     */
    fun getKMGBySize(size: Long): String {
        var fileSizeString = ""
        defaultDF.applyPattern("#.00")

        val kiloByte = size.toFloat() / 1024
        val megaByte = size.toFloat() / (1024 * 1024).toFloat()
        val gigaByte = size.toFloat() / (1024 * 1024 * 1024).toFloat()

        fileSizeString = if (size < 1024) {
            "${size}B"
        } else if (kiloByte >= 1 && kiloByte < 1024) {
            "KB"
        } else if (megaByte >= 1 && megaByte < 1024) {
            "MB"
        } else if (gigaByte >= 1) {
            "GB"
        } else {
            ""
        }
        return fileSizeString
    }

    fun kmFormat(km: Float): String {
        // Metres are truncated by toInt, so 0.9996f gives "999m"; from 1 km, 1.234f gives "1.23km"
        // using the default locale's separator.
        return if (km < 1) {
            "${(km * 1000).toInt()}m"
        } else {
            "${String.format("%.2f", km)}km"
        }
    }

    fun kmFormat2(m: Double): String {
        // Input is metres: 500.0 gives "500.0 m", 1500.0 gives "1.50 km".
        return if (m < 1000) {
            "$m m"
        } else {
            "${String.format("%.2f", m / 1000)} km"
        }
    }

    /**
     * 保留两位小数, 不足补0
     */
    fun formatPointTwo2(f: Float): String {
        try {
            val df = defaultDF
            df.applyPattern("0.00")
            return df.format(f)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return ""
    }
}
