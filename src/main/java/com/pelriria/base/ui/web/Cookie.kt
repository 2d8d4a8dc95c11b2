/*
 * Builds cookie strings from JsBridgeApi.jsCookieParam entries and writes them into the WebView
 * CookieManager for a URL's host. The two string builders produce a bracketed, semicolon-joined
 * list of key=value pairs and skip null or empty values. The second builder also drops
 * accessToken. initCookie collects the same non-empty pairs and passes them to syncCookie.
 * syncCookie clears session cookies, sets each pair with domain, path and a six-month expiry, then
 * flushes.
 */
package com.pelriria.base.ui.web

import android.content.Context
import android.os.Build
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.ValueCallback

import com.pelriria.base.ui.web.jsapi.JsBridgeApi
import com.pelriria.base.utils.log.DLog

import java.net.URL
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

object Cookie {

    fun getCookieString():String {
        val sb: StringBuffer = StringBuffer().append("[")
        JsBridgeApi.jsCookieParam().forEach {
            val key=it.key
            val value=it.value
            if (! value.isNullOrEmpty()) {
                // A separator is added only after the first pair, so {a=1, b=, c=3} yields
                // [a=1;c=3].
                if ("[" != sb.toString()) {
                    sb.append(";")
                }
                sb.append(key + "=" + value)
            }
        }
        return sb.append("]").toString()
    }

    fun getCookieDeleteAccessTokenString():String {
        val sb: StringBuffer = StringBuffer().append("[")
        JsBridgeApi.jsCookieParam().forEach {
            val key=it.key
            val value=it.value
            if (! value.isNullOrEmpty() && key!="accessToken") {
                if ("[" != sb.toString()) {
                    sb.append(";")
                }
                sb.append(key + "=" + value)
            }
        }
        return sb.append("]").toString()
    }

    fun initCookie(context: Context?, url: String, callBack: ValueCallback<Boolean>?=null){

        val cookieList: MutableList<String> = ArrayList()

        JsBridgeApi.jsCookieParam().forEach {
            val key=it.key
            val value=it.value
            if(value.isNullOrEmpty()) return@forEach

             cookieList.add("$key=$value")
        }

        // Counts setCookie callbacks and reports true once the count reaches cookieList.size,
        // whatever each result was. With an empty list no setCookie runs, so callBack never fires.
        var syncCookieTime = 0
        syncCookie(context,url ,cookieList ) {
            syncCookieTime++
            if (syncCookieTime >= cookieList.size) {
                callBack?.onReceiveValue(true)
            }
        }
    }


    /**
     * 清除会话 Cookie 后，为 url 所在域名写入 cookieList 中的 Cookie
     */
    fun syncCookie( context: Context?,url: String, cookieList: List<String>, callBack: ValueCallback<Boolean>) {

        // Before Lollipop, the legacy CookieSyncManager must exist before sync() is called below.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            CookieSyncManager.createInstance(context)
        }
        //允许接受Cookie
        CookieManager.setAcceptFileSchemeCookies(true)
        CookieManager.getInstance().setAcceptCookie(true)
        CookieManager.setAcceptFileSchemeCookies(true)
        val cookieManager: CookieManager = CookieManager.getInstance()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Session cookies are cleared with no completion callback before the new cookies are
            // set.
            cookieManager.removeSessionCookies(null)
            cookieManager.flush()
        } else {
            cookieManager.removeSessionCookie()
            CookieSyncManager.getInstance().sync()
        }

        //开启Cookie.
        cookieManager.setAcceptCookie(true)
        val cookieDomain: String = getDomain(url)
        val cookieExpires: String = getExpires()
        for (cookie in cookieList) {
            // For pair token=abc and host h, this builds token=abc;domain=h;path=/;expires=<date>.
            // The host alone is also the URL given to setCookie.
            val cookieValue = "$cookie;domain=$cookieDomain;path=/;expires=$cookieExpires"
            cookieManager.setCookie(cookieDomain, cookieValue,callBack)
        }
        DLog.d( "cookies = " + cookieList.size + " set for " + cookieDomain)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.flush()
        } else {
            CookieSyncManager.getInstance().sync()
        }
    }

    /**
     * Logs the error and falls back to an empty domain when the URL cannot be parsed.
     */
    fun getDomain(url: String): String {
        var domain = ""
        try {
            domain = URL(url).host
        } catch (e: Exception) {
            DLog.e(e.toString())
        }
        return domain
    }

    /**
     *  默认过期时间为6个月
     */
    fun getExpires(): String {
        val calendar = Calendar.getInstance()
        // GMT timestamp in the US locale, so day and month names stay English on any device
        // locale.
        val format = SimpleDateFormat("EEE d MMM yyyy HH:mm:ss 'GMT'", Locale.US)
        format.timeZone = TimeZone.getTimeZone("GMT")
        // 3600*1000*24 is 86,400,000 ms per day; times 183L gives 15,811,200,000 ms. The L makes
        // the product a Long.
        return format.format(calendar.time.time + 3600 * 1000 * 24 * 183L)
    }
}
