/*
 * Calls cleanUpGrabOrderRecordList on orderModel's API service with no arguments and returns
 * handleResult's Result<Any>. It may post 1 to model.status before the call and 6 after a
 * response. On failure it classifies the error by connectivity, optionally posts 2 or 3, and logs
 * e. Unless handleException is set, it also pushes the error text to the home screen over the bus.
 * Cancellation is the only exception passed through.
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

import com.hjq.base.R
import kotlinx.coroutines.CancellationException

//清除抢单记录
suspend fun cleanUpGrabOrderRecordListRequest(
    changeUiStatus: Boolean,
    model: BaseModel,
    needToastError: Boolean, //网络请求成功 后台返回失败时是否toast后台返回的错误提示
    errorBeforeShowContent: Boolean,
    changeErrorStatus: Boolean,
    handleException: Boolean, //是否已自己处理异常 若则比如调用try catch去处理
    orderModel: OrderModel,
): Result<Any> {
    try {
        if (changeUiStatus) {
            model.status.postValue(1)
        }
        val baseResp = orderModel.orderApiService.cleanUpGrabOrderRecordList()
        // Reached only when the API call returns; a throwing call skips this and leaves status
        // updates to the catch block.
        if (changeUiStatus) {
            model.status.postValue(6)
        }
        return baseResp.handleResult(needToastError)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        if (changeUiStatus) {
            if (errorBeforeShowContent)
                model.status.postValue(6)
        }
        // Example: a timeout while the device is still online takes the else branch. It yields
        // code "error" and the network_fail string, and posts status 3 when changeErrorStatus is
        // true.
        val exception = if (!NetUtils.isNetworkConnected()) {
            if (changeErrorStatus) {
                model.status.postValue(2)
            }
            ServerException(
                "net_work",
                ResourceUtils.getString(R.string.network_no_network)
            )

        } else {
            if (changeErrorStatus) {
                model.status.postValue(3)
            }
            ServerException(
                "error",
                ResourceUtils.getString(R.string.network_fail)
            )
        }
        Log.d("TestLogHttp", "mgs: $e")
        if(!handleException) {
            //API请求网络异常 在home提示网络异常
            ShuZiBus.getDefault().post(
                "BUS_HOME",
                BusStringMsg("showToastInHome", exception.message ?: "")
            )
        }
        return Result.Error(exception)
    }
}
