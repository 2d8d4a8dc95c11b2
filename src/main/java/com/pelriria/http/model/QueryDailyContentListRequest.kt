/*
 * Wraps one call to the service API's daily content list in a Result, and posts numbered status
 * values to the caller's BaseModel along the way. When changeUiStatus is set, status 1 is posted
 * before the request and 6 after it. The response then goes through handleResult with
 * needToastError. Any failure other than cancellation becomes Result.Error carrying a
 * ServerException, whose code depends on connectivity at the moment of failure.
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
import com.pelriria.http.bean.ModuleTagBean
import com.pelriria.http.bean.param.QueryWorkOrderComparison
import kotlinx.coroutines.CancellationException

suspend inline fun ServiceEngineModel.queryDailyContentListRequest(
    changeUiStatus: Boolean,
    model: BaseModel,
    needToastError: Boolean,
    errorBeforeShowContent: Boolean,
    changeErrorStatus: Boolean,
    handleException: Boolean,
    comparison: QueryWorkOrderComparison
): Result<List<ModuleTagBean>> {
    // handleResult runs inside the try, so an exception it throws also lands in the catch below,
    // after status 6 may already have been posted.
    return try {
        if (changeUiStatus) {
            model.status.postValue(1)
        }
        val baseBean =
            serviceEngineApiService.queryDailyContentList( comparison)
        if (changeUiStatus) {
            model.status.postValue(6)
        }
        baseBean.handleResult(needToastError)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        if (changeUiStatus && errorBeforeShowContent) {
            model.status.postValue(6)
        }
        val serverException: ServerException
        if (!NetUtils.isNetworkConnected()) {
            if (changeErrorStatus) {
                model.status.postValue(2)
            }
            serverException =
                ServerException("net_work", ResourceUtils.getString(R.string.network_no_network))
        } else {
            if (changeErrorStatus) {
                model.status.postValue(3)
            }
            serverException =
                ServerException("error", ResourceUtils.getString(R.string.network_fail))
        }
        Log.d("TestLogHttp", "mgs: $e")
        if (!handleException) {
            ShuZiBus.getDefault().post(
                "BUS_HOME",
                BusStringMsg("showToastInHome", serverException.message ?: "")
            )
        }
        Result.Error(serverException)
    }
}
