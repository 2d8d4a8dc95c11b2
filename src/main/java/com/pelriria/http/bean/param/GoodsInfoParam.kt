/*
 * Serializable parameter bean with seven mutable nullable string fields, all null by default and
 * settable after construction.
 */
package com.pelriria.http.bean.param

import java.io.Serializable

data class GoodsInfoParam(var createUserId: String? = null, var recordStatus: String? = null, var name: String? = null, var objId: String? = null, var serviceId: String? = null, var type: String? = null, var updateUserId: String? = null) : Serializable
