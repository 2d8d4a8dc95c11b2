/*
 * Sends a DeleteComparisonPhoto built from objIdList through commonModel.commonApi in one suspend
 * call and returns the outcome of handleResult as a Result. changeUiStatus brackets the call with
 * posts of 1 and 6 to model.status. On failure, changeErrorStatus posts 2 or 3 depending on
 * connectivity, and handleException set to false also forwards the message to the home bus.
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
import com.pelriria.http.bean.param.DeleteComparisonPhoto
import kotlin.coroutines.cancellation.CancellationException

/**
 *     desc   : 协程请求：删除对比照片，并按需更新界面状态
 *
 */
class DeleteComparisonPhotoRequest(private val changeUiStatus: Boolean,
                      private val model: BaseModel,
                      private val needToastError: Boolean,
                      private val errorBeforeShowContent: Boolean,
                      private val changeErrorStatus: Boolean,
                      private val handleException: Boolean, val commonModel: CommonModel, val objIdList:List<String>) {


 /**
  * Failures other than cancellation never escape. Any other Exception from the call or handleResult becomes Result.Error with a
  * ServerException, and e is only logged.
  */
 suspend operator fun invoke(): Result<Any?> {
        return try {
            // Status 1 is set before the request, so it holds for as long as the call is
            // suspended.
            if (changeUiStatus) model.status.postValue(1)
            // objIdList is passed exactly as given. An empty or duplicated list is not checked
            // here and goes to the server unchanged.
            val response = commonModel.commonApi.deleteComparisonPhoto(DeleteComparisonPhoto(objIdList))
            // Skipped when deleteComparisonPhoto throws, which leaves any reset of status to the
            // catch block.
            if (changeUiStatus) model.status.postValue(6)
            // A throw from handleResult still reaches the catch below, after 6 was already posted.
            response.handleResult(needToastError)
        } catch (e: CancellationException) {
            // Must stay ahead of the Exception catch, so that cancellation is rethrown rather than
            // turned into Result.Error.
            throw e
        } catch (e: Exception) {
            // For example, changeUiStatus true with errorBeforeShowContent false keeps status at 1
            // unless changeErrorStatus posts 2 or 3.
            if (changeUiStatus && errorBeforeShowContent) model.status.postValue(6)
            val exception: ServerException
            // The exception type does not matter, only the connectivity at failure time. Offline
            // yields net_work and status 2, and online yields error and status 3.
            if (!NetUtils.isNetworkConnected()) {
                if (changeErrorStatus)model.status.postValue(2)
                exception = ServerException("net_work", ResourceUtils.getString(com.hjq.base.R.string.network_no_network))
            } else {
                if (changeErrorStatus)model.status.postValue(3)
                exception = ServerException("error", ResourceUtils.getString(com.hjq.base.R.string.network_fail))
            }
            Log.d("TestLogHttp", "mgs: $e")
            // This choice only controls the showToastInHome bus message. The caller receives
            // Result.Error in both cases.
            if (!handleException) {
                ShuZiBus.getDefault().post("BUS_HOME", BusStringMsg("showToastInHome", exception.message?:""))
            }
            Result.Error(exception)
        }

    }
}
