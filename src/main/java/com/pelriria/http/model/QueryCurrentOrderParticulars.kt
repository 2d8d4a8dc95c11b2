/*
 * Loads the particulars of the current order for a given work and module and returns them as a
 * Result. It shares the same status, toast and error-wrapping flow as the other ServiceEngineModel
 * queries. The status posts are 1 before the call and 6 after it. In the catch block, 2 or 3
 * follows connectivity, and each is gated by its own flag.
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
import com.pelriria.http.bean.SingOutOrderDetails
import kotlinx.coroutines.CancellationException

suspend fun ServiceEngineModel.queryCurrentOrderParticulars(
    changeUiStatus: Boolean,
    model: BaseModel,
    needToastError: Boolean,
    errorBeforeShowContent: Boolean,
    changeErrorStatus: Boolean,
    handleException: Boolean,
    workId: String?,
    moduleId: String?,
): Result<SingOutOrderDetails> {
    return try {
        if(changeUiStatus) model.status.postValue(1)
        // A null workId or moduleId is sent as an empty string.
        val aResult = serviceEngineApiService.queryCurrentOrderParticulars(workId?: "",moduleId ?: "")
        if(changeUiStatus) model.status.postValue(6)
        // This result is returned only when neither the API call nor handleResult throws.
        aResult.handleResult(needToastError)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // Both flags are needed here, so errorBeforeShowContent on its own posts nothing when
        // changeUiStatus is false.
        if(changeUiStatus) {
            if (errorBeforeShowContent) {
                model.status.postValue(6)
            }
        }
        // The network is checked at catch time. Offline gives code "net_work" and status 2; online
        // gives "error" and status 3, whatever e was.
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
        Log.d("TestLogHttp", "mgs: ${e}")
        // The toast is broadcast only when the caller does not handle the exception itself. A null
        // message is sent as an empty string.
        if(!handleException){
            ShuZiBus.getDefault().post("BUS_HOME", BusStringMsg("showToastInHome",
                if(errorException.message == null)  "" else errorException.message.toString()))
        }
        Result.Error(
            errorException
        )
    }

}
