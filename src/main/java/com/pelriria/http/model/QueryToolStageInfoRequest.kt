/*
 * Loads the tool stage info and reports success or failure as a Result. Status 1 and then 6 are
 * posted to baseModel around the call when changeUiStatus is set. Cancellation is rethrown, and
 * every other Exception becomes a ServerException whose code and message depend on whether the
 * device is connected. Flags decide whether status 2 or 3 is posted and whether the message is
 * sent as a toast over the home bus.
 */
package com.pelriria.http.model

import android.util.Log
import com.pelriria.base.lifecycle.BaseModel
import com.pelriria.base.lifecycle.Result
import com.pelriria.base.rx.ServerException
import com.pelriria.base.utils.handleResult
import com.pelriria.http.bean.ToolStageInfo
import kotlinx.coroutines.CancellationException

/**
 * Loads the tool stage info and maps any failure to a [Result.Error].
 */
suspend fun OrderModel.queryToolStageInfoRequest(
    changeUiStatus: Boolean,
    baseModel: BaseModel,
    needToastError: Boolean,
    errorBeforeShowContent: Boolean,
    changeErrorStatus: Boolean,
    handleException: Boolean
): Result<ToolStageInfo> {
    return try {
        if (changeUiStatus) {
            baseModel.status.postValue(1)
        }
        val result = orderApiService.queryToolStageInfo()
        if (changeUiStatus) {
            baseModel.status.postValue(6)
        }
        result.handleResult(needToastError)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // Status 6 is posted here only when both changeUiStatus and errorBeforeShowContent are
        // true, before any error status.
        if (changeUiStatus && errorBeforeShowContent) {
            baseModel.status.postValue(6)
        }
        val requestEx: ServerException = if (!com.pelriria.base.utils.NetUtils.isNetworkConnected()) {
            if (changeErrorStatus) {
                baseModel.status.postValue(2)
            }
            ServerException(
                "net_work",
                com.pelriria.base.utils.ResourceUtils.getString(com.hjq.base.R.string.network_no_network)
            )
        } else {
            if (changeErrorStatus) {
                baseModel.status.postValue(3)
            }
            ServerException(
                "error", com.pelriria.base.utils.ResourceUtils.getString(com.hjq.base.R.string.network_fail)
            )
        }
        Log.d("TestLogHttp", "mgs: $e")
        // handleException false means the message is pushed to "BUS_HOME" under "showToastInHome";
        // true leaves showing it to the caller.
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
