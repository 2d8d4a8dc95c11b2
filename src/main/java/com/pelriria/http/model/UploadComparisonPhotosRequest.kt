/*
 * Uploads one local photo through commonApi.uploadMultiFiles, passing SaveComparisonDto as its own
 * argument and the file as a form-data part, and turns the outcome into a Result. When
 * changeUiStatus is set, it posts status 1 before the upload and 6 after success. Any
 * non-cancellation exception becomes a ServerException that depends on connectivity. It is then
 * logged, may be toasted on the home bus, and is returned as Result.Error.
 */
package com.pelriria.http.model

import android.util.Log

import com.pelriria.base.bus.ShuZiBus
import com.pelriria.base.bus.bean.BusStringMsg
import com.pelriria.base.lifecycle.BaseModel
import com.pelriria.base.lifecycle.Result
import com.pelriria.base.rx.ServerException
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
suspend fun uploadComparisonPhotosRequest(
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
            model.status.postValue(1)
        }
        // The one path yields one "file" part.
        val file = File(filePath)
        val response = commonModel.commonApi.uploadMultiFiles(params,MultipartBody.Part.createFormData("file", file.name, RequestBody.create(
            "*/*".toMediaTypeOrNull(), file)))
        if (changeUiStatus) {
            model.status.postValue(6)
        }
        response.handleResult(needToastError)
    } catch (e: CancellationException) {
        // Cancellation must escape so the calling coroutine stops; the generic catch below would
        // otherwise swallow it.
        throw e
    } catch (e: Exception) {
        if (changeUiStatus && errorBeforeShowContent) {
            model.status.postValue(6)
        }
        val serverException: ServerException
        when {
            // With no network, status 2 and "net_work" are used; otherwise status 3 and "error"
            // are used, each status only when changeErrorStatus is true.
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
        // handleException false sends "showToastInHome" with the message to the "BUS_HOME"
        // channel.
        if (handleException.not()) {
            ShuZiBus.getDefault().post("BUS_HOME", BusStringMsg("showToastInHome", serverException.message ?: ""))
        }
        // Failures always return this Result.Error and are never rethrown, apart from
        // cancellation.
        Result.Error(serverException)
    }
}
