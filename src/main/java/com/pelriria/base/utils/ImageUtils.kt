/*
 * Helps with camera capture and picked images. createImagePathUri gives a content Uri for a new
 * file under the app's private Pictures folder. Uri2FilePath turns a Uri back into a readable file
 * path, and saveBitmap writes a bitmap as JPEG. Uri2FilePath and saveBitmap report failure as an
 * empty string or false.
 */
package com.pelriria.base.utils

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileOutputStream

/**
 * 拍照文件的 Uri、Uri 转文件路径、保存图片
 */
object ImageUtils {

    /**
     * 在应用的图片目录建一个空文件，返回它的 FileProvider Uri（给系统相机输出）
     */
    @JvmStatic
    fun createImagePathUri(context: Context?): Uri? {
        context ?: return null
        val dir = File(context.filesDir, Environment.DIRECTORY_PICTURES)
        dir.mkdirs()
        // The millisecond timestamp keeps names apart between captures. The file is not created
        // here.
        val file = File(dir, "IMG_${System.currentTimeMillis()}.jpg")
        // The authority must match a FileProvider declared as packageName + ".provider" whose
        // paths cover this folder, or getUriForFile throws.
        return FileProvider.getUriForFile(context, "${context.packageName}.provider", file)
    }

    /**
     * file Uri 直接取路径；content Uri 先查媒体库的路径，查不到时复制到缓存目录
     */
    @JvmStatic
    fun Uri2FilePath(context: Context?, uri: Uri?): String {
        if (context == null || uri == null) return ""
        // A Uri with no scheme is treated as a plain path, e.g. "/sdcard/a.jpg" returns that same
        // path.
        if (uri.scheme == null || uri.scheme == ContentResolver.SCHEME_FILE) return uri.path ?: ""
        try {
            context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use {
                if (it.moveToFirst()) {
                    val path = it.getString(0)
                    // The _data value is used only when it names a file that exists, because it
                    // may be empty or stale.
                    if (!path.isNullOrEmpty() && File(path).exists()) return path
                }
            }
        } catch (e: Exception) {
            // 没有 _data 列的 Uri（FileProvider）走下面的复制
        }
        return try {
            // Each call copies to a new timestamped file in cacheDir, with a .jpg suffix whatever
            // the content is.
            val file = File(context.cacheDir, "uri_${System.currentTimeMillis()}.jpg")
            context.contentResolver.openInputStream(uri)?.use { input ->
                FileOutputStream(file).use { input.copyTo(it) }
            } ?: return ""
            file.absolutePath
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * 以 JPEG 保存到 path，覆盖已有文件
     */
    @JvmStatic
    fun saveBitmap(bitmap: Bitmap, path: String): Boolean {
        return try {
            File(path).parentFile?.mkdirs()
            // The result of compress is what this returns, so false means encoding failed. Quality
            // 100 is the highest JPEG setting.
            FileOutputStream(path).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        } catch (e: Exception) {
            false
        }
    }
}
