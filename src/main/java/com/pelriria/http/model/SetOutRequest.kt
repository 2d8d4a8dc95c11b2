/*
 * Moves one work order to its set-out state by wrapping orderId as objId in a
 * WorkOrderChangeStatusParam and calling setOut. Status 1 is posted before the call and 6 after
 * it, but only when changeUiStatus is true. A failure returns a Result.Error with a fixed code and
 * string resource, and it can also post a toast message to the home bus.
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
 * 离场
 */
suspend fun BaseModel.setOutRequest(
    changeUiStatus: Boolean,
    needToastError: Boolean,
    errorBeforeShowContent: Boolean,
    changeErrorStatus: Boolean,
    handleException: Boolean,
    mOrderModel: OrderModel,
    orderId: String
): Result<Any?> {
    try {
        if (changeUiStatus) {
            status.postValue(1)
        }
        val result = mOrderModel.orderApiService.setOut(
            WorkOrderChangeStatusParam(objId = orderId)
        )
        if (changeUiStatus) {
            status.postValue(6)
        }
        return result.handleResult(needToastError)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // With both flags set, 6 is posted before any error status. An observer then sees 6
        // followed by 2 or 3, and the error status is posted only when changeErrorStatus is true.
        if (changeUiStatus && errorBeforeShowContent) {
            status.postValue(6)
        }
        val exception: ServerException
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
        // The log keeps the original exception. The returned ServerException carries only a fixed
        // code and message, so this is the one place the real cause is recorded.
        Log.d("TestLogHttp", "mgs: $e")
        // When handleException is false, the message goes to the BUS_HOME channel under
        // showToastInHome. The elvis operator posts an empty string if the message is null.
        if (!handleException) {
            ShuZiBus.getDefault().post("BUS_HOME", BusStringMsg("showToastInHome", exception.message ?: ""))
        }
        return Result.Error(
            exception
        )
    }
}
