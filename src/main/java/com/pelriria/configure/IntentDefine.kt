/*
 * Holds the string keys that both the writer and the reader of a passed value must agree on. A key
 * only matches if both sides use the same string, so changing a value here breaks any reader still
 * expecting the old one. Several values differ from their constant names or repeat another
 * constant's value, and it is the value, not the name, that gets matched.
 */
package com.pelriria.configure

object IntentDefine {
    /**
     * 公共参数key
     */
    const val KEY_NEED_CLEAR_CACHE = "NEED_CLEAR_CACHE"

    /**
     * 车机类型
     */
    const val KEY_VE_TELEMATICS_TYPE = "VE_TELEMATICS_TYPE"

    /**
     * 需要地图定位
     */
    const val KEY_NEED_LOCATION_PERMISSION = "NEED_LOCATION_PERMISSION"

    /**
     * 是否开启分享和关闭分享
     */
    const val KEY_VE_SHARE_STATUS = "VE_SHARE_SUATUS"

    /**
     * vin车架
     */
    const val KEY_VEHICLE_CAR_VIN = "VE_CAR_VIN"

    /**
     * 车牌号
     */
    const val KEY_VE_LICENSE_PLATE = "VE_LICENSE_PLATE"

    /**
     * 车机地图 - 电子围栏搜索 - 搜索参数
     */
    const val KEY_VE_EFENCE_INFO = "VE_EFENCE_INFO"

    /**
     * 车机地图 - 电子围栏搜索 - 返回数据
     */
    const val KEY_VE_EFENCE_ADDRESS = "VE_EFENCE_ADDRESS"

    /**
     * 车机：商家部分的 ad_space 字段，
     * 和接下来 跳转到通用h5时的 需要显示的标题
     */
    const val KEY_AC_SCORE = "AC_SCORE"

    /**
     * 车机：播报设置入口
     */
    const val KEY_AC_IS_BLOCKED = "AC_IS_BLOCKED"

    /**
     * 车机：清理APP缓存的类别
     */
    const val KEY_AC_CLEAR_DATA_TYPE = "AC_CLEAR_DATA_TYPE"

    /**
     * 车机：常规保养 传入车的信息
     */
    const val KEY_VE_CAR_INFO = "VE_CAR_INFO"

    /**
     * 车机：日历类型
     */
    const val CAL_TYPE = "CAL_TYPE"

    /**
     * 车机：支付完成的跳转页
     */
    const val KEY_COM_TITLE = "COM_TITLE"
    /**
     * From here to KEY_ROAD_BOOK_ID the value is the constant name with KEY_ dropped, the pattern
     * most keys in this object follow.
     */
    const val KEY_COM_WEB_TITLE_BG_RES = "COM_WEB_TITLE_BG_RES"
    const val KEY_WEB_TOOLBAR_STATUS = "WEB_TOOLBAR_STATUS"
    const val KEY_ROAD_BOOK_ID = "ROAD_BOOK_ID"

    /**
     * 车机：支付完成的跳转页
     */
    const val KEY_COM_URL = "COM_URL"

    /**
     * 车机：web加载url右侧文本，一般为分享动作
     */
    const val KEY_WEB_RIGHT_TEXT = "COM_RIGHT_TEXT"

    /**
     * 车机：第三方分享平台的自定义标题，分享出去的标题就是这个
     */
    const val KEY_SHARE_TITLE = "KEY_SHARE_TITLE"


    /**
     * 车机：协议名称
     */
    const val KEY_PROTOCOL_TYPE = "PROTOCOL_TYPE"


    /**
     * 车机：携带的参数
     */
    const val SHARE_ENABLE = "SHARE_ENABLE"


    /**
     * 车机：携带的参数
     */
    const val MY_HEAD = "MY_HEAD"
    /**
     * Pairs with MY_HEAD; like it, the value equals the constant name exactly.
     */
    const val MY_NICKNAME = "MY_NICKNAME"

    //车型选择
    const val KEY_VE_CAR_MODEL = "VE_CAR_MODEL"  //车型

    const val KEY_VE_BELONG_PLATFORM = "VE_BELONG_PLATFORM"  //是否属于新能源车型

    //引擎编号
    const val KEY_VE_ENGINE_NO = "KEY_VE_ENGINE_NO"


    //默认选中车型的ID
    const val KEY_VE_DEFAULT_VEHICLE_ID = "KEY_VE_DEFAULT_VEHICLE_ID"

    //预约列表
    const val KEY_MAINTAIN_RECORD = "record"

    /**
     * 车机：搜索条件
     */
    const val KEY_RE_SEARCH_TYPE = "RE_SEARCH_TYPE"
    /**
     * Lower-case value unlike its neighbour KEY_RE_SEARCH_TYPE, so readers must go through this
     * constant rather than a guessed string.
     */
    const val KEY_SEARCH_HOME_OR_COMMUNITY = "search_type"


    /**
     * 车机：问题商家拨打电话
     */
    const val KEY_VE_PHONE = "VE_PHONE"


    /**
     * 车机：问题商家 扫环信
     */
    const val KEY_RE_MESSAGE_TYPE = "RE_MESSAGE_TYPE"

    /**
     * Value is the name minus KEY_, like KEY_RE_MESSAGE_TYPE above.
     */
    const val KEY_RE_VIOLATION_INFO = "RE_VIOLATION_INFO"

    /**
     * 车机：上传修车厂的vin
     */
    const val KEY_VE_SHOOT_VIN_PATH = "VE_SHOOT_VIN_PATH"

    /**
     * The next key's value extends this one, but the two are distinct strings, so both can sit in
     * one bundle.
     */
    const val KEY_RE_MAINTAIN_PROJECT_LIST = "RE_MAINTAIN_PROJECT_LIST"

    const val KEY_RE_MAINTAIN_PROJECT_SELECT_POSITION = "RE_MAINTAIN_PROJECT_SELECT_POSITION"

    /**
     * Value does not follow the name-minus-KEY_ pattern; match on this constant, never on a string
     * built from its name.
     */
    const val KEY_VE_MAP_SEARCH_TYPE = "KVE_MAP_SEARCH_TYPE"

    //kye_VE_MAP_SEARCH_KEY Value
    const val KEY_VE_MAP_SEARCH_KEY = "_VE_MAP_SEARCH_KEY"


    /**
     * Unlike the neighbouring map keys, this value has no leading underscore.
     */
    const val KEY_VE_MAP_TIPS = "VE_MAP_TIPS"


    //kye_VE_MAP_Location Value
    const val KEY_VE_MAP_LATLNG = "VE_MAP_LATLNG"

    //kye_VE_MAP_POI
    const val KEY_VE_MAP_POI = "VE_MAP_POI"


    //kye_VE_MAP_CAT_location
    const val KEY_VE_MAP_CAT_LOCATION = "VE_MAP_CAT_LOCATION"

    //kye_VE_码
    const val KEY_VE_MAP_SEARCH_CODE = "_VE_MAP_SEARCH_CODE"

    //车机：健康问卷诊断结果
    const val Diagnosis_Result = "Diagnosis_Result"

    //车机：驾驶档案删除按钮展示
    const val DELETE_TIE = "DELETE_TIE"

    /**
     * Value is the name minus KEY_, in the same upper-case style as the keys above.
     */
    const val KEY_VE_VRC_TYPE = "VE_VRC_TYPE"

    /**
     * The value equals the constant name.
     */
    const val ACTIVITY_TYPE = "ACTIVITY_TYPE"

    /**
     * Report keys switch to lower-case snake_case values, a different style from the upper-case
     * keys above.
     */
    const val KEY_REPORT_ID = "report_id"
    const val KEY_REPORT_TYPE = "report_type"

    /**
     * Four separate country and region keys, each read on its own.
     */
    const val KEY_COUNTRY_NAME = "country_name"
    const val KEY_COUNTRY_CODE = "country_code"
    const val KEY_REGION_CODE = "region_code"
    const val KEY_IS_SHOW_AREA_CODE = "is_show_area_code"


    //分享页面
    // 帖子是否关注
    const val KEY_FANS_TYPE = "fans_type"

    // 帖子ID
    const val KEY_POST_ID = "id"

    // 帖子 type 1帖子 2大V  3车友圈
    const val KEY_POST_TYPE = "post_type"

    // 帖子链接
    const val KEY_POST_URL = "post_url"

    // 帖子是否主页推荐
    const val KEY_POST_HOME = "post_home"

    // 帖子是否精华
    const val KEY_POST_ESSENCE = "post_essence"

    // 帖子是否热榜
    const val KEY_POST_FOUR = "post_four"

    // 帖子是否置顶
    const val KEY_POST_COMM = "post_comm"

    // 帖子是否车友圈
    const val KEY_POST_CARE = "post_care"


    // 帖子是否车友圈 上升
    const val KEY_POST_SORT = "post_sort"

    //线路是否隐藏
    const val KEY_LINE_IS_HIDE = "KEY_X_IS_HIDE"

    //选中主题集合
    const val KEY_CM_TOPICS = "cm_topics"

    //车机：车控 远程控制 进入的页面
    const val KEY_VE_REMOTE_SHOW = "VE_REMOTE_SHOW"

    //车机允许状态
    const val KEY_VE_SHARE_INFO = "VE_SHARE_INFO"


    //车机 一键章节 判断页面首次进来的状态
    const val KEY_BEAN_ID = "bean_id"


    //车机 - 新定位点传值
    const val KEY_LOCATION_LAT = "location_lat"
    /**
     * Latitude, longitude, province, city name and city code travel as five separate keys.
     */
    const val KEY_LOCATION_LON = "location_lon"
    const val KEY_LOCATION_PROVINCE = "province"
    const val KEY_LOCATION_CITY = "city_name"
    const val KEY_LOCATION_CODE = "city_code"

    //车机 - 新帖子搜索条件
    const val KEY_TOPIC_ID = "topic_id"

    // AR导航跳转参数
    const val KEY_APPLY_ID = "apply_id"

    /**
     * The value is the name minus KEY_, in lower case.
     */
    const val KEY_BOARD_ID = "board_id"

    /**
     * Lower-case value in the same style as KEY_BOARD_ID.
     */
    const val KEY_SCAN_RESULT = "scan_result"

    /**
     * Same value "id" as KEY_POST_ID, so putting both into one bundle keeps only the value written
     * last.
     */
    const val KEY_ACTION_ID = "id"
    const val KEY_ACTION_TITLE = "action_title"
    const val KEY_ACTION_IMAGE = "action_Image"
    const val KEY_ACTION_CONTENT = "action_content"
    const val KEY_ACTION_APPLY = "action_apply"

    //vin码
    const val KEY_VIN = "vin"

    //车控三个引擎
    const val KEY_ENGINE_MODE = "engine_mode"
    /**
     * The value keeps an RE_ prefix that the constant name drops.
     */
    const val KEY_SPECIAL_ID = "RE_SPECIAL_ID"
}
