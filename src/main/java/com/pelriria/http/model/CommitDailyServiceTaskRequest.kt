/*
 * Commits daily service tasks for a list of object ids via serviceEngineApiService and returns a
 * Result, with flags choosing which status codes reach model.status. The ids are wrapped in
 * CommitDailyServiceParam before the call. Failures other than cancellation are mapped to a
 * ServerException by network state and may be announced on the home bus.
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
import com.pelriria.http.bean.param.CommitDailyServiceParam
import kotlinx.coroutines.CancellationException

internal suspend fun ServiceEngineModel.commitDailyServiceTaskRequest(
    model:BaseModel,
    changeUiStatus:Boolean,
    needToastError:Boolean,
    errorBeforeShowContent:Boolean,
    changeErrorStatus:Boolean,
    handleException:Boolean,
    objIds: List<String>
):Result<Any>{
    try {
        if (changeUiStatus){
            model.status.postValue(1)
        }
        // The list is passed as given; an empty list is still sent, since nothing here checks its
        // size.
        val param = CommitDailyServiceParam(objIds)
        val result = serviceEngineApiService.commitDailyServiceTask(param)
        if (changeUiStatus) {
            model.status.postValue(6)
        }
        return result.handleResult(needToastError)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // Example: with changeUiStatus true, errorBeforeShowContent false, changeErrorStatus true
        // and no network, the posted codes are 1 then 2, with no 6 in between.
        if (changeUiStatus){
            if (errorBeforeShowContent){
                model.status.postValue(6)
            }
        }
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
