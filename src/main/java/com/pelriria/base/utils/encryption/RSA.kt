/*
 * Encrypts strings with an RSA public key given as Base64 X.509 text, using PKCS#1 v1.5 padding,
 * and returns Base64 ciphertext. encryptByPublic parses its key through getPublicKeyFromX509 on
 * every call, and the one-argument overload uses the embedded key constant. getPrivateKeyFromPKCS8
 * turns Base64 PKCS#8 text into a private key in the same way.
 */
package com.pelriria.base.utils.encryption

import android.util.Base64
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PrivateKey
import java.security.PublicKey
import java.security.spec.PKCS8EncodedKeySpec
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher
import kotlin.jvm.JvmStatic

/**
 * RSA公钥加密工具类
 */
object  RSA {
    //RSA公钥
    private const val RSA_PUBLIC  =
            "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDhreaO1yg4d/kE3Y1XBdTBeBDdOeE2dRSN24WtSSAELYcxwTGyheRRg4nPDfH/k8njkRfMqvDPPNCdccFuLKjl/n85J2ciMev2cONRLV+Fj4mlhxoNSzXTRQ01iYG2ygzupglLMNpp2vC4B8f9vFVGDN0HbA093AYejZaFoQCy+QIDAQAB"


    private const val ALGORITHM = "RSA"
    private const val CIPHER_MODE = "RSA/ECB/PKCS1Padding"


    /**
     * 把Base64编码的公钥转换成PublicKey
     *
     * @param algorithm 算法
     * @param bysKey    密码字符串
     * @return 公钥
     */
    @JvmStatic
    @Throws(Exception::class, NoSuchAlgorithmException::class)
    fun getPublicKeyFromX509(algorithm: String, bysKey: String): PublicKey {
        // The decoded bytes must be a DER X.509 public key, or generatePublic throws
        // InvalidKeySpecException to the caller.
        val decodeBase64Byte = Base64.decode(bysKey, Base64.DEFAULT)
        // X509 对公钥进行编码
        val x509KeySpec = X509EncodedKeySpec(decodeBase64Byte)
        val keyFactory = KeyFactory.getInstance(algorithm)
        return keyFactory.generatePublic(x509KeySpec)
    }

    /**
     * 把Base64编码的私钥转换成PrivateKey
     *
     * @param algorithm 算法
     * @param bysKey    密码字符串
     * @return 私钥
     */
    @JvmStatic
    @Throws(Exception::class, NoSuchAlgorithmException::class)
    fun getPrivateKeyFromPKCS8(algorithm: String, bysKey: String): PrivateKey {
        val decodeBase64Byte = Base64.decode(bysKey, Base64.DEFAULT)
        // Follows the same pattern for an unencrypted PKCS#8 private key, and failures are thrown,
        // not caught.
        val pkcs8KeySpec = PKCS8EncodedKeySpec(decodeBase64Byte)
        val keyFactory = KeyFactory.getInstance(algorithm)
        return keyFactory.generatePrivate(pkcs8KeySpec)
    }

    /**
     * 使用公钥加密string
     *
     * @param key     公钥
     * @param content 待加密的数据
     */
    @JvmStatic
    fun encryptByPublic(key: String, content: String): String? {
        try {
            val publicKey = getPublicKeyFromX509(ALGORITHM, key)
            val cipher = Cipher.getInstance(CIPHER_MODE)
            cipher.init(Cipher.ENCRYPT_MODE, publicKey)
            // PKCS#1 v1.5 limits the plaintext to the modulus size in bytes minus 11. Longer
            // content makes doFinal throw, and the method then returns null. NO_WRAP keeps the
            // Base64 on one line.
            return String(Base64.encode(cipher.doFinal(content.toByteArray()), Base64.NO_WRAP))
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return null
    }

    /**
     * 使用公钥加密string
     *
     * @param content 待加密的数据
     */
    @JvmStatic
    fun encryptByPublic(content: String): String? {
        // Delegates with the embedded RSA_PUBLIC key.
        return encryptByPublic(RSA_PUBLIC, content)
    }


}
