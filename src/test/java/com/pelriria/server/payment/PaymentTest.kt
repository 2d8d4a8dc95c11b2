package com.pelriria.server.payment

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.alipay.sdk.app.PayTask
import com.pelriria.base.bus.BusCallback
import com.pelriria.base.bus.BusInterface
import com.pelriria.base.bus.ShuZiBus
import com.pelriria.base.bus.bean.BusStringMsg
import com.pelriria.base.manage.UserSingleton
import com.pelriria.base.utils.LiveDataBus
import com.pelriria.base.utils.getModel
import com.pelriria.http.bean.param.PayInfo
import com.pelriria.http.bean.param.ShoppingInfo
import com.pelriria.http.model.AccountModel
import com.pelriria.http.model.PaymentModel
import com.pelriria.server.R
import com.pelriria.server.TestApp
import com.pelriria.server.ui.dialog.PaymentGuideDialog
import com.pelriria.server.web.WebViewInterface
import com.pelriria.server.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/**
 * Jobs 67-69: paying for a scene, WeChat's pay callback and an H5 page's payment, through PaymentModel
 * and PaymentGuideDialog joined as the home screen joins them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowWXAPIFactory::class], instrumentedPackages = ["com.tencent.mm.opensdk.openapi.WXAPIFactory"])
class PaymentTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = TestApp.pointAppAtBackend()

        const val PHONE = "13800000002"
    }

    /** HomeActivity's payment handling (HomeActivity waits for the home-screen issue). */
    class Host : FragmentActivity() {
        val paymentModel by lazy { getModel(PaymentModel::class.java) }
        var paySceneValue = ""
        val bus = HomeBus(this)

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            ShuZiBus.getDefault().register(bus)
            LiveDataBus.getInstance().with("PAYMENT_BY_SCENE", BusStringMsg::class.java).observe(this) { msg ->
                paySceneValue = msg.paramsMap!!["PAY_SCENE_KEY"] ?: ""
                paymentModel.queryActualPayment(msg.paramsMap!!["QUANTITY_KEY"] ?: "1",
                    msg.paramsMap!!["QUERY_PAYMENT_SCENE_KEY"] ?: "")
            }
            LiveDataBus.getInstance().with("UPDATE_USER_INFO", String::class.java).observe(this) {
                ShuZiBus.getDefault().post("BUS_HOME", BusStringMsg("queryHouseKeepingInfo"))
            }
            paymentModel.actualPaymentQueryResult.observe(this) { goodsDetail ->
                if (goodsDetail?.price != null && goodsDetail.name != null) PaymentGuideDialog().setDialogFragmentManager(
                    supportFragmentManager, goodsDetail.name, goodsDetail.price!!,
                    object : PaymentGuideDialog.DialogListener {
                        override fun invokePay(payType: String, paymentMoney: String) {
                            val payInfo = PayInfo(cashPayType = payType, payAmt = paymentMoney, scence = paySceneValue,
                                shoppingInfo = ShoppingInfo(goodsDetailId = goodsDetail.objId, num = goodsDetail.amount ?: "1"))
                            paymentModel.confirmPayment(payInfo, this@Host)
                        }
                    }).show()
            }
        }

        override fun onDestroy() {
            ShuZiBus.getDefault().unRegister(bus)
            super.onDestroy()
        }

        fun dialog() = supportFragmentManager.fragments.filterIsInstance<PaymentGuideDialog>().singleOrNull()
    }

    class HomeBus(private val host: Host) : BusCallback() {
        val messages = ArrayList<String>()

        @BusInterface("BUS_HOME")
        fun handleBusMsg(msg: BusStringMsg) {
            messages.add("${msg.methodName} ${msg.msgValue}")
            when (msg.methodName) {
                "queryHouseKeepingInfo" -> host.getModel(AccountModel::class.java).queryHouseKeepingDetailInfo()
                "wechatPayResult" -> host.paymentModel.handlePayResult(msg.msgValue == "true")
            }
        }
    }

    private lateinit var controller: ActivityController<Host>
    private val host get() = controller.get()

    @Before
    fun setUp() {
        // the bus's values are sticky: none of an earlier test's reaches this one's pages
        LiveDataBus::class.java.getDeclaredField("liveDataBus").apply { isAccessible = true }.set(null, null)
        TestApp.reset()
        TestApp.agreed()
        TestApp.loginAs(PHONE)
        ShadowWXAPIFactory.sent.clear()
        controller = Robolectric.buildActivity(Host::class.java).setup()
    }

    @After
    fun tearDown() {
        controller.destroy()
        PayTask.setTestResultStatus(null)
    }

    private fun openDialog(scene: String): PaymentGuideDialog {
        PaymentModel.paymentByScene(scene, "1")
        return shownDialog()
    }

    private fun shownDialog(): PaymentGuideDialog {
        TestApp.idleUntil { host.dialog()?.view != null }
        return host.dialog()!!
    }

    private fun PaymentGuideDialog.text(id: Int) = requireView().findViewById<TextView>(id).text.toString()

    /** Pays in the dialog, WeChat (checked at first) or Alipay, once the backend confirmed the order. */
    private fun payIn(dialog: PaymentGuideDialog, alipay: Boolean) {
        val before = TestApp.backend.lastPaymentOrder(PHONE)
        if (alipay) dialog.requireView().findViewById<View>(R.id.ll_pay_alipay).performClick()
        dialog.requireView().findViewById<View>(R.id.btn_pay_immediately).performClick()
        TestApp.idleUntil { TestApp.backend.lastPaymentOrder(PHONE) != before }
    }

    /** WeChat's answer reaching its pay callback page, which closes. */
    private fun weChatAnswers(resp: BaseResp) {
        val intent = WeChat.answer(WXPayEntryActivity::class.java, resp)
        val page = Robolectric.buildActivity(WXPayEntryActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(page.isFinishing)
    }

    @Test
    fun aScenesPriceIsPaidWithAlipayAndOnlyAPaidAnswerCounts() {
        // the test's own call makes Alipay answer paid; the provider settles the order with the backend
        PayTask.setTestResultStatus(PaymentModel.ALiPaySuccessFlag)
        val dialog = openDialog(PaymentModel.PAY_SCENE_EARNEST_MONEY)
        assertEquals("服务保证金", dialog.text(R.id.tv_payment_name))
        assertEquals("300", dialog.text(R.id.tv_pay_money))
        payIn(dialog, alipay = true)
        TestApp.backend.settlePayment(TestApp.backend.lastPaymentOrder(PHONE))
        TestApp.idleUntil { UserSingleton.getUserInfo().earnestMoney == "1" }
        assertEquals(listOf("showToastInHome 支付成功", "queryHouseKeepingInfo null"), host.bus.messages)

        // unpaid (Alipay's own answer): the order stays confirmed and unpaid, nothing else happens
        PayTask.setTestResultStatus(null)
        payIn(openDialog(PaymentModel.PAY_SCENE_PRE_JOB_TRAIN), alipay = true)
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, host.bus.messages.size)
    }

    @Test
    fun weChatIsHandedTheOrderAndItsPayCallbackReportsTheResult() {
        payIn(openDialog(PaymentModel.PAY_SCENE_TOOL_KIT), alipay = false)
        TestApp.idleUntil { ShadowWXAPIFactory.sent.isNotEmpty() }
        val req = ShadowWXAPIFactory.sent.single() as PayReq
        assertEquals("YOUR_WECHAT_APP_ID", req.appId)
        assertEquals("stand-in-partner", req.partnerId)
        assertTrue(req.prepayId.startsWith("prepay_"))
        assertEquals("Sign=WXPay", req.packageValue)

        // the user leaves WeChat without paying
        weChatAnswers(PayResp().apply { errCode = BaseResp.ErrCode.ERR_USER_CANCEL })
        assertEquals(listOf("wechatPayResult false"), host.bus.messages)

        // paid: the provider settles the order with the backend, and WeChat answers
        TestApp.backend.settlePayment(TestApp.backend.lastPaymentOrder(PHONE))
        weChatAnswers(PayResp().apply { errCode = BaseResp.ErrCode.ERR_OK })
        TestApp.idleUntil { UserSingleton.getUserInfo().cleaningProductsStatus == "1" }
        assertEquals(listOf("wechatPayResult false", "wechatPayResult true", "showToastInHome 支付成功",
            "queryHouseKeepingInfo null"), host.bus.messages)
    }

    @Test
    fun anH5PagesPaymentIsReportedBackToThePage() {
        val feedback = ArrayList<String>()
        LiveDataBus.getInstance().with("invoke_h5_by_specify_method", BusStringMsg::class.java)
            .observe(host) { feedback.add("${it.methodName} ${it.msgValue} ${it.paramsMap}") }
        // the bridge as the home screen's H5 tabs hand it to their pages
        val page = WebViewInterface(host)
        val training = """{"payScene":"PRE_JOB_TRAIN","queryPaymentScene":"PRE_JOB_TRAIN_FEE","amount":"1"}"""
        page.goToPay(training)
        assertEquals("30", shownDialog().text(R.id.tv_pay_money))
        payIn(shownDialog(), alipay = true)
        TestApp.idleUntil { feedback.isNotEmpty() && !PaymentModel.h5PayAndNeedFeedback }

        PayTask.setTestResultStatus(PaymentModel.ALiPaySuccessFlag)
        page.goToPay(training)
        payIn(shownDialog(), alipay = true)
        TestApp.idleUntil { feedback.size == 2 }
        assertEquals(listOf("getRenewalResult home/my {payResult=failure}", "getTrainRouter home/nb null"), feedback)
    }
}
