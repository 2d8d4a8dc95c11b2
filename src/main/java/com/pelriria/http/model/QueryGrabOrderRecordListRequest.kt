/*
 * Fetches one page of grab-order records and returns it as a Result. The caller chooses the page
 * number, and the page size is fixed at 10. Progress statuses are posted when the flags allow, and
 * failures become Result.Error with a connectivity-based ServerException. Loading the next page
 * means calling this again with a new currentPageNo.
 */
package com.pelriria.http.model

import android.util.Log

import com.hjq.base.R
import com.pelriria.base.bus.ShuZiBus
import com.pelriria.base.bus.bean.BusStringMsg
import com.pelriria.base.lifecycle.BaseModel
import com.pelriria.base.lifecycle.Result
import com.pelriria.base.net.bean.BaseBean
import com.pelriria.base.rx.ServerException
import com.pelriria.base.utils.NetUtils
import com.pelriria.base.utils.ResourceUtils
import com.pelriria.base.utils.handleResult
import com.pelriria.http.bean.GrabOrderRecordPage
import com.pelriria.http.bean.param.GrabOrderRecordParam
import kotlinx.coroutines.CancellationException

/**
 * currentPageNo is passed to the API unchanged; its numbering base and range are not checked here.
 */
suspend fun queryGrabOrderRecordListRequest(
    changeUiStatus: Boolean,
    model: BaseModel,
    needToastError: Boolean,
    errorBeforeShowContent: Boolean,
    changeErrorStatus: Boolean,
    handleException: Boolean,
    orderModel: OrderModel,
    currentPageNo: Int
): Result<GrabOrderRecordPage> {
    try {
        if (changeUiStatus) {
            model.status.postValue(1)
        }
        val orderBean: BaseBean<GrabOrderRecordPage> =
            orderModel.orderApiService.queryGrabOrderRecordList(GrabOrderRecordParam(currentPageNo, pageSize = 10))
        if (changeUiStatus) {
            model.status.postValue(6)
        }
        return orderBean.handleResult(needToastError)
    } catch (e: CancellationException) {
        // Rethrowing keeps cancellation, for example when paging away, out of the error handling.
        throw e
    } catch (e: Exception) {
        e.also {
            if (changeUiStatus && errorBeforeShowContent) {
                // Status 6 is posted first, so the 2 or 3 post that follows comes last.
                model.status.postValue(6)
            }
            // The reported error depends on whether the device is online
            val throwable = if (!NetUtils.isNetworkConnected()) {
                if (changeErrorStatus) {
                    model.status.postValue(2)
                }
                ServerException("net_work", ResourceUtils.getString(R.string.network_no_network))
            } else {
                if (changeErrorStatus) {
                    model.status.postValue(3)
                }
                // Any online failure maps to this single code and message, whatever the exception
                // type.
                ServerException("error", ResourceUtils.getString(R.string.network_fail))
            }
            Log.d("TestLogHttp", "mgs: $it")
            // With handleException false, the user sees a toast from the home bus even though the
            // page request failed silently here.
            if (!handleException) {
                ShuZiBus.getDefault()
                    .post(
                        "BUS_HOME",
                        BusStringMsg("showToastInHome", throwable.message ?: "")
                    )
            }
            return Result.Error(throwable)

        }
    }
}
