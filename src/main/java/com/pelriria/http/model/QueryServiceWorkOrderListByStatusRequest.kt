/*
 * Fetches one page of work orders filtered by a status string and returns it as a Result. It
 * follows the same steps as the other request wrappers here. Status 1 and 6 go to baseModel around
 * the call when changeUiStatus is set. Failures are mapped to a ServerException tagged "net_work"
 * or "error" depending on connectivity, with optional status 2 or 3 and an optional toast posted
 * on the home bus.
 */
package com.pelriria.http.model

import android.util.Log
import com.pelriria.base.lifecycle.BaseModel
import com.pelriria.base.lifecycle.Result
import com.pelriria.base.utils.NetUtils
import com.pelriria.base.utils.ResourceUtils
import com.pelriria.base.utils.handleResult
import com.pelriria.http.bean.WorkOrderPage
import com.pelriria.http.bean.param.QueryWorkOrderListParam
import kotlinx.coroutines.CancellationException

/**
 * Loads one page (10 items) of work orders with the given statuses and maps any failure to a [Result.Error].
 */
suspend fun OrderModel.queryServiceWorkOrderListByStatusRequest(
    changeUiStatus: Boolean,
    baseModel: BaseModel,
    needToastError: Boolean,
    errorBeforeShowContent: Boolean,
    changeErrorStatus: Boolean,
    handleException: Boolean,
    currentPageNo: Int,
    workOrderStatusList: String
): Result<WorkOrderPage> {
    return try {
        if (changeUiStatus) {
            baseModel.status.postValue(1)
        }
        // Page size is fixed at 10 and the status string is passed through unchanged; for example,
        // currentPageNo 3 sends QueryWorkOrderListParam(3, 10, workOrderStatus =
        // workOrderStatusList).
        val result = orderApiService.queryWorkOrderListByStatus(
            QueryWorkOrderListParam(currentPageNo, 10, workOrderStatus = workOrderStatusList)
        )
        if (changeUiStatus) {
            baseModel.status.postValue(6)
        }
        result.handleResult(needToastError)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // With errorBeforeShowContent, status 6 is posted before the error status 2 or 3, so the
        // error value is the later of the two.
        if (changeUiStatus && errorBeforeShowContent) {
            baseModel.status.postValue(6)
        }
        val requestEx: com.pelriria.base.rx.ServerException = if (!NetUtils.isNetworkConnected()) {
            if (changeErrorStatus) {
                baseModel.status.postValue(2)
            }
            com.pelriria.base.rx.ServerException(
                "net_work",
                ResourceUtils.getString(com.hjq.base.R.string.network_no_network)
            )
        } else {
            if (changeErrorStatus) {
                baseModel.status.postValue(3)
            }
            com.pelriria.base.rx.ServerException(
                "error", com.pelriria.base.utils.ResourceUtils.getString(com.hjq.base.R.string.network_fail)
            )
        }
        Log.d("TestLogHttp", "mgs: $e")
        // The toast is broadcast only when handleException is false; a null message is sent as an
        // empty string.
        if (!handleException) {
            com.pelriria.base.bus.ShuZiBus.getDefault().post(
                "BUS_HOME",
                com.pelriria.base.bus.bean.BusStringMsg(
                    "showToastInHome",
                    requestEx.message ?: ""
                )
            )
        }
        Result.Error(requestEx)
    }
}
