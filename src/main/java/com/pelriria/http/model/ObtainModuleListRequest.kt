/*
 * Loads the modules of one work order as a List of ModuleBean, moving model.status through a fixed
 * sequence of values. Unlike the other request wrappers, it catches Exception once and filters out
 * cancellation inside the catch, which gives the same behaviour.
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
import com.pelriria.http.bean.ModuleBean
import com.pelriria.http.bean.param.WorkOrderContentQuery
import kotlin.coroutines.cancellation.CancellationException

/**
 * Fetches the module list of a work order. It throws no Exception other than cancellation, and on failure it returns
 * Result.Error.
 */
suspend fun obtainModuleListRequest(
    changeUiStatus: Boolean,
    model: BaseModel,
    needToastError: Boolean,
    errorBeforeShowContent: Boolean,
    changeErrorStatus: Boolean,
    handleException: Boolean,
    serviceEngineModel: ServiceEngineModel,
    workId: String,
): Result<List<ModuleBean>> {
    return try {
        if (changeUiStatus) {
            model.status.postValue(1)
        }

        val param = WorkOrderContentQuery(
            workOrderId = workId,
        )
        val result = serviceEngineModel.serviceEngineApiService.obtainModuleList(param)
        if (changeUiStatus) {
            model.status.postValue(6)
        }
        result.handleResult(needToastError)
    } catch (e: Exception) {
        // This must stay the first statement of the catch: rethrowing cancellation before any
        // status post or bus toast keeps a cancelled coroutine from reporting a network error.
        if (e is CancellationException) throw e
        if (changeUiStatus && errorBeforeShowContent) {
            model.status.postValue(6)
        }

        // Example: a timeout while offline yields code "net_work" and status 2; the same timeout
        // while online yields "error" and status 3, provided changeErrorStatus is true.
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

        if (!handleException) {
            ShuZiBus.getDefault().post("BUS_HOME", BusStringMsg("showToastInHome", serverException.message?:""))
        }

        // The error result carries only the mapped ServerException; the original exception
        // survives only in the debug log above.
        Result.Error(serverException)
    }
}
