/*
 * Gathers the string keys that name the app's broadcast notifications, covering login, version
 * updates, web pages, work orders, vehicles, addresses and the service engine. Every entry is a
 * const val in a singleton object, so there is no state, no setup and no call order: senders and
 * receivers just share the same constant. Kotlin inlines const values into each caller at compile
 * time, so a changed value only takes effect in code that is recompiled against it.
 */
package com.pelriria.configure

/**
 * 通知类型定义
 */

object LiveBusMsgDefine {
    /**
     * The identifier says detail info, but the key it carries is the certification string. Any
     * receiver that compares raw strings must use that value, not the constant's name.
     */
    const val USER_DETAIL_INFO_UPDATED = "CERTIFICATION_INFO_UPDATED" //详细资料发生改变
    const val UPDATE_USER_INFO = "UPDATE_USER_INFO" //用户信息更新
    const val APP_VERSION_UPDATE = "APP_VERSION_UPDATE" //APP版本更新

    const val LOGIN_CANCEL = "login_cancel"             //取消登陆
    const val CANCEL_ACCOUNT = "cancel_account"         // 注销账号
    const val FINGER_CONTROL = "finger_control"         //指纹

    //第三方登录绑定账号
    const val THIRD_ACCOUNT_BIND_ACCOUNT = "third_account_bind_account"
    const val APP_ATTENTION = "app_attention"

    const val APP_FORCE_UPDATE = "app_force_update" //APP强制更新
    const val APP_BAFFLE = "app_baffle"             //App 拦截封闭
    const val MINE_DONE_TASK = "mine_done_task"     //我的已办任务
    const val ACTION_SEARCH = "action_search"       //app 搜索
    const val APP_TASK_STATUS = "app_task_status"   //app 状态

    const val CURRENT_MESSAGE_ALREADY_READ = "CURRENT_MESSAGE_ALREADY_READ" //当前消息 ，已经阅读
    const val APP_START = "APP_START"        //应用启动
    const val APP_BACK_FRONT_CHANGE = "APP_BACK_FRONT_CHANGE" //后台 切 前台
    const val BUS_HOME = "BUS_HOME"

    const val SECURITY_VERIFY = "security_verify"     //安全验证
    const val CLEAR_PROTOCOL = "clear_protocol"     //清除协议版本

    const val LOGIN_STATUS = "login_status"         //登录成功

    /**
     * Unlike its neighbours, this value is camelCase, and Kotlin string comparison is case
     * sensitive. A receiver matching on the literal must write it exactly as earnestMoney.
     */
    const val EARNEST_MONEY = "earnestMoney"        //缴纳保证金超时或者取消

    const val WORK_ORDER_OBTAIN_ACTUAL_LOCATION = "WORK_ORDER_OBTAIN_ACTUAL_LOCATION"

    const val Activity_PUBLISH = "act_pub"          //活动发常用语

    //广播消息
    const val REFRESH_SPECIFY_WEB_VIEW = "auto_refresh_specify_web_view"
    const val ACCESS_TOKEN_IS_INVALID = "access_token_is_invalid" //token 已经失效
    const val ACCOUNT_NUMBER_NOT_EXIST = "ACCOUNT_NUMBER_NOT_EXIST" //账户已经注销

    const val NEW_DEVICE_LOGIN = "new_device_login" //new_device
    const val NEW_DEVICE_LOGIN_MINE_DATA = "new_device_login_mine_data"  //通知 我的界面，设备登录异常

    const val SING_OUT_LOCATION = "SING_OUT_LOCATION"
    const val GET_A_SINGLE_POPUP_WINDOW = "get_a_single_popup_window"
    const val CLOSE_WEB_VIEW = "CLOSE_WEB_VIEW"
    const val GOTO_WORK_TAB_DO_SERVICE = "GOTO_WORK_TAB_DO_SERVICE"
    const val POST_PUBLISH_IMG = "POST_PUBLISH_IMG" //帖子上传图片状态改变
    const val HOME_TAB_SWITCH = "HOME_TAB_SWITCH"
    const val RECOMMEND_TAB_SWITCH = "RECOMMEND_TAB_SWITCH"
    const val INVITATION_LIKE_CHANGE = "INVITATION_LIKE_CHANGE"
    const val USER_ATTENTION_CHANGE = "USER_ATTENTION_CHANGE"
    const val PUBLISH_TIE_SUCCESS = "PUBLISH_TIE_SUCCESS"
    const val SHOW_HIDE_EMOJI = "SHOW_HIDE_EMOJI"
    /**
     * WEB_VIEW_REFRESH and REFRESH_WEB_VIEW hold different strings, so they are two separate keys.
     * Posting one does not reach code that listens for the other.
     */
    const val WEB_VIEW_REFRESH = "web_view_refresh"
    const val REFRESH_WEB_VIEW = "REFRESH_WEB_VIEW" //刷新WebView
    const val CHANGE_VISITING_TIME_MY_SCHEDULE = "CHANGE_VISITING_TIME_MY_SCHEDULE"
    const val CHANGE_VISITING_TIME_SERVICE_ORDER = "CHANGE_VISITING_TIME_SERVICE_ORDER"
    const val CHANGE_VISITING_TIME_WORK = "CHANGE_VISITING_TIME_WORK"
    const val PAYMENT_BY_SCENE = "PAYMENT_BY_SCENE"

    const val REFRESH_ORDER_RECEIVING_LIST_FIRST_ITEM = "REFRESH_ORDER_RECEIVING_LIST_FIRST_ITEM"

    const val REFRESH_MESSAGE_COUNT = "REFRESH_MESSAGE_CONUT"


    const val VE_DEF_CAR_CHANGE = "DEF_CAR_CHANG"
    const val VE_SHARE_BACK_MINE = "DEF_CAR_CHANG"
    const val VE_REMOTE_ERROR_MSG = "VE_REMOTE_ERROR_MSG"
    /**
     * VE_SET_DEFAULT_CAR drops the VE_ prefix from its value, while VE_SET_DEFAULT_CAR_SUCCESS
     * keeps it. The request key and its success key therefore differ by more than a suffix.
     */
    const val VE_SET_DEFAULT_CAR = "SET_DEFAULT_CAR"
    const val VE_SET_DEFAULT_CAR_SUCCESS = "VE_SET_DEFAULT_CAR_SUCCESS"


    const val DELETE_POST = "delete_post"           //删除帖子
    const val SHARE_ENABLE = "share_enable"         //分享
    const val PROTOCOL_UPDATE = "protocol_update"   //协议更新
    const val SECURITY_TIME = "security_time"

    const val PRE_JOB_TRAINING = "pre_job_training"   //上岗前培训

    const val TO_ORDER_RECEIVING_TAB = "TO_ORDER_RECEIVING_TAB"
    const val UPDATE_PERSONAL_DATA_FINISHED_STATUS = "UPDATE_PERSONAL_DATA_FINISHED_STATUS"
    const val CLOSE_WORK_PERSONAL_INFO_FRESH_GUIDE = "CLOSE_WORK_PERSONAL_INFO_FRESH_GUIDE" //关闭工作页个人资料引导
    const val BUS_WORK_TAB = "BUS_WORK_TAB"
    const val INVOKE_H5_BY_SPECIFY_METHOD = "invoke_h5_by_specify_method"

    //工单来源的更改
    const val REFRESH_WORK_LIST_FIRST_ITEM = "REFRESH_WORK_LIST_FIRST_ITEM"
    const val REFRESH_WORK_TAB_ORDER_LIST = "REFRESH_WORK_TAB_ORDER_LIST"
    const val GO_TO_ORDER_RECEIVING = "go_to_order_receiving"

    const val VEHICLE_LIST_SHOW = "vehicle_list_show" // 车辆列表是否展开状态
    const val VEHICLE_LIST_EVENT = "vehicle_list_event" //车辆列表推送

    /**
     * The three close keys are distinct strings. Per their notes, one closes the H5 activity, one
     * also asks for a refresh after real-name authentication, and one closes the current H5 page
     * unconditionally.
     */
    const val CLOSE_H5_ACTIVITY = "close_h5_activity"                       //关闭h5
    const val CLOSE_REAL_NAME_AUTHENTICATION = "close_real_name_authentication"  //关闭实名认证 H5,并刷新p
    const val CLOSE_H5_PAGE_UNCONDITIONAL = "close_current_h5_page_unconditional" //关闭当前H5
    const val REFRESH_STATUS = "refresh_status"             //h5刷新
    const val INVOKE_SET_OUT_AGAIN = "INVOKE_SET_OUT_AGAIN" //从新发车
    /**
     * Midway sign-out and the completed sign-out at SIGN_OUT_SUCCESS are separate keys, so a
     * listener for one is not told of the other.
     */
    const val MIDWAY_SIGN_OUT_SUCCESS = "MIDWAY_SIGN_OUT_SUCCESS" //中途签退
    const val SHOW_SERVICE_ENGINE_PACK_UP = "SHOW_SERVICE_ENGINE_PACK_UP" //收起服务引擎
    const val UPDATE_LOCATION = "UPDATE_LOCATION"
    const val SHOW_WORK_ENGINE = "SHOW_WORK_ENGINE"
    const val SIGN_OUT_SUCCESS = "SIGN_OUT_SUCCESS" //签退完成
    const val CLOSE_NEW_SIGN_OUT_STATISTIC = "close_new_sign_out_statistic" // 关闭新版签退事件
    const val TO_WORK_TAB = "TO_WORK_TAB" //跳转到工作页面
    const val TO_LEARN_TAB = "TO_LEARN_TAB" //去学习

    /**
     * Both pause keys pause the service-engine task without invoking its method. The second one
     * also asks for a jump to the work tab list, so a receiver has to handle them as separate
     * cases.
     */
    const val PAUSE_TASK_AND_NOT_INVOKE_METHOD = "PAUSE_TASK_AND_NOT_INVOKE_METHOD" // 暂停服务引擎中的任务，不触发方法（）
    const val PAUSE_TASK_AND_NOT_INVOKE_METHOD_TO_WORK = "PAUSE_TASK_AND_NOT_INVOKE_METHOD_TO_WORK" // 暂停服务引擎中的任务，不触发方法（），然后跳转到工作tab列表
    /**
     * The value is longer than the identifier, so logs and literal matches show the full string,
     * not the constant name.
     */
    const val DS_TASK_SELECT_STATUS_CHANGED = "DAILY_SERVICE_TASK_SELECT_STATUS_CHANGED" // 任务执行列表的【选择】状态改变
    const val UPDATE_SERVICE_ENGINE_MODULE_DATA = "UPDATE_SERVICE_ENGINE_MODULE_DATA" // 从新获取服务引擎数据
    const val TASK_COMMIT_PREVIOUS_NEXT = "TASK_COMMIT_PREVIOUS_NEXT"  // 任务服务打卡 上一个 下一个
    const val HIDE_SERVICE_ENGINE_DIALOG = "HIDE_SERVICE_ENGINE_DIALOG"    // 控制任务服务引擎中 Dialog 是否显示
    /**
     * This is a notification key despite the KEY_ prefix that storage keys use. Its value is just
     * SHARE_COUNT, and it reports how many times the invite code has been used.
     */
    const val KEY_SHARE_COUNT = "SHARE_COUNT"    // 邀请码的使用次数
    const val UNFINISHED_CYCLE_SERVICE_COUNT = "UNFINISHED_CYCLE_SERVICE_COUNT" // 正在进行的周期任务数量
    const val H5_FACE_PRINT_AUTH_RESULT = "H5_FACE_PRINT_AUTH_RESULT" //微众银行认证成功/失败
    const val CHANGE_SCREEN_ORIENTATION = "CHANGE_SCREEN_ORIENTATION" //手动切换横屏、竖屏
    const val QUERY_ORDER_RECEIVING_ADDRESS = "QUERY_ORDER_RECEIVING_ADDRESS" //查询接单页面地址
    const val APPLY_TOOLKIT_PAGE_CHANGE_SERVICE_ADDRESS = "APPLY_TOOLKIT_PAGE_CHANGE_SERVICE_ADDRESS" //申请页面切换当前服务地址
    const val ORDER_RECEIVING_PAGE_CHANGE_SERVICE_ADDRESS = "ORDER_RECEIVING_PAGE_CHANGE_SERVICE_ADDRESS" //接单页面切换当前服务地址
    const val ORDER_RECEIVING_PAGE_ADD_SERVICE_ADDRESS = "ORDER_RECEIVING_PAGE_ADD_SERVICE_ADDRESS" //接单页面地址填充成功
    const val SELECT_ADDRESS_PAGE_ADD_SERVICE_ADDRESS = "SELECT_ADDRESS_PAGE_ADD_SERVICE_ADDRESS" //选址页面地址填充成功
    const val SELECTED_SEARCH_ADDRESS = "SELECTED_SEARCH_ADDRESS" //选中搜索的地址

    //每日服务
    const val PAUSE_OR_START_SERVICE_ENGINE_TASK = "PAUSE_OR_START_SERVICE_ENGINE_TASK" //服务引擎暂停、开始任务

    /**
     * Going to the service engine has its own key. Pausing and starting the engine's task share
     * the single key above, so that key alone does not say which of the two is meant.
     */
    const val GOTO_SERVICE_ENGINE = "GOTO_SERVICE_ENGINE" //跳转到服务引擎

    //三无服务批量
    const val BATCH_OPERATE = "BATCH_OPERATE"

    //更新服务订单列表数据
    const val UPDATE_DAILY_SERVICE_LIST = "UPDATE_DAILY_SERVICE_LIST"

    //推荐列表评论更改
    const val RECOMMEND_COMMENT_OPERATE = "RECOMMEND_COMMENT_OPERATE"
}
