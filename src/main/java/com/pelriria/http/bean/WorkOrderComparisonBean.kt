package com.pelriria.http.bean

import java.io.Serializable

// 工单对比的数据格式
data class WorkOrderComparisonBean(val contentType: String?=null, // 问卷内容类型
                                   val createTime: String?=null, // 创建时间
                                   val createUserId: String?=null, // 创建人的ID
                                   val fileLimitation: String?=null, // 文件大小限制
                                   val fileType: String?=null, // 文件类型
                                   val fileUrl: String?=null, // 附件路径
                                   val moduleId: String?=null, // 所属模块的ID
                                   val moduleIndex: String?=null, // 所属模块的下标
                                   val objId: String?=null, // 记录id
                                   val orderNum: String?=null, // 问卷编号
                                   val recordStatus: String?=null, // 记录状态
                                   val remark: String?=null, // 备注
                                   val updateTime: String?=null, // 更新时间
                                   val updateUserId: String?=null, // 更新人的ID
                                   val workContentId: String?=null, // 问卷内容ID
                                   val workOrderId: String?=null, // 工单ID

                                   /** 父项的位置 */
                                   var fatherPosition:Int
): Serializable {
}
