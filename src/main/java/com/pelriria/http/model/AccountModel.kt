/*
 * Wraps the account endpoints behind LiveData fields that pages observe. Most requests run as
 * coroutines in viewModelScope. Each one switches to Dispatchers.IO, goes through safeApiCall,
 * then posts the data on success or null on failure to its own field, so observers treat null as
 * the failure signal. The two housekeeping queries use RxJava instead and hand this model to an
 * observer class, which writes queryHouseKeepingInfoResult. queryFacePrintResult reads the
 * top-level token variable, so that variable must hold a token before it is called.
 */
package com.pelriria.http.model

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.hjq.base.R
import com.pelriria.base.bus.ShuZiBus
import com.pelriria.base.bus.bean.BusStringMsg
import com.pelriria.base.lifecycle.BaseModel
import com.pelriria.base.lifecycle.Result
import com.pelriria.base.manage.UserSingleton
import com.pelriria.base.net.bean.BaseBean
import com.pelriria.base.rx.RxUtils
import com.pelriria.base.rx.ServerException
import com.pelriria.base.utils.NetUtils
import com.pelriria.base.utils.ResourceUtils
import com.pelriria.base.utils.handleResult
import com.pelriria.http.api.AccountApi
import com.pelriria.http.bean.AuthLoginResult
import com.pelriria.http.bean.AuthVersionUpdating
import com.pelriria.http.bean.SmsCodeLoginBean
import com.pelriria.http.bean.param.CheckFacePrintResultParam
import com.pelriria.http.bean.param.LoginFormParam
import com.pelriria.http.bean.param.SmsCodeLoginParam
import com.pelriria.http.bean.param.SmsCodeParam
import com.pelriria.http.bean.param.UpdateWorkStatusParam
import com.pelriria.http.bean.param.VersionUpdatingParam
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AccountModel : BaseModel() {

    /**
     * Built once when the model is created, and every request method in this class goes through
     * this single service instance.
     */
    private val accountApiService: AccountApi = getRetrofitService(AccountApi::class.java)

    /**
     * These fields are written with postValue from background threads. Apart from smsCode, each
     * coroutine method posts null to its field when the request fails.
     */
    val smsCode = MutableLiveData<String>()
    val smsLoginResult = MutableLiveData<SmsCodeLoginBean>()

    val authLoginResult = MutableLiveData<AuthLoginResult>()

    /**
     * Gets an empty string on success and null on failure, so the value carries no server data.
     */
    val updateWorkStatusResult = MutableLiveData<Any>()

    /**
     * Gets true or false from both housekeeping observers, so a page cannot tell from this value
     * which of the two queries finished.
     */
    val queryHouseKeepingInfoResult = MutableLiveData<Any>()
    val facePrintVerifyTokenQueryResult = MutableLiveData<String>()
    /**
     * Gets the literal string "success" on success or null on failure, and the response data
     * itself is dropped.
     */
    val facePrintResult = MutableLiveData<Any>()

    val versionUpdating = MutableLiveData<AuthVersionUpdating>()

    // Runs the request, updates the UI status and turns failures into a Result.Error
    private suspend inline fun <T> safeApiCall(changeUiStatus: Boolean, needToastError: Boolean,
                                               errorBeforeShowContent: Boolean, changeErrorStatus: Boolean,
                                               handleException: Boolean,
                                               call: suspend () -> BaseBean<T>): Result<T> {
        // Every caller in this class passes false for all four status flags and true for
        // needToastError. As a result, no status values are posted, and every exception also sends
        // a toast message to the home bus.
        return try {
            if (changeUiStatus) {
                // With changeUiStatus set, status gets 1 before the call and 6 after it returns. A
                // thrown call skips the 6 unless errorBeforeShowContent is also set.
                status.postValue(1)
            }
            val bean = call()
            if (changeUiStatus) {
                status.postValue(6)
            }
            // handleResult turns the bean into the returned Result, and needToastError is passed
            // through to it.
            bean.handleResult(needToastError)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the launching coroutine stops, instead of the cancel
            // being posted as a failure.
            throw e
        } catch (e: Exception) {
            if (changeUiStatus && errorBeforeShowContent) {
                status.postValue(6)
            }
            // Any other exception is classified by current connectivity, not by its type. Offline
            // gives code "net_work" and status 2, while online gives code "error" and status 3;
            // the original exception is only logged.
            val exception = if (!NetUtils.isNetworkConnected()) {
                if (changeErrorStatus) {
                    status.postValue(2)
                }
                ServerException("net_work", ResourceUtils.getString(R.string.network_no_network))
            } else {
                if (changeErrorStatus) {
                    status.postValue(3)
                }
                ServerException("error", ResourceUtils.getString(R.string.network_fail))
            }
            Log.d("TestLogHttp", "mgs: $e")
            // Setting handleException to true suppresses this bus toast, but the Result.Error is
            // returned either way.
            if (!handleException) {
                ShuZiBus.getDefault().post("BUS_HOME", BusStringMsg("showToastInHome", exception.message ?: ""))
            }
            Result.Error(exception)
        }
    }

    fun obtainSmsCode(phoneNumber: String): Job {
        return viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                safeApiCall(changeUiStatus = false, needToastError = true,
                        errorBeforeShowContent = false, changeErrorStatus = false, handleException = false,
                        call = { accountApiService.obtainSmsCode(SmsCodeParam(phoneNumber)) })
            }

            // Failures are ignored here, so smsCode keeps its previous value and observers are not
            // notified.
            when (result) {
                is Result.Success -> smsCode.postValue(result.data)
                else -> {}
            }
        }
    }

    fun smsCodeLogin(phoneNumber: String, smsCode: String): Job {
        return viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                safeApiCall(changeUiStatus = false,
                        needToastError = true, errorBeforeShowContent = false, changeErrorStatus = false,
                        handleException = false,
                        call = { accountApiService.smsCodeLogin(SmsCodeLoginParam(phoneNumber, smsCode, "2")) })
            }

            when (result) {
                is Result.Success -> smsLoginResult.postValue(result.data)
                is Result.Error -> {
                    // Null is posted so the page observing smsLoginResult learns that the login
                    // failed.
                    smsLoginResult.postValue(null)
                }
            }
        }
    }

    fun versionUpdating(version: String, versionNo: Int): Job {
        return viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                safeApiCall(changeUiStatus = false, needToastError = true, errorBeforeShowContent = false,
                        changeErrorStatus = false, handleException = false,
                        call = {
                            accountApiService.getVersionUpdating(VersionUpdatingParam("service",
                                    "Android",
                                    version,
                                    versionNo))
                        })
            }

            when (result) {
                is Result.Success -> versionUpdating.postValue(result.data)
                is Result.Error -> {
                    versionUpdating.postValue(null)
                }
            }
        }
    }

    fun flexibleAuthAndLogin(authCode: String?): Job {
        return viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                safeApiCall(changeUiStatus = false, needToastError = true, errorBeforeShowContent = false,
                        changeErrorStatus = false, handleException = false,
                        call = {
                            accountApiService.flexibleAuthAndLogin(LoginFormParam(code = authCode, loginType = "2"))
                        })
            }

            when (result) {
                is Result.Success -> authLoginResult.postValue(result.data)
                is Result.Error -> {
                    authLoginResult.postValue(null)
                }
            }
        }
    }

    fun queryHouseKeepingInfo() {
        val changeUiStatus = false
        // The Rx chain is bound to the owner's lifecycle. This model is passed as the holder of
        // status and of queryHouseKeepingInfoResult, which the observer writes on success or
        // error.
        accountApiService.queryHouseKeepingInfo().compose(RxUtils.applySchedulers())
                .`as`(RxUtils.bindLifeCycle(owner)).subscribeWith(
                HouseKeepingInfoObserver(changeUiStatus, this@AccountModel, this@AccountModel,
                        this@AccountModel)
        )
    }

    fun queryHouseKeepingDetailInfo() {
        val changeUiStatus = false
        // Same wiring as queryHouseKeepingInfo, but the detail observer also resets the cached
        // receiving address when the user changes.
        accountApiService.queryHouseKeepingDetailInfo().compose(RxUtils.applySchedulers())
                .`as`(RxUtils.bindLifeCycle(owner)).subscribeWith(
                HouseKeepingDetailInfoObserver(changeUiStatus, this@AccountModel,
                        this@AccountModel, this@AccountModel)
        )
    }

    //保洁员工作状态的修改API
    fun updateWorkingStatus(): Job {
        return viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                // The requested status is the opposite of the cached one: a cached "1" sends "0",
                // and any other cached value sends "1".
                safeApiCall(changeUiStatus = false, needToastError = true, errorBeforeShowContent = false,
                        changeErrorStatus = false, handleException = false,
                        call = {
                            accountApiService.updateWorkingStatus(UpdateWorkStatusParam(
                                    workingStatus = if ("1" == UserSingleton.getWorkStatus()) "0" else "1"))
                        })
            }

            when (result) {
                is Result.Success -> {
                    // An empty string is posted on any success; the observing page flips the
                    // cached status.
                    updateWorkStatusResult.postValue("")
                }

                is Result.Error -> {
                    updateWorkStatusResult.postValue(null)
                }
            }
        }
    }

    //百度云验证
    fun queryFacePrintVerifyToken(): Job {
        return viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                safeApiCall(changeUiStatus = false, needToastError = true, errorBeforeShowContent = false,
                        changeErrorStatus = false, handleException = false,
                        call = { accountApiService.queryFacePrintVerifyToken() })
            }

            when (result) {
                is Result.Success -> facePrintVerifyTokenQueryResult.postValue(result.data)
                is Result.Error -> {
                    facePrintVerifyTokenQueryResult.postValue(null)
                }
            }
        }
    }

    //百度云验证 人脸认证结果
    fun queryFacePrintResult(): Job {
        return viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                // The token comes from the top-level baiDuFacePrintVerifyToken, which nothing in
                // this class assigns. It must be stored there, for example from
                // facePrintVerifyTokenQueryResult, before this call.
                safeApiCall(changeUiStatus = false, needToastError = true, errorBeforeShowContent = false,
                        changeErrorStatus = false, handleException = false,
                        call = {
                            accountApiService.queryFacePrintResult(CheckFacePrintResultParam(baiDuFacePrintVerifyToken))
                        })
            }

            when (result) {
                is Result.Success -> facePrintResult.postValue("success")
                is Result.Error -> facePrintResult.postValue(null)
            }
        }
    }
}

const val AUTH_LOGIN_CODE_CACHE_KEY = "AUTH_LOGIN_CODE"

/** 百度人脸比对所得token */
var baiDuFacePrintVerifyToken = ""
