/*
 * Fills a CipherTextBean in three steps: a fresh random AES key and IV encrypt the content, then
 * the key and IV themselves are RSA-encrypted with the caller's public key. Each call makes new
 * key material, so the three fields belong together.
 */
package com.pelriria.base.utils.encryption

import android.util.Base64
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import kotlin.jvm.JvmStatic

/**
 *
 * 描述：先经过AES CBC模式加密，再经过RSA加密
 *
 */
object DesUtils {

    /**
     * 加密：AES密钥和IV经RSA公钥加密后URLEncoder.encode，content经AES加密
     *
     * @param pubKey  服务公钥
     * @param content 要加密的数据
     * @param tag     拼接在AES密钥后的标记
     */
    @JvmStatic
    fun encode(pubKey: String, content: String, tag: String = "haval"): CipherTextBean? {
        var pubKey = pubKey
        try {
            // pubKey arrives as Base64 of PEM text, and stripping the header and footer leaves the
            // Base64 body. If decoding throws, the original string is used.
            pubKey = String(Base64.decode(pubKey, Base64.DEFAULT))
            pubKey = pubKey.replace("-----BEGIN PUBLIC KEY-----\n", "")
            pubKey = pubKey.replace("\n-----END PUBLIC KEY-----", "")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val cipherTextBean = CipherTextBean()
        //AES密钥编码
        val aesKey = AesUtils.generateKeyString()
        //AES密钥向量IV
        val aesIVKey = AesUtils.generateIvString()
        try {
            cipherTextBean.aesSecretKey =
                URLEncoder.encode(RSA.encryptByPublic(pubKey, aesKey + tag), "utf-8")
            cipherTextBean.aesVector =
                URLEncoder.encode(RSA.encryptByPublic(pubKey, aesIVKey), "utf-8")
            cipherTextBean.content = AesUtils.encrypt(content, aesKey, aesIVKey)
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
            return null
        }
        return cipherTextBean
    }


}
