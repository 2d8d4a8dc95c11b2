/*
 * Requests the introduction data from orderModel's API service and returns it as a Result,
 * optionally posting progress codes to baseModel.status. A success goes through handleResult with
 * needToastError. A failure maps to a ServerException chosen by connectivity, may post an error
 * code, and may be announced on the home bus.
 */
package com.pelriria.http.model

import android.util.Log
import com.hjq.base.R
import com.pelriria.base.bus.ShuZiBus
import com.pelriria.base.bus.bean.BusStringMsg
import com.pelriria.base.lifecycle.BaseModel
import com.pelriria.base.lifecycle.Result
import com.pelriria.base.net.bean.BaseBean
import com.pelriria.base.rx.ServerException
import com.pelriria.base.utils.handleResult
import com.pelriria.base.utils.NetUtils.isNetworkConnected
import com.pelriria.base.utils.ResourceUtils
import com.pelriria.http.bean.MyIntroductionBean
import kotlinx.coroutines.CancellationException

class MyIntroductionQueryRequest(
    private val changeUiStatus: Boolean,
    private val baseModel: BaseModel,
    private val needToastError: Boolean,
    private val errorBeforeShowContent: Boolean,
    private val changeErrorStatus: Boolean,
    private val handleException: Boolean,
    private val orderModel: OrderModel
) {

    suspend fun request(): Result<MyIntroductionBean> {
        try {
            if (changeUiStatus) {
                baseModel.status.postValue(1)
            }

            val bean: BaseBean<MyIntroductionBean> = orderModel.orderApiService
                .queryMyIntroduction()

            if (changeUiStatus) {
                baseModel.status.postValue(6)
            }

            return bean.handleResult(needToastError)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            if (changeUiStatus && errorBeforeShowContent) {
                // Only when both flags are set does a failed call post the same 6 a successful one
                // posts, and it comes before any error code.
                baseModel.status.postValue(6)
            }

            val mgs = if (isNetworkConnected()) {
                if (changeErrorStatus) {
                    // Example: with changeUiStatus, errorBeforeShowContent and changeErrorStatus
                    // all true while online, a failing call posts 1, then 6, then 3, and returns
                    // code error.
                    baseModel.status.postValue(3)
                }

                ServerException(
                    "error",
                    ResourceUtils.getString(R.string.network_fail)
                )
            } else {
                if (changeErrorStatus) {
                    baseModel.status.postValue(2)
                }

                ServerException(
                    "net_work",
                    ResourceUtils.getString(R.string.network_no_network)
                )

            }
            Log.d("TestLogHttp", "mgs: ${e}")

            // When the caller does not handle the exception itself, the message goes to BUS_HOME
            // as showToastInHome; a null message is sent as an empty string.
            if (!handleException) {
                ShuZiBus.getDefault().post(
                    "BUS_HOME",
                    BusStringMsg("showToastInHome", mgs.message ?: "")
                )
            }

            return Result.Error(
                mgs
            )
        }
    }

}
