/*
 * Hashes UTF-8 text with SHA-256 and renders the bytes as lowercase hex, two characters per byte.
 */
package com.pelriria.base.utils.encryption

import java.security.MessageDigest

/**
 * 摘要工具：SHA-256（十六进制小写）与字节转十六进制
 */
object MessageDigestUtils {

    @JvmStatic
    fun sha256(text: String): String {
        return toHex(MessageDigest.getInstance("SHA-256").digest(text.toByteArray(Charsets.UTF_8)))
    }

    @JvmStatic
    fun toHex(bytes: ByteArray): String {
        val sb = StringBuilder(bytes.size * 2)
        for (b in bytes) {
            // Masking with 0xFF makes a negative byte unsigned, e.g. -1 becomes 255 and prints as
            // "ff".
            sb.append(String.format("%02x", b.toInt() and 0xFF))
        }
        return sb.toString()
    }
}
