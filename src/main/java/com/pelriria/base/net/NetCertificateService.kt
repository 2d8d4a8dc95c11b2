/*
 * Builds one Retrofit instance for overseas requests and hands out cached service proxies created
 * from it. The companion's init block runs provideOverseasRetrofit on first access. That method
 * resets the LRU service cache, builds the OkHttp client through initRetrofit and wraps that
 * client in Retrofit. getOverseasRetrofitService reads from the cache and falls back to the shared
 * Retrofit on a miss. All state lives in companion fields, so every caller shares one client, one
 * Retrofit and one cache, and calling provideOverseasRetrofit again replaces all three.
 */
package com.pelriria.base.net

import android.util.Log
import android.util.LruCache
import com.google.gson.Gson
import com.hjq.base.R
import com.pelriria.base.net.interceptors.HttpLogInterceptor
import com.pelriria.base.net.interceptors.OverseasRequestHeaderInterceptor
import com.pelriria.base.net.ssl.SSLSocketFactoryUtils
import com.pelriria.base.pki.JitSdkInstance
import com.pelriria.configure.APILibAPP
import io.reactivex.schedulers.Schedulers
import java.io.ByteArrayInputStream
import java.net.Proxy
import java.util.concurrent.TimeUnit
import javax.net.ssl.X509TrustManager
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The deprecation message directs callers to the NetService equivalent, and existing callers still
 * compile with a warning.
 */
@Deprecated("使用NetService.getOverseasCertificateRetrofitService()")
class NetCertificateService {

    companion object {
        private const val TAG = "Net"
        /**
         * Maximum number of service proxies kept. LruCache counts each entry as one by default, so
         * the 101st distinct interface evicts the least recently used proxy.
         */
        private const val cacheServiceCount = 100
        /**
         * Set by initRetrofit and read with !! when Retrofit is assembled, so the client must be
         * built before Retrofit.
         */
        private var overseasOkHttpClient: OkHttpClient? = null
        private var mOverseasRetrofit: Retrofit? = null
        /**
         * Assigned only in provideOverseasRetrofit, which the companion init runs before any other
         * companion member can be used.
         */
        private lateinit var lruOverseasRetrofitCacheService: LruCache<String, Any>

        fun <T> getOverseasRetrofitService(service: Class<T>): T {
            // Keyed by canonical class name, so repeated calls with the same interface return the
            // same proxy until it is evicted or the cache is reset.
            var retrofitService = lruOverseasRetrofitCacheService.get(service.canonicalName)
            if (retrofitService == null) {
                retrofitService = mOverseasRetrofit?.create(service)
                lruOverseasRetrofitCacheService.put(
                    service.canonicalName,
                    retrofitService
                )
            }
            // The cache stores Any, and the cast back to T holds because each entry under this key
            // was produced by create(service) for the same class.
            return retrofitService!! as T
        }

        /**
         * 海外证书提供retrofit
         */
        fun provideOverseasRetrofit() {
            // A fresh cache drops proxies bound to any earlier Retrofit, so later lookups recreate
            // them against the new instance.
            lruOverseasRetrofitCacheService = LruCache<String, Any>(cacheServiceCount)
            // If building the client throws, the message is logged and the build is tried once
            // more, and a second failure propagates to the caller.
            try {
                initRetrofit()
            } catch (e: Exception) {
                Log.d(TAG, "${e.message.toString()}")
                initRetrofit()
            }
            // Uses the private overseas URL when it is set and otherwise the general base URL; for
            // example, an empty overseasPrivateUrl sends every service to APILibAPP.baseUrl. Calls
            // are subscribed on the RxJava io scheduler and bodies are converted with Gson.
            mOverseasRetrofit =
                Retrofit.Builder().baseUrl(if ((APILibAPP.overseasPrivateUrl.isEmpty())) APILibAPP.baseUrl else APILibAPP.overseasPrivateUrl)
                    .client(overseasOkHttpClient!!)
                    .addCallAdapterFactory(
                        RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io())
                    )
                    .addConverterFactory(GsonConverterFactory.create(Gson()))
                    .build()

        }

        /**
         * Builds the plain overseas client, and the two branches differ only in that debug builds
         * place HttpLogInterceptor ahead of the header interceptor.
         */
        private fun initRetrofit() {
            overseasOkHttpClient = if (APILibAPP.appInfo.isDebug) {
                // Proxy.NO_PROXY makes connections go directly even when a system proxy is
                // configured. TLS uses the hostname verifier, socket factory and trust manager
                // from the SSLSocketFactoryUtils singleton, and responses share
                // NetService.overseasHttpCache.
                OkHttpClient.Builder()
                    .addInterceptor(HttpLogInterceptor())
                    .addInterceptor(OverseasRequestHeaderInterceptor())
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .proxy(Proxy.NO_PROXY)
                    .hostnameVerifier(SSLSocketFactoryUtils.getInstance().hostnameVerifier)
                    .sslSocketFactory(
                        SSLSocketFactoryUtils.getInstance().sslSocketFactory,
                        SSLSocketFactoryUtils.getInstance().trustManager as X509TrustManager
                    )
                    .retryOnConnectionFailure(true)
                    .cache(NetService.overseasHttpCache)
                    .build()
            } else {
                // Same settings as the debug client without the logging interceptor, so request
                // logging appears only when isDebug is true.
                OkHttpClient.Builder()
                    .addInterceptor(OverseasRequestHeaderInterceptor())
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .proxy(Proxy.NO_PROXY)
                    .hostnameVerifier(SSLSocketFactoryUtils.getInstance().hostnameVerifier)
                    .sslSocketFactory(
                        SSLSocketFactoryUtils.getInstance().sslSocketFactory,
                        SSLSocketFactoryUtils.getInstance().trustManager as X509TrustManager
                    )
                    .retryOnConnectionFailure(true)
                    .cache(NetService.overseasHttpCache)
                    .build()
            }
        }
        /**
         * Builds an alternative client through OKHttpUtil. It takes the root chain from a raw
         * resource and the device certificate exported by JitSdkInstance, wrapped in PEM begin and
         * end lines. It also passes certChannel 1 and the PKI hostname verifier, then adds
         * interceptors, 30-second timeouts and the shared cache.
         */
        private fun initCertificateRetrofit() {
            overseasOkHttpClient = if (APILibAPP.appInfo.isDebug) {
                OKHttpUtil.newOKHttpClient(
                    context = APILibAPP.get(),
                    rootInputs = APILibAPP.get().resources.openRawResource(R.raw.globalsign_chain),
                    deviceCertInputs = ByteArrayInputStream(
                        (
                                "-----BEGIN CERTIFICATE-----\n" + JitSdkInstance.v2XSdkInterface
                                    ?.certExport() + "\n" +
                                        "-----END CERTIFICATE-----"
                                ).toByteArray()
                    ),
                    certChannel = 1,
                    trustManager = SSLSocketFactoryUtils.getInstance().trustManager as X509TrustManager?,
                    hostnameVerifier = SSLSocketFactoryUtils.getInstance().pkiHostnameVerifier
                ).newBuilder()
                    .addInterceptor(HttpLogInterceptor())
                    .addInterceptor(OverseasRequestHeaderInterceptor())
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(true)
                    .cache(NetService.overseasHttpCache)
                    .build()
            } else {
                // Release variant of the same certificate client, leaving out HttpLogInterceptor.
                OKHttpUtil.newOKHttpClient(
                    context = APILibAPP.get(),
                    rootInputs = APILibAPP.get().resources.openRawResource(R.raw.globalsign_chain),
                    deviceCertInputs = ByteArrayInputStream(
                        (
                                "-----BEGIN CERTIFICATE-----\n" + JitSdkInstance.v2XSdkInterface
                                    ?.certExport() + "\n" +
                                        "-----END CERTIFICATE-----"
                                ).toByteArray()
                    ),
                    certChannel = 1,
                    trustManager = SSLSocketFactoryUtils.getInstance().trustManager as X509TrustManager?,
                    hostnameVerifier = SSLSocketFactoryUtils.getInstance().pkiHostnameVerifier
                ).newBuilder()
                    .addInterceptor(OverseasRequestHeaderInterceptor())
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(true)
                    .cache(NetService.overseasHttpCache)
                    .build()
            }
        }

        /**
         * Runs when the companion is first initialized, so the cache, client and Retrofit exist
         * before any caller reaches getOverseasRetrofitService.
         */
        init {
            provideOverseasRetrofit()
        }
    }
}
