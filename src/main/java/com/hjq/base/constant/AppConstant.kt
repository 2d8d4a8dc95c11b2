/*
 * Collects shared string constants in one object. Each is a compile-time const, so its value is
 * copied into every place that uses it, and changing it means rebuilding those users.
 */
package com.hjq.base.constant

object AppConstant {
    const val  LOGIN_SUCCESS : String = "loginSuccess"
    /**
     * Unlike the short keys around it, this value is a fully qualified class name, so it goes
     * stale if that class is renamed or moved.
     */
    const val  LOGIN_ACTIVITY : String = "com.pelriria.server.ui.user.LoginActivity"
    const val APP_LOGOUT : String = "appLogout"
    const val  QUERY_CERTIFICATION_INFO : String = "queryCertificationInfo"

    const val  WEB_VIEW_REFRESH : String = "web_view_refresh"
    const val  LAUNCH_WECHAT_MINI_PROGRAM : String = "launchWechatMiniProgram"

    const val  WECHAT_PAY_RESULT : String = "wechatPayResult"

    const val DATA: String = "data"
    const val NEED_TITTLE: String = "needTittle"
    const val TOKEN: String = "token"
    const val USER_INFO: String = "user_info"
    const val FACE_PRINT_VERIFY_TOKEN :String = "facePrintVerifyToken"

    /*是否是第一次安装*/
    const val  FIRST_INSTALL = "FIRST_INSTALL"


    const val AUTH_LOGIN = "authLogin"

    /** 是否完善个人信息*/
    const val  PERFECT_PERSONAL_INFO_FINISHED : String = "perfectPersonalInfoFinished"

    /** 首页显示吐司*/
    const val  SHOW_TOAST_IN_HOME : String = "showToastInHome"

    /*订单 收货地址*/
    const val  ORDER_RECEIVING_ADDRESS_INFO : String = "order_receiving_address_info"

    const val  SHOW_USER_NOT_EXIST_GUIDE_DIALOG : String = "showUserNotExistGuideDialog"

    const val  QUERY_HOUSE_KEEPING_INFO : String = "queryHouseKeepingInfo"

}
