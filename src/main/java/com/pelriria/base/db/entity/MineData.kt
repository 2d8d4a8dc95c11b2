package com.pelriria.base.db.entity

import com.pelriria.http.bean.UserAttachment
import java.io.Serializable

/**
 * description 家政人员信息（housekeepingInfo/info、userDetailInfo 返回），另存本地的 token、更新场景和各 tab 的刷新标志
 */
data class MineData(
    var userId: String? = null,
    var objId: String? = null,
    var userName: String? = null,
    var nick: String? = null,
    var mobile: String? = null,
    var avatar: String? = null,
    var headimgurl: String? = null,
    var sex: String? = null,
    var gender: String? = null,
    var age: Int? = null,
    var nation: String? = null,
    var censusRegister: String? = null,
    var birthDate: String? = null,
    var education: String? = null,
    var professional: String? = null,
    var evaluation: String? = null,
    var wrokTime: String? = null,
    var jobNo: String? = null,
    var idNo: String? = null,
    var idCardFront: String? = null,
    var idCardBack: String? = null,
    var idCardValidity: String? = null,
    var faceCheckResult: String? = null,
    var temperature: String? = null,
    var skillsTags: MutableList<String>? = null,
    var skillLevel: String? = null,
    var serviceGrade: Int? = null,
    var userLabel: Int? = null,
    var userAttachmentList: MutableList<UserAttachment>? = null,
    var uploadPhysicalExaminationResult: String? = null,
    var nucleicAcidReportUrl: String? = null,
    var messageNotifyStatus: String? = null,
    var whetherFillResume: String? = null,
    var whetherSignCommitmentLetter: String? = null,
    //接单状态 0 忙碌 1 接单
    var workingStatus: String? = null,
    //认证流程：个人信息、保证金、清洁用品、培训结果（"1" 为已完成）
    var personalInformation: String? = null,
    var certificationStatus: String? = null,
    var earnestMoney: String? = null,
    var cleaningProductsStatus: String? = null,
    var preTrainPay: String? = null,
    var trainResult: String? = null,
    //以下为本地字段
    var accessToken: String? = null,
    var refreshToken: String? = null,
    var updateScene: String? = null,
    var learnNeedRefresh: Boolean = true,
    var workNeedRefresh: Boolean = true,
    var mineNeedRefresh: Boolean = true,
    var orderReceivingNeedRefresh: Boolean = true
) : Serializable
