/*
 * Sends userAddress to updateAddress and returns the result of handleResult, or a Result.Error
 * built from a generic network message if anything throws. On failure, changeErrorStatus decides
 * whether status is set to 2 when there is no network or to 3 otherwise.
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
import com.pelriria.http.bean.UserAddress

suspend fun OrderModel.updateAddressRequest(
    changeUiStatus: Boolean,
    baseModel: BaseModel,
    needToastError: Boolean,
    errorBeforeShowContent: Boolean,
    changeErrorStatus: Boolean,
    handleException: Boolean,
    userAddress: UserAddress
) = try {

    if (changeUiStatus){
        baseModel.status.postValue(1)
    }

    val baseBean = orderApiService.updateAddress(userAddress)

    if (changeUiStatus){
        // Skipped when the call throws, so in that case status 6 comes only from the catch block,
        // and only if errorBeforeShowContent is also set.
        baseModel.status.postValue(6)
    }
    baseBean.handleResult(needToastError) //处理请求返回的类型是baseBean的结果

} catch (mgs: Exception) {

    if (changeUiStatus && errorBeforeShowContent){
        baseModel.status.postValue(6)
    } //产生错误的时候，但是需要显示原来的布局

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

    Log.d("TestLogHttp","mgs: $mgs")

    // With handleException false, the error text goes to the BUS_HOME channel as a showToastInHome
    // message; orEmpty turns a null message into an empty string.
    if (handleException.not()){
        ShuZiBus.getDefault().post("BUS_HOME",BusStringMsg("showToastInHome",exception.message.orEmpty()))
    }

    Result.Error(exception)
}
