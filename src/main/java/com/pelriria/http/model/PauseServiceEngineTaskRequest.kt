/*
 * Pauses one module's task in a work order and returns the server's string answer as a Result. The
 * request is built from moduleId and workId, sent through serviceEngineApiService and passed to
 * handleResult. Failures take this path: optional status posts, a ServerException chosen by
 * connectivity, a debug log and an optional home-screen toast.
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
import com.pelriria.http.bean.param.TaskInsertOrPauseParam
import kotlinx.coroutines.CancellationException

suspend fun pauseServiceEngineTaskRequest(
    changeUiStatus: Boolean,
    model: BaseModel,
    needToastError: Boolean,
    errorBeforeShowContent: Boolean,
    changeErrorStatus: Boolean,
    handleException: Boolean,
    serviceEngineModel: ServiceEngineModel,
    moduleId: String,
    workId: String,
): Result<String> {
    return try {
        if (changeUiStatus) {
            model.status.postValue(1)
        }
        // timeType is always "1" (pause) in this request.
        val param = TaskInsertOrPauseParam (
            moduleId = moduleId,
            timeType = "1",
            workOrderId = workId,
        )
        val result = serviceEngineModel.serviceEngineApiService.pauseServiceEngineTask(param)
        // This is posted only after the call returns without throwing, so a failure in the call
        // itself skips this post.
        if (changeUiStatus) {
            model.status.postValue(6)
        }
        result.handleResult(needToastError)
    } catch (e: CancellationException) {
        // This catch must come before the Exception one: CancellationException is a subtype of
        // Exception and would otherwise be swallowed into Result.Error.
        throw e
    } catch (e: Exception) {
        if (changeUiStatus && errorBeforeShowContent) {
            model.status.postValue(6)
        }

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
        // Logs the raw exception, since the ServerException below keeps only a fixed code and a
        // localized string.
        Log.d("TestLogHttp","mgs: "+e)

        if (!handleException) {
            ShuZiBus.getDefault().post("BUS_HOME", BusStringMsg("showToastInHome", serverException.message?:""))
        }

        Result.Error(serverException)
    }
}
