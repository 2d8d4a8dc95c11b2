/*
 * Shared string error codes. BaseObserver compares BaseBean.errorCode with some of them by exact
 * string equality, with no numeric parsing, so a code must match character for character.
 */
package com.pelriria.base.rx

/**
 * 项目中所有的错误码都用此类
 */
object ErrorCode {
    /**
     * When this code arrives, BaseObserver posts on the new_device_login keys before calling
     * handleError.
     */
    const val ERROR_CODE_NEW_DEVICE_LOGIN = "110641"    // 新设备登录
    /**
     * 第三方账号 没有绑定账户
     */
    const val ERROR_CODE_THIRD_ACCOUNT_BIND_ACCOUNT = "308047"
    /**
     * 强制更新
     */
    const val ERROR_CODE_FORCE_UPDATE = "570065"

    /**
     * Not referenced by BaseObserver's when.
     */
    const val ERROR_CHECKED_CANCELLATION = "570069"

    /**接口协议变更*/
    const val ERROR_CODE_PROTOCOL_HAS_CHANGED = "570062"

    /**
     * Not matched in BaseObserver, so it reaches handleError through the fallback branch.
     */
    const val ERROR_INVALID_USERNAME_OR_PASSWORD = "307000"

    /**
     * 邀请问题
     * ERROR_INVITE_NUM_MAX_TODAY 邀请当日上限
     * ERROR_INVITE_NUM_MAX       邀请最大人数
     * ERROR_INVITE_SELF          自己邀请自己
     * ERROR_INVITE_EXPIRED       邀请过期
     */
    const val ERROR_INVITE_DISABLE = "6800005"
    /**
     * The invite codes have seven digits, unlike the other codes here. Matching is exact, so the
     * full string must agree.
     */
    const val ERROR_INVITE_EXPIRED = "6800006"
    const val ERROR_INVITE_REPEAT = "6800007"
    const val ERROR_INVITE_NOT_EXIST = "6800008"
    const val ERROR_INVITE_SELF = "6800009"
    //邀请当日上限
    const val ERROR_INVITE_NUM_MAX_TODAY = "6800010"
    //邀请最大人数
    const val ERROR_INVITE_NUM_MAX = "6800011"

    /**
     * 短信验证码获取已经达到最大次数
     */
    const val ERROR_CODE_GET_SMS_LIMIT = "308024"

    /**
     * Like most constants here, this code falls to BaseObserver's generic branch, which calls
     * handleError and then toasts if unhandled.
     */
    const val ERROR_CODE_PASSWORD_MANY_TIMES = "308008"
    const val ERROR_CODE_USER_NOT_EXIT = "307999"
    const val ERROR_CODE_HAS_SIN_UP = "308096"

    const val ERROR_CODE_GET_SMS_USER_NOT_EXIT = "308097"
    // 账号在其他设备登录
    const val ERROR_CODE_ACCOUNT_HAS_LOGGED_IN_OTHER_DEVICE = "607501"

    const val ERROR_USERNAME_OR_PASSWORD_INCORRECT = "308001"
    /**
     * 验证码获取失败, 验证码过期
     */
    const val ERROR_VERIFY_CODE_TIMEOUT = "570067"

    /**
     * None of the LOCAL_ codes appears in BaseObserver's when.
     */
    const val LOCAL_ERROR_CODE_TIME_OUT = "200001"
    const val LOCAL_ERROR_CODE_NOT_NET = "200002"
    const val LOCAL_ERROR_CODE_FAILED = "200003"

}
