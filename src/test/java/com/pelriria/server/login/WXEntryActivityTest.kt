/*
 * Feeds WXEntryActivity a WeChat mini-program launch response, built by WeChat.answer, that
 * carries an auth code in extMsg. HomeBus is registered on ShuZiBus and collects every BUS_HOME
 * message. After the entry activity runs, the test expects the page finished, the code stored
 * under AUTH_LOGIN_CODE and exactly one "authLogin" message carrying the code.
 */
package com.pelriria.server.login

import android.os.Looper
import com.pelriria.base.bus.BusCallback
import com.pelriria.base.bus.BusInterface
import com.pelriria.base.bus.ShuZiBus
import com.pelriria.base.bus.bean.BusStringMsg
import com.pelriria.base.utils.MKUtil
import com.pelriria.server.TestApp
import com.pelriria.server.WeChat
import com.pelriria.server.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** WeChat answers the mini program's sign-up with the auth code, and the app logs in with it. */
@RunWith(RobolectricTestRunner::class)
class WXEntryActivityTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = TestApp.pointAppAtBackend()
    }

    /**
     * Collects each message posted under BUS_HOME, in order, so the test can check what was handed
     * on.
     */
    class HomeBus : BusCallback() {
        val messages = ArrayList<BusStringMsg>()

        @BusInterface("BUS_HOME")
        fun handleBusMsg(msg: BusStringMsg) {
            messages.add(msg)
        }
    }

    @Before
    fun setUp() {
        TestApp.reset()
        TestApp.agreed()
    }

    @Test
    fun theMiniProgramsAuthCodeIsStoredAndHandedOnForLogin() {
        val home = HomeBus()
        // Registered before the entry activity is built, so the message it posts during setup is
        // caught.
        ShuZiBus.getDefault().register(home)
        // Registers this phone and name through the mini program on the backend, and returns the
        // auth code that WeChat would hand back.
        val code = TestApp.backend.registerInMiniProgram("13900000010", "赵丽")

        // WeChat's answer to WXLaunchMiniProgram.Req, sent through the SDK's message channel
        val resp = WXLaunchMiniProgram.Resp()
        // An errCode of 0 is the success case, and the auth code travels in extMsg.
        resp.errCode = 0
        resp.extMsg = code
        val intent = WeChat.answer(WXEntryActivity::class.java, resp)
        val entry = Robolectric.buildActivity(WXEntryActivity::class.java, intent).setup().get()
        // Lets posted work run before the page, the stored code and the bus message are checked.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(entry.isFinishing)
        assertEquals(code, MKUtil.getInstance().getString("AUTH_LOGIN_CODE"))
        assertEquals("authLogin", home.messages.single().methodName)
        assertEquals(code, home.messages.single().msgValue)
    }
}
