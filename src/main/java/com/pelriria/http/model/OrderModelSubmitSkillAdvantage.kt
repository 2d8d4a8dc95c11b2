/*
 * Sends the skill list to saveSkillAdvantage and always hands back a value instead of throwing:
 * the result of handleResult on success, or a Result.Error on any Exception. The Boolean flags
 * only choose side effects: changeUiStatus posts status before and after the call,
 * errorBeforeShowContent and changeErrorStatus pick what is posted on failure, and handleException
 * set to false also sends the error text to the home bus.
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
import com.pelriria.http.bean.SkillAdvantageRequestBean

suspend fun OrderModel.submitSkillAdvantageRequest(
    changeUiStatus: Boolean,
    baseModel: BaseModel,
    needToastError: Boolean,
    errorBeforeShowContent: Boolean,
    changeErrorStatus: Boolean,
    handleException: Boolean,
    skillList:List<SkillAdvantageRequestBean>
) = try {

    if (changeUiStatus){
        baseModel.status.postValue(1)
    }

    // An Exception thrown here or by handleResult below is caught, because both calls sit inside
    // the try.
    val baseBean = orderApiService.saveSkillAdvantage(skillList)

    if (changeUiStatus){
        baseModel.status.postValue(6)
    }
    baseBean.handleResult(needToastError) //处理请求返回的类型是baseBean的结果

} catch (mgs: Exception) {

    // Both flags are needed; with every flag true and no network, status is posted as 1, then 6,
    // then 2.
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

    if (handleException.not()){
        ShuZiBus.getDefault().post("BUS_HOME",BusStringMsg("showToastInHome",exception.message.orEmpty()))
    }

    Result.Error(exception)
}
