/*
 * Stand-in for the umeng module of the AndroidProject template (com.hjq.umeng), which was never
 * published. Third-party sign-in (Umeng's service) is not rebuilt: login always reports an error
 * to the listener. Whether a platform's app is installed is asked of the system for real.
 */
package com.hjq.umeng;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

public final class UmengClient {

    private UmengClient() {}

    /** Sets up the SDK; there is nothing to set up here. */
    public static void init(Application application, boolean logEnable) {
    }

    public static boolean isAppInstalled(Context context, Platform platform) {
        try {
            context.getPackageManager().getPackageInfo(platform.getPackageName(), 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Third-party login is not available: the listener gets onError. */
    public static void login(Activity activity, Platform platform, UmengLogin.OnLoginListener listener) {
        if (listener != null) {
            listener.onError(platform, new IllegalStateException("third-party login is not available"));
        }
    }

    /** The platform's answer to a login; no login is under way here, so there is none to read. */
    public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }
}
