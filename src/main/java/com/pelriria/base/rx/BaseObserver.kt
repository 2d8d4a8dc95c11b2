/*
 * Turns each RxJava emission into one success or error callback for subclasses. onNext judges
 * BaseBean items by errorCode. On success it delivers data through onNextBaseResult; for known
 * failure codes it first posts events on LiveDataBus keys and then calls handleError. Other items
 * are serialised with Gson and judged by a return_code field. onError maps every failure to a
 * network or system ServerException. In the fallback paths, errors that handleError does not claim
 * (it returns false) are posted as a showToastInHome message on ShuZiBus's BUS_HOME channel.
 */
package com.pelriria.base.rx

import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.pelriria.base.bus.ShuZiBus
import com.pelriria.base.bus.bean.BusStringMsg
import com.pelriria.base.db.entity.MineData
import com.pelriria.base.event.TokenInvalidEvent
import com.pelriria.base.lifecycle.Result
import com.pelriria.base.net.bean.BaseBean
import com.pelriria.base.provider.UserAccountService
import com.pelriria.base.utils.LiveDataBus
import com.pelriria.base.utils.NetUtils
import com.pelriria.base.utils.ResourceUtils
import com.pelriria.base.utils.log.DLog
import com.pelriria.base.utils.log.KLog
import com.pelriria.base.utils.showForceUpdateDialog
import io.reactivex.observers.ResourceObserver
import org.json.JSONObject

abstract class BaseObserver<T, R> : ResourceObserver<T>() {

    /**
     * Looked up through ARouter each time an observer is constructed. When navigation yields null,
     * the hasLogin checks below compare null with true, so they act as not logged in.
     */
    val userAccountService: UserAccountService? = ARouter.getInstance().build("/account/account/service").navigation() as UserAccountService?

    override fun onComplete() {

    }

    override fun onNext(t: T) {
        // 强转成本service的基类
        if (t is BaseBean<*>) {
            // Success means errorCode is "0" or empty. For example, errorCode "" with null data
            // leads to onNextBaseResult(null).
            if (t.errorCode == "0" || t.errorCode.isEmpty()) {   //接口正常返回请求到数据
                // Any exception here, including one thrown inside onNextBaseResult, is logged and
                // followed by onNextBaseResult(null). An implementation that throws is therefore
                // called a second time with null.
                try {
                    if (t.data != null) {
                        // The cast to R is unchecked because of type erasure. A mismatched type
                        // fails where the subclass uses the value, not on this line.
                        onNextBaseResult(t.data as R)
                    } else {   //无数据返回
                        DLog.e("数据为空")
                        onNextBaseResult(null)
                    }
                } catch (e: Exception) {
                    if (e is ClassCastException) {
                        DLog.e("数据解析错误")
                    } else {
                        DLog.e(e.message)
                    }
                    onNextBaseResult(null)
                }

            } else {   // 异常
                // Every branch calls handleError except force update without a LiveBus
                // registration. Only the else branch uses handleError's return value, to decide on
                // the home toast.
                when (t.errorCode) {
                    // token过期或者失效
                    "551006", "551004", "551011", "550004", "-101",
                    ErrorCode.ERROR_CODE_ACCOUNT_HAS_LOGGED_IN_OTHER_DEVICE,
                    ErrorCode.ERROR_CODE_PROTOCOL_HAS_CHANGED -> {
                        // The event is posted only for a logged-in user; handleError runs either
                        // way. Both the event and the exception use description, not errorMessage.
                        if (userAccountService?.hasLogin() == true) {
                            LiveDataBus.getInstance().with("access_token_is_invalid", TokenInvalidEvent::class.java).postValue(TokenInvalidEvent(t.errorCode, t.description
                                    ?: ""))
                        }
                        handleError(ServerException(t.errorCode, t.description
                                ?: "token lose efficacy"))
                    }

                    // 挡板弹窗
                    "607407" -> {
                        // The whole BaseBean is posted, and the exception carries an empty
                        // message.
                        LiveDataBus.getInstance().with("app_baffle", BaseBean::class.java).postValue(t)
                        handleError(ServerException(t.errorCode, ""))
                    }
                    // 新设备登录
                    ErrorCode.ERROR_CODE_NEW_DEVICE_LOGIN -> {
                        LiveDataBus.getInstance().with("new_device_login", String::class.java).postValue("")
                        // data is forwarded only if it already is a MineData; otherwise null is
                        // posted.
                        LiveDataBus.getInstance().with("new_device_login_mine_data", MineData::class.java).postValue(if (t.data is MineData) t.data as MineData else null)
                        handleError(ServerException(t.errorCode, t.description
                                ?: ""))
                    }
                    // 第三方账号 没有绑定账户
                    ErrorCode.ERROR_CODE_THIRD_ACCOUNT_BIND_ACCOUNT -> {
                        LiveDataBus.getInstance().with("third_account_bind_account", MineData::class.java).postValue(if (t.data is MineData) t.data as MineData else null)
                        // Unlike the token and new-device branches, this branch takes its message
                        // from errorMessage.
                        handleError(ServerException(t.errorCode, t.errorMessage
                                ?: ""))
                    }
                    // 强制更新
                    ErrorCode.ERROR_CODE_FORCE_UPDATE -> {
                        // contains queries LiveBus, a registry separate from the LiveDataBus the
                        // event is posted on. It is true once some code has called
                        // LiveBus.get().with("app_force_update", ...) and has not removed that
                        // key.
                        val isHasRegisterData = LiveBus.get().contains("app_force_update")
                        if (isHasRegisterData) {
                            LiveDataBus.getInstance().with("app_force_update", Any::class.java).postValue(t)
                            handleError(ServerException(t.errorCode, t.errorMessage
                                    ?: ""))
                        } else {
                            // Without that registration, the dialog is shown here and handleError
                            // is not called.
                            showForceUpdateDialog(t.errorMessage)
                            Result.Error(ServerException(t.errorCode, t.errorMessage
                                    ?: ""))
                        }
                    }
                    else -> {
                        // Fallback: an error that handleError does not claim is posted to BUS_HOME
                        // as a showToastInHome message.
                        if (!handleError(ServerException(t.errorCode, t.errorMessage
                                        ?: "the error message is undefine"))) {
                            ShuZiBus.getDefault().post("BUS_HOME", BusStringMsg(
                                    "showToastInHome",
                                    (t.errorMessage
                                            ?: "the error message is undefine")
                            ))
                        }
                    }
                }
            }
        } else {
            try {
                if (t != null) {
                    // Non-BaseBean items are judged by their Gson JSON form. A String serialises
                    // to a quoted value and a List to "[...]"; neither starts with "{", so both
                    // skip the return_code check and are delivered as they are.
                    val s = Gson().toJson(t).toString()
                    if (!s.startsWith("{")) {
                        onNextBaseResult(t as R?)
                        return
                    }
                    val json = JSONObject(s)
                    val message = json.optString("message")
                    // optString yields "" for a missing key. An object without return_code is
                    // therefore neither "0" nor "51": any message it has is toasted, and t is
                    // still delivered.
                    val returnCode = json.optString("return_code")
                    if (returnCode == "0") {
                        onNextBaseResult(t as R?)
                    } else {
                        // "51" only posts the token-invalid event, and only for a logged-in user.
                        // Neither onNextBaseResult nor handleError is called, so the subscriber
                        // gets no callback for this item.
                        if (returnCode == "51") {
                            if (userAccountService?.hasLogin() == true) {
                                LiveDataBus.getInstance().with("access_token_is_invalid", TokenInvalidEvent::class.java).postValue(TokenInvalidEvent(returnCode, message))
                            }
                        } else {
                            if (!message.isNullOrEmpty()) {
                                ShuZiBus.getDefault().post("BUS_HOME", BusStringMsg(
                                        "showToastInHome",
                                        message
                                ))
                            }
                            // Other codes still deliver the response after the toast, leaving it
                            // to the subscriber to inspect.
                            onNextBaseResult(t as R?)
                        }
                    }
                } else {
                    KLog.e("数据为空")
                    onNextBaseResult(null)
                }
            } catch (e: Exception) {
                if (e is ClassCastException) {
                    KLog.e("数据解析错误")
                } else {
                    KLog.e(e.message)
                }
                // As in the BaseBean branch, any failure, including one from onNextBaseResult,
                // ends in onNextBaseResult(null).
                onNextBaseResult(null)
            }
        }
    }

    /**
     * handleError receives only ERROR_CODE_NET or ERROR_CODE_SYSTEM. The original throwable's type
     * and message reach only the log.
     */
    override fun onError(e: Throwable) {
        DLog.e("请求失败-->" + e.message)
        try {
            //代表真实的请求网络错误,例如 断网 / severtime等
            if (!NetUtils.isNetworkConnected()) {
                val serverException = ServerException(ServerException.ERROR_CODE_NET, ResourceUtils.getString(com.hjq.base.R.string.network_no_network))
                if (!handleError(serverException)) {
                    ShuZiBus.getDefault().post("BUS_HOME", BusStringMsg(
                            "showToastInHome",
                            (serverException.message
                                    ?: "")
                    ))
                }
                return
            }
            val serverException = ServerException(ServerException.ERROR_CODE_SYSTEM, ResourceUtils.getString(com.hjq.base.R.string.network_fail))
            if (!handleError(serverException)) {
                ShuZiBus.getDefault().post("BUS_HOME", BusStringMsg(
                        "showToastInHome",
                        (serverException.message
                                ?: "")
                ))
            }
        } catch (e: Exception) {
            // Exceptions from handleError, the resource lookup or the bus post are logged and not
            // rethrown.
            KLog.e(e.message)
        }
    }

    //此请求接口的请求结果处理成功
    abstract fun onNextBaseResult(data: R?)

    //此请求接口错误/异常统一处理,没有被处理的错误 默认采用 ShuZiBus.
    /**
     * @param exception 错误异常
     * *
     * @return true代表错误被拦截处理 false代表未处理
     */
    abstract fun handleError(exception: ServerException): Boolean
}
