/*
 * Observer for the engine-code request: on success it posts the raw response to engineCodeResult,
 * and on a server error it posts null.
 */
package com.pelriria.base.lifecycle

import com.pelriria.base.rx.BaseObserver
import com.pelriria.base.rx.ServerException

class ScanLoginVMEngineCodeRequestDefault2(
    private val changeUiStatus: Boolean,
    private val model: BaseModel,
    private val vm: ScanLoginVM,
    vm1: ScanLoginVM
) : BaseObserver<Any, Any>() {
    override fun onNextBaseResult(r: Any?) {
        if (changeUiStatus) {
            this@ScanLoginVMEngineCodeRequestDefault2.model.status.postValue(6)
        }
        // The response is posted without conversion, as Any?.
        this@ScanLoginVMEngineCodeRequestDefault2.vm.engineCodeResult.postValue(r)
    }

    override fun handleError(e: ServerException): Boolean {
        if (changeUiStatus) {
            model.status.postValue(6)
        }
        vm.engineCodeResult.postValue(null)
        // Returns true, unlike the login and change-account observers, which return false.
        return true
    }
}
