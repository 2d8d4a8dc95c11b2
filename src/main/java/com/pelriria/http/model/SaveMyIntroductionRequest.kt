/*
 * Uploads a self-introduction in one suspend call. It wraps three text fields as multipart bodies
 * and sends them, with the work history, media URLs, video duration and file parts, through
 * orderModel's API service. The reply, or any failure, comes back as a Result. Status values go to
 * model.status around the call, and a failure can also reach the home bus as a toast message.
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
import com.pelriria.http.bean.WorkDescription

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import kotlinx.coroutines.CancellationException

suspend fun OrderModel.saveMyIntroductionRequest(
    changeUiStatus: Boolean,
    model: BaseModel,
    needToastError: Boolean,
    errorBeforeShowContent: Boolean,
    changeErrorStatus: Boolean,
    handleException: Boolean,
    censusRegister: String,
    workingTime: String,
    education: String,
    userWorkList: List<WorkDescription>,
    orderModel: OrderModel,
    introductionContent: String,
    urlList: List<String>,
    videoDuration: String,
    files: List<MultipartBody.Part>
): Result<Any> {
    // Any failure other than cancellation, including one raised while the bodies are built, is
    // caught below and returned as Result.Error, so callers never see it thrown.
    try {
        if (changeUiStatus) {
            model.status.postValue(1)
        }
        // Each text part is built with a null media type, so the part carries no Content-Type of
        // its own.
        val map: MutableMap<String, RequestBody> = HashMap()
        map.put("censusRegister", censusRegister.toRequestBody(null))
        map.put("workingTime", workingTime.toRequestBody(null))
        map.put("education", education.toRequestBody(null))
        // The whole list becomes the only element of an outer list: two WorkDescription items give
        // an outer list of size 1 that holds both.
        val userWorkDto : ArrayList<List<WorkDescription>> = arrayListOf<List<WorkDescription>>()
        userWorkDto.add(userWorkList)

        val response =
            orderModel.orderApiService.saveMyIntroduction(
                map,introductionContent,userWorkDto,urlList,videoDuration,files
            )
        // This status is posted only once the API call has returned. If the call fails, this line
        // is skipped and the catch block decides what to post.
        if (changeUiStatus) {
            model.status.postValue(6)
        }
        return response.handleResult(needToastError)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        if (changeUiStatus && errorBeforeShowContent) {
            model.status.postValue(6)
        }
        val mException: ServerException
        // The error kind follows connectivity when the catch runs, not the exception type. Any
        // failure that happens while the device is offline is reported as net_work, whatever
        // caused it.
        if (!NetUtils.isNetworkConnected()) {
            if (changeErrorStatus) {
                model.status.postValue(2)
            }
            mException = ServerException("net_work", ResourceUtils.getString(com.hjq.base.R.string.network_no_network))
        } else {
            if (changeErrorStatus) {
                model.status.postValue(3)
            }
            mException = ServerException("error", ResourceUtils.getString(com.hjq.base.R.string.network_fail))
        }
        Log.d("TestLogHttp", "mgs: $e")
        //发生错误，弹出吐司
        if (!handleException) {
            ShuZiBus.getDefault().post("BUS_HOME",
                BusStringMsg("showToastInHome",
                    mException.message ?: ""))
        }
        return Result.Error(exception = mException)
    }
}
