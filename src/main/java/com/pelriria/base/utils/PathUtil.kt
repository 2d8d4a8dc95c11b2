/*
 * Reads a whole file into memory and returns it as single-line Base64.
 */
package com.pelriria.base.utils

import android.util.Base64
import java.io.File

/**
 * 文件路径与内容转换
 */
object PathUtil {

    /**
     * 图片文件内容转 Base64（不换行）
     */
    @JvmStatic
    fun imageToBase64(file: File): String {
        return Base64.encodeToString(file.readBytes(), Base64.NO_WRAP)
    }
}
