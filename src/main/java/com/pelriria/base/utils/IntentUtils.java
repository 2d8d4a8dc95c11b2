/*
 * Static helpers that build system intents and start them from an Activity, Context or Fragment:
 * viewing a PDF, dialing, texting, opening a browser, app settings, the store page, installing a
 * package, camera capture and image picking. Many launchers first ask intentSafe whether the
 * PackageManager resolves any activity, and return false instead of starting when none does. The
 * openUnsafeActivity family, goToMarket, openSettingIntent, openCamera and openLocal instead start
 * directly and treat a caught exception as failure. Boolean results report whether startActivity
 * was reached, and null inputs give false or a silent return.
 */
package com.pelriria.base.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.Settings;

import androidx.fragment.app.Fragment;

import com.pelriria.base.fileprovider.ShuZiFileProvider;

import java.io.File;
import java.util.List;

/**
 * Intent工具类.
 */
public class IntentUtils {

    private static final String COMMON_TOAST = "请安装可以浏览&&&&文件的应用";

    /**
     * Same as the four-argument overload with no category and no extra flag, since -1 means that
     * no caller flag is added.
     */
    public static boolean openPdf(Activity activity, File file) {
        return openPdf(activity, file, null, -1);
    }

    /**
     * 打开pdf.
     *
     * @param activity Activity.
     * @param file     File.
     * @param cls      category
     * @param flag     flag
     * @return boolean
     */
    public static boolean openPdf(Activity activity, File file, String cls, int flag) {
        if (activity == null || file == null) {
            return false;
        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // The category is added only when cls is non-empty, and a flag of -1 adds nothing, so
            // callers can pass null and -1 to skip either one.
            if (StringUtils.isNotEmpty(cls)) {
                intent.addCategory(cls);
            }
            if (flag != -1) {
                intent.addFlags(flag);
            }
            intent.setDataAndType(ShuZiFileProvider.getFileUri(activity, file), "application/pdf");
            // NO_HISTORY drops the viewer from the back stack once the user leaves it, and the
            // read grant lets the resolving app open the Uri that ShuZiFileProvider.getFileUri
            // builds for the file.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // The check runs only after the type, category and flags are set, because resolution
            // matches on the full intent; querying earlier could report a viewer that cannot
            // handle application/pdf.
            if (!intentSafe(activity, intent)) {
                return false;
            }
            activity.startActivity(intent);
        }
        return true;
    }

    /**
     * 跳转馆商店评论管理.
     *
     * @param activity Activity.
     */
    public static void goToMarket(Activity activity) {
        // A market: Uri resolves only when a store app is installed; if none is, the catch below
        // turns ActivityNotFoundException into a silent no-op, so the caller gets no result either
        // way.
        Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
        }
    }

    /**
     * 打拨号界面.
     *
     * @param context Context.
     * @param phone   String
     * @return boolean
     */
    public static boolean openDial(Context context, String phone) {
        if (context == null || phone == null) {
            return false;
        } else {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            // NEW_TASK lets a plain Context, such as the application, start the dialer; setFlags
            // replaces any flags already on the intent.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse("tel:" + phone));
            if (!intentSafe(context, intent)) {
                return false;
            }
            context.startActivity(intent);
        }
        return true;
    }

    /**
     * 调用浏览器打开指定网页.
     *
     * @param context Context.
     * @param url     String
     * @return boolean
     */
    public static boolean openBrowser(Context context, String url) {
        if (context == null || url == null) {
            return false;
        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            if (!intentSafe(context, intent)) {
                return false;
            }
            context.startActivity(intent);
        }
        return true;
    }

    /**
     * 打开拨号界面并填入号码.
     *
     * @param context Context.
     * @param number  String
     * @return boolean
     */
    public static boolean openCall(Context context, String number) {
        // Differs from openDial only in not setting NEW_TASK, so the dialer opens in the task of
        // the given context.
        if (context != null && number != null) {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + number));
            if (!intentSafe(context, intent)) {
                return false;
            }
            context.startActivity(intent);
        } else {
            return false;
        }
        return true;
    }

    /**
     * 打开发送短信Intent.
     *
     * @param activity  Activity.
     * @param phone     String
     * @param smsBody   String
     * @return boolean
     */
    public static boolean openSendMsgIntent(Activity activity, String phone, String smsBody) {
        if (activity == null || StringUtils.isEmpty(phone)) {
            return false;
        } else {
            Intent intent = new Intent(Intent.ACTION_SENDTO);
            intent.setData(Uri.parse("smsto:" + phone));
            // The sms_body extra fills in the message text; a null smsBody leaves the message
            // blank, while an empty phone is rejected above.
            intent.putExtra("sms_body", smsBody);
            if (!intentSafe(activity, intent)) {
                return false;
            }
            activity.startActivity(intent);
        }
        return true;
    }

    /**
     * 打开应用设置页面.
     *
     * @param context Context.
     * @param appPkg  String
     * @return boolean
     */
    public static boolean openSettingIntent(Context context, String appPkg) {
        if (context == null || StringUtils.isEmpty(appPkg)) {
            return false;
        }

        // No intentSafe check here: if no activity handles the per-app details screen, the caught
        // exception falls back to the general application list. The fallback's result is ignored,
        // so the method returns true for any non-null context and non-empty package.
        try {
            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.parse("package:" + appPkg));
            context.startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            IntentUtils.openUnsafeActivity(context, new Intent(Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS));
        }
        return true;
    }

    public static void openInstallIntent(Context context, String apkPath) {
        File file = new File(apkPath);
        if (file.length() <= 0 || !file.exists() || !file.isFile()) {
            return;
        }
    }

    /**
     * 打开安装应用Intent.
     *
     * @param context Context.
     * @param file    File.
     * @return Intent
     */
    public static Intent getInstallIntent(Context context, File file) {
        // Returns null for a null file, a zero-length or missing file (File.length() is 0 for a
        // missing path), or a directory, so callers must null-check the result before starting it.
        if (file == null || file.length() <= 0 || !file.exists() || !file.isFile()) {
            return null;
        }

        Intent installIntent = new Intent(Intent.ACTION_INSTALL_PACKAGE);
        // NEW_TASK lets the caller start the intent from a non-Activity context, and the read
        // grant lets the installer read the provider Uri.
        installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        installIntent.setDataAndType(ShuZiFileProvider.getFileUri(context, file),
                "application/vnd.android.package-archive");
        return installIntent;
    }

    /**
     * 打开View Intent.
     *
     * @param context     Context.
     * @param urlAddress  String
     * @param intentFlags int
     * @return boolean
     */
    public static boolean openViewIntent(Context context, String urlAddress, int intentFlags) {
        if (context == null || StringUtils.isEmpty(urlAddress)) {
            return false;
        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlAddress));
            // -1 means no extra flags, matching the convention in openPdf.
            if (intentFlags != -1){
                intent.addFlags(intentFlags);
            }
            return IntentUtils.openSafeIntent(context, intent);
        }
    }

    /**
     * 打开安全Intent.
     *
     * @param context Context.
     * @param intent  Intent.
     * @return boolean
     */
    public static boolean openSafeIntent(Context context, Intent intent) {
        // Gives false on null input or when nothing resolves, and otherwise starts the intent and
        // gives true; exceptions thrown by startActivity itself are not caught here.
        if (context == null || intent == null) {
            return false;
        } else {
            if (!intentSafe(context, intent)) {
                return false;
            } else {
                context.startActivity(intent);
                return true;
            }
        }
    }

    /**
     * For an Activity argument Java picks this more specific overload, which starts the intent in
     * that Activity's own task.
     */
    public static boolean openSafeIntent(Activity activity, Intent intent) {
        if (activity == null || intent == null) {
            return false;
        } else {
            if (!intentSafe(activity, intent)) {
                return false;
            } else {
                activity.startActivity(intent);
                return true;
            }
        }
    }

    /**
     * 设置飞行模式.
     *
     * @param context Context
     */
    public static void setAirplaneMode(Context context) {
        // Only opens the settings screen; the mode itself is left for the user to change. The
        // result is discarded, so nothing happens when the device has no such screen.
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_AIRPLANE_MODE_SETTINGS);
        openSafeIntent(context, intent);
    }

    /**
     * 设置Wifi.
     *
     * @param context Context
     */
    public static void setWIFI(Context context) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_WIFI_SETTINGS);
        openSafeIntent(context, intent);
    }

    /**
     * 设置网络.
     *
     * @param context Context
     */
    public static void setGPRS(Context context) {
        // ACTION_WIRELESS_SETTINGS opens the wireless and network settings screen, following the
        // same pattern as the two methods above.
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_WIRELESS_SETTINGS);
        openSafeIntent(context, intent);
    }

    /**
     * The camera app writes the full-size picture to imageFileUri, and the result arrives in the
     * fragment's onActivityResult under requestCode. Any exception, including a missing camera
     * app, makes the method return false.
     */
    public static boolean openCamera(Fragment fragment, Uri imageFileUri, int requestCode) {
        try {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageFileUri);
            fragment.startActivityForResult(intent, requestCode); // 允许使用系统照相机
            return true;
        } catch (Exception e) {
            return false;
        }

    }

    /**
     * Activity form of the camera launcher; the result is delivered to the Activity's
     * onActivityResult.
     */
    public static boolean openCamera(Activity activity, Uri imageFileUri, int requestCode) {
        try {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageFileUri);
            activity.startActivityForResult(intent, requestCode); // 允许使用系统照相机
            return true;
        } catch (Exception e) {
            return false;
        }

    }

    public static boolean openLocal(Fragment fragment, int requestCode, String title) {
        try {
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_PICK);
            Intent wrapperIntent = Intent.createChooser(intent, title);
            fragment.startActivityForResult(wrapperIntent, requestCode);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean openLocal(Activity activity, int requestCode, String title) {
        try {
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_PICK);
            Intent wrapperIntent = Intent.createChooser(intent, title);
            activity.startActivityForResult(wrapperIntent, requestCode);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static void openUnsafeActivity(Activity activity, Intent intent) {
        openUnsafeActivity(activity, intent, null);
    }

    public static boolean openUnsafeActivity(Context context, Intent intent) {
        return openUnsafeActivity(context, intent, null);
    }

    /**
     * 打开不安全的Activity, 目的是避免因App没安装而出现崩溃.
     *
     * @param context        Context
     * @param intent         Intent
     * @param unsafeHintText String
     */
    public static boolean openUnsafeActivity(Context context, Intent intent, String unsafeHintText) {
        // No resolution query here: the intent is started directly, and ActivityNotFoundException
        // gives false instead of a crash.
        if (context == null || intent == null) {
            return false;
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            StringUtils.isNotEmpty(unsafeHintText);
            return false;
        }
        return true;
    }

    public static void openUnsafeActivity(Fragment fragment, Intent intent) {
        openUnsafeActivity(fragment, intent, null);
    }

    /**
     * Fragment form that returns nothing, so a missing target app is silent to the caller.
     */
    public static void openUnsafeActivity(Fragment fragment, Intent intent, String unsafeHintText) {
        if (fragment == null || intent == null) {
            return;
        }
        try {
            fragment.startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            StringUtils.isNotEmpty(unsafeHintText);
        }
    }

    /**
     * 判断Intent在手机上是否安全可用
     *
     * @param context Context.
     * @param intent  Intent.
     * @return boolean
     */
    public static boolean intentSafe(Context context, Intent intent) {
        // The context must be non-null, and every caller checks it first. Flags of 0 apply no
        // MATCH_DEFAULT_ONLY filter, so any matching activity counts toward a positive answer.
        PackageManager packageManager = context.getPackageManager();
        List<ResolveInfo> activities = packageManager.queryIntentActivities(intent, 0);
        return activities.size() > 0;
    }

    public static void openUnsafeActivity(Activity activity, Intent intent, String unsafeHintText) {
    }

}
