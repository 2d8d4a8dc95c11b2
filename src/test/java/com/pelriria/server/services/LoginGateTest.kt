package com.pelriria.server.services

import com.alibaba.android.arouter.launcher.ARouter
import com.pelriria.base.manage.UserSingleton
import com.pelriria.base.ui.scan.ScanLoginEngineActivity
import com.pelriria.server.TestApp
import com.pelriria.server.ui.user.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The login gate (LoginInterceptorImpl) on the routes the app takes. */
@RunWith(RobolectricTestRunner::class)
class LoginGateTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = TestApp.pointAppAtBackend()
    }

    /** The page that a navigation to this route ends on. */
    private fun pageOf(path: String): String {
        val app = RuntimeEnvironment.getApplication()
        ARouter.getInstance().build(path).navigation(app)
        var page: String? = null
        TestApp.idleUntil { shadowOf(app).nextStartedActivity?.also { page = it.component!!.className } != null }
        return page!!
    }

    /** A guarded route with a token opens its page; without one it opens login. */
    @Test
    fun guardedRouteOpensLoginWithoutAToken() {
        TestApp.reset()
        TestApp.loginAs("13800000001")
        assertEquals(ScanLoginEngineActivity::class.java.name, pageOf("/base/scan/login/engine"))

        UserSingleton.clearUserData()
        assertEquals(LoginActivity::class.java.name, pageOf("/base/scan/login/engine"))
    }
}
