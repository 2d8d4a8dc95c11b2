/*
 * Fetches bank card info as a Result whose value may be null, with the same optional status
 * reporting and error mapping as the other request helpers. changeUiStatus governs the status 1
 * and 6 posts, and changeErrorStatus governs the 2 or 3 post on failure. handleException decides
 * whether the error is also broadcast on the bus.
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
import com.pelriria.http.bean.BankCardInfo
import kotlinx.coroutines.CancellationException

suspend fun queryBankCardInfoRequest(
    changeUiStatus: Boolean,
    model: BaseModel,
    needToastError: Boolean,
    errorBeforeShowContent: Boolean,
    changeErrorStatus: Boolean,
    handleException: Boolean,
    orderModel: OrderModel
): Result<BankCardInfo?> {
    try {
        if (changeUiStatus) {
            model.status.postValue(1)
        }
        // The payload type is nullable, so a response without card data passes through
        // handleResult instead of failing here.
        val orderBean: BaseBean<BankCardInfo?> = orderModel.orderApiService.queryBankCardInfo()
        if (changeUiStatus) {
            model.status.postValue(6)
        }
        return orderBean.handleResult(needToastError)
    } catch (e: CancellationException) {
        // Cancellation must escape, or the generic catch would turn it into Result.Error.
        throw e
    } catch (e: Exception) {
        e.also {
            if (changeUiStatus && errorBeforeShowContent) {
                model.status.postValue(6)
            }
            // The reported error depends on whether the device is online
            val throwable = if (!NetUtils.isNetworkConnected()) {
                // This post depends only on changeErrorStatus, so it happens even when
                // changeUiStatus is false.
                if (changeErrorStatus) {
                    model.status.postValue(2)
                }
                ServerException("net_work", ResourceUtils.getString(R.string.network_no_network))
            } else {
                if (changeErrorStatus) {
                    model.status.postValue(3)
                }
                // Online but failed, for example a server or parse error, gives code "error".
                ServerException("error", ResourceUtils.getString(R.string.network_fail))
            }
            Log.d("TestLogHttp", "mgs: $it")
            // The caller is expected to show the error itself when handleException is true, since
            // no bus message is sent then.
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
