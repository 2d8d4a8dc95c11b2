/*
 * Saves a new user address through orderModel's API service and returns the handled reply as
 * Result<UserAddress>. Status posts to model.status surround the call, and cancellation passes
 * through. Every other exception is mapped to a ServerException chosen by current connectivity,
 * may be announced on the home bus, and is returned as Result.Error.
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

suspend fun OrderModel.saveNewAddressRequest(
    changeUiStatus: Boolean,
    model: BaseModel,
    needToastError: Boolean,
    errorBeforeShowContent: Boolean,
    changeErrorStatus: Boolean,
    handleException: Boolean,
    orderModel: OrderModel,
    userAddressDto: UserAddress
): Result<UserAddress> {
    try {
        if (changeUiStatus) {
            model.status.postValue(1)
        }
        // The UserAddress object is passed straight to the service, with no check before the call.
        val response = (orderModel.orderApiService.saveNewAddress(userAddressDto))
        if (changeUiStatus) {
            model.status.postValue(6)
        }
        return response.handleResult(needToastError)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // When both errorBeforeShowContent and changeErrorStatus are set, 6 is posted first and
        // then 2 or 3, so the error value is the one posted last.
        if (changeUiStatus && errorBeforeShowContent) {
            model.status.postValue(6)
        }
        val mException: ServerException
        if (!NetUtils.isNetworkConnected()) {
            if (changeErrorStatus) {
                model.status.postValue(2)
            }
            mException = ServerException("net_work", ResourceUtils.getString(com.hjq.base.R.string.network_no_network))
        } else {
            if (changeErrorStatus) {
                model.status.postValue(3)
            }
            mException = ServerException("error", ResourceUtils.getString(com.hjq.base.R.string.network_fail))
        }
        Log.d("TestLogHttp", "mgs: $e")
        //发生错误，弹出吐司
        if (!handleException) {
            ShuZiBus.getDefault().post("BUS_HOME",
                BusStringMsg("showToastInHome",
                    mException.message ?: ""))
        }
        return Result.Error(exception = mException)
    }
}
