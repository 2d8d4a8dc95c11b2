/*
 * Starts work on one work order by calling startToWork with objId wrapped in a
 * WorkOrderChangeStatusParam. As a suspend extension on BaseModel, it reports progress through the
 * model's status: 1 before the call and 6 after it, when changeUiStatus is true. Errors are mapped
 * to a ServerException chosen by whether the network is connected. That message can also be posted
 * to the home bus unless handleException is true.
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
 * 开始工作
 */
suspend fun BaseModel.startToWorkRequest(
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
        val result = mOrderModel.orderApiService.startToWork(
            WorkOrderChangeStatusParam(objId = objId)
        )
        if (changeUiStatus) {
            status.postValue(6)
        }
        // A non-exceptional server reply is returned as whatever Result handleResult builds. Only
        // thrown exceptions reach the catch.
        return result.handleResult(needToastError)
    } catch (e: CancellationException) {
        // Coroutine cancellation is rethrown before the general Exception catch, which would
        // otherwise swallow it.
        throw e
    } catch (e: Exception) {
        if (changeUiStatus && errorBeforeShowContent) {
            status.postValue(6)
        }
        val exception: ServerException
        // Connectivity is queried after the failure. The choice between 2 and 3 therefore reflects
        // the state at that moment, not necessarily the cause of e.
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
        // This is the only record of the original exception, since the returned error keeps just a
        // code and a resource string.
        Log.d("TestLogHttp", "mgs: $e")
        // The toast text posted here is the same message carried by the returned Result.Error.
        if (!handleException) {
            ShuZiBus.getDefault().post("BUS_HOME", BusStringMsg("showToastInHome", exception.message ?: ""))
        }
        return Result.Error(
            exception
        )
    }
}
