/*
 * Returns fixed build settings as constants: debug mode and logging off, package name, version
 * name and code, build type, a Bugly ID string and the host URL.
 */
package com.pelriria.server.other;

/**
 * desc   : app配置类
 */
@SuppressWarnings("ConstantConditions")
public final class AppConfig {

    /**
     * 是否为 Debug 模式
     */
    public static boolean isDebug() {
        // This is hard-coded to false, so any behaviour that depends on it is off whatever the
        // actual build is.
        return false;
    }

    /**
     * 获取应用包名
     */
    public static String getPackageName() {
        return "com.pelriria.server";
    }

    /**
     * 获取应用版本名
     */
    public static String getVersionName() {
        return "1.0.6";
    }

    /**
     * 获取应用版本号
     */
    public static int getVersionCode() {
        return 8;
    }

    /**
     * 获取应用的构建类型
     */
    public static String getBuildType() {
        return "release";
    }

    /**
     * Bugly 的 ID
     */
    public static String getBuglyId() {
        return "\u8bf7\u81ea\u884c\u66ff\u6362 Bugly \u4e0a\u9762\u7684 AppID";
    }

    public static String getHostUrl() {
        return  "https://www.baidu.com/";
    }


    /**
     * 日志开关
     */
    public static boolean isLogEnable() {
        // Logging stays off because this always returns false.
        return false;
    }

}
