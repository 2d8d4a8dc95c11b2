/*
 * Fetches work orders matching queryWorkOrderDto and returns Result<List<WorkOrderInfo>>; the dto
 * is passed to queryWorkOrderList unchanged. Failures follow the shared pattern: status posts, a
 * connectivity-based ServerException, an optional home toast and Result.Error.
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
import com.pelriria.http.bean.WorkOrderInfo
import com.pelriria.http.bean.param.QueryWorkOrder

suspend fun OrderModel.queryWorkOrderListRequest(changeUiStatus: Boolean = false, baseModel: BaseModel, needToastError: Boolean = true, errorBeforeShowContent: Boolean = true, changeErrorStatus: Boolean = false, handleException: Boolean = false,queryWorkOrderDto: QueryWorkOrder): Result<List<WorkOrderInfo>> =
    try {
        // Status 6 is posted only after queryWorkOrderList returns, so a thrown exception skips
        // that post and leaves it to the catch.
        if (changeUiStatus) baseModel.status.postValue(1)
        val resultBean = orderApiService.queryWorkOrderList(queryWorkOrderDto)
        if (changeUiStatus) baseModel.status.postValue(6)
        resultBean.handleResult(needToastError)
    } catch (exception: Exception) {
        // errorBeforeShowContent defaults to true, so with changeUiStatus the catch posts 6 before
        // any error status. Setting it false leaves the last posted status in place.
        if (changeUiStatus && errorBeforeShowContent) baseModel.status.postValue(6)
        val response = if (!NetUtils.isNetworkConnected()) {
            if (changeErrorStatus) baseModel.status.postValue(2)
            ServerException("net_work", ResourceUtils.getString(com.hjq.base.R.string.network_no_network))
        } else {
            if (changeErrorStatus) baseModel.status.postValue(3)
            ServerException("error", ResourceUtils.getString(com.hjq.base.R.string.network_fail))
        }
        Log.d("TestLogHttp", "mgs: $exception")
        if (!handleException) {
            ShuZiBus.getDefault().post(
                "BUS_HOME",
                BusStringMsg("showToastInHome", response.message ?: "")
            )
        }
        // Both failure branches end here, so callers get Result.Error for network and server
        // failures alike and must tell them apart by the exception code.
        Result.Error(response)
    }
