/*
 * Sends a play report for one object and wraps the outcome in a Result, moving the caller's
 * model.status along the way. The flag parameters choose which status values get posted and
 * whether a failure is also sent to the home bus as a toast message. Connectivity is checked only
 * after a failure, to pick the error code.
 */
package com.pelriria.http.model

import android.util.Log
import kotlin.coroutines.cancellation.CancellationException

import com.hjq.base.R
import com.pelriria.base.bus.ShuZiBus
import com.pelriria.base.bus.bean.BusStringMsg
import com.pelriria.base.lifecycle.BaseModel
import com.pelriria.base.lifecycle.Result
import com.pelriria.base.rx.ServerException
import com.pelriria.base.utils.NetUtils
import com.pelriria.base.utils.ResourceUtils
import com.pelriria.base.utils.handleResult
import com.pelriria.http.bean.param.GuideVideoPlayTimesParam

/**
 * Reports one play of the guide video. Cancellation is rethrown; every other failure comes back as
 * Result.Error.
 */
suspend fun guideVideoPlayTimesReportRequest(
    changeUiStatus: Boolean,
    model: BaseModel,
    needToastError: Boolean,
    errorBeforeShowContent: Boolean,
    changeErrorStatus: Boolean,
    handleException: Boolean,
    serviceEngineModel: ServiceEngineModel,
    objId: String,
    contentType: String,
): Result<Any> {
    return try {
        if (changeUiStatus) {
            model.status.postValue(1)
        }

        // objId is sent both as the object id and as the config id
        val param = GuideVideoPlayTimesParam (
            objId = objId,
            configId = objId,
            type = contentType,
        )
        val result = serviceEngineModel.serviceEngineApiService.guideVideoPlayTimesReport(param)
        if (changeUiStatus) {
            model.status.postValue(6)
        }
        // handleResult runs inside the try, so anything it throws also lands in the catch below,
        // after status 6 has already been posted.
        result.handleResult(needToastError)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        if (changeUiStatus && errorBeforeShowContent) {
            model.status.postValue(6)
        }

        // The exception itself is not inspected: with the network up, any failure, whether from
        // the server or from parsing, maps to the generic "error" code.
        val serverException = if (!NetUtils.isNetworkConnected()) {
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
            ServerException("error", ResourceUtils.getString(R.string.network_fail))
        }
        Log.d("TestLogHttp","mgs: "+e)

        // When handleException is false, the message goes to the BUS_HOME channel under
        // showToastInHome; a null message is sent as an empty string.
        if (!handleException) {
            ShuZiBus.getDefault().post("BUS_HOME", BusStringMsg("showToastInHome", serverException.message?:""))
        }

        Result.Error(serverException)
    }
}
