/*
 * Asks the server to give up the order with id objId, wrapping the id in GiveUpParam, and returns
 * the handleResult outcome as a Result. When changeUiStatus is set, model.status gets 1 before the
 * call and 6 after it. Any non-cancellation exception is mapped to a ServerException chosen by
 * network connectivity and returned as Result.Error.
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

/**
 *
 * 放弃本单
 *
 */
suspend fun OrderModel.requestGiveUpThisOrder(
    changeUiStatus: Boolean = true,//请求前后是否改变页面状态
    model: BaseModel,
    needToastError: Boolean = true,//业务错误时是否提示
    errorBeforeShowContent: Boolean = true,//出错时是否先恢复页面状态
    changeErrorStatus: Boolean =
        true,//请求异常时是否改变页面的错误状态
    handleException: Boolean = false,//为false时把错误提示发到首页
    objId: String,//订单id
): Result<String> {
    return try {
        if (changeUiStatus) {
            model.status.postValue(1)
        }
        val orderParam = GiveUpParam(objId)
        val resultT = orderApiService.giveUpThisOrder(orderParam)
        if (changeUiStatus) {
            model.status.postValue(6)
        }
        resultT.handleResult(needToastError)
    } catch (e: CancellationException) {
        // Rethrowing keeps coroutine cancellation from being swallowed into a failed Result.
        throw e
    } catch (e: Exception) {
        // Status 6 is posted here only if both flags allow it; changeErrorStatus can then
        // overwrite it with 2 or 3 below.
        if (changeUiStatus && errorBeforeShowContent) {
            model.status.postValue(6)
        }
        val exception: ServerException
        if (!NetUtils.isNetworkConnected()) {
            if (changeErrorStatus) {
                model.status.postValue(2)
            }
            exception = ServerException("net_work", ResourceUtils.getString(R.string.network_no_network))
        } else {
            if (changeErrorStatus) {
                model.status.postValue(3)
            }
            exception = ServerException("error", ResourceUtils.getString(R.string.network_fail))
        }
        Log.d("TestLogHttp", "mgs: $e")
        // With handleException false, the message, or an empty string if null, is also posted as
        // showToastInHome on the BUS_HOME bus.
        if (handleException) {
            Result.Error(exception = exception)
        } else {
            ShuZiBus.getDefault().post("BUS_HOME",
                BusStringMsg("showToastInHome", exception.message ?: ""))
            Result.Error(exception = exception)
        }
    }
}
