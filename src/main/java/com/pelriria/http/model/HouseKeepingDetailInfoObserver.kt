/*
 * Handles the housekeeping detail response from an Rx stream by caching it as the current user's
 * info and reporting true or false on the owning AccountModel's queryHouseKeepingInfoResult. On
 * success it also compares user ids and clears the cached order receiving address when they
 * differ.
 */
package com.pelriria.http.model

import com.pelriria.base.bus.ShuZiBus
import com.pelriria.base.bus.bean.BusStringMsg
import com.pelriria.base.db.entity.MineData
import com.pelriria.base.lifecycle.BaseModel
import com.pelriria.base.manage.UserSingleton
import com.pelriria.base.rx.BaseObserver
import com.pelriria.base.rx.ServerException
import com.pelriria.base.utils.LiveDataBus
import com.pelriria.base.utils.StringUtils

class HouseKeepingDetailInfoObserver(private val changeUiStatus: Boolean, private val loadResultModel: BaseModel,
                                     private val accountModel: AccountModel, accountModelDo: AccountModel) : BaseObserver<Any, Any>() {
    override fun onNextBaseResult(r: Any?) {
        if (changeUiStatus) {
            loadResultModel.status.postValue(6)
        }
        val userData = r as MineData?
        if (userData != null) {
            UserSingleton.saveUserInfo(userData)
            accountModel.queryHouseKeepingInfoResult.postValue(true)
            // Example: if the cached address belongs to user "A" and the response has userId "B",
            // the address cache is cleared and QUERY_ORDER_RECEIVING_ADDRESS is signalled with an
            // empty string. An empty userId leaves the address untouched.
            if (StringUtils.isNotEmpty(userData.userId) && userData.userId != UserSingleton.getOrderReceivingAddressInfo().userId) {
                UserSingleton.clearOrderReceivingAddressData()
                LiveDataBus.getInstance().with("QUERY_ORDER_RECEIVING_ADDRESS", String::class.java).postValue("")
            }
        } else {
            // A null body still counts as success: an empty MineData replaces the stored user info
            // and true is posted.
            UserSingleton.saveUserInfo(MineData())
            accountModel.queryHouseKeepingInfoResult.postValue(true)
        }
    }

    override fun handleError(e: ServerException): Boolean {
        if (changeUiStatus) {
            loadResultModel.status.postValue(6)
        }
        // Errors post false and forward the message to the home bus as a toast.
        accountModel.queryHouseKeepingInfoResult.postValue(false)
        ShuZiBus.getDefault().post("BUS_HOME", BusStringMsg("showToastInHome", e.message ?: ""))
        return true
    }

}
