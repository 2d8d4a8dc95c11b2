/*
 * Holds the key names under which the app stores user and settings data, including account and
 * phone details, language, location, push token, device info, VE entries, protocol versions, the
 * avoid-close settings and the fingerprint flag. They are constant strings in a singleton. A read
 * must use the same key that wrote the entry, and renaming a value leaves data saved under the old
 * name unreachable.
 */
package com.pelriria.configure

object SPKEYDefine {
    //----------------用户信息存储---------------------------
    const val KEY_ACCOUNT_PHONE = "key_account_phone"
    const val KEY_SECURITY_PASSWORD = "key_security_password"
    const val KEY_LANGUAGE = "language_value"
    const val KEY_SP_AES_TAG = "sp_aes_tag"
    const val KEY_PHONE_NO = "phone_no"
    const val KEY_REGION_CODE = "region_code"
    const val KEY_SP_LONGITUDE = "longitude"
    const val KEY_SP_LATITUDE = "latitude"
    const val KEY_GWID_EMAIL = "gwid_or_email"
    const val KEY_PUSH_TOKEN = "pushToken"
    const val KEY_read_guide = "read_guide"
    const val KEY_DEVICE_INFO = "device_info"
    const val KEY_UPLOAD_DEVICE_INFO_TIME = "uploadDeviceInfoTime"
    const val KEY_COUNTRY_NAME = "country_name"
    const val KEY_ABBREVIATION = "abbreviation" //国家缩写

    //登录注册存储使用
    const val KEY_COMMON_AREA = "common_area"
    const val KEY_WHITE_BOX_KEY = "white_box_key"

    //VE
    const val KET_VE_RE_NOT_TIPS = "ket_ve_re_not_tips"
    const val KEY_COUNTRY_PHONE_NO = "key_country_phone_no"
    const val KEY_COMMON_COUNTRY_CODE = "common_country_code"
    const val KEY_VE_MAP_SEARCH_HIS = "ve_map_search_his"

    //表示安全密码是否存在
    const val SECURITY_PASSWORD_EXIST = "security_password_exist"

    const val USER_PROTOCOL_VERSION = "USER_PROTOCOL_VERSION" //用户协议版本存储
    const val PRIVACY_PROTOCOL_VERSION = "PRIVACY_PROTOCOL_VERSION" //隐私协议版本存储
    /**
     * The identifier drops VERSION while the value keeps it, so the stored entry is
     * PROTOCOL_USERDATA_VERSION.
     */
    const val PROTOCOL_USER_DATA= "PROTOCOL_USERDATA_VERSION" //个人信息协议版本存储


    /**
     * Per their notes, AVOID_CLOSE holds whether timeout closing is avoided, and AVOID_CLOSE_TIME
     * holds the chosen time.
     */
    const val AVOID_CLOSE = "avoid_close"// 是否规避超时关单
    const val AVOID_CLOSE_TIME = "avoid_close_time"//规避时间设定

    //指纹相关
    const val FINGER_FLAG = "finger_flag" // 判断6位密码和指纹共用的key
}
