/*
 * Sends a midway sign-out for a work order, carrying the location and a reason, and returns the
 * server's answer as a Result. Control runs in this order: optional status 1, the API call,
 * optional status 6, then handleResult. Any exception other than cancellation becomes a
 * ServerException whose code depends on connectivity at catch time.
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
import com.pelriria.http.bean.param.SignOutParam
import kotlinx.coroutines.CancellationException

suspend fun midwaySignOutRequest(
    changeUiStatus: Boolean,
    model: BaseModel,
    needToastError: Boolean,
    errorBeforeShowContent: Boolean,
    changeErrorStatus: Boolean,
    handleException: Boolean,
    serviceEngineModel: ServiceEngineModel,
    latitude: String,
    longitude: String,
    workId: String,
    reason: String,
): Result<Any> {
    return try {
        if (changeUiStatus) {
            model.status.postValue(1)
        }

        // workId is sent as objId and reason as remark; latitude and longitude go through
        // unchanged as strings, with no format check here.
        val param = SignOutParam(
            latitude = latitude,
            longitude = longitude,
            objId = workId,
            remark = reason,
        )
        val result = serviceEngineModel.serviceEngineApiService.midwaySignOut(param)
        if (changeUiStatus) {
            model.status.postValue(6)
        }
        result.handleResult(needToastError)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // With changeUiStatus true but errorBeforeShowContent false, no 6 is posted on failure, so
        // status stays at 1 unless changeErrorStatus posts 2 or 3.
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
        Log.d("TestLogHttp","mgs: "+e)

        if (!handleException) {
            ShuZiBus.getDefault().post("BUS_HOME", BusStringMsg("showToastInHome", serverException.message?:""))
        }

        Result.Error(serverException)
    }
}
