/*
 * Defines top-level tracking event names as compile-time strings: page-view names plus the share
 * module name and one click event per share target.
 */
package com.pelriria.configure.tracking

const val SCAN_PAGEVIEW = "Page_Discover_Scan"

/**APP_PointsRules 积分规则*/
const val APP_POINTSRULES_PAGEVIEW = "Page_Me_MyPoints_History"

/**
gwm 分享模块*/
const val GWM_SHARE_MODULE_NAME = "APP_GWM_Share"
const val GWM_SHARE_TWITTER_CLICK = "Click_GWM_Share_Twitter"
const val GWM_SHARE_FACEBOOK_CLICK = "Click_GWM_Share_Facebook"
const val GWM_SHARE_LINE_CLICK = "Click_GWM_Share_Line"
const val GWM_SHARE_WECHATFRIEND_CLICK = "Click_GWM_Share_WeChat"
const val GWM_SHARE_WECHATMOMENT_CLICK = "Click_GWM_Share_WeChatMoment"
/**
 * Unlike the other share clicks above, this value does not start with Click_GWM_Share_.
 */
const val GWM_SHARE_MESSENGER_CLICK = "Messenger_Click"
