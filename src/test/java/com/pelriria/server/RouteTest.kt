/*
 * Opens the work order detail page through TestApp.open, which routes the path through ARouter
 * from this test's application and builds the activity started next. The test then checks that
 * both string extras reached the page's fields.
 */
package com.pelriria.server

import com.pelriria.configure.router.RouterConstant
import com.pelriria.server.ui.activity.order.WorkOrderDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A page is found by its route path, and its Autowired injector hands it the extras the caller put. */
@RunWith(RobolectricTestRunner::class)
class RouteTest {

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
    fun aRouteWithExtrasStartsItsPageWithTheExtrasInjected() {
        // The stored token and loaded profile let the page start instead of stopping at the login
        // gate.
        TestApp.loginAs("13800000001")
        val page = TestApp.open<WorkOrderDetailActivity>(RouterConstant.WORK_ORDER_DETAIL_ACTIVITY) {
            withString("objId", "o1002")
            withString("type", "WORK_SCENE_ORDER_RECEIVING")
        }
        assertEquals("o1002", page.objId)
        assertEquals("WORK_SCENE_ORDER_RECEIVING", page.type)
    }
}
