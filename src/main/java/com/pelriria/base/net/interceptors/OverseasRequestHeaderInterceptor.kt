/*
 * Adds a signed set of headers to every outgoing request and checks each response for a
 * token-refresh error code. singHeaderSignature builds the header map; getFormatUrl,
 * getFormatParameter and toURLEncoded feed the SHA-256 signature that the server can recompute
 * from the same inputs. intercept applies the headers, proceeds, then peeks at the buffered body.
 * When the body's errorCode matches TOKEN_DATED, it calls tokenModel.syncRefreshToken() and either
 * returns a synthetic response, the original response, or a re-signed retry carrying the new
 * token. Any exception from that path becomes a status-200 response whose BaseBean body carries an
 * error code, built by handleException.
 */
package com.pelriria.base.net.interceptors

import com.google.gson.Gson
import com.hjq.base.R
import com.pelriria.base.net.bean.BaseBean
import com.pelriria.base.utils.CommonUtils
import com.pelriria.base.utils.DeviceIdUtils
import com.pelriria.base.utils.JsonKeySortUtil
import com.pelriria.base.utils.JsonUtil
import com.pelriria.base.utils.LanguageUtil
import com.pelriria.base.utils.NetUtils
import com.pelriria.base.utils.ResourceUtils
import com.pelriria.base.utils.TimeUtils
import com.pelriria.base.utils.encryption.MessageDigestUtils
import com.pelriria.base.utils.log.KLog
import com.pelriria.base.utils.logInfo
import com.pelriria.configure.APILibAPP
import com.pelriria.configure.AppInfo
import com.pelriria.http.model.TokenModel
import java.io.EOFException
import java.io.IOException
import java.net.Inet4Address
import java.net.NetworkInterface
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.URLEncoder
import java.nio.charset.Charset
import java.util.Locale
import java.util.TimeZone
import java.util.TreeSet
import java.util.UUID
import kotlin.random.Random
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer

class OverseasRequestHeaderInterceptor : Interceptor {

    private val UTF_8: Charset = Charset.forName("UTF-8")
    /**
     * The response's errorCode is compared with this value to decide whether to run the token
     * refresh path.
     */
    private val TOKEN_DATED: String = "550004"
    /**
     * Created on first use and then shared by every call through this interceptor instance, so
     * tempToken set by a refresh persists until intercept clears it after a retry.
     */
    private val tokenModel: TokenModel by lazy { TokenModel() }

    override fun intercept(chain: Interceptor.Chain): Response {
        // Exceptions from signing, proceeding or the refresh path end up in handleException, so
        // callers get a synthetic response instead of an exception.
        return try {
            // Lines collected here are only emitted when isOpenMoreLog is set.
            val logList = mutableListOf<String>()

            // 请求信息
            val originalRequest = chain.request()
            var urlTemp = originalRequest.url.toUrl()
            logList.add("准备请求：$urlTemp")
            // accessToken
            var accessToken: String? = APILibAPP.accessToken

            // 添加请求头
            val hashMapHeader: HashMap<String, String> = singHeaderSignature(originalRequest)
            // A token header is added only when an access token exists; requests whose URL
            // contains "refreshToken" send it as an empty string.
            if (null != accessToken) { // token 添加正式/临时accessToken
                urlTemp = originalRequest.url.toUrl()
                accessToken =
                    if (urlTemp.toString()
                            .contains("refreshToken")
                    ) "" else accessToken
                hashMapHeader["token"] = accessToken
            }

            val requestBuilder: Request.Builder = originalRequest.newBuilder()
            // Removing before adding makes each signed header replace a same-named header on the
            // original request instead of appearing twice.
            hashMapHeader.keys.forEach {
                requestBuilder.removeHeader(it)
                // The key comes from the same map, so the lookup finds a value and the throw
                // branch is not reached.
                requestBuilder.addHeader(it, hashMapHeader[it] ?: throw IllegalStateException(""))
                // token 不写入日志
                logList.add("$it  : ${if (it == "token") "***" else hashMapHeader[it]}")
            }
            if(APILibAPP.appInfo.isOpenMoreLog){
                logList.let { KLog.httpLog(it ,"服务端") }
            }

            val formatUrl = getFormatUrl(originalRequest.url)
            logInfo("formatUrl == $formatUrl   endsWith saveComparison == ${formatUrl.endsWith("saveComparison")}")
            // addHeader appends, so for these two endpoints a Content-Type header set on the
            // original request is not removed.
            if (formatUrl.endsWith("saveComparison") || formatUrl.endsWith("uploadPhysicalExamination")) {
                requestBuilder.addHeader("Content-Type", "application/x-www-form-urlencoded")
            }
            val request: Request = requestBuilder.build()
            var response = chain.proceed(request)
            try {
                // 读取服务器返回的结果
                val responseBody = response.body
                // Requesting Long.MAX_VALUE buffers the whole body, and reading a clone leaves the
                // original buffer unread for whoever consumes the response later.
                val source = responseBody!!.source()
                source.request(Long.MAX_VALUE) // Buffer the entire body.
                val buffer = source.buffer
                val bufferClone = buffer.clone()
                val responseBodyString = bufferClone.readString(UTF_8)
                // token 过期
                val tempData = Gson().fromJson(responseBodyString, BaseBean::class.java)
                if (tempData != null && tempData.errorCode == TOKEN_DATED) {
                    // The type of the result picks the branch: a retrofit Response with a BaseBean
                    // body yields a synthetic response, an empty String yields the original
                    // response, and any other value is cast to String and used as the new token.
                    val any = tokenModel.syncRefreshToken()
                    if (any is retrofit2.Response<*> && any.body() is BaseBean<*>) {
                        response.close()
                        // The caller receives the refresh call's status and BaseBean fields in
                        // place of the original endpoint's body, attached to a placeholder
                        // localhost request.
                        return okhttp3.Response.Builder()
                            .code(any.code())
                            .message(any.message())
                            .body(
                                ResponseBody.create(
                                    null, JsonUtil.objectToJson(
                                        BaseBean<Any>(
                                            (any.body() as BaseBean<*>).success,
                                            (any.body() as BaseBean<*>).operation,
                                            (any.body() as BaseBean<*>).errorCode,
                                            (any.body() as BaseBean<*>).errorMessage,
                                            (any.body() as BaseBean<*>).code,
                                            (any.body() as BaseBean<*>).description
                                        )
                                    )
                                )
                            )
                            .protocol(Protocol.HTTP_2)
                            .request(Request.Builder().url("http://localhost/").build())
                            .build()
                    } else {
                        if (any is String && any.isEmpty()) { // 刷新token异常时返回原始响应
                            return response
                        }

                        /* 重新请求接口 */
                        val hashMapHeaderTemp: HashMap<String, String> =
                            singHeaderSignature(request)
                        // The request is signed again so the retry carries a fresh timestamp and
                        // nonce, not the values from the first attempt.
                        val requestBuilderTemp: Request.Builder = request.newBuilder()
                        hashMapHeaderTemp.keys.forEach {
                            // header() replaces any existing value, unlike the addHeader used for
                            // the first attempt.
                            requestBuilderTemp.header(it, hashMapHeaderTemp[it] ?: "")
                        }
                        requestBuilderTemp.removeHeader("token")
                        requestBuilderTemp.header(
                            "token",
                            any as String
                        )
                        // Cleared after its value has been placed on the retry.
                        tokenModel.tempToken = ""

                        // The first response is closed only after the retry has returned.
                        val retryResponse = chain.proceed(requestBuilderTemp.build())
                        response.close()
                        return retryResponse
                    }
                }
            } catch (e: Exception) {

            }
            // Reached when the error code does not match or when reading or parsing the body
            // throws inside the inner try.
            response
        } catch (e: Exception) {
            handleException(e, chain)
        }
    }

    private fun handleException(e: Exception, chain: Interceptor.Chain): Response {
        // Every fallback uses HTTP 200, so callers parse the body as an ordinary BaseBean: 200001
        // for a timeout, 200002 when there is no network, 200003 otherwise.
        return if (e is SocketTimeoutException) { // 请求超时
            Response.Builder()
                .body(
                    ResponseBody.create(
                        null, JsonUtil.objectToJson(
                            BaseBean<Any>(
                                false,
                                errorCode = "200001",
                                description = ResourceUtils.getString(R.string.network_time_out),
                                data = "data"
                            )
                        )
                    )
                ).code(200).message("SocketTimeoutException").protocol(Protocol.HTTP_2)
                .request(chain.request()).build()
        } else {
            var baseBean = BaseBean<Any>(
                false,
                errorCode = "200003",
                description = ResourceUtils.getString(R.string.network_fail),
                data = "data"
            )
            // If the connectivity check itself throws, the generic 200003 body is kept.
            try {
                if (!NetUtils.isNetworkConnected()) { // 网络未链接
                    baseBean = BaseBean<Any>(
                        false,
                        errorCode = "200002",
                        description = ResourceUtils.getString(R.string.network_no_network),
                        data = "data"
                    )
                }
            } catch (ex: Exception) {
            }
            // The response message carries the exception's class name, e.g.
            // "java.net.ConnectException".
            Response.Builder().body(
                ResponseBody.create(null, JsonUtil.objectToJson(baseBean))
            ).code(200).message(e.javaClass.name).protocol(Protocol.HTTP_2).request(chain.request()).build()
        }
    }

    /**
     * @description 添加签名
     */
    private fun singHeaderSignature(request: Request): HashMap<String, String> {
        val parameter = HashMap<String, String>(19)
        // The same timestamp and nonce go into both the signed string and the headers, so the
        // server can rebuild the signature.
        val timestamp = System.currentTimeMillis()
        val urlData = request.url
        val random = getRandomString()
        // The signed string is method + path + appkey/nonce/timestamp entries + formatted
        // parameters + appSec, with whitespace stripped, then URL-encoded and hashed. For GET
        // /v1/a?b=2 in the default branch it is
        // "GET/v1/abt-auth-appkey:Kbt-auth-nonce:Nbt-auth-timestamp:Tb=2S".
        val xAuth =
            if (APILibAPP.appInfo.appChannel == AppInfo.CHANNEL_RU || APILibAPP.appInfo.appChannel == AppInfo.CHANNEL_RU_TANK) {
                val gwm = "gwm-auth-appkey:${APILibAPP.appKey}" + "gwm-auth-nonce:${random}" + "gwm-auth-timestamp:${timestamp}"
                MessageDigestUtils.sha256(
                    toURLEncoded(
                        ("${request.method}" +
                                getFormatUrl(urlData) +
                                gwm +
                                getFormatParameter(request) +
                                "${APILibAPP.appSec}").replace(Regex("\\s*|\t|\r|\n"), "")
                    )
                )
            } else {
                val gwm = "bt-auth-appkey:${APILibAPP.appKey}" + "bt-auth-nonce:${random}" + "bt-auth-timestamp:${timestamp}"

                MessageDigestUtils.sha256(
                    toURLEncoded(
                        ("${request.method}" +
                                getFormatUrl(urlData) +
                                gwm +
                                getFormatParameter(request) +
                                "${APILibAPP.appSec}").replace(Regex("\\s*|\t|\r|\n"), "")
                    )
                )
            }

        // The header prefix must match the prefix used in the signed string for the same channel.
        if (APILibAPP.appInfo.appChannel == AppInfo.CHANNEL_RU || APILibAPP.appInfo.appChannel == AppInfo.CHANNEL_RU_TANK) {
            parameter["gwm-auth-appkey"] = APILibAPP.appKey
            parameter["gwm-auth-timestamp"] = "$timestamp"
            parameter["gwm-auth-sign"] = xAuth
            parameter["gwm-auth-nonce"] = random
        } else {
            parameter["bt-auth-appkey"] = APILibAPP.appKey
            parameter["bt-auth-timestamp"] = "$timestamp"
            parameter["bt-auth-sign"] = xAuth
            parameter["bt-auth-nonce"] = random
        }

        parameter["ip"] = getIpAddressString()
        parameter["rs"] = "2"
        parameter["appId"] = APILibAPP.appInfo.appConfig.appId
        parameter["brand"] = APILibAPP.appInfo.brand
        parameter["terminal"] = APILibAPP.appInfo.terminal
        parameter["enterpriseId"] = "CC01"
        parameter["systemType"] = "1"
        parameter["cVer"] = CommonUtils.getVersionName()
        val timeZoneKey = "timeZone"
        // Short display name with daylight time requested.
        parameter[timeZoneKey] = TimeZone.getDefault().getDisplayName(true, TimeZone.SHORT) // 时区
        val channelKey = "channel"
        parameter[channelKey] = "APP"
        val languageValueKey = "language"
        parameter[languageValueKey] =  LanguageUtil.selectedLanguageValue
        val regionCodeKey = "regionCode"
        parameter[regionCodeKey] = LanguageUtil.regionCode ?: ""
        parameter["country"] = APILibAPP.channelInfo.abbreviation

        // applyCertificate 请求使用随机值，其余请求使用设备 id
        val userId: String = kotlin.run {
            // Certificate requests get 32 hex characters from a dashless UUID plus the current
            // timestamp; every other request uses the device id, or an empty string when none is
            // available.
            val userId = if (urlData.toUrl().toString().contains("applyCertificate")) {
                val blockUUID = UUID.randomUUID().toString()
                "${blockUUID.replace("-", "")}${TimeUtils.getCurrentTimestamp()}"
            } else {
                DeviceIdUtils.getDeviceId(APILibAPP.get()) ?: ""
            }
            userId
        }

        parameter["iccid"] = userId
        return parameter
    }


    /**
     * get和post的请求参数，拼接成类似 a=123b=456 的字符串
     */
    private fun getFormatParameter(request: Request): String {
        // Methods other than exactly "GET" or "POST" add nothing to the signed string.
        return when (request.method) {
            "GET" -> {
                formatGETParameter(request.url) // GET请求参数在url上
            }
            "POST" -> {
                val formatParameter = StringBuffer()
                // POST signs both query parameters and the body, in that order.
                formatParameter.append(formatGETParameter(request.url)) // 请求参数在url上
                if (null != request.body) { // 在Post的 body,非Multipart 中
                    formatParameter.append(formatPOSTBody(request.body!!))
                }
                formatParameter.toString()
            }
            else -> {
                ""
            }
        }
    }

    /**
     * application 类型的 body 转为 json= 开头的字符串
     */
    private fun formatPOSTBody(body: RequestBody): String {
        val mediaType = body.contentType()
        // Only media types whose type contains "application" are signed, e.g. application/json.
        // Multipart or text bodies contribute "", and a body { "a": 1 } becomes json={"a":1}.
        return if (null != mediaType && mediaType.type.contains("application")) {
            "json=${formatBodyToString(body)}".replace(Regex("\\s*|\t|\r|\n"), "")
        } else {
            ""
        }
    }

    /**
     * body 转 string
     * @param requestBody 请求体
     */
    private fun formatBodyToString(requestBody: RequestBody): String {
        // The body is written into a fresh buffer; the charset comes from the content type, else
        // UTF-8. Binary content or an IOException yields "".
        return try {
            val buffer = Buffer()
            requestBody.writeTo(buffer)
            val charset = requestBody.contentType()
                ?.charset(Charset.forName("UTF-8")) ?: Charset.forName("UTF-8")
            if (isPlaintext(buffer)) {
                buffer.readString(charset)
            } else ""
        } catch (e: IOException) {
            e.printStackTrace()
            ""
        }
    }

    /* ----------------------------------------private----------------------------------------------- */

    /*
     *是否是可读的字符串
     * @param buffer 请求流
     * @return boolean true是可读文本信息
     */
    private fun isPlaintext(buffer: Buffer): Boolean {
        return try {
            val prefix = Buffer()
            // At most the first 64 bytes are copied, so large bodies are not fully scanned.
            val minByteCount = if (buffer.size < 64L) buffer.size else 64L
            buffer.copyTo(prefix, 0, minByteCount)
            (0..15).forEach { _ ->

                /*
                 * 如果缓冲区读完以后
                 * 没有可读的 codePoint 的情况下就不走if　直接返回true　即可
                 */
                if (prefix.exhausted()) return@forEach

                // 判断可读字符集
                val readUtf8CodePoint = prefix.readUtf8CodePoint()
                // At most 16 code points are examined; a control character other than whitespace
                // (e.g. NUL) marks the body as binary.
                if (Character.isISOControl(readUtf8CodePoint) && !Character.isWhitespace(
                        readUtf8CodePoint
                    )
                ) {
                    return@isPlaintext false
                }
            }
            true
        } catch (e: EOFException) {
            // A prefix cut in the middle of a multi-byte UTF-8 character throws EOFException and
            // counts as not text.
            false // Truncated UTF-8 sequence.
        }
    }

    /*
     * get请求参数在请求连接上
     */
    private fun formatGETParameter(httpUrl: HttpUrl): String {
        // 获取参数名
        val parameterKeys = httpUrl.queryParameterNames
        // The TreeSet drops duplicate names and sets the concatenation order to natural String
        // order.
        val variableSet = TreeSet<String>()
        parameterKeys.forEach { variableSet.add(it) }
        variableSet.sortedWith(JsonKeySortUtil.getComparator())
        val sbf = StringBuilder()
        variableSet.forEach {
            // Names are lowercased but values are not, and only the first value of a repeated name
            // is used. ?B=2&a=1 sorts "B" before "a", giving "b=2a=1".
            sbf.append("${it.lowercase(Locale.getDefault())}=${httpUrl.queryParameter(it)}")
        }
        return sbf.toString()
    }

    /**
     * get和post的请求，获取到类似 /v1/data/bind
     */
    private fun getFormatUrl(httpUrl: HttpUrl): String {
        val sbf = StringBuilder()
        // Each segment gets a leading slash; a root URL has one empty segment and yields "/".
        httpUrl.pathSegments.forEach {
            sbf.append("/$it")
        }
        return sbf.toString()
    }


    private fun toURLEncoded(paramString: String?): String {
        return if (paramString == null) {
            ""
        } else {
            // A null input gives ""; otherwise the text is URL-encoded as UTF-8, e.g. "a b"
            // becomes "a+b".
            String(paramString.toByteArray(), Charset.forName("UTF-8")).let {
                URLEncoder.encode(it, "UTF-8")
            }
        }
    }

    private fun getRandomString(): String {
        // The nonce is the first 16 characters of a SHA-256 of the current nanoTime.
        val nanoTime = System.nanoTime().toString()
        var sha256: String = MessageDigestUtils.sha256(nanoTime)
        // Padding ensures at least 16 characters, so subSequence(0, 16) cannot go out of range.
        if (sha256.length < 16) {
            sha256 += "" + Math.abs(Random.nextLong()) + "0000000000000000"
        }
        return sha256.subSequence(0, 16).toString()
    }

    /**
     * 获取 ip 地址
     *
     * @return String
     */
    private fun getIpAddressString(): String {
        try {
            val enNetI =
                NetworkInterface
                    .getNetworkInterfaces()
            while (enNetI.hasMoreElements()) {
                val netI = enNetI
                    .nextElement()
                val enumIpAddr = netI
                    .inetAddresses
                while (enumIpAddr.hasMoreElements()) {
                    val inetAddress = enumIpAddr.nextElement()
                    // Interfaces and addresses are visited in enumeration order, and the first
                    // IPv4 address that is not loopback is returned.
                    if (inetAddress is Inet4Address && !inetAddress.isLoopbackAddress) {
                        return inetAddress.getHostAddress()
                    }
                }
            }
        } catch (ex: SocketException) {
            ex.printStackTrace()
        }
        return "0.0.0.0"
    }
}
