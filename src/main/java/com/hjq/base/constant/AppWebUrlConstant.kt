package com.hjq.base.constant

/**
 *    desc   : WebView 后面拼接的 url 地址
 */
object AppWebUrlConstant {
     /** 首页-首页*/
     const val  HOME_HOME = "home/index"

     /** 首页-接单*/
     const val  HOME_ORDER = "home/order"

     /** 首页-商店*/
     const val  HOME_SHOP = "home/shop"

     /** 首页-NB舱*/
     const val  HOME_NB_CABIN = "home/nb"

     /** 首页-我的*/
     const val  HOME_MY = "home/my"

     const val HOME_WORK = "home/work"


     /*引导页-预上岗培训*/
     const val  PRE_JOB_TRAIN = "train"


     /*引导页-接单流程*/
     const val  ORDER_GUIDE = "orderGuide"


     /** 消息中心*/
     const val  MESSAGE_INDEX = "messageIndex"

     /**
      * These paths are not derived from the constant names. Change a value only together with the
      * page it points to.
      */
     const val CHANGE_VISITING_TIME = "changeVisiteTime"
     /** 我的预约*/
     const val  MY_APPOINTMENT = "subscribeDetails"

}
