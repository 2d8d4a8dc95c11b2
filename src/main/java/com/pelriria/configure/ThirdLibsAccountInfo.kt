/*
 * Holds third-party SDK app IDs as vars, so any code may reassign them at runtime and later reads
 * see the change.
 */
package com.pelriria.configure

/**
 * 三方sdk:appid定义
 */

object ThirdLibsAccountInfo {

    var UMENG_APPID_QQ = "QQ_APP_ID_PLACEHOLDER"

    var UMENG_APPID_WEIXIN = "WEIXIN_APP_ID_PLACEHOLDER"

    var UMENG_APPID_SinaWeibo = "SINA_WEIBO_APP_ID_PLACEHOLDER"

    var UMENG_APPID_DINGDING = "DINGDING_APP_ID_PLACEHOLDER"

    //腾讯信鸽推送
    var XG_ACCESS_ID = "XG_ACCESS_ID_PLACEHOLDER"
}
