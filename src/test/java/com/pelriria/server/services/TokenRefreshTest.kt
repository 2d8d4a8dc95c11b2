/*
 * Checks how the network stack handles an expired access token, using the test backend. Each test
 * starts from a reset app with the account for PHONE logged in. The test then stores a token pair
 * built around the current access token and expires that token on the backend, so the next
 * authenticated call is refused. The first test lets a model call run and checks that the token
 * pair was replaced and the call still landed. The second calls the Retrofit service directly with
 * an unknown refresh token and checks the error it returns.
 */
package com.pelriria.server.services

import androidx.fragment.app.FragmentActivity
import com.pelriria.base.manage.UserSingleton
import com.pelriria.base.net.NetService
import com.pelriria.base.utils.getModel
import com.pelriria.configure.bean.TokenBean
import com.pelriria.http.api.AccountApi
import com.pelriria.http.bean.param.UpdateWorkStatusParam
import com.pelriria.http.model.AccountModel
import com.pelriria.server.TestApp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Token refresh (errorCode 550004) in the app's network stack, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class TokenRefreshTest {

    companion object {
        private const val PHONE = "13800000001"

        @BeforeClass
        @JvmStatic
        fun backend() = TestApp.pointAppAtBackend()
    }

    /**
     * Runs before each test, so every test begins logged in on a freshly reset app.
     */
    @Before
    fun loggedIn() {
        TestApp.reset()
        TestApp.loginAs(PHONE)
    }

    /** A call answered 550004 refreshes the token with the stored refresh token, keeps the new one and repeats the call. */
    @Test
    fun expiredTokenIsRefreshedAndTheCallRepeated() {
        val expired = UserSingleton.getAccessToken()
        // The refresh token paired with the expired access token is the one the backend issued for
        // it, so the refresh request carries a token the backend accepts.
        UserSingleton.updateRefreshToken(TokenBean(expired, TestApp.backend.refreshTokenFor(expired)))
        // Expiring the token only after it is stored makes the next call fail with the
        // expired-token error instead of passing.
        TestApp.backend.expireToken(expired)

        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host.getModel(AccountModel::class.java).updateWorkingStatus()

        // The status change only reaches the backend if the call was repeated after the refresh,
        // so the token checks wait for it.
        TestApp.idleUntil { TestApp.backend.accountField(PHONE, "workingStatus") == "0" }
        val renewed = UserSingleton.getAccessToken()
        assertNotEquals(expired, renewed)
        // The stored refresh token must match the renewed access token, not the one that expired.
        assertEquals(TestApp.backend.refreshTokenFor(renewed), UserSingleton.getRefreshToken())
    }

    /** A refresh that the server refuses: the call gets the refresh's error and is not repeated. */
    @Test
    fun refusedRefreshAnswersWithItsError() {
        val expired = UserSingleton.getAccessToken()
        UserSingleton.updateRefreshToken(TokenBean(expired, "no-such-refresh-token"))
        TestApp.backend.expireToken(expired)

        // runBlocking waits for the suspend call to finish, so the answer is what the call returns
        // after its refresh was refused.
        val answer = runBlocking {
            NetService.getOverseasRetrofitService(AccountApi::class.java)
                .updateWorkingStatus(UpdateWorkStatusParam(workingStatus = "0"))
        }

        assertEquals("40001", answer.errorCode)
        // The field still reads "1", so the refused refresh left the status unchanged and the
        // write was not sent again.
        assertEquals("1", TestApp.backend.accountField(PHONE, "workingStatus"))
    }
}
