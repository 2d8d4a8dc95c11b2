/*
 * Fetches the detail list for one date from orderApiService and wraps it in a Result, optionally
 * driving model.status around the call. Success goes through handleResult; any other exception
 * becomes a Result.Error whose ServerException depends on whether the network is connected, and
 * whose message is sent to the home bus unless handleException is true.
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
import com.pelriria.http.bean.MyDayDetailInfoBean
import com.hjq.base.R
import kotlinx.coroutines.CancellationException

suspend fun OrderModel.requestDayDetailInfo(
    changeUiStatus: Boolean = true,//请求前后是否改变页面状态
    model: BaseModel,
    needToastError: Boolean = true,//业务错误时是否提示
    errorBeforeShowContent: Boolean = true,//出错时是否先恢复页面状态
    changeErrorStatus: Boolean =
        true,//请求异常时是否改变页面的错误状态
    handleException: Boolean = false,//为false时把错误提示发到首页
    date: String,
): Result<List<MyDayDetailInfoBean>> {
    return try {
        if (changeUiStatus) {
            model.status.postValue(1)
        }
        val resultT = orderApiService.getDayDetailInfo(date)
        if (changeUiStatus) {
            model.status.postValue(6)
        }
        resultT.handleResult(needToastError)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        if (changeUiStatus && errorBeforeShowContent) {
            model.status.postValue(6)
        }
        val exception: ServerException
        // Failures are classified after the fact: with no connection the code is net_work and
        // status 2, otherwise error and status 3.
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
        // Both branches return the same error; they differ only in the home toast post.
        if (handleException) {
            Result.Error(exception = exception)
        } else {
            ShuZiBus.getDefault().post("BUS_HOME",
                BusStringMsg("showToastInHome", exception.message ?: ""))
            Result.Error(exception = exception)
        }
    }
}
