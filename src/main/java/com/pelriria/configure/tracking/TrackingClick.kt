/*
 * Holds compile-time string constants for click tracking. Names ending in _MODULE_NAME label an
 * area of the app, and names ending in _CLICK label a tap within it. Constants are grouped by
 * area, with a module name usually followed by its click names, but the object has no methods and
 * nothing here ties a click to its module. Many click values repeat across areas, so a click
 * string alone does not say where the tap happened. Every member is a const val, so Kotlin inlines
 * its value at each use, and a change only reaches code that is recompiled against it.
 */
package com.pelriria.configure.tracking

/**
 * A stateless Kotlin object with no initialisation work. Callers use its members as
 * TrackingClick.NAME, and because they are const vals they can also appear in annotation arguments
 * and as when-branch conditions.
 */
object TrackingClick {
    /**
     * Module name for the menu taps that follow. Its prefix is upper-case APP_, while some later
     * modules start with App_ or APP_Me_, and Kotlin's == on strings is case-sensitive, so the
     * exact casing must be kept.
     */
    const val APP_MENU_MODULE_NAME = "APP_Menu"
    //点击
    const val APP_MENU_HOME_CLICK = "Home_Click"
    const val APP_MENU_VEHICLE_CLICK = "Vehicle_Click"
    const val APP_MENU_GWM_CLICK = "GWM_Click"
    const val APP_MENU_DISCOVER_CLICK = "Discover_Click"
    const val APP_MENU_MALL_CLICK = "Mall_Click"
    const val APP_MENU_ME_CLICK = "Me_Click"

    /**
     * Module for the mall product screen. The share click below holds Share_Click, the same value
     * as the share constants in the activity, moment, news and recommended-moment groups, so
     * comparing strings cannot tell those taps apart.
     */
    const val APP_MALL_PRODUCT_MODULE_NAME = "APP_Mall_ProductXXX"
    //点击
    const val APP_MALL_PRODUCT_SHARE_CLICK = "Share_Click"

    /**
     * Same value as the reset-password clicks in the account-login and ID-login groups, so any of
     * the three constants matches the same string.
     */
    const val APP_RESETPASSWORD_CLICK = "ResetPassword_Click"

    /**
     * Module name for the register and login screen, kept separate from the four
     * APP_AccountRegister_* modules defined further down.
     */
    const val APP_REGISTER_LOGIN_MODULE_NAME = "APP_Register_Login"

    const val APP_ENTRYLIVE_CLICK = "EntryLive_Click"

    /**
     * Login_Click here equals the Login_Click value in the account, email, fast and ID login
     * groups, so five constants share one string.
     */
    const val APP_LOGIN_CLICK = "Login_Click"
    const val APP_REGISTERNEXT_CLICK = "RegisterNext_Click"

    //账号登录
    const val APP_ACCOUNTREGISTER_ACCOUNTLOGIN_MODULE_NAME = "APP_AccountRegister_AccountLogin"
    const val APP_ACCOUNTREGISTER_ACCOUNTLOGIN_LOGIN_CLICK = "Login_Click"
    const val APP_ACCOUNTREGISTER_ACCOUNTLOGIN_RESETPASSWORD_CLICK = "ResetPassword_Click"
    //邮箱登录
    const val APP_ACCOUNTREGISTER_EMAILLOGIN_MODULE_NAME = "APP_AccountRegister_EmailLogin"
    const val APP_ACCOUNTREGISTER_EMAILLOGIN_LOGIN_CLICK = "Login_Click"
    //快捷登录
    const val APP_ACCOUNTREGISTER_FASTLOGIN_MODULE_NAME = "APP_AccountRegister_FastLogin"
    /**
     * In the fast-login group this is the only click that differs from the plain Login_Click value
     * used by the other login groups.
     */
    const val APP_ACCOUNTREGISTER_FASTLOGIN_ACCOUNTLOGIN_CLICK = "AccountLogin_Click"
    const val APP_ACCOUNTREGISTER_FASTLOGIN_LOGIN_CLICK = "Login_Click"
    //ID登录
    const val APP_ACCOUNTREGISTER_IDLOGIN_MODULE_NAME = "APP_AccountRegister_IDLogin"
    const val APP_ACCOUNTREGISTER_IDLOGIN_EMAILVERIFICATION_CLICK = "EmailVerification_Click"
    const val APP_ACCOUNTREGISTER_IDLOGIN_LOGIN_CLICK = "Login_Click"
    const val APP_ACCOUNTREGISTER_IDLOGIN_RESETPASSWORD_CLICK = "ResetPassword_Click"

    /**
     * The three home module names use the mixed-case prefix App_, not APP_, so a case-sensitive
     * match against APP_Home_Posts would fail.
     */
    const val APP_HOME_POSTS_MODULE_NAME = "App_Home_Posts"

    const val APP_HOME_NEWS_MODULE_NAME = "App_Home_News"

    const val APP_HOME_EVENTS_MODULE_NAME = "App_Home_Events"

    const val APP_DISCOVER_MODULE_NAME = "APP_Discover"

    /**
     * Holds exactly the same string as APP_DISCOVER_EVENT_MODULE_NAME, so the two constants are
     * interchangeable in any comparison.
     */
    const val APP_DISCOVER_EVENT = "APP_Discover_Event"

    const val APP_DISCOVER_EVENT_MODULE_NAME = "APP_Discover_Event"

    const val APP_DISCOVER_EVENT_GWMCENTER_MODULE_NAME = "APP_Discover_Event_GWMCenter"

    const val APP_DISCOVER_MOMENT_DETAILS_MODULE_NAME = "APP_Discover_Moment_Details"

    const val APP_DISCOVER_POSTAMOMENT_MODULE_NAME = "APP_Discover_PostAMoment"

    const val APP_DISCOVER_NEWS_MODULE_NAME = "APP_Discover_News"

    const val APP_DISCOVER_NEWS_DETAILS_MODULE_NAME = "APP_Discover_News_Details"

    const val APP_DISCOVER_RECOMMENDEDMOMENT_MODULE_NAME = "APP_Discover_RecommendedMoment"

    const val APP_DISCOVER_ACTIVITY_DETAILS_MODULE_NAME = "APP_Discover_Activity_Details"

    const val APP_DISCOVER_ACTIVITY_MOMENT_MODULE_NAME = "APP_Discover_Activity_Moment"

    /**
     * The only value in this object that contains a space ("Event card"). Code that builds or
     * matches it must keep that space.
     */
    const val APP_EVENT_CARD_CLICK = "Event card_Click"

    const val APP_DISCOVER_SCANQRCODE_CLICK = "ScanQRCode_Click"
    const val APP_DISCOVER_NOTIFICATION_CLICK = "Notification_Click"

    /**
     * The stored value is Now_Click, not a string containing Recommend, so logs record this tap as
     * Now_Click.
     */
    const val APP_DISCOVER_RECOMMEND_CLICK = "Now_Click"//推荐

    const val APP_DISCOVER_HOT_CLICK = "Hot_Click"
    const val APP_DISCOVER_Post_CLICK = "Post_Click"
    const val APP_DISCOVER_NEWS_CLICK = "News_Click"
    const val APP_DISCOVER_ACTIVITY_CLICK = "Activity_Click"

    const val APP_DISCOVER_ACTIVITYID_CLICK = "ActivityIDXXX_Click"
    //活动详情页
    const val APP_DISCOVER_ACTIVITY_DETAILS_WECHATFRIEND_CLICK = "WeChatFriend_Click"
    const val APP_DISCOVER_ACTIVITY_DETAILS_LINE_CLICK = "Line_Click"
    const val APP_DISCOVER_ACTIVITY_DETAILS_FACEBOOK_CLICK = "Facebook_Click"
    const val APP_DISCOVER_ACTIVITY_DETAILS_TWITTER_CLICK = "Twitter_Click"
    const val APP_DISCOVER_ACTIVITY_DETAILS_NAVI_CLICK = "Navi_Click"
    const val APP_DISCOVER_ACTIVITY_DETAILS_MESSENGER_CLICK = "Messenger_Click"
    const val APP_DISCOVER_ACTIVITY_DETAILS_WECHATMOMENT_CLICK = "WeChatMoment_Click"
    const val APP_DISCOVER_ACTIVITY_DETAILS_SHARE_CLICK = "Share_Click"
    const val APP_DISCOVER_ACTIVITY_DETAILS_GOOGLEMAP_CLICK = "GoogleMap_Click"



    //活动时刻列表
    const val APP_DISCOVER_ACTIVITY_MOMENT_SHARE_CLICK = "Share_Click"
    const val APP_DISCOVER_ACTIVITY_MOMENT_WECHATFRIEND_CLICK = "WeChatFriend_Click"
    const val APP_DISCOVER_ACTIVITY_MOMENT_LINE_CLICK = "Line_Click"
    const val APP_DISCOVER_ACTIVITY_MOMENT_FACEBOOK_CLICK = "Facebook_Click"
    const val APP_DISCOVER_ACTIVITY_MOMENT_TWITTER_CLICK = "Twitter_Click"
    /**
     * A format pattern, not a finished name. For example,
     * String.format(APP_DISCOVER_ACTIVITY_MOMENT_NAVI_CLICK, "A") gives "Navi_A_Click". If it is
     * used unformatted, the literal %s stays in the string.
     */
    const val APP_DISCOVER_ACTIVITY_MOMENT_NAVI_CLICK = "Navi_%s_Click"
    const val APP_DISCOVER_ACTIVITY_MOMENT_MESSENGER_CLICK = "Messenger_Click"
    const val APP_DISCOVER_ACTIVITY_MOMENT_WECHATMOMENT_CLICK = "WeChatMoment_Click"
    /**
     * Also a format pattern with one %s slot. Formatting it with "B" yields "Store_B_Click", and
     * supplying no argument leaves %s in place.
     */
    const val APP_DISCOVER_ACTIVITY_MOMENT_STORE_CLICK = "Store_%s_Click"
    const val APP_DISCOVER_ACTIVITY_MOMENT_LIKE_CLICK = "Like_Click"
    const val APP_DISCOVER_ACTIVITY_MOMENT_FAVORITE_CLICK = "Favorite_Click"
    const val APP_DISCOVER_ACTIVITY_MOMENT_GWMCENTER_CLICK = "GWMCenter_Click"

    //时刻详情-action
    const val APP_DISCOVER_MOMENT_DETAILS_LIKE_CLICK = "Like_Click"
    const val APP_DISCOVER_MOMENT_DETAILS_FAVORITE_CLICK = "Favorite_Click"
    const val APP_DISCOVER_MOMENT_DETAILS_WECHATFRIEND_CLICK = "WeChatFriend_Click"
    const val APP_DISCOVER_MOMENT_DETAILS_WECHATMOMENT_CLICK = "WeChatMoment_Click"
    const val APP_DISCOVER_MOMENT_DETAILS_FACEBOOK_CLICK = "Facebook_Click"
    const val APP_DISCOVER_MOMENT_DETAILS_TWITTER_CLICK = "Twitter_Click"
    const val APP_DISCOVER_MOMENT_DETAILS_SHARE_CLICK = "Share_Click"
    const val APP_DISCOVER_MOMENT_DETAILS_LINE_CLICK = "Line_Click"
    const val APP_DISCOVER_MOMENT_DETAILS_MESSENGER_CLICK = "Messenger_Click"

    //资讯列表
    const val APP_DISCOVER_NEWS_COMMENT_CLICK = "Comment_Click"
    const val APP_DISCOVER_NEWS_LIKE_CLICK = "Like_Click"
    const val APP_DISCOVER_NEWS_FAVORITE_CLICK = "Favorite_Click"
    const val APP_DISCOVER_NEWS_WECHATFRIEND_CLICK = "WeChatFriend_Click"
    const val APP_DISCOVER_NEWS_WECHATMOMENT_CLICK = "WeChatMoment_Click"
    const val APP_DISCOVER_NEWS_FACEBOOK_CLICK = "Facebook_Click"
    const val APP_DISCOVER_NEWS_TWITTER_CLICK = "Twitter_Click"
    const val APP_DISCOVER_NEWS_SHARE_CLICK = "Share_Click"
    const val APP_DISCOVER_NEWS_LINE_CLICK = "Line_Click"
    const val APP_DISCOVER_NEWS_MESSENGER_CLICK = "Messenger_Click"

    //资讯详情
    const val APP_DISCOVER_NEWS_DETAILS_LIKE_CLICK = "Like_Click"
    const val APP_DISCOVER_NEWS_DETAILS_FAVORITE_CLICK = "Favorite_Click"
    const val APP_DISCOVER_NEWS_DETAILS_WECHATFRIEND_CLICK = "WeChatFriend_Click"
    const val APP_DISCOVER_NEWS_DETAILS_WECHATMOMENT_CLICK = "WeChatMoment_Click"
    const val APP_DISCOVER_NEWS_DETAILS_FACEBOOK_CLICK = "Facebook_Click"
    const val APP_DISCOVER_NEWS_DETAILS_TWITTER_CLICK = "Twitter_Click"
    const val APP_DISCOVER_NEWS_DETAILS_SHARE_CLICK = "Share_Click"
    const val APP_DISCOVER_NEWS_DETAILS_LINE_CLICK = "Line_Click"
    const val APP_DISCOVER_NEWS_DETAILS_MESSENGER_CLICK = "Messenger_Click"

    //推荐时刻
    const val APP_DISCOVER_RECOMMENDEDMOMENT_COMMENT_CLICK = "Comment_Click"
    const val APP_DISCOVER_RECOMMENDEDMOMENT_LIKE_CLICK = "Like_Click"
    const val APP_DISCOVER_RECOMMENDEDMOMENT_FAVORITE_CLICK = "Favorite_Click"
    const val APP_DISCOVER_RECOMMENDEDMOMENT_WECHATFRIEND_CLICK = "WeChatFriend_Click"
    const val APP_DISCOVER_RECOMMENDEDMOMENT_WECHATMOMENT_CLICK = "WeChatMoment_Click"
    const val APP_DISCOVER_RECOMMENDEDMOMENT_FACEBOOK_CLICK = "Facebook_Click"
    const val APP_DISCOVER_RECOMMENDEDMOMENT_TWITTER_CLICK = "Twitter_Click"
    const val APP_DISCOVER_RECOMMENDEDMOMENT_SHARE_CLICK = "Share_Click"
    const val APP_DISCOVER_RECOMMENDEDMOMENT_LINE_CLICK = "Line_Click"
    const val APP_DISCOVER_RECOMMENDEDMOMENT_MESSENGER_CLICK = "Messenger_Click"

    /**
     * Module for the personal area. The click names after it cover profile, orders, notifications,
     * settings shortcuts and account actions, and several of them repeat values that appear later
     * in the settings and profile groups.
     */
    const val APP_ME_MODULE_NAME = "APP_ME"
    //我点击
    const val APP_ME_MYACTIVITY_CLICK = "MyActivity_Click"
    const val APP_ME_MYMOMENT_CLICK = "MyMoment_Click"
    const val APP_ME_MYFAVORITE_CLICK = "MyFavorite_Click"
    const val APP_ME_MYINVITATION_CLICK = "MyInvitation_Click"
    const val APP_ME_MYVEHICLE_CLICK = "MyVehicle_Click"
    const val APP_ME_MYORDERS_CLICK = "MyOrders_Click"
    const val APP_ME_MYPROFILE_CLICK = "MyProfile_Click"
    const val APP_ME_CONTACTUS_CLICK = "ContactUs_Click"
    const val APP_ME_FEEDBACKS_CLICK = "Feedbacks_Click"
    const val APP_ME_NOTIFICATIONS_CLICK = "Notifications_Click"
    const val APP_ME_NOTIFICATIONSSETTINGS_CLICK = "NotificationsSettings_Click"
    const val APP_ME_SERVICEREMINDER_CLICK = "ServiceReminder_Click"
    const val APP_ME_COMMUNITYREMINDER_CLICK = "CommunityReminder_Click"
    const val APP_ME_EVENTMESSAGE_CLICK = "EventMessage_Click"
    const val APP_ME_FAQ_CLICK = "FAQ_Click"
    const val APP_ME_USERAGREEMENT_CLICK = "UserAgreement_Click"
    const val APP_ME_PRIVACYPOLICY_CLICK = "PrivacyPolicy_Click"
    const val APP_ME_AVATAR_CLICK = "Avatar_Click"
    const val APP_ME_NICKNAME_CLICK = "Nickname_Click"
    const val APP_ME_GENDER_CLICK = "Gender_Click"
    /**
     * The constant name contains the digits 3RD, while the value spells out ThirdPartyLogin_Click.
     */
    const val APP_ME_3RDPARTYLOGIN_CLICK = "ThirdPartyLogin_Click"
    const val APP_ME_LANGUAGEENGLISH_CLICK = "LanguageEnglish_Click"
    const val APP_ME_LANGUAGEDEUTSCH_CLICK = "LanguageRussian_Click"
    const val APP_ME_BULLETININFO_CLICK = "BulletinInfo_Click"
    const val APP_ME_VEHICLEORDER_CLICK = "VehicleOrder_Click"
    const val APP_ME_SERVICEORDER_CLICK = "ServiceOrder_Click"
    const val APP_ME_PRODUCTORDER_CLICK = "ProductOrder_Click"
    const val APP_ME_SYSNOTIFICATIONS_CLICK = "SysNotifications_Click"
    const val APP_ME_SYSPERMISSIONS_CLICK = "SysPermissions_Click"
    const val APP_ME_CLEARCACHE_CLICK = "ClearCache_Click"
    const val APP_ME_CANCELCLEAR_CLICK = "CancelClear_Click"
    const val APP_ME_VERSIONUPGRADE_CLICK = "VersionUpgrade_Click"
    const val APP_ME_DELETEACCOUNT_CLICK = "DeleteAccount_Click"
    const val APP_ME_ABOUTUS_CLICK = "AboutUs_Click"
    const val APP_ME_EARNPOINTS_CLICK = "EarnPoints_Click"
    const val APP_ME_POINTRULES_CLICK = "PointRules_Click"
    const val APP_ME_DELIVERY_CLICK = "Delivery_Click"
    const val APP_ME_LOGOUT_CLICK = "Logout_Click"
    const val APP_ME_EVENTPOSTS_CLICK = "Eventposts_Click"
    /**
     * Same string as APP_ME_SETTINGS_CHANGEPASSWORD_CLICK. Likewise, the notifications,
     * privacy-policy and contact-us values here match their settings counterparts.
     */
    const val APP_ME_CHANGEPASSWORD_CLICK = "ChangePassword_Click"
    const val APP_ME_CHANGEEMAIL_CLICK = "ChangeEmail_Click"
    const val APP_ME_CONTACTUSPHONE_CLICK = "ContactUsPhone_Click"
    const val APP_ME_CONTACTUSEMAIL_CLICK = "ContactUsEmail_Click"


    //设置
    const val APP_ME_SETTINGS_MODULE_NAME = "APP_ME_Settings"
    const val APP_ME_SETTINGS_ABOUT_MODULE_NAME = "APP_ME_Settings_About"
    const val APP_ME_SETTINGS_LOGOUTVEHICLE_MODULE_NAME = "APP_ME_Settings_LogoutVehicle"
    const val APP_ME_SETTINGS_NOTIFICATIONS_MODULE_NAME = "APP_ME_Settings_Notifications"
    const val APP_ME_SETTINGS_PERMISSIONS_MODULE_NAME = "APP_ME_Settings_Permissions"

   //设置-点击
    const val APP_ME_SETTINGS_CLICK ="Settings_Click"
    //语言-点击
    const val APP_ME_SETTINGS_LANGUAGE_CLICK ="Language_Click"
    //更换车辆-点击
    const val APP_ME_SETTINGS_LOGOUTVEHICLE_CLICK ="LogoutVehicle_Click"
    //系统授权
    const val APP_ME_SETTINGS_PERMISSIONS_CLICK ="Permissions_Click"
    //摄像头
    const val APP_ME_SETTINGS_PERMISSIONS_CAMERA_CLICK ="Camera_Click"
    //相册
    const val APP_ME_SETTINGS_PERMISSIONS_GALLERY_CLICK ="Gallery_Click"
    //位置
    const val APP_ME_SETTINGS_PERMISSIONS_LOCATION_CLICK ="Location_Click"
    //修改密码
    const val APP_ME_SETTINGS_CHANGEPASSWORD_CLICK ="ChangePassword_Click"
    //修改PIN
    const val APP_ME_SETTINGS_CHANGEPIN_CLICK ="ChangePIN_Click"
    //消息
    const val APP_ME_SETTINGS_NOTIFICATIONS_CLICK ="Notifications_Click"
    //系统消息
    const val APP_ME_SETTINGS_NOTIFICATIONS_SYSTEMMESSAGE_CLICK ="SystemMessage_Click"
    //绑定Email
    const val APP_ME_SETTINGS_BINDEMAIL_CLICK ="BindEmail_Click"
    //绑定第三方账号
    const val APP_ME_SETTINGS_BINDACCOUNT_CLICK ="BindAccount_Click"
    //清理缓存
    const val APP_ME_SETTINGS_CACHE_CLICK ="Cache_Click"
    //关于-点击
    const val APP_ME_SETTINGS_ABOUT_CLICK ="About_Click"
    //更新新版本
    const val APP_ME_SETTINGS_ABOUT_VERSIONUPDATE_CLICK ="VersionUpdate_Click"
    //使用条款
    const val APP_ME_SETTINGS_ABOUT_USERTERMS_CLICK ="UserTerms_Click"
    //隐私协议
    const val APP_ME_SETTINGS_ABOUT_PRIVACYPOLICY_CLICK ="PrivacyPolicy_Click"
    //联系我们
    const val APP_ME_SETTINGS_ABOUT_CONTACTUS_CLICK ="ContactUs_Click"
    //更换国家
    const val APP_ME_SETTINGS_ABOUT_CHANGECOUNTRY_CLICK ="ChangeCountry_Click"
    //注销账号
    const val APP_ME_SETTINGS_ACCOUNTCANCELLATION_CLICK ="AccountCancellation_Click"
    //退出汽车账号
    const val APP_ME_SETTINGS_LOGOUTVEHICLE_LOGOUT_CLICK ="Logout_Click"
    //清除所有数据
    const val APP_ME_SETTINGS_LOGOUTVEHICLE_CLEARDATA_CLICK ="ClearData_Click"



    //我参与的点击
    const val APP_JOINEVENTS_CLICK = "JoinEvents_Click"

    //设置
    const val APP_SETTINGS_MODULE_NAME = "APP_Settings"

    //消息通知
    const val APP_SYSNOTIFICATIONS_MODULE_NAME = "APP_SysNotifications"


    /**
     * Module and click for posting a moment from the personal activity list. PostMoment_Click
     * differs from PostEventMoment_Click further down.
     */
    const val APP_ME_MYACTIVITY_MODULE_NAME = "APP_ME_MyActivity"
    const val APP_ME_MYACTIVITY_POSTMOMENT_CLICK = "PostMoment_Click"


    const val APP_ME_MYVEHICLE_DEFAULTVEHICLE_CLICK = "DefaultVehicle_Click"
    /**
     * Uses the mixed-case prefix APP_Me_, while the GWM points and profile modules use APP_ME_, so
     * these names differ when compared case-sensitively.
     */
    const val APP_ME_EVENTPOSTS_MODULE_NAME = "APP_Me_Eventposts"
    //我的点及等级
    const val APP_ME_GWMPOINTS_MODULE_NAME = "APP_ME_GWMPoints"
    //签到
    const val APP_ME_GWMPOINTS_CHECKIN_CLICK = "CheckIn_Click"



    /**
     * The nickname click under this module holds Nickname_Click, identical to
     * APP_ME_NICKNAME_CLICK in the personal-area group.
     */
    const val APP_ME_MYPROFILE_MODULE_NAME="APP_ME_MyProfile"
    //修改昵称
    const val APP_ME_MYPROFILE_NICKNAME_CLICK="Nickname_Click"
    //修改手机号
    const val APP_ME_MYPROFILE_MOBILENUMBER_CLICK="MobileNumber_Click"

    /**
     * Module for the remote-control PIN screen. Its two clicks, SetPIN_Click and
     * PINInactiveTime_Click, appear nowhere else in this object.
     */
    const val APP_ME_REMOTECONTROLPIN_MODULE_NAME="APP_ME_RemoteControlPIN"

    const val APP_ME_REMOTECONTROLPIN_SETPIN_CLICK="SetPIN_Click"

    const val APP_ME_REMOTECONTROLPIN_PININACTIVETIME_CLICK="PINInactiveTime_Click"

    //vehicle
    const val APP_VEHICLE_MODULE_NAME = "APP_Vehicle"
    /**
     * Vehicle-screen clicks. The blank lines split them into actions, switches and settings, then
     * status and remote switches, then descriptions, history and vehicle change, and every value
     * in these groups is distinct.
     */
    const val APP_VEHICLE_STARTENGINE_CLICK = "StartEngine_Click"
    const val APP_VEHICLE_GPS_CLICK = "GPS_Click"
    const val APP_VEHICLE_ROADSIDEASSISTANCE_CLICK = "RoadsideAssistance_Click"

    const val APP_VEHICLE_AIRCONSWITCH_CLICK = "AirConSwitch_Click"
    const val APP_VEHICLE_SKILLPOCKET_CLICK = "SkillPocket_Click"
    const val APP_VEHICLE_ROOFSWITCH_CLICK = "RoofSwitch_Click"
    const val APP_VEHICLE_CAREFREESETTINGS_CLICK = "CareFreeSettings_Click"
    const val APP_VEHICLE_AIRCONSETTINGS_CLICK = "AirConSettings_Click"
    const val APP_VEHICLE_SEATSETTINGS_CLICK = "SeatSettings_Click"

    const val APP_VEHICLE_CARCONDITIONS_CLICK = "CarConditions_Click"
    const val APP_VEHICLE_DOORLOCKSWITCH_CLICK = "DoorLockSwitch_Click"
    const val APP_VEHICLE_CARSEARCHSWITCH_CLICK = "CarSearchSwitch_Click"
    const val APP_VEHICLE_WINDOWSSWITCH_CLICK = "WindowsSwitch_Click"
    const val APP_VEHICLE_BACKDOORSWITCH_CLICK = "BackDoorSwitch_Click"

    const val APP_VEHICLE_MILEAGEDESC_CLICK = "MileageDesc_Click"
    const val APP_VEHICLE_REMOTECONTROLDESC_CLICK = "RemoteControlDesc_Click"
    const val APP_VEHICLE_REMOTECONTROLHISTORY_CLICK = "RemoteControlHistory_Click"
    const val APP_VEHICLE_CHANGEVEHICLE_CLICK = "ChangeVehicle_Click"


    //分享
    const val APP_SHARE_FACEBOOK_MODULE_NAME = "App_Share_Facebook"
    /**
     * Both share modules use the App_Share_ prefix, while the GWM share module uses upper-case
     * APP_GWM_Share.
     */
    const val APP_SHARE_VK_MODULE_NAME = "App_Share_VK"

    //GWM分享
    const val APP_GWM_SHARE_MODULE_NAME = "APP_GWM_Share"

    //GWM分享
    const val APP_GWM_SHARE_FACEBOOK_CLICK = "Facebook_Click"
    /**
     * The six GWM share values repeat the share strings used in the activity, moment and news
     * groups.
     */
    const val APP_GWM_SHARE_LINE_CLICK = "Line_Click"
    const val APP_GWM_SHARE_MESSENGER_CLICK = "Messenger_Click"
    const val APP_GWM_SHARE_TWITTER_CLICK = "Twitter_Click"
    const val APP_GWM_SHARE_WECHATMOMENT_CLICK = "WeChatMoment_Click"
    const val APP_GWM_SHARE_WECHATFRIEND_CLICK = "WeChatFriend_Click"

    const val APP_POSTPICTURES_CLICK = "PostPictures_Click"

    const val APP_POSTEVENTMOMENT_CLICK = "PostEventMoment_Click"

    /**
     * Cancel and send clicks for the post-a-moment screen, whose module name
     * APP_Discover_PostAMoment is declared in the discover section.
     */
    const val APP_DISCOVER_POSTAMOMENT_CANCEL_CLICK = "Cancel_Click"
    const val APP_DISCOVER_POSTAMOMENT_SEND_CLICK = "Send_Click"


    /**
     * Module for the user's own moments. Its liked, back and all clicks follow, with Back_Click
     * and All_Click appearing only here.
     */
    const val APP_ME_MYMOMENT_MODULE_NAME="APP_ME_MyMoment"


    //我的时刻点赞
    const val APP_ME_MYMOMENT_LIKED_CLICK="Liked_Click"

    // 返回-点击
    const val APP_ME_MYMOMENT_BACK_CLICK = "Back_Click"
    // 全部-点击
    const val APP_ME_MYMOMENT_ALL_CLICK = "All_Click"

    /**
     * These values join the action and the content type in one string (for example
     * FavoriteEvents_Click), so unlike Like_Click they stay distinct without a module name.
     */
    const val APP_FAVORITEEVENTS_CLICK="FavoriteEvents_Click"
    const val APP_LIKEPOSTS_CLICK="LikePosts_Click"
    const val APP_FAVORITENEWS_CLICK="FavoriteNews_Click"
    const val APP_LIKENEWS_CLICK="LikeNews_Click"
    const val APP_SHAREPOSTS_CLICK="SharePosts_Click"
    const val APP_SHAREEVENTS_CLICK="ShareEvents_Click"
    const val APP_SHARENEWS_CLICK="ShareNews_Click"
    const val APP_FAVORITEPOSTS_CLICK="FavoritePosts_Click"

    const val APP_COMMENTPOSTS_CLICK="CommentPosts_Click"
    const val APP_COMMENTNEWS_CLICK="CommentNews_Click"


    /**
     * The favourite, like and FAQ module names use the APP_Me_ casing, not APP_ME_.
     */
    const val APP_ME_FAVORITE_MODULE_NAME="APP_Me_Favorite"
    const val APP_ME_LIKE_MODULE_NAME="APP_Me_Like"

    const val APP_ME_FAQ_MODULE_NAME="APP_Me_FAQ"

    /**
     * Facebook variants of SharePosts, ShareEvents and ShareNews. The VK set below follows the
     * same pattern, and each of the six strings is distinct from the others.
     */
    const val APP_SHAREPOSTSFB_CLICK="SharePostsFB_Click"
    const val APP_SHAREEVENTSFB_CLICK="ShareEventsFB_Click"
    const val APP_SHARENEWSFB_CLICK="ShareNewsFB_Click"

    const val APP_SHAREPOSTSVK_CLICK="SharePostsVK_Click"
    const val APP_SHAREEVENTSVK_CLICK="ShareEventsVK_Click"
    const val APP_SHARENEWSVK_CLICK="ShareNewsVK_Click"

}
