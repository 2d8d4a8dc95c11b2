/*
 * Observer for the change-account request that reports completion to ScanLoginVM by posting true
 * on both success and server error.
 */
package com.pelriria.base.lifecycle

import com.pelriria.base.rx.BaseObserver
import com.pelriria.base.rx.ServerException

class ScanLoginVMEngineChangeAccountRequestDefault2(
    private val changeUiStatus: Boolean,
    private val model: BaseModel,
    private val vm: ScanLoginVM,
    vm1: ScanLoginVM
) : BaseObserver<Any, Any>() {
    override fun onNextBaseResult(r: Any?) {
        if (changeUiStatus) {
            // ScanLoginVM passes changeUiStatus as false, so its calls skip this status post.
            this@ScanLoginVMEngineChangeAccountRequestDefault2.model.status.postValue(6)
        }
        vm.engineReleaseResult.postValue(true)
    }

    override fun handleError(e: ServerException): Boolean {
        if (changeUiStatus) {
            this@ScanLoginVMEngineChangeAccountRequestDefault2.model.status.postValue(6)
        }
        vm.engineReleaseResult.postValue(true)
        // Returns false here, while the engine-code observer returns true.
        return false
    }
}
