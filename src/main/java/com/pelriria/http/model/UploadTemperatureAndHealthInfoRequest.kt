/*
 * Adds to OrderModel a suspend call that uploads temperature and health names for a work order and
 * returns a Result. When changeUiStatus is set, it posts loading, then content, to model.status
 * around the API call. Any exception becomes a ServerException whose kind depends on network
 * connectivity. It may also post an error status and a home-bus toast before returning
 * Result.Error.
 */
package com.pelriria.http.model

import android.util.Log

import com.hjq.base.R
import com.pelriria.base.bus.ShuZiBus
import com.pelriria.base.bus.bean.BusStringMsg
import com.pelriria.base.lifecycle.BaseModel
import com.pelriria.base.lifecycle.Result
import com.pelriria.base.rx.ServerException
import com.pelriria.base.utils.NetUtils
import com.pelriria.base.utils.ResourceUtils
import com.pelriria.base.utils.handleResult
import com.pelriria.http.bean.param.UploadTemperatureParam

suspend fun OrderModel.uploadTemperatureAndHealthInfoRequest(changeUiStatus: Boolean, model:BaseModel,
                                                             needToastError: Boolean, errorBeforeShowContent: Boolean, changeErrorStatus: Boolean, handleException: Boolean, healthNameList: MutableList<String>?, temperature: String, workOrderId: String)
    : Result<Any> {
    // status codes: 1 loading, 6 content, 2 no network, 3 request failed
    try {
        if (changeUiStatus) model.status.postValue(1)
        val p =UploadTemperatureParam(healthNameList,temperature,workOrderId)
        val response= orderApiService.uploadTemperatureAndHealthInfo(p)
        if (changeUiStatus) model.status.postValue(6)
        return response.handleResult(needToastError)
    } catch (e:Exception) {
        // Content is posted before any error code, so with changeErrorStatus the error code is the
        // last value posted.
        if (changeUiStatus && errorBeforeShowContent) model.status.postValue(6)
        val ex = if (!NetUtils.isNetworkConnected()) {
            if (changeErrorStatus) model.status.postValue(2)
            ServerException("net_work",
                ResourceUtils.getString(R.string.network_no_network))
        } else {
            if (changeErrorStatus) model.status.postValue(3)
            ServerException("error", ResourceUtils.getString(R.string.network_fail))
        }
        Log.d("TestLogHttp","mgs: $e")
        // If the caller will not handle the exception itself, the message goes to the home screen
        // over the bus, and a null message becomes empty.
        if (!handleException){
            ShuZiBus.getDefault().post("BUS_HOME",
                BusStringMsg("showToastInHome", ex.message?:""))
        }
        return Result.Error(ex)
    }
}
