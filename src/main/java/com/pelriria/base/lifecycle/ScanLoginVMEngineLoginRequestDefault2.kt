/*
 * Observer for the engine-login request that posts the response, cast to EngineLoginBean, or posts
 * null on a server error.
 */
package com.pelriria.base.lifecycle

import com.pelriria.base.rx.BaseObserver
import com.pelriria.base.rx.ServerException

class ScanLoginVMEngineLoginRequestDefault2(
    private val changeUiStatus: Boolean,
    private val model: BaseModel,
    private val vm: ScanLoginVM,
    vm1: ScanLoginVM
) : BaseObserver<Any, Any>() {
    override fun onNextBaseResult(r: Any?) {
        if (changeUiStatus) {
            this@ScanLoginVMEngineLoginRequestDefault2.model.status.postValue(6)
        }
        // The cast throws ClassCastException if the response is not an EngineLoginBean, while a
        // null response passes through as null.
        vm.engineLoginResult.postValue(r as EngineLoginBean?)
    }

    override fun handleError(e: ServerException): Boolean {
        if (changeUiStatus) {
            this@ScanLoginVMEngineLoginRequestDefault2.model.status.postValue(6)
        }
        vm.engineLoginResult.postValue(null)
        // Observers see null here, the same value a null response gives.
        return false
    }
}
