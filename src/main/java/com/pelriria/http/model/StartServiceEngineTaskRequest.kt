/*
 * Starts a service engine task for a module and work ID as a suspending call and wraps the outcome
 * in a Result. The model's status LiveData receives 1 before the request and 6 after it. The
 * response is unwrapped by handleResult. On failure, the error kind depends on connectivity at
 * catch time, and unless the caller handles the exception, a toast message goes to the home bus.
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

suspend fun startServiceEngineTaskRequest(changeUiStatus: Boolean = true, model: BaseModel, needToastError: Boolean = true, errorBeforeShowContent: Boolean = false, changeErrorStatus: Boolean = true, handleException: Boolean = false, serviceEngineModel: ServiceEngineModel, moduleId: String, workId: String): Result<String> = try {
    if (changeUiStatus) model.status.postValue(1)
    // Only moduleId, workId and the literal "0" are set; every other parameter is null.
    val result = serviceEngineModel.serviceEngineApiService.startServiceEngineTask(TaskInsertOrPauseParam(null,null,moduleId,null,null,null,null,"0",null,null,workId))
    if (changeUiStatus) model.status.postValue(6)
    result.handleResult(needToastError)
} catch (e: CancellationException) {
    // Rethrowing keeps coroutine cancellation working, because the generic Exception branch below
    // would otherwise turn it into an error Result.
    throw e
} catch (e: Exception) {
    if (changeUiStatus && errorBeforeShowContent) model.status.postValue(6)
    var errorMsg: ServerException
    // Connectivity is checked after the failure: offline gives code net_work and status 2,
    // otherwise code error and status 3.
    if (!NetUtils.isNetworkConnected()) {
        if (changeErrorStatus) model.status.postValue(2)
        errorMsg = ServerException("net_work", ResourceUtils.getString(R.string.network_no_network))
    } else {
        if (changeErrorStatus) model.status.postValue(3)
        errorMsg = ServerException("error", ResourceUtils.getString(R.string.network_fail))
    }
    Log.d("TestLogHttp", "mgs: $e")
    if (!handleException) {
        ShuZiBus.getDefault().post("BUS_HOME", BusStringMsg("showToastInHome", errorMsg.message?:""))
    }
    Result.Error(errorMsg)
}
