/*
 * Requests the cycle service list for a work order, using the same QueryWorkOrderComparison
 * parameter as the photo comparison query. It returns the list as a Result. The flags decide
 * whether model.status receives 1 and 6 around the call, and whether 2 or 3 is posted on failure.
 * They also decide whether a failure is pushed to the home screen through ShuZiBus or left to the
 * caller.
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
import com.pelriria.http.bean.WorkOrderContentBean
import com.pelriria.http.bean.param.QueryWorkOrderComparison
import kotlinx.coroutines.CancellationException

suspend fun ServiceEngineModel.queryCycleServiceList(
    changeUiStatus: Boolean,
    model: BaseModel,
    needToastError: Boolean,
    errorBeforeShowContent: Boolean,
    changeErrorStatus: Boolean,
    handleException: Boolean,
    comparison: QueryWorkOrderComparison
): Result<List<WorkOrderContentBean>> {
    return try {
        if(changeUiStatus) model.status.postValue(1)
        // If this throws, the post of 6 on the next line is skipped. The catch block can only
        // restore it when errorBeforeShowContent is set.
        val aResult = serviceEngineApiService.queryCycleServiceList(comparison)
        if(changeUiStatus) model.status.postValue(6)
        aResult.handleResult(needToastError)
    } catch (e: CancellationException) {
        // Cancellation must escape untouched; every other Exception subtype falls through to the
        // generic handler.
        throw e
    } catch (e: Exception) {
        if(changeUiStatus) {
            if (errorBeforeShowContent) {
                model.status.postValue(6)
            }
        }
        // The branch depends on NetUtils at the moment of failure. A timeout on a connected device
        // yields "error" and network_fail.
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
            // The toast is skipped when handleException is true, leaving the display of the error
            // entirely to the caller.
            ShuZiBus.getDefault().post(
                "BUS_HOME", BusStringMsg("showToastInHome",
                    if(errorException.message == null)  "" else errorException.message.toString())
            )
        }
        // The ServerException replaces e, so callers can tell failures apart only by its
        // "net_work" or "error" code.
        Result.Error(
            errorException
        )
    }

}
