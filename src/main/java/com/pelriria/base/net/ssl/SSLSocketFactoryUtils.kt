/*
 * Sets up one shared TLS configuration that trusts a certificate bundled in the app's assets as
 * well as the platform trust store. It exposes the resulting socket factory, trust manager and two
 * hostname verifiers. The first use of the singleton runs the init block, which loads the asset
 * certificate, wraps it in MyTrustManager and initialises a TLS SSLContext with it. The first
 * verifier requires the host to contain an environment-specific name, then accepts a leaf equal to
 * the bundled certificate or whatever the platform verifier accepts. The second verifier matches
 * the leaf's CN against a one-label wildcard for the debug or product domain.
 */
package com.pelriria.base.net.ssl

import android.content.Context
import android.util.Log

import com.pelriria.configure.APILibAPP

import java.io.IOException
import java.io.InputStream
import java.security.KeyStore
import java.security.SecureRandom
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate

import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.SSLSession
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * The constructor is private, so the shared instance can only be reached through getInstance,
 * which creates it lazily via Holder.
 */
class SSLSocketFactoryUtils private constructor() {
    private var sslContext = SSLContext.getDefault()
    /**
     * Starts with no certificate, so every server chain goes to the platform until the init block
     * replaces this trust manager.
     */
    private var mTrustManager: MyTrustManager = MyTrustManager(null)
    private var x509Certificate: X509Certificate? = null

    val sslSocketFactory: SSLSocketFactory
        get() = mSslSocketFactory

    /**
     * Assigned only as the last step of the init try block; if an earlier step throws, it stays
     * unset and reading sslSocketFactory throws UninitializedPropertyAccessException.
     */
    private lateinit var mSslSocketFactory: SSLSocketFactory

    val trustManager: MyTrustManager
        get() = mTrustManager

    val hostnameVerifier: HostnameVerifier
        get() = Companion.hostnameVerifier

    val pkiHostnameVerifier: HostnameVerifier
        get() = Companion.pkiHostnameVerifier

    companion object {
        private val HOST_NAME: String = "devserver"
        private val HOST_NAME_PRODUCT: String = "prodserver"
        private val CERTIFICATE_NAME: String = "app.crt"
        private val SG_SERVER_CERT_HASH =
            "30820122300d06092a864886f70d01010105000382010f003082010a02820101009714ea8577ee65f39fe53433359cdc3f730b2979ed844352208a2dfdfe1b84636c53dc893f5cafa5f0720b780e515ced7bbdc04619046d0359be136997826077188cc9f168fb2db6677fb8f92a308fe3fae7bf2671556cee88c20316d17fd602de1a0927e8f3eadffa4549e9b41a06c89da2c5d8362f4cad65caae358a56cf0f3ef51d10aa3ac35f5263bc3107846bf0d58a4f8d0b7b89cb137cb9a70874e12dd511fadfdd53ccb7d87b739f14f91e722d36e76ae29293f8e3678986cd5dc309a67aad8f2949bd8c4d728651894d27492a74d259b490fd56ac9955e6ecabf0a1859db3269f40742a64dc458261f3a8605c4c2c3c8453415572b93985534785f50203010001"

        private val TAG: String = "SSL"

        /**
         * Holder is initialised on first access, so the asset certificate is read once, on the
         * first call, under JVM class-initialisation locking.
         */
        fun getInstance(): SSLSocketFactoryUtils {
            return Holder.instance
        }

        private val hostnameVerifier =
            HostnameVerifier { s, sslSession ->
                val expectedHost = if (APILibAPP.isProduct())
                    s.contains(HOST_NAME_PRODUCT)
                else
                    s.contains(HOST_NAME)
                // The host test is a substring check: with product off, "a.devserver.net" passes
                // because it contains "devserver". Only then is the certificate consulted, and an
                // exact bundled leaf skips the platform hostname rules.
                expectedHost && (isBundledCertificate(sslSession) ||
                        HttpsURLConnection.getDefaultHostnameVerifier().verify(s, sslSession))
            }

        /**
         * Compares only the leaf (index 0) with the bundled certificate using equals; it returns
         * false when nothing is bundled or the session has no verified peer.
         */
        private fun isBundledCertificate(session: SSLSession): Boolean {
            return try {
                val bundled = Holder.instance.trustManager.cert ?: return false
                val peer = session.peerCertificates
                peer.isNotEmpty() && peer[0] == bundled
            } catch (e: SSLPeerUnverifiedException) {
                false
            }
        }

        /**
         * Host "a.devserver.example" with domain ".devserver.example" leaves label "a", which
         * gives true. "a.b.devserver.example" leaves "a.b", which gives false. A host without the
         * suffix is returned unchanged by removeSuffix, which also gives false.
         */
        private fun matchesWildcard(host: String, domain: String): Boolean {
            val label = host.removeSuffix(domain)
            return label != host && label.isNotEmpty() && !label.contains('.')
        }

        private val pkiHostnameVerifier = HostnameVerifier { s, session ->
            try {
                // A CN only counts when the session's peer host equals the hostname being
                // verified.
                val certSet = session.getPeerHost()
                for (cert in session.getPeerCertificates()) {
                    if (cert is X509Certificate) {
                        if (-1 == cert.basicConstraints) { // only end-entity certificates carry the wildcard CN
                            val x500cert = cert.subjectX500Principal
                            // getName returns the RFC 2253 form, so each comma-separated component
                            // is tested and any CN component may match.
                            for (name: String in x500cert.name.split(",")) {
                                if(name.startsWith("CN")) {
                                    Log.d(TAG, "verify: found CN: " + name)
                                    if(certSet == s){
                                        // Only the domain for the current flag is tried, and the
                                        // host must sit exactly one label under it.
                                        if(APILibAPP.isDebug() && name.endsWith("*.devserver.example") && matchesWildcard(s, ".devserver.example")) {
                                            return@HostnameVerifier true
                                        } else if(APILibAPP.isProduct() && name.endsWith("*.prodserver.example") && matchesWildcard(s, ".prodserver.example")) {
                                            return@HostnameVerifier true
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached when no end-entity certificate yielded a matching CN.
                Log.d(TAG, "verify name failed!")
                return@HostnameVerifier false
            } catch (e: SSLPeerUnverifiedException) {
                Log.d(TAG, "verify exception " + e)
                return@HostnameVerifier false
            }
        }

        /**
         * A chain whose leaf equals the bundled certificate is accepted without further checks.
         * Any other chain, including a null or empty one, goes to the platform trust manager,
         * which throws to reject it.
         */
        class MyTrustManager : X509TrustManager {
            val cert: X509Certificate?
            constructor(cert: X509Certificate?) : super() {
                this.cert = cert;
            }

            override fun checkClientTrusted(chain: Array<out X509Certificate>?, p1: String?) {
            }

            override fun checkServerTrusted(chain: Array<out X509Certificate>?, p1: String?) {
                if(null == chain || 0 == chain.size || chain[0] != cert){
                    // not the bundled certificate: let the platform trust store decide
                    platformTrustManager().checkServerTrusted(chain, p1)
                }
            }

            override fun getAcceptedIssuers(): Array<X509Certificate> {
                return arrayOf()
            }

            /**
             * Builds a new default factory on every call; init with a null KeyStore makes it use
             * the system CA store.
             */
            private fun platformTrustManager(): X509TrustManager {
                val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
                factory.init(null as KeyStore?)
                return factory.trustManagers.filterIsInstance<X509TrustManager>().first()
            }

        }

        private object Holder {
            val instance = SSLSocketFactoryUtils()
        }

        /**
         * Returns null when the asset cannot be opened or does not parse as X.509. Parse errors
         * are dropped silently, while open and close errors are printed.
         */
        private fun readCert(context: Context, name: String): X509Certificate? {
            var cert: X509Certificate? = null
            var bis: InputStream
            try {
                bis = context.getAssets().open(name)
            } catch (e: IOException) {
                e.printStackTrace()
                return cert
            }

            try {
                var pem = CertificateFactory.getInstance("X.509").generateCertificate(bis)
                if(pem is X509Certificate){
                    cert = pem
                }
            } catch (e: Exception) {
            } finally {
                try {
                    bis.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return cert
        }
    }

    /**
     * The certificate must be read before MyTrustManager is built, and the context must be
     * initialised with that manager before its socket factory is taken. On an exception, fields
     * keep whatever was assigned before the failure.
     */
    init {
        try {
            sslContext = SSLContext.getInstance("TLS")
            x509Certificate = readCert(APILibAPP.get(), CERTIFICATE_NAME)
            mTrustManager = MyTrustManager(x509Certificate)
            sslContext.init(null, arrayOf<TrustManager>(mTrustManager), SecureRandom())

            mSslSocketFactory = sslContext.getSocketFactory()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
