/*
 * Exercises the home screen and the demo page under Robolectric, after resetting the app,
 * recording consent and clearing any stored user. Small helpers read the ViewPager's current tab,
 * tap a bottom-navigation item, post to a LiveDataBus key, and drain the started-activity queue
 * for an intent of a given class. The tests cover tab switching from the bar and from the bus, the
 * login gate on the "me" tab, and double-back exit. They also cover the H5 tabs' URLs, the version
 * dialog driven by what the backend publishes, the network-lost toast, and the demo text span.
 */
package com.pelriria.server.home

import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.provider.Settings
import android.text.Spanned
import android.text.style.MaskFilterSpan
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.pelriria.base.bus.ShuZiBus
import com.pelriria.base.bus.bean.BusStringMsg
import com.pelriria.base.manage.UserSingleton
import com.pelriria.base.utils.LiveDataBus
import com.pelriria.base.utils.getModel
import com.pelriria.configure.APILibAPP
import com.pelriria.http.model.AccountModel
import com.pelriria.server.R
import com.pelriria.server.TestApp
import com.pelriria.server.ui.activity.DemoActivity
import com.pelriria.server.ui.activity.HomeActivity
import com.pelriria.server.ui.activity.personal.PerfectPersonalInfoActivity
import com.pelriria.server.ui.user.LoginActivity
import com.pelriria.server.utils.forcedUpdating.DownloadDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowToast

/** The home screen and the demo page, reached from the launcher as a consenting user does. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = TestApp.pointAppAtBackend()
    }

    /**
     * Each test starts with no login and with consent already given, so the home page opens
     * straight from the launcher.
     */
    @Before
    fun setUp() {
        TestApp.reset()
        TestApp.agreed()
        // no login left from an earlier test
        UserSingleton.clearUserData()
    }

    @After
    fun closePages() = TestApp.closeAll()

    private fun HomeActivity.tab() = findViewById<ViewPager>(R.id.vp_home_pager).currentItem

    private fun HomeActivity.tap(position: Int) {
        // The item must already be bound, or the !! fails. The main looper is idled afterwards, so
        // the tab switch has run before the caller reads tab().
        findViewById<RecyclerView>(R.id.rv_home_navigation).findViewHolderForAdapterPosition(position)!!
            .itemView.performClick()
        idle()
    }

    private fun bus(key: String) {
        // The posted value is empty; the tests rely only on which key is posted.
        LiveDataBus.getInstance().with(key, String::class.java).postValue("")
        idle()
    }

    /** The intent of the page of this type that the app started (past the others it started). */
    private fun started(type: Class<*>): Intent {
        // Intents are popped off the queue until one of the given class turns up; the ones before
        // it are discarded and the ones after it stay queued. generateSequence ends when
        // nextStartedActivity returns null, and idleUntil then retries until a match appears.
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var found: Intent? = null
        TestApp.idleUntil {
            found = generateSequence { app.nextStartedActivity }.firstOrNull { it.component?.className == type.name }
            found != null
        }
        return found!!
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The update check's answer has come (the app's own AccountModel of the page holds it). */
    private fun HomeActivity.versionAnswered() =
        TestApp.idleUntil { getModel(AccountModel::class.java).versionUpdating.value != null }

    @Test
    fun tabsSwitchByTheBarAndTheBusAndMeAsksALoggedOutUserToLogIn() {
        val home = TestApp.home()
        // Home opens on tab 2, the same tab the TO_WORK_TAB post leads to.
        assertEquals(2, home.tab())
        val navigation = home.findViewById<RecyclerView>(R.id.rv_home_navigation)
        assertTrue(navigation.findViewHolderForAdapterPosition(2)!!.itemView.isSelected)

        home.tap(3)
        assertEquals(3, home.tab())
        assertTrue(navigation.findViewHolderForAdapterPosition(3)!!.itemView.isSelected)
        // The bus keys map to tabs as follows: TO_LEARN_TAB goes to 0, TO_ORDER_RECEIVING_TAB to 1
        // and TO_WORK_TAB to 2.
        bus("TO_LEARN_TAB")
        assertEquals(0, home.tab())
        bus("TO_ORDER_RECEIVING_TAB")
        assertEquals(1, home.tab())
        bus("TO_WORK_TAB")
        assertEquals(2, home.tab())

        // For a logged-out user, tapping "me" leaves the pager on 2 and opens the login page
        // instead.
        home.tap(4)
        assertEquals(2, home.tab())
        assertTrue(TestApp.next<android.app.Activity>() is LoginActivity)
    }

    @Test
    fun meAskedForBeforeLoginWaitsForTheInfoPageWhileTheInfoIsIncomplete() {
        // Marks this account's personal information as incomplete on the backend, before any
        // login.
        TestApp.backend.setAccountField("13800000002", "personalInformation", "0")
        val home = TestApp.home()
        home.tap(4)
        // Logging in after the "me" tap opens the info page tagged ToMePage, and home holds on tab
        // 2 until the info page posts that it has finished.
        TestApp.loginAs("13800000002")
        val info = started(PerfectPersonalInfoActivity::class.java)
        assertEquals("ToMePage", info.getStringExtra("fromScene"))
        assertEquals(2, home.tab())
        // what the info page posts once it is complete
        ShuZiBus.getDefault().post("BUS_HOME", BusStringMsg("perfectPersonalInfoFinished"))
        TestApp.idleUntil { home.tab() == 4 }
    }

    @Test
    fun backOnceWarnsAndTwiceLeavesTheApp() {
        val home = TestApp.home()
        // The first back press only shows the exit hint; the second, handled on the looper,
        // finishes home.
        home.onBackPressed()
        assertTrue(ShadowToast.showedCustomToast(home.getString(R.string.home_exit_hint), R.id.message))
        assertFalse(home.isFinishing)
        home.onBackPressed()
        TestApp.idleUntil { home.isFinishing }
    }

    @Test
    fun theH5TabsLoadTheirPages() {
        TestApp.loginAs("13800000001")
        val home = TestApp.home()
        // Pairs each H5 tab position with its path. For each pair, a fragment's WebView must have
        // last loaded the base H5 URL plus that path; the page name serves as the assertion
        // message.
        for ((position, page) in listOf(0 to "home/nb", 3 to "home/shop", 4 to "home/my")) {
            home.tap(position)
            assertEquals(position, home.tab())
            val browser = home.supportFragmentManager.fragments.map { it.view?.findViewById<WebView>(R.id.wv_browser_view) }
                .firstOrNull { it != null && shadowOf(it).lastLoadedUrl == APILibAPP.getBaseH5Url() + page }
            assertNotNull(page, browser)
        }
    }

    @Test
    fun aNewerVersionOffersTheUpdateForcedWhenTheServerSaysSoAndTheSameVersionNothing() {
        // With the version the backend starts with, the update check answers and no dialog
        // appears.
        TestApp.home().versionAnswered()
        assertNull(ShadowDialog.getLatestDialog())

        // The backend now publishes 1.0.7 with the forced flag, so the next home page shows the
        // download dialog.
        TestApp.backend.publishVersion("1.0.7", 9, true)
        TestApp.home().versionAnswered()
        val dialog = ShadowDialog.getLatestDialog() as DownloadDialog
        assertTrue(dialog.isShowing)
        assertEquals("发现新版本最新版本V1.0.7", dialog.tvUpDateTitle.text.toString())
        // With the forced flag, the left button is gone, leaving only the right one.
        assertEquals(View.GONE, dialog.dialogLift.visibility)
        // this app may not install packages yet: the button opens the screen that allows it
        dialog.dialogRight.performClick()
        // The right button disables itself after one press.
        assertFalse(dialog.dialogRight.isEnabled)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Waits until the settings screen for unknown app sources has been started.
        TestApp.idleUntil { generateSequence { app.nextStartedActivity }.any { it.action == Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES } }
    }

    @Test
    fun aLostNetworkShowsTheErrorToastOverTheResumedPage() {
        val home = TestApp.home()
        val manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        // Every network callback the app registered is told that a network was lost.
        shadowOf(manager).networkCallbacks.forEach { it.onLost(ShadowNetwork.newInstance(1)) }
        assertTrue(ShadowToast.showedCustomToast(home.getString(R.string.common_network_error), R.id.message))
    }

    @Test
    fun theDemoEntranceOpensTheDemoWhichMasksPartOfItsText() { // demo page
        TestApp.loginAs("13800000001") // the login gate lets only listed pages pass without it
        TestApp.home().findViewById<View>(R.id.tv_demo_entrance).performClick()
        val demo = TestApp.next<DemoActivity>()
        demo.findViewById<View>(R.id.but_demo).performClick()
        val text = demo.findViewById<TextView>(R.id.demo_tv).text as Spanned
        assertEquals("ExampleText", text.toString())
        // Exactly one MaskFilterSpan must exist. Its start of 3 and exclusive end of 6 cover "mpl"
        // in "ExampleText".
        val mask = text.getSpans(0, text.length, MaskFilterSpan::class.java).single()
        assertEquals(3, text.getSpanStart(mask))
        assertEquals(6, text.getSpanEnd(mask))
    }
}
