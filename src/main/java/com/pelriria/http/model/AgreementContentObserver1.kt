/*
 * Receives the agreement response from BaseObserver and publishes it to commonModel.agreementData.
 * Errors are handed to errorModel.errorAction, whose Boolean becomes the result of handleError.
 */
package com.pelriria.http.model

import com.pelriria.base.bean.AgreementBean
import com.pelriria.base.lifecycle.BaseModel
import com.pelriria.base.rx.BaseObserver
import com.pelriria.base.rx.ServerException

/**
 *     desc   : 自动设置界面状态的观察者
 *
 */
class AgreementContentObserver1(private val changeUiStatus: Boolean, private val model: BaseModel, private val commonModel: CommonModel, private val errorModel: BaseModel) : BaseObserver<Any, Any>() {

    /**
     * t must be a non-null AgreementBean, because the unchecked cast throws otherwise.
     */
    override fun onNextBaseResult(t: Any?) {
        if (changeUiStatus) model.status.postValue(6)
        // 更新界面
      commonModel.agreementData.postValue(t as AgreementBean)
    }

    override fun handleError(e: ServerException): Boolean {
        // 6 follows failure as well as success, whenever changeUiStatus is set.
        if (changeUiStatus) model.status.postValue(6)
        return errorModel.errorAction.invoke(e)
    }


}
