/*
 * Provides AES-CBC encryption and decryption in two families that share one cipher mode. One
 * family takes raw or hex key bytes and uses an IV of zero bytes. The other derives a 16-character
 * key and IV from strings through createKey and createIV. Random key and IV strings come from
 * generateKeyString and generateIvString, and byte2hex and hex2byte convert between bytes and the
 * hex text that several string overloads read and write. Cipher failures are caught, printed and
 * turned into null, so callers must check for null.
 */
package com.pelriria.base.utils.encryption

import android.util.Base64
import java.io.UnsupportedEncodingException
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.jvm.JvmStatic
import okhttp3.internal.and

/**
 *
 * 描述：AES加解密工具类
 *
 */
object AesUtils {
    /**
     * Used for every KeyGenerator and SecretKeySpec here, including keys that SecurityUtils builds
     * through createKey.
     */
    internal val ALGORITHM = "AES"
    /**
     * With this padding, output is the input length rounded up to the next multiple of 16 bytes,
     * and a full extra block is added when the input already fills whole blocks: 5 bytes give 16,
     * and 16 bytes give 32.
     */
    private const val CIPHER_MODE = "AES/CBC/PKCS7Padding"
    /**
     * 生成AES密钥
     */
    @JvmStatic
    fun generateKey(): SecretKeySpec? {
        try {
            val keygen = KeyGenerator.getInstance(ALGORITHM)
            val random = SecureRandom()
            // A 128-bit key is 16 bytes, which generateKeyString turns into 32 hex characters.
            keygen.init(128, random)
            return SecretKeySpec(keygen.generateKey().encoded, ALGORITHM)
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * 生成AES密钥
     */
    @JvmStatic
    fun generateKeyString(): String? {
        // Returns the 16 key bytes as 32 uppercase hex characters, or null only when generateKey
        // failed.
        val keySpec = generateKey()
        return keySpec?.encoded?.let { byte2hex(it) }
    }

    /**
     * 生成IV
     */
    @JvmStatic
    fun generateIvString(): String {
        // Only 8 random bytes are drawn, so the hex result is 16 characters. createIV later uses
        // those 16 characters themselves as the 16 IV bytes.
        val salt = ByteArray(8)
        SecureRandom().nextBytes(salt)
        return byte2hex(IvParameterSpec(salt).iv)
    }




    /**
     * 密钥补 "0" 或截断到16个字符
     */
    internal fun createKey(key: String?): SecretKeySpec {
        val key = key ?: ""
        val sb = StringBuffer(16)
        sb.append(key)
        // Padding and truncation count characters, not bytes. "abc" becomes "abc0000000000000",
        // and a 32-character hex key keeps only its first 16 characters.
        while (sb.length < 16) {
            sb.append("0")
        }
        if (sb.length > 16) {
            sb.setLength(16)
        }
        var data: ByteArray? = null
        try {
            // Kotlin encodes as UTF-8 here, so ASCII input gives exactly 16 bytes, while a
            // non-ASCII character takes more than one byte and changes the key length.
            data = sb.toString().toByteArray()
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
        return SecretKeySpec(data, ALGORITHM)
    }

    /**
     * Wraps the bytes as they are, with no padding or truncation, so their length must already be
     * a valid AES key size.
     */
    internal fun createKey(data: ByteArray): SecretKeySpec {
        return SecretKeySpec(data, ALGORITHM)
    }


    /**
     * IV 补 "0" 或截断到16个字符
     */
    internal fun createIV(password: String?): IvParameterSpec {
        // Uses the same padding rule as createKey, so a 16-character string from generateIvString
        // passes through unchanged as 16 ASCII bytes.
        val password = password ?: ""
        val sb = StringBuffer(16)
        sb.append(password)
        while (sb.length < 16) {
            sb.append("0")
        }
        if (sb.length > 16) {
            sb.setLength(16)
        }
        var data: ByteArray? = null
        try {
            data = sb.toString().toByteArray()
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
        return IvParameterSpec(data)
    }





    /*-----------------------------------加密-----------------------------------*/
    @JvmStatic
    fun encrypt(content: ByteArray, key: ByteArray): ByteArray? {
        try {
            val cipher = Cipher.getInstance(CIPHER_MODE)
            val keySpec = SecretKeySpec(key, ALGORITHM)
            // The IV is cipher.blockSize zero bytes, which is 16 for AES, the same IV that the
            // key-bytes decrypt overloads build, so output from here decrypts only through them or
            // an equal setup.
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, IvParameterSpec(ByteArray(cipher.blockSize)))
            return cipher.doFinal(content)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    @JvmStatic
    fun encrypt(content: String, key: ByteArray): String? {
        try {
            // Content is encoded as UTF-8, and the ciphertext comes back as uppercase hex, the
            // form that decrypt(String, ByteArray) parses.
            return encrypt(content.toByteArray(), key)?.let { byte2hex(it) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    @JvmStatic
    fun encrypt(content: String, key: String): String? {
        // The key is read as hex, so 32 hex characters give 16 key bytes. This runs outside any
        // try, so a key under 2 characters gives an empty array and SecretKeySpec throws instead
        // of returning null.
        val keySpec = SecretKeySpec(hex2byte(key), ALGORITHM)
        return encrypt(content, keySpec.encoded)
    }

    @JvmStatic
    fun encrypt(content: ByteArray?, password: String?, iv: String): ByteArray? {
        try {
            val key = createKey(password)
            val cipher = Cipher.getInstance(CIPHER_MODE)
            // Key and IV both go through the 16-character rule, so password and iv strings of any
            // length are accepted.
            cipher.init(Cipher.ENCRYPT_MODE, key, createIV(iv))
            return cipher.doFinal(content)
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    @JvmStatic
    fun encrypt(content: String, password: String?, iv: String): String? {
        val byteContent = try {
            content.toByteArray()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        // The result is Base64 with the DEFAULT flag, which inserts line breaks, not the hex
        // returned by the key-bytes overloads.
        return encrypt(byteContent, password, iv)?.let { Base64.encodeToString(it, Base64.DEFAULT) }
    }


    /*-----------------------------------解密-----------------------------------*/
    @JvmStatic
    fun decrypt(content: ByteArray?, key: ByteArray): ByteArray? {
        try {
            val cipher = Cipher.getInstance(CIPHER_MODE)
            val keySpec = SecretKeySpec(key, ALGORITHM)
            // Uses the zero IV that matches encrypt(ByteArray, ByteArray). A wrong key usually
            // fails the padding check in doFinal, and the method then returns null.
            cipher.init(Cipher.DECRYPT_MODE, keySpec, IvParameterSpec(ByteArray(cipher.blockSize)))
            return cipher.doFinal(content)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    @JvmStatic
    fun decrypt(content: String, key: ByteArray): String? {
        try {
            val cipher = Cipher.getInstance(CIPHER_MODE)
            val keySpec = SecretKeySpec(key, ALGORITHM)
            cipher.init(Cipher.DECRYPT_MODE, keySpec, IvParameterSpec(ByteArray(cipher.blockSize)))
            // Takes hex from encrypt(String, ByteArray) in either case, and String(ByteArray)
            // decodes the plaintext as UTF-8.
            return String(cipher.doFinal(hex2byte(content)))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    @JvmStatic
    fun decrypt(content: String, key: String): String? {
        val content = try {
            // A parse failure becomes a null content, which the byte overload below turns into a
            // null result.
            hex2byte(content)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        // The key is parsed outside any try, so a non-hex key throws NumberFormatException to the
        // caller.
        val result = decrypt(content, hex2byte(key)) ?: return null
        return try {
            String(result, Charsets.UTF_8)
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
            null
        }
    }

    @JvmStatic
    fun decrypt(content: ByteArray?, password: String, iv: String): ByteArray? {
        try {
            val key = createKey(password)
            val cipher = Cipher.getInstance(CIPHER_MODE)
            // Uses the same padded key and IV as encrypt(ByteArray?, String?, String), so both
            // sides must pass identical password and iv strings.
            cipher.init(Cipher.DECRYPT_MODE, key, createIV(iv))
            return cipher.doFinal(content)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    @JvmStatic
    fun decrypt(content: String, password: String, iv: String): String? {
        val content = try {
            hex2byte(content)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        val result = decrypt(content, password, iv) ?: return null
        return try {
            String(result, Charsets.UTF_8)
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
            null
        }
    }

    /*-----------------------------------进制转换-----------------------------------*/
    private fun byte2hex(b: ByteArray): String {
        val sb = StringBuffer(b.size * 2)
        b.forEach {
            // Masking with 0xff maps a negative byte to 0..255, and a single digit gets a leading
            // zero: byte 10 gives "a", then "0A", and byte -1 gives 255, then "FF".
            Integer.toHexString(0xff and it.toInt()).apply {
                if (length == 1) sb.append("0")
                sb.append(this)
            }
        }

        return sb.toString().toUpperCase()
    }

    /**
     * 将字节数组转换为小写16进制字符串
     *
     * @param bytes
     * @return
     */
    @JvmStatic
    fun byte2HexNor(bytes: ByteArray): String {
        val sb = StringBuffer()
        bytes.forEach {
            // This "and" is OkHttp's Byte.and(Int) extension, which yields the unsigned value
            // 0..255.
            Integer.toHexString(it and 0xFF).apply {
                //每个byte转成16进制后，长度都为2.如果长度为1的话，前面补一个0
                if (length == 1) sb.append("0")
                sb.append(this)
            }
        }
        return sb.toString()
    }


    private fun hex2byte(data: String): ByteArray {
        // Under two characters there is no full pair, so an empty array comes back.
        if (data.length < 2) {
            return byteArrayOf()
        }
        var data = data
        data = data.lowercase()
        // Each pair of characters becomes one byte. "0A1" gives l = 1, so the trailing "1" of an
        // odd-length string is ignored, and "ff" parses to 255, stored as byte -1.
        val l = data.length / 2
        val result = ByteArray(l)
        for (i in 0 until l) {
            val tmp = data.substring(2 * i, 2 * i + 2)
            // A non-hex pair makes toInt throw NumberFormatException, which this method does not
            // catch.
            result[i] = tmp.toInt(16).toByte()
        }
        return result
    }
}
