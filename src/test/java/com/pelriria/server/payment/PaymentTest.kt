/*
 * Drives in-app payment end to end on the home screen of a user logged in as PHONE. Each test
 * opens a PaymentGuideDialog, either by scene through PaymentModel or from the shop page's
 * JavaScript bridge, pays in it with payIn, and then waits on the backend's order, the cached user
 * info or messages on the bus. Alipay's answer is set with PayTask.setTestResultStatus. WeChat's
 * requests are read back from ShadowWXAPIFactory.sent, and its answer is delivered by launching
 * WXPayEntryActivity. Both hooks are static, so setUp clears the request list and tearDown resets
 * the Alipay status.
 */
package com.pelriria.server.payment

import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.alipay.sdk.app.PayTask
import com.pelriria.base.bus.bean.BusStringMsg
import com.pelriria.base.manage.UserSingleton
import com.pelriria.base.utils.LiveDataBus
import com.pelriria.http.model.PaymentModel
import com.pelriria.server.R
import com.pelriria.server.TestApp
import com.pelriria.server.WeChat
import com.pelriria.server.ui.activity.HomeActivity
import com.pelriria.server.ui.dialog.PaymentGuideDialog
import com.pelriria.server.web.WebViewInterface
import com.pelriria.server.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.modelpay.PayResp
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * Paying for a scene, WeChat's pay callback and an H5 page's payment, through the home screen
 * reached from the launcher by a logged-in user.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowWXAPIFactory::class], instrumentedPackages = ["com.tencent.mm.opensdk.openapi.WXAPIFactory"])
class PaymentTest {

    /**
     * Runs once for the class, before any setUp.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = TestApp.pointAppAtBackend()

        /**
         * Used both to log in and to look up that user's latest order on the backend.
         */
        const val PHONE = "13800000002"
    }

    /**
     * A new home screen is opened in each setUp.
     */
    private lateinit var home: HomeActivity

    @Before
    fun setUp() {
        // Order matters: state is reset, the agreement is accepted and the user logs in before
        // home is opened, so the home screen starts logged in.
        TestApp.reset()
        TestApp.agreed()
        TestApp.loginAs(PHONE)
        // The list is static and outlives each test, so requests left from another test would
        // break the single() check on sent.
        ShadowWXAPIFactory.sent.clear()
        home = TestApp.home()
    }

    @After
    fun tearDown() {
        TestApp.closeAll()
        // Without this, the paid answer set in one test would make Alipay answer paid in the next.
        PayTask.setTestResultStatus(null)
    }

    private fun openDialog(scene: String): PaymentGuideDialog {
        // The dialog appears asynchronously, so shownDialog waits for it rather than expecting it
        // here.
        PaymentModel.paymentByScene(scene, "1")
        return shownDialog()
    }

    private fun shownDialog(): PaymentGuideDialog {
        // singleOrNull gives null while no dialog is shown and also when more than one is, so the
        // wait below only ends with exactly one dialog whose view exists.
        fun dialog() = home.supportFragmentManager.fragments.filterIsInstance<PaymentGuideDialog>().singleOrNull()
        TestApp.idleUntil { dialog()?.view != null }
        return dialog()!!
    }

    private fun PaymentGuideDialog.text(id: Int) = requireView().findViewById<TextView>(id).text.toString()

    /** Pays in the dialog, WeChat (checked at first) or Alipay, once the backend confirmed the order. */
    private fun payIn(dialog: PaymentGuideDialog, alipay: Boolean) {
        // A changed last order is the sign that the backend took this payment, since the click
        // itself answers nothing.
        val before = TestApp.backend.lastPaymentOrder(PHONE)
        // Only Alipay needs a click, because WeChat is the method checked at first.
        if (alipay) dialog.requireView().findViewById<View>(R.id.ll_pay_alipay).performClick()
        dialog.requireView().findViewById<View>(R.id.btn_pay_immediately).performClick()
        TestApp.idleUntil { TestApp.backend.lastPaymentOrder(PHONE) != before }
    }

    /** WeChat's answer reaching its pay callback page, which closes. */
    private fun weChatAnswers(resp: BaseResp) {
        // The intent carries resp the way WeChat would hand it to its callback page.
        val intent = WeChat.answer(WXPayEntryActivity::class.java, resp)
        val page = Robolectric.buildActivity(WXPayEntryActivity::class.java, intent).setup().get()
        // Runs work the page posted, such as showing a toast, before the finish check.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(page.isFinishing)
    }

    /**
     * True if a custom toast showed this text in its R.id.message view.
     */
    private fun paidToastShown() = ShadowToast.showedCustomToast("支付成功", R.id.message)

    @Test
    fun aScenesPriceIsPaidWithAlipayAndOnlyAPaidAnswerCounts() {
        // the test's own call makes Alipay answer paid; the provider settles the order with the backend
        PayTask.setTestResultStatus(PaymentModel.ALiPaySuccessFlag)
        // The earnest-money scene is expected to show its name and a price of 300, whatever amount
        // openDialog passes.
        val dialog = openDialog(PaymentModel.PAY_SCENE_EARNEST_MONEY)
        assertEquals("服务保证金", dialog.text(R.id.tv_payment_name))
        assertEquals("300", dialog.text(R.id.tv_pay_money))
        payIn(dialog, alipay = true)
        // Settling stands for the provider's notice to the backend. The user info's earnestMoney
        // then turns to "1" once the app refreshes it.
        TestApp.backend.settlePayment(TestApp.backend.lastPaymentOrder(PHONE))
        TestApp.idleUntil { UserSingleton.getUserInfo().earnestMoney == "1" }
        assertTrue(paidToastShown())

        // unpaid (Alipay's own answer): the order stays confirmed and unpaid, no toast
        PayTask.setTestResultStatus(null)
        // The count is taken after forgetting earlier toasts, so only toasts raised by this second
        // payment can change it.
        TestApp.forgetShownToasts()
        val toasts = ShadowToast.shownToastCount()
        payIn(openDialog(PaymentModel.PAY_SCENE_PRE_JOB_TRAIN), alipay = true)
        // Idles for one second of wall-clock time to give a late toast the chance to appear before
        // the count is compared.
        val end = System.currentTimeMillis() + 1000
        TestApp.idleUntil { System.currentTimeMillis() > end }
        assertEquals(toasts, ShadowToast.shownToastCount())
    }

    @Test
    fun weChatIsHandedTheOrderAndItsPayCallbackReportsTheResult() {
        // The third argument is false, so the order goes to WeChat, the default method.
        payIn(openDialog(PaymentModel.PAY_SCENE_TOOL_KIT), alipay = false)
        TestApp.idleUntil { ShadowWXAPIFactory.sent.isNotEmpty() }
        // Exactly one request must have been sent, and it must be a pay request built from the
        // backend's order.
        val req = ShadowWXAPIFactory.sent.single() as PayReq
        assertEquals("YOUR_WECHAT_APP_ID", req.appId)
        assertEquals("stand-in-partner", req.partnerId)
        assertTrue(req.prepayId.startsWith("prepay_"))
        assertEquals("Sign=WXPay", req.packageValue)

        // the user leaves WeChat without paying
        weChatAnswers(PayResp().apply { errCode = BaseResp.ErrCode.ERR_USER_CANCEL })
        assertFalse(paidToastShown())

        // paid: the provider settles the order with the backend, and WeChat answers
        TestApp.backend.settlePayment(TestApp.backend.lastPaymentOrder(PHONE))
        weChatAnswers(PayResp().apply { errCode = BaseResp.ErrCode.ERR_OK })
        // Paying for the tool kit is expected to set cleaningProductsStatus to "1" in the user
        // info.
        TestApp.idleUntil { UserSingleton.getUserInfo().cleaningProductsStatus == "1" }
        assertTrue(paidToastShown())
    }

    @Test
    fun anH5PagesPaymentIsReportedBackToThePage() {
        // Each bus message on this key is recorded as "method value params" so the whole sequence
        // can be compared at the end.
        val feedback = ArrayList<String>()
        LiveDataBus.getInstance().with("invoke_h5_by_specify_method", BusStringMsg::class.java)
            .observe(home) { feedback.add("${it.methodName} ${it.msgValue} ${it.paramsMap}") }
        // the bridge that the home screen's shop tab hands its page
        val browser = home.supportFragmentManager.fragments.firstNotNullOf { it.view?.findViewById<WebView>(R.id.wv_browser_view) }
        // The bridge is the object registered on the page's WebView under the name "android",
        // which the page's script calls.
        val page = shadowOf(browser).getJavascriptInterface("android") as WebViewInterface
        // The same payload is used for all three payments below.
        val training = """{"payScene":"PRE_JOB_TRAIN","queryPaymentScene":"PRE_JOB_TRAIN_FEE","amount":"1"}"""
        page.goToPay(training)
        // The dialog shows 30 although the payload's amount is "1".
        assertEquals("30", shownDialog().text(R.id.tv_pay_money))
        payIn(shownDialog(), alipay = true)
        // With Alipay's own unpaid answer, the page still gets one message, and
        // h5PayAndNeedFeedback must be cleared again.
        TestApp.idleUntil { feedback.isNotEmpty() && !PaymentModel.h5PayAndNeedFeedback }

        // From here, Alipay answers paid.
        PayTask.setTestResultStatus(PaymentModel.ALiPaySuccessFlag)
        page.goToPay(training)
        payIn(shownDialog(), alipay = true)
        TestApp.idleUntil { feedback.size == 2 }

        // WeChat answers after its request was sent: the page is still told
        page.goToPay(training)
        // WeChat is used this time, and its answer reaches the page through the callback page.
        payIn(shownDialog(), alipay = false)
        TestApp.idleUntil { ShadowWXAPIFactory.sent.isNotEmpty() }
        weChatAnswers(PayResp().apply { errCode = BaseResp.ErrCode.ERR_OK })
        TestApp.idleUntil { feedback.size == 3 }
        // One failure report to the renewal handler, then two training routes with no params, one
        // for the Alipay payment and one for the WeChat payment.
        assertEquals(listOf("getRenewalResult home/my {payResult=failure}", "getTrainRouter home/nb null", "getTrainRouter home/nb null"), feedback)
    }
}
