/*
 * Sends a sign-out for one work id with latitude and longitude through serviceEngineApiService and
 * unwraps the reply with handleResult. When changeUiStatus is set, baseModel.status gets 1 before
 * the call and 6 after it returns. Any failure is turned into a ServerException and returned as
 * Result.Error rather than thrown. The flags act independently: changeErrorStatus alone decides
 * whether 2 or 3 is posted, and handleException set to true stops the home toast.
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
import com.pelriria.http.bean.param.SignOutParam
import kotlinx.coroutines.CancellationException

suspend fun signOutRequest(
    changeUiStatus: Boolean,
    baseModel: BaseModel,
    needToastError: Boolean,
    errorBeforeShowContent: Boolean,
    changeErrorStatus: Boolean,
    handleException: Boolean,
    serviceEngineModel: ServiceEngineModel,
    latitude: String,
    longitude: String,
    workId: String
): Result<Any?> {
    try {
        if (changeUiStatus) {
            // loading
            baseModel.status.postValue(1)
        }
        val signOutData =
            serviceEngineModel.serviceEngineApiService
                .signOut(SignOutParam(latitude, longitude, workId))
        if (changeUiStatus) {
            // content
            baseModel.status.postValue(6)
        }
        return signOutData.handleResult(needToastError)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        if (changeUiStatus && errorBeforeShowContent) {
            baseModel.status.postValue(6)
        }
        val serverException: ServerException
        // Connectivity is read after the failure, so any exception thrown inside the try while
        // online is reported with code "error" and status 3, including one from handleResult.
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
        Log.d("TestLogHttp", "mgs: $e")

        if (!handleException) {
            ShuZiBus.getDefault()
                .post("BUS_HOME", BusStringMsg("showToastInHome", serverException.message ?: ""))
        }
        return Result.Error(serverException)
    }
}
