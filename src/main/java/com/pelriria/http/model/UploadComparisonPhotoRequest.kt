/*
 * Uploads one local photo file and a JSON-serialized SaveComparisonDto together as one multipart
 * form through commonModel.commonApi.uploadFile, and turns the outcome into a Result. When
 * changeUiStatus is set, it posts status 1 to model.status before the work and 6 after a
 * successful call. Any non-cancellation exception becomes a ServerException, chosen by checking
 * connectivity at catch time. The exception is logged, may be sent as a toast message on the home
 * bus, and is returned as Result.Error.
 */
package com.pelriria.http.model

import android.util.Log

import com.pelriria.base.bus.ShuZiBus
import com.pelriria.base.bus.bean.BusStringMsg
import com.pelriria.base.lifecycle.BaseModel
import com.pelriria.base.lifecycle.Result
import com.pelriria.base.rx.ServerException
import com.pelriria.base.utils.JsonUtil
import com.pelriria.base.utils.handleResult
import com.pelriria.base.utils.NetUtils
import com.pelriria.base.utils.ResourceUtils
import com.pelriria.http.bean.param.SaveComparisonDto

import com.hjq.base.R

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import kotlinx.coroutines.CancellationException

/**
 * 上传本地拍的照片
 */
suspend fun uploadComparisonPhotoRequest(
    changeUiStatus: Boolean,
    model: BaseModel,
    needToastError: Boolean,
    errorBeforeShowContent: Boolean,
    changeErrorStatus: Boolean,
    handleException: Boolean,
    filePath: String,
    commonModel: CommonModel,
    params: SaveComparisonDto
): Result<Any> {
    return try {
        if (changeUiStatus) {
            // Posted before the file and body are built, so observers see status 1 even if
            // building the body throws.
            model.status.postValue(1)
        }
        // There is no existence check here; any IOException from the file is caught below and
        // treated like any other failure.
        val file = File(filePath)
        val requestFile =
            RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
        //构造MultipartBody
        val multipartBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)//表单类型
            .addFormDataPart("saveComparisonDto", JsonUtil.objectToJson(params))//加自定义参数
            .addFormDataPart("file", file.name, requestFile)//加文件参数
            .build()

        // The JSON part comes first and the file part second, and both travel in the single body
        // argument.
        val response = commonModel.commonApi.uploadFile(multipartBody)

        if (changeUiStatus) {
            // Reached only when the call returns; on an exception, status 6 is posted only if
            // errorBeforeShowContent is also true.
            model.status.postValue(6)
        }
        response.handleResult(needToastError)
    } catch (e: CancellationException) {
        // Rethrown so that coroutine cancellation propagates instead of being turned into an error
        // Result.
        throw e
    } catch (e: Exception) {
        if (changeUiStatus && errorBeforeShowContent) {
            model.status.postValue(6)
        }
        val serverException: ServerException
        when {
            // Connectivity is read now, not taken from the exception type, so a server failure
            // caught while the device is offline still yields "net_work".
            NetUtils.isNetworkConnected().not() -> {
                if (changeErrorStatus) {
                    model.status.postValue(2)
                }
                serverException = ServerException(
                    "net_work",
                    ResourceUtils.getString(R.string.network_no_network)
                )
            }
            else -> {
                if (changeErrorStatus) {
                    model.status.postValue(3)
                }
                serverException =
                    ServerException("error", ResourceUtils.getString(R.string.network_fail))
            }
        }
        Log.d("TestLogHttp", "mgs: $e")
        // The message is broadcast only when the caller does not handle the exception; a null
        // message becomes an empty string.
        if (handleException.not()) {
            ShuZiBus.getDefault().post("BUS_HOME", BusStringMsg("showToastInHome", serverException.message ?: ""))
        }
        // The original exception is only logged; the caller always receives the rebuilt
        // ServerException.
        Result.Error(serverException)
    }
}
