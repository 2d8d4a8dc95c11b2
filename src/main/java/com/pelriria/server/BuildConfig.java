package com.pelriria.server;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.pelriria.server";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "shuZiProduct";
  public static final int VERSION_CODE = 8;
  public static final String VERSION_NAME = "1.0.6";
  public static final String BUGLY_ID = "请自行替换 Bugly 上面的 AppID";
  public static final String CommonUrl = "";
  public static final boolean LOG_ENABLE = false;
  public static final String HOST_URL = "https://www.baidu.com/";
  public static final String BaseUrl = "https://api.service.example/";
  public static final String BaseH5Url = "https://h5.service.example/se/";
  public static final String APPKEY = "";
  public static final String APPSEC = "";
  public static final String MINI_PROGRAM_ID = "YOUR_MINI_PROGRAM_ID";
  public static final String WX_APPID = "YOUR_WX_APPID";
}
