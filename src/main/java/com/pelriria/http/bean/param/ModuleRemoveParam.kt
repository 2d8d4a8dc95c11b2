/*
 * Serializable module exit request; all three fields are nullable Strings defaulting to null.
 */
package com.pelriria.http.bean.param

import java.io.Serializable

data class ModuleRemoveParam(
    val reason: String?=null, //退场申请描述
    val removeModuleId: String?=null,   //需退场的系统模块ID
    val workOrderId: String?=null,     //工单ID
):Serializable
