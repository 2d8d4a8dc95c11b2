package com.pelriria.server.services

import com.pelriria.base.utils.SplashAdHelper
import com.pelriria.server.TestApp
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The splash ad: fetched (CommonApi splashAd) and kept, then shown at most once in 30 minutes. */
@RunWith(RobolectricTestRunner::class)
class SplashAdTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = TestApp.pointAppAtBackend()
    }

    /** SplashAdHelper keeps the ad and refuses a second show within 30 minutes. */
    @Test
    fun keepsTheAdAndRefusesASecondShowWithin30Minutes() {
        TestApp.reset()
        TestApp.createProviders()
        TestApp.loginAs("13800000001")
        val helper = SplashAdHelper.instance

        helper.init()
        TestApp.idleUntil { helper.getAdFileUrl() != null }
        assertTrue(helper.getAdFileUrl()!!.length() > 0)

        helper.updateAdConfig()
        assertNull(helper.getAdFileUrl())
    }
}
