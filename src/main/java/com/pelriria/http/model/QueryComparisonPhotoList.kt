/*
 * Fetches comparison photo groups for a work order and wraps the outcome in a Result, optionally
 * updating model.status along the way. On success the API response is passed to handleResult. Any
 * other failure is replaced by a ServerException whose type depends on the current network state.
 * That failure can also be mirrored into model.status and broadcast on ShuZiBus as a home-screen
 * toast.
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
import com.pelriria.http.bean.WorkOrderComparisonBean
import com.pelriria.http.bean.param.QueryWorkOrderComparison
import kotlinx.coroutines.CancellationException

suspend fun ServiceEngineModel.queryComparisonPhotoList(
    changeUiStatus: Boolean,
    model: BaseModel,
    needToastError: Boolean,
    errorBeforeShowContent: Boolean,
    changeErrorStatus: Boolean,
    handleException: Boolean,
    comparison: QueryWorkOrderComparison
): Result<List<List<WorkOrderComparisonBean>?>> {
    return try {
        // Status 6 is posted only after the call returns. If the call throws, the status stays at
        // 1 unless errorBeforeShowContent makes the catch block post 6.
        if(changeUiStatus) model.status.postValue(1)
        val aResult = serviceEngineApiService.queryComparisonPhotoList(comparison)
        if(changeUiStatus) model.status.postValue(6)
        // handleResult runs inside the try, so anything it throws is also caught below and turned
        // into a ServerException.
        aResult.handleResult(needToastError)
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the coroutine actually stops. Without this, the generic
        // Exception catch below would turn a cancel into Result.Error.
        throw e
    } catch (e: Exception) {
        if(changeUiStatus) {
            if (errorBeforeShowContent) {
                model.status.postValue(6)
            }
        }
        // Connectivity is checked after the failure, not derived from e. For example, a parse
        // error while online becomes code "error" with the network_fail text.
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
        if(!handleException){
            ShuZiBus.getDefault().post(
                "BUS_HOME", BusStringMsg("showToastInHome",
                    if(errorException.message == null)  "" else errorException.message.toString())
            )
        }
        // The original exception e is only logged; callers receive just the ServerException.
        Result.Error(
            errorException
        )
    }

}
