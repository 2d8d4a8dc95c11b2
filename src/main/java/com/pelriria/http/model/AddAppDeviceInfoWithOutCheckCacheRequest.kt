/*
 * Performs one suspend request that posts a default AppDeviceInfo through commonModel.commonApi
 * and converts the response with handleResult into a Result. The same flags shape the side
 * effects. changeUiStatus writes 1 before the call and 6 after it, changeErrorStatus adds 2 or 3
 * depending on connectivity, and handleException set to false broadcasts the error text on the
 * home bus.
 */
package com.pelriria.http.model

import android.util.Log
import com.pelriria.base.bean.AppDeviceInfo
import com.pelriria.base.bus.ShuZiBus
import com.pelriria.base.bus.bean.BusStringMsg
import com.pelriria.base.lifecycle.BaseModel
import com.pelriria.base.lifecycle.Result
import com.pelriria.base.rx.ServerException
import com.pelriria.base.utils.NetUtils
import com.pelriria.base.utils.ResourceUtils
import com.pelriria.base.utils.handleResult
import kotlin.coroutines.cancellation.CancellationException

/**
 *     desc   : 协程请求：上报设备信息，并按需更新界面状态
 *
 */
class AddAppDeviceInfoWithOutCheckCacheRequest(private val changeUiStatus: Boolean,
                      private val model: BaseModel,
                      private val needToastError: Boolean,
                      private val errorBeforeShowContent: Boolean,
                      private val changeErrorStatus: Boolean,
                      private val handleException: Boolean, val commonModel: CommonModel) {


 /**
  * Failures other than cancellation never escape. Any Exception from addAppDeviceInfo or
  * handleResult is turned into Result.Error holding a ServerException, and e is only logged.
  */
 suspend operator fun invoke(): Result<Any?> {
        return try {
            // Sets status 1 ahead of the network call, so observers of model.status see it while
            // the request is in flight.
            if (changeUiStatus) model.status.postValue(1)
            val response = commonModel.commonApi.addAppDeviceInfo(AppDeviceInfo())
            // Runs only after the API call returns normally. A thrown exception jumps past it into
            // the catch block.
            if (changeUiStatus) model.status.postValue(6)
            // Errors from handleResult land in the generic catch even though 6 was already posted,
            // which can repeat 6.
            response.handleResult(needToastError)
        } catch (e: CancellationException) {
            // Placed first so that coroutine cancellation propagates instead of becoming a
            // Result.Error.
            throw e
        } catch (e: Exception) {
            // For example, changeUiStatus true with errorBeforeShowContent false leaves status at
            // 1 here, and only changeErrorStatus can move it on.
            if (changeUiStatus && errorBeforeShowContent) model.status.postValue(6)
            val exception: ServerException
            // Connectivity is checked after the failure, not the exception type. No network maps
            // to net_work and status 2, and anything else maps to error and status 3.
            if (!NetUtils.isNetworkConnected()) {
                if (changeErrorStatus)model.status.postValue(2)
                exception = ServerException("net_work", ResourceUtils.getString(com.hjq.base.R.string.network_no_network))
            } else {
                if (changeErrorStatus)model.status.postValue(3)
                exception = ServerException("error", ResourceUtils.getString(com.hjq.base.R.string.network_fail))
            }
            Log.d("TestLogHttp", "mgs: $e")
            // Whether or not the message is sent to BUS_HOME as showToastInHome, Result.Error is
            // still returned.
            if (!handleException) {
                ShuZiBus.getDefault().post("BUS_HOME", BusStringMsg("showToastInHome", exception.message?:""))
            }
            Result.Error(exception)
        }

    }
}
