/*
 * Android helpers that resolve a broadcast receiver class for an action, show a toast, read a
 * color, check whether a package is installed, encode a Bitmap as PNG bytes and look up an image's
 * file path through MediaStore. The receiver and image-path lookups catch exceptions and return ""
 * or null instead of throwing.
 */
package com.pelriria.base.utils

import android.app.Activity
import android.content.Context
import android.content.CursorLoader
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.widget.Toast
import java.io.ByteArrayOutputStream

object Util {
    @JvmStatic
    fun getClassPathByIntentFilter(context: Context, action: String): String {
        return try {
            val intent = Intent(action)
            val resolveInfoList = context.packageManager.queryBroadcastReceivers(intent, 0)
            // Takes the first matching receiver; an empty result throws inside the try, so the
            // method returns "".
            resolveInfoList[0].activityInfo.name
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }

    }

    /**
     * Default duration 0 is Toast.LENGTH_SHORT.
     */
    fun toast(context: Context, msg: String, duration: Int = 0) {
        Toast.makeText(context.applicationContext, msg, duration).show()
    }

    @JvmStatic
    fun getColor(content: Context, color: Int): Int {
        return content.resources.getColor(color)
    }

    fun checkApkExist(context: Context, packageName: String?): Boolean {
        if (packageName.isNullOrEmpty()) return false
        val pInfo = context.packageManager.getInstalledPackages(0)
        for (i in pInfo.indices) {
            // Names are compared ignoring case.
            if (pInfo[i].packageName.equals(packageName, true)) {
                return true
            }
        }
        return false
    }


    @JvmStatic
    fun bmpToByteArray(bmp: Bitmap, needRecycle: Boolean): ByteArray {
        val output = ByteArrayOutputStream()
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output)
        // Recycling happens only after compress has written the pixels to the stream; PNG is
        // lossless, so the quality 100 is ignored.
        if (needRecycle) {
            bmp.recycle()
        }

        val result = output.toByteArray()
        try {
            output.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return result
    }


    /**
     * 通过图片的uri得到图片路径
     *
     * @param contentUri 图片的uri
     */
    fun getAbsoluteImagePath(activity: Activity?, contentUri: Uri?): String? {
        val proj = arrayOf(MediaStore.Images.Media.DATA)
        val loader = CursorLoader(activity, contentUri, proj, null, null, null)
        // loadInBackground runs the query on the calling thread.
        val cursor = loader.loadInBackground()
        try {
            val column_index = cursor.getColumnIndex(MediaStore.Images.Media.DATA)
            // With no rows, getString throws and the method returns null.
            cursor.moveToFirst()
            return cursor.getString(column_index)
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        } finally {
            cursor.close()
        }

    }
}
