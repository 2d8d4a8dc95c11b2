/*
 * Suspending call to commonApi.queryPrivacyPhone for one workId, returning the handleResult
 * conversion of the response as Result<String>. baseModel.status receives progress and failure
 * codes when changeUiStatus and changeErrorStatus are set, and every caught Exception ends as a
 * Result.Error.
 */
package com.pelriria.http.model

import android.util.Log
import com.pelriria.base.bus.ShuZiBus
import com.pelriria.base.bus.bean.BusStringMsg
import com.pelriria.base.lifecycle.BaseModel
import com.pelriria.base.lifecycle.Result
import com.pelriria.base.rx.ServerException
import com.pelriria.base.utils.NetUtils
import com.pelriria.base.utils.ResourceUtils
import com.pelriria.base.utils.handleResult
import com.pelriria.http.bean.param.PrivacyPhoneParam

// Runs the request; any failure is turned into a Result.Error describing the network state
suspend fun queryPrivacyPhoneRequest(
    changeUiStatus: Boolean, baseModel: BaseModel, needToastError: Boolean,
    errorBeforeShowContent: Boolean,
    changeErrorStatus: Boolean,
    handleException: Boolean, commonModel: CommonModel,
workId: String
): Result<String> {
    var msg = ""
    try {
        if (changeUiStatus) {
            baseModel.status.postValue(1)
        }
        // workId is sent as the param's objId field.
        val param= PrivacyPhoneParam(objId = workId)
        var resp= commonModel.commonApi.queryPrivacyPhone(param)
        try {
            if (changeUiStatus) {
                baseModel.status.postValue(6)
            }
            return resp.handleResult(needToastError)
        } catch (e: Exception) {
            msg = e.toString()
        }
    } catch (e: Exception) {
        msg = e.toString()
    }
    if (changeUiStatus && errorBeforeShowContent) {
        baseModel.status.postValue(6)
    }

    // The error chosen depends only on connectivity checked now, not on the caught exception:
    // offline gives code net_work and status 2, otherwise code error and status 3.
    val error: ServerException = if (!NetUtils.isNetworkConnected()) {
        if (changeErrorStatus) {
            baseModel.status.postValue(2)
        }
        ServerException(
            "net_work", ResourceUtils.getString(
                com.hjq.base.R.string.network_no_network
            )
        )
    } else {
        if (changeErrorStatus) {
            baseModel.status.postValue(3)
        }
        ServerException("error", ResourceUtils.getString(com.hjq.base.R.string.network_fail))
    }
    // msg holds the text of whichever exception was caught and is only logged.
    Log.d("TestLogHttp", "mgs: $msg")
    // With handleException false, the error message is also posted to BUS_HOME tagged
    // showToastInHome.
    if (!handleException) {
        ShuZiBus.getDefault()
            .post("BUS_HOME", BusStringMsg("showToastInHome", error.message ?: ""));
    }

    return Result.Error(error)
}
