/*
 * Fetches the user's address and returns it as a Result, optionally mirroring progress on
 * model.status. With changeUiStatus, status 1 is posted before the call and 6 after it;
 * handleResult then builds the Result. Any failure becomes Result.Error carrying a ServerException
 * chosen by connectivity.
 */
package com.pelriria.http.model

import android.util.Log

import com.hjq.base.R
import com.pelriria.base.bus.ShuZiBus
import com.pelriria.base.bus.bean.BusStringMsg
import com.pelriria.base.lifecycle.BaseModel
import com.pelriria.base.lifecycle.Result
import com.pelriria.base.net.bean.BaseBean
import com.pelriria.base.rx.ServerException
import com.pelriria.base.utils.NetUtils
import com.pelriria.base.utils.ResourceUtils
import com.pelriria.base.utils.handleResult
import com.pelriria.http.bean.UserAddress
import kotlinx.coroutines.CancellationException

suspend fun queryAddressRequest(
    changeUiStatus: Boolean,
    model: BaseModel,
    needToastError: Boolean,
    errorBeforeShowContent: Boolean,
    changeErrorStatus: Boolean,
    handleException: Boolean,
    orderModel: OrderModel
): Result<UserAddress> {
    try {
        if (changeUiStatus) {
            model.status.postValue(1)
        }
        val orderBean: BaseBean<UserAddress> = orderModel.orderApiService.queryAddress()
        if (changeUiStatus) {
            model.status.postValue(6)
        }
        // needToastError is passed to handleResult; an exception thrown inside it is also caught
        // below.
        return orderBean.handleResult(needToastError)
    } catch (e: CancellationException) {
        // Rethrown so coroutine cancellation is not reported as a network error.
        throw e
    } catch (e: Exception) {
        e.also {
            // The failed call skipped the status 6 post, so it is posted here only when both flags
            // are set.
            if (changeUiStatus && errorBeforeShowContent) {
                model.status.postValue(6)
            }
            // The reported error depends on whether the device is online
            val throwable = if (!NetUtils.isNetworkConnected()) {
                if (changeErrorStatus) {
                    model.status.postValue(2)
                }
                ServerException("net_work", ResourceUtils.getString(R.string.network_no_network))
            } else {
                if (changeErrorStatus) {
                    model.status.postValue(3)
                }
                ServerException("error", ResourceUtils.getString(R.string.network_fail))
            }
            // The original exception is only logged; the caller sees the mapped ServerException
            // instead.
            Log.d("TestLogHttp", "mgs: $it")
            // With handleException false, the message is also posted on the "BUS_HOME" channel,
            // and a null message becomes an empty string.
            if (!handleException) {
                ShuZiBus.getDefault()
                    .post(
                        "BUS_HOME",
                        BusStringMsg("showToastInHome", throwable.message ?: "")
                    )
            }
            return Result.Error(throwable)

        }
    }
}
