/*
 * Tints the status bar color toward black and switches icon brightness.
 */
package com.pelriria.server.utils

import android.app.Activity
import android.graphics.Color
import androidx.annotation.ColorInt
import qiu.niorgai.StatusBarCompat

/**
 * 状态栏工具
 */
object StatusBarUtil {

    /**
     * 设置状态栏颜色，内容排在状态栏下方
     * @param statusBarAlpha 叠加在颜色上的黑色的不透明度（0~255），0 为原色
     * @param lightMode true 为浅色状态栏（深色图标）
     */
    @JvmStatic
    fun setColor(activity: Activity, @ColorInt color: Int, statusBarAlpha: Int, lightMode: Boolean) {
        // keep is the share of each channel that remains. Alpha 51 keeps 0.8, so red 200 becomes
        // 160; alpha 255 gives black. Color.rgb drops the color's own alpha.
        val keep = 1 - statusBarAlpha / 255f
        StatusBarCompat.setStatusBarColor(
            activity,
            Color.rgb((Color.red(color) * keep).toInt(), (Color.green(color) * keep).toInt(), (Color.blue(color) * keep).toInt())
        )
        if (lightMode) {
            StatusBarCompat.changeToLightStatusBar(activity)
        } else {
            StatusBarCompat.cancelLightStatusBar(activity)
        }
    }
}
