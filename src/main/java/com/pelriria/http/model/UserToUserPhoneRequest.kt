/*
 * Asks commonApi.userToUserPhone for a String result about another user and optionally mirrors
 * progress and failure onto model.status. It follows the same sequence as the upload requests: 1
 * before the call and 6 after it, then 2 or 3 on failure depending on connectivity. A home-bus
 * toast is sent when handleException is false.
 */
package com.pelriria.http.model

import android.util.Log
import kotlin.coroutines.cancellation.CancellationException

import com.pelriria.base.bus.ShuZiBus
import com.pelriria.base.bus.bean.BusStringMsg
import com.pelriria.base.lifecycle.BaseModel
import com.pelriria.base.lifecycle.Result
import com.pelriria.base.rx.ServerException
import com.pelriria.base.utils.handleResult
import com.pelriria.base.utils.NetUtils
import com.pelriria.base.utils.ResourceUtils
import com.pelriria.http.bean.param.PrivacyPhoneParam

import com.hjq.base.R

/**
 * Sends userId in a PrivacyPhoneParam and returns the handled response; every Exception other than
 * cancellation becomes Result.Error.
 */
suspend fun userToUserPhoneRequest(
    changeUiStatus:Boolean,
    model: BaseModel,
    needToastError:Boolean,
    errorBeforeShowContent:Boolean,
    changeErrorStatus:Boolean,
    handleException:Boolean,
    commonModel:CommonModel,
    userId:String) : Result<String>{

    return try {
        if (changeUiStatus) {
            model.status.postValue(1)
        }
        // userId is passed unchanged as objId; an empty id is sent as-is.
        val response = commonModel.commonApi.userToUserPhone(
            PrivacyPhoneParam(
                objId = userId
            )
        )
        if (changeUiStatus) {
            // Status 6 is posted only after the call returns, and handleResult then decides, using
            // needToastError, what Result the caller gets.
            model.status.postValue(6)
        }
        response.handleResult(needToastError)
    } catch (e: CancellationException) {
        // Both cancellation exception types name the same class, so this matches coroutine
        // cancellation and keeps it propagating.
        throw e
    } catch (e: Exception) {
        if (changeUiStatus && errorBeforeShowContent) {
            model.status.postValue(6)
        }
        val serverException: ServerException
        when {
            // For example, if the device is offline with changeErrorStatus true, status 2 is
            // posted and the message comes from network_no_network.
            NetUtils.isNetworkConnected().not() -> {
                if (changeErrorStatus) {
                    model.status.postValue(2)
                }
                serverException = ServerException(
                    "net_work",
                    ResourceUtils.getString(R.string.network_no_network)
                )
            }
            else -> {
                if (changeErrorStatus) {
                    model.status.postValue(3)
                }
                serverException =
                    ServerException("error", ResourceUtils.getString(R.string.network_fail))
            }
        }
        Log.d("TestLogHttp", "mgs: $e")
        // The toast goes to the home screen's bus channel only when the caller has not opted to
        // handle the exception itself.
        if (handleException.not()) {
            ShuZiBus.getDefault().post("BUS_HOME", BusStringMsg("showToastInHome", serverException.message ?: ""))
        }
        // Callers see only "net_work" or "error" codes here; the underlying exception survives
        // only in the debug log.
        Result.Error(serverException)
    }
}
