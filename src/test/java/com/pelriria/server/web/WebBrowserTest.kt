/*
 * Tests WebViewActivity, WebViewFragment and the "android" JavaScript interface that their pages
 * call. Before each test, consent is given and the SDK is set up. Pages are opened from a plain
 * host activity, and the bridge object is taken from the browser's shadow so its methods can be
 * called the way a page would call them. Results are read from shadows (loaded URLs, history,
 * evaluated JavaScript, started intents, toasts) and from the app's two buses, ShuZiBus and
 * LiveDataBus. Where a bridge call posts to the main thread, the main looper is idled before its
 * effect is checked.
 */
package com.pelriria.server.web

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.KeyEvent
import androidx.fragment.app.FragmentActivity
import com.pelriria.base.bus.BusCallback
import com.pelriria.base.bus.BusInterface
import com.pelriria.base.bus.ShuZiBus
import com.pelriria.base.bus.bean.BusStringMsg
import com.pelriria.base.manage.UserSingleton
import com.pelriria.base.utils.LiveDataBus
import com.pelriria.configure.APILibAPP
import com.pelriria.http.model.changeVisitTimeLiveBusKey
import com.pelriria.server.R
import com.pelriria.server.TestApp
import com.pelriria.server.app.ShuApplication
import com.pelriria.server.ui.activity.OpenPDFActivity
import com.pelriria.server.widget.BrowserView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The in-app browser, the calls its pages make through the "android" bridge and
 * the PDF page it opens.
 */
@RunWith(RobolectricTestRunner::class)
class WebBrowserTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = TestApp.pointAppAtBackend()
    }

    /**
     * Runs before each test with consent stored, so the browser opens without the privacy sheet.
     */
    @Before
    fun setUp() {
        TestApp.reset()
        TestApp.agreed()
        // as SplashActivity does once the user has agreed
        ShuApplication.initSdk(RuntimeEnvironment.getApplication())
    }

    /** Opens the browser as the app's pages do, through WebViewActivity.start. */
    private fun open(url: String): WebViewActivity {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        WebViewActivity.start(host, url)
        // TestApp.next returns the page that start launched, so callers work with the browser and
        // not with the host.
        return TestApp.next()
    }

    private fun WebViewActivity.browser(): BrowserView = findViewById(R.id.wv_browser_view)

    /** The object a page reaches as `window.android`. */
    private fun WebViewActivity.page() = shadowOf(browser()).getJavascriptInterface("android") as WebViewInterface

    /**
     * A down event followed by an up event makes one complete back press.
     */
    private fun back(activity: WebViewActivity) {
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
    }

    /**
     * Takes the next recorded start from the application's shadow and consumes it; the result is
     * null if nothing was started.
     */
    private fun startedIntent(): Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    @Test
    fun startLoadsTheUrlAndBackWalksTheHistoryBeforeClosing() {
        val url = APILibAPP.getBaseH5Url() + "messageIndex"
        val activity = open(url)
        val browser = activity.browser()
        assertEquals(url, shadowOf(browser).lastLoadedUrl)

        // the page follows a link
        shadowOf(browser).pushEntryToHistory(url)
        // The history now holds the opened page and then a followed link, so the first back press
        // has somewhere to go.
        shadowOf(browser).pushEntryToHistory(APILibAPP.getBaseH5Url() + "orderGuide")
        back(activity)
        // The first back press steps from orderGuide back to url inside the history, and the
        // activity stays open.
        assertEquals(url, browser.url)
        assertFalse(activity.isFinishing)
        back(activity)
        // With only one entry left there is no history to walk, so the back press closes the
        // activity.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun closeCurrentPageClosesOnlyThePageWhoseUrlHoldsThePath() {
        val activity = open(APILibAPP.getBaseH5Url() + "orderGuide")
        activity.page().closeCurrentPage("messageIndex")
        // Idling runs anything the bridge call posted to the main thread before the finishing
        // state is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(activity.isFinishing)
        // The path is matched against the page's URL: "messageIndex" is not in it and leaves the
        // page open, while "orderGuide" is and closes it.
        activity.page().closeCurrentPage("orderGuide")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun bridgeGivesTheTokenAndLogsOut() {
        TestApp.loginAs("13800000001")
        val token = UserSingleton.getAccessToken()
        val page = open(APILibAPP.getBaseH5Url() + "home/my").page()
        assertEquals(token, page.obtainLoginToken())
        // An empty token given to resetToken ends with the account logged out.
        page.resetToken("")
        assertFalse(UserSingleton.hasLogin())
    }

    @Test
    fun bridgeToastsAndDials() {
        val page = open(APILibAPP.getBaseH5Url() + "train").page()
        page.showToast("已提交")
        shadowOf(Looper.getMainLooper()).idle()
        // The toast is a custom one, and its text sits in the view with id R.id.message.
        assertTrue(ShadowToast.showedCustomToast("已提交", R.id.message))

        // The number is passed in an array, the way a page passes it, and it becomes the tel: URI
        // of a dial intent.
        page.dialTelephone(arrayOf("4008001234"))
        val dial = startedIntent()
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals(Uri.parse("tel:4008001234"), dial.data)

    }

    /** Hears what the page asks of the home screen. */
    class HomeBus : BusCallback() {
        /**
         * Holds the method names of messages received on "BUS_HOME", in arrival order; a null name
         * is stored as an empty string, so every message is still counted.
         */
        val heard = mutableListOf<String>()

        @BusInterface("BUS_HOME")
        fun onHome(msg: BusStringMsg) {
            heard.add(msg.methodName ?: "")
        }
    }

    @Test
    fun doCertificateTaskRunsEachOperation() {
        val activity = open(APILibAPP.getBaseH5Url() + "certificate")
        val page = activity.page()
        val home = HomeBus()
        // The listener is registered before the calls and removed in finally, so a failed
        // assertion cannot leave it on the shared default bus for later tests.
        ShuZiBus.getDefault().register(home)
        val payments = mutableListOf<String?>()
        LiveDataBus.getInstance().with("PAYMENT_BY_SCENE", BusStringMsg::class.java)
            .observe(activity) { payments.add(it.paramsMap?.get("PAY_SCENE_KEY")) }
        try {
            page.doCertificateTask("gotoRegisterAccount")
            page.doCertificateTask("gotoCertificateServer")
            // These two are checked without idling the looper, so both operations reached the home
            // bus during the calls themselves.
            assertEquals(listOf("launchWechatMiniProgram", "showUserNotExistGuideDialog"), home.heard)
            // Each payment operation posts a pay scene under PAY_SCENE_KEY. Idling after each call
            // delivers the scenes one at a time, so gotoSignUp, serviceSecurityFundPayment and
            // buyToolKit come out as PRE_JOB_TRAIN, EARNEST_MONEY and TOOL_KIT.
            for (op in listOf("gotoSignUp", "serviceSecurityFundPayment", "buyToolKit")) {
                page.doCertificateTask(op)
                shadowOf(Looper.getMainLooper()).idle()
            }
            assertEquals(listOf("PRE_JOB_TRAIN", "EARNEST_MONEY", "TOOL_KIT"), payments)
        } finally {
            ShuZiBus.getDefault().unRegister(home)
        }
    }

    @Test
    fun testInvokeH5CallsTheMethodOnTheMyPage() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = WebViewFragment.newInstance(APILibAPP.getBaseH5Url() + "home/my", true, true, "home")
        // This test runs inside the fragment, not the activity, and commitNow creates the
        // fragment's view before the browser is looked up.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val browser = fragment.requireView().findViewById<BrowserView>(R.id.wv_browser_view)
        val page = shadowOf(browser).getJavascriptInterface("android") as WebViewInterface

        page.doCertificateTask("testInvokeH5")
        shadowOf(Looper.getMainLooper()).idle()
        // The result comes back as the last JavaScript the browser evaluated: a call to
        // getRenewalResult with a success pay result.
        assertEquals("getRenewalResult({\"payResult\":\"success\"})", shadowOf(browser).lastEvaluatedJavascript)
    }

    @Test
    fun changeVisitingTimeSuccessTellsTheOpenerOfThePage() {
        // The key is set before the page opens, and the observer below listens on the same string
        // that the success call posts under.
        changeVisitTimeLiveBusKey = "CHANGE_VISITING_TIME_WORK"
        val activity = open(APILibAPP.getBaseH5Url() + "changeVisiteTime?objId=W1001")
        val told = mutableListOf<String>()
        LiveDataBus.getInstance().with("CHANGE_VISITING_TIME_WORK", String::class.java).observe(activity) { told.add(it) }
        // The order id passed to the callback is the single value expected on the bus once the
        // looper has run.
        activity.page().changeVisitingTimeSuccess("W1001")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("W1001"), told)
    }

    @Test
    fun goOpenPdfOpensThePdfPageOnThatUrl() {
        // The PDF URL is served by the test backend.
        val url = TestApp.backend.baseUrl() + "files/contract/tools_agreement.pdf"
        open(APILibAPP.getBaseH5Url() + "train").page().goOpenPDF(url)
        // PdfRenderer needs the device's file descriptors, which the JVM host lacks: the test stops
        // at the page that the bridge opens.
        val intent = startedIntent()
        assertEquals(OpenPDFActivity::class.java.name, intent.component!!.className)
        // The URL reaches OpenPDFActivity as the "openPDF" string extra.
        assertEquals(url, intent.getStringExtra("openPDF"))
    }
}
