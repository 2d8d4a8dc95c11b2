/*
 * Wraps the service address list call so the caller gets a Result instead of an exception. When
 * changeUiStatus is set, it posts status 1 to baseModel before the call and 6 after it. Any other
 * failure becomes a network or generic ServerException, chosen by current connectivity. That
 * branch can post status 2 or 3, logs the cause, may send a toast message over the home bus, and
 * returns Result.Error.
 */
package com.pelriria.http.model

import android.util.Log
import com.pelriria.base.lifecycle.BaseModel
import com.pelriria.base.lifecycle.Result
import com.pelriria.base.rx.ServerException
import com.pelriria.base.utils.handleResult
import com.pelriria.http.bean.UserAddress
import kotlinx.coroutines.CancellationException

/**
 * Loads the service address list and maps any failure to a [Result.Error].
 */
suspend fun OrderModel.queryServiceAddressListRequest(
    changeUiStatus: Boolean,
    baseModel: BaseModel,
    needToastError: Boolean,
    errorBeforeShowContent: Boolean,
    changeErrorStatus: Boolean,
    handleException: Boolean
): Result<List<UserAddress>> {
    return try {
        if (changeUiStatus) {
            baseModel.status.postValue(1)
        }
        val result = orderApiService.queryServiceAddressList()
        if (changeUiStatus) {
            baseModel.status.postValue(6)
        }
        result.handleResult(needToastError)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        if (changeUiStatus && errorBeforeShowContent) {
            baseModel.status.postValue(6)
        }
        // Connectivity is checked at catch time, so the choice reflects the network now, not what
        // actually caused e.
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
