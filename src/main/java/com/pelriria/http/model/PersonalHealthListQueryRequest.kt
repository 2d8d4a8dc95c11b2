/*
 * Loads the personal health list from orderModel's API service and returns it as a Result. Its
 * flag-driven status, toast and bus handling match the other query requests in this package. The
 * flags are fixed per instance. With changeUiStatus set, request posts status 1 before the call
 * and 6 after a success. Any failure other than cancellation returns a Result.Error wrapping a
 * ServerException.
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
import com.pelriria.http.bean.PersonalHealthInfo
import kotlinx.coroutines.CancellationException

class PersonalHealthListQueryRequest(
    private val changeUiStatus: Boolean,
    private val baseModel: BaseModel,
    private val needToastError: Boolean,
    private val errorBeforeShowContent: Boolean,
    private val changeErrorStatus: Boolean,
    private val handleException: Boolean,
    private val orderModel: OrderModel
) {

    suspend fun request(): Result<List<PersonalHealthInfo>> {
        try {
            if (changeUiStatus) {
                // Nothing is posted between 1 and the network call. If queryPersonalHealthList
                // throws, 6 follows only when errorBeforeShowContent is also true.
                baseModel.status.postValue(1)
            }

            val bean: BaseBean<List<PersonalHealthInfo>> = orderModel.orderApiService
                .queryPersonalHealthList()

            if (changeUiStatus) {
                baseModel.status.postValue(6)
            }

            return bean.handleResult(needToastError)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            if (changeUiStatus && errorBeforeShowContent) {
                baseModel.status.postValue(6)
            }

            val mgs = if (isNetworkConnected()) {
                if (changeErrorStatus) {
                    baseModel.status.postValue(3)
                }

                ServerException(
                    "error",
                    ResourceUtils.getString(R.string.network_fail)
                )
            } else {
                // Example: offline, with changeUiStatus and changeErrorStatus true but
                // errorBeforeShowContent false, a call posts 1 then 2 and returns code net_work.
                if (changeErrorStatus) {
                    baseModel.status.postValue(2)
                }

                ServerException(
                    "net_work",
                    ResourceUtils.getString(R.string.network_no_network)
                )

            }
            Log.d("TestLogHttp", "mgs: ${e}")

            if (!handleException) {
                // Skipped when handleException is true, which leaves the caller to show the error
                // from the returned Result.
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
