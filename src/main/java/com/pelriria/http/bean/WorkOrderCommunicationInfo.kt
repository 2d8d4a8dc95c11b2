package com.pelriria.http.bean

import java.io.Serializable

// 工单沟通记录
data class WorkOrderCommunicationInfo(val communicationContent:String?=null, // 沟通内容
                                      val communicationTime:String?=null,  // 沟通时间
                                      val communicationType:String?=null, // 沟通类型
                                      val communicationUser:String?=null, // 沟通人
                                      val createUserId:String?=null, // 创建人的ID
                                      val headimgurl:String?=null, // 用户头像
                                      val mobile:String?=null, // 手机
                                      val objId:String?=null, // 记录ID
                                      val userName:String?=null, // 用户名称
                                      val workOrderId:String?=null // 工单ID
): Serializable {

}
