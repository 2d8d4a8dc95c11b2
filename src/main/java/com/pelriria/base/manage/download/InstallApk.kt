/*
 * Opens the system package installer on a downloaded apk by sharing the file through the app's
 * FileProvider authority, which is the package name plus ".provider".
 */
package com.pelriria.base.manage.download

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import java.io.File

/**
 * 打开系统安装界面安装下载好的 apk
 */
fun Context.installApk(path: String) {
    // getUriForFile throws IllegalArgumentException when the path lies outside the roots the
    // provider is configured with.
    val uri = FileProvider.getUriForFile(this, "$packageName.provider", File(path))
    val intent = Intent(Intent.ACTION_VIEW)
        .setDataAndType(uri, "application/vnd.android.package-archive")
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
    startActivity(intent)
}
