/*
 * Builds a Retrofit instance for the common endpoint and hands out cached service proxies from it.
 * Its OkHttp client carries a root certificate chain and a certificate bundled in assets. No init
 * block runs provideOverseasRetrofit here, so a caller must invoke it before
 * getOverseasRetrofitService, or reading the lateinit cache throws
 * UninitializedPropertyAccessException. provideOverseasRetrofit resets the cache, copies an asset
 * through FileKit, builds the client and then the Retrofit, all held in shared companion fields.
 */
package com.pelriria.base.net

import android.util.LruCache
import com.google.gson.Gson
import com.hjq.base.R
import com.pelriria.base.bean.pki.util.FileKit
import com.pelriria.base.net.interceptors.HttpLogInterceptor
import com.pelriria.base.net.interceptors.OverseasRequestHeaderInterceptor
import com.pelriria.base.net.interceptors.RetryInterceptor
import com.pelriria.base.net.ssl.SSLSocketFactoryUtils
import com.pelriria.configure.APILibAPP
import io.reactivex.schedulers.Schedulers
import java.io.BufferedInputStream
import java.util.concurrent.TimeUnit
import javax.net.ssl.X509TrustManager
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Deprecated("使用NetService.provideOverseasCommonRetrofit()")
class NetCommonService {

    companion object {
        private const val TAG = "NetService"
        private const val cacheServiceCount = 100
        private var overseasOkHttpClient: OkHttpClient? = null
        private lateinit var lruOverseasRetrofitCacheService: LruCache<String, Any>
        private var mOverseasPkiRetrofit: Retrofit? = null

        fun <T> getOverseasRetrofitService(service: Class<T>): T {
            // Proxies are cached by canonical class name and created from mOverseasPkiRetrofit on
            // a miss, so one interface maps to one proxy until eviction or reset.
            var retrofitService = lruOverseasRetrofitCacheService.get(service.canonicalName)
            if (retrofitService == null) {
                retrofitService = mOverseasPkiRetrofit?.create(service)
                lruOverseasRetrofitCacheService.put(
                    service.canonicalName,
                    retrofitService
                )
            }
            return retrofitService!! as T
        }

        /**
         * 提供pki的retrofit
         */
        fun provideOverseasRetrofit() {
            // Replacing the cache discards proxies tied to an earlier Retrofit.
            lruOverseasRetrofitCacheService = LruCache<String, Any>(cacheServiceCount)
            // The asset copy runs before initCommonCertificate, so whatever FileKit writes is in
            // place when the client is created.
            FileKit.copyAssetCert(APILibAPP.get(),
                "gwm_general.key",
                "pkey_data30"
            )
            initCommonCertificate()
            // The base URL is always APILibAPP.commonUrl, with calls subscribed on the io
            // scheduler and Gson conversion.
            mOverseasPkiRetrofit = Retrofit.Builder().baseUrl(APILibAPP.commonUrl)
                .client(overseasOkHttpClient!!)
                .addCallAdapterFactory(
                    RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io())
                )
                .addConverterFactory(GsonConverterFactory.create(Gson()))
                .build()
        }

        /**
         * The device certificate is read from a bundled asset instead of an SDK export, with
         * certChannel 0, and logging is added in every build. Interceptors run in the order added,
         * so each request passes logging, then RetryInterceptor, then the header interceptor, and
         * every retry goes through the header interceptor again.
         */
        private fun initCommonCertificate() {
            overseasOkHttpClient = OKHttpUtil.newOKHttpClient(
                context = APILibAPP.get(),
                rootInputs = APILibAPP.get().resources.openRawResource(R.raw.globalsign_chain),
                deviceCertInputs = BufferedInputStream(APILibAPP.get().resources.assets.open("gwm_general.cer")),
                certChannel = 0,
                trustManager = SSLSocketFactoryUtils.getInstance().trustManager as X509TrustManager?,
                hostnameVerifier = SSLSocketFactoryUtils.getInstance().pkiHostnameVerifier
            ).newBuilder()
                .addInterceptor(HttpLogInterceptor())
                .addInterceptor(RetryInterceptor())
                .addInterceptor(OverseasRequestHeaderInterceptor())
                .connectTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .cache(NetService.overseasHttpCache)
                .build()
        }
    }
}
