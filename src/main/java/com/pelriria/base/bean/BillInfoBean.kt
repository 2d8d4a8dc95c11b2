/*
 * Carries order and invoice fields as mutable nullable strings, all defaulting to empty;
 * implements Serializable, so any added field must be serializable too.
 */
package com.pelriria.base.bean

import java.io.Serializable

data class BillInfoBean(
    var enterpriseId: String? = "", //企业Id
    var brand: String? = "", //品牌
    var terminal: String? = "",
    var rs: String? = "",
    var accessToken: String? = "",
    var orderNo: String? = "",  //订单编号
    var bizOrderType: String? = "", //业务订单类型

    var cpspId: String? = "", //编码
    var invoiceAmount: String? = "", // 金额
    var invoiceState: String? = "",
) : Serializable
