/*
 * Loads the temporary business list for a WorkOrderContentQuery and returns it as a Result of a
 * nullable list through handleResult. Around the request it can mark baseModel.status as loading
 * (1) and then content (6). It catches every non-cancellation exception and chooses a
 * ServerException by checking the network after the fact: offline gives "net_work" and status 2,
 * and online gives "error" and status 3. Unless handleException is set, it then asks the home
 * screen over ShuZiBus to show the message as a toast.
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
import com.pelriria.http.bean.WorkOrderTemporaryContent
import com.pelriria.http.bean.param.WorkOrderContentQuery
import kotlinx.coroutines.CancellationException

//临时业务
suspend fun queryTemporaryBusinessListRequest(
    changeUiStatus: Boolean,
    baseModel: BaseModel,
    needToastError: Boolean,
    errorBeforeShowContent: Boolean,
    changeErrorStatus: Boolean,
    handleException: Boolean,
    serviceEngineModel: ServiceEngineModel,
    workOrderContent: WorkOrderContentQuery,
): Result<List<WorkOrderTemporaryContent>?> {
    try {
        if (changeUiStatus) {
            // loading
            baseModel.status.postValue(1)
        }
        val workItem =
            serviceEngineModel.serviceEngineApiService
                .queryTemporaryBusinessList(workOrderContent)
        if (changeUiStatus) {
            // content
            baseModel.status.postValue(6)
        }
        return workItem.handleResult(needToastError)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        if (changeUiStatus && errorBeforeShowContent) {
            baseModel.status.postValue(6)
        }
        var serverException: ServerException
        // The check is made at catch time, so a failure that happened online but is caught after
        // the connection drops is still reported as no network.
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
        // The toast is posted with an empty string if the ServerException message is null.
        if (!handleException) {
            ShuZiBus.getDefault()
                .post("BUS_HOME", BusStringMsg("showToastInHome", serverException.message ?: ""))
        }
        return Result.Error(serverException)
    }
}
