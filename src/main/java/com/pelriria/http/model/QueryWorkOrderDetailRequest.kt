/*
 * Requests one work order's detail by objId and returns Result<WorkOrderInfo>, or Result.Error
 * after any failure.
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
import com.pelriria.http.bean.WorkOrderInfo

suspend fun OrderModel.queryWorkOrderDetailRequest(changeUiStatus: Boolean = false, baseModel: BaseModel,needToastError: Boolean = true,errorBeforeShowContent:Boolean  = true,changeErrorStatus:Boolean = false,handleException: Boolean = false,objId: String?): Result<WorkOrderInfo> =
    try {
        if (changeUiStatus) baseModel.status.postValue(1)
        // A null objId is sent as an empty string instead of stopping before the request.
        val resultBean = orderApiService.queryWorkOrderDetail(objId ?: "")
        if (changeUiStatus) baseModel.status.postValue(6)
        resultBean.handleResult(needToastError)
    } catch (exception: Exception) {
        if (changeUiStatus && errorBeforeShowContent) baseModel.status.postValue(6)
        // The ServerException code is net_work when the device is offline at catch time and error
        // otherwise. With changeErrorStatus, the matching status 2 or 3 follows any 6 posted just
        // above.
        val response = if (!NetUtils.isNetworkConnected()) {
            if (changeErrorStatus) baseModel.status.postValue(2)
            ServerException("net_work", ResourceUtils.getString(com.hjq.base.R.string.network_no_network))
        } else {
            if (changeErrorStatus) baseModel.status.postValue(3)
            ServerException("error", ResourceUtils.getString(com.hjq.base.R.string.network_fail))
        }
        // The caught exception is only logged. Callers receive the generic ServerException, not
        // the cause.
        Log.d("TestLogHttp", "mgs: $exception")
        if (!handleException){
            ShuZiBus.getDefault().post("BUS_HOME",
                BusStringMsg("showToastInHome", response.message ?: ""))
        }
        Result.Error(response)
    }
