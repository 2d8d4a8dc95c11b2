/*
 * Callback for a grab-order request: onNextBaseResult posts a successful GrabOrderResult with an
 * empty message, and handleError posts a failed one carrying the ServerException message. Both
 * first post status 6 to model when changeUiStatus is true.
 */
package com.pelriria.http.model

import com.pelriria.base.lifecycle.BaseModel
import com.pelriria.base.rx.BaseObserver
import com.pelriria.base.rx.ServerException
import com.pelriria.http.bean.GrabOrderResult

/**
 * 抢单结果的回调
 */
class GrabOrderObserver2(private val changeUiStatus: Boolean = true,
                         private val model: BaseModel,
                         private val orderModel: OrderModel): BaseObserver<Any, Any>() {
    override fun onNextBaseResult(r: Any?) {
        if (changeUiStatus) {
            model.status.postValue(6)
        }
        orderModel.grabOrderResult.postValue(GrabOrderResult(true, ""))
    }

    override fun handleError(e: ServerException): Boolean {
        if (changeUiStatus) {
            model.status.postValue(6)
        }
        // If the exception has no message, an empty string is used instead.
        orderModel.grabOrderResult.postValue(GrabOrderResult(false, e.message ?: ""))
        return true//错误已在此处理
    }
}
