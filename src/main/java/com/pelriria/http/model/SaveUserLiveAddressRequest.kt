/*
 * Saves the user's living address through orderModel's API service and returns the handled reply
 * as Result<String>. It follows the same sequence as the other save requests here: optional status
 * posts before and after the call, and cancellation rethrown. Any other exception is turned into a
 * ServerException chosen by connectivity, which may be sent to the home bus as toast text.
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
import com.pelriria.http.bean.UserAddress
import kotlinx.coroutines.CancellationException

suspend fun OrderModel.saveUserLiveAddressRequest(
    changeUiStatus: Boolean,
    model: BaseModel,
    needToastError: Boolean,
    errorBeforeShowContent: Boolean,
    changeErrorStatus: Boolean,
    handleException: Boolean,
    orderModel: OrderModel,
    userAddress: UserAddress
): Result<String> {
    try {
        if (changeUiStatus) {
            model.status.postValue(1)
        }
        // If this call throws, the status post after it is skipped and the catch block posts
        // instead.
        val response =(orderModel.orderApiService.saveUserLiveAddress(userAddress));
        if (changeUiStatus) {
            model.status.postValue(6)
        }
        return response.handleResult(needToastError)
    } catch (e: CancellationException) {
        // Letting cancellation escape keeps a cancelled scope from posting error statuses or
        // showing a toast.
        throw e
    } catch (e: Exception) {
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
        // The original exception is only logged. The returned ServerException carries a generic
        // message, not the cause.
        Log.d("TestLogHttp", "mgs: $e")
        //发生错误，弹出吐司
        if (!handleException) {
            ShuZiBus.getDefault().post("BUS_HOME", BusStringMsg("showToastInHome", mException.message ?: ""))
        }
        return Result.Error(exception = mException)
    }
}
