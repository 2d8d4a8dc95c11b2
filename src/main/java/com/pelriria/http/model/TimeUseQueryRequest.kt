/*
 * Queries the time use of a work order by work ID and returns it as Result<TimeUseBean>. It
 * follows the same status and error flow as startServiceEngineTaskRequest: status 1 and then 6
 * around the request, cancellation is rethrown, and other exceptions become an error classified by
 * connectivity. Unless handleException is set, that error is also posted to the home bus as a
 * toast.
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
import com.pelriria.http.bean.TimeUseBean
import com.pelriria.http.bean.param.WorkOrderTimeQueryParam
import kotlinx.coroutines.CancellationException

suspend fun timeUseQueryRequest(changeUiStatus: Boolean = true, model: BaseModel, needToastError: Boolean = true, errorBeforeShowContent: Boolean = false, changeErrorStatus: Boolean = true, handleException: Boolean = false, serviceEngineModel: ServiceEngineModel, workId: String): Result<TimeUseBean> = try {
    if (changeUiStatus) model.status.postValue(1)
    // The request carries only the work ID; its first two parameters are null.
    val result = serviceEngineModel.serviceEngineApiService.timeUseQuery(WorkOrderTimeQueryParam(null,null, workId))
    if (changeUiStatus) model.status.postValue(6)
    result.handleResult(needToastError)
} catch (e: CancellationException) {
    throw e
} catch (e: Exception) {
    // When errorBeforeShowContent is set, status 6 is posted before the error status chosen below,
    // so both reach observers in that order.
    if (changeUiStatus && errorBeforeShowContent) model.status.postValue(6)
    var errorMsg: ServerException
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
