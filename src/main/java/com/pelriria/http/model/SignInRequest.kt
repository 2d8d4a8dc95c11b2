/*
 * Signs in to one work order by sending objId in a WorkOrderChangeStatusParam to the signIn
 * endpoint of the OrderModel's API service. The flags decide which numeric values are posted to
 * the shared status, and the status updates happen in the same order on each path. Network or
 * parsing failures never propagate, apart from cancellation. Instead, a Result.Error is returned
 * whose code is net_work or error.
 */
package com.pelriria.http.model

import android.util.Log
import com.pelriria.base.bus.ShuZiBus
import com.pelriria.base.bus.bean.BusStringMsg
import com.pelriria.base.lifecycle.BaseModel
import com.pelriria.base.lifecycle.Result
import com.pelriria.base.rx.ServerException
import com.pelriria.base.utils.handleResult
import com.pelriria.base.utils.NetUtils
import com.pelriria.base.utils.ResourceUtils
import com.pelriria.http.bean.param.WorkOrderChangeStatusParam
import com.hjq.base.R
import kotlinx.coroutines.CancellationException

/**
 * 签到
 */
suspend fun BaseModel.signInRequest(
    changeUiStatus: Boolean,
    needToastError: Boolean,
    errorBeforeShowContent: Boolean,
    changeErrorStatus: Boolean,
    handleException: Boolean,
    mOrderModel: OrderModel,
    objId: String
): Result<Any?> {
    try {
        if (changeUiStatus) {
            status.postValue(1)
        }
        val result = mOrderModel.orderApiService.signIn(
            WorkOrderChangeStatusParam(objId = objId)
        )
        if (changeUiStatus) {
            status.postValue(6)
        }
        // needToastError is passed straight through, so showing server-side errors is left to
        // handleResult.
        return result.handleResult(needToastError)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // This 6 comes before the 2 or 3 below. Without errorBeforeShowContent, the last value
        // posted on failure is the error status, or 1 if changeErrorStatus is false.
        if (changeUiStatus && errorBeforeShowContent) {
            status.postValue(6)
        }
        val exception: ServerException
        // For example, a timeout while the device reports a connection posts 3 (when
        // changeErrorStatus is true) and returns code error. The same timeout while offline posts
        // 2 and returns code net_work.
        if (!NetUtils.isNetworkConnected()) {
            if (changeErrorStatus) {
                status.postValue(2)
            }
            exception = ServerException(
                "net_work",
                ResourceUtils.getString(R.string.network_no_network)
            )
        } else {
            if (changeErrorStatus) {
                status.postValue(3)
            }
            exception = ServerException(
                "error",
                ResourceUtils.getString(R.string.network_fail)
            )
        }
        Log.d("TestLogHttp", "mgs: $e")
        // This bus post is independent of changeErrorStatus. A caller can therefore get a status
        // change, a home toast, both or neither.
        if (!handleException) {
            ShuZiBus.getDefault().post("BUS_HOME", BusStringMsg("showToastInHome", exception.message ?: ""))
        }
        return Result.Error(
            exception
        )
    }
}
