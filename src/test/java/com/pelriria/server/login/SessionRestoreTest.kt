/*
 * Checks that a start from the launcher with a stored login reloads the profile before routing on.
 * The test logs in, changes a field on the backend, then builds SplashActivity with the launcher
 * intent. When the first activity is started, the test records earnestMoney from UserSingleton at
 * that moment. A "1" proves the fresh profile was loaded before the route was taken.
 */
package com.pelriria.server.login

import com.pelriria.base.manage.UserSingleton
import com.pelriria.server.TestApp
import com.pelriria.server.ui.guide.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A start with a stored token loads the profile into UserSingleton before it goes home. */
@RunWith(RobolectricTestRunner::class)
class SessionRestoreTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = TestApp.pointAppAtBackend()
    }

    @Before
    fun setUp() {
        TestApp.reset()
        TestApp.agreed()
    }

    @Test
    fun theSplashRefreshesTheStoredUserBeforeRoutingHome() {
        TestApp.loginAs("13800000002")
        // what changed on the server since the last run
        TestApp.backend.setAccountField("13800000002", "earnestMoney", "1")
        Robolectric.buildActivity(SplashActivity::class.java, TestApp.launcherIntent()).setup()

        val app = shadowOf(RuntimeEnvironment.getApplication())
        var profileAtRoute: String? = null
        TestApp.idleUntil {
            // Reads the profile the moment the first started intent appears, not after idling
            // further, so the value is the one held at routing time.
            app.nextStartedActivity?.also { profileAtRoute = UserSingleton.getUserInfo().earnestMoney } != null
        }
        assertEquals("1", profileAtRoute)
    }
}
