/*
 * Fetches the guide list for one module and returns it as a Result, following the same status and
 * error sequence as the other request wrappers: optional status 1 before the call, 6 after it,
 * then handleResult with needToastError. Failures other than cancellation are mapped to a
 * ServerException coded "net_work" or "error". The code is chosen by checking connectivity after
 * the failure, not by inspecting the exception.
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
import com.pelriria.http.bean.ServiceModuleConfig
import com.pelriria.http.bean.param.QueryServiceConfigParam
import kotlinx.coroutines.CancellationException

suspend inline fun ServiceEngineModel.queryGuideListRequest(
    changeUiStatus: Boolean,
    model: BaseModel,
    needToastError: Boolean,
    errorBeforeShowContent: Boolean,
    changeErrorStatus: Boolean,
    handleException: Boolean,
    moduleId: String
): Result<List<ServiceModuleConfig>> {
    return try {
        if (changeUiStatus) {
            model.status.postValue(1)
        }
        // The caller supplies only moduleId, and the second field of QueryServiceConfigParam is
        // fixed to "2" for every call.
        val baseBean = serviceEngineApiService.queryGuideList(QueryServiceConfigParam(moduleId, "2") )
        if (changeUiStatus) {
            model.status.postValue(6)
        }
        baseBean.handleResult(needToastError)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        if (changeUiStatus && errorBeforeShowContent) {
            model.status.postValue(6)
        }
        val serverException: ServerException
        // For example, a response that fails to parse while the device is offline still yields
        // code "net_work" and status 2, because only current connectivity is checked.
        if (!NetUtils.isNetworkConnected()) {
            if (changeErrorStatus) {
                model.status.postValue(2)
            }
            serverException =
                ServerException("net_work", ResourceUtils.getString(R.string.network_no_network))
        } else {
            if (changeErrorStatus) {
                model.status.postValue(3)
            }
            serverException =
                ServerException("error", ResourceUtils.getString(R.string.network_fail))
        }
        Log.d("TestLogHttp", "mgs: $e")
        if (!handleException) {
            ShuZiBus.getDefault().post(
                "BUS_HOME",
                BusStringMsg("showToastInHome", serverException.message ?: "")
            )
        }
        Result.Error(serverException)
    }
}
