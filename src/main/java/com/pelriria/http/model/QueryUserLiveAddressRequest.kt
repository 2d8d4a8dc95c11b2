/*
 * Fetches the user's live address through orderApiService and returns it as a Result, optionally
 * posting baseModel.status values around the call. A successful response goes through
 * handleResult. Any Exception thrown by the call or by handleResult lands in the catch. The catch
 * picks a ServerException by current connectivity, can toast it over the bus, and returns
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
import com.pelriria.http.bean.UserAddress

suspend fun OrderModel.queryUserLiveAddressRequest(changeUiStatus: Boolean = false, baseModel: BaseModel, needToastError: Boolean = true, errorBeforeShowContent: Boolean = true, changeErrorStatus: Boolean = false, handleException: Boolean = false): Result<UserAddress> =
    try {
        // Status is posted only when changeUiStatus is true, so 1 comes before the request and 6
        // after the call returns.
        if (changeUiStatus) baseModel.status.postValue(1)
        val resultBean = orderApiService.queryUserLiveAddress()
        if (changeUiStatus) baseModel.status.postValue(6)
        resultBean.handleResult(needToastError)
    } catch (exception: Exception) {
        if (changeUiStatus && errorBeforeShowContent) baseModel.status.postValue(6)
        // Connectivity is checked after the failure, so the error kind reflects the network at
        // catch time, not the exception's type.
        val response = if (!NetUtils.isNetworkConnected()) {
            if (changeErrorStatus) baseModel.status.postValue(2)
            ServerException("net_work", ResourceUtils.getString(com.hjq.base.R.string.network_no_network))
        } else {
            if (changeErrorStatus) baseModel.status.postValue(3)
            ServerException("error", ResourceUtils.getString(com.hjq.base.R.string.network_fail))
        }
        Log.d("TestLogHttp", "mgs: $exception")
        if (!handleException) {
            ShuZiBus.getDefault().post(
                "BUS_HOME",
                BusStringMsg("showToastInHome", response.message ?: "")
            )
        }
        Result.Error(response)
    }
