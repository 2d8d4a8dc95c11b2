/*
 * Downloads an image over HTTP into a Bitmap and saves Bitmaps to shared storage. getBitmap reads
 * the whole response into memory, then decodes it. saveImage writes a PNG to a fixed file under
 * the public Pictures directory. saveImage29 inserts a MediaStore image entry and writes a JPEG
 * into it. Both save methods pass through Utils.isClickAllowed first, and both show a confirmation
 * dialog through mContext on the UI thread.
 */
package com.pelriria.server.utils

import android.app.AlertDialog
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.pelriria.server.web.WebViewActivity
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL

class PictureUtils {
    /**
     * saveImage29 assigns this, but saveImage only reads it for its dialog, so it must be set
     * before saveImage runs.
     */
    var mContext: Context? = null
    private val saveDirs = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString()
    /**
     * The timestamp is taken once, when the instance is built, so every saveImage call on the same
     * instance writes to this one path.
     */
    private val savePath = saveDirs + File.separator + System.currentTimeMillis() + ".png"

    //根据网址
    fun getBitmap(imgUrl: String?): Bitmap? {
        var inputStream: InputStream? = null
        var byteArrayOutputStream: ByteArrayOutputStream? = null
        return try {
            //获取网络图片
             val url = URL(imgUrl)
            val urlConnection = url.openConnection() as HttpURLConnection
            urlConnection.requestMethod = "GET"
            // The 2000 ms limit applies to each wait for response data.
            urlConnection.readTimeout = 2000
            urlConnection.connect()
            val responseCode = urlConnection.responseCode
            if (responseCode == HttpURLConnection.HTTP_OK) {
                inputStream = urlConnection.inputStream
                byteArrayOutputStream = ByteArrayOutputStream()
                // Each read fills at most 8192 bytes. For example, a 20000-byte image might arrive
                // as 8192, 8192 and 3616 bytes before read returns -1.
                val bs = ByteArray(8 * 1024)
                var len = 0;
                while (inputStream.read(bs).also { len = it } != -1) {
                    byteArrayOutputStream.write(bs, 0, len)
                }
                val bytes = byteArrayOutputStream.toByteArray()
                BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            } else {
                null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        } finally {
            // Each stream is closed in its own try, so a failure closing the first still lets the
            // second close.
            try {
                inputStream?.close()
            } catch (ee: IOException) {
                ee.printStackTrace()
            }
            try {
                byteArrayOutputStream?.close()
            } catch (ee: IOException) {
                ee.printStackTrace()
            }
        }
    }

    fun saveImage(bitmap: Bitmap?) {
        // The save only runs when isClickAllowed returns true. Otherwise the user is told a save is
        // already under way.
        if (Utils.isClickAllowed()) {
            WebViewActivity().webShowLoading()
            val file = File(saveDirs)
            if (!file.exists()) {
                if (file.mkdir()) {
                    Log.d("test", "mkdir")
                } else {
                    Log.d("test", "failed")
                }
            }
            try {
                // use closes the stream even when compress throws.
                FileOutputStream(savePath).use { fos ->
                    bitmap?.compress(Bitmap.CompressFormat.PNG, 100, fos)
                }
                // The dialog is posted to the UI thread because saving may run on a worker thread.
                ThreadUtils.runOnUiThread {
                    val builder1 = AlertDialog.Builder(mContext)
                    builder1.setMessage("图片保存成功")
                    builder1.setPositiveButton("确定") { dialog, which ->
                    }
                    builder1.setCancelable(false)
                    builder1.create().show()
                }
                WebViewActivity().webshowComplete()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }else{
            ToastUtils.showLong("图片正在下载保存请勿重复点击")
        }
    }

    /**
     * Requires a context that can host an AlertDialog, because it becomes mContext for the dialog
     * below.
     */
    fun saveImage29(toBitmap: Bitmap?, context: Context) {
        //fast double click
        if (Utils.isClickAllowed()) {
            mContext = context
            val values = ContentValues()
            val external = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            // insert can return null, and then no stream is opened.
            val insertUri = context.contentResolver.insert(external, values)
            try {
                var os: OutputStream? = null
                if (insertUri != null) {
                    os = mContext!!.getContentResolver().openOutputStream(insertUri, "rw")
                }
                // The success dialog appears only when compress reports that the JPEG (quality 90)
                // was written; with no insert URI or no stream, nothing is written.
                if (toBitmap != null && os != null && toBitmap.compress(Bitmap.CompressFormat.JPEG, 90, os)) {
                    ThreadUtils.runOnUiThread {
                        val builder = AlertDialog.Builder(mContext)
                        builder.setMessage("图片保存成功")
                        builder.setPositiveButton("确定") { dialog, which ->
                        }
                        builder.setCancelable(false)
                        builder.create().show()
                    }
                } else {
                    Log.e("保存失败", "fail")
                }
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            }
        }else{
            ToastUtils.showLong("图片正在下载保存请勿重复点击")
        }
    }

}
