/*
 * Fetches the booking service list and wraps it in a Result. When changeUiStatus is set, status 1
 * is posted before the call and 6 after it. On success handleResult converts the BaseBean, and on
 * failure a connectivity-dependent ServerException is returned in Result.Error. The other flags
 * decide which status and bus side effects accompany a failure.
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
import com.pelriria.http.bean.BookingServiceBean
import kotlinx.coroutines.CancellationException

suspend fun queryBookingListRequest(
    changeUiStatus: Boolean,
    model: BaseModel,
    needToastError: Boolean,
    errorBeforeShowContent: Boolean,
    changeErrorStatus: Boolean,
    handleException: Boolean,
    orderModel: OrderModel
): Result<List<BookingServiceBean>> {
    try {
        if (changeUiStatus) {
            model.status.postValue(1)
        }
        val orderBean: BaseBean<List<BookingServiceBean>> =
            orderModel.orderApiService.queryBookingList()
        if (changeUiStatus) {
            model.status.postValue(6)
        }
        // A throw from handleResult is still inside the try, so it follows the same error path as
        // a failed call.
        return orderBean.handleResult(needToastError)
    } catch (e: CancellationException) {
        // Not swallowed, so the calling scope can cancel normally.
        throw e
    } catch (e: Exception) {
        e.also {
            // For example, with changeUiStatus and errorBeforeShowContent both true and the device
            // offline, this posts 6, then 2 if changeErrorStatus is true, and returns code
            // "net_work".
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
            // Only the log keeps the original exception; the Result never holds it.
            Log.d("TestLogHttp", "mgs: $it")
            // The toast message is the localized string chosen above, not the raw exception text.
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
