/*
 * Holds page-view event names as compile-time string constants, kept in one object so callers
 * write TrackingPage plus the name. Most values follow the pattern APP_, then the page, then _PV.
 * Each is a const val, so Kotlin copies the string into calling code at compile time, and a
 * changed value reaches only callers that are recompiled.
 */
package com.pelriria.configure.tracking

object TrackingPage {
    /**
     * The three entries after this one add Hot, News or Event to this value's APP_Discover_
     * prefix.
     */
    const val APP_DISCOVER_PAGEVIEW = "APP_Discover_PV"

    const val APP_DISCOVER_HOT_PAGEVIEW = "APP_Discover_Hot_PV"

    const val APP_DISCOVER_NEW_PAGEVIEW = "APP_Discover_News_PV"

    const val APP_DISCOVER_EVENT_PAGEVIEW = "APP_Discover_Event_PV"

    /**
     * These two login entries differ only in the word GWM or HAVAL inside the value.
     */
    const val APP_EMAILORGWMIDLOGIN_PAGEVIEW = "APP_EmailorGWMIDLogin_PV"

    const val APP_EMAILORHAVALIDLOGIN_PAGEVIEW = "APP_EmailorHAVALIDLogin_PV"

    const val APP_LOGINWITHPHONE_PAGEVIEW = "APP_LoginWithPhone_PV"

    const val APP_QUICKLOGIN_PAGEVIEW = "APP_QuickLogin_PV"

    const val APP_LOGINWITHEMAIL_PAGEVIEW = "APP_LoginWithEmail_PV"

    const val APP_SCAN_PAGEVIEW = "APP_Scan_PV"

    const val APP_GWM_PAGEVIEW = "APP_GWM_PV"

    /**
     * Unlike the entries around them, the first two values here end in RoomID rather than _PV,
     * while the third keeps the _PV ending.
     */
    const val APP_DISCOVER_EVENTS_LIVE_ROOMID = "APP_Discover_Events_Live_RoomID"
    const val APP_DISCOVER_EVENTS_LIVE_VIDEOID = "APP_Discover_Events_Video_RoomID"
    const val APP_DISCOVER_EVENTS_LIVE_PV = "APP_Discover_Events_Live_PV"
    const val APP_MALL_PAGEVIEW = "APP_Mall_PV"

    /**
     * TrackingClickConstant declares a top-level APP_POINTSRULES_PAGEVIEW with a different value
     * in this same package, and outside this object an unqualified reference resolves to that one,
     * so qualify with TrackingPage to get this value.
     */
    const val APP_POINTSRULES_PAGEVIEW = "APP_PointsRules_PV"

    const val APP_ME_PAGEVIEW = "APP_Me_PV"

    const val APP_MYFAVORITE_PAGEVIEW = "APP_MyFavorite_PV"

    const val APP_MYFAVORITE_EVENTS_PAGEVIEW = "APP_Me_FavoriteEvents_PV"

    const val APP_MYFAVORITE_NEWS_PAGEVIEW = "APP_Me_FavoriteNews_PV"

    const val APP_MYFAVORITE_POSTS_PAGEVIEW = "APP_Me_FavoritePosts_PV"

    const val APP_POSTAMOMENT_PAGEVIEW = "APP_PostAMoment_PV"

    const val APP_MYLIKE_PAGEVIEW = "APP_MyLike_PV"

    const val APP_MYLIKE_POSTS_PAGEVIEW = "APP_Me_LikePosts_PV"

    const val APP_MYLIKE_NEWS_PAGEVIEW = "APP_Me_LikeNews_PV"

    const val APP_MYORDER_PAGEVIEW = "APP_MyOrder_PV"

    const val APP_MYPIN_PAGEVIEW = "APP_MyPIN_PV"

    const val APP_MYVEHICLE_PAGEVIEW = "APP_MyVehicle_PV"

    const val APP_MYACTIVITY_PAGEVIEW = "APP_MyActivity_PV"

    const val APP_MYMOMENT_PAGEVIEW = "APP_MyMoment_PV"

    const val APP_SKILLPOCKET_PAGEVIEW = "APP_SkillPocket_PV"

    const val APP_NOTIFICATIONS_PAGEVIEW = "APP_Notifications_PV"

    const val APP_SETTINGS_PAGEVIEW = "APP_Settings_PV"

    const val APP_VEHICLE_PAGEVIEW = "APP_Vehicle_PV"

    const val APP_MYPROFILE_PAGEVIEW = "APP_MyProfile_PV"

    /**
     * This value has a space between Modify and Nickname, as does the gender entry below, so any
     * consumer matching these names must keep the space.
     */
    const val APP_MODIFY_NICKNAME_PAGEVIEW = "APP_Modify Nickname_PV"

    const val APP_MODIFY_GENDER_PAGEVIEW = "APP_Modify Gender_PV"

    const val APP_MYPOINTS_PAGEVIEW = "APP_MyPoints_PV"

    const val APP_MYPOINTS_HISTORY_PAGEVIEW = "APP_MyPoints_History_PV"

    const val APP_ACSETTINGS_PAGEVIEW = "APP_ACSettings_PV"

    /**
     * app 座椅设置
     */
    const val APP_SEATSETTINGS_PAGEVIEW = "APP_SeatSettings_PV"

    /**
     * From here to the end every value begins with APP_Settings_.
     */
    const val APP_SETTINGS_PHONENUMBER_PAGEVIEW = "APP_Settings_PhoneNumber_PV"

    const val APP_SETTINGS_CHANGEPASSWORD_PAGEVIEW = "APP_Settings_ChangePassword_PV"

    const val APP_SETTINGS_PHONEVERIFICATION_PAGEVIEW = "APP_Settings_PhoneVerification_PV"

    const val APP_SETTINGS_EMAIL_PAGEVIEW = "APP_Settings_Email_PV"

    const val APP_SETTINGS_LOGOUTOFVEHICLE_PAGEVIEW = "APP_Settings_LogoutOfVehicle_PV"

    const val APP_SETTINGS_PERMISSIONS_PAGEVIEW = "APP_Settings_Permissions_PV"

    const val APP_SETTINGS_NOTIFICATIONS_PAGEVIEW = "APP_Settings_Notifications_PV"

    const val APP_SETTINGS_LANGUAGE_PAGEVIEW = "APP_Settings_Language_PV"

    const val APP_SETTINGS_CACHE_PAGEVIEW = "APP_Settings_Cache_PV"

    const val APP_SETTINGS_ABOUT_PAGEVIEW = "APP_Settings_About_PV"

    const val APP_SETTINGS_CHANGEPIN_PAGEVIEW = "APP_Settings_ChangePIN_PV"

    const val APP_SETTINGS_ACCOUNTCANCELLATION_PAGEVIEW = "APP_Settings_AccountCancellation_PV"

    const val APP_SETTINGS_BINDACCOUNT_PAGEVIEW = "APP_Settings_BindAccount_PV"

    const val APP_SETTINGS_3RDPARTYACCOUNT_PAGEVIEW = "APP_Settings_3rdPartyAccount_PV"
}
