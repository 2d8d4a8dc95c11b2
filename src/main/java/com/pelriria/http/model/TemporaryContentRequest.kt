/*
 * Fetches the temporary dispatch content for a WorkOrderContentQuery and returns handleResult's
 * Result of a nullable TemporaryContent. It can post status 1 before the request and 6 after it
 * when changeUiStatus is set. On failure, it classifies the error by current connectivity and may
 * post status 2 or 3. It can also broadcast a toast message on ShuZiBus, and it always returns
 * Result.Error instead of throwing.
 */
package com.pelriria.http.model

import android.util.Log
import com.hjq.base.R
import com.pelriria.base.bus.ShuZiBus
import com.pelriria.base.bus.bean.BusStringMsg
import com.pelriria.base.lifecycle.BaseModel
import com.pelriria.base.lifecycle.Result
import com.pelriria.base.rx.ServerException
import com.pelriria.base.utils.NetUtils
import com.pelriria.base.utils.ResourceUtils
import com.pelriria.base.utils.handleResult
import com.pelriria.http.bean.TemporaryContent
import com.pelriria.http.bean.param.WorkOrderContentQuery
import kotlinx.coroutines.CancellationException

//临时派单
suspend fun queryTemporaryContentRequest(
    changeUiStatus: Boolean,
    baseModel: BaseModel,
    needToastError: Boolean,
    errorBeforeShowContent: Boolean,
    changeErrorStatus: Boolean,
    handleException: Boolean,
    serviceEngineModel: ServiceEngineModel,
    workOrderContent: WorkOrderContentQuery,
): Result<TemporaryContent?> {
    try {
        if (changeUiStatus) {
            // loading
            baseModel.status.postValue(1)
        }
        val workItem =
            serviceEngineModel.serviceEngineApiService
                .queryTemporaryBusiness(workOrderContent)
        if (changeUiStatus) {
            // content
            baseModel.status.postValue(6)
        }
        return workItem.handleResult(needToastError)
    } catch (e: CancellationException) {
        // Cancellation is an Exception subtype, so it is caught first and rethrown to keep it out
        // of the error handling below.
        throw e
    } catch (e: Exception) {
        // The content status is posted here only if both flags are true; otherwise a status of 1
        // set earlier stays until the error post, or indefinitely if changeErrorStatus is false.
        if (changeUiStatus && errorBeforeShowContent) {
            baseModel.status.postValue(6)
        }
        val serverException: ServerException
        if (!NetUtils.isNetworkConnected()) {
            if (changeErrorStatus) {
                // no network
                baseModel.status.postValue(2)
            }
            serverException =
                ServerException(
                    "net_work",
                    ResourceUtils.getString(R.string.network_no_network)
                )
        } else {
            if (changeErrorStatus) {
                // request failed
                baseModel.status.postValue(3)
            }
            serverException =
                ServerException(
                    "error", ResourceUtils.getString(
                        R.string.network_fail
                    )
                )
        }
        Log.d("TestLogHttp", "mgs: $e")
        // The message sent is either the network_no_network or the network_fail string, so the
        // toast never shows the server's own error text.
        if (!handleException) {
            ShuZiBus.getDefault()
                .post("BUS_HOME", BusStringMsg("showToastInHome", serverException.message ?: ""))
        }
        return Result.Error(serverException)
    }
}
