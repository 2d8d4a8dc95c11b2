/*
 * Loads work experience info from orderApiService as a Result, with the same optional status,
 * error and toast handling as the address request.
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
import com.pelriria.http.bean.WorkExperienceInfo

suspend fun OrderModel.queryWorkExperienceInfoRequest(changeUiStatus: Boolean = false, baseModel: BaseModel, needToastError: Boolean = true, errorBeforeShowContent: Boolean = true, changeErrorStatus: Boolean = false, handleException: Boolean = false): Result<WorkExperienceInfo> =
    try {
        if (changeUiStatus) baseModel.status.postValue(1)
        val resultBean = orderApiService.queryWorkExperienceInfo()
        if (changeUiStatus) baseModel.status.postValue(6)
        // handleResult sits inside the try, so an exception it throws is caught like a failed
        // request; needToastError is passed straight to it.
        resultBean.handleResult(needToastError)
    } catch (exception: Exception) {
        // When changeUiStatus and errorBeforeShowContent are both true, status 6 is posted here
        // too, so a throw from handleResult after the success post yields 6 twice. Example: with
        // changeUiStatus and changeErrorStatus set and the device offline, a failed call posts 1,
        // then 6, then 2.
        if (changeUiStatus && errorBeforeShowContent) baseModel.status.postValue(6)
        val response = if (!NetUtils.isNetworkConnected()) {
            if (changeErrorStatus) baseModel.status.postValue(2)
            ServerException("net_work", ResourceUtils.getString(com.hjq.base.R.string.network_no_network))
        } else {
            if (changeErrorStatus) baseModel.status.postValue(3)
            ServerException("error", ResourceUtils.getString(com.hjq.base.R.string.network_fail))
        }
        Log.d("TestLogHttp", "mgs: $exception")
        // With the default handleException = false, the message goes to BUS_HOME as
        // showToastInHome. Passing true leaves showing the error to the caller.
        if (!handleException) {
            ShuZiBus.getDefault().post(
                "BUS_HOME",
                BusStringMsg("showToastInHome", response.message ?: "")
            )
        }
        Result.Error(response)
    }
