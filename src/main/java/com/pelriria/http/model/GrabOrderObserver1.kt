/*
 * Observer that turns a grab-order response into an OrderModel.grabOrderResult value: success
 * posts (true, empty message) and a ServerException posts (false, its message). When
 * changeUiStatus is true, both paths first post status 6 to the given BaseModel.
 */
package com.pelriria.http.model

import com.pelriria.base.lifecycle.BaseModel
import com.pelriria.base.rx.BaseObserver
import com.pelriria.base.rx.ServerException
import com.pelriria.http.bean.GrabOrderResult

/**
 * 抢单结果的回调
 */
class GrabOrderObserver1(private val changeUiStatus: Boolean = true,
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
        // A null exception message becomes an empty string, so the result always carries text.
        orderModel.grabOrderResult.postValue(GrabOrderResult(false, e.message ?: ""))
        return true//错误已在此处理
    }
}
