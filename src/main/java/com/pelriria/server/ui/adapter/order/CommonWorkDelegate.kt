package com.pelriria.server.ui.adapter.order

// 服务工单模块——订单接待
const val WORK_SCENE_ORDER_RECEIVING = "WORK_SCENE_ORDER_RECEIVING"

// 服务工单模块——服务工单
const val WORK_SCENE_SERVICE_WORK_ORDER = "WORK_SCENE_SERVICE_WORK_ORDER"

// 服务工单模块——我的日程
const val WORK_SCENE_MY_SCHEDULE_PLAN = "WORK_SCENE_MY_SCHEDULE_PLAN"
