package com.pelriria.server.services

import android.app.Activity
import android.content.Intent
import android.widget.Button
import com.hjq.base.R
import com.huawei.hms.hmsscankit.RemoteView
import com.pelriria.base.ui.scan.ScanActivity
import com.pelriria.base.ui.scan.ScanLoginEngineActivity
import com.pelriria.base.ui.web.BaseWebViewActivity
import com.pelriria.scan.QRCodeUtils
import com.pelriria.scan.ScanView
import com.pelriria.server.TestApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The QR scanner (/base/scan/activity): what the camera reads decides the next page. */
@RunWith(RobolectricTestRunner::class)
class ScanLoginTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = TestApp.pointAppAtBackend()
    }

    @Before
    fun loggedIn() {
        TestApp.reset()
        TestApp.loginAs("13800000001")
    }

    /** Shows the code to the scanner's camera. */
    private fun ScanActivity.sees(text: String) {
        (findViewById<ScanView>(R.id.scan_view).getChildAt(0) as RemoteView).previewFrame(QRCodeUtils.generateQRCode(text))
    }

    /** A scanned "HU" code opens the engine-login page, which confirms the login with the server; the scanner closes after. */
    @Test
    fun headUnitCodeLogsTheHeadUnitIn() {
        val code = TestApp.backend.headUnitQrCode("LSV0000000HU00001")
        val scanner = TestApp.open<ScanActivity>("/base/scan/activity")

        scanner.sees(code)
        val page = TestApp.next<ScanLoginEngineActivity>()
        val login = page.findViewById<Button>(R.id.btn_login)
        TestApp.idleUntil { login.isEnabled }
        login.performClick()
        TestApp.idleUntil { page.isFinishing }

        assertEquals("u1001", TestApp.backend.headUnitLogin(code))
        val result = shadowOf(page)
        shadowOf(scanner).receiveResult(page.intent, result.resultCode, result.resultIntent)
        assertTrue(scanner.isFinishing)
    }

    /** An http link with an orderId opens the web page on the store. */
    @Test
    fun shopLinkOpensTheWebPage() {
        val scanner = TestApp.open<ScanActivity>("/base/scan/activity")

        scanner.sees("https://shop.example/qr?orderId=7&storeId=3")

        val app = shadowOf(RuntimeEnvironment.getApplication())
        var page: Intent? = null
        TestApp.idleUntil { app.nextStartedActivity?.also { page = it } != null }
        assertEquals(BaseWebViewActivity::class.java.name, page!!.component!!.className)
        assertTrue(page!!.getStringExtra("COM_URL")!!.endsWith("store?storeId=3"))
    }
}
