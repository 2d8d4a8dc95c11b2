/*
 * Offers an MD5 hex digest and an AES-CBC encryption that takes its key as Base64, reusing
 * createKey and createIV from AesUtils. Failures are caught and printed. md5 then returns its
 * input unchanged, and the string form of encryptAES returns an empty string.
 */
package com.pelriria.base.utils.encryption

import android.util.Base64
import java.security.MessageDigest
import javax.crypto.Cipher
import kotlin.jvm.JvmStatic

object SecurityUtils {
    private const val CIPHER_MODE = "AES/CBC/PKCS5Padding"

    private val hexDigits =
        charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f')

    @JvmStatic
    fun md5(data: String): String {
        var md5 = data
        try {
            val btInput = data.toByteArray()
            // 获得MD5摘要算法的 MessageDigest 对象
            val mdInst = MessageDigest.getInstance("MD5")
            // 使用指定的字节更新摘要
            mdInst.update(btInput)
            // 获得摘要
            val md = mdInst.digest()
            // 把摘要转换成十六进制的字符串形式
            val j = md.size
            val str = CharArray(j * 2)
            var k = 0
            for (i in 0 until j) {
                val byte0 = md[i]
                // Each digest byte gives two characters, high nibble first: byte 0xAB, which is
                // -85 as a signed byte, gives hexDigits[10] then hexDigits[11], "ab", so 16 bytes
                // make 32 lowercase characters.
                str[k++] = hexDigits[byte0.toInt().ushr(4) and 0xf]
                str[k++] = hexDigits[byte0.toInt() and 0xf]
            }
            md5 = String(str)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return md5
    }

    @JvmStatic
    fun encryptAES(content: ByteArray?, password: ByteArray, iv: String): ByteArray? {
        try {
            // The key bytes are used as given, so they must already be a valid AES key length,
            // while the IV string is padded or truncated to 16 characters.
            val key = AesUtils.createKey(password)
            val cipher = Cipher.getInstance(CIPHER_MODE)
            cipher.init(Cipher.ENCRYPT_MODE, key, AesUtils.createIV(iv))
            return cipher.doFinal(content)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    @JvmStatic
    fun encryptAES(content: String, password: String, iv: String): String {
        val byteContent = try {
            content.toByteArray()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        var keys = byteArrayOf()
        if (byteContent != null) {
            try {
                // password is Base64 text for the raw key bytes. If it cannot be decoded, keys
                // stays empty, SecretKeySpec in createKey throws, and the result below is "".
                keys = Base64.decode(password, Base64.DEFAULT)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // The output is Base64 with the DEFAULT flag, which inserts line breaks, and "" stands for
        // any failure.
        return encryptAES(byteContent, keys, iv)?.let { Base64.encodeToString(it, Base64.DEFAULT) } ?: ""
    }

}
