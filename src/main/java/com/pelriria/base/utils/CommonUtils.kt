/*
 * Collects stateless Android helpers for app metadata, device settings, view sizing, soft-keyboard
 * hiding and string decoding, plus one stateful button countdown. Most methods default their
 * Context to APILibAPP.get(), so callers can omit it. Version, name and code lookups share the
 * private getPackageInfo, which turns lookup failures into null. The countdown keeps its Timer,
 * TimerTask and Handler in object-level fields, so only one countdown runs at a time, and each new
 * call replaces the previous one.
 */
package com.pelriria.base.utils

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager.GET_CONFIGURATIONS
import android.graphics.BitmapFactory
import android.graphics.Paint
import android.location.LocationManager
import android.os.Build
import android.os.Build.VERSION
import android.os.Build.VERSION_CODES
import android.os.Handler
import android.os.Handler.Callback
import android.os.Message
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import com.hjq.base.R
import com.pelriria.configure.APILibAPP
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.Timer
import java.util.TimerTask
import java.util.UUID

object CommonUtils {

    /**
     * Shared countdown state: set when a countdown starts, and cleared when it finishes or is
     * stopped with loading = true.
     */
    private var loadingTimer: Timer? = null
    private var loadingTask: TimerTask? = null

    /**
     * 获取应用程序名称
     */
    @Synchronized
    @JvmStatic
    fun getAppName(context: Context = APILibAPP.get()): String? {
        // A label that is not a string resource makes the resource lookup throw, which returns
        // null through the catch.
        var appName: String
        try {
            val packageInfo: PackageInfo = context.packageManager
                .getPackageInfo(context.packageName, 0)
            val labelRes: Int = packageInfo.applicationInfo.labelRes
            appName = context.resources.getString(labelRes)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            return null
        }
        return appName
    }

    /**
     * 获取UUID
     */
    @JvmStatic
    fun getUUID(): String {
        // Drops the four hyphens at positions 8, 13, 18 and 23 of the 36-character UUID, leaving
        // 32 hex characters.
        val uuid: String = UUID.randomUUID().toString()
        return uuid.substring(0, 8) + uuid.substring(9, 13) + uuid.substring(14, 18) + uuid.substring(19, 23) + uuid.substring(
            24
        )
    }

    @JvmStatic
    fun removeParentView(tar: View) {
        val parent = tar.parent
        if (parent != null) {
            // Assumes any parent is a ViewGroup; a view with no parent is left as is.
            val viewGroup = parent as ViewGroup
            viewGroup.removeView(tar)
        }
    }

    @JvmStatic
    fun readByteStream(inputStream: InputStream?): String? {
        // Null input returns null, not an empty string.
        var result: String? = null
        if (inputStream != null) {
            val byteStream = ByteArrayOutputStream()
            val bytes = ByteArray(1024)
            var len = 0
            try {
                // Reads 1024-byte chunks until read returns -1; on an IOException the bytes read
                // so far are still returned.
                len = inputStream.read(bytes)
                while (len != -1) {
                    byteStream.write(bytes, 0, len)
                    len = inputStream.read(bytes)
                }
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                try {
                    //关闭流
                    byteStream.close()
                    inputStream.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            // Decodes with the platform default charset; closing a ByteArrayOutputStream does not
            // discard its contents.
            result = byteStream.toString()
        }

        return result
    }

    /**
     * 判断gps是否可用
     */
    @JvmStatic
    fun isGpsEnabled(context: Context = APILibAPP.get()): Boolean {
        val lms = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Reports only whether the GPS provider is switched on, not whether a fix is available.
        return lms.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    /**
     * 获得文字在没有换行的情况下的宽度
     */
    @JvmStatic
    fun getFontWidth(fontSize: Float, text: String): Int {
        val paint = Paint()
        paint.textSize = fontSize
        // measureText returns a float, and toInt truncates it, so 12.9 px becomes 12.
        return paint.measureText(text).toInt()
    }

    /**
     * 获得文字的高度
     */
    @JvmStatic
    fun getFontHeight(fontsize: Float): Int {
        val paint = Paint()
        paint.textSize = fontsize
        val fm = paint.fontMetrics
        // Height runs from the top of the tallest glyph (fm.top is negative) down to the descent,
        // rounded up to whole pixels.
        return Math.ceil((fm.descent - fm.top).toDouble()).toInt()
    }

    /**
     * 调整Layout_params属性中img的width和height
     */
    @JvmStatic
    fun adjustImage(context: Context, im: ImageView, resid: Int) {
        // Uses the pixel size of the decoded bitmap, which decodeResource scales to the screen
        // density.
        val b = BitmapFactory.decodeResource(context.resources, resid)
        if (b != null) {
            im.layoutParams.width = b.width
            im.layoutParams.height = b.height
        }
    }

    @JvmStatic
    fun getAndroidId(context: Context = APILibAPP.get()): String? {
        return Settings.System.getString(
            context.contentResolver,
            Settings.Secure.ANDROID_ID
        )
    }

    // android判断应用程序是在前台还是在后台
    @JvmStatic
    fun isAppOnForeground(context: Context): Boolean {
        val activityManager =
            context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val packageName = context.packageName
        /**
         * 获取Android设备中所有正在运行的App
         */
        val appProcesses =
            activityManager.runningAppProcesses ?: return false
        for (appProcess in appProcesses) {
            // The name of the process that this object is associated with.
            if (appProcess!!.processName == packageName && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
            ) {
                return true
            }
        }
        return false
    }

    private fun getPackageInfo(context:Context):PackageInfo?{
        return try {
            // Any lookup failure is logged and turned into null, which callers map to their own
            // defaults.
            context.packageManager.getPackageInfo(context.packageName,GET_CONFIGURATIONS)
        }catch (e:Exception){
            e.printStackTrace()
            null
        }
    }

    @JvmStatic
    fun getVersionName(context: Context = APILibAPP.get()): String {
        // Returns the literal text "null" when the package info cannot be read.
        return getPackageInfo(context)?.versionName ?: "null"
    }

    fun getVersionCode(context : Context = APILibAPP.get()):Long{
        // From API 28, longVersionCode also carries versionCodeMajor; older devices only have the
        // int versionCode. A missing package info gives 0.
        return if (VERSION.SDK_INT >= VERSION_CODES.P) {
            getPackageInfo(context)?.longVersionCode?:0
        } else {
            getPackageInfo(context)?.versionCode?.toLong()?:0
        }
    }

    @JvmStatic
    fun getAppNameAndVersion(context:Context):String{
        // Parts are joined without separators, so label "Demo", version "1.2" and code 12 give
        // "Demo1.2(12)"; a missing package info gives "".
        val builder = StringBuilder()
        getPackageInfo(context)?.let { packageInfo ->
            context.resources.getString(packageInfo.applicationInfo.labelRes).also {
                builder.append(it)
            }
            builder.append(packageInfo.versionName)
            builder.append("(")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                builder.append(packageInfo.longVersionCode)
            } else {
                builder.append(packageInfo.versionCode)
            }
            builder.append(")")
        }
        return builder.toString()
    }

    /**
     * 获取系统版本号
     */
    @JvmStatic
    fun getOSVersion(): String {
        return VERSION.RELEASE
    }

    /**
     * 隐藏软键盘
     */
    @JvmStatic
    fun forceHideInputMethod(activity: Activity) {
        val imm =
            activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // With no focused view, or one not attached to a window, there is no token to hide the
        // keyboard from, so nothing happens.
        if (activity.currentFocus == null || activity.currentFocus!!.windowToken == null) {
            return
        }
        imm.hideSoftInputFromWindow(
            activity.currentFocus!!.windowToken,
            InputMethodManager.HIDE_NOT_ALWAYS
        )
    }

    @JvmStatic
    fun forceHideInputMethod(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses flags 0, unlike the Activity overload, which uses HIDE_NOT_ALWAYS.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Replaced on every countdown call; the timer task always posts to whichever handler is
     * current.
     */
    private var handler: Handler? = null

    /**
     * 启动倒计时
     *
     * @param tv           文本View
     * @param startToValue 计时开始值，默认60
     * @param title        结束文本
     * @param loading      是否停止计时
     */
    @JvmStatic
    @JvmOverloads
    fun startRemainTimeCount(
        tv: TextView?, startToValue: Int = 60,
        title: String, loading: Boolean = false,
        format: String = "%d${ResourceUtils.getString(R.string.base_second)}"
    ) {
        if (null == tv) {
            return
        }
        // A TextView without a handler is not attached to a window, so no countdown starts.
        if (tv.handler == null) {
            return
        }
        var value = startToValue
        // Created on the calling thread's Looper, so this must be called from a Looper thread such
        // as the main thread. Each message 101 updates the TextView there, not on the timer
        // thread.
        handler = Handler(Callback { msg ->
            if (msg.what == 101) {
                if (loading) {
                    handler?.removeMessages(101)
                } else if (value > 0) {
                    // With startToValue 60, the first tick shows 59 and the 60th tick shows 0. The
                    // 61st tick, about 61 s after the start, restores the title and re-enables the
                    // view.
                    --value
                    tv.isEnabled = false
                    tv.text = String.format(format, value)
                } else {
                    tv.text = title
                    tv.isEnabled = true
                    loadingTask!!.cancel()
                    loadingTask = null
                    loadingTimer!!.cancel()
                    loadingTimer = null
                    handler?.removeMessages(101)
                    handler = null
                }
            }
            true
        })
        // loading clears queued ticks, stops a running countdown and schedules no timer.
        if (loading) {
            handler?.removeMessages(101)
            if (loadingTimer != null) {
                loadingTask?.cancel()
                loadingTask = null
                loadingTimer!!.cancel()
                loadingTimer = null
                tv.text = title
                tv.isEnabled = true
            }
        } else {
            if (loadingTimer != null) {
                // A countdown that is already running is cancelled and replaced. The old TextView
                // keeps its last text and enabled state.
                loadingTimer!!.cancel()
            }
            loadingTimer = Timer()
            if (null != loadingTask) {
                loadingTask!!.cancel()
            }
            loadingTask = object : TimerTask() {
                override fun run() {
                    val msg = Message()
                    msg.what = 101
                    handler?.sendMessage(msg)
                }
            }
            // The first tick fires after 1000 ms and then every 1000 ms on the Timer's own thread,
            // so the text does not change right away.
            loadingTimer!!.schedule(loadingTask, 1000L, 1000L)
        }
    }

    /**
     * 解析unicode
     */
    fun unescape(src: String): String {
        val tmp = StringBuffer()
        // The output is never longer than the input, so src.length is enough capacity.
        tmp.ensureCapacity(src.length)
        var lastPos = 0
        var pos: Int
        while (lastPos < src.length) {
            // Each pass either decodes one escape that starts at lastPos, or copies the literal
            // text up to the next '%' or to the end. For example, "a%20b%u0041" becomes "a bA".
            pos = src.indexOf("%", lastPos)
            if (pos == lastPos) {
                if (src[pos + 1] == 'u') {
                    // "%u" needs four hex digits after it and a plain "%" needs two. Fewer, or
                    // non-hex characters, make substring or toInt throw.
                    val ch: Char = src.substring(pos + 2, pos + 6).toInt(16).toChar()
                    tmp.append(ch)
                    lastPos = pos + 6
                } else {
                    val ch: Char = src.substring(pos + 1, pos + 3).toInt(16).toChar()
                    tmp.append(ch)
                    lastPos = pos + 3
                }
            } else {
                if (pos == -1) {
                    tmp.append(src.substring(lastPos))
                    lastPos = src.length
                } else {
                    tmp.append(src.substring(lastPos, pos))
                    lastPos = pos
                }
            }
        }
        return tmp.toString()
    }

}
