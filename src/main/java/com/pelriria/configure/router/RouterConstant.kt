/*
 * Gathers routing path strings, one argument key and a few integer flags into a single Kotlin
 * object as compile-time constants. Because they are const val, the compiler copies each value
 * into the code that reads it, so a changed value only takes effect in callers that are
 * recompiled, and the constants can be used as annotation arguments. A path's first segment names
 * its group, and several *_PREFIX constants hold just that segment, for example ACCOUNT_PREFIX
 * "/account" for LOGIN_ACTIVITY "/account/login". No constant here is built from another, so
 * renaming a group means editing each path in it by hand.
 */
package com.pelriria.configure.router

/**
 *跳转路径
 */
object RouterConstant {
    /************************************* Base 前缀 *******************************************/
    const val BASE_PREFIX ="/base"

    //登录或者non-complete is need guide activity
    const val GUIDE_ACTIVITY = "/guide/activity"

    //splash ADFragment
    const val SPLASH_AD ="/splash/ad"

    //扫描页
    const val SCAN_ACTIVITY = "/base/scan/activity"
    //扫码登录引擎
    const val SCAN_LOGIN_ENGINE_ACTIVITY = "/base/scan/login/engine"

    //WebView 页面
    const val WEBVIEW_FRAGMENT = "/webview/fragment"
    /**
     * Its first segment is "app_webview", not "webview", so despite the shared name this path is
     * in a different group from WEBVIEW_FRAGMENT, WEBVIEW_BASE and WEBVIEW_RU; a
     * startsWith("/webview") test is false for this value.
     */
    const val WEBVIEW = "/app_webview/main"
    /**
     * Two segments under "/webview"; compared with WEBVIEW it differs both in the first segment
     * and in ending with "base" rather than "main".
     */
    const val WEBVIEW_BASE = "/webview/base"
    /**
     * Three segments: the "/webview/main" stem, which no constant here holds by itself, followed
     * by the segment "ru". WEBVIEW is "/app_webview/main", so the two do not share that stem.
     */
    const val WEBVIEW_RU = "/webview/main/ru"

    /************************************* Common 前缀 *******************************************/
    //车服务
    const val CAR_SERVER ="/car/server"
    //CarServerListFragment
    const val CAR_SERVER_LIST ="/car/server/list"
    //其他门店
    const val OTHER_SHOP ="/car/server/other/shop"

    //服务引擎模块前缀
    const val SERVICE_ENGINE ="/service_engine"

    //服务引擎引导页
    const val SERVICE_ENGINE_GUIDE_FRAGMENT ="/service_engine/guide"

    //服务引擎工作页
    const val SERVICE_ENGINE_WORK_FRAGMENT ="/service_engine/work"

    //日常服务
    const val DAILY_SERVICE_FRAGMENT ="/service_engine/daily_service"

    //周期服务
    const val CYCLE_SERVICE_FRAGMENT ="/service_engine/cycle_service"

    //工单
    const val WORK_FRAGMENT ="/home/home_work"

    //临时业务
    const val TEMPORARY_BUSINESS_FRAGMENT ="/service_engine/temporary_business"

    //任务工单提交页面
    const val SERVICE_ENGINE_TASK_COMMIT_ACTIVITY ="/service_engine/task_commit"

    //对比照片上传
    const val SERVICE_ENGINE_COMPARISON_PHOTO_ACTIVITY ="/service_engine/comparison_photo"

    //中途离场
    const val MIDWAY_SIGN_OUT_ACTIVITY ="/service_engine/midway_sign_out"
    //新版中途离场
    const val NEW_MIDWAY_SIGN_OUT_ACTIVITY ="/service_engine/midway_new_sign_out"
    //新版离场单明细界面
    const val NEW_SING_OUT_PARTICULARS ="/service_engine/midway_new_sing_out_particulars"

    //临时业务
    const val TEMPORARY_BUSINESS_ACTIVITY ="/service_engine/temporary_business_activity"

    //离场统计
    const val SIGN_OUT_STATISTIC_ACTIVITY ="/service_engine/sign_out_statistic"

    //开发中测试界面
    const val TEST_ACTIVITY ="/service_engine/test_page"

    //服务推荐
    const val SERVICE_SERVICE ="/recommand/service"
    //汽车推荐
    const val SERVICE_CARS = "/recommand/cars"
    //驾驶相关
    const val SERVICE_DRIVE = "/recommand/drive"
    //活动
    const val SERVICE_ACTIVITY = "/recommand/activity"
    //维保服务
    const val SERVICE_MAINTAIN = "/recommand/maintain"
    //商城
    const val SERVICE_MALL ="/recommand/mall"
    //配件搜索
    const val SERVICE_ACCESSORIES_SEARCH ="/recommand/accessoriesSearch"
    //更多
    const val SERVICE_MORE ="/recommand/more_service"
    //更换
    const val SERVICE_CHANGE ="/recommand/change"
    //汽车电商
    const val SERVICE_CAR_COMMODITY ="/recommand/carCommodity"
    //找好店
    const val SERVICE_FIND_SHOP ="/recommand/findGoodShop"
    //车辆小票
    const val SERVICE_CAR_RECEIPT ="/recommand/carReceipt"
    //仪表盘
    const val SERVICE_DASHBOARD ="/recommand/dashboard"
    //品牌服务
    const val SERVICE_HAVAL ="/recommand/haval"
    //二手车
    const val SERVICE_SECOND_HANDCAR ="/recommand/secondHandCar"
    //智能手册
    const val SERVICE_SMART_MANUAL ="/recommand/smartManual"

    //游戏页
    const val SERVICE_GAME ="/recommand/game"

    //服务推荐--车险
    const val SERVICE_INSURE = "/account/insure"
    //续保
    const val SERVICE_RENEW = "/recommand/renew"

    //邀请好友
    const val SERVICE_INVITE = "/recommand/invite"

    //客服
    const val SERVICE_CUSTOMER_SERVICE = "/recommand/customerService"

    //领券中心
    const val SERVICE_DISCOUNT = "/account/discount"

    /**
     * Sits under the coupon comment block, but its text extends MY_ACCOUNT's "/account/my" stem
     * with "/coupon/center", four segments in all, whereas SERVICE_DISCOUNT just above has only
     * two.
     */
    const val COUPON_CENTER = "/account/my/coupon/center"

    //我的优惠券
    const val MY_DISCOUNT_ACTIVITY = "/account/my/discount"
    /**
     * Equals MY_DISCOUNT_ACTIVITY with "/fragment" appended, so the two paths differ only by that
     * last segment; editing one literal without the other breaks that one-segment relation.
     */
    const val MY_DISCOUNT_FRAGMENT ="/account/my/discount/fragment"

    //虚拟奖品
    const val GET_VIRTUALPRIZE_ACTIVITY ="/account/prize/virtual/get"
    //有收货地址奖品
    const val PRIZE_HAS_ADDRESS_ACTIVITY ="/account/prize/address/has"
    //无收货地址奖品
    const val PRIZE_HAS_NO_ADDRESS_ACTIVITY ="/account/prize/address/hasno"
    //我的奖品
    const val MY_PRIZE_ACTIVITY ="/account/my/prize"
    /**
     * Same activity-plus-"/fragment" pattern as MY_DISCOUNT_FRAGMENT: MY_PRIZE_ACTIVITY
     * "/account/my/prize" becomes "/account/my/prize/fragment".
     */
    const val MY_PRIZE_FRAGMENT ="/account/my/prize/fragment"
    /*********************************** recommendfragment *******************/
    //推荐模块前缀
    const val RECOMMEND_PREFIX ="/recommand"

    //车型品牌选择
    const val RECOMMEND_SELECT_CAR_TYPE ="/recommand/recommend/select_car_type"

    //官方列表
    const val RECOMMEND_OFFICIAL_LIST ="/recommand/recommend/official_list"

    //选择服务
    const val RECOMMEND_SELECT_SERVICE ="/recommand/recommend/select_service"
    //服务网点选择
    const val RECOMMEND_SELECT_SERVICE_SHOP ="/recommand/recommend/select_service_shop"
    //商城经销商选择
    const val RECOMMEND_MALL_DEALER ="/recommand/recommend/select_mall_dealer"

    //经销商
    const val RECOMMEND_FRAGMENT_DEALER ="/recommand/fragment/dealer"

    //经销商地图
    const val RECOMMEND_FRAGMENT_DEALER_MAP ="/recommand/fragment/dealerMap"

    //停车详情
    const val PARK_DETAIL ="/car/server/park/detail"

    //所有4S店详情
    const val RECOMMEND_ALL_CAR_SHOP_DETAILS = "/recommand/recommend/allcarshopdetails"
    //所有4S店在售车型fragment
    const val RECOMMEND_ALL_CAR_SHOP_ON_SALE_CAR_TYPE_FRAGMENT = "/recommand/recommend/allcarshoponsalecartypefrag"
    //所有4S店在售车型list
    const val RECOMMEND_ALL_CAR_SHOP_ON_SALE_CAR_TYPE_ACTIVITY = "/recommand/recommend/allcarshoponsalecartype"

    //停车支付成功
    const val PARK_PAY_SUCCESS ="/car/server/park/pay/success"
    //停车等待支付
    const val PARK_WAIT_PAY ="/car/server/park/wait/pay"
    //WEB支付
    const val PAY_WEB ="/car/server/pay/web"
    //删除心愿活动
    const val WISH_ACTIVE_DEL ="/car/server/wish/active/del"
    //商店
    const val SHOP_FRAGMENT ="/home/home_shop"
    //学习
    const val LEARN_FRAGMENT ="/home/learn"

    //消费记录
    const val RECOMMEND_CONSUMPTION_RECORD ="/recommand/recommend/consumption_record"

    //消费记录的fragment
    const val RECOMMEND_CONSUMPTION_FRAGEMENT ="/recommand/recommend/consumption/fragment"

    //消费列表
    const val RECOMMEND_CONSUMPTION_LIST ="/recommand/recommend/consumption_list"

    //维保项目详情
    const val RECOMMEND_MAINTAIN_PROJECT ="/recommand/recommend/maintainProject"

    //路书主界面
    const val RECOMMEND_ROAD_BOOK_ACTIVITY ="/recommand/recommend/roadBook"

    //违章查询
    const val RECOMMEND_TRAFFIC_QUERY ="/recommand/recommend/trafficQuery"

    //车辆违章
    const val RECOMMEND_VIOLATION_DETAIL ="/recommand/recommend/violationDetail"

    //平台推荐的活动
    const val RECOMMEND_HOME_ACTIVITY_FRAGMENT ="/recommand/home/activity"

    //平台推荐的活动列表
    const val RECOMMEND_HOME_ACTIVITY_LIST ="/recommand/home/activity/activityList"

    //平台推荐的信息
    const val RECOMMEND_HOME_INFORMATION_FRAGMENT ="/recommand/home/information"

    //平台推荐的动态
    const val RECOMMEND_HOME_MOMENT_FRAGMENT ="/recommand/home/moment"

    //平台推荐的推荐
    const val RECOMMEND_HOME_RECOMMEND_FRAGMENT ="/recommand/home/recommend"

    //平台推荐的热门
    const val RECOMMEND_HOME_POPULAR_FRAGMENT ="/recommand/home/popular"

    //平台推荐的最新
    const val RECOMMEND_HOME_RECENT_FRAGMENT ="/recommand/home/recent"

    //平台推荐的正在进行
    const val RECOMMEND_HOME_NOW_FRAGMENT ="/recommand/home/now"

    //平台推荐的图片浏览
    const val RECOMMEND_HOME_NOW_TANK_PIC_ACTIVITY = "/recommand/home/tankImagePreview"

    //平台推荐的发现
    const val RECOMMEND_HOME_DISCOVER_FRAGMENT ="/recommand/home/discover"

    //平台推荐的话题的热门
    const val RECOMMEND_TOPIC_HOT_FRAGMENT =  "/recommand/home/topic/hot"

    //平台推荐的话题的最新
    const val RECOMMEND_TOPIC_NOW_FRAGMENT =  "/recommand/home/topic/new"

    //平台推荐的话题的入口
    const val RECOMMEND_TOPIC_RECOMMEND_FRAGMENT = "/recommand/topic/hotAndNew"

    //话题详情
    const val RECOMMEND_TOPIC_DETAIL_ACTIVITY = "/recommand/topic/detail"

    //PDF阅读
    const val RECOMMEND_PDF_ACTIVITY = "/recommand/pdfRead"

    //服务常见问题
    const val RECOMMEND_SERVICE_FAQ_ACTIVITY = "/recommand/service/faq"

    //路书详情
    const val RECOMMEND_ROAD_BOOK_DETAIL ="/recommand/recommend/RoadBookDetail"

    //路书评论
    const val RECOMMEND_ROAD_BOOK_COMMENT ="/recommand/recommend/RoadBookCommit"

    //预约试驾
    const val RECOMMEND_CAR_RESERVATION_ACTIVITY  = "/recommand/recommend/carreservationdrive"

    //选择城市
    const val RECOMMEND_CITY_PICKER  = "/recommand/recommend/getCity"

    //违章缴费
    const val RECOMMEND_VIOLATION_PAY ="/recommand/recommend/violationPay"
    //推荐首页
    const val HOME_RECOMMEND_FRAGMENT ="/recommand/home"

    //待接单
    const val ORDER_RECEIVING_FRAGMENT ="/home/order_receiving"

    // 更多服务
    const val HOME_MORE_SERVICE = "/recommand/moreService"

    //路书创建
    const val RECOMMEND_CREATE_ROAD_BOOK_ACTIVITY = "/recommand/recommend/createRoadBook"

    //扫码登录
    const val SCAN_LOGIN_CODE_ACTIVITY = "/recommand/scan/login/code"

    //扫码登录PC
    const val SCAN_LOGIN_PC_ACTIVITY = "/recommand/scan/login/pc"

    //音乐搜索
    const val BOOKSHELF_MUSIC_SEARCH = "/brand/bookshelf/music/search"

    //专辑详情
    const val BOOKSHELF_ALBUM_DETAIL = "/brand/bookshelf/album/dtl"

    //每日收听
    const val BOOKSHELF_DAILY_LISTEN = "/brand/bookshelf/daily/listen"

    //订单详情
    const val BOOKSHELF_ORDER_DTL = "/brand/bookshelf/order/dtl"

    //支付成功
    const val BOOKSHELF_PAY_SUCCESS = "/brand/bookshelf/pay/success"

    //播放详情
    const val BOOKSHELF_PLAYER_DTL = "/brand/bookshelf/palyer/dtl"

    //根据类型展示常用的音频列表
    const val BOOKSHELF_COMMON_LIST = "/brand/bookshelf/common/list"

    //账号绑定
    const val BOOKSHELF_ACCOUNT_FRAGMENT = "/brand/bookshelf/account/bind"

    //音频主页
    const val BOOKSHELF_HOME_FRAGMENT = "/brand/bookshelf/home"

    //绑定中间页面
    const val BOOKSHELF_ACTIVITY = "/brand/bookshelf/activity"

    //自己的音频中心
    const val BOOKSHELF_MINE_BOOKSHELF_FRAGMENT = "/brand/bookshelf/my/bookshelf"

    // 我的收藏
    const val BOOKSHELF_MINE_COLLECTION = "/brand/bookshelf/mine/collection"

    // 最近播放
    const val BOOKSHELF_RECENTLY_PLAYED = "/brand/bookshelf/recently/played"

    //绑定中间页面
    const val BOOKSHELF_BIND_ZH = "/brand/bookshelf/bind/zh"

    //品牌模块前缀
    const val BRAND_BOOKSHELF = "/brand"


    /*
     * 社区页面--推荐
     */

    //发布动态
    const val COMMUNITY_DYNAMIC_PUBLISH = "/community/dynamic/publish"

    //话题搜索
    const val COMMUNITY_TOPIC_SEARCH = "/community/topic/search"

    //全部板块
    const val COMMUNITY_ALL_PLATE_ACTIVITY = "/community/plates"

    //话题详情 Activity
    const val COMMUNITY_TOPIC_DETAIL = "/community/topic/detail"

    //板块详情界面
    const val COMMUNITY_BOARD_DETAIL = "/community/board/detail"

    //评论详情
    const val RECOMMEND_COMMENT_DETAIL_ACTIVITY =   "/recommand/comment/detail"

    /*
   * 帖子详情Activity
   */
    const val COMMUNITY_TIE_DETAIL =   "/community/tieDetail"

    /*
     * 评论详情Activity
     */
    const val COMMUNITY_COMMENT_DETAIL_ACTIVITY =   "/community/comment/detail"

    /*
    * 互动历史Fragment
    */
    const val COMMUNITY_INTERACTION_HISTORY_FRAGMENT =   "/community/interactionHistory/fragment"

    /*
       * 互动历史-评论
       */
    const val COMMUNITY_INTERACTION_HISTORY_FRAGMENT_COMMENT =   "/community/interactionHistory/fragment/comment"

    /*
       * 互动历史-浏览
       */
    const val COMMUNITY_INTERACTION_HISTORY_FRAGMENT_BROWSING =   "/community/interactionHistory/fragment/browsing"

    /*
       * 互动历史-点赞
       */
    const val COMMUNITY_INTERACTION_HISTORY_FRAGMENT_LIKE =   "/community/interactionHistory/fragment/like"

    /*
     * 已发布帖子列表
     */
    const val COMMUNITY_TIE_LIST_RELEASED  =   "/community/tieList/Released"

    /*
  * 已存储帖子列表
  */
    const val COMMUNITY_TIE_LIST_STORED  =   "/community/tieList/Stored"

    /*
* 收藏帖子列表
*/
    const val COMMUNITY_TIE_LIST_FAVORITE  =   "/community/tieList/Favorite"

    /*
* 帖子列表Fragment
*/
    const val COMMUNITY_TIE_LIST_FRAGMENT  =   "/community/tieList/Fragment"

    /*
  * 聊天举报界面
  */
    const val COMMUNITY_CHAT_REPORT  =   "/community/chat/report"

    /*
 * 举报成功界面
 */
    const val COMMUNITY_REPORT_OK  =   "/community/chat/report/ok"

    /*
    * 举报界面
    */
    const val COMMUNITY_REPORT  =   "/community/report"

    /*
  * 举报原因界面
  */
    const val COMMUNITY_REPORT_REASON  =   "/community/report/reason"

    /*
    * 举报详情界面
    */
    const val COMMUNITY_REPORT_DETAIL  =   "/community/report/detail"

    /*
* 发布积分
*/
    const val COMMUNITY_PUBLISH_POINT  =   "/community/action/publish}/point"

    /*
 * 推荐的关注内容
 */
    const val COMMUNITY_FAVORITE_RECOMMEND  =   "/community/favorite/recommend"

    /*
     * 关注的最新内容
     */
    const val COMMUNITY_FAVORITE_NEWS  =   "/community/favorite/news"

    /*
    * 喜欢的活动
    */
    const val COMMUNITY_LIKE_ACTIVITY  =   "/community/like/activity"

    /*
   * 回忆点赞
   */
    const val COMMUNITY_MEMORY_PRAISED = "/community/memory/praised"

    /*
   * 回忆推荐
   */
    const val COMMUNITY_MEMORY_RECOMMEND = "/community/memory/recommend"

    /*
    * 互动历史
    */
    const val COMMUNITY_INTERACTION_HISTORY  =   "/community/interactionHistory"

    /*
   * 喜欢的推荐
   */
    const val COMMUNITY_LIKE_RECOMMEND  =   "/community/like/recommend"

    /*
* 喜欢的最新
*/
    const val COMMUNITY_LIKE_NEWS  =   "/community/like/news"

    /*
     * 社区帖子的fragment
     */
    const val COMMUNITY_POST_FRAGMENT  = "/community/post/fragment"

    /*
     * 关注小组的fragment
     */
    const val COMMUNITY_FRIEND_FRAGMENT  = "/community/friend/fragment"

    /*
    * 个人主页的小组入口
    */
    const val MY_DISCUSS_CLUB_LIST  = "/community/my/discussclub/list"

    /*
    * 热门话题
    */
    const val COMMUNITY_FRIEND_HOT_TOPIC  = "/community/friend/hot/topic"
    /*
  * 热门活动
  */
    const val COMMUNITY_FRIEND_HOT_ACTION  = "/community/friend/hot/action"

    /*
  * 车辆Fragment
  */
    const val COMMUNITY_VEHICLE_FRAGMENT  = "/community/vehicle/fragment"

    /*
   * 热门讨论
   */
    const val COMMUNITY_HOT_FRAGMENT  = "/community/hot/fragment"

    /*
* 俱乐部界面
*/
    const val COMMUNITY_FRIEND_CLUB  = "/community/friend/club"

    /*
* 俱乐部详情界面
*/
    const val COMMUNITY_FRIEND_CLUB_DETAIL  = "/community/friend/club/detail"

    /*
* 俱乐部成员界面
*/
    const val COMMUNITY_FRIEND_CLUB_MEMBER  = "/community/friend/club/member"

    /*
* 创建俱乐部
*/
    const val COMMUNITY_FRIEND_CLUB_CREATE  = "/community/friend/club/create"

    /*
* 俱乐部申请界面
*/
    const val COMMUNITY_FRIEND_CLUB_APPLY  = "/community/friend/club/apply"

    /*
* 发布圈子文章的界面
*/
    const val COMMUNITY_POST_PUBLISH  = "/community/post/publish"

    /*
    * //活动界面
    */
    const val COMMUNITY_ACTION_FRAGMENT = "/community/action/fragment"

    /*
    * //发布活动界面的fragment
    */
    const val COMMUNITY_ACTION_PUBLISH_F = "/community/action/publish/fragment"
    /*
     * //帖子列表的fragment
     */
    const val COMMUNITY_POST_LIST_F = "/community/post/list/fragment"

    /*
  * //发布活动
  */
    const val COMMUNITY_ACTION_PUBLISH = "/community/action/publish"

    /*
    * //活动列表的fragment
    */
    const val COMMUNITY_AActionDetailActivityCTION_LIST_F = "/community/action/list/fragment"


    /*
  * 首页模块前缀
  */
    const val HOME_PREFIX = "/home"

    /*
     * 工单模块前缀
     */
    const val ORDER_PREFIX = "/order"

    /*
     * 立即出发界面
     */
    const val IMMEDIATELY_START_OFF_ACTIVITY  = "/order/immediately_start_off"



    /*
    * 技能优势界面
    */
    const val SKILL_ADVANTAGE_ACTIVITY  = "/order/skill_advantage"

    /*
    * 完善个人信息
    */
    const val PERFECT_PERSONAL_INFO_ACTIVITY  = "/order/perfect_personal_info"

    /*
    * 实名认证
    */
    const val REAL_NAME_AUTHENTICATION_ACTIVITY  = "/order/real_name_authentication"

    /*
    * 搜索地址
    */
    const val TENCENT_SEARCH_ADDRESS_ACTIVITY  = "/order/TENCENT_SEARCH_ADDRESS_ACTIVITY"

    /*
   * 我的个人资料
   */
    const val EDIT_PERSONAL_DATA_ACTIVITY  = "/order/edit_personal_data"

    /*
   * 我的银行卡
   */
    const val EDIT_BANK_CARD_INFO_ACTIVITY  = "/order/edit_bank_card_info"

    /*
   * 工单列表Fragment
   */
    const val SERVICE_WORK_ORDER_LIST_FRAGMENT  = "/order/work_order_list"

    /*
   * 工单详情界面
   */
    const val WORK_ORDER_DETAIL_ACTIVITY  = "/order/work_order_detail"

    /*
 * 添加服务地址
 */
    const val ADD_SERVICE_ADDRESS_ACTIVITY  = "/order/add_service_address"

    /*
     * 居住地址
     */
    const val LIVE_ADDRESS_ACTIVITY  = "/order/live_address"

    /*
    * 选择服务地址
    */
    const val SELECT_SERVICE_ADDRESS_ACTIVITY  = "/order/select_service_address"

    /*
   * 我的介绍信息
   */
    const val MY_INTRODUCTION_ACTIVITY  = "/order/my_introduction_info"

    /*
   * 日程计划
   */
    const val MY_SCHEDULE_PLAN_ACTIVITY  = "/order/schedule_plan"

    /*
  * 服务工单列表
  */
    const val SERVICE_WORK_ORDER_LIST_ACTIVITY = "/order/service_work_order_list"

    /*
  * 抢单记录
  */
    const val GRAB_ORDER_RECORD_ACTIVITY = "/order/grab_order_record"

    /*
    * 申请工具
    */
    const val APPLY_TOOLS_ACTIVITY = "/order/apply_tools"

    /*
   * 社区首页
   */
    const val COMMUNITY_HOME = "/community/home"

    /*
   * 隐私协议
   */
    const val PRIVACY_AGREEMENT_ACTIVITY = "/home/privacy_agreement"

    /*
    * 认证引导界面
    */
    const val AUTHENTICATION_GUIDE_ACTIVITY = "/home/authentication_guide"

    /*
    * 认证的界面
    *
    */
    const val AUTHENTICATION_ACITIVITY = "/authentication/activity"

    /*
  * 帖子详情
  */
    const val COMMUNITY_POST_DETAIL = "/community/postDetail"

    /*
  * 活动详情
  */
    const val COMMUNITY_ACTION_DETAIL = "/community/activity"

    /*
  * 我的回忆列表
  */
    const val COMMUNITY_MY_MEMORY_LIST = "/community/action/myMemory"

    /*
 * 我的活动列表
 */
    const val COMMUNITY_MY_ACTIVITY_LIST = "/community/action/myActivity"

    /*
     * 申请人列表
     */
    const val COMMUNITY_APPLICANT_LIST = "/community/applicant/list"

    /*
     * 申请人详情
     */
    const val COMMUNITY_APPLICANT_DETAILS = "/community/applicant/details"

    /*
  * 点击回忆单个回忆的详情界面
  */
    const val COMMUNITY_MEMORY_DETAIL = "/community/action/memoryDetail"

    /*
  * 用户主页
  */
    const val COMMUNITY_USER_HOME = "/community/user/home"

    /*
  * 分享注册二维码
  */
    const val COMMUNITY_REGISTER_CODE_ACTIVITY = "/community/userShareRegisterQRCode"

    /*
  * 消息列表
  */
    const val RECOMMEND_MESSAGE_LIST_ACTIVITY = "/recommand/message/list"

    /*
     * 社区消息Fragment
     */
    const val RECOMMED_MESSAGE_COMMUNITY_FRAGMENT = "/recommand/message/community/fragment"

    /*
      * 社区消息
      */
    const val RECOMMED_MESSAGE_COMMUNITY_ACTIVITY = "/recommand/message/community/activity"

    /*
      * 签到消息
      */
    const val RECOMMED_SIGNIN = "/recommand/message/signin"
    /*
     * 公告消息
     */
    const val RECOMMED_MESSAGE_ANNOUNCEMENT = "/recommand/message/announcement"

    /*
    * 参加的活动
    */
    const val COMMUNITY_JOINED_EVENT = "/community/personalSpace/events"

    /*
       * 获得赞和收藏
       */
    const val COMMUNITY_LIKE_OR_FAVORITE = "/community/personalSpace/likeOrFavorite"


    /*
      * 赞和收藏子页面
      */
    const val COMMUNITY_LIKE_OR_FAVORITE_CHILD = "/community/personalSpace/likeOrFavorite/child"

    /*
      * 赞了我
      */
    const val COMMUNITY_LIKE_RECEIVED = "/community/personalSpace/likesReceived"

    /*
    * 专题列表
    */
    const val RECOMMEND_SPECIAL_LIST_ACTIVITY = "/recommand/special/list"

    /*
    * 热门话题
    */
    const val RECOMMEND_HOT_TOPIC_ACTIVITY = "/recommand/hotTopic"

    /*
 * 搜索活动Activity
 */
    const val RECOMMEND_SEARCH_ACTION_ACTIVITY = "/recommand/search/action"

    /*
   * 搜索综合
   */
    const val RECOMMEND_SEARCH_RESULT_FRAGMENT = "/recommand/search/result"

    /*
      * 搜索全部俱乐部
      */
    const val RECOMMEND_SEARCH_ALL_CLUB = "/recommand/search/allClub"

    /*
       * 社区模块前缀
    */
    const val COMMUNITY_PREFIX = "/community"

    /*
       * 个人手机号验证码认证
       */
    const val PHONE_VERIFY = "/account/verify/code/hine_phone"

    /*
     * 个人邮箱验证码认证
     */
    const val EMAIL_VERIFY = "/account/verify/code/email"

    /***
     * 我的粉丝Fragment
     */
    const val MY_FANS_FRAGMENT = "/account/fans/fragment"

    /***
     * 我的粉丝
     */
    const val My_ACCOUNT_MYFANS = "/account/tieList/MyFans"

    /*******************************************************
     * account 跳转路径
     ******************************************/
    //我的
    const val MY_ACCOUNT = "/account/my"
    //设置
    const val MY_SETTING = "/account/my/setting"

    //清除数据
    const val SETTING_CLEAR_DATA = "/account/setting/clear"

    //注销账号-提示
    const val DELETE_ACCOUNT_HINT = "/account/setting/deleteAccount/hint"
    //注销账号-原因
    const val DELETE_ACCOUNT_REASON = "/account/setting/deleteAccount/reason"
    //注销账号-审核失败
    const val DELETE_ACCOUNT_AUDIT_FAILURE = "/account/setting/deleteAccount/auditFailure"

    //第三方账号
    const val THIRD_ACCOUNT = "/account/my/third/account"

    //客服
    const val CUSTOMER_SERVICE = "/account/customer"
    //帮助与反馈
    const val FEED_BACK = "/account/feedback"
    //重置密码界面
    const val PQSSWORD_SETTING_ACTIVITY = "/account/password/reset"
    //修改密码界面
    const val MODIFY_PASSWORD_ACTIVITY = "/account/password/modify"

    // 服务会员
    const val MEMBER_CENTER = "/account/member"

    //我的粉丝
    const val MY_FANS_ACTIVITY = "/account/fans"
    //粉丝类型参数
    const val MY_FANS_TYPE = "fansType"

    //关于页面
    const val ABOUT_HAVAL = "/account/haval/about"
    //修改姓名
    const val MODIFY_NAME = "/account/modify/nickName"
    //修改性别
    const val MODIFY_GENDER = "/account/modify/gender"
    //修改紧急联系人
    const val MODIFY_EMERGENCY = "/account/modify/emergency"
    //修改生日
    const val MODIFY_BIRTHDAY = "/account/modify/birthday"

    //职业与爱好
    const val OCCUPATION_AND_HOBBIES = "/account/occupationAndHobbies"

    //账户模块前缀
    const val ACCOUNT_PREFIX = "/account"
    //登录
    const val LOGIN_ACTIVITY = "/account/login"
    //输入密码登录
    const val LOGIN_PWD_ACTIVITY_1 = "/account/login/pwd/1"
    /**
     * Differs from LOGIN_PWD_ACTIVITY_1 only in the last segment, "2" instead of "1"; the strings
     * are one character apart, so swapping the two constants at a call site still compiles and
     * simply yields the other path.
     */
    const val LOGIN_PWD_ACTIVITY_2 = "/account/login/pwd/2"
    //设置新密码
    const val LOGIN_RESET_PASSWORD_ACTIVITY = "/account/login/resetPassword"
    //绑定手机号
    const val LOGIN_BIND_PHONE = "/account/login/bindPhone"

    //区号选择
    const val LOGIN_AREA_CODE = "/account/login/areaCode"

    //邮箱验证码登录校验
    const val LOGIN_EMAIL_VERIFY_ACTIVITY = "/account/login/emailVerify"
    //手机找回密码
    const val LOGIN_PHONE_RETRIEVE_ACTIVITY = "/account/login/phoneRetrieve"
    //邮箱找回密码
    const val LOGIN_EMAIL_RETRIEVE_ACTIVITY = "/account/login/emailRetrieve"
    //验证邮箱界面
    const val LOGIN_BIND_EMAIL_ACTIVITY = "/account/login/bindEmail"
    //绑定邮箱修改
    const val LOGIN_BIND_EMAIL_MODIFY_ACTIVITY = "/account/login/bindModifyEmail"

    //非首台设备登录
    const val LOGIN_NEW_DEVICE_ACTIVITY = "/account/login/newDevice"
    /**
     * Unlike the LOGIN_PWD pair, the digit here is glued to the segment: "newDevice2" is one
     * segment, not "newDevice" followed by "/2", so this value has four segments just like
     * LOGIN_NEW_DEVICE_ACTIVITY.
     */
    const val LOGIN_NEW_DEVICE_ACTIVITY2 = "/account/login/newDevice2"

    //注册成功
    const val LOGIN_REGISTRATION_SUCCESS_ACTIVITY = "/account/login/registrationSuccess"


    //切换语言
    const val CHANGE_LANGUAGE ="/account/changeLanguage"

    //个人空间
    const val ACCOUNT_PERSONAL_SPACE ="/account/personalSpace"

    //个人空间设置
    const val ACCOUNT_SPACE_SETTING ="/account/spaceSetting"

    //我的直播回放
    const val LIVE_MY_PLAYBACK ="/live/myPlayBack"

    //我的直播
    const val LIVE_MY_LIVE_STREAM ="/live/myStream"

    //联系我们页面
    const val CONTACT_US ="/account/contactUs"

    //直播设置页面
    const val LIVE_SETTING ="/live/setting"

    //我的积分
    const val INTEGRAL_CENTER ="/account/integral"

    //积分流水
    const val INTEGRAL_LIST ="/account/integral/list"

    //关注者
    const val ACCOUNT_FOLLOWERS ="/account/followers"

    //收到的赞
    const val ACCOUNT_LIKE_RECEIVED ="/account/likesReceived"

    //紧急联系人
    const val EMERGENCY_MANAGER ="/account/emergencyManager"

    //积分记录
    const val POINT_RECORD ="/point/history"

    //积分任务
    const val POINT_TASK ="/point/task"

    //积分商城
    const val MALL_INTEGRAL_ACTIVITY ="/mall/integral/activity"

    //积分商城列表
    const val MALL_INTEGRAL_GOODS_LIST ="/mall/integral/goods/list"

    //更换手机号
    const val CHANGE_PHONE ="/account/modify/changePhone"

    //账户服务
    const val MY_ACCOUNT_SERVISE ="/account/account/service"

    //直播服务
    const val LIVE_SERVISE ="/live/live/service"

    //车辆服务
    const val VEHICLE_SERVISE ="/vehicle/service"

    //Autoai 服务
    const val AUTOAI_SERVICE ="/autoai/service"

    //统计分析服务
    const val ANALYSIS_SERVICE ="/home/analysis/service"

    //我的
    const val MINE_FRAGMENT ="/home/mine"

    //我的资料
    const val MINE_DATA ="/account/mine/data"

    //演示页面
    const val DEMO_ACTIVITY ="/home/demo"

    //首页
    const val MAIN_ACTIVITY ="/home/main"

    //状态组件
    const val STATUS_COMPONENT ="/home/status"

    //测试组件
    const val TEST_COMPONENT ="/home/test1"

    //选择行政区域
    const val CHOOSE_REGION ="/home/region"

    //T服务
    const val VEHICLE_CAR_T_SERVICE_ACTIVITY ="/vehicle/car/tService"

    //商城模块前缀
    const val MALL_PREFIX ="/mall"

    /**
     * Its first segment matches MALL_PREFIX "/mall"; the last segment "te" is kept exactly as
     * written, and anything comparing paths sees that text, not the constant's name.
     */
    const val MALL_TEST ="/mall/te"

    /**
     * Equals MALL_ORDER_ACTIVITY plus "/fragment" and keeps its plural "orders" segment, so
     * "/mall/order/fragment" would not be equal to this value.
     */
    const val MALL_ORDER_FRAGMENT ="/mall/orders/fragment"

    /**
     * Two segments, "mall" then "orders"; MALL_ORDER_FRAGMENT repeats this exact text as its stem.
     */
    const val MALL_ORDER_ACTIVITY ="/mall/orders"

    /**
     * Shares the "/mall" group with its neighbours; the last segment "activity" is plain text, so
     * it can sit beside other paths ending in "/activity", such as BOOKSHELF_ACTIVITY, because
     * their first segments differ.
     */
    const val MALL_ACTIVITY ="/mall/activity"

    /**
     * The value ends in "complex" rather than the word in the constant's name, so anyone building
     * or comparing this path by hand must use "/mall/complex".
     */
    const val MALL_COMPONENT ="/mall/complex"

    /**
     * Placed among the mall constants, yet its first segment is "account", so by text it belongs
     * to ACCOUNT_PREFIX's group; where a constant sits inside the object has no effect on its
     * value.
     */
    const val MY_BLACK ="/account/my/black"

    //路由测试
    const val ROUTER_TEST ="/account/router/test"

    //添加地址
    const val ADD_ADDRESS_ACTIVITY ="/account/my/address/add"

    /**
     * Mirrors ADD_ADDRESS_ACTIVITY, differing only in the last segment, "edit" versus "add", under
     * the shared "/account/my/address" stem.
     */
    const val EDIT_ADDRESS_ACTIVITY ="/account/my/address/edit"

    //推送管理
    const val PUSH_MANAGER= "/account/push/manager"
    //意见反馈车型选择
    const val FEED_BACK_CAR_TYPE_DIALOG_FRAGMENT = "/account/feedback/cartype/dialog"

    //试驾预约列表
    const val TEST_DRIVE_BOOK_LIST = "/account/drive/test/list"

    //维保
    const val MAINTAIN_LIST = "/account/maintain/list"
    /**
     * Maintenance paths share the "/account/maintain" stem; this one adds "detail", parallel to
     * MAINTAIN_LIST's "list".
     */
    const val MAINTAIN_DETAIL = "/account/maintain/detail"
    /**
     * Same stem ending in "comment"; MAINTAIN_ORDER_COMMENT below is a different path because it
     * puts the "order" segment before "comment".
     */
    const val MAINTAIN_COMMENT = "/account/maintain/comment"
    /**
     * Same "/account/maintain" stem ending in "record", three segments in all.
     */
    const val MAINTAIN_RECORD = "/account/maintain/record"
    /**
     * The text "recomand" is the last segment here, so this path stays in the "/account" group and
     * shares nothing with the "/recommand" group's first segment despite the similar spelling.
     */
    const val MAINTAIN_RECOMAND_FROM_DETAIL = "/account/maintain/recomand"
    //维保预约
    const val MAINTAIN_ORDER = "/account/maintain/order"
    /**
     * Maintenance-order paths extend MAINTAIN_ORDER "/account/maintain/order" by one segment; here
     * "add", giving four segments.
     */
    const val MAINTAIN_ORDER_ADD = "/account/maintain/order/add"
    /**
     * Four segments ending in "comment"; compare MAINTAIN_COMMENT "/account/maintain/comment",
     * which lacks the "order" segment.
     */
    const val MAINTAIN_ORDER_COMMENT = "/account/maintain/order/comment"
    /**
     * Four segments ending in "date" under the MAINTAIN_ORDER stem.
     */
    const val MAINTAIN_ORDER_DATE = "/account/maintain/order/date"
    /**
     * Ends in "detail"; MAINTAIN_ORDER_DETAIL_UNFINISHED below repeats this exact text as its
     * stem.
     */
    const val MAINTAIN_ORDER_DETAIL = "/account/maintain/order/detail"
    /**
     * The only five-segment maintenance path: MAINTAIN_ORDER_DETAIL
     * "/account/maintain/order/detail" plus "/unfinished". It is a separate literal, so editing
     * the detail path leaves this one unchanged.
     */
    const val MAINTAIN_ORDER_DETAIL_UNFINISHED = "/account/maintain/order/detail/unfinished"
    /**
     * Ends in "modify" under the MAINTAIN_ORDER stem.
     */
    const val MAINTAIN_ORDER_MODIFY = "/account/maintain/order/modify"
    /**
     * Ends in "routine" under the MAINTAIN_ORDER stem.
     */
    const val MAINTAIN_ORDER_ROUTINE = "/account/maintain/order/routine"
    /**
     * Ends in "success"; BOOKSHELF_PAY_SUCCESS and PARK_PAY_SUCCESS share the word but sit in the
     * "/brand" and "/car" groups, so none of the three values are equal.
     */
    const val MAINTAIN_ORDER_SUCCESS = "/account/maintain/order/success"

    //T服务协议
    const val VEHICLE_T_SERVICE_AGREEMENT = "/vehicle/t/serviceAgreement"
    //记录网页
    const val RECORD_WEB_ACTIVITY = "/account/record/web"

    // 车况总览
    const val VEHICLE_CONTROL_TOTAL = "/vehicle/controlTotal"

    // 安全指纹
    const val VEHICLE_SECURITY_FINGER = "/vehicle/security_finger"

    // 车控设置
    const val VEHICLE_CONTROL_SETTING = "/vehicle/controlTotal/ok"

    //远程展示
    const val VEHICLE_REMOTE_SHOW =  "/vehicle/vrc/remoteShow"

    //远程展示详情
    const val VEHICLE_REMOTE_SHOW_DETAILS =  "/vehicle/vrc/remoteShowDetails"

    //指令记录列表
    const val VEHICLE_VRC_RECORD_FRAGMENT =  "/vehicle/vrc/recore/list"

    //指令记录
    const val VEHICLE_VRC_RECORD_ACTIVITY =  "/vehicle/vrc/recore"

    //指令记录
    const val VEHICLE_VRC_RECORD_ACTIVITY2 =  "/his1/activity"

    //设备蓝牙交互界面
    const val VEHICLE_BLUETOOTH_INTERACTION =  "/vehicle/vrc/bluetoothInteraction"
    // 车辆信息
    const val VEHICLE_CAR_INFO_ACTIVITY = "/vehicle/car/info"

    // 车辆登录界面
    const val VEHICLE_LOGIN_ACTIVITY = "/vehicle/car/login"

    // 合作车转授权Activity
    const val VEHICLE_SSO_CAR_INFO_ACTIVITY = "/vehicle/car/info_sso"

    // 车辆引导Activity
    const val VEHICLE_GUIDE_ACTIVITY = "/vehicle/car/guide"

    // 设置车辆昵称Activity
    const val VEHICLE_SET_NICK_ACTIVITY = "/vehicle/setnick"

    // 车辆模块前缀
    const val VEHICLE_PREFIX = "/vehicle"
    /**
     * Lives under "/vehicle/car", unlike VEHICLE_STATUS_IN and VEHICLE_STATUS_OUTSIDE, which use
     * "/vehicle/status" as their stem; the shared word "status" does not make these paths related
     * by text.
     */
    const val VEHICLE_STATUS_ACTIVITY = "/vehicle/car/status"
    /**
     * Two segments; compare VEHICLE_MY_CAR_FRAGMENT "/vehicle/my_vehicle" and
     * VEHICLE_NO_CAR_FRAGMENT "/vehicle/vehicle_no_car", which use the same underscore style at
     * the same depth.
     */
    const val VEHICLE_MAIN_FRAGMENT = "/vehicle/vehicle_main"
    // 车辆网页Fragment
    const val VEHICLE_WEB_FRAGMENT = "/vehicle/vehicle/web/fragment"
    // 实名认证
    const val VEHICLE_REAL_NAME_VERIFICATION ="/vehicle/real_name/verification"
    // 修改提醒
    const val VEHICLE_CAR_CALENDAR_MODIFY ="/vehicle/use/car/calendar/modify"

    /**
     * Sits under "/vehicle/login", a different stem from VEHICLE_LOGIN_ACTIVITY's
     * "/vehicle/car/login"; the segment "ssoAccount" is kept as written.
     */
    const val VEHICLE_LOGIN_SSO_ACCOUNT = "/vehicle/login/ssoAccount"

    // 重复设置
    const val VEHICLE_CAR_CALENDAR_REPEAT ="/vehicle/use/car/calendar/repeat"

    // 新增提醒
    const val VEHICLE_CAR_CALENDAR_ADD ="/vehicle/use/car/calendar/add"

    // 我的提醒
    const val VEHICLE_CAR_CALENDAR_MY ="/vehicle/use/car/calendar/my"

    // 用车无忧
    const val VEHICLE_USE_CAR_WORRY_FREE ="/vehicle/use/car/worry-free"

    // 无忧
    const val VEHICLE_off_CAR_WORRY_FREE ="/vehicle/off/car/worry-free"

    // 充电桩扫码
    const val VEHICLE_CHARGE_STATION_SCAN ="/vehicle/station/chargingStationScan"

    // 车辆主界面
    const val VEHICLE_MY_CAR_FRAGMENT = "/vehicle/my_vehicle"
    // 车辆主界面 - 无车界面
    const val VEHICLE_NO_CAR_FRAGMENT = "/vehicle/vehicle_no_car"
    // 车辆主界面 - 车辆列表
    const val VEHICLE_CAR_LIST_ACTIVITY = "/vehicle/car/list"
    /**
     * The last segment "plate_no" lives under "/vehicle/car"; VEHICLE_SET_PLANENO is a separate
     * path in the "/autoai" group, so the two values never compare equal.
     */
    const val VEHICLE_CAR_PLATE_ACTIVITY = "/vehicle/car/plate_no"
    // 车辆切换
    const val VEHICLE_CAR_LIST_SWITCH = "/vehicle/vehicle_car_switch"

    //绑定提醒
    const val VEHICLE_REMINDER_BINDING_ACTIVITY = "/vehicle/car/reminderBinding"
    //车辆绑定验证
    const val VEHICLE_CAR_BIND_BEAN_VERIFY_ACTIVITY = "/vehicle/car/bind/bean_verify"
    //车辆绑定车机验证
    const val VEHICLE_CAR_BIND_NAV_VERIFY_ACTIVITY = "/vehicle/car/bind/nav_verify"
    //车辆绑定资料界面
    const val VEHICLE_MATERIALS_VERIFY_ACTIVITY = "/vehicle/car/bind/materials_verify"
    //车辆分享说明界面
    const val VEHICLE_VEHICLE_SHARING_INSTRUCTION_ACTIVITY = "/vehicle/car/vehicle_sharing_instruction"
    // 车辆绑定
    const val VEHICLE_CAR_BIND_ACTIVITY ="/vehicle/car/bind"
    //车辆未显示
    const val VEHICLE_CAR_IS_NOT_DISPLAYED_ACTIVITY = "/vehicle/car/car_is_not_displayed"
    //车辆引擎预启动
    const val VEHICLE_ENGINE_PRE_START = "/vehicle/car/enginePreStart"
    // 安全密码管理
    const val VEHICLE_SEC_PWD_MANAGER = "/vehicle/secpwd/manager"
    // 设置密码登录验证界面
    const val VEHICLE_SEC_PWD_LOGIN_VERIFY = "/vehicle/secpwd/verify"
    // 车况细节
    const val VEHICLE_CAR_CONDITION_DETAIL_VERIFY = "/vehicle/ve_car/condition"
    // 车辆更多-地图
    const val VEHICLE_MAP_ACTIVITY ="/vehicle/map"
    // 车内状态
    const val VEHICLE_STATUS_IN = "/vehicle/status/in"
    // 车外状态
    const val VEHICLE_STATUS_OUTSIDE = "/vehicle/status/outside"
    // 地图收藏
    const val VEHICLE_MAP_FAVORITE_ACTIVITY ="/vehicle/map/favorite"
    // 地图详情
    const val VEHICLE_MAP_DETAIL_ACTIVITY ="/vehicle/map/detail"
    // 地图搜索
    const val VEHICLE_MAP_SEARCH_ACTIVITY ="/vehicle/map/search"
    //电子围栏
    const val VEHICLE_EFENCE_ACTIVITY = "/vehicle/efence"
    //电子围栏操作
    const val VEHICLE_EFENCE_ACTION_ACTIVITY = "/vehicle/efence/action"
    // 消息列表
    const val MESSAGE_MESSAGE_PUSH_LIST = "/message/message/push/list"
    // 消息首页
    const val MESSAGE_MESSAGE_CENTER_ACTIVITY = "/message/message/center"
    /**
     * Holds just the group segment; the message paths repeat the word, so
     * MESSAGE_MESSAGE_CENTER_ACTIVITY "/message/message/center" is this prefix followed by
     * "/message/center".
     */
    const val MESSAGE_PREFIX = "/message"

    /**
     * Five segments: "/message/message" and then "error/notice/details"; it ends in the plural
     * "details", unlike MAINTAIN_ORDER_DETAIL's "detail".
     */
    const val MESSAGE_MESSAGE_ERROR_NOTICE_DETAILS = "/message/message/error/notice/details"

    //车辆分享
    const val VEHICLE_SHARE_LIST_ACTIVITY  ="/vehicle/share/list"
    // 分享详情
    const val VEHICLE_SHARE_DETAIL_ACTIVITY ="/vehicle/share/detail"
    //分享操作
    const val VEHICLE_SHARE_ACTION_ACTIVITY  ="/vehicle/share/action"
    //分享类型选择
    const val VEHICLE_SHARE_TYPE_FRAGMENT  ="/vehicle/share/type"
    //拍摄
    const val VEHICLE_SHOOT_ACTION_ACTIVITY  ="/vehicle/shoot/action"
    //车辆管理
    const val VEHICLE_MANAGE_ACTIVITY ="/vehicle/manage"
    //通过绑定引擎登录
    const val VEHICLE_SET_ENGINE_LOGIN_ACTIVITY ="/vehicle/set_engine_login/activity"

    //健康报告界面
    const val UPLOAD_HEALTH_REPORT_ACTIVITY ="/order/upload_health_report"

    /**************************************************
     * 会员体系
     * */

    const val POINT_PREFIX = "/point"

    /**************************************************Live*****************************************************************/

    //视频直播
    const val LIVE_PREFIX = "/live"

    //直播聊天
    const val LIVE_CHAT = "/live/chat"

    //直播结束
    const val LIVE_FINISH = "/live/finish"


    //直播主播
    const val LIVE_BROADCASTER = "/live/broadcaster"

    //直播列表
    const val LIVE_ROOM_LIST = "/live/roomList"

    //直播列表
    const val LIVE_ROOM_LIST_FRAGMENT = "/live/roomList/fragment"

    /**
     * Equals LIVE_PLAYBACK with "/fragment" appended; both keep the capital B in "playBack", and
     * Kotlin string equality is case-sensitive, so "/live/playback/fragment" would not be equal.
     */
    const val LIVE_PLAY_BACK_FRAGMENT = "/live/playBack/fragment"

    /**
     * Two segments, "live" then "playBack"; LIVE_MY_PLAYBACK "/live/myPlayBack" is a separate
     * two-segment path, not a child of this one.
     */
    const val LIVE_PLAYBACK = "/live/playBack"

    //聊天对话框
    const val LIVE_CHAT_CONVERSATIOIN = "/live/chat/conversation"

    //分享列表
    const val LIVE_CHAT_SHARELIST = "/live/chat/sharelist"


    /**************************************************Autoai*****************************************************************/

    //Autoai 前缀
    const val AUTOAI_PREFIX = "/autoai"

    //车辆故障界面
    const val VEHICLE_DIAGNOSEHISTORY_ACTIVITY = "/autoai/vehicle/diagnosehistory"

    //车辆故障详情界面
    const val VEHICLE_DIAGNOSEDETAIL_ACTIVITY = "/autoai/vehicle/diagnosedetail"

    //车辆管理
    const val VEHICLE_MANAGE = "/autoai/vehicle_manage"

    //服务套餐
    const val VEHICLE_SERVICE_COMBO = "/autoai/vehicle_manage/service_combo"
    // 分享界面
    const val VEHICLE_SHARE_LIST = "/autoai/vehicle_manage/share_list_home"
    // 分享界面所有类型数据Fragment加载
   const val VEHICLE_SHARE_LIST_TYPE_FRAGMENT = "/autoai/vehicle_manage/share_list/fragment_by_type"
    // 分享编辑
    const val VEHICLE_SHARE_EDIT = "/autoai/vehicle_manage/share_edit"
    // 车主信息
    const val VEHICLE_SHARE_OWNER_INFO = "/autoai/vehicle_manage/share_owner_info"

    //车辆软件升级
    const val VEHICLE_MANAGER_FOTA = "/autoai/vehicle_manage/fota"
    //车辆软件升级WLAN教程
    const val VEHICLE_MANAGER_FOTA_WLAN_COURSE = "/autoai/vehicle_manage/fota/wlancourse"
    //车辆软件升级
    const val VEHICLE_MANAGER_FOTA_UPDATE = "/autoai/vehicle_manage/fota/update"


    //远程清除  远程离线
    const val VEHICLE_REMOTE_CLEAR = "/autoai/vehicle_manage/remote_clear"
    /**
     * Sibling of VEHICLE_REMOTE_CLEAR under "/autoai/vehicle_manage"; the comment above that
     * constant covers both, and the two values differ only after "remote_".
     */
    const val VEHICLE_REMOTE_OFFLINE = "/autoai/vehicle_manage/remote_offline"


    //车辆管理首页
    const val VEHICLE_MANAGE_HOME = "/autoai/vehicle_manage/home"

  //车辆服务
   const val VEHICLE_AUTOAI = "/autoai/vehicle"

    //车控功能说明
    const val VEHICLE_CONTROL_EXPLAIN_ACTIVITY = "/autoai/vehicle/controlexplain"

    //车控记录
    const val VEHICLE_CONTROL_RECORD_ACTIVITY = "/autoai/vehicle/controlrecord"

    //车控说明列表
    const val VEHICLE_CONTROL_EXPLAIN_LIST_ACTIVITY = "/autoai/vehicle/controlexplainlist"

    //设置车牌号
    const val VEHICLE_SET_PLANENO = "/autoai/vehicle_manage/set_number"

    /**************************************************Set_Vehicle*****************************************************************/

    //测试页面
    const val VEHICLE_TEST_ACTIVITY = "/set_vehicle/dbtest1"

    /*******************************************EXPERIENCE ***********************************************************************/
    const val  EXPERIENCE_ACTIVITY ="/recommand/experience/activity"


    /*******************************************diagnosis ***********************************************************************/
    const val  VEHICLE_Diagnosis_Records ="/vehicle/diagnosis/records"

    /**
     * Pairs with VEHICLE_Diagnosis_Records under "/vehicle/diagnosis"; the value is all lower
     * case, ending in the segment "des" as written.
     */
    const val  VEHICLE_Diagnosis_Des ="/vehicle/diagnosis/des"

    /**
     * The charge constants below spread over four stems: "/vehicle/more" for this and
     * VEHICLE_CHARGE_SETTING, then "/vehicle/charging", "/vehicle/map" and "/vehicle/station"; any
     * code grouping them by text must check all four.
     */
    const val VEHICLE_CHARGE_MANAGER ="/vehicle/more/chargeManager"

    /**
     * Second path under "/vehicle/more"; no other constant here uses that stem.
     */
    const val VEHICLE_CHARGE_SETTING ="/vehicle/more/chargeSetting"

    /**
     * Starts the "/vehicle/charging" stem, shared with VEHICLE_CHARGE_PLAN and
     * VEHICLE_IDLE_CHARGING; the last segments on this stem are camel case.
     */
    const val VEHICLE_CHARGE_HISTORY ="/vehicle/charging/chargeHistory"

    /**
     * Under "/vehicle/charging" with the last segment "chargePlan".
     */
    const val VEHICLE_CHARGE_PLAN ="/vehicle/charging/chargePlan"

    /**
     * Third and last path on the "/vehicle/charging" stem.
     */
    const val VEHICLE_IDLE_CHARGING ="/vehicle/charging/idleCharging"

    /**
     * Joins the "/vehicle/map" stem, which VEHICLE_MAP_ACTIVITY holds as its whole value; this
     * value is that text plus "/chargingMap", so the two differ by one segment.
     */
    const val VEHICLE_CHARGE_MAP  ="/vehicle/map/chargingMap"

    /**
     * The last segment "chargingMapSearch" is one word; VEHICLE_MAP_SEARCH_ACTIVITY
     * "/vehicle/map/search" is a different, shorter segment on the same stem.
     */
    const val VEHICLE_CHARGE_MAP_SEARCH = "/vehicle/map/chargingMapSearch"

    /**
     * Same stem with the last segment "chargingMapDetail"; compare VEHICLE_MAP_DETAIL_ACTIVITY
     * "/vehicle/map/detail".
     */
    const val VEHICLE_CHARGE_MAP_DETAIL = "/vehicle/map/chargingMapDetail"

    /**
     * The segment "chargingMapSearchList" begins with VEHICLE_CHARGE_MAP_SEARCH's segment text,
     * but it is one whole segment, so this is a sibling path, not a child; a child would need a
     * slash.
     */
    const val VEHICLE_CHARGE_MAP_LIST_SEARCH = "/vehicle/map/chargingMapSearchList"

    /**
     * Last charging path on the "/vehicle/map" stem, ending in "chargingMapAddress".
     */
    const val VEHICLE_CHARGE_MAP_ADDRESS = "/vehicle/map/chargingMapAddress"


    /**
     * Station paths share "/vehicle/station" with VEHICLE_CHARGE_STATION_SCAN, and each last
     * segment starts with "chargingStation"; this one is "chargingStation" followed by
     * "ChargingDetail".
     */
    const val VEHICLE_CHARGE_STATION_CHARGING_DETAIL = "/vehicle/station/chargingStationChargingDetail"
    /**
     * Ends in the segment "chargingStationCharging2C2P", kept exactly as written, digits and
     * capitals included.
     */
    const val VEHICLE_CHARGE_STATION_CHARGING_2C2P = "/vehicle/station/chargingStationCharging2C2P"
    /**
     * Last segment "chargingStationLockControl" on the same "/vehicle/station" stem.
     */
    const val VEHICLE_CHARGE_STATION_lOCK_CONTROL = "/vehicle/station/chargingStationLockControl"

    /**
     * Last segment "chargingStationChargingPrepayment", which shares the "chargingStationCharging"
     * start with several neighbouring station paths.
     */
    const val VEHICLE_CHARGE_STATION_CHARGING_PREPAYMENT = "/vehicle/station/chargingStationChargingPrepayment"

    /**
     * Coupon detail; VEHICLE_CHARGE_STATION_CHARGING_COUPON_LIST differs from it only in the final
     * word of the segment.
     */
    const val VEHICLE_CHARGE_STATION_CHARGING_COUPON_DETAIL = "/vehicle/station/chargingStationChargingCouponDetail"

    /**
     * Ends in "chargingStationChargingInvoiceDetail" on the "/vehicle/station" stem.
     */
    const val VEHICLE_CHARGE_STATION_CHARGING_INVOICE_DETAIL = "/vehicle/station/chargingStationChargingInvoiceDetail"

    /**
     * Order list; VEHICLE_CHARGE_STATION_CHARGING_ORDER_DETAIL differs from it only in "List"
     * versus "Detail" at the end of the segment.
     */
    const val VEHICLE_CHARGE_STATION_CHARGING_ORDER_LIST = "/vehicle/station/chargingStationChargingOrderList"

    /**
     * Order detail; the same List/Detail ending swap turns it into the order list path above.
     */
    const val VEHICLE_CHARGE_STATION_CHARGING_ORDER_DETAIL = "/vehicle/station/chargingStationChargingOrderDetail"

    /**
     * Coupon list; pairs with the coupon detail path by the same List/Detail ending swap.
     */
    const val VEHICLE_CHARGE_STATION_CHARGING_COUPON_LIST = "/vehicle/station/chargingStationChargingCouponList"

    /**
     * The segment "chargingStationPile" has no "Charging" after the "chargingStation" start,
     * unlike the order and coupon paths.
     */
    const val VEHICLE_CHARGE_STATION_PILE = "/vehicle/station/chargingStationPile"

    /**
     * Extends VEHICLE_CHARGE_STATION_SCAN's segment "chargingStationScan" with "Result" inside the
     * same segment, so it is a sibling on "/vehicle/station", not a child.
     */
    const val VEHICLE_CHARGE_STATION_SCAN_RESULT = "/vehicle/station/chargingStationScanResult"

    /**
     * 用户是否登录
     */
    const val USER_IS_LOGIN = 1

    /**
     * An Int, not a path string; its value 10001 differs from NEED_LOGIN_FLAG's 10086, so an
     * equality check against one never matches the other.
     */
    const val NOT_NEED_LOGIN_FLAG = 10001

    /**
     * Int companion of NOT_NEED_LOGIN_FLAG; it is also distinct from USER_IS_LOGIN (1) and
     * USER_BIND_CAR (10), so the four integer constants hold four different values.
     */
    const val NEED_LOGIN_FLAG = 10086

    /**
     * Int constant 10; as a const val, like the other integer constants, it can serve as a when
     * branch value or an annotation argument.
     */
    const val USER_BIND_CAR = 10
}
