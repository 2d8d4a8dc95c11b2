/*
 * Observer that discards the result and, on success, optionally posts status 6 before publishing a
 * ShareData from dto and pos on commonModel.updateShareData. On error it only optionally posts
 * status 6.
 */
package com.pelriria.http.model

import com.pelriria.base.bean.ShareData
import com.pelriria.base.lifecycle.BaseModel
import com.pelriria.base.rx.BaseObserver
import com.pelriria.base.rx.ServerException
import com.pelriria.base.ui.web.bean.JsShareDto

// Publishes the shared item and its position once the request succeeds
internal class UpdateShareNumRequestObserver1(
    private val changeUiStatus: Boolean,
    private val baseModel: BaseModel,
    private val commonModel: CommonModel,
    private val dto: JsShareDto?,
    private val pos: Int
) : BaseObserver<Any, Any>() {
    override fun onNextBaseResult(result: Any?) {
        if (changeUiStatus) {
            baseModel.status.postValue(6)
        }
        // The second ShareData field is fixed at 0, and a null dto leaves id and shareType null.
        commonModel.updateShareData.postValue(ShareData(dto?.id,0,dto?.shareType,pos))
    }

    override fun handleError(exception: ServerException): Boolean {
        if (changeUiStatus) {
            baseModel.status.postValue(6)
        }
        // True is returned for every ServerException; no ShareData is posted on this path.
        return true
    }
}
