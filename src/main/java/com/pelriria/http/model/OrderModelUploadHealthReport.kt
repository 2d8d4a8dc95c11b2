/*
 * Wraps the file at filePath in a multipart form and uploads it with uploadHealthReport, returning
 * the result of handleResult or a Result.Error. When changeUiStatus is true, status is posted as 1
 * before the body is built and as 6 after the upload returns. Failures are mapped by network state
 * to a "net_work" or "error" ServerException.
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
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

suspend fun OrderModel.uploadHealthReportRequest(
    changeUiStatus:Boolean,
    baseModel: BaseModel,
    needToastError:Boolean,
    errorBeforeShowContent:Boolean,
    changeErrorStatus:Boolean,
    handleException:Boolean,
    filePath:String
) = try {

    if (changeUiStatus){
        baseModel.status.postValue(1)
    }

    // The path is not checked for existence; the file is only read when the body is written during
    // the upload call, so a missing path fails there and lands in the catch block.
    val file = File(filePath)

    val requestFile = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())

    val builder = MultipartBody.Builder().setType(MultipartBody.FORM)

    // The form holds exactly one part, named "files", with the file's own name as its filename.
    builder.addFormDataPart("files", file.name,requestFile)

    val parts = builder.build()

    val baseBean = orderApiService.uploadHealthReport(parts)

    if (changeUiStatus){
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

    if (handleException.not()){
        ShuZiBus.getDefault().post("BUS_HOME",BusStringMsg("showToastInHome",exception.message.orEmpty()))
    }

    // Returned on every failure path, after the optional status and bus posts.
    Result.Error(exception)
}
