/*
 * Requests the skill advantage data and converts the outcome into a Result for the caller. Status
 * updates to baseModel wrap the call when changeUiStatus is set. Thrown exceptions are caught by a
 * single Exception branch, which picks the network or generic message from current connectivity.
 * That branch optionally posts status 2 or 3 and optionally broadcasts the message to the home
 * bus.
 */
package com.pelriria.http.model

import android.util.Log
import com.pelriria.base.lifecycle.BaseModel
import com.pelriria.base.lifecycle.Result
import com.pelriria.base.rx.ServerException
import com.pelriria.base.utils.handleResult
import com.pelriria.http.bean.SkillAdvantageBean

/**
 * Loads the skill advantage data and maps any failure to a [Result.Error].
 */
suspend fun OrderModel.querySkillAdvantageRequest(
    changeUiStatus: Boolean,
    baseModel: BaseModel,
    needToastError: Boolean,
    errorBeforeShowContent: Boolean,
    changeErrorStatus: Boolean,
    handleException: Boolean
): Result<SkillAdvantageBean> {
    return try {
        if (changeUiStatus) {
            baseModel.status.postValue(1)
        }
        val result = orderApiService.querySkillAdvantage()
        if (changeUiStatus) {
            baseModel.status.postValue(6)
        }
        // handleResult runs inside the try, so anything it throws is also mapped to a Result.Error
        // by the catch below.
        result.handleResult(needToastError)
    } catch (e: Exception) {
        if (changeUiStatus && errorBeforeShowContent) {
            baseModel.status.postValue(6)
        }
        // The choice between "net_work" and "error" rests on connectivity at catch time, not on
        // the type of e.
        val requestEx: ServerException = if (!com.pelriria.base.utils.NetUtils.isNetworkConnected()) {
            if (changeErrorStatus) {
                baseModel.status.postValue(2)
            }
            ServerException(
                "net_work",
                com.pelriria.base.utils.ResourceUtils.getString(com.hjq.base.R.string.network_no_network)
            )
        } else {
            if (changeErrorStatus) {
                baseModel.status.postValue(3)
            }
            ServerException(
                "error", com.pelriria.base.utils.ResourceUtils.getString(com.hjq.base.R.string.network_fail)
            )
        }
        // e itself is not passed into the ServerException, so this log line is where the original
        // exception shows.
        Log.d("TestLogHttp", "mgs: $e")
        if (!handleException) {
            com.pelriria.base.bus.ShuZiBus.getDefault().post(
                "BUS_HOME",
                com.pelriria.base.bus.bean.BusStringMsg(
                    "showToastInHome",
                    requestEx.message ?: ""
                )
            )
        }
        Result.Error(requestEx)
    }
}
