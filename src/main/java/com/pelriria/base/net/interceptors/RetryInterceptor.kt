package com.pelriria.base.net.interceptors

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * @description(描述)： 自动重试拦截器
 */
class RetryInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
        val request = chain.request()
        var response = chain.proceed(request)
        var retryNum = 0
        //如果接口访问失败，就循环请求，最多重试 maxRetryNum 次
        while (!response.isSuccessful && retryNum < maxRetryNum) {
            // The counter is local to this call, so each request gets its own retries.
            retryNum++
            response.close()
            response = chain.proceed(request)
        }
        return response
    }

    companion object {
        private const val TAG = "RetryInterceptor"

        private const val maxRetryNum = 5
    }
}
