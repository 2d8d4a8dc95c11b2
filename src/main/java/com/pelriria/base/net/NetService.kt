/*
 * Builds and hands out the Retrofit clients used for overseas HTTP calls, all kept as process-wide
 * state in the companion object. The companion's init builds a default OkHttp client and wraps it
 * in the default Retrofit. A second Retrofit, whose client presents a certificate exported from
 * JitSdkInstance, is built only through initCertificateService and only while that certificate is
 * valid long enough. Service proxies from both Retrofits share one LRU cache. The certificate
 * getter falls back to the default Retrofit until the certificate one exists.
 * provideOverseasCommonRetrofit builds a separate, uncached Retrofit on each call.
 */
package com.pelriria.base.net

import android.util.Log
import android.util.LruCache
import com.google.gson.Gson
import com.hjq.base.R
import com.pelriria.base.bean.pki.util.FileKit
import com.pelriria.base.net.interceptors.HttpLogInterceptor
import com.pelriria.base.net.interceptors.OverseasRequestHeaderInterceptor
import com.pelriria.base.net.interceptors.RetryInterceptor
import com.pelriria.base.net.ssl.SSLSocketFactoryUtils
import com.pelriria.base.pki.JitSdkInstance
import com.pelriria.configure.APILibAPP
import io.reactivex.schedulers.Schedulers
import java.io.BufferedInputStream
import java.io.ByteArrayInputStream
import java.io.File
import java.net.Proxy
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.net.ssl.X509TrustManager
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class NetService {

    companion object {
        private const val TAG = "Net"
        /**
         * LruCache's default sizeOf counts every entry as 1, so this caps the cache at 100 service
         * proxies, and the least recently used one is evicted first.
         */
        private const val cacheServiceCount = 100
        private val lruOverseasRetrofitCacheService by lazy {
            LruCache<String, Any>(cacheServiceCount)
        }
        /**
         * The limit is 100 × 1024 × 1024 = 104,857,600 bytes. This one cache is passed to every
         * OkHttp client built here, so they share the same directory and the same limit.
         */
        internal val overseasHttpCache by lazy {
            Cache(
                File(APILibAPP.get().cacheDir, "HttpCache"),
                100L * 1024L * 1024L
            )
        }
        /**
         * The init block assigns this before building mOverseasRetrofit, which reads it, so those
         * two steps must stay in that order.
         */
        private lateinit var overseasOkHttpClient: OkHttpClient
        private var overseasCertificateOkHttpClient: OkHttpClient? = null
        private var mOverseasRetrofit: Retrofit? = null
        private var mOverseasCertificateRetrofit: Retrofit? = null
        /**
         * This is 30 days in milliseconds: 1000 × 60 × 60 × 24 × 30 = 2,592,000,000.
         */
        const val CERT_EXPIRE_TIME = 1000L * 60 * 60 * 24 * 30

        /**
         * Runs once, on first access to the companion object, so the default client and Retrofit
         * exist before any getter runs.
         */
        init {
            initOkhttpClient()
            mOverseasRetrofit = Retrofit.Builder()
                .baseUrl(APILibAPP.baseUrl)
                .client(overseasOkHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .addConverterFactory(GsonConverterFactory.create(Gson()))
                .build()
        }

        /**
         * Once the certificate Retrofit exists, later calls do nothing. If building it fails or is
         * skipped, the field stays null and the next call tries again.
         */
        fun initCertificateService() {
            if (mOverseasCertificateRetrofit == null) {
                provideOverseasCertificateRetrofit()
            }
        }

        @Suppress("UNCHECKED_CAST")
        fun <T> getOverseasRetrofitService(service: Class<T>): T {
            // The canonical class name is the key, so each interface gets one proxy, which is
            // reused until it is evicted. android.util.LruCache rejects null keys and values.
            var serviceData = lruOverseasRetrofitCacheService.get(service.canonicalName)
            if (serviceData == null) {
                serviceData = mOverseasRetrofit?.create(service)
                lruOverseasRetrofitCacheService.put(service.canonicalName, serviceData)
            }
            return serviceData!! as T
        }

        @Suppress("UNCHECKED_CAST")
        fun <T> getOverseasCertificateRetrofitService(service: Class<T>): T {
            // Both getters share this cache, but this getter uses its own key so its services are
            // kept apart from those of the default getter.
            val cacheKey = "certificate:" + service.canonicalName
            var serviceData = lruOverseasRetrofitCacheService.get(cacheKey)
            if (serviceData == null) {
                // With no certificate Retrofit, the proxy comes from the default Retrofit and its
                // base URL.
                if (mOverseasCertificateRetrofit == null) {
                    serviceData = mOverseasRetrofit?.create(service)
                } else {
                    serviceData = mOverseasCertificateRetrofit?.create(service)
                }
                lruOverseasRetrofitCacheService.put(cacheKey, serviceData)
            }
            // Without the certificate client, do not keep the fallback service cached
            if (mOverseasCertificateRetrofit == null && APILibAPP.getOverseasPrivateUrl().isNotEmpty()) {
                // Removing the fallback proxy means that once initCertificateService succeeds, the
                // next call creates a certificate proxy. If the private URL is empty, the fallback
                // stays cached and is kept even after a certificate Retrofit appears.
                lruOverseasRetrofitCacheService.remove(cacheKey)
            }
            return serviceData!! as T
        }

        @Throws(Exception::class)
        fun provideOverseasCommonRetrofit(): Retrofit {
            // Runs before the client is built. Any exception from this step or from the client
            // setup propagates to the caller.
            FileKit.copyAssetCert(
                APILibAPP.get(),
                "gwm_general.key",
                "pkey_data30"
            )
            // A new client and Retrofit are built on every call, and nothing from this path goes
            // into the service cache.
            return Retrofit.Builder()
                .baseUrl(APILibAPP.getCommonUrl())
                .client(initCommonOkhttpClient())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .addConverterFactory(GsonConverterFactory.create(Gson()))
                .build()
        }

        private fun provideOverseasCertificateRetrofit() {
            try {
                // Exceptions from everything below, including the client build, are caught at the
                // end, so a failure just leaves the certificate Retrofit null.
                if (3 == JitSdkInstance.v2XSdkInterface?.keyCertStatus) {
                    // With no expiry date, this falls back to now, so the difference is about 0
                    // and the check below fails. A certificate expiring in 45 days passes; one
                    // expiring in 20 days does not.
                    var validityNotAfter =
                        JitSdkInstance.v2XSdkInterface?.certValidityNotAfter?.time
                            ?: Date().time
                    if (validityNotAfter - Date().time > CERT_EXPIRE_TIME) {
                        initCertificateOkhttpClient()
                        // Guards against the client field being null after init, leaving the
                        // Retrofit unset.
                        val client = overseasCertificateOkHttpClient ?: return
                        mOverseasCertificateRetrofit = Retrofit.Builder()
                            .baseUrl(APILibAPP.getOverseasPrivateUrl())
                            .client(client)
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                            .addConverterFactory(GsonConverterFactory.create(Gson()))
                            .build()
                    }
                }
            } catch (e: Exception) {
                Log.d(NetService.TAG, "" + e.message)
            }
        }

        private fun initOkhttpClient() {
            // Uses the same interceptors, timeouts, retry flag and cache as the two clients built
            // below, but trusts through SSLSocketFactoryUtils instead of a PEM certificate.
            overseasOkHttpClient = OkHttpClient.Builder()
                .addInterceptor(HttpLogInterceptor())
                .addInterceptor(OverseasRequestHeaderInterceptor())
                .connectTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)// 请求
                .readTimeout(30, TimeUnit.SECONDS)
                .proxy(
                    if (APILibAPP.getAppInfo().flavor.contains("Product", true)) Proxy.NO_PROXY else null
                )
                .hostnameVerifier(SSLSocketFactoryUtils.getInstance().hostnameVerifier)
                .sslSocketFactory(
                    SSLSocketFactoryUtils.getInstance().sslSocketFactory,
                    SSLSocketFactoryUtils.getInstance().trustManager as X509TrustManager
                )
                .retryOnConnectionFailure(true)
                .cache(overseasHttpCache)
                .build()
        }

        @Throws(Exception::class)
        private fun initCertificateOkhttpClient() {
            val ssl = APILibAPP.get().resources.openRawResource(
                R.raw.globalsign_chain
            )
            // Wraps the exported certificate text in PEM BEGIN/END lines so it can be read as a
            // certificate stream.
            val byteArr =
                ("-----BEGIN CERTIFICATE-----\n" + JitSdkInstance.v2XSdkInterface?.certExport() + "\n-----END CERTIFICATE-----").toByteArray()

            // newBuilder keeps the TLS setup from OKHttpUtil and adds the same settings as the
            // default client, apart from the proxy choice.
            overseasCertificateOkHttpClient =
                OKHttpUtil.newOKHttpClient(
                    APILibAPP.get(),
                    ssl,
                    ByteArrayInputStream(byteArr),
                    1,
                    SSLSocketFactoryUtils.getInstance().trustManager as X509TrustManager, // 获取TrustManager
                    SSLSocketFactoryUtils.getInstance().pkiHostnameVerifier // 校验hostname
                ).newBuilder()
                    .addInterceptor(HttpLogInterceptor())
                    .addInterceptor(OverseasRequestHeaderInterceptor())
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)// 请求
                    .readTimeout(30, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(true)
                    .cache(overseasHttpCache)
                    .build()


        }

        @Throws(Exception::class)
        private fun initCommonOkhttpClient(): OkHttpClient {
            val ssl = APILibAPP.get().resources.openRawResource(R.raw.globalsign_chain)
            // Unlike the other two clients, this one adds RetryInterceptor between logging and
            // headers. Application interceptors run in the order they are added, so logging sees
            // each request first.
            return OKHttpUtil.newOKHttpClient(
                APILibAPP.get(),
                ssl,
                BufferedInputStream(APILibAPP.get().resources.assets.open("gwm_general.cer")), // 读取文件
                0,
                SSLSocketFactoryUtils.getInstance().trustManager as X509TrustManager, // 获取TrustManager
                SSLSocketFactoryUtils.getInstance().pkiHostnameVerifier // 校验hostname
            ).newBuilder()
                .addInterceptor(HttpLogInterceptor())
                .addInterceptor(RetryInterceptor())
                .addInterceptor(OverseasRequestHeaderInterceptor())
                .connectTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)// 请求
                .readTimeout(30, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .cache(overseasHttpCache)
                .build()
        }
    }

}
