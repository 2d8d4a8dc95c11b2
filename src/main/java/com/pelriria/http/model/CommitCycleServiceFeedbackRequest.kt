/*
 * Submits cycle service feedback through serviceEngineApiService and converts the outcome into a
 * Result, optionally posting status codes to the caller's model. A successful response goes
 * through handleResult. Any other exception becomes a ServerException picked by current
 * connectivity, and the flags control which status codes are posted and whether a home-bus toast
 * is sent.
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
import com.pelriria.http.bean.param.CycleServiceFeedbackParam
import kotlinx.coroutines.CancellationException

internal suspend fun ServiceEngineModel.commitCycleServiceFeedbackRequest(
    model:BaseModel,
    changeUiStatus:Boolean,
    needToastError:Boolean,
    errorBeforeShowContent:Boolean,
    changeErrorStatus:Boolean,
    handleException:Boolean,
    workOrderContent:CycleServiceFeedbackParam,
):Result<String>{
    try {
        if (changeUiStatus){
            model.status.postValue(1)
        }
        val result = serviceEngineApiService.commitCycleServiceFeedback(workOrderContent)
        if (changeUiStatus) {
            model.status.postValue(6)
        }
        return result.handleResult(needToastError)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        if (changeUiStatus){
            if (errorBeforeShowContent){
                model.status.postValue(6)
            }
        }
        // Connectivity is checked after the failure, not before the call. A failure while online
        // gives code 3 and "error", while offline gives 2 and "net_work".
        val throwable = if (!NetUtils.isNetworkConnected()) {
            if (changeErrorStatus) {
                model.status.postValue(2)
            }
            ServerException("net_work", ResourceUtils.getString(com.hjq.base.R.string.network_no_network))
        } else {
            if (changeErrorStatus) {
                model.status.postValue(3)
            }
            ServerException("error", ResourceUtils.getString(com.hjq.base.R.string.network_fail))
        }

        Log.d("TestLogHttp", "mgs: $e")
        if (!handleException){
            ShuZiBus.getDefault().post("BUS_HOME", BusStringMsg(
            "showToastInHome",throwable.message?:""
        ))}
        return Result.Error(throwable)
    }
}
