/*
 * Stand-in for the umeng module of the AndroidProject template (com.hjq.umeng), which was never
 * published: the third-party platforms, with the package name of each one's app.
 */
package com.hjq.umeng;

public enum Platform {

    QQ("com.tencent.mobileqq"),
    WECHAT("com.tencent.mm");

    private final String mPackageName;

    Platform(String packageName) {
        mPackageName = packageName;
    }

    /** The package name of the platform's app. */
    public String getPackageName() {
        return mPackageName;
    }
}
