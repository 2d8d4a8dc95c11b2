/*
 * Chooses the gateway host from the mutable apiEnvironment. It builds service base URLs as host,
 * then a fixed API version path, then a service name. It also holds service, endpoint and H5 page
 * names as constants. commHeaderMap is built once, when the object is first initialised, by
 * reading values from APILibAPP. So APILibAPP.init must run before any non-const member here is
 * first touched. Const values are inlined at compile time and do not trigger that initialisation.
 */
package com.pelriria.configure

object APIDefine {

    const val APP_TYPE = "tsp_car_owner_app"
    /**
     * debug环境,内网
     */
    private const val HOST_NAME_DEBUG = "http://gateway-test.example/"

    /**
     * 外网,线上
     */
    private const val HOST_NAME_RELEASE = "https://gateway-dev.example/"

    /**
     * 测试环境
     */
    private const val HOST_NAME_UAT = "http://10.77.17.74:8081/"

    private const val HOST_ADDRESS_BD_SSO_APP_TEST = "http://sso-test.example/web/v1/"


    /**
     * 内网车网
     */
    private const val HOST_NAME_CAR = "http://172.18.8.28:8084/"

    private const val HOST_LOCALHOST = "http://gateway-dev.example/"


    private const val apiVersion = "app-api/api/v1.0/"

    /**
     * Environment codes matched by getHost.
     */
    const val API_PRE_RELEASE = -1//UAT
    const val API_DEBUG = 0     //内网地址
    const val API_RELEASE = 1   //外网线上
    const val API_CAR = 2       //内网车网

    const val API_LOCALHOST = 3 //本地配置地址



    const val rs = "2" //1=IOS,2=安卓

    @Deprecated("APILibAPP.getAppInfo().getAppConfig().appId")
    const val appid = "12345678"

    /**
     * getHost reads this on every call. Changing it redirects URLs built later, but not ones
     * already built.
     */
    @JvmField
    var apiEnvironment = API_DEBUG

    /**
     * 默认请求地址
     */
    @JvmStatic
    fun getHost() = when (apiEnvironment) {
        // Example: apiEnvironment = API_CAR (2) returns HOST_NAME_CAR. A value such as 7 matches
        // no branch and falls to HOST_NAME_DEBUG.
        API_RELEASE -> HOST_NAME_RELEASE
        API_PRE_RELEASE -> HOST_NAME_UAT
        API_CAR -> HOST_NAME_CAR
        API_LOCALHOST -> HOST_LOCALHOST
        else -> HOST_NAME_DEBUG
    }


    /**
     * Example: getBaseApiUrl(SERVICE_MESSAGE) gives the current host followed by
     * "app-api/api/v1.0/messageService/". Service names end in a slash, so an endpoint name such
     * as API_messageList can be appended directly.
     */
    @JvmStatic
    fun getBaseApiUrl(serviceName:String) =  getHost() + apiVersion + serviceName


    //公共请求头
    val commHeaderMap: HashMap<String, String> = HashMap<String, String>().apply {
        // These values are captured once, so later changes in APILibAPP are not reflected here. If
        // the bridge is not yet set, the resulting exception aborts the initialisation of this
        // object.
        put("rs", rs)
        put("appId", APILibAPP.getAppInfo().appConfig.appId)
        put("bt-auth-appkey", APILibAPP.getAppKey())
        put("brand", APILibAPP.getAppInfo().appConfig.brand)
        put("terminal", APILibAPP.getAppInfo().appConfig.terminal)
        put("enterpriseId", "CC01");//固定参数
        put("systemType", "1");
        put("channel", "APP");
    }

    //提供给h5短信加密key
    const val SMS_SING_KEY = "<SMS_SIGN_KEY>"


    //short link
    const val SERVICE_SCAN = "frontService/"

    //User Core Data 微服务的服务名称
    const val SERVICE_USER_CORE = "user-core-data-service/"
    //用户鉴权微服务的服务名称
    const val SERVICE_USER_AUTH = "userAuthService/"
    //消息微服务
    const val SERVICE_MESSAGE = "messageService/"
    //车辆信息微服务
    const val SERVICE_VEHICLE = "vehicleService/"

    const val SERVICE_VEHICLE_DIAGNOSE = "vehicle-diagnose-service/"
    //天气接口
    const val SERVICE_WEATHER = "weatherService/"
    //投诉相关微服务
    const val SERVICE_COMMENTS = "complaintsComments/"

    //协议： 用户协议
    const val WEB_USER_AGREEMENT = "bt-user-agreement"
    //活动车聚规则协议
    const val WEB_CAR_CLUP = "activity/car-club-terms?from=singlemessage&isappinstalled=0"
    //隐私条款
    const val WEB_PRIVACY_TERMES = "activity/privacy-terms"

    //登陆接口  买车手机验证码
    const val API_getSMSCode = "getSMSCode"
    //登陆接口  登陆
    const val API_loginAccount = "loginAccount"
    //登陆接口  买车手机号 是否登陆
    const val API_checkAccount = "checkAccount"
    //登陆接口  手机号和验证码登录
    const val API_loginWithSMS = "loginWithSMS"
    //登陆接口  通过unionId登录(小程序、联运)
    const val API_loginWithUnionId = "loginWithUnionId"
    //登陆接口  通过ta二维码登录
    const val API_loginWithHUQrcode = "loginWithHUQrcode"

    //登陆接口  车辆列表
    const val API_acquireVehicles = "acquireVehicles"
    //登陆接口  默认车辆配置
    const val API_configDefaultVehicle = "configDefaultVehicle"

    //首页
    //收藏列表
    const val API_queryFavorites = "queryFavorites"
    //增加收藏
    const val API_addFavorites = "addFavorites"
    //取消收藏
    const val API_deleteByFavorites = "deleteByFavorites"
    //重复收藏
    const val API_repeatedCollection = "repeatedCollection"

    //获取最后一次远程操控状态
    const val API_getLastStatusByStatusId = "getLastStatusByStatusId"
    //查询空调设定温度
    const val API_queryAirConditionerTime = "queryAirConditionerTime"
    //获取项目下发远程等事项配置项
    const val API_findVehicleRemoteItemAll = "findVehicleRemoteItemAll"
    //共享车-用户信息列表接口
    const val API_acquireSharingInfo = "acquireSharingInfo"

    //共享车-生成车身码接口
    const val API_shareVehicleWithCode = "shareVehicleWithCode"

    //消息列表
    const val API_messageList = "messageList"
    //消息轮询查询状态
    const val API_userMessage = "userMessage"
    //消息进入详情页
    const val API_readMessage = "readMessage"
    //删除消息
    const val API_deleteMessage = "deleteMessage"

    //查询最新app版本号
    const val API_findLastVersion = "findLastVersion"

    const val PAGE_SIZE = 20

}
