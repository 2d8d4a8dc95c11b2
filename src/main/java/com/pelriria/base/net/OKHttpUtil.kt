/*
 * Builds the client's SSL context in three steps. It parses the certificates, puts the device
 * certificate and its private key into an in-memory key store for the key manager, and then picks
 * the trust manager for the server. That same trust manager is handed to both the SSL context and
 * OkHttp. Both input streams are closed here.
 */
package com.pelriria.base.net

import android.content.Context
import android.util.Base64
import com.pelriria.base.bean.pki.util.FileKit
import com.pelriria.base.bean.pki.v2x.V2XSdkImpl
import com.pelriria.base.pki.JitSdkInstance
import java.io.File
import java.io.InputStream
import java.security.KeyFactory
import java.security.KeyStore
import java.security.PrivateKey
import java.security.SecureRandom
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.security.spec.PKCS8EncodedKeySpec
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.OkHttpClient

/**
 * 双向认证（mTLS）的 OkHttpClient：客户端证书为 deviceCertInputs，私钥按 certChannel 取
 * （0：FileKit 拷贝到证书目录的通用密钥 pkey_data30；1：设备密钥 JitSdkInstance）；
 * 服务端证书须由 rootInputs 中的根证书链签发，rootInputs 中没有证书时交给 trustManager 校验。
 */
object OKHttpUtil {

    /**
     * Used both to store the key entry and to read it back, so the two uses must match.
     */
    private val KEY_PASSWORD = CharArray(0)

    @JvmStatic
    fun newOKHttpClient(
        context: Context,
        rootInputs: InputStream,
        deviceCertInputs: InputStream,
        certChannel: Int,
        trustManager: X509TrustManager?,
        hostnameVerifier: HostnameVerifier
    ): OkHttpClient {
        val certificateFactory = CertificateFactory.getInstance("X.509")
        // Reads every certificate in the stream, so a bundle of several roots becomes several
        // trust anchors; use closes the stream.
        val rootCerts = rootInputs.use { certificateFactory.generateCertificates(it) }.filterIsInstance<X509Certificate>()
        // Only the first certificate in the device stream is read; anything that is not X.509
        // fails the cast.
        val deviceCert = deviceCertInputs.use { certificateFactory.generateCertificate(it) } as X509Certificate

        val keyStore = KeyStore.getInstance(KeyStore.getDefaultType())
        // Loading with null creates an empty in-memory store, and a KeyStore must be loaded before
        // entries are set.
        keyStore.load(null, null)
        // The device certificate is the entry's whole chain, so the client presents only that one
        // certificate.
        keyStore.setKeyEntry("device", privateKey(context, certChannel), KEY_PASSWORD, arrayOf(deviceCert))
        val keyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
        keyManagerFactory.init(keyStore, KEY_PASSWORD)

        val serverTrustManager = if (rootCerts.isEmpty()) {
            // Empty roots with no fallback trust manager stop here with IllegalStateException.
            trustManager ?: throw IllegalStateException("no trust anchors")
        } else {
            val trustStore = KeyStore.getInstance(KeyStore.getDefaultType())
            trustStore.load(null, null)
            rootCerts.forEachIndexed { index, cert -> trustStore.setCertificateEntry("root$index", cert) }
            val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            trustManagerFactory.init(trustStore)
            // first() throws if the factory yields no X509TrustManager.
            trustManagerFactory.trustManagers.filterIsInstance<X509TrustManager>().first()
        }

        val sslContext = SSLContext.getInstance("TLS")
        sslContext.init(keyManagerFactory.keyManagers, arrayOf(serverTrustManager), SecureRandom())
        // OkHttp gets the same trust manager as the SSL context, so its certificate chain handling
        // matches the handshake.
        return OkHttpClient.Builder()
            .sslSocketFactory(sslContext.socketFactory, serverTrustManager)
            .hostnameVerifier(hostnameVerifier)
            .build()
    }

    private fun privateKey(context: Context, certChannel: Int): PrivateKey {
        if (certChannel == 1) {
            // Channel 1 takes the key from the device SDK; the interface must be a V2XSdkImpl, or
            // the cast throws.
            return (JitSdkInstance.v2XSdkInterface as V2XSdkImpl).privateKey()
                ?: throw IllegalStateException("no device key")
        }
        // PKCS#8，PEM 或 DER
        val bytes = File(FileKit.getCertDir(context), "pkey_data3$certChannel").readBytes()
        val text = String(bytes, Charsets.US_ASCII)
        // A PEM file is recognised by its BEGIN line; removing every dash-wrapped header and all
        // whitespace leaves the Base64 body.
        val der = if (text.contains("-----BEGIN")) {
            Base64.decode(text.replace(Regex("-----[A-Z ]+-----|\\s"), ""), Base64.DEFAULT)
        } else {
            bytes
        }
        // Only RSA keys are accepted; any other key type throws InvalidKeySpecException.
        return KeyFactory.getInstance("RSA").generatePrivate(PKCS8EncodedKeySpec(der))
    }
}
