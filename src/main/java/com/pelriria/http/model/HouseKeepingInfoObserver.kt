/*
 * Handles the housekeeping info response from an Rx stream by storing it as the current user's
 * info and posting true to the AccountModel's queryHouseKeepingInfoResult. Errors post false and
 * send the message to the home bus as a toast. Unlike the detail observer, it never touches the
 * cached receiving address.
 */
package com.pelriria.http.model

import com.pelriria.base.bus.ShuZiBus
import com.pelriria.base.bus.bean.BusStringMsg
import com.pelriria.base.db.entity.MineData
import com.pelriria.base.lifecycle.BaseModel
import com.pelriria.base.manage.UserSingleton
import com.pelriria.base.rx.BaseObserver
import com.pelriria.base.rx.ServerException

class HouseKeepingInfoObserver(private val changeUiStatus: Boolean, private val loadResultModel: BaseModel,
                               private val accountModel: AccountModel, accountModelDo: AccountModel) : BaseObserver<Any, Any>() {

    override fun onNextBaseResult(r: Any?) {
        if (changeUiStatus) {
            // Status 6 is posted only when the caller asked for UI status changes, and
            // AccountModel passes false.
            loadResultModel.status.postValue(6)
        }

        val userData = r as MineData?
        if (userData != null) {
            UserSingleton.saveUserInfo(userData)
            accountModel.queryHouseKeepingInfoResult.postValue(true)
        } else {
            // A null body overwrites the stored user info with an empty MineData and is still
            // reported as true.
            UserSingleton.saveUserInfo(MineData())
            accountModel.queryHouseKeepingInfoResult.postValue(true)
        }
    }

    override fun handleError(e: ServerException): Boolean {
        if (changeUiStatus) {
            loadResultModel.status.postValue(6)
        }
        accountModel.queryHouseKeepingInfoResult.postValue(false)
        ShuZiBus.getDefault().post("BUS_HOME", BusStringMsg("showToastInHome", e.message ?: ""))
        return true
    }

}
