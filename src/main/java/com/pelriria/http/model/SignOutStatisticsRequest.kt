/*
 * Queries sign-out statistics for a caller-built SignOutStatisticsQueryParam and returns
 * handleResult's Result, typed as a nullable SignOutStatistic. Status is posted to baseModel as 1,
 * then 6 when changeUiStatus is set. Failures are caught and converted into a ServerException
 * whose code, "net_work" or "error", depends on connectivity at that moment. Depending on the
 * flags, it may also post an error status and a toast to the "BUS_HOME" channel before returning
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
import com.pelriria.http.bean.SignOutStatistic
import com.pelriria.http.bean.param.SignOutStatisticsQueryParam
import kotlinx.coroutines.CancellationException

suspend fun querySignOutStatisticsRequest(
    changeUiStatus: Boolean,
    baseModel: BaseModel,
    needToastError: Boolean,
    errorBeforeShowContent: Boolean,
    changeErrorStatus: Boolean,
    handleException: Boolean,
    serviceEngineModel: ServiceEngineModel,
    param: SignOutStatisticsQueryParam,
): Result<SignOutStatistic?> {
    try {
        if (changeUiStatus) {
            // loading
            baseModel.status.postValue(1)
        }
        val signOutStatisticsData =
            serviceEngineModel.serviceEngineApiService
                .querySignOutStatistics(param)
        if (changeUiStatus) {
            // content
            baseModel.status.postValue(6)
        }
        return signOutStatisticsData.handleResult(needToastError)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // With both flags set, 6 is posted before the 2 or 3 below, so an observer sees content
        // and then the error status in that order.
        if (changeUiStatus && errorBeforeShowContent) {
            baseModel.status.postValue(6)
        }
        var serverException: ServerException
        if (!NetUtils.isNetworkConnected()) {
            if (changeErrorStatus) {
                // no network
                baseModel.status.postValue(2)
            }
            serverException =
                ServerException(
                    "net_work",
                    ResourceUtils.getString(R.string.network_no_network)
                )
        } else {
            if (changeErrorStatus) {
                // request failed
                baseModel.status.postValue(3)
            }
            serverException =
                ServerException(
                    "error", ResourceUtils.getString(
                        R.string.network_fail
                    )
                )
        }
        // The caught exception e is used only in this debug log; callers receive only the
        // ServerException with its code and localized message.
        Log.d("TestLogHttp", "mgs: $e")

        // When handleException is true, the caller is expected to act on the returned Result.Error
        // itself, so no toast is posted here.
        if (!handleException) {
            ShuZiBus.getDefault()
                .post("BUS_HOME", BusStringMsg("showToastInHome", serverException.message ?: ""))
        }
        return Result.Error(serverException)
    }
}
