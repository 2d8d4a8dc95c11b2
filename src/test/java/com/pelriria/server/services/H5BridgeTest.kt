/*
 * Calls methods of the base web page's Controller bridge as page script would, then reads the
 * reply that the app sends back into the WebView. pageOpen logs in and opens the web page at the
 * backend's feedback URL before each test, which sets the page and webView fields every test uses.
 * pageCalls goes through the dsbridge JavaScript interface by reflection and names answer as the
 * callback. answer waits for the evaluated script that mentions that callback and parses the JSON
 * argument out of it. One test drives the album picker and checks the uploaded bytes, and the
 * other simulates a GPS fix and checks the coordinates.
 */
package com.pelriria.server.services

import android.Manifest
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.location.Location
import android.location.LocationManager
import android.webkit.WebView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.hjq.base.R
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import com.pelriria.base.ui.web.BaseWebViewActivity
import com.pelriria.server.TestApp
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.net.URL
import java.time.Duration

/** Calls that a page of the base browser makes through its bridge (Controller), answered to the page. */
@RunWith(RobolectricTestRunner::class)
class H5BridgeTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = TestApp.pointAppAtBackend()
    }

    /**
     * Assigned in pageOpen before every test, and read by the helpers below.
     */
    private lateinit var page: BaseWebViewActivity
    private lateinit var webView: WebView

    @Before
    fun pageOpen() {
        TestApp.reset()
        TestApp.loginAs("13800000001")
        // COM_URL makes the base web page load the backend's feedback page.
        page = TestApp.open("/webview/base") { withString("COM_URL", TestApp.backend.baseUrl() + "se/feedback") }
        webView = page.findViewById(R.id.web_view)
    }

    /** The page calls Controller.method(data) as dsbridge pages do, asking for its answer in window.answer. */
    private fun pageCalls(method: String, data: String) {
        // Gets the object the WebView registered as _dsbridge and invokes its call method by
        // reflection, with a Controller-qualified method name and a JSON body whose callback is
        // answer.
        val bridge = shadowOf(webView).getJavascriptInterface("_dsbridge")
        bridge.javaClass.getMethod("call", String::class.java, String::class.java).apply { isAccessible = true }
            .invoke(bridge, "Controller.$method", """{"data":$data,"callback":"answer"}""")
    }

    /** The value handed to window.answer. */
    private fun answer(): JSONObject {
        // Polls until a script that mentions "answer" has been evaluated, then cuts the JSON
        // between apply(window,[ and the final ]); so a script ending in
        // apply(window,[{"url":...}]); yields {"url":...}.
        TestApp.idleUntil { shadowOf(webView).lastEvaluatedJavascript?.contains("\"answer\"") == true }
        val script = shadowOf(webView).lastEvaluatedJavascript
        return JSONObject(script.substringAfter("apply(window,[").substringBeforeLast("]);"))
    }

    /** An H5 uploadImg picks a picture from the album, uploads it and answers the page with its URL. */
    @Test
    fun uploadImgAnswersWithTheUploadedUrl() {
        pageCalls("uploadImg", """{"imgMaxCount":1}""")
        TestApp.idleUntil { page.supportFragmentManager.fragments.any { it is DialogFragment } }
        val choices = (page.supportFragmentManager.fragments.first { it is DialogFragment } as DialogFragment)
            .dialog!!.findViewById<RecyclerView>(R.id.item_recyclerView)
        // The dialog's list is measured and laid out by hand at 1080 by 1920 so it has child views
        // to click.
        choices.measure(0, 0)
        choices.layout(0, 0, 1080, 1920)
        // The picker ignores a second open within 600 ms of its last (elapsedRealtime, which starts near 0 here)
        ReflectionHelpers.setStaticField(DoubleUtils::class.java, "lastClickTime", 0L)
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        // Clicking the second choice in the list starts the picture selector.
        choices.getChildAt(1).performClick()

        // Started activities are taken off the queue until the selector's turns up, skipping any
        // others the click started.
        val picker = generateSequence { shadowOf(page).nextStartedActivityForResult }
            .first { it.intent.component?.className == PictureSelectorSupporterActivity::class.java.name }
        val photo = File(page.filesDir, "photo.png")
        photo.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // realPath and path both point at the written file, and the MIME type marks it as a PNG.
        val chosen = LocalMedia().apply { realPath = photo.path; path = photo.path; mimeType = "image/png" }
        // putIntentResult builds the result intent the selector returns, carrying the chosen file.
        shadowOf(page).receiveResult(picker.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(arrayListOf(chosen)))

        val urls = JSONArray(answer().getString("url"))
        // The first URL in the answer must serve exactly the bytes of the uploaded file.
        assertArrayEquals(photo.readBytes(), URL(urls.getString(0)).readBytes())
    }

    /** locationInfo asks for the location permission and answers the page with where the phone is. */
    @Test
    fun locationInfoAnswersWithTheLocation() {
        // Permission, an enabled GPS provider and a simulated fix are all set up before the page
        // asks, so the request can be answered at once.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val locationManager = page.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 31.23; longitude = 121.47 })

        pageCalls("locationInfo", "{}")

        val where = answer()
        // The coordinates come back as strings holding the simulated values.
        assertEquals("31.23", where.getString("latitude"))
        assertEquals("121.47", where.getString("longitude"))
    }
}
