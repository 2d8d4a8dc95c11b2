/*
 * Wraps the argument-less applyTools call on orderModel's API service and turns the outcome into a
 * Result<Boolean>. Flags let the caller choose which values are posted to model.status around the
 * call, whether handleResult toasts a backend failure, and whether a failure is announced to the
 * home screen over the bus. On success, whatever handleResult yields is returned. Any other
 * exception is swallowed and replaced by a generic ServerException chosen by the current
 * connectivity.
 */
package com.pelriria.http.model

import android.util.Log
import kotlin.coroutines.cancellation.CancellationException

import com.pelriria.base.bus.ShuZiBus
import com.pelriria.base.bus.bean.BusStringMsg
import com.pelriria.base.lifecycle.BaseModel
import com.pelriria.base.lifecycle.Result
import com.pelriria.base.rx.ServerException
import com.pelriria.base.utils.NetUtils
import com.pelriria.base.utils.ResourceUtils
import com.pelriria.base.utils.handleResult

import com.hjq.base.R

//申请工具
suspend fun applyToolsRequest(
    changeUiStatus: Boolean,
    model: BaseModel,
    needToastError: Boolean, //网络请求成功 后台返回失败时是否toast后台返回的错误提示
    errorBeforeShowContent: Boolean,
    changeErrorStatus: Boolean,
    handleException: Boolean, //是否已自己处理异常 若则比如调用try catch去处理
    orderModel: OrderModel,
): Result<Boolean> {
    // Everything in this block, including handleResult, falls into the catch below, so any failure
    // here other than cancellation becomes a generic error result.
    try {
        if (changeUiStatus) {
            model.status.postValue(1)
        }
        val baseResp = orderModel.orderApiService.applyTools()
        if (changeUiStatus) {
            model.status.postValue(6)
        }
        return baseResp.handleResult(needToastError)
    } catch (e: CancellationException) {
        // Rethrown so that coroutine cancellation keeps propagating instead of being reported as a
        // network error and toasted.
        throw e
    } catch (e: Exception) {
        if (changeUiStatus) {
            if (errorBeforeShowContent)
                model.status.postValue(6)
        }
        // Connectivity is checked at the moment the failure is handled; the type of e plays no
        // part in choosing between the two branches.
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
        if(!handleException) {
            //API请求网络异常 在home提示网络异常
            ShuZiBus.getDefault().post(
                "BUS_HOME",
                BusStringMsg("showToastInHome", exception.message ?: "")
            )
        }
        // Only the generic ServerException reaches the caller; the original e survives only in the
        // debug log above.
        return Result.Error(exception)
    }
}
