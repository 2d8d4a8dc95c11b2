/*
 * Saves one work experience record through the order API service of the passed OrderModel. This is
 * a suspend extension on BaseModel, and its flags decide what it posts to the model's status and
 * whether it shows errors. A successful call is handed to handleResult. Any other exception
 * becomes a Result.Error holding a ServerException, which is built from the network state at the
 * time of the failure.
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
import com.pelriria.http.bean.WorkExperienceInfo
import com.hjq.base.R

/**
 * 保存工作经历
 */
suspend fun BaseModel.saveWorkExperienceInfoRequest(
    changeUiStatus: Boolean,
    needToastError: Boolean,
    errorBeforeShowContent: Boolean,
    changeErrorStatus: Boolean,
    handleException: Boolean,
    mOrderModel: OrderModel,
    workExperienceInfo: WorkExperienceInfo
): Result<String?> {
    try {
        if (changeUiStatus) {
            status.postValue(1)
        }
        val result = mOrderModel.orderApiService.saveWorkExperienceInfo(
            workExperienceInfo
        )
        if (changeUiStatus) {
            status.postValue(6)
        }
        // handleResult runs inside the try block. Anything it throws also reaches the catch below,
        // and by then status 6 has already been posted.
        return result.handleResult(needToastError)
    } catch (e: CancellationException) {
        // Cancellation is rethrown so that cancelling the caller's coroutine ends the call here
        // instead of being reported as a Result.Error.
        throw e
    } catch (e: Exception) {
        if (changeUiStatus && errorBeforeShowContent) {
            status.postValue(6)
        }
        val exception: ServerException
        // The error kind comes from connectivity checked now, not from the type of e. Offline
        // gives the code net_work and the no-network string; anything else gives the code error
        // and the failure string.
        if (!NetUtils.isNetworkConnected()) {
            if (changeErrorStatus) {
                status.postValue(2)
            }
            exception = ServerException(
                "net_work",
                ResourceUtils.getString(R.string.network_no_network)
            )
        } else {
            if (changeErrorStatus) {
                status.postValue(3)
            }
            exception = ServerException(
                "error",
                ResourceUtils.getString(R.string.network_fail)
            )
        }
        Log.d("TestLogHttp", "mgs: $e")
        if (!handleException) {
            ShuZiBus.getDefault().post("BUS_HOME", BusStringMsg("showToastInHome", exception.message ?: ""))
        }
        return Result.Error(
            exception
        )
    }
}
