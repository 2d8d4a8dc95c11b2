/*
 * Holds one vehicle's record (identity, telematics and eCall service state, location, ownership
 * and sharing) as a Serializable data class, with two helpers that turn nullable flags into plain
 * Booleans. Only four properties have defaults, so callers must pass every other property
 * explicitly. The only non-null property is vin, which defaults to "".
 */
package com.pelriria.base.db.entity

import java.io.Serializable

/**
 * description 车辆信息
 */
data class VehicleCarInfoBean(
    var agreementVersion: String? = "",
    //空调型号
    var airConditionModel: Int? = 0,
    var belongPlatform: String?,
    //是否具有蓝牙控制
    var bluetoothAbility: Boolean?,
    //品牌名称
    var brandName: String?,
    var buyDate: String?,
    var canSignalType: String?,
    var color: String?,
    var config: String?,

    var defaultVehicle: Boolean?,
    var eCallServiceEndDate: String?,
    var eCallServiceRemainDays: Int?,
    var eCallServiceStartDate: String?,
    var eCallServiceStatus: String?,
    var engineNo: String?,
    var engineType: String?,
    var etype: Int?,
    //身份证号
    var hasIdNo: Long?,
    //控车密码
    var hasScyPwd: Int?,
    //车窗
    var hasSsWin: Int?,
    var hasWinControl: Int?,

    var customizedCarUrl: String?,
    var imageUrl: String?,

    var imsi: String?,
    var isEcallforever: String?,
    var lastUpdate: String?,
    var lat: Double?,

    var licenseNumber: String?,

    var lon: Double?,

    var modelName: String?,
    var ownerModel: String?,
    //车主信息：0车主
    var ownership: Int?,
    //认证状态
    var realNameAuth: String?,
    //服务类型
    var serviceType: String?,
    //分享车辆列表数
    var shareCount: Int?,

    var shareId: String?,

    var simIccid: String?,

    var styleName: String?,

    var tServiceStatus: String?,

    var tankCapacity: Double?,

    var type: Int?,

    var vTypeName: String?,

    var vehicleNick: String?,

    var vtype: String?,

    var dealerName: String?,

    var vin: String = "",

    var telematicsType: String? = ""
) : Serializable {

    /**
     * defaultVehicle is Boolean?, so comparing it with true makes both null and false return
     * false. isOwner below treats a null ownership the same way, since null == 0 is false.
     */
    fun isDefault() = defaultVehicle == true

    /**
     * ownership
     * 是否为车主
     */
    fun isOwner() = ownership == 0
}
