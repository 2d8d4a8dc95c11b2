/*
 * Sends the user's current latitude and longitude for a work order through orderModel's API
 * service and returns the handled reply as Result<Any>. The coordinates stay strings and are
 * packed into one UserActualLocationParam. Around the call, model.status gets status posts and
 * cancellation is rethrown. Other failures become a ServerException picked by connectivity, which
 * may be toasted through the home bus.
 */
package com.pelriria.http.model

import android.util.Log

import com.pelriria.base.bus.ShuZiBus
import com.pelriria.base.bus.bean.BusStringMsg
import com.pelriria.base.lifecycle.BaseModel
import com.pelriria.base.lifecycle.Result
import com.pelriria.base.rx.ServerException
import com.pelriria.base.utils.handleResult
import com.pelriria.base.utils.NetUtils
import com.pelriria.base.utils.ResourceUtils
import com.pelriria.http.bean.param.UserActualLocationParam
import kotlinx.coroutines.CancellationException

suspend fun OrderModel.saveOrUpdateActualLocationRequest(
    changeUiStatus: Boolean,
    model: BaseModel,
    needToastError: Boolean,
    errorBeforeShowContent: Boolean,
    changeErrorStatus: Boolean,
    handleException: Boolean,
    orderModel: OrderModel,
    latitude: String,
    longitude: String,
    workOrderId: String,
): Result<Any> {
    try {
        if (changeUiStatus) {
            model.status.postValue(1)
        }
        // Both coordinates are passed as given, with no parsing or range check, so a non-numeric
        // value goes to the service as it is.
        val param=UserActualLocationParam(latitude = latitude,longitude =longitude,worOrderId = workOrderId);
        val response = (orderModel.orderApiService.saveOrUpdateActualLocation(param));
        if (changeUiStatus) {
            model.status.postValue(6)
        }
        return response.handleResult(needToastError)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // Value 6 is posted even on failure when errorBeforeShowContent is set, and it may be
        // followed below by 2 or 3 if changeErrorStatus is also set.
        if (changeUiStatus && errorBeforeShowContent) {
            model.status.postValue(6)
        }
        val mException : ServerException
        if (!NetUtils.isNetworkConnected()) {
            if (changeErrorStatus) {
                model.status.postValue(2)
            }
            mException=ServerException("net_work", ResourceUtils.getString(com.hjq.base.R.string.network_no_network))
        } else {
            if (changeErrorStatus) {
                model.status.postValue(3)
            }
            mException=ServerException("error", ResourceUtils.getString(com.hjq.base.R.string.network_fail))
        }
        Log.d("TestLogHttp", "mgs: $e")
        //发生错误，弹出吐司
        if (!handleException) {
            // A ServerException with no message is still posted, as an empty string, rather than
            // skipped.
            ShuZiBus.getDefault().post("BUS_HOME", BusStringMsg("showToastInHome", mException.message ?: ""))
        }
        // The failure is returned, not thrown, so callers branch on Result.Error.
        return Result.Error(exception = mException)
    }
}
