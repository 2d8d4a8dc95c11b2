/*
 * Wraps the CommonApi endpoints that several screens share: comparison-photo upload and delete,
 * privacy and user-to-user phone lookup, contract config, device-info upload, agreement text,
 * version check and share counting, plus dialing a stored number. Most coroutine methods run a
 * request inside viewModelScope and turn its Result into a LiveData value: true or the data on
 * Result.Success, and false or an empty string otherwise. The agreement, version and share methods
 * instead subscribe Rx observables to observer classes that are handed this model. Device-info
 * uploads run in GlobalScope and record success in SPSingleton so later calls can skip or throttle
 * them, and contract configs are cached in MKUtil.
 */
package com.pelriria.http.model

import android.content.Intent
import android.net.Uri

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.pelriria.base.bean.AgreementBean
import com.pelriria.base.bean.AppDeviceInfo
import com.pelriria.base.bean.DonePointTaskBean
import com.pelriria.base.bean.MemoryShareDto
import com.pelriria.base.bean.ShareData
import com.pelriria.base.bean.VersionBean
import com.pelriria.base.lifecycle.BaseModel
import com.pelriria.base.lifecycle.Result
import com.pelriria.base.rx.RxUtils
import com.pelriria.base.ui.web.bean.JsShareDto
import com.pelriria.base.utils.JsonUtil
import com.pelriria.base.utils.LanguageUtil
import com.pelriria.base.utils.MKUtil
import com.pelriria.base.utils.SPSingleton
import com.pelriria.base.utils.StringUtils
import com.pelriria.base.utils.TimeUtils
import com.pelriria.base.utils.log.KLog
import com.pelriria.configure.APILibAPP
import com.pelriria.http.api.CommonApi
import com.pelriria.http.bean.ContractConfig
import com.pelriria.http.bean.param.DeleteComparisonPhoto
import com.pelriria.http.bean.param.PrivacyPhoneParam
import com.pelriria.http.bean.param.SaveComparisonDto

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class CommonModel : BaseModel() {
    /**
     * A var so getCommonApi can swap in a new service; each method reads this field when it runs,
     * so later calls use whichever instance is current.
     */
    var commonApi: CommonApi = getRetrofitService(CommonApi::class.java)

    val uploadComparisonPhotoResult = MutableLiveData<Boolean>()
    /*** 画面对比图片删除 */
    val comparisonPhotoDeleteResult = MutableLiveData<Boolean>()
    /*** 循环保养图片删除 */
    val cycleServicePhotoDeleteResult = MutableLiveData<Boolean>()
    val privacyPhoneLiveData = MutableLiveData<String>()
    val userToUserLiveData = MutableLiveData<String>()
    val multiFilesUploadResult = MutableLiveData<Boolean>()

    fun uploadComparisonPhoto(filePath: String, saveComparisonDto: SaveComparisonDto) = viewModelScope.launch {
        val responseResult = uploadComparisonPhotoRequest(false, this@CommonModel, false, false, false, false, filePath, this@CommonModel, saveComparisonDto)
        // Any Result other than Success, whatever its kind, posts false.
        uploadComparisonPhotoResult.postValue(responseResult is Result.Success)
    }

    fun uploadComparisonPhotos(filePath: String, saveComparisonDto: SaveComparisonDto) = viewModelScope.launch {
        val responseResult = uploadComparisonPhotosRequest(false, this@CommonModel, false, false, false, false, filePath, this@CommonModel, saveComparisonDto)
        // Set, not posted: the pages count one result per picture, and posted values that land together merge into one.
        multiFilesUploadResult.value = responseResult is Result.Success
    }

    /**
     * With the default true the outcome goes to comparisonPhotoDeleteResult; pass false to report
     * on cycleServicePhotoDeleteResult instead. Only one of the two is ever posted per call.
     */
    fun deleteComparisonPhoto(objIdList:List<String>, fromComparisonActivity: Boolean = true) = viewModelScope.launch {
        val responseResult = newBaseRequest(false, true, false, false, false) {
            commonApi.deleteComparisonPhoto(DeleteComparisonPhoto(objIdList))
        }
        if(responseResult is Result.Success) {
            if (fromComparisonActivity) {
                comparisonPhotoDeleteResult.postValue(true)
            } else {
                cycleServicePhotoDeleteResult.postValue(true)

            }
        } else {
            if (fromComparisonActivity) {
                comparisonPhotoDeleteResult.postValue(false)
            } else {
                cycleServicePhotoDeleteResult.postValue(false)

            }
        }
    }

    fun queryPrivacyPhone(workId: String?) = viewModelScope.launch {
        val responseResult = newBaseRequest(false, true, false, false, false) {
            commonApi.queryPrivacyPhone(PrivacyPhoneParam(objId = workId))
        }
        // An empty string is posted on failure, so an observer always gets a value and must treat
        // "" as no number.
        if(responseResult is Result.Success) {
            privacyPhoneLiveData.postValue(responseResult.data)
        } else {
            privacyPhoneLiveData.postValue("")
        }
    }

    fun userToUserPhone(userId: String?) = viewModelScope.launch {
        val responseResult = newBaseRequest(false, true, false, false, false) {
            commonApi.userToUserPhone(PrivacyPhoneParam(objId = userId))
        }
        if(responseResult is Result.Success) {
            userToUserLiveData.postValue(responseResult.data)
        } else {
            userToUserLiveData.postValue("")
        }
    }

    // 配置文件接口
    fun queryContractConfig()  = viewModelScope.launch {
        val responseResult = newBaseRequest(false, true, false, false, false) {
            commonApi.queryContractConfig()
        }
        // On a non-success result nothing is written, so whatever MKUtil already holds stays in
        // place.
        if(responseResult is Result.Success) {
           try {
               //配置文件缓存到mkv里
               val data = responseResult.data as List<ContractConfig>?
               data?.forEach {
                   // Entries missing either field are skipped, because the cache key is built from
                   // both.
                   if (StringUtils.isNotEmpty(it.contractKey)
                       && StringUtils.isNotEmpty(it.scence)
                   ) {
                       // Both parts are trimmed and joined with a dash; for example scence " order
                       // " and contractKey "sign" give the key "order-sign", and its value is the
                       // whole entry as JSON.
                       MKUtil.getInstance().setString(
                           it.scence.trim() + "-" + it.contractKey.trim(), JsonUtil.objectToJson(it)
                       )
                   }
               }
           }catch (e: Exception){
           }
        }
    }

    /***
     * 刷新 CommonApi 实例
     */
    fun getCommonApi() {
        commonApi = getRetrofitService(CommonApi::class.java)
    }
    /***
     * app 设备信息上传
     */
    fun addAppDeviceInfo() {
        // The freshly built info is compared with the cached copy using ==, so the skip depends on
        // AppDeviceInfo's equals. A missing cache gives null, the comparison is false, and the
        // upload goes ahead.
        val appDeviceInfo = AppDeviceInfo()
        val objCache = SPSingleton.get().getObject("device_info", AppDeviceInfo::class.java)
        if(appDeviceInfo == objCache) {
            //如果设备信息没有变化，不用上传
            return
        }
        // GlobalScope rather than viewModelScope, so the upload is not cancelled when this model
        // is cleared.
        GlobalScope.launch {
            val responseResult = newBaseRequest(false, false, false, true, true) {
                commonApi.addAppDeviceInfo(AppDeviceInfo())
            }
            if(responseResult is Result.Success) {
                // Cached only on success, so a failed upload is tried again on the next call.
                SPSingleton.get().putObject("device_info", appDeviceInfo)
            }
        }
    }

    val agreementData = MutableLiveData<AgreementBean>()
    /**
     * 获取协议
     */
    fun getAgreementContent(protocolType: Int) {
        status.postValue(1)
        // A null language abbreviation is sent as an empty string.
        commonApi.getAgreementContent(protocolType,LanguageUtil.abbreviation ?: "")
            .compose(RxUtils.applySchedulers())
            .`as`(RxUtils.bindLifeCycle(owner))
            .subscribeWith(AgreementContentObserver1(true, this, this, this))
    }

    /**
     * Forced by default. With false it uploads at most once per TimeUtils.DAY, measured from the
     * last successful upload.
     */
    fun addAppDeviceInfoWithOutCheckCache(isForceUpload: Boolean = true) {
        KLog.d("上传设备信息")
        if(!isForceUpload) {
            val uploadDeviceInfoTime = SPSingleton.get().getLong("uploadDeviceInfoTime", 0L)
            // With no stored time the default 0 makes the gap huge, so the first non-forced call
            // always uploads.
            if (TimeUtils.getCurrentTimestamp() - uploadDeviceInfoTime < TimeUtils.DAY) {
                KLog.d("上传设备信息未过期")
                return
            }
        }
        GlobalScope.launch {
            val responseResult = newBaseRequest(false, false, false, true, false) {
                commonApi.addAppDeviceInfo(AppDeviceInfo())
            }
            if(responseResult is Result.Success) {
                // The timestamp moves only on success, so after a failure the next non-forced call
                // uploads again.
                SPSingleton.get().putLong("uploadDeviceInfoTime", TimeUtils.getCurrentTimestamp())
            }
        }
    }

    val findLastVersionData = MutableLiveData<VersionBean>()

    /*** 获取最新的版本号 */
    fun findLastVersion(type: String, versionNum: String, changeUiStatus: Boolean = true) {
        // The same flag gates this status post and is passed on to the observer, so the two stay
        // in step.
        if(changeUiStatus) {
            status.postValue(1)
        }
        commonApi.findLastVersion(type, versionNum)
            .compose(RxUtils.applySchedulers())
            .`as`(RxUtils.bindLifeCycle(owner))
            .subscribeWith(FindLastVersionObserver1(changeUiStatus, this, this, this))
    }

    /**
     * Suspending counterpart of findLastVersion. Null type or version is sent as "", and it
     * returns null on any non-success result.
     */
    suspend fun syncFindLastVersion(type: String?, versionNum: String?, changeUiStatus: Boolean = true): VersionBean? {
        val responseResult = newBaseRequest(
            changeUiStatus,
            true,
            false,
            true,
            false
        ) {
            commonApi.getLastVersion(type ?: "", versionNum ?: "")
        }
        return if (responseResult is Result.Success) {
            responseResult.data
        } else {
            null
        }
    }

    val updateShareData = MutableLiveData<ShareData>()
    /** 分享后更新数量 */
    fun updateShareNum(dto: JsShareDto?, pos: Int) {
        // A null dto sends an empty id. Unlike getAgreementContent and findLastVersion, this
        // subscription is not bound to owner's lifecycle.
        commonApi.updateShareNum(dto?.id ?: "")
            .compose(RxUtils.applySchedulers())
            .subscribeWith(UpdateShareNumRequestObserver1(false, this, this, dto, pos))
    }

    fun memoryShare(dto: JsShareDto?, share: String, pos: Int) {
        // The id passed to MemoryShareDto may be null when dto is null.
        commonApi.memoryShare(MemoryShareDto(dto?.id, share))
            .compose(RxUtils.applySchedulers())
            .subscribeWith(MemoryShareRequestObserver1(false, this, this, dto, pos))
    }

    val donePointTaskLiveData = MutableLiveData<DonePointTaskBean>()

    /**
     * The number callPhone dials; set it before calling.
     */
    val phone = MutableLiveData<String>()

    fun callPhone() {
        // A null or empty number returns without opening anything.
        if(phone.value.isNullOrEmpty()) {
            return
        }
        val uri: Uri = Uri.parse("tel:" + phone.value)
        // ACTION_DIAL only opens the dialer with the number filled in; it places no call itself.
        val intent = Intent(Intent.ACTION_DIAL, uri)
        // Starting an activity from outside an activity context needs FLAG_ACTIVITY_NEW_TASK.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // Failures such as no app handling the dial intent are swallowed, so the call simply does
        // nothing.
        try {
            APILibAPP.get().startActivity(intent)
        } catch (e: Exception) {
        }
    }
}
