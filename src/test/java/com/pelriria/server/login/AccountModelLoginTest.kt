/*
 * Logs in through the app's AccountModel, hosted by a bare FragmentActivity so its LiveData has a
 * lifecycle owner. The model first asks the backend for an SMS code; the test then reads the code
 * the backend recorded for the phone. The test tries a code that is sure to differ from it, then
 * tries the real one. Each smsLoginResult answer is collected in order; a null answer means
 * refused, and a token the backend can refresh means a live session.
 */
package com.pelriria.server.login

import androidx.fragment.app.FragmentActivity
import com.pelriria.base.utils.getModel
import com.pelriria.http.bean.SmsCodeLoginBean
import com.pelriria.http.model.AccountModel
import com.pelriria.server.TestApp
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The app's AccountModel logs in against the backend stand-in with the code it sent. */
@RunWith(RobolectricTestRunner::class)
class AccountModelLoginTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = TestApp.pointAppAtBackend()
    }

    @Before
    fun reset() = TestApp.reset()

    @Test
    fun theSentCodeLogsInAndAWrongOneIsRefused() {
        val phone = "13800000001"
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val model = host.getModel(AccountModel::class.java)
        val results = ArrayList<SmsCodeLoginBean?>()
        // Appends every answer, including null ones, so the count shows how many login replies
        // have arrived.
        model.smsLoginResult.observe(host) { results.add(it) }

        model.obtainSmsCode(phone)
        // Waits until the model holds the reply to the code request, so the backend has recorded
        // the code.
        TestApp.idleUntil { model.smsCode.value != null }
        val code = TestApp.backend.lastSmsCode(phone)

        // Picks a code that cannot match: "111111" when the sent code is "000000", otherwise
        // "000000".
        model.smsCodeLogin(phone, if (code == "000000") "111111" else "000000")
        TestApp.idleUntil { results.size == 1 }
        assertNull(results[0])

        model.smsCodeLogin(phone, code)
        TestApp.idleUntil { results.size == 2 }
        // a token of a session the server keeps
        assertNotNull(TestApp.backend.refreshTokenFor(results[1]!!.token))
    }
}
