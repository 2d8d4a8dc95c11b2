package com.pelriria.http.bean

import java.io.Serializable

/**
 * 健康报告查询类
 */
data class HealthReportQueryBean(
    val attachmentType: String? = null, //附件类型
    val createTime: String? = null, //创建时间
    val createUserId: String? = null,//创建人
    val description: String? = null, //描述
    val objId: String? = null,//所属病患typeId
    val recordStatus: String? = null, //数据状态
    val remark: String? = null, //备注
    val sort: String? = null, //排序码
    val updateTime: String? = null, //修改时间
    val updateUserId: String? = null, //修改人
    val url: String? = null, //附件连接地址
    val userId: String? = null, //病患id
) : Serializable
