/*
 * Holds the signed-in user's profile, tokens and order-receiving address as one in-memory copy per
 * process, loaded once from key-value storage when the object is first touched. Getters read the
 * in-memory beans directly. Setters mutate them in place and then queue a JSON write on a single
 * background thread, so writes reach storage in call order. User-info writes also broadcast a
 * global update event. Token changes additionally post a WebView refresh, while logout posts a bus
 * message and resets the bean. A separate helper opens the login screen, debounced by a shared
 * timestamp.
 */
package com.pelriria.base.manage

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.pelriria.base.bus.ShuZiBus
import com.pelriria.base.bus.bean.BusStringMsg
import com.pelriria.base.db.entity.MineData
import com.pelriria.base.utils.JsonUtil
import com.pelriria.base.utils.LiveDataBus
import com.pelriria.base.utils.MKUtil
import com.pelriria.base.utils.StringUtils
import com.pelriria.base.utils.logInfo
import com.pelriria.configure.bean.TokenBean
import com.pelriria.http.bean.UserAddress
import com.pelriria.http.bean.WebViewRefreshBean
import java.util.concurrent.Executors

object UserSingleton {
    /**
     * Shared by updateLoginLastInvokedTime and gotoLogin, which use it to suppress login
     * navigation for two seconds after the last recorded attempt.
     */
    private var loginLastInvokedTime: Long = 0  //上次调用登录的时间
    private var userBean: MineData = MineData()

    //订单请求服务时，使用这个地址
    private var orderReceivingAddressInfo : UserAddress = UserAddress()
    /**
     * A single worker keeps the storage writes for both beans strictly in submission order, so a
     * later save can never be overwritten by an earlier one.
     */
    private val storageExecutor = Executors.newSingleThreadExecutor()
    var backFromPerfectPersonalInfoPage = false

    /**
     * Only the init block posts to this, so observers receive the bean loaded at startup, not
     * later in-place edits.
     */
    var observableData: MutableLiveData<MineData> = MutableLiveData()
    /**
     * One of these scene tags is written into userBean.updateScene before each save, so the stored
     * JSON records which kind of change produced it.
     */
    const val UPDATE_SCENE_ACCESS_TOKEN = "UPDATE_SCENE_ACCESS_TOKEN"
    const val UPDATE_SCENE_WORKING_STATUS = "UPDATE_SCENE_WORK_STATUS"
    const val UPDATE_SCENE_SAVE_AVATAR = "UPDATE_SCENE_SAVE_AVATAR"
    const val UPDATE_SCENE_ALL_USER_INFO = "UPDATE_SCENE_ALL_USER_INFO"
    const val UPDATE_SCENE_LOGOUT = "UPDATE_SCENE_LOGOUT"


    init {

        val userinfo = MKUtil.getInstance().getString("user_info")
        val address = MKUtil.getInstance().getString("order_receiving_address_info")

        // When first accessed off the main thread, parsing is deferred to the main thread, so that
        // caller and any code running before the posted block sees the default empty beans.
        if (Looper.myLooper() != Looper.getMainLooper()){
            //不在主线程时，切到主线程解析并发布
            Handler(Looper.getMainLooper()).post {
                var temp: UserAddress? = JsonUtil.parseJsonToObject(
                    address,
                    UserAddress::class.java
                )
                // A missing or unparsable stored string yields null here and falls back to a fresh
                // empty address, so the field is never null.
                temp?.let {
                    orderReceivingAddressInfo = it
                } ?: run {
                    orderReceivingAddressInfo = UserAddress()
                }

                var tempUser: MineData? = JsonUtil.parseJsonToObject(userinfo, MineData::class.java)
                tempUser?.let {
                    userBean = it
                } ?: run {
                    userBean = MineData()
                }
                observableData.postValue(userBean)
            }
        }else{
            var temp: UserAddress? = JsonUtil.parseJsonToObject(
                address,
                UserAddress::class.java
            )
            temp?.let {
                orderReceivingAddressInfo = it
            } ?: run {
                orderReceivingAddressInfo = UserAddress()
            }

            var tempUser: MineData? = JsonUtil.parseJsonToObject(userinfo, MineData::class.java)
            tempUser?.let {
                userBean = it
            } ?: run {
                userBean = MineData()
            }
            // postValue delivers asynchronously even on the main thread, so observers get the
            // value on a later main-loop pass.
            observableData.postValue(userBean)
        }
        logInfo("UserSingleton  init  ====================================================")
    }

    @JvmStatic
    fun getAvatar(): String {
        return userBean.avatar ?: ""
    }

    @JvmStatic
    fun saveAvatarUrl(avatarUrl: String?){
        userBean.avatar = avatarUrl
        // The bean is mutated in place before saving, so readers see the new avatar at once while
        // storage catches up in the background.
        userBean.updateScene = UPDATE_SCENE_SAVE_AVATAR
        saveUserInfoBeanDataToMMKV(userBean)
    }

    fun getUserId(): String {
        return userBean.userId ?: ""
    }

    fun getPhone(): String {

        return ""
    }

    @JvmStatic
    fun getAccessToken(): String {
        return userBean.accessToken ?: ""
    }

    @JvmStatic
    fun updateAccessToken(token: String) {
        // Sets the token, saves the whole bean and posts a refresh event on the "web_view_refresh"
        // channel, so any open WebView can reload with the new login state.
        userBean.accessToken = token
        userBean.updateScene = UPDATE_SCENE_ACCESS_TOKEN
        saveUserInfoBeanDataToMMKV(userBean)
        //出现登录情况时候，有可能需要刷新WebView 页面
        var bean = WebViewRefreshBean("web_view_refresh")
        LiveDataBus.getInstance()
            .with("web_view_refresh", WebViewRefreshBean::class.java)
            .postValue(bean)
    }

    fun getRefreshToken(): String {
        return userBean.refreshToken ?: ""
    }

    /**
     * 刷新 token 后保存新的 refreshToken 和 accessToken
     */
    fun updateRefreshToken(tokenBean: TokenBean) {
        // The refresh token is assigned before updateAccessToken runs, so its single save writes
        // both tokens together.
        userBean.refreshToken = tokenBean.refreshToken
        updateAccessToken(tokenBean.accessToken ?: "")
    }

    @JvmStatic
    fun getWorkStatus(): String {
        return userBean.workingStatus?: ""
    }

    @JvmStatic
    fun updateWorkStatus(workStatus : String){
        userBean.workingStatus = workStatus
        userBean.updateScene = UPDATE_SCENE_WORKING_STATUS
        saveUserInfoBeanDataToMMKV(userBean)
    }

    const val LEARN_PAGE_NAME = "learn_tab"
    const val WORK_PAGE_NAME = "work_tab"
    const val MINE_PAGE_NAME = "mine_tab"
    //接单页面
    const val ORDER_RECEIVING_PAGE_NAME = "order_receiving_tab"
    @JvmStatic
    fun hasLogin(): Boolean {
        // Login state is derived only from a non-empty access token; an empty string counts as
        // logged out, like null.
        return !TextUtils.isEmpty(userBean.accessToken)
    }

    /**
     * Unknown page names return false, so a caller with a misspelled name never triggers a
     * refresh.
     */
    fun obtainRefreshFlagByPageName(pageName : String) = when(pageName){
        LEARN_PAGE_NAME -> userBean.learnNeedRefresh
        WORK_PAGE_NAME -> userBean.workNeedRefresh
        MINE_PAGE_NAME -> userBean.mineNeedRefresh
        ORDER_RECEIVING_PAGE_NAME -> {
            userBean.orderReceivingNeedRefresh
        }
        else -> false
    }

    fun updateRefreshFlagByPageName(needRefresh : Boolean, pageName : String)  {
        // Names that match no constant are silently ignored. These flags are not saved here and
        // reach storage only with the next save of the bean.
        when (pageName) {
            LEARN_PAGE_NAME -> {
                userBean.learnNeedRefresh = needRefresh
            }
            WORK_PAGE_NAME -> {
                userBean.workNeedRefresh = needRefresh
            }
            MINE_PAGE_NAME -> {
                userBean.mineNeedRefresh = needRefresh
            }
            ORDER_RECEIVING_PAGE_NAME -> {
                userBean.orderReceivingNeedRefresh = needRefresh
            }
        }
    }


    @JvmStatic
    fun clearUserData() {
        // The logout message is posted before the bean is reset, so bus listeners that read
        // UserSingleton synchronously still see the old user.
        ShuZiBus.getDefault().post("BUS_WORK_TAB", BusStringMsg("appLogout"))
        userBean = MineData()
        userBean.updateScene = UPDATE_SCENE_LOGOUT
        // Null is serialized in place of the bean, so the next startup's parse fails and falls
        // back to an empty MineData.
        saveUserInfoBeanDataToMMKV(null)
    }

    /**
     * 重置所有 tab 页面的刷新标志，使各页面都重新刷新显示的数据
     */
    fun resetTabPageRefreshFlag() {
        // Every tab flag is set to true, so the next obtainRefreshFlagByPageName call for any
        // known tab returns true. Nothing is persisted until another save happens.
        userBean.learnNeedRefresh = true
        userBean.orderReceivingNeedRefresh = true
        userBean.workNeedRefresh = true
        userBean.mineNeedRefresh = true
    }

    ////////////////////////bean相关的操作
    fun  getUserInfo() : MineData{
        // Returns the live instance, not a copy, so edits by callers change the cached user
        // without being saved.
        return userBean
    }

    @JvmStatic
    fun clearOrderReceivingAddressData() {
        orderReceivingAddressInfo = UserAddress()
        saveUserAddressInfoBeanDataToMMKV(null)
    }

    fun getOrderReceivingAddressInfo() = orderReceivingAddressInfo
    //接单地址是否有效
    fun isCachedOrderReceivingAddressValid() = isSpecifyAddressValid(
        orderReceivingAddressInfo.village,
        orderReceivingAddressInfo.latitude,
        orderReceivingAddressInfo.longitude
    )

    /**
     * True only when all three strings are non-empty. For example, a village with a null latitude
     * gives false.
     */
    fun isSpecifyAddressValid(village: String? , latitude: String? , longitude: String?) =
        StringUtils.isNotEmpty(village)
                &&
        StringUtils.isNotEmpty(latitude)
                &&
        StringUtils.isNotEmpty(longitude)



    /**
     * Copies the listed fields onto the existing bean rather than replacing it, so references
     * already handed out by getUserInfo stay current. Fields not listed, such as tokens and tab
     * refresh flags, keep their values.
     */
    fun saveUserInfo(bean: MineData) {
        userBean.age = bean.age
        userBean.sex = bean.sex
        userBean.nation = bean.nation
        userBean.censusRegister = bean.censusRegister
        userBean.birthDate = bean.birthDate
        userBean.professional = bean.professional
        userBean.temperature = bean.temperature
        userBean.idCardFront = bean.idCardFront
        userBean.idCardBack = bean.idCardBack
        userBean.userName = bean.userName
        userBean.mobile = bean.mobile
        userBean.headimgurl = bean.headimgurl
        userBean.evaluation = bean.evaluation
        userBean.userId = bean.userId
        userBean.idCardValidity = bean.idCardValidity
        userBean.skillsTags = bean.skillsTags
        userBean.idNo = bean.idNo
        userBean.faceCheckResult = bean.faceCheckResult
        userBean.education = bean.education
        userBean.uploadPhysicalExaminationResult = bean.uploadPhysicalExaminationResult
        userBean.userAttachmentList = bean.userAttachmentList
        userBean.skillLevel = bean.skillLevel
        userBean.jobNo = bean.jobNo
        userBean.objId = bean.objId
        userBean.messageNotifyStatus = bean.messageNotifyStatus
        userBean.nucleicAcidReportUrl = bean.nucleicAcidReportUrl
        userBean.serviceGrade = bean.serviceGrade
        userBean.whetherFillResume = bean.whetherFillResume
        userBean.whetherSignCommitmentLetter = bean.whetherSignCommitmentLetter
        userBean.workingStatus = bean.workingStatus
        userBean.wrokTime = bean.wrokTime
        userBean.personalInformation = bean.personalInformation
        userBean.certificationStatus = bean.certificationStatus
        userBean.preTrainPay = bean.preTrainPay
        userBean.trainResult = bean.trainResult
        userBean.earnestMoney = bean.earnestMoney
        userBean.cleaningProductsStatus = bean.cleaningProductsStatus
        userBean.avatar = bean.avatar
        userBean.gender = bean.gender
        // Normalizes an empty nickname to null, so "" is stored as null and a non-empty value is
        // kept unchanged.
        userBean.nick = bean.nick.let {
            if (bean.nick.isNullOrEmpty()) null else bean.nick
        }
        userBean.userLabel = bean.userLabel
        userBean.updateScene = UPDATE_SCENE_ALL_USER_INFO
        saveUserInfoBeanDataToMMKV(userBean)
    }

    @JvmStatic
    fun updateUserInfoBean(userBean: MineData?) {
        // Replaces the whole bean, including tokens. A null argument leaves an empty in-memory
        // bean, but null itself is what gets persisted.
        this.userBean = userBean ?: MineData()
        // This sets the scene on the passed object, which is now also the cached bean, so the
        // saved JSON carries the tag.
        userBean?.updateScene = UPDATE_SCENE_ALL_USER_INFO
        saveUserInfoBeanDataToMMKV(userBean)
    }


    private fun saveUserInfoBeanDataToMMKV(data: MineData?) {
        // All calls run in order on one shared background thread, and the bean is serialized
        // there while other code may still change it.
        storageExecutor.execute {
            val userInfoString = JsonUtil.objectToJson(data)
            MKUtil.getInstance().setString("user_info", userInfoString)
            //全局更新状态监听
            LiveDataBus.getInstance()
                .with("CERTIFICATION_INFO_UPDATED", String::class.java)
                .postValue("")
        }
    }


    fun saveOrderReceivingAddressInfo(bean: UserAddress) {
        orderReceivingAddressInfo.city = bean.city
        orderReceivingAddressInfo.cityCode = bean.cityCode
        orderReceivingAddressInfo.createTime = bean.createTime
        orderReceivingAddressInfo.createUserId = bean.createUserId
        orderReceivingAddressInfo.defaultAddress = bean.defaultAddress
        orderReceivingAddressInfo.detailedAddress = bean.detailedAddress
        orderReceivingAddressInfo.district = bean.district
        orderReceivingAddressInfo.districtCode = bean.districtCode
        orderReceivingAddressInfo.doorplate = bean.doorplate
        orderReceivingAddressInfo.houseConfigFlag = bean.houseConfigFlag
        orderReceivingAddressInfo.latitude = bean.latitude
        orderReceivingAddressInfo.longitude = bean.longitude
        orderReceivingAddressInfo.mattersNeedingAttention = bean.mattersNeedingAttention
        orderReceivingAddressInfo.name = bean.name
        orderReceivingAddressInfo.objId = bean.objId
        orderReceivingAddressInfo.phone = bean.phone
        orderReceivingAddressInfo.province = bean.province
        orderReceivingAddressInfo.provinceCode = bean.provinceCode
        orderReceivingAddressInfo.sex = bean.sex
        orderReceivingAddressInfo.tags = bean.tags
        orderReceivingAddressInfo.updateTime = bean.updateTime
        orderReceivingAddressInfo.updateUserId = bean.updateUserId
        orderReceivingAddressInfo.userType = bean.userType
        orderReceivingAddressInfo.userHouseList = bean.userHouseList
        orderReceivingAddressInfo.userId = bean.userId
        // A null village falls back to detailedAddress, which can keep
        // isCachedOrderReceivingAddressValid true when only the detailed address was supplied.
        orderReceivingAddressInfo.village = bean.village ?: bean.detailedAddress
        saveUserAddressInfoBeanDataToMMKV(orderReceivingAddressInfo)

    }

    /**
     * Only these four fields change; the rest of the cached address is kept and the whole object
     * is saved.
     */
    fun updateOrderReceivingAddressInfo(userId: String? , village : String , latitude: String , longitude : String) {
        orderReceivingAddressInfo.userId = userId
        orderReceivingAddressInfo.village = village
        orderReceivingAddressInfo.latitude = latitude
        orderReceivingAddressInfo.longitude = longitude
        saveUserAddressInfoBeanDataToMMKV(orderReceivingAddressInfo)
    }


    /**
     * Unlike the user-info save, this write posts no update event, so address changes are not
     * broadcast.
     */
    private fun saveUserAddressInfoBeanDataToMMKV( userAddress : UserAddress?) {
        storageExecutor.execute  {
            val userInfoString = JsonUtil.objectToJson(userAddress)
            MKUtil.getInstance().setString("order_receiving_address_info", userInfoString)
        }
    }


    //登录
    fun updateLoginLastInvokedTime() {
        // Recording the time here also makes gotoLogin skip navigation for the next two seconds.
        loginLastInvokedTime = System.currentTimeMillis()
    }

    fun gotoLogin() {
        // Debounces repeated login requests. With a last time of 10000 ms, a call at 11500 gives
        // 1500 and is ignored, while a call at 12001 gives 2001 and navigates. The new-task flag
        // lets navigation start without an Activity context.
        if (System.currentTimeMillis() - loginLastInvokedTime > 2000) {
            loginLastInvokedTime = System.currentTimeMillis()
            ARouter.getInstance().build("/account/login")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigation()
        }
    }
}
