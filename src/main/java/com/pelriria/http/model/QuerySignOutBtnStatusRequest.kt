/*
 * Asks the service API for the sign-out button's status for a given work-order query and returns
 * the resulting string in a Result. When changeUiStatus is true, the model receives 1 before the
 * request and 6 after it. On failure, errorBeforeShowContent re-posts 6 and changeErrorStatus adds
 * 2 or 3 depending on connectivity.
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
import com.pelriria.http.bean.param.WorkOrderContentQuery
import kotlinx.coroutines.CancellationException

suspend inline fun ServiceEngineModel.querySignOutBtnStatusRequest(
    changeUiStatus: Boolean,
    model: BaseModel,
    needToastError: Boolean,
    errorBeforeShowContent: Boolean,
    changeErrorStatus: Boolean,
    handleException: Boolean,
    query:WorkOrderContentQuery
): Result<String> {
    return try {
        if (changeUiStatus) {
            model.status.postValue(1)
        }
        val baseBean = serviceEngineApiService.querySignOut(query)
        if (changeUiStatus) {
            model.status.postValue(6)
        }
        baseBean.handleResult(needToastError)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // With changeUiStatus and errorBeforeShowContent set, a request that throws posts 1, then
        // 6 here. If changeErrorStatus is also set, it then posts 2 or 3, so observers see the
        // error value last.
        if (changeUiStatus && errorBeforeShowContent) {
            model.status.postValue(6)
        }
        val serverException: ServerException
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
        // The message is broadcast on the "BUS_HOME" channel only when the caller does not handle
        // the exception itself. An absent message is sent as an empty string.
        if (!handleException) {
            ShuZiBus.getDefault().post(
                "BUS_HOME",
                BusStringMsg("showToastInHome", serverException.message ?: "")
            )
        }
        Result.Error(serverException)
    }
}
