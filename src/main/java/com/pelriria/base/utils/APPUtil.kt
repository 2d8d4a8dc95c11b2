/*
 * Reads app and device facts from the PackageManager and Build. It also scales resource bitmaps,
 * hides the soft keyboard, checks whether a package is installed and compares dotted version
 * names. Methods that take no Context use APILibAPP.get() as the context. getPackageInfo backs the
 * version methods and returns null on any failure; the no-argument version methods turn that null
 * into an empty string.
 */
package com.pelriria.base.utils

import android.app.Activity
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.os.Build
import android.view.View
import android.view.inputmethod.InputMethodManager

import com.scwang.smart.refresh.layout.util.SmartUtil
import com.pelriria.configure.APILibAPP

/**
 * 获得应用程序版本信息
 *
 */


object APPUtil {
    /**
     * Joins label, versionName and "(versionCode)" with no separator, e.g. "Demo1.2.0(12)". Unlike
     * the no-argument versions, it throws if getPackageInfo returns null, because of the !!.
     */
    @JvmStatic
    fun getAppNameAndVersion(context: Context): String {
        val pi = getPackageInfo(context)
        return (context.resources.getString(pi!!.applicationInfo.labelRes)
            + pi.versionName + "(" + pi.versionCode + ")")
    }
    //app版本号
    @JvmStatic
    fun getAppVersionCode(): String
        {
            val pi = getPackageInfo(APILibAPP.get())
            return if (pi != null) {
                pi.versionCode.toString()
            } else {
                ""
            }
        }
    /**
     * 应用的当前versionName
     */
    //app版本号
    @JvmStatic
    fun getAppVersionName(): String
        {
            val pi = getPackageInfo(APILibAPP.get())
            return pi?.versionName ?: ""
        }
    //获取已安装Android版本（如：4.1.2）
    @JvmStatic
    fun getOSVersion(): String
        {
            return Build.VERSION.RELEASE
        }
    //获取手机厂商
    @JvmStatic
    fun getDeviceBrand(): String
        {
            return Build.BRAND
        }
    //获取手机型号（如：Redmi Note 3）
    @JvmStatic
    fun getDeviceModel(): String
        {
            return Build.MODEL
        }
    @JvmStatic
    fun getDeviceResolution(): String
        {
            // Returns the screen density in dpi, e.g. "440", not a width and height in pixels.
            return APILibAPP.get().getResources().getDisplayMetrics().densityDpi.toString()
        }

    /**
     * Any exception from the PackageManager is printed and turned into a null return, so callers
     * must handle null.
     */
    fun getPackageInfo(context: Context): PackageInfo? {
        var pi: PackageInfo? = null
        try {
            val pm: PackageManager = context.packageManager
            pi = pm.getPackageInfo(
                context.packageName,
                PackageManager.GET_CONFIGURATIONS
            )
            return pi
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * 判断 user app 是否是 debug 版本。若当前app是开发者模式下的debug版本，输出true，否则输出false
     */
    @JvmStatic
    val isApkInDebug: Boolean
        get() {
            return try {
                val info = APILibAPP.get().applicationInfo
                // Masks the debuggable bit out of the application flags; any failure reading the
                // flags counts as not debuggable.
                info.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
            } catch (e: Exception) {
                false
            }
        }

    /**
     * Scales the image so its longer side equals dpSize in pixels, keeping the aspect ratio. E.g.
     * a 200x100 bitmap with dpSize 50 on a 2x screen gives 100px, so scale is 0.5 and the result
     * is 100x50.
     */
    fun getBitmapWithSize(resId: Int, dpSize: Int): Bitmap {
        val context = APILibAPP.get()
        val bitmap = BitmapFactory.decodeResource(context.resources, resId)
        val dpToPx = SmartUtil.dp2px(dpSize.toFloat())
        val maxWidthAndHeight = Math.max(bitmap.width, bitmap.height)
        val scale = dpToPx.toFloat() / maxWidthAndHeight
        val matrix = Matrix()
        matrix.setScale(scale, scale)
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    // 隐藏键盘
    fun forceHideInputMethod(activity: Activity) {
        val imm =
            activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        // Only hides the keyboard when some view has focus and is attached to a window; otherwise
        // it does nothing.
        if (activity.currentFocus != null && activity.currentFocus!!.windowToken != null) {
            imm.hideSoftInputFromWindow(
                activity.currentFocus!!.windowToken,
                InputMethodManager.HIDE_NOT_ALWAYS
            )
        }
    }

    // 隐藏键盘
    fun forceHideInputMethod(view: View) {
        val imm =
            view.context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun isAvilible(context: Context,packageName: String): Boolean{
        val packageManager = context.packageManager
        // Collects the package name of every installed package and tests membership. A null list
        // gives false.
        val pinfo = packageManager.getInstalledPackages(0)
        //获取所有已安装程序的信息
        packageManager.getInstalledApplications(PackageManager.GET_META_DATA)
        val pName: MutableList<String> = ArrayList()
        //用于存储所有已安装程序的包名
        //从pinfo中将包名字逐一取出，压入pName list中
        if (pinfo != null) {
            for (i in pinfo.indices) {
                pName.add(pinfo[i].packageName)
            }
        }
        return pName.contains(packageName)
    }

    /**
     * True only when version1 is strictly greater. Parts are compared in order, major first, so
     * "2.0.0" beats "1.9.9" and "1.10.0" beats "1.9.0". Fewer than three parts throws and returns false.
     */
    fun compareVersionName(version1 :String,version2:String):Boolean{
        try {
            val list1 = version1.split( ".")
            // Only the first three parts are read, each through toIntWithDefault(0).
            val all1 = listOf(list1[0].toIntWithDefault( 0), list1[1].toIntWithDefault( 0), list1[2].toIntWithDefault( 0))
            val list2 = version2.split( ".")
            val all2 = listOf(list2[0].toIntWithDefault( 0), list2[1].toIntWithDefault( 0), list2[2].toIntWithDefault( 0))
            val cmp = all1.zip(all2).map { it.first.compareTo(it.second) }.firstOrNull { it != 0 } ?: 0
            if(cmp>0){
                return true;
            }
        }catch (e:Exception){
            return false;
        }
        return false;
    }

}
