/*
 * Sends bankCardInfo to upDateBankCardInfo and turns the outcome into one return value: the result
 * of handleResult on success, or Result.Error on any Exception. When changeUiStatus is true,
 * status is set to 1 before the call and to 6 once it returns.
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
import com.pelriria.http.bean.BankCardInfo

suspend fun OrderModel.upDateBankCardInfoRequest(
    changeUiStatus: Boolean,
    baseModel: BaseModel,
    needToastError: Boolean,
    errorBeforeShowContent: Boolean,
    changeErrorStatus: Boolean,
    handleException: Boolean,
    bankCardInfo: BankCardInfo
) = try {

    if (changeUiStatus){
        baseModel.status.postValue(1)
    }

    val baseBean = orderApiService.upDateBankCardInfo(bankCardInfo)

    if (changeUiStatus){
        baseModel.status.postValue(6)
    }
    baseBean.handleResult(needToastError) //处理请求返回的类型是baseBean的结果

} catch (mgs: Exception) {

    if (changeUiStatus && errorBeforeShowContent){
        baseModel.status.postValue(6)
    } //产生错误的时候，但是需要显示原来的布局

    // Connectivity is checked at the moment the error is caught, not read from the caught
    // exception, so a server failure seen while the device is offline is still reported as no
    // network.
    val exception = if (NetUtils.isNetworkConnected().not()) {
        if (changeErrorStatus){
            baseModel.status.postValue(2)
        }

        ServerException("net_work", ResourceUtils.getString(R.string.network_no_network))
    } else {
        if (changeErrorStatus){
            baseModel.status.postValue(3)
        }

        ServerException("error", ResourceUtils.getString(R.string.network_fail))
    }

    // The caught exception is only logged here; the returned error carries just the generic code
    // and message.
    Log.d("TestLogHttp","mgs: $mgs")

    if (handleException.not()){
        ShuZiBus.getDefault().post("BUS_HOME",BusStringMsg("showToastInHome",exception.message.orEmpty()))
    }

    Result.Error(exception)
}
