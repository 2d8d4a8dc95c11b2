/*
 * Implements the device key interface with an RSA-2048 pair kept as two files and an optional
 * AES-GCM seal on the private key bytes. loadKeyPair reads and caches the pair, and every key
 * operation and the status property go through it. The device certificate is re-read from certDir
 * on each request. seal_assign_default must run with the same key before gen_keypair writes and
 * before the first load; otherwise unsealing fails and no pair is available.
 */
package com.pelriria.base.bean.pki.v2x

import android.util.Base64
import com.sun.jna.Pointer
import java.io.File
import java.security.KeyFactory
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.PrivateKey
import java.security.SecureRandom
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.security.spec.PKCS8EncodedKeySpec
import java.security.spec.X509EncodedKeySpec
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * V2XSdkInterface 在 JDK 加密库上的实现：RSA 密钥对保存在 keyDir/pki 下，私钥用白盒密钥（AES-GCM）封存；
 * 设备证书（如已申请）放在 certDir/device.pem。pin 只在本次会话中使用，不参与本地存储。
 */
class V2XSdkImpl private constructor(
    pin: String,
    keyDir: String,
    private val certDir: String,
    rootCertPath: String
) : V2XSdkInterface {

    private val privateKeyFile = File(keyDir, "pki/private.key")
    private val publicKeyFile = File(keyDir, "pki/public.key")
    private var sealKey: ByteArray? = null
    private var logFile: File? = null
    private var keyPair: KeyPair? = null

    /**
     * Returns only 0, 1 or 3, and the check also loads and caches the key pair.
     */
    override val keyCertStatus: Int
        get() = when {
            loadKeyPair() == null -> 0
            deviceCert() == null -> 1
            else -> 3
        }

    override val certValidityNotAfter: Date?
        get() = deviceCert()?.notAfter

    override fun seal_assign_default(bean: Pointer?) {
        // Reads 32 bytes, an AES-256 key, from offset 0 of the native memory. A null pointer
        // clears the key, so later writes are stored unsealed.
        sealKey = bean?.getByteArray(0, SEAL_KEY_SIZE)
    }

    override fun log_set_path(path: String?) {
        logFile = path?.let { File(it) }
    }

    @Synchronized
    override fun gen_keypair(): Int {
        return try {
            val generator = KeyPairGenerator.getInstance("RSA")
            generator.initialize(2048, SecureRandom())
            val pair = generator.generateKeyPair()
            privateKeyFile.parentFile?.mkdirs()
            // The private key is sealed as PKCS#8 bytes, while the public key is stored as plain
            // X.509 DER; loadKeyPair decodes both with matching specs.
            privateKeyFile.writeBytes(seal(pair.private.encoded))
            publicKeyFile.writeBytes(pair.public.encoded)
            keyPair = pair
            log("gen_keypair ok")
            0
        } catch (e: Exception) {
            log("gen_keypair failed: $e")
            -1
        }
    }

    override fun encrypt(data: ByteArray?): String? {
        val pair = loadKeyPair() ?: return null.also { log("encrypt: no keypair") }
        return try {
            val cipher = Cipher.getInstance(RSA_MODE)
            cipher.init(Cipher.ENCRYPT_MODE, pair.public)
            // Null data encrypts an empty array. OAEP with SHA-1 on a 2048-bit key fits at most
            // 256 - 2*20 - 2 = 214 bytes, so longer input throws and yields null. A 256-byte
            // result becomes 344 Base64 characters with no line breaks.
            Base64.encodeToString(cipher.doFinal(data ?: ByteArray(0)), Base64.NO_WRAP)
        } catch (e: Exception) {
            log("encrypt failed: $e")
            null
        }
    }

    override fun decrypt(data: String?): ByteArray? {
        val pair = loadKeyPair() ?: return null.also { log("decrypt: no keypair") }
        // Checked after the key pair, so a missing pair is logged even for empty input.
        if (data.isNullOrEmpty()) return null
        return try {
            val cipher = Cipher.getInstance(RSA_MODE)
            cipher.init(Cipher.DECRYPT_MODE, pair.private)
            cipher.doFinal(Base64.decode(data, Base64.NO_WRAP))
        } catch (e: Exception) {
            log("decrypt failed: $e")
            null
        }
    }

    override fun certExport(): String? {
        return deviceCert()?.let { Base64.encodeToString(it.encoded, Base64.NO_WRAP) }
    }

    /**
     * 设备私钥（双向认证的客户端证书用，OKHttpUtil）
     */
    internal fun privateKey(): PrivateKey? = loadKeyPair()?.private

    @Synchronized
    private fun loadKeyPair(): KeyPair? {
        keyPair?.let { return it }
        // Both files are required. Only a successful load is cached, so a failure is retried from
        // disk on the next call.
        if (!privateKeyFile.exists() || !publicKeyFile.exists()) return null
        return try {
            val factory = KeyFactory.getInstance("RSA")
            val private = factory.generatePrivate(PKCS8EncodedKeySpec(unseal(privateKeyFile.readBytes())))
            val public = factory.generatePublic(X509EncodedKeySpec(publicKeyFile.readBytes()))
            KeyPair(public, private).also { keyPair = it }
        } catch (e: Exception) {
            log("load keypair failed: $e")
            null
        }
    }

    private fun deviceCert(): X509Certificate? {
        val file = File(certDir, DEVICE_CERT_NAME)
        if (!file.exists()) return null
        return try {
            file.inputStream().use { CertificateFactory.getInstance("X.509").generateCertificate(it) as X509Certificate }
        } catch (e: Exception) {
            log("read device cert failed: $e")
            null
        }
    }

    /**
     * 没有指定白盒密钥时原样保存
     */
    private fun seal(data: ByteArray): ByteArray {
        val key = sealKey ?: return data
        val iv = ByteArray(GCM_IV_SIZE).also { SecureRandom().nextBytes(it) }
        val cipher = Cipher.getInstance(SEAL_MODE)
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES"), GCMParameterSpec(128, iv))
        // Output is the 12-byte IV followed by the ciphertext and a 16-byte tag, so n input bytes
        // become n + 28.
        return iv + cipher.doFinal(data)
    }

    private fun unseal(data: ByteArray): ByteArray {
        val key = sealKey ?: return data
        val cipher = Cipher.getInstance(SEAL_MODE)
        // The IV comes from the first 12 bytes. A different key fails the tag check and throws,
        // which loadKeyPair catches.
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(key, "AES"), GCMParameterSpec(128, data, 0, GCM_IV_SIZE))
        return cipher.doFinal(data, GCM_IV_SIZE, data.size - GCM_IV_SIZE)
    }

    private fun log(msg: String) {
        try {
            // Does nothing without a path, and a failed write is swallowed so it does not reach
            // the caller.
            logFile?.appendText("${SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date())} $msg\n")
        } catch (e: Exception) {
        }
    }

    companion object {
        private const val RSA_MODE = "RSA/ECB/OAEPWithSHA-1AndMGF1Padding"
        private const val SEAL_MODE = "AES/GCM/NoPadding"
        private const val SEAL_KEY_SIZE = 32
        private const val GCM_IV_SIZE = 12
        private const val DEVICE_CERT_NAME = "device.pem"

        @Volatile
        private var instance: V2XSdkImpl? = null

        @JvmStatic
        fun getInstance(pin: String, keyDir: String, certDir: String, rootCertPath: String): V2XSdkInterface {
            // Double-checked locking on the volatile field: once an instance exists, the arguments
            // of later calls are ignored.
            return instance ?: synchronized(this) {
                instance ?: V2XSdkImpl(pin, keyDir, certDir, rootCertPath).also { instance = it }
            }
        }
    }
}
