package com.pelriria.http.bean

import java.io.Serializable

/**
 * 工单信息（接单大厅、工单列表、排班日历、工单详情共用）。服务端字段都可为空；
 * 最后几项是列表展示用的本地配置。
 */
data class WorkOrderInfo(
    val objId: String? = null,
    val workOrderId: String? = null,
    val workOrderNo: String? = null,
    var workOrderStatus: String? = null,
    val statusDescription: String? = null,
    val serviceName: String? = null,
    val servicePresentPrice: String? = null,
    val createTime: String? = null,
    val orderTime: String? = null,
    val expectTime: String? = null,
    val visitingTime: String? = null,
    val visitingTimeStamp: String? = null,
    var isChangeVisiting: String? = null,
    var housekeepingLimitNumber: String? = null,
    var timeoutOrNot: String? = null,
    val useTimeTotal: String? = null,
    // 客户信息
    val userId: String? = null,
    val userName: String? = null,
    val name: String? = null,
    val sex: String? = null,
    val age: Int? = null,
    val phone: String? = null,
    val headimgurl: String? = null,
    val desiredSkills: String? = null,
    val mattersNeedingAttention: String? = null,
    // 服务地址
    val province: String? = null,
    val city: String? = null,
    val district: String? = null,
    val village: String? = null,
    val detailedAddress: String? = null,
    val doorplate: String? = null,
    val latitude: String? = null,
    val longitude: String? = null,
    val housekeepingLatitude: String? = null,
    val housekeepingLongitude: String? = null,
    val distance: String? = null,
    val addressDistance: String? = null,
    // 收入与服务质量
    val distanceAmt: String? = null,
    val expectIncome: String? = null,
    val realIncome: String? = null,
    val complaintsDeduction: String? = null,
    val complaintsNum: String? = null,
    val complaintsResult: String? = null,
    var workOrderIndex: String = "",

    // UI展示配置
    // 是否显示Item顶部间隔，默认不显示
    var showItemTopSpace: Boolean = false,
    // 是否可以做开工点击
    var immediatelyStartOffBtnEnable: Boolean = true
) : Serializable
