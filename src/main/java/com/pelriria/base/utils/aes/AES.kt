/*
 * Encrypts and decrypts strings with AES in CBC mode. Encryption draws a fresh random 16-byte IV,
 * puts it before the ciphertext and Base64-encodes both without line breaks. Decryption splits the
 * first 16 bytes off as the IV. The raw bytes of the key string are the AES key, so its byte
 * length must be 16, 24 or 32, as the 16 hex characters from getUUID are.
 */
package com.pelriria.base.utils.aes

import android.util.Base64
import java.security.SecureRandom
import java.util.UUID
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * SP 加密用的 AES：AES/CBC/PKCS5Padding，随机 IV 放在密文前，整体 Base64
 */
object AES {

    private const val CIPHER_MODE = "AES/CBC/PKCS5Padding"
    /**
     * One AES block, which is the IV length CBC requires.
     */
    private const val IV_SIZE = 16

    /**
     * 生成 16 位密钥
     */
    @JvmStatic
    fun getUUID(): String? = UUID.randomUUID().toString().replace("-", "").substring(0, 16)

    @JvmStatic
    fun encryptToBase64(value: String, key: String): String {
        val iv = ByteArray(IV_SIZE).also { SecureRandom().nextBytes(it) }
        val cipher = Cipher.getInstance(CIPHER_MODE)
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key.toByteArray(), "AES"), IvParameterSpec(iv))
        // Output is the IV followed by the ciphertext. E.g. a 5-byte value pads to one 16-byte
        // block, giving 32 bytes and 44 Base64 characters.
        return Base64.encodeToString(iv + cipher.doFinal(value.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    }

    /**
     * 密文不对或密钥不对时返回 null
     */
    @JvmStatic
    fun decryptFromBase64(value: String, key: String): String? {
        return try {
            val data = Base64.decode(value, Base64.NO_WRAP)
            val cipher = Cipher.getInstance(CIPHER_MODE)
            cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(key.toByteArray(), "AES"), IvParameterSpec(data, 0, IV_SIZE))
            // Only the bytes after the IV are decrypted. Anything that throws, such as input
            // shorter than the IV or bad padding, ends in the catch.
            String(cipher.doFinal(data, IV_SIZE, data.size - IV_SIZE), Charsets.UTF_8)
        } catch (e: Exception) {
            null
        }
    }
}
