/*
 * Deletes a work order by wrapping objId in a GiveUpParam, sending it to deleteWorkOrder on
 * orderModel's API service and returning handleResult's Result<Any>. It follows the same
 * flag-driven flow as the other request functions here. That means optional status posts around
 * the call, an optional toast of backend errors through handleResult, and a connectivity-based
 * generic error with an optional bus message on failure.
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
import com.pelriria.http.bean.param.GiveUpParam

import com.hjq.base.R
import kotlinx.coroutines.CancellationException

//删除工单
suspend fun deleteWorkOrderRequest(
    changeUiStatus: Boolean,
    model: BaseModel,
    needToastError: Boolean, //网络请求成功 后台返回失败时是否toast后台返回的错误提示
    errorBeforeShowContent: Boolean,
    changeErrorStatus: Boolean,
    handleException: Boolean, //是否已自己处理异常 若则比如调用try catch去处理
    orderModel: OrderModel,
    objId: String
): Result<Any> {
    try {
        if (changeUiStatus) {
            model.status.postValue(1)
        }

        val giveUpParam = GiveUpParam(
            objId
        )
        val baseResp =
            orderModel.orderApiService.deleteWorkOrder(giveUpParam)
        if (changeUiStatus) {
            model.status.postValue(6)
        }
        return baseResp.handleResult(needToastError)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // model.status is updated with postValue, which hands values to the main thread
        // asynchronously. When 6 and then 2 or 3 are posted back to back, observers may see only
        // the last one.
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
        if(!handleException) {
            //API请求网络异常 在home提示网络异常
            ShuZiBus.getDefault().post(
                "BUS_HOME",
                BusStringMsg("showToastInHome", exception.message ?: "")
            )
        }
        // Callers receive a Result.Error instead of an exception, so they must inspect the Result
        // to detect failure.
        return Result.Error(exception)
    }
}
