/*
 * Shared app-wide constants: integer codes for verification and sign-in flows, string keys for
 * flags and passed values, and default sizes for circular progress and wave drawings. Most fields
 * are public and not final, so any code can reassign them at runtime.
 */
package com.pelriria.base.utils;

public class Contant {


    /**
     * Several codes share a number, so a receiver cannot tell them apart by value alone:
     * BIND_PHONE and NEW_DEVICE are both 6, and DELETE_ACCOUNT and RESET_PHONE_PASSWORD are both
     * 9.
     */
    public static int ADD_EMERGENCY_CONTACT = 10;
    public static int BIND_EMAIL = 7;
    public static int BIND_PHONE = 6;
    public static int CHANGE_PASSWORD = 4;
    public static int CHANGE_PHONE = 2;
    public static int DELETE_ACCOUNT = 9;
    public static int NEW_DEVICE = 6;
    public static int RESET_EMAIL_PASSWORD = 8;
    public static int RESET_PHONE_PASSWORD = 9;
    public static int UNBIND_EMAIL = 8;
    public static String phone = "Phone";
    public static String unionId = "unionId";
    /**
     * This second set of codes overlaps the first, for example signIn and CHANGE_PHONE are both 2.
     */
    public static int signIn = 2;
    public static int signUp = 1;
    public static int changeLoginPassWord = 3;
    public static int setLoginPassWord = 4;
    public static int setSecurityPassWord = 5;
    public static int forgetPassWord = 6;
    public static int carLogin = 7;
    public static String isLoging = "isLoging";
    /**
     * Unlike the neighbouring codes, this one is final, so it is a compile-time constant that is
     * inlined wherever it is used.
     */
    public static final int RegisterComeFrom = 20;
    public static final String USER = "USER";
    public static String XG_ACCESS_KEY = "YOUR_XG_ACCESS_KEY";
    public static String XG_ACCESS_ID = "YOUR_XG_ACCESS_ID";
    public static int authenticationComeFromLogin = 8;
    public static int authenticationComeFromMain = 7;
    /**
     * The key text differs from the field name (isSecurityPasswordExist against
     * SecurityPasswordExist), so search by the value when tracing where it is used.
     */
    public static String SecurityPasswordExist = "isSecurityPasswordExist";
    public static String SecurityToken = "SecurityToken";
    public static String SecurityTime = "SecurityTime";
    public static String AuthenticationComeFrom = "AuthenticationComeFrom";
    public static String BindCarComeFrom = "BindCarComeFrom";
    public static String FirstLoginFlag = "FirstLoginFlag";
    public static String SetPassWordFlag = "SetPassWordFlag";
    public static String AvatarFlag = "AvatarFlag";
    public static String NickFlag = "NickFlag";
    public static String FingerFlag = "FingerFlag";
    public static String UserFlag = "UserFlag";
    public static String Dormancy = "Dormancy";
    public static String AvoidClose = "AvoidClose";

    //动画时长
    public final static int DEFAULT_ANIM_TIME = 1000;
    //起始角度
    public final static int DEFAULT_START_ANGLE = 270;
    //扫过角度
    public final static int DEFAULT_SWEEP_ANGLE = 360;
    //外环圆弧和进度弧度宽度
    public final static int DEFAULT_ARC_WIDTH = 15;
    //最大值
    public final static int DEFAULT_MAX_VALUE = 100;
    //当前值
    public final static int DEFAULT_VALUE = 50;
    //当前值字体大小
    public final static int DEFAULT_VALUE_SIZE = 15;
    //提示文字大小
    public final static int DEFAULT_HINT_SIZE = 15;
    //当前值单位文字大小
    public final static int DEFAULT_UNIT_SIZE = 30;
    //默认的View_SIZE
    public final static int DEFAULT_SIZE = 150;
    //汽车油箱容量
    public static String TankCapacity = "TankCapacity";
    public static String Wchat = "Wchat";
    //是否抗锯齿
    public static final boolean ANTI_ALIAS = true;
    //默认的WaveViewHeight
    public final static int DEFAULT_WAVE_HEIGHT = 40;
    //SIM 卡 ICCID
    public static String SimIccid = "simIccid";
    public static String BeanId = "BeanId";
}
