/*
 * Loads month number info as a LinkedTreeMap of string keys to string values and returns it
 * through handleResult, honouring needToastError. The optional status posts bracket the request,
 * so a thrown exception skips the post of 6 after it and the catch block decides whether to post
 * it. Errors end as Result.Error with a connectivity-based ServerException.
 */
package com.pelriria.http.model

import android.util.Log

import com.google.gson.internal.LinkedTreeMap
import com.pelriria.base.bus.ShuZiBus
import com.pelriria.base.bus.bean.BusStringMsg
import com.pelriria.base.lifecycle.BaseModel
import com.pelriria.base.lifecycle.Result
import com.pelriria.base.rx.ServerException
import com.pelriria.base.utils.NetUtils
import com.pelriria.base.utils.ResourceUtils
import com.pelriria.base.utils.handleResult
import com.hjq.base.R
import kotlinx.coroutines.CancellationException

suspend fun OrderModel.requestMonthNumberInfo(
    changeUiStatus: Boolean = true,//请求前后是否改变页面状态
    model: BaseModel,
    needToastError: Boolean = true,//业务错误时是否提示
    errorBeforeShowContent: Boolean = true,//出错时是否先恢复页面状态
    changeErrorStatus: Boolean =
        true,//请求异常时是否改变页面的错误状态
    handleException: Boolean = false,//为false时把错误提示发到首页
): Result<LinkedTreeMap<String, String>> {
    return try {
        if (changeUiStatus) {
            model.status.postValue(1)
        }
        val resultT = orderApiService.getMonthNumberInfo()
        if (changeUiStatus) {
            model.status.postValue(6)
        }
        resultT.handleResult(needToastError)
    } catch (e: CancellationException) {
        // Cancellation must propagate, so it is rethrown before the general Exception catch can
        // turn it into an error Result.
        throw e
    } catch (e: Exception) {
        if (changeUiStatus && errorBeforeShowContent) {
            model.status.postValue(6)
        }
        val exception: ServerException
        // The caught exception is only logged; the returned error carries a generic message picked
        // by connectivity.
        if (!NetUtils.isNetworkConnected()) {
            if (changeErrorStatus) {
                model.status.postValue(2)
            }
            exception = ServerException("net_work", ResourceUtils.getString(R.string.network_no_network))
        } else {
            if (changeErrorStatus) {
                model.status.postValue(3)
            }
            exception = ServerException("error", ResourceUtils.getString(R.string.network_fail))
        }
        Log.d("TestLogHttp", "mgs: $e")
        // Unless handleException is true, the message is also sent to the home page.
        if (handleException) {
            Result.Error(exception = exception)
        } else {
            ShuZiBus.getDefault().post("BUS_HOME",
                BusStringMsg("showToastInHome", exception.message ?: ""))
            Result.Error(exception = exception)
        }
    }
}
