/*
 * Helpers that resolve a pki folder under the app's files directory, copy asset files onto disk
 * and read one string from a JSON asset. Both copy helpers go through copyAsset, which reports
 * failure as false instead of throwing.
 */
package com.pelriria.base.bean.pki.util

import android.content.Context
import android.util.Log
import org.json.JSONObject
import java.io.File
import java.io.IOException

/**
 * PKI 文件工具：证书目录、从 assets 拷贝根证书和密钥、读取 assets 中的 json 配置
 */
object FileKit {

    private const val TAG = "FileKit"

    /**
     * 证书与密钥所在目录（应用私有目录下）
     */
    @JvmStatic
    fun getCertDir(context: Context): String {
        val dir = File(context.filesDir, "pki")
        if (!dir.exists()) {
            dir.mkdirs()
        }
        return dir.absolutePath
    }

    /**
     * 把 assets 中的 fileName 拷贝到 dir 下同名文件；assets 中没有该文件时返回 false
     */
    @JvmStatic
    fun copyAssetFile(context: Context, fileName: String, dir: String): Boolean {
        return copyAsset(context, fileName, File(dir, fileName))
    }

    /**
     * 把 assets 中的密钥 assetName 拷贝到证书目录下，文件名为 keyName
     */
    @JvmStatic
    fun copyAssetCert(context: Context, assetName: String, keyName: String): Boolean {
        return copyAsset(context, assetName, File(getCertDir(context), keyName))
    }

    /**
     * 读取 assets 中 json 文件 fileName 的 key 对应的值，没有时返回 ""
     */
    @JvmStatic
    fun readAssetsJson(context: Context, fileName: String, key: String): String {
        return try {
            val text = context.assets.open(fileName).bufferedReader().use { it.readText() }
            // optString yields an empty string when the key is absent, and turns a number or
            // boolean value into its text.
            JSONObject(text).optString(key)
        } catch (e: Exception) {
            Log.d(TAG, "readAssetsJson $fileName: ${e.message}")
            ""
        }
    }

    private fun copyAsset(context: Context, assetName: String, target: File): Boolean {
        return try {
            target.parentFile?.mkdirs()
            // An existing target is overwritten. A missing asset throws FileNotFoundException,
            // which is an IOException, so the method returns false.
            context.assets.open(assetName).use { input ->
                target.outputStream().use { output -> input.copyTo(output) }
            }
            true
        } catch (e: IOException) {
            Log.d(TAG, "copy $assetName: ${e.message}")
            false
        }
    }
}
