/*
 * Loads one sign-out list item by area code and work-order id and returns it as a Result. It uses
 * the same optional status posts and connectivity-based error mapping as the other wrappers in
 * this package. Because the function is declared inline, its body is copied into each caller.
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
import com.pelriria.http.bean.SignOutItemBean
import com.pelriria.http.bean.param.WorkOrderContentQuery
import kotlinx.coroutines.CancellationException

suspend inline fun ServiceEngineModel.querySignOutListItemDataRequest(
    changeUiStatus: Boolean,
    model: BaseModel,
    needToastError: Boolean,
    errorBeforeShowContent: Boolean,
    changeErrorStatus: Boolean,
    handleException: Boolean,
    areaCode:String,
    workId:String
): Result<SignOutItemBean> {
    return try {
        if (changeUiStatus) {
            model.status.postValue(1)
        }
        // The areaCode argument goes into WorkOrderContentQuery's moduleId field, and workId goes
        // into workOrderId.
        val baseBean = serviceEngineApiService.querySignOutListItemData(WorkOrderContentQuery(moduleId = areaCode, workOrderId = workId))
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
        // Logs the original exception, because the returned ServerException keeps only a fixed
        // code and a localized resource string, not the cause.
        Log.d("TestLogHttp", "mgs: $e")
        if (!handleException) {
            ShuZiBus.getDefault().post(
                "BUS_HOME",
                BusStringMsg("showToastInHome", serverException.message ?: "")
            )
        }
        // Every failure other than cancellation ends here, so callers get Result.Error rather than
        // an exception; only CancellationException escapes.
        Result.Error(serverException)
    }
}
