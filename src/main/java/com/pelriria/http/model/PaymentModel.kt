/*
 * Handles paid scenes in three steps: fetch the real price for a scene, confirm the order with the
 * server, then pass the returned prepay data to the WeChat or Alipay SDK and report the outcome on
 * the app's buses. paymentByScene only posts a scene request on PAYMENT_BY_SCENE.
 * queryActualPayment publishes the price through actualPaymentQueryResult. confirmPayment records
 * inPaymentScene before calling the server, and handlePayResult reads that scene later to choose
 * which H5 callback and user-info refresh to post. The process-wide h5PayAndNeedFeedback flag
 * decides whether the H5 page gets a callback, and the flag is cleared once an outcome is known on
 * most paths.
 */
package com.pelriria.http.model

import android.app.Activity
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alipay.sdk.app.PayTask
import com.pelriria.base.bus.ShuZiBus
import com.pelriria.base.bus.bean.BusStringMsg
import com.pelriria.base.lifecycle.BaseModel
import com.pelriria.base.lifecycle.Result
import com.pelriria.base.rx.ServerException
import com.pelriria.base.utils.LiveDataBus
import com.pelriria.base.utils.NetUtils
import com.pelriria.base.utils.ResourceUtils
import com.pelriria.base.utils.handleResult
import com.pelriria.base.utils.logInfo
import com.pelriria.http.api.PaymentApi
import com.pelriria.http.bean.GoodsDetail
import com.pelriria.http.bean.param.PayInfo
import com.pelriria.http.bean.param.QueryPriceParam
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PaymentModel : BaseModel() {

    private var paymentApiService: PaymentApi = getRetrofitService(PaymentApi::class.java)

    /**
     * Holds the scene of the last confirmPayment call on this instance, or an empty string when
     * PayInfo.scence was null. handlePayResult reads it, so it is only meaningful after
     * confirmPayment has run on the same object.
     */
    var inPaymentScene = ""

    companion object {
        /**
         * Compared with the resultStatus entry of the map that PayTask.payV2 returns; any other
         * status counts as failure.
         */
        const val ALiPaySuccessFlag = "9000"
        const val PAY_SCENE_KEY = "PAY_SCENE_KEY"
        const val QUERY_PAYMENT_SCENE_KEY = "QUERY_PAYMENT_SCENE_KEY"
        const val QUANTITY_KEY = "QUANTITY_KEY"
        const val PAY_SCENE_TOOL_KIT = "TOOL_KIT"
        const val PAY_SCENE_PRE_JOB_TRAIN = "PRE_JOB_TRAIN"
        const val PAY_SCENE_EARNEST_MONEY = "EARNEST_MONEY"
        /**
         * These query-scene codes are what the price query receives for each pay scene.
         * EARNEST_MONEY uses the same string on both sides.
         */
        private const val QUERY_PAYMENT_TOOL_KIT = "CLEANING_FEE"
        private const val QUERY_PAYMENT_PRE_JOB_TRAIN = "PRE_JOB_TRAIN_FEE"
        private const val QUERY_PAYMENT_EARNEST_MONEY = "EARNEST_MONEY"
        /**
         * Lives in the companion, so one value is shared by every PaymentModel in the process.
         * Nothing in this class sets it to true; the code here only reads it and resets it.
         */
        var h5PayAndNeedFeedback = false


        /**
         * Maps a pay scene to its query scene and posts both with the quantity. For example,
         * TOOL_KIT with "2" posts PAY_SCENE_KEY=TOOL_KIT, QUERY_PAYMENT_SCENE_KEY=CLEANING_FEE,
         * QUANTITY_KEY=2. An unknown scene posts nothing.
         */
        fun paymentByScene(payScene: String, quantity: String) {
            when (payScene) {
                PAY_SCENE_TOOL_KIT -> {
                    LiveDataBus.getInstance().with("PAYMENT_BY_SCENE", BusStringMsg::class.java).postValue(
                        BusStringMsg(
                            "",
                            mutableMapOf(
                                PAY_SCENE_KEY to PAY_SCENE_TOOL_KIT,
                                QUERY_PAYMENT_SCENE_KEY to QUERY_PAYMENT_TOOL_KIT,
                                QUANTITY_KEY to quantity
                            )
                        )
                    )
                }
                PAY_SCENE_PRE_JOB_TRAIN -> {
                    LiveDataBus.getInstance().with("PAYMENT_BY_SCENE", BusStringMsg::class.java).postValue(
                        BusStringMsg(
                            "",
                            mutableMapOf(
                                PAY_SCENE_KEY to PAY_SCENE_PRE_JOB_TRAIN,
                                QUERY_PAYMENT_SCENE_KEY to QUERY_PAYMENT_PRE_JOB_TRAIN,
                                QUANTITY_KEY to quantity
                            )
                        )
                    )
                }
                PAY_SCENE_EARNEST_MONEY -> {
                    LiveDataBus.getInstance().with("PAYMENT_BY_SCENE", BusStringMsg::class.java).postValue(
                        BusStringMsg(
                            "",
                            mutableMapOf(
                                PAY_SCENE_KEY to PAY_SCENE_EARNEST_MONEY,
                                QUERY_PAYMENT_SCENE_KEY to QUERY_PAYMENT_EARNEST_MONEY,
                                QUANTITY_KEY to quantity
                            )
                        )
                    )
                }
            }
        }
    }

    val actualPaymentQueryResult = MutableLiveData<GoodsDetail?>()


    /**
     * Runs the request on Dispatchers.IO and returns to viewModelScope to branch on the Result.
     * The Activity is used only by the payment SDKs.
     */
    fun confirmPayment(payInfo: PayInfo, activity: Activity) = viewModelScope.launch {
        // request flags: no load status changes, toast on error
        val changeUiStatus = false
        val needToastError = true
        val errorBeforeShowContent = false
        val changeErrorStatus = false
        val handleException = false
        val result = withContext(Dispatchers.IO) {
            try {
                if (changeUiStatus) status.postValue(1)
                // Set before the network call, so the scene is recorded even when the request
                // fails.
                inPaymentScene = payInfo.scence ?: ""
                val bean = paymentApiService.confirmPayment(payInfo)
                if (changeUiStatus) status.postValue(6)
                bean.handleResult(needToastError)
            } catch (e: Exception) {
                if (changeUiStatus && errorBeforeShowContent) status.postValue(6)
                // When the device is offline the error code is "net_work" with the no-network
                // text. Any other exception becomes "error" with the generic failure text.
                val errorResult = when {
                    !NetUtils.isNetworkConnected() -> {
                        if (changeErrorStatus) status.postValue(2)
                        ServerException(
                            "net_work",
                            ResourceUtils.getString(com.hjq.base.R.string.network_no_network)
                        )
                    }
                    else -> {
                        if (changeErrorStatus) status.postValue(3)
                        ServerException("error", ResourceUtils.getString(com.hjq.base.R.string.network_fail))
                    }
                }
                Log.d("TestLogHttp", "mgs: $e")
                // With handleException false, every caught exception also shows a toast on the
                // home screen, in addition to any toast that handleResult raises.
                if (!handleException) {
                    ShuZiBus.getDefault().post("BUS_HOME", BusStringMsg("showToastInHome", errorResult.message ?: ""))
                }
                Result.Error(errorResult)
            }
        }

        if(result is Result.Success) {
            // When data is null, neither branch runs, so h5PayAndNeedFeedback keeps its current
            // value.
            result.data?.let {
                // The SDK is called only when the server asks to continue and supplies a prepayId.
                // Otherwise the order needs no client payment step.
                if (it.continuePayFlag == true && it.prepayId != null) {
                    // Runs outside viewModelScope, so the SDK call and handlePayResult still run
                    // after this model is cleared. payV2 blocks, which this off-main dispatcher
                    // allows.
                    GlobalScope.launch {
                        when (payInfo.cashPayType) {
                            "WECHAT_APP_ENGINEER" -> {
                                val api =
                                    WXAPIFactory.createWXAPI(activity,
                                        it.appId, true)
                                val request = PayReq()
                                request.appId = it.appId
                                request.partnerId = it.partnerId
                                request.prepayId = it.prepayId
                                // The package value is the fixed string the WeChat SDK expects.
                                // The other fields come unchanged from the server response.
                                request.packageValue = "Sign=WXPay"
                                request.nonceStr = it.nonceStr
                                request.timeStamp = it.timeStamp
                                request.sign = it.paySign
                                // 发起支付
                                api.sendReq(request)
                            }
                            "ALIPAY" -> {
                                val alipay = PayTask(activity)
                                try {
                                    // For Alipay, prepayId carries the full order string. payV2
                                    // returns only after the Alipay flow finishes, so
                                    // handlePayResult runs right afterwards in the same coroutine.
                                    val payResult = alipay.payV2(it.prepayId, true)
                                    val resultStatus = payResult["resultStatus"]
                                    // 判断是否成功
                                    val isSuccess = resultStatus == ALiPaySuccessFlag
                                    handlePayResult(isSuccess)
                                    logInfo("支付结果： payResult == $payResult  scene == ${payInfo.scence}")
                                } catch (e: Exception) {

                                }
                            }

                        }
                        // WeChat answers later, through WXPayEntryActivity and handlePayResult,
                        // which clears the flag then.
                        if (payInfo.cashPayType != PAY_TYPE_WECHAT) h5PayAndNeedFeedback = false
                    }

                } else {
                    // No SDK step follows, so the flag is dropped without any callback to the H5
                    // page.
                    h5PayAndNeedFeedback = false
                }
            }
        } else if(result is Result.Error) {
            // A failed confirmation still reports "failure" to the H5 page if it was waiting, and
            // clears the flag first so the failure is reported once.
            if (h5PayAndNeedFeedback) {
                h5PayAndNeedFeedback = false
                LiveDataBus.getInstance().with("invoke_h5_by_specify_method", BusStringMsg::class.java).postValue(
                    BusStringMsg(
                        "getRenewalResult",
                        "home/my",
                        mutableMapOf("payResult" to "failure")
                    )
                )
            }
            logInfo("PaymentModel confirmPayment Error")
        }
    }

    /**
     * The flag is read here, then reset. PRE_JOB_TRAIN sends the H5 page to the training route,
     * and every other scene reports a renewal result. The user-info refresh applies only to the
     * three known scenes.
     */
    fun handlePayResult(payResult:Boolean) {
        // The success toast is posted on the home bus whatever the flag holds. Only the H5
        // callbacks depend on the flag.
        if (payResult) {
            ShuZiBus.getDefault().post("BUS_HOME", BusStringMsg("showToastInHome", "支付成功"))
            if (inPaymentScene == PAY_SCENE_PRE_JOB_TRAIN) {
                if (h5PayAndNeedFeedback) {
                    LiveDataBus.getInstance().with("invoke_h5_by_specify_method", BusStringMsg::class.java).postValue(
                        BusStringMsg(
                            "getTrainRouter",
                            "home/nb"
                        )
                    )
                }
            } else  {
                if (h5PayAndNeedFeedback) {
                    LiveDataBus.getInstance().with("invoke_h5_by_specify_method", BusStringMsg::class.java).postValue(
                        BusStringMsg(
                            "getRenewalResult",
                            "home/my",
                            mutableMapOf("payResult" to "success")
                        )
                    )
                }
            }
            // With an empty or unknown inPaymentScene, a success still reaches the H5 page, but no
            // UPDATE_USER_INFO is posted.
            if (inPaymentScene == PAY_SCENE_PRE_JOB_TRAIN || inPaymentScene == PAY_SCENE_TOOL_KIT || inPaymentScene == PAY_SCENE_EARNEST_MONEY) {
                LiveDataBus.getInstance().with("UPDATE_USER_INFO", String::class.java)
                    .postValue("")
            }
        } else {
            if (h5PayAndNeedFeedback) {
                LiveDataBus.getInstance().with("invoke_h5_by_specify_method", BusStringMsg::class.java).postValue(
                    BusStringMsg(
                        "getRenewalResult",
                        "home/my",
                        mutableMapOf("payResult" to "failure")
                    )
                )
            }
        }
        // Cleared on both outcomes. For example, TOOL_KIT succeeding with the flag true posts
        // getRenewalResult success and UPDATE_USER_INFO, and the flag ends false.
        h5PayAndNeedFeedback = false
    }

    /**
     * The amount and scene are sent unchanged as QueryPriceParam. Error handling and toasts match
     * confirmPayment.
     */
    fun queryActualPayment(amount: String, queryScene: String)  = viewModelScope.launch {
        // request flags: no load status changes, toast on error
        val changeUiStatus = false
        val needToastError = true
        val errorBeforeShowContent = false
        val changeErrorStatus = false
        val handleException = false
        val result = withContext(Dispatchers.IO) {
            try {
                if (changeUiStatus) status.postValue(1)
                val param = QueryPriceParam(amount, queryScene)
                val bean = paymentApiService.queryActualPayment(param)
                if (changeUiStatus) status.postValue(6)
                bean.handleResult(needToastError)
            } catch (e: Exception) {
                if (changeUiStatus && errorBeforeShowContent) status.postValue(6)
                val errorResult = when {
                    !NetUtils.isNetworkConnected() -> {
                        if (changeErrorStatus) status.postValue(2)
                        ServerException(
                            "net_work",
                            ResourceUtils.getString(com.hjq.base.R.string.network_no_network)
                        )
                    }
                    else -> {
                        if (changeErrorStatus) status.postValue(3)
                        ServerException("error", ResourceUtils.getString(com.hjq.base.R.string.network_fail))
                    }
                }
                Log.d("TestLogHttp", "mgs: $e")
                if (!handleException) {
                    ShuZiBus.getDefault().post("BUS_HOME", BusStringMsg("showToastInHome", errorResult.message ?: ""))
                }
                Result.Error(errorResult)
            }
        }

        if (result is Result.Success) {
            val goodsDetail = result.data
            // result.data may itself be null, so observers can receive null on success as well as
            // on error.
            actualPaymentQueryResult.postValue(goodsDetail)
            logInfo("PaymentModel queryRealPrice Success: result == ${result.data}")
        } else if (result is Result.Error) {
            // A failed price query ends the H5-triggered flow without a callback, and posting null
            // lets observers leave the waiting state.
            h5PayAndNeedFeedback = false
            actualPaymentQueryResult.postValue(null)
            logInfo("PaymentModel queryRealPrice Error")

        }
    }

}
