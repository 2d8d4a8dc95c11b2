/*
 * Asks serviceEngineApiService to delete a module, sending deleteReason, moduleId and workId in
 * one ModuleRemoveParam, and returns the handled response as a Result. Status posts, the
 * connectivity-based error choice and the optional home-bus toast follow the same flag rules as
 * the other request helpers in this package.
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
import com.pelriria.http.bean.param.ModuleRemoveParam
import kotlinx.coroutines.CancellationException

internal suspend fun ServiceEngineModel.deleteSpecifiedModuleRequest(
    model:BaseModel,
    changeUiStatus:Boolean,
    needToastError:Boolean,
    errorBeforeShowContent:Boolean,
    changeErrorStatus:Boolean,
    handleException:Boolean,
    deleteReason:String,
    moduleId:String,
    workId:String
):Result<Any>{
    try {
        if (changeUiStatus){
            model.status.postValue(1)
        }
        // The three strings are passed by position, so swapping moduleId and workId at the call
        // site would still compile but send the wrong values.
        val param = ModuleRemoveParam(
            deleteReason,
            moduleId,
            workId
        )
        val result = serviceEngineApiService.deleteSpecifiedModule(param)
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
        // Both branches yield a ServerException with a message from ResourceUtils. The original
        // exception survives only in the debug log below, not in the returned Result.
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
