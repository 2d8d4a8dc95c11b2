/*
 * Exposes native app functions to pages loaded in a WebView: each @JavascriptInterface method can
 * be called from page script, and it either returns a value (token, app type, notification switch,
 * auth URL) or passes the request on to native code. Most requests are not handled here. They are
 * forwarded as ARouter routes, LiveDataBus or ShuZiBus events, PaymentModel calls or started
 * activities, so they take effect only where something elsewhere handles them. Bridge calls arrive
 * off the main thread, which is why UI work is posted to the activity and bus events use
 * postValue. The wxApi and bitMap fields are shared state that every share call overwrites.
 */
package com.pelriria.server.web

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.webkit.JavascriptInterface
import android.widget.Toast

import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.reflect.TypeToken
import com.pelriria.base.bus.ShuZiBus
import com.pelriria.base.bus.bean.BusStringMsg
import com.pelriria.base.bus.bean.OpenServiceEngineMsg
import com.pelriria.base.manage.UserSingleton
import com.pelriria.base.utils.JsonUtil
import com.pelriria.base.utils.LiveDataBus
import com.pelriria.base.utils.MKUtil
import com.pelriria.base.utils.StringUtils
import com.pelriria.base.utils.logInfo
import com.pelriria.configure.APILibAPP
import com.pelriria.http.bean.param.H5PaymentParam
import com.pelriria.http.model.baiDuFacePrintVerifyToken
import com.pelriria.http.model.changeVisitTimeLiveBusKey
import com.pelriria.http.model.PaymentModel
import com.pelriria.server.ui.activity.OpenPDFActivity
import com.pelriria.server.utils.PictureUtils
import com.pelriria.server.utils.toast.ToastUtil
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import java.io.BufferedInputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * 写一个类 用来提供给 js调用
 */
class WebViewInterface(private val mContext: Activity) {
    /**
     * 微信分享
     */
    private var wxApi: IWXAPI? = null

    /**
     * 获取操作令牌token
     * @return 操作令牌token
     */
    @JavascriptInterface
    fun obtainLoginToken(): String {
        // Read from UserSingleton on each call, so a page sees a token that resetToken has just
        // replaced.
        return UserSingleton.getAccessToken()
    }

    /**
     * 给h5传递类型数据
     * @return 类型
     */
    @JavascriptInterface
    fun obtainAppType(): String {
        return "app_android"
    }

    /**
     * 刷新 token
     * @param token 操作令牌token
     */
    @JavascriptInterface
    fun resetToken(token: String?) {
        logInfo("WebViewInterface resetToken")
        // A null or empty token is treated as a sign-out, so the stored user data is cleared
        // instead of an empty token being saved.
        if (StringUtils.isEmpty(token)) {
            UserSingleton.clearUserData()
        } else {
            UserSingleton.updateAccessToken(token!!)
        }
    }

    /**
     * 给h5提供toast
     * @param content 文本
     */
    @JavascriptInterface
    fun showToast(content: String?) {
        // Bridge methods run on a WebView background thread, so the toast is posted to the UI
        // thread.
        mContext.runOnUiThread {
            if (TextUtils.isEmpty(content)) {
                ToastUtil.showToast("值为空", Toast.LENGTH_LONG)
            } else {
                ToastUtil.showToast(content + "", Toast.LENGTH_LONG)
            }
        }
    }

    /**
     * 打开pdf
     */
    @JavascriptInterface
    fun goOpenPDF(url: String?) {
        val intent = Intent(mContext, OpenPDFActivity::class.java)
        // The URL is passed unchecked; a null URL still starts OpenPDFActivity, with a null
        // "openPDF" extra.
        intent.putExtra("openPDF", url)
        mContext.startActivity(intent)
    }

    /**
     * 被登录时 用户没有登录的情况下  提供登录服务
     */
    @JavascriptInterface
    fun loginSZAPP() {
        UserSingleton.gotoLogin()
    }

    /**
     * 提供给h5 去接单
     */
    @JavascriptInterface
    fun toReceiveAnOrder() {
        // Only finishes the hosting activity; nothing is passed back to the screen beneath it.
        mContext.finish()
    }

    /**
     * 隐私协议
     */
    @JavascriptInterface
    fun toPrivacyAgreement() {
        ARouter.getInstance().build("/home/privacy_agreement").navigation()
    }

    /**
     * 消息通知信息
     */
    @JavascriptInterface
    fun getPushMessageOffon(): String {
        // Returns "false" only when a non-empty value other than "true" is stored. For example,
        // stored "false" or "0" gives "false", while an unset or empty value gives "true".
        return if (!TextUtils.isEmpty(MKUtil.getInstance().getString("offonData")) &&
            !MKUtil.getInstance().getString("offonData")
                .equals("true")
        ) {
            "false"
        } else "true"
    }

    @JavascriptInterface
    fun setPushMessageOffon(offonData: String) {
        // Stored verbatim, so any non-empty value other than "true" is later reported as "false"
        // by getPushMessageOffon.
        MKUtil.getInstance().setString("offonData", offonData)
    }

    /**
     * Shared by every goToShare thread; each call overwrites it, so two overlapping shares can
     * read each other's image.
     */
    private var bitMap: Bitmap? = null
    @JavascriptInterface
    fun goToShare(url: String) {
        // The image download and the send both run on this new thread, so the bridge call returns
        // at once.
        Thread {
            bitMap = PictureUtils().getBitmap(url)
            // A new API instance is created and registered on every share, replacing whatever
            // wxApi held.
            wxApi = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID", true)
            wxApi?.registerApp("YOUR_WECHAT_APP_ID")

                    //初始化一个WXImageObject对象
                    val imageObject = WXImageObject(bitMap)

                    //用WXImageObject对象初始化一个WXMediaMessage对象
                    val msg = WXMediaMessage()
                    msg.mediaObject = imageObject

                    //构造一个Req
                    val req = SendMessageToWX.Req()
                    req.transaction = buildTransaction("img")
                    req.message = msg
                    // WXSceneSession targets a single chat conversation.
                    req.scene = SendMessageToWX.Req.WXSceneSession

                   wxApi?.sendReq(req)
        }.start()
    }

    @JavascriptInterface
    fun goToDownload(url: String) {
        Thread {
            // API level 19 and above uses saveImage29, which also receives the activity; older
            // levels use saveImage.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                PictureUtils().saveImage29(PictureUtils().getBitmap(url), mContext)
            } else {
                PictureUtils().saveImage(PictureUtils().getBitmap(url))
            }
        }.start()
    }

    @JavascriptInterface
    fun closeCurrentPage(pageUrl: String?) {
        // The URL, possibly null, is only posted on "close_h5_activity"; a page closes only if an
        // observer of that key acts on it.
        LiveDataBus.getInstance().with("close_h5_activity", String::class.java)
            .postValue(pageUrl)
    }

    @JavascriptInterface
    fun dialTelephone(phoneNumber: Array<String>?) {
        // A null or empty array does nothing, which also keeps the phoneNumber[0] below from going
        // out of range.
        if ((phoneNumber == null) || phoneNumber.isEmpty()) {
            return
        }

        // Only the first element is used: ["123", "456"] becomes "tel:123". ACTION_DIAL opens the
        // dialer with the number filled in and does not place the call.
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:${phoneNumber[0]}"))
        // If no activity can handle the intent, the exception is swallowed and the page gets no
        // signal.
        try {
            mContext.startActivity(intent)
        } catch (e: Exception) {
        }
    }

    /**
     * 打开服务引擎
     */
    @JavascriptInterface
    fun goServiceEngine(workId: String?) {
        // The work ID is forwarded as is, even when null, together with a false flag.
        LiveDataBus.getInstance()
            .with("GOTO_SERVICE_ENGINE", OpenServiceEngineMsg::class.java)
            .postValue(OpenServiceEngineMsg(workId, false))
    }

    /**
     * 打开接单弹窗
     */
    @JavascriptInterface
    fun openTakeOrdersDialog() {
        // The empty string is only a trigger; observers of this key get no data.
        LiveDataBus.getInstance()
            .with("get_a_single_popup_window", String::class.java)
            .postValue("")
    }

    /**
     * Unlike goToShare, the download runs synchronously on the calling bridge thread before the
     * request is built.
     */
    @JavascriptInterface
    fun sharePicture(url: String) {

        //初始化一个WXImageObject对象
        val imageObject = WXImageObject(downloadBitmap(url))

        //用WXImageObject对象初始化一个WXMediaMessage对象
        val msg = WXMediaMessage()
        msg.mediaObject = imageObject

        //构造一个Req
        val req = SendMessageToWX.Req()
        req.transaction = buildTransaction("img")
        req.message = msg
        req.scene = SendMessageToWX.Req.WXSceneSession

        //调用api接口发送数据到微信
        wxApi = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID", true)
        wxApi?.registerApp("YOUR_WECHAT_APP_ID")
        wxApi?.sendReq(req)
    }

    private fun buildTransaction(type: String?): String {
        // The millisecond clock makes each transaction distinct: "img" at 12345 ms gives
        // "img12345", and a null type gives "12345".
        return if (type == null) System.currentTimeMillis().toString() else type + System.currentTimeMillis()
    }

    fun downloadBitmap(urlString: String?): Bitmap? {
        var urlConnection: HttpURLConnection? = null
        try {
            // A null or malformed string throws MalformedURLException, which is an IOException, so
            // the method returns null.
            val url = URL(urlString)
            urlConnection = url.openConnection() as HttpURLConnection
            urlConnection.setRequestMethod("GET")
            urlConnection.connect()
            val inputStream = BufferedInputStream(urlConnection.getInputStream())
            // decodeStream returns null when the response body is not a decodable image, so
            // callers can receive null without an exception.
            val bitmap = BitmapFactory.decodeStream(inputStream)
            inputStream.close()
            return bitmap
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            // Runs on success and on failure, so the connection is released either way.
            if (urlConnection != null){
                urlConnection.disconnect()
            }
        }
        return null
    }

    /**
     * 做证书任务
     * @param operationName 操作名称
     */
    @JavascriptInterface
    fun doCertificateTask(operationName: String?) {
        logInfo("WebViewInterface doCertificateTask: operationName == $operationName")
        // Unmatched names fall through the when without an else branch, so they do nothing.
        if (operationName == null) {
            return
        }
        when (operationName) {
            "perfectPersonalInfo" -> {
                ARouter.getInstance().build("/order/perfect_personal_info").navigation()
            }
            "gotoRegisterAccount" -> {
                ShuZiBus.getDefault().post("BUS_HOME", BusStringMsg("launchWechatMiniProgram"))
            }
            "gotoSignUp" -> {
                // Each case picks a payment scene key, always with quantity "1".
                PaymentModel.paymentByScene("PRE_JOB_TRAIN", "1")
            }
            "serviceSecurityFundPayment" -> {
                PaymentModel.paymentByScene("EARNEST_MONEY", "1")
            }
            "gotoCertificateServer" -> {
                ShuZiBus.getDefault().post("BUS_HOME", BusStringMsg("showUserNotExistGuideDialog"))
            }
            "buyToolKit" -> {
                PaymentModel.paymentByScene("TOOL_KIT", "1")
            }
            "testInvokeH5" -> {
                // Sends a fixed success result back toward the page by asking the
                // "invoke_h5_by_specify_method" observer to call getRenewalResult with
                // payResult=success and "home/my".
                val feedbackParams = mutableMapOf<String, String>()
                feedbackParams["payResult"] = "success"
                val busStringMsg = BusStringMsg(
                    methodName = "getRenewalResult",
                    msgValue = "home/my",
                    paramsMap = feedbackParams
                )
                LiveDataBus.getInstance().with("invoke_h5_by_specify_method",
                    BusStringMsg::class.java).postValue(busStringMsg)
            }
        }
    }

    @JavascriptInterface
    fun goToPay(payParams: String?) {
        try {
            // Malformed JSON throws, and a null payParams makes Gson return null so the next line
            // throws. Both are caught below, so nothing is posted.
            val h5PaymentParam = JsonUtil.getGson().fromJson<H5PaymentParam>(payParams,
                object : TypeToken<H5PaymentParam>() {}.type)
            // Missing fields become "" for the scene keys and "1" for the amount, so
            // {"payScene":"TOOL_KIT"} posts scene TOOL_KIT, an empty query scene and quantity "1".
            val payScene = h5PaymentParam.payScene ?: ""
            val queryPaymentScene = h5PaymentParam.queryPaymentScene ?: ""
            val amount = h5PaymentParam.amount ?: "1"
            // Set before the event is posted, so the flag is already true when any observer
            // handles the payment.
            PaymentModel.h5PayAndNeedFeedback = true

            //原生支付
            LiveDataBus.getInstance().with("PAYMENT_BY_SCENE", BusStringMsg::class.java)
                .postValue(BusStringMsg("", paramsMap = mutableMapOf<String, String>().apply{
                    this["PAY_SCENE_KEY"] = payScene
                    this["QUERY_PAYMENT_SCENE_KEY"] = queryPaymentScene
                    this["QUANTITY_KEY"] = amount
                }))

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 获取ai认证地址
     * @return ai认证地址
     */
    @JavascriptInterface
    fun appAuthUrl(): String {
        logInfo("WebViewInterface appAuthUrl()")

        // Flavors whose name contains "shuZiProduct" get fixed success and failure pages. All
        // others build them from APILibAPP.baseUrl, and both forms embed
        // baiDuFacePrintVerifyToken.
        return if (APILibAPP.appInfo.flavor.contains("shuZiProduct")) {
            "https://brain.baidu.com/face/print/?token=$baiDuFacePrintVerifyToken&successUrl=https://h5.app" +
                    ".example/iht/appAuthSuccess&failedUrl=https://h5.app.example/iht/appAuthFail"
        } else {
            "https://brain.baidu.com/face/print/?token=$baiDuFacePrintVerifyToken&successUrl=" +
                    "${APILibAPP.baseUrl}housekeeping/appAuthSuccess&failedUrl=" +
                    "${APILibAPP.baseUrl}housekeeping/appAuthFail"
        }
    }

    /**
     * 认证
     * @param authResult 认证结果
     */
    @JavascriptInterface
    fun auth(authResult: String?) {
        logInfo("WebViewInterface auth authResult == $authResult")
        // The close signal is posted before the result, on separate keys, so each observer
        // receives its own value.
        LiveDataBus.getInstance().with("close_real_name_authentication", Boolean::class.java).postValue(true)
        LiveDataBus.getInstance().with("H5_FACE_PRINT_AUTH_RESULT", String::class.java).postValue(authResult)
    }

    @JavascriptInterface
    fun changeVisitingTimeSuccess(workOrderId: String?) {
        // A null order ID is sent as "", so observers never receive null.
        LiveDataBus.getInstance()
            .with(changeVisitTimeLiveBusKey, String::class.java)
            .postValue(workOrderId ?: "")
    }

    @JavascriptInterface
    fun jumpToServiceOrderPage(){
        ARouter.getInstance().build("/order/service_work_order_list").navigation()
    }

    @JavascriptInterface
    fun loadPageInNewWindow(pageUrl: String?) {
        // Null or empty URLs are ignored, so no blank window opens.
        if (StringUtils.isEmpty(pageUrl)) {
            return
        }
        WebViewActivity.start(mContext, pageUrl)
    }

    /**
     * 跳转到编辑银行卡信息页面
     */
    @JavascriptInterface
    fun goToEditBankCardInfoActivity(){
        ARouter.getInstance().build("/order/edit_bank_card_info").navigation()
    }

    @JavascriptInterface
    fun goToUploadHealthReportActivity(){
        ARouter.getInstance().build("/order/upload_health_report").navigation()
    }

    /**
     * Does nothing; calls from the page are accepted and ignored.
     */
    @JavascriptInterface
    fun log(){

    }
}
