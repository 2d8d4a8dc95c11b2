/*
 * Logs each HTTP exchange that passes through an OkHttp chain. It collects the request line,
 * optional headers, the request body, the outcome and the response body into one list, then hands
 * that list to KLog.httpLog in a single call. Header and timing lines are added only when
 * APILibAPP.appInfo.isOpenMoreLog is set. The companion's isPlaintext check decides whether a body
 * is printed as text or skipped as binary, and the response always goes back to the caller
 * unchanged.
 */
package com.pelriria.base.net.interceptors

import com.pelriria.base.utils.log.KLog
import com.pelriria.configure.APILibAPP

import java.io.EOFException
import java.io.IOException
import java.nio.charset.Charset
import java.nio.charset.UnsupportedCharsetException
import java.util.concurrent.TimeUnit

import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

import okio.Buffer

class HttpLogInterceptor constructor(val tag: String = "") : Interceptor {

    companion object {
        val UTF8 = Charset.forName("UTF-8")

        /**
         * Samples at most the first 64 bytes and decodes up to 16 UTF-8 code points. Any ISO
         * control character other than whitespace, such as tab or newline, marks the buffer as
         * binary. A 10-byte buffer copies all 10 bytes and stops when they run out. A multi-byte
         * character cut off by the 64-byte limit raises EOFException, which also yields false. The
         * source buffer is copied rather than read, so its content stays in place.
         */
        internal fun isPlaintext(buffer: Buffer): Boolean {
            try {
                val prefix = Buffer()
                val byteCount = if (buffer.size < 64) buffer.size else 64L
                buffer.copyTo(prefix, 0, byteCount)
                for (i in 0..15) {
                    if (prefix.exhausted()) {
                        break
                    }
                    val codePoint = prefix.readUtf8CodePoint()
                    if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                        return false
                    }
                }
                return true
            } catch (e: EOFException) {
                return false
            }

        }
    }


    /**
     * Synchronized on the instance, so two calls through the same interceptor run one after the
     * other, including the time spent waiting on chain.proceed.
     */
    @Throws(IOException::class)
    @Synchronized
    override fun intercept(chain: Interceptor.Chain): Response {
        val logList: ArrayList<String> = ArrayList()
        val request: Request = chain.request()
        val requestBody = request.body

        logList.add("【${request.method}】 【${request.url}】")
        if (APILibAPP.appInfo.isOpenMoreLog) {
            initHeaders(logList, request.headers)
        }
        if (requestBody != null) { // MultipartBody$Part的获取
            val sbText = StringBuilder()
            // Multipart parts are listed one by one: each part's headers, then its body text.
            // Parts whose media type is image, file or video get a placeholder banner instead of
            // their bytes, and a part with no content type falls to the text branch.
            if (requestBody is MultipartBody) {
                for (part in requestBody.parts) {
                    val headers = part.headers
                    if (headers != null) {
                        for (index in 0 until headers.size) {
                            sbText.append(String.format("【%s = %s】\n", headers.name(index), headers.value(index)))
                        }
                    }
                    val mediaType = part.body.contentType()
                    when (mediaType?.type?.toLowerCase()) {
                        "image", "file", "video" -> { // 图片文件不输出
                            sbText.append("*******************************************************************\n")
                            sbText.append("***************这里是文件的数据，省略输出**************************\n")
                            sbText.append("*******************************************************************\n\n")
                        }
                        else -> sbText.append(String.format("【MultipartBody = %s】", formatBodyToString(part.body)))
                    }
                    sbText.append("\n\n")
                }

            } else {
                sbText.append(formatBodyToString(requestBody))
            }
            logList.add("【Request Body】: " + sbText)
        }

        if (APILibAPP.appInfo.isOpenMoreLog) {
            logList.add(String.format("***************** END 【%s】Request ************************************************\n\n", request.method))
        }
        val startNs = System.nanoTime()
        val response: Response
        try {
            response = chain.proceed(request)
        } catch (e: Exception) {
            logList.add("<-- HTTP FAILED: $e")
            KLog.httpLog(logList, "服务端")
            throw e
        }

        val tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs)
        val responseBody = response.body!!
        val contentLength = responseBody.contentLength()
        if (APILibAPP.appInfo.isOpenMoreLog) {
            logList.add("【code = ${response.code}】,【url = ${response.request.url}】,【${tookMs}ms】")

            initHeaders(logList, response.headers)
        }

        val source = responseBody.source()
        // Requesting Long.MAX_VALUE makes the source load the whole body into its buffer without
        // consuming it, so the caller can still read the body after logging.
        source.request(java.lang.Long.MAX_VALUE) // Buffer the entire body.
        val buffer = source.buffer

        var charset = UTF8
        val contentType = responseBody.contentType()
        if (contentType != null) {
            try {
                // An unknown charset name ends logging here and returns the response without
                // printing its body.
                charset = contentType.charset(charset)
            } catch (e: UnsupportedCharsetException) {
                logList.add("Couldn't decode the response body; charset is likely malformed.")
                logList.add("<-- END HTTP")
                KLog.httpLog(logList, "服务端")
                return response
            }

        }
        if (!isPlaintext(buffer)) {
            logList.add("<-- END HTTP (binary ${buffer.size}-byte body omitted)")
            KLog.httpLog(logList, "服务端")
            return response
        }

        // Only a declared length of zero skips the dump; an unknown length (-1) still prints
        // whatever was buffered. Reading a clone leaves the buffered bytes for downstream readers.
        if (contentLength != 0L) {
            logList.add("↓↓↓↓↓↓↓↓↓↓↓↓【Response Data】↓↓↓↓↓↓↓↓↓↓↓")
            logList.add(buffer.clone().readString(charset!!))
        }

        logList.add("<-- END HTTP (" + buffer.size + " -byte body)")
        KLog.httpLog(logList, "服务端")

        return response
    }

    /**
     * requestBodyToString
     */
    private fun formatBodyToString(requestBody: RequestBody): String {
        // Writes the body into a fresh buffer and decodes it with its declared charset or UTF-8. A
        // binary body yields an empty string, and an IOException yields a fixed error text.
        return try {
            val buffer = Buffer()
            requestBody.writeTo(buffer)
            var charset = UTF8
            val contentType = requestBody.contentType()
            if (contentType != null) {
                charset = contentType.charset(charset)
            }
            if (isPlaintext(buffer)) {
                buffer.readString(charset!!)
            } else {
                ""
            }
        } catch (e: IOException) {
            e.printStackTrace()
            "解析错误"
        }
    }

    private fun initHeaders(logList: ArrayList<String>, headers: Headers) {
        val headersCount = headers.size
        for (i in 0 until headersCount) {
            val name = headers.name(i)
            val value = headers.value(i)
            logList.add(String.format("【%s = %s】", name, value))
        }
    }

    /**
     * True when Content-Encoding is present and is anything other than identity, for example gzip.
     */
    private fun bodyEncoded(headers: Headers): Boolean {
        val contentEncoding = headers.get("Content-Encoding")
        return contentEncoding != null && !contentEncoding.equals("identity", ignoreCase = true)
    }


}
