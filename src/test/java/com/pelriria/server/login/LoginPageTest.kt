/*
 * Runs the login page as a logged-out user reaches it, by tapping the "me" tab on home, and also
 * runs the operation guide page. The sendCode helper types a phone number and taps "get code". It
 * waits until the countdown disables that button, then returns the code the backend recorded. The
 * tests check input validation toasts, wrong and right codes, the no-account guide dialog, the
 * third-party buttons, the register link, an unknown token sending the user to login, and the
 * guide's dial, copy and tab buttons.
 */
package com.pelriria.server.login

import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.hjq.umeng.Platform
import com.pelriria.base.manage.UserSingleton
import com.pelriria.base.utils.LiveDataBus
import com.pelriria.base.utils.getModel
import com.pelriria.http.model.AccountModel
import com.pelriria.server.R
import com.pelriria.server.TestApp
import com.pelriria.server.ui.activity.RegisterActivity
import com.pelriria.server.ui.dialog.UserNotExistGuideDialog
import com.pelriria.server.ui.user.AuthenticationGuideActivity
import com.pelriria.server.ui.user.LoginActivity
import org.junit.After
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

/** The login page as the home screen opens it, and the operation guide. */
@RunWith(RobolectricTestRunner::class)
class LoginPageTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = TestApp.pointAppAtBackend()
    }

    /**
     * A getter, so each use reads the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        TestApp.reset()
        TestApp.agreed()
        UserSingleton.clearUserData()
    }

    @After
    fun closePages() = TestApp.closeAll()

    /** From the launcher to home, whose "me" tab asks a logged-out user to log in. */
    private fun loginPage(): LoginActivity {
        val home = TestApp.home()
        // Position 4 is the "me" tab; while nobody is logged in, it starts LoginActivity, which
        // next() returns.
        home.findViewById<RecyclerView>(R.id.rv_home_navigation).findViewHolderForAdapterPosition(4)!!
            .itemView.performClick()
        return TestApp.next()
    }

    private fun LoginActivity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    private fun LoginActivity.click(id: Int) {
        findViewById<View>(id).performClick()
        // Idles the main looper after the click, so toasts and validation run before the caller
        // checks them.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun toasted(text: String) = ShadowToast.showedCustomToast(text, R.id.message)

    /** "get code" on this phone, until the countdown runs; the code the stand-in sent. */
    private fun LoginActivity.sendCode(phone: String): String {
        type(R.id.et_login_phone, phone)
        click(R.id.cv_find_countdown)
        // The countdown starts, and disables the button, only once the code request has gone out.
        TestApp.idleUntil { !findViewById<View>(R.id.cv_find_countdown).isEnabled }
        return TestApp.backend.lastSmsCode(phone)
    }

    @Test
    fun smsLoginChecksItsInputAndLogsInWithTheSentCodeOnly() {
        val login = loginPage()
        // Tapping "get code" with no phone typed shows the phone prompt.
        login.click(R.id.cv_find_countdown)
        assertTrue(toasted("请输入手机号"))
        // Ten digits, one short, so commit is refused with the phone-format error even with a code
        // and consent given.
        login.type(R.id.et_login_phone, "1380000000")
        login.type(R.id.et_code, "123456")
        login.findViewById<CheckBox>(R.id.cb_privacy).isChecked = true
        login.click(R.id.btn_login_commit)
        assertTrue(toasted(login.getString(R.string.common_phone_input_error)))
        login.type(R.id.et_login_phone, "13800000001")
        // With a valid phone but the privacy box unchecked, commit shows the consent prompt
        // instead.
        login.findViewById<CheckBox>(R.id.cb_privacy).isChecked = false
        login.click(R.id.btn_login_commit)
        assertTrue(toasted("请阅读并勾选同意协议"))
        login.findViewById<CheckBox>(R.id.cb_privacy).isChecked = true

        val code = login.sendCode("13800000001")
        // Sends a code that is sure to differ from the real one, so login fails, the page stays
        // open and no user is stored.
        login.type(R.id.et_code, if (code == "000000") "111111" else "000000")
        login.click(R.id.btn_login_commit)
        TestApp.idleUntil { toasted("验证码错误或已过期") }
        assertFalse(login.isFinishing)
        assertFalse(UserSingleton.hasLogin())

        login.type(R.id.et_code, code)
        login.click(R.id.btn_login_commit)
        // The right code finishes the page. The stored access token must be one the backend can
        // refresh, and the user info must be filled with this phone.
        TestApp.idleUntil { login.isFinishing }
        assertTrue(TestApp.backend.refreshTokenFor(UserSingleton.getAccessToken()) != null)
        TestApp.idleUntil { UserSingleton.getUserInfo().mobile == "13800000001" }
    }

    @Test
    fun aPhoneWithNoAccountIsShownTheGuide() {
        val login = loginPage()
        // This phone has no account, so a correct code leads to UserNotExistGuideDialog and no
        // login.
        login.type(R.id.et_code, login.sendCode("13900000099"))
        login.findViewById<CheckBox>(R.id.cb_privacy).isChecked = true
        login.click(R.id.btn_login_commit)
        TestApp.idleUntil { login.supportFragmentManager.fragments.any { it is UserNotExistGuideDialog } }
        assertFalse(UserSingleton.hasLogin())
    }

    @Test
    fun thirdPartyLoginIsUnavailableAndRegisterOpensItsPage() {
        // a phone with QQ and WeChat
        for (platform in Platform.values()) {
            // Installs every Platform's package, so the QQ and WeChat icons are shown.
            shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = platform.packageName })
        }
        val login = loginPage()
        for (id in listOf(R.id.iv_login_qq, R.id.iv_login_wechat)) {
            assertEquals(View.VISIBLE, login.findViewById<View>(id).visibility)
            // Both toast records are cleared before each click, so the assertion sees only the
            // toast from that click.
            TestApp.forgetShownToasts()
            ShadowToast.reset()
            login.click(id)
            assertTrue(toasted("第三方登录出错：third-party login is not available"))
        }
        login.type(R.id.et_login_phone, "13800000001")
        // The title bar's right view opens registration, carrying the typed phone in the "phone"
        // extra.
        login.titleBar.rightView.performClick()
        val register = shadowOf(app).nextStartedActivity
        assertEquals(RegisterActivity::class.java.name, register.component!!.className)
        assertEquals("13800000001", register.getStringExtra("phone"))
    }

    @Test
    fun anUnknownTokenOpensLogin() {
        // Stores a token the backend does not know; the working-status call it triggers ends on
        // the login page.
        UserSingleton.updateAccessToken("no-such-token")
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host.getModel(AccountModel::class.java).updateWorkingStatus()
        assertTrue(TestApp.next<Activity>() is LoginActivity)
    }

    @Test
    fun theGuidesButtonsDialCopyTheLinkAndSwitchTabs() {
        TestApp.loginAs("13800000001")
        // Opened by route after a login, because the guide sits behind the login gate.
        val guide = TestApp.open<AuthenticationGuideActivity>("/home/authentication_guide")
        guide.findViewById<View>(R.id.iv_contact_customer_service).performClick()
        val dial = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:13800000000", dial.dataString)

        guide.findViewById<View>(R.id.btn_copy_path).performClick()
        // The clipboard's first item must equal the link text the page shows, and the copy also
        // starts the WeChat package.
        val clip = app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text
        // the link the page shows
        assertEquals(guide.findViewById<TextView>(R.id.tv_method_two_link).text.toString(), clip)
        assertEquals("com.tencent.mm", shadowOf(app).nextStartedActivity.component!!.packageName)

        guide.findViewById<View>(R.id.btn_goto_learn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The learn-tab button posts "toLearnTab" on the TO_LEARN_TAB key and closes the guide.
        assertEquals("toLearnTab", LiveDataBus.getInstance().with("TO_LEARN_TAB", String::class.java).value)
        assertTrue(guide.isFinishing)
    }
}
