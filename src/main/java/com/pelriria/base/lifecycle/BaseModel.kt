/*
 * A base ViewModel that runs network requests, mirrors their progress into the status LiveData
 * using the codes listed there, and reports failures as toast messages posted on the bus. Requests
 * take one of two paths. RxJava Observables go through request and baseRequest, which apply
 * schedulers, optionally bind to the owner's lifecycle, and deliver results through a
 * BaseObserver. Suspend blocks go through newBaseRequest, which runs them on the IO dispatcher and
 * returns a Result. Status always changes through postValue, so it can be updated from background
 * threads.
 */
package com.pelriria.base.lifecycle

import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.hjq.base.R
import com.pelriria.base.bus.ShuZiBus
import com.pelriria.base.bus.bean.BusStringMsg
import com.pelriria.base.net.NetService
import com.pelriria.base.net.bean.BaseBean
import com.pelriria.base.rx.BaseObserver
import com.pelriria.base.rx.RxUtils
import com.pelriria.base.rx.ServerException
import com.pelriria.base.utils.NetUtils
import com.pelriria.base.utils.ResourceUtils
import com.pelriria.base.utils.handleResult
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

open class BaseModel : ViewModel() {

    /**
     * Must be assigned before any lifecycle-bound request, since baseRequest reads it for the
     * binding, and reading an unset lateinit throws.
     */
    lateinit var owner: LifecycleOwner
    // 1: loading, 6: content, 2: no network, 3: error
    var status = MutableLiveData<Int>()
    var errorData = MutableLiveData<String>()

    companion object {
        @JvmStatic
        fun <T : BaseModel> createViewModelFactory(viewModel: T): ViewModelProvider.Factory {
            return ViewModelFactory(viewModel)
        }
    }

    protected fun <T> getRetrofitService(c: Class<T>): T {
        return NetService.getOverseasRetrofitService(c)
    }

    @Deprecated("use another method", ReplaceWith("newBaseRequest"))
    protected fun <T> request(
        observable: Observable<BaseBean<T>>,
        changeUiStatus: Boolean = false,
        isBindLifecycle: Boolean = true,
        onSuccess: ((T) -> Unit) = {},
        onError: ((ServerException) -> Boolean) = {
            errorAction(it)
        },
    ): Disposable {
        // Forwards the caller's binding choice. The default onError is errorAction, so only the
        // "error" code produces a toast, and its Boolean is what the observer's handleError
        // returns.
        return baseRequest(isBindLifecycle, observable, changeUiStatus, onSuccess, onError)
    }

    protected fun <T> request(
        observable: Observable<BaseBean<T>>,
        changeUiStatus: Boolean = false,
        onSuccess: ((T) -> Unit) = {},
        onError: ((ServerException) -> Boolean) = {
            errorAction(it)
        }
    ): Disposable {
        // Always binds to the lifecycle, so owner must already be set.
        return baseRequest(true, observable, changeUiStatus, onSuccess, onError)
    }

    /*
     changeErrorStatus控制请求失败时是否修改ui的error状态
     */
    suspend fun <T> newBaseRequest(
        needToastError: Boolean = true,
        changeUiStatus: Boolean = true,
        changeErrorStatus: Boolean = true,
        handleException: Boolean = false,//手动处理错误信息,不发送bus事件
        errorBeforeShowContent: Boolean = false,//请求失败是否需要先将ui置位content
        function: suspend () -> BaseBean<T>
    ): Result<T?> {
        // Runs on the IO dispatcher, which is why every status change uses postValue instead of
        // setValue.
        return withContext(Dispatchers.IO) {
            try {
                if (changeUiStatus) {
                    status.postValue(1)
                }
                val request = function()
                if (changeUiStatus) {
                    status.postValue(6)
                }
                // The value of the try block becomes the return value, so the Result comes from
                // handleResult.
                request.handleResult(needToastError)
            } catch (e: CancellationException) {
                // Rethrown so coroutine cancellation propagates instead of being caught below and
                // turned into a Result.Error.
                throw e
            } catch (e: Exception) {
                // With both flags set, a failure posts 6 and then 2 or 3, so a typical failure
                // sequence is 1, 6, 3. changeErrorStatus does not depend on changeUiStatus.
                if (changeUiStatus && errorBeforeShowContent) {
                    status.postValue(6)
                }
                // Every exception is mapped to one of two outcomes. Connected gives code "error"
                // and status 3; offline gives "net_work" and status 2. The original exception
                // survives only in the log line.
                val exception = if (NetUtils.isNetworkConnected()) {
                    if (changeErrorStatus) {
                        status.postValue(3)
                    }
                    ServerException(
                        "error",
                        ResourceUtils.getString(R.string.network_fail)
                    )
                } else {
                    if (changeErrorStatus) {
                        status.postValue(2)
                    }
                    ServerException(
                        "net_work", ResourceUtils.getString(R.string.network_no_network)
                    )
                }
                Log.d("TestLogHttp", "mgs: $e")
                // The toast is posted on the bus unless the caller has chosen to handle the error
                // itself.
                if (!handleException) {
                    ShuZiBus.getDefault().post(
                        "BUS_HOME",
                        BusStringMsg(
                            "showToastInHome", exception.message ?: ""
                        )
                    )
                }
                Result.Error(exception)
            }
        }
    }

    /**
     * Inline with crossinline because the lambdas are called from inside the anonymous observers,
     * not directly in this body.
     */
    inline fun <T, K> baseRequest(
        isBindLifecycle: Boolean = true,
        observable: Observable<T>,
        changeUiStatus: Boolean,
        crossinline success: ((K) -> Unit),
        crossinline error: ((ServerException) -> Boolean)
    ): Disposable {
        if (changeUiStatus) {
            status.postValue(1)
        }
        return if (isBindLifecycle)
            // Binding to owner ties the subscription's disposal to that lifecycle.
            observable.compose(RxUtils.applySchedulers()).`as`(RxUtils.bindLifeCycle(owner)).subscribeWith(
                object : BaseObserver<T, K>() {
                    override fun onNextBaseResult(r: K?) {
                        if (changeUiStatus) {
                            this@BaseModel.status.postValue(6)
                        }
                        // Status is posted before success runs, so a status set inside success is
                        // posted after the 6.
                        success.invoke(r as K)
                    }

                    override fun handleError(e: ServerException): Boolean {
                        if (changeUiStatus) {
                            this@BaseModel.status.postValue(6)
                        }
                        return error.invoke(e)
                    }
                }
            )
        else {
            // Without lifecycle binding, the returned Disposable is the caller's handle for
            // stopping the subscription.
            observable.compose(RxUtils.applySchedulers()).subscribeWith(
                object : BaseObserver<T, K>() {
                    override fun onNextBaseResult(r: K?) {
                        if (changeUiStatus) {
                            this@BaseModel.status.postValue(6)
                        }
                        success.invoke(r as K)
                    }

                    override fun handleError(e: ServerException): Boolean {
                        if (changeUiStatus) {
                            this@BaseModel.status.postValue(6)
                        }
                        return error.invoke(e)
                    }
                }
            )
        }

    }

    /**
     * Only errorCode "error" posts the generic data-error toast and returns true. Any other code
     * returns false and shows nothing.
     */
    val errorAction = { e: ServerException ->
        if (e.errorCode == "error") {
            ShuZiBus.getDefault().post(
                "BUS_HOME", BusStringMsg(
                    "showToastInHome", ResourceUtils.getString(R.string.base_data_error)
                )
            )
            true
        } else {
            false
        }
    }
}
