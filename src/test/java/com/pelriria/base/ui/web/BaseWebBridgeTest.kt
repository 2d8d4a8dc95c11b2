/*
 * Each test opens the base browser with a logged-in user and calls the JavaScript bridge from the
 * Java side. The shadow returns the interface object the DWebView registered under BRIDGE_NAME,
 * and its call(method, args) is invoked by reflection, as a page's bridge call would arrive.
 * Answers come back as JSON strings holding code and data: an unknown method answers code -1, and
 * an async call answers by evaluating script on the view.
 */
package com.pelriria.base.ui.web

import android.app.Activity
import android.webkit.CookieManager
import com.hjq.base.R
import com.pelriria.base.manage.UserSingleton
import com.pelriria.base.ui.web.dsbridge.DWebView
import com.pelriria.configure.APILibAPP
import com.pelriria.server.TestApp
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The base browser (/webview/base) and the bridge its pages call: JsBridgeApi under Controller,
 * NativeController and Storage.
 */
@RunWith(RobolectricTestRunner::class)
class BaseWebBridgeTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = TestApp.pointAppAtBackend()
    }

    @Before
    fun setUp() {
        TestApp.reset()
        TestApp.agreed()
        TestApp.loginAs("13800000001")
    }

    private val url get() = APILibAPP.getBaseH5Url() + "activity?activityId=A1"

    private fun open(): BaseWebViewActivity = TestApp.open("/webview/base") { withString("COM_URL", url) }

    /** What a page does: `_dsbridge.call("Namespace.method", '{"data": ..., "callback": ...}')`. */
    private fun BaseWebViewActivity.call(method: String, args: String): JSONObject {
        val web = findViewById<DWebView>(R.id.web_view)
        val bridge = shadowOf(web).getJavascriptInterface(DWebView.BRIDGE_NAME)
        // The shadow returns the registered interface as a plain Object, so call is looked up by
        // name with two String parameters and made accessible before it is invoked.
        val call = bridge.javaClass.getMethod("call", String::class.java, String::class.java)
        call.isAccessible = true
        return JSONObject(call.invoke(bridge, method, args) as String)
    }

    @Test
    fun loadsTheUrlWithTheTokenInItsCookies() {
        val activity = open()
        assertEquals(url, shadowOf(activity.findViewById<DWebView>(R.id.web_view)).lastLoadedUrl)
        // Cookies are read for the domain that Cookie.getDomain derives from the URL, and must
        // carry the logged-in user's access token.
        val cookies = CookieManager.getInstance().getCookie(Cookie.getDomain(url))
        assertTrue(cookies, cookies.contains("accessToken=" + UserSingleton.getAccessToken()))
    }

    @Test
    fun pageCallsReachEachNamespaceAndAnswer() {
        val activity = open()
        val info = activity.call("Storage.getSysInfo", "{}")
        assertEquals(0, info.getInt("code"))
        assertEquals("android", info.getJSONObject("data").getString("platform"))

        // appBrand answers with a plain string in data, not a JSON object.
        assertEquals("1", activity.call("NativeController.appBrand", "{\"data\":{}}").getString("data"))
        assertEquals(-1, activity.call("Storage.noSuchMethod", "{}").getInt("code"))

        // Controller.close finishes the activity with RESULT_OK and puts the call's data in the
        // result extra.
        activity.call("Controller.close", "{\"data\":\"paid\"}")
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("paid", shadowOf(activity).resultIntent.getStringExtra("result"))
    }

    @Test
    fun anAsyncCallAnswersThroughTheCompletionHandler() {
        val activity = open()
        activity.call("NativeController.cancelDownload", "{\"data\":{\"url\":\"$url\"},\"callback\":\"onCancelled\"}")
        val js = shadowOf(activity.findViewById<DWebView>(R.id.web_view)).lastEvaluatedJavascript
        // The answer reaches the page as evaluated script that names the callback on window and
        // contains a delete, which is all the test checks.
        assertTrue(js, js.contains("window[\"onCancelled\"]") && js.contains("delete"))
    }
}
