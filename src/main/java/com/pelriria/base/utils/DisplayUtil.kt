/*
 * Converts between pixels, dp and sp using the application's display metrics, and reads screen,
 * status bar and navigation bar sizes. Most helpers fetch resources or the window service through
 * APILibAPP.get() on each call and keep no state of their own, so results follow the current
 * configuration. The four conversions round to the nearest integer by adding 0.5 before truncating
 * to Int. measure resolves a View MeasureSpec against a preferred size for custom views.
 */
package com.pelriria.base.utils

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Paint
import android.graphics.Point
import android.os.Build
import android.provider.Settings
import android.util.DisplayMetrics
import android.view.KeyCharacterMap
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.WindowManager
import com.pelriria.configure.APILibAPP
import kotlin.jvm.JvmStatic

/**
 * 屏幕单位转换
 */
object DisplayUtil {
    @JvmStatic
    fun getScale(): Float {
        return APILibAPP.get().resources.displayMetrics.density
    }

    @JvmStatic
    fun getSpScale(): Float {
        return APILibAPP.get().resources.displayMetrics.scaledDensity
    }

    @JvmStatic
    fun px2dip(pxValue: Float): Int {
        // With density 2.0, 31 px gives 15.5 + 0.5 = 16.0, so 16. The rounding holds for
        // non-negative inputs.
        return (pxValue / getScale() + 0.5f).toInt()
    }

    @JvmStatic
    fun dip2px(dipValue: Int): Int {
        return dip2px(dipValue.toFloat())
    }

    @JvmStatic
    fun dip2px(dipValue: Float): Int {
        // With density 2.75, 10 dp gives 27.5 + 0.5 = 28.0, so 28.
        return (dipValue * getScale() + 0.5f).toInt()
    }

    @JvmStatic
    fun px2sp(pxValue: Float): Int {
        return (pxValue / getSpScale() + 0.5f).toInt()
    }

    @JvmStatic
    fun sp2px(pxValue: Float): Int {
        // Uses scaledDensity, which also includes the user's font scale, so sp results can differ
        // from dip2px for the same number.
        return (pxValue * getSpScale() + 0.5f).toInt()
    }

    @JvmStatic
    fun getPrecisionFormat(precision: Int): String {
        // For precision 2 this builds "%.2f", a pattern for String.format.
        return "%." + precision + "f"
    }


    @JvmStatic
    fun measure(measureSpec: Int, defaultSize: Int): Int {
        var result: Int
        val specMode: Int = View.MeasureSpec.getMode(measureSpec)
        val specSize: Int = View.MeasureSpec.getSize(measureSpec)
        when (specMode) {
            View.MeasureSpec.UNSPECIFIED -> {
                result = defaultSize
            }

            View.MeasureSpec.AT_MOST -> {
                // AT_MOST caps the preferred size: defaultSize 200 with a 150 limit yields 150,
                // while a 300 limit yields 200.
                result = Math.min(defaultSize, specSize)
            }

            View.MeasureSpec.EXACTLY -> {
                result = specSize
            }

            else -> {
                // Only reached for a mode outside the three MeasureSpec modes; it falls back to
                // the preferred size.
                result = defaultSize
            }
        }
        return result
    }


    /**
     * 获取字符串的高
     */
    @JvmStatic
    fun measureTextHeight(paint: Paint): Float {
        // Ascent is negative because it lies above the baseline, so its magnitude plus descent
        // spans the glyph box; leading is not included.
        return Math.abs(paint.fontMetrics.ascent) + paint.fontMetrics.descent
    }


    /**
     * @ Total screen height and width
     */
    @JvmStatic
    fun getScreenWidth(): Int {
        val wm: WindowManager =
            APILibAPP.get().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // This comes from the display's default size, whereas getScreenSize uses the real size on
        // API 17 and above, which includes decorations.
        return wm.defaultDisplay.width
    }

    /**
     * @ Total screen height and width
     */
    @JvmStatic
    fun getScreenHeight(): Int {
        val wm: WindowManager =
            APILibAPP.get().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        return wm.defaultDisplay.height
    }

    /**
     * 获取屏幕像素
     */
    @JvmStatic
    fun getScreenWidthValue(): Int {
        val wm: DisplayMetrics = APILibAPP.get().resources.displayMetrics
        return wm.widthPixels
    }

    /**
     * 获取屏幕点
     */
    @JvmStatic
    fun getScreenSize(): Point {
        val manager: WindowManager =
            APILibAPP.get().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        var outSize: Point? = null
        run {
            outSize = Point()
            // includes window decorations (statusbar bar/menu bar)
            if (Build.VERSION.SDK_INT >= 17)
                manager.defaultDisplay.getRealSize(outSize);
            else
                manager.defaultDisplay.getSize(outSize);
        }
        // The non-null assertion holds because the run block always assigns a new Point before
        // this line.
        return outSize!!
    }

    /**
     * 文字大小比例
     */
    @JvmStatic
    fun textSizeRatioMetrics(): Float {
        val displayMetrics: DisplayMetrics = APILibAPP.get().resources.displayMetrics
        val metricsWidth =
            (displayMetrics.widthPixels.toFloat() / 720).coerceAtMost(displayMetrics.heightPixels.toFloat() / 1080)
        return metricsWidth
    }

    /**
     * 狀態欄高度
     */
    @JvmStatic
    fun getStatusBarHeight(): Int {
        // Looks up the platform dimension by name; getIdentifier returns 0 when it is absent,
        // which leaves the result at 0.
        val resId: Int =
            APILibAPP.get().resources.getIdentifier("status_bar_height", "dimen", "android")
        var result = 0
        if (resId > 0) {
            result = APILibAPP.get().resources.getDimensionPixelSize(resId)
        }
        return result
    }

    /**
     * 屏幕密度（取整）
     */
    fun getDisplayMetrics(): Int =
        APILibAPP.get().resources.displayMetrics.density.toInt()

    /**
     * 判断是否有底部导航（虚拟键 ）
     */
    @JvmStatic
    fun isBottomBarShow(activity: Activity?): Boolean {
        if (activity == null) {
            return false
        }
        try {
            val realWidth = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                // When this global setting is 1, the method reports no bar without measuring.
                if (Settings.Global.getInt(
                        activity.contentResolver,
                        "force_fsg_nav_bar",
                        0
                    ) == 1
                ) {
                    return false
                }
                val display = activity.windowManager.defaultDisplay
                val size = Point()
                val realSize = Point()
                display.getSize(size)
                display.getRealSize(realSize)
                // A bar is assumed when the full display height differs from the app-usable
                // height; only the vertical difference is checked.
                realSize.y != size.y
            } else {
                val menu = ViewConfiguration.get(activity).hasPermanentMenuKey()
                val back = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK)
                // Before API 17, a bar is assumed only when the device has neither a permanent
                // menu key nor a hardware back key.
                !(menu || back == true)
            }
            return realWidth
        } catch (e: Exception) {
            // Any exception during the check leads to the final false.
            e.printStackTrace()
        }
        return false
    }


    @JvmStatic
    fun getBottomBarHeight(context: Context): Int {
        var navigationBarHeight = 0
        val rs: Resources = context.resources
        val id = rs.getIdentifier("config_showNavigationBar", "bool", "android")
        // Only the presence of the config_showNavigationBar identifier is tested; its boolean
        // value is not read.
        if (id != 0) {
            val resourceId = rs.getIdentifier("navigation_bar_height", "dimen", "android")
            navigationBarHeight = rs.getDimensionPixelSize(resourceId)
        }
        return navigationBarHeight
    }

}
