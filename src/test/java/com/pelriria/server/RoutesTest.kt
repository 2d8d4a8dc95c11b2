/*
 * Navigates every path in a table, which maps each route to a class name, through ARouter from the
 * test's application. It then compares the class each path reaches with the table in one
 * assertion. A fragment or service route returns its instance from navigation. An activity route
 * returns null and leaves a started intent on the shadow application, and that intent's component
 * names the page. A token is stored first so that routes behind the login gate reach their page.
 */
package com.pelriria.server

import android.content.Intent
import com.alibaba.android.arouter.launcher.ARouter
import com.pelriria.base.manage.UserSingleton
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Every route that the code builds (the table below) arrives at its page, fragment or service. */
@RunWith(RobolectricTestRunner::class)
class RoutesTest {

    /**
     * Keys are route paths and values are fully qualified class names. The app's own targets get
     * the com.pelriria.server prefix through mapValues, and then the three base-module targets,
     * already qualified, are added with +. For example, "/home/main" becomes
     * com.pelriria.server.ui.activity.HomeActivity.
     */
    private val table = mapOf(
        "/home/main" to "ui.activity.HomeActivity",
        "/home/home_work" to "ui.fragment.WorkFragment",
        "/home/order_receiving" to "ui.fragment.OrderReceivingFragment",
        "/home/privacy_agreement" to "ui.activity.PrivacyAgreementActivity",
        "/home/demo" to "ui.activity.DemoActivity",
        "/home/authentication_guide" to "ui.user.AuthenticationGuideActivity",
        "/home/learn" to "ui.fragment.LearnFragment",
        "/home/home_shop" to "ui.fragment.ShopFragment",
        "/home/mine" to "ui.fragment.mine.MineFragment",
        "/account/login" to "ui.user.LoginActivity",
        "/account/account/service" to "service.UserAccountServiceImpl",
        "/order/work_order_detail" to "ui.activity.order.WorkOrderDetailActivity",
        "/order/work_order_list" to "ui.fragment.WorkOrderListFragment",
        "/order/service_work_order_list" to "ui.activity.order.ServiceWorkOrderListActivity",
        "/order/perfect_personal_info" to "ui.activity.personal.PerfectPersonalInfoActivity",
        "/order/add_service_address" to "ui.activity.order.AddServiceAddressActivity",
        "/order/select_service_address" to "ui.activity.order.SelectServiceAddressActivity",
        "/order/apply_tools" to "ui.activity.order.ApplyToolsActivity",
        "/order/immediately_start_off" to "ui.activity.order.ImmediatelyStartOffActivity",
        "/order/grab_order_record" to "ui.activity.order.GrabOrderRecordActivity",
        "/order/edit_bank_card_info" to "ui.activity.personal.EditBankCardInfoActivity",
        "/order/live_address" to "ui.activity.personal.LiveAddressActivity",
        "/order/my_introduction_info" to "ui.activity.personal.MyIntroductionActivity",
        "/order/upload_health_report" to "ui.activity.personal.UploadHealthReportActivity",
        "/order/schedule_plan" to "ui.activity.personal.MySchedulePlanActivity",
        "/order/edit_personal_data" to "ui.activity.personal.EditPersonalDataActivity",
        "/order/skill_advantage" to "ui.activity.personal.SkillAdvantageActivity",
        "/order/TENCENT_SEARCH_ADDRESS_ACTIVITY" to "ui.activity.map.TencentSearchAddressActivity",
        "/service_engine/guide" to "ui.fragment.engine.ServiceEngineGuideFragment",
        "/service_engine/work" to "ui.fragment.engine.ServiceEngineWorkFragment",
        "/service_engine/daily_service" to "ui.fragment.engine.DailyServiceFragment",
        "/service_engine/cycle_service" to "ui.fragment.engine.CycleServiceFragment",
        "/service_engine/temporary_business" to "ui.fragment.engine.TemporaryBusinessFragment",
        "/service_engine/comparison_photo" to "ui.activity.engine.ComparisonPhotoActivity",
        "/service_engine/task_commit" to "ui.activity.engine.TaskCommitActivity",
        "/service_engine/midway_sign_out" to "ui.activity.engine.MidwaySignOutActivity",
        "/service_engine/temporary_business_activity" to "ui.activity.engine.TemporaryBusinessActivity",
        "/service_engine/midway_new_sign_out" to "ui.activity.engine.NewSignOutStatisticActivity",
        "/service_engine/sign_out_statistic" to "ui.activity.engine.SignOutStatisticActivity",
        "/service_engine/midway_new_sing_out_particulars" to "ui.activity.engine.SingOutParticularsActivity",
        "/service_engine/test_page" to "ui.activity.engine.TestActivity",
    ).mapValues { "com.pelriria.server." + it.value } + mapOf(
        "/webview/base" to "com.pelriria.base.ui.web.BaseWebViewActivity",
        "/webview/fragment" to "com.pelriria.base.ui.web.BaseWebViewFragment",
        "/base/scan/activity" to "com.pelriria.base.ui.scan.ScanActivity",
    )

    @Before
    fun loggedIn() {
        TestApp.pointAppAtBackend()
        TestApp.reset()
        // Unlike TestApp.loginAs, this stores only the access token and loads no profile.
        UserSingleton.updateAccessToken(TestApp.backend.loginToken("13800000001"))
    }

    @Test
    fun everyRouteArrivesAtItsTarget() {
        val app = RuntimeEnvironment.getApplication()
        // mapValues keeps each path as the key, so arrived has the same keys as table, and the two
        // maps compare entry by entry.
        val arrived = table.mapValues { (path, _) ->
            // fragments and services come back from the navigation; pages are started past the login gate
            val found = ARouter.getInstance().build(path).navigation(app)
            var started: Intent? = null
            // runCatching absorbs the IllegalStateException that idleUntil throws after 3 s. A
            // path that starts nothing then maps to null, and the loop goes on to the remaining
            // paths.
            if (found == null) runCatching {
                // nextStartedActivity takes the intent off the shadow's queue, so each path reads
                // the intent it started itself.
                TestApp.idleUntil(3_000) { shadowOf(app).nextStartedActivity.also { started = it } != null }
            }
            // A returned instance is named by its runtime class; otherwise the started intent's
            // component class is used; with neither, the value is null.
            found?.javaClass?.name ?: started?.component?.className
        }
        // On failure both maps are printed, so every wrong route shows at once.
        assertEquals(table, arrived)
    }
}
