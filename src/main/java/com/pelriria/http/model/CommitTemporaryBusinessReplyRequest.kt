/*
 * Sends a caller-built temporary business reply to serviceEngineApiService and wraps the response
 * in a Result. With changeUiStatus set, 1 is posted before the request and 6 after it returns. A
 * failure instead may post 6, then 2 or 3 depending on connectivity and changeErrorStatus.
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
import com.pelriria.http.bean.param.CommunicationSaveParam
import kotlinx.coroutines.CancellationException

/**
 * 提交临时服务反馈
 */
internal suspend fun ServiceEngineModel.commitTemporaryBusinessReplyRequest(
    model:BaseModel,
    changeUiStatus:Boolean,
    needToastError:Boolean,
    errorBeforeShowContent:Boolean,
    changeErrorStatus:Boolean,
    handleException:Boolean,
    communicationSaveParam:CommunicationSaveParam,
):Result<String>{
    try {
        if (changeUiStatus){
            model.status.postValue(1)
        }
        val result = serviceEngineApiService.commitTemporaryBusinessReply(communicationSaveParam)
        if (changeUiStatus) {
            model.status.postValue(6)
        }
        // handleResult runs inside the try, so an exception it throws also lands in the catch
        // below, after 6 has already been posted.
        return result.handleResult(needToastError)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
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
        // When handleException is false, the ServerException's message, or an empty string if it
        // is null, goes to "BUS_HOME" as a "showToastInHome" message. The Error Result is returned
        // either way.
        if (!handleException){
            ShuZiBus.getDefault().post("BUS_HOME", BusStringMsg(
                "showToastInHome",throwable.message?:""
            ))}
        return Result.Error(throwable)
    }
}
