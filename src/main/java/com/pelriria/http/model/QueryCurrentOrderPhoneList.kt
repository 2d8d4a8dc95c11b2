/*
 * Retrieves the phone list for a work order and returns it as a Result whose list and its elements
 * may be null. It uses the shared ServiceEngineModel pattern of optional status posts, with 1
 * before the call and 6 after. Any failure is reduced to a ServerException chosen by connectivity,
 * optionally shown as a home toast.
 */
package com.pelriria.http.model

import android.util.Log

import com.hjq.base.R
import com.pelriria.base.bus.ShuZiBus
import com.pelriria.base.bus.bean.BusStringMsg
import com.pelriria.base.lifecycle.BaseModel
import com.pelriria.base.lifecycle.Result
import com.pelriria.base.rx.ServerException
import com.pelriria.base.utils.handleResult
import com.pelriria.base.utils.NetUtils
import com.pelriria.base.utils.ResourceUtils
import com.pelriria.http.bean.ServiceEnginePhone
import kotlinx.coroutines.CancellationException

suspend fun ServiceEngineModel.queryCurrentOrderPhoneList(
    changeUiStatus: Boolean,
    model: BaseModel,
    needToastError: Boolean,
    errorBeforeShowContent: Boolean,
    changeErrorStatus: Boolean,
    handleException: Boolean,
    workId: String?
): Result<List<ServiceEnginePhone?>?> {
    return try {
        if(changeUiStatus) model.status.postValue(1)
        // A null workId is sent as an empty string rather than skipping the request.
        val aResult = serviceEngineApiService.queryCurrentOrderPhoneList(workId?: "")
        if(changeUiStatus) model.status.postValue(6)
        aResult.handleResult(needToastError)
    } catch (e: CancellationException) {
        // Rethrowing keeps coroutine cancellation from being reported as a network error.
        throw e
    } catch (e: Exception) {
        if(changeUiStatus) {
            if (errorBeforeShowContent) {
                model.status.postValue(6)
            }
        }
        // With changeErrorStatus true and the device offline, status becomes 2. When online, it
        // becomes 3.
        var errorException = if (!NetUtils.isNetworkConnected()) {
            if(changeErrorStatus){
                model.status.postValue(2)
            }
            ServerException("net_work", ResourceUtils.getString(R.string.network_no_network))
        } else {
            if(changeErrorStatus){
                model.status.postValue(3)
            }
            ServerException("error", ResourceUtils.getString(R.string.network_fail))
        }
        // Only the log line keeps the underlying exception. Result.Error carries the generic
        // ServerException.
        Log.d("TestLogHttp", "mgs: ${e}")
        if(!handleException){
            ShuZiBus.getDefault().post("BUS_HOME", BusStringMsg("showToastInHome",
                if(errorException.message == null)  "" else errorException.message.toString()))
        }
        // Failures never propagate as exceptions, apart from cancellation; they always come back
        // as Result.Error.
        Result.Error(
            errorException
        )
    }

}
