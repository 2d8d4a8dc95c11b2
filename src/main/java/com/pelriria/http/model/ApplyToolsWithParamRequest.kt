/*
 * Sends an applyTools request carrying an ApplyToolsParam built from addressId and memo, and
 * converts the outcome into a Result<Boolean>. The flags decide which values go to model.status
 * before and after the call, whether handleResult toasts a backend failure, and whether a failure
 * message is posted on the BUS_HOME channel. Building the parameter, the call and handleResult all
 * share one catch. Any exception other than cancellation therefore ends as Result.Error with a
 * generic ServerException.
 */
package com.pelriria.http.model

import android.util.Log

import com.pelriria.base.bus.ShuZiBus
import com.pelriria.base.bus.bean.BusStringMsg
import com.pelriria.base.lifecycle.BaseModel
import com.pelriria.base.lifecycle.Result
import com.pelriria.base.rx.ServerException
import com.pelriria.base.utils.NetUtils
import com.pelriria.base.utils.ResourceUtils
import com.pelriria.base.utils.handleResult
import com.pelriria.http.bean.param.ApplyToolsParam

import com.hjq.base.R
import kotlinx.coroutines.CancellationException

//申请工具
suspend fun applyToolsWithParamRequest(
    changeUiStatus: Boolean,
    model: BaseModel,
    needToastError: Boolean, //网络请求成功 后台返回失败时是否toast后台返回的错误提示
    errorBeforeShowContent: Boolean,
    changeErrorStatus: Boolean,
    handleException: Boolean, //是否已自己处理异常 若则比如调用try catch去处理
    orderModel: OrderModel,
    addressId: String,
    memo: String
): Result<Boolean> {
    try {
        if (changeUiStatus) {
            model.status.postValue(1)
        }
        val applyToolsParam = ApplyToolsParam(
            addressId,
            memo
        )

        val baseResp = orderModel.orderApiService.applyTools(applyToolsParam)
        if (changeUiStatus) {
            model.status.postValue(6)
        }
        return baseResp.handleResult(needToastError)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // errorBeforeShowContent only matters when changeUiStatus is true. With both set, 6 is
        // posted first, followed by 2 or 3 if changeErrorStatus is also set.
        if (changeUiStatus) {
            if (errorBeforeShowContent)
                model.status.postValue(6)
        }
        val exception = if (!NetUtils.isNetworkConnected()) {
            if (changeErrorStatus) {
                model.status.postValue(2)
            }
            ServerException(
                "net_work",
                ResourceUtils.getString(R.string.network_no_network)
            )

        } else {
            if (changeErrorStatus) {
                model.status.postValue(3)
            }
            ServerException(
                "error",
                ResourceUtils.getString(R.string.network_fail)
            )
        }
        Log.d("TestLogHttp", "mgs: $e")
        // Skipped when handleException is true, which leaves the caller to present the returned
        // error itself.
        if(!handleException) {
            //API请求网络异常 在home提示网络异常
            ShuZiBus.getDefault().post(
                "BUS_HOME",
                BusStringMsg("showToastInHome", exception.message ?: "")
            )
        }
        return Result.Error(exception)
    }
}
