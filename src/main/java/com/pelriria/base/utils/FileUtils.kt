package com.pelriria.base.utils

import android.annotation.SuppressLint
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log

import androidx.core.content.FileProvider

import com.pelriria.base.utils.log.DLog
import com.pelriria.configure.APILibAPP

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.nio.channels.FileChannel
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * File & Stream 相关操作
 */
object FileUtils {
    private const val TAG = "FileUtils"
    private const val DATA_TYPE_APK: String = "application/vnd.android.package-archive"
    private const val DATA_TYPE_PDF: String = "application/pdf"
    private const val DATA_TYPE_HTML: String = "text/html"
    private const val DATA_TYPE_IMAGE: String = "image/*"
    private const val DATA_TYPE_CHM: String = "application/x-chm"
    private const val DATA_TYPE_AUDIO: String = "audio/*"
    private const val DATA_TYPE_VIDEO: String = "video/*"
    private const val DATA_TYPE_PPT: String = "application/vnd.ms-powerpoint"
    private const val DATA_TYPE_EXCEL: String = "application/vnd.ms-excel"
    private const val DATA_TYPE_WORD: String = "application/msword"
    private const val DATA_TYPE_TXT: String = "text/plain"
    private const val DATA_TYPE_ALL: String = "*/*" //未指定明确的文件类型，不能使用精确类型的工具打开，需要用户选择


    /**
     * Authority checks that getPath uses to pick how a document URI is resolved; each comparison
     * is exact, so a null or differently cased authority gives false.
     */
    @JvmStatic
    fun isExternalStorageDocument(uri: Uri): Boolean {
        return "com.android.externalstorage.documents" == uri.authority
    }

    @JvmStatic
    fun isDownloadsDocument(uri: Uri): Boolean {
        return "com.android.providers.downloads.documents" == uri.authority
    }

    @JvmStatic
    fun isMediaDocument(uri: Uri): Boolean {
        return "com.android.providers.media.documents" == uri.authority
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority is Google Photos.
     */
    @JvmStatic
    fun isGooglePhotosUri(uri: Uri): Boolean {
        return "com.google.android.apps.photos.content" == uri.authority
    }

    /**
     * Get the value of the data column for this Uri. This is useful for
     * MediaStore Uris, and other file-based ContentProviders.
     *
     * @param context       The context.
     * @param uri           The Uri to query.
     * @param selection     (Optional) Filter used in the query.
     * @param selectionArgs (Optional) Selection arguments used in the query.
     * @return The value of the _data column, which is typically a file path.
     */
    @JvmStatic
    fun getDataColumn(
        context: Context, uri: Uri?, selection: String?,
        selectionArgs: Array<String>?
    ): String? {
        var cursor: Cursor? = null
        val column = "_data"
        val projection = arrayOf(
            column
        )

        // Any IllegalArgumentException, such as the one getColumnIndexOrThrow raises when the
        // provider has no _data column, is logged and turns into a null result.
        try {
            // The uri!! means a null uri throws NullPointerException, which this catch does not
            // handle.
            cursor = context.contentResolver.query(
                uri!!, projection, selection, selectionArgs,
                null
            )
            // Only the first row is read; a null cursor or an empty result falls through to the
            // null return.
            if (cursor != null && cursor.moveToFirst()) {
                val index = cursor.getColumnIndexOrThrow(column)
                return cursor.getString(index)
            }
        } catch (e: IllegalArgumentException) {
            val log = String.format(Locale.getDefault(), "getDataColumn: _data - [%s]", e.message)
            Log.i(TAG, log)
        } finally {
            // The finally block closes the cursor on every path, including the early return from
            // inside the try.
            cursor?.close()
        }
        return null
    }

    /**
     * Get a file path from a Uri. This will get the the path for Storage Access
     * Framework Documents, as well as the _data field for the MediaStore and
     * other file-based ContentProviders.<br></br>
     * Callers should check whether the path is local before assuming it
     * represents a local file.
     *
     * @param context The context.
     * @param uri     The Uri to query.
     */
    @JvmStatic
    @SuppressLint("ObsoleteSdkInt")
    fun getPath(context: Context?, uri: Uri): String? {
        // DocumentProvider
        if (Build.VERSION.SDK_INT >= 19 && DocumentsContract.isDocumentUri(
                context,
                uri
            )
        ) {
            // ExternalStorageProvider
            if (isExternalStorageDocument(uri)) {
                // Document IDs here take the form type:relative path, so primary:DCIM/a.jpg gives
                // the external storage root plus /DCIM/a.jpg; any other volume type falls through
                // to the final null.
                val docId = DocumentsContract.getDocumentId(uri)
                val split = docId.split(":".toRegex()).toTypedArray()
                val type = split[0]
                if ("primary".equals(type, ignoreCase = true)) {
                    return (Environment.getExternalStorageDirectory().toString() + "/" + split[1])
                }
            } else if (isDownloadsDocument(uri)) {
                // A numeric ID such as 42 is appended to the public downloads URI and resolved
                // through getDataColumn; a non-numeric ID makes toLong throw, which returns null.
                val id = DocumentsContract.getDocumentId(uri)
                if (!TextUtils.isEmpty(id)) {
                    try {
                        val contentUri = ContentUris.withAppendedId(
                            Uri.parse("content://downloads/public_downloads"), id.toLong()
                        )
                        // These branches need a non-null context, since context!! throws
                        // otherwise.
                        return getDataColumn(context!!, contentUri, null, null)
                    } catch (e: NumberFormatException) {
                        return null
                    }
                }
            } else if (isMediaDocument(uri)) {
                // An ID like image:42 selects the Images collection and queries the row whose _id
                // is 42; an unrecognised type returns null from inside the when.
                val docId = DocumentsContract.getDocumentId(uri)
                val split = docId.split(":".toRegex()).toTypedArray()
                val type = split[0]
                val contentUri: Uri? = when (type) {
                    "image" -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    "video" -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    "audio" -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                    else -> return null
                }
                val selection = "_id=?"
                val selectionArgs = arrayOf(split[1])
                return getDataColumn(context!!, contentUri, selection, selectionArgs)
            }
        } else if ("content".equals(uri.scheme, ignoreCase = true)) { // MediaStore (and general)
            // For the photos authority the last path segment is returned as is, without a query;
            // every other content URI goes through the _data lookup.
            return (if (isGooglePhotosUri(uri)) uri.lastPathSegment else getDataColumn(
                context!!,
                uri,
                null,
                null
            ))
        } else if ("file".equals(uri.scheme, ignoreCase = true)) { // File
            return uri.path
        }
        // Reached for document URIs with other authorities, unmatched volume types and any scheme
        // other than content or file.
        return null
    }


    /**
     * Copies the whole stream into outFilePath, creating or truncating it, through one channel
     * transfer from position 0. The passed stream is closed in every case, so callers must not
     * reuse it; a null stream or any exception during the copy gives false instead of throwing.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun copyFile(fileInputStream: FileInputStream?, outFilePath: String?): Boolean {
        if (fileInputStream == null) return false

        var fcIn: FileChannel? = null
        var fcOut: FileChannel? = null
        return try {
            fcIn = fileInputStream.channel
            fcOut = FileOutputStream(File(outFilePath)).channel

            fcIn.transferTo(0, fcIn.size(), fcOut)
            fcIn.close()
            true
        } catch (e: Exception) {
            false
        } finally {
            fileInputStream.close()
            fcIn?.close()
            fcOut?.close()
        }
    }

    /**
     * Paths equal ignoring case, such as /a/B.txt and /a/b.txt, are treated as the same file and
     * nothing is copied. Unlike the stream overload, open or transfer failures propagate to the
     * caller, while finally still closes both channels.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun copyFile(pathFrom: String, pathTo: String) {
        if (pathFrom.equals(pathTo, ignoreCase = true)) return
        var fcIn: FileChannel? = null
        var fcOut: FileChannel? = null
        try {
            fcIn = FileInputStream(File(pathFrom)).getChannel()
            fcOut = FileOutputStream(File(pathTo)).getChannel()
            fcIn.transferTo(0, fcIn.size(), fcOut)
            fcIn.close()
        } finally {
            fcIn?.close()
            fcOut?.close()
        }
    }


    /**
     * 读取文件为字符串
     *
     * @param filePath 文件路径
     * @return 字符串
     */
    fun readFile(filePath: String?): String? {
        // Bytes are decoded with Kotlin's String(ByteArray), which uses UTF-8; a read failure
        // passes through as null.
        val bytes = readFileToByte(filePath)
        return if (bytes != null) String(bytes) else null
    }

    /**
     * 文件内容读为 byte[]
     *
     * @param filePath 文件路径
     * @return 字节
     */
    fun readFileToByte(filePath: String?): ByteArray? {
        // Reads in 1024-byte chunks until read returns -1, and use closes both streams. An
        // IOException, including a missing file, is logged and gives null.
        return try {
            FileInputStream(filePath).use { inputStream ->
                ByteArrayOutputStream().use { outputStream ->
                    val buffer = ByteArray(1024)
                    var read: Int
                    while (inputStream.read(buffer).also { read = it } != -1) {
                        outputStream.write(buffer, 0, read)
                    }
                    outputStream.toByteArray()
                }
            }
        } catch (e: IOException) {
            DLog.e("FileUtils", e.toString())
            null
        }
    }

    /**
     * 读取assets文件 转string
     *
     * @param context     上下文
     * @param fileName    文件名
     * @return 字符串 如文件读取失败 返回null
     */
    fun readFileFromAssets(context: Context, fileName: String?): String? {
        // A null byte array makes !! throw, and that, like any other exception, is caught and
        // becomes null.
        return try {
            String(readBufferFromAssertToByte(context, fileName)!!)
        } catch (e: Exception) {
            DLog.e("FileUtils", e.toString())
            null
        }
    }

    /**
     * assets类型文件 读为 byteArray
     *
     * @param context     上下文
     * @param fileName    文件名
     * @return 读取成功返回byte[]，失败返回null
     */
    fun readBufferFromAssertToByte(context: Context, fileName: String?): ByteArray? {
        // A null fileName or an asset that cannot be opened throws inside the try and yields null;
        // otherwise the asset is read fully in 1024-byte chunks.
        return try {
            context.resources.assets.open(fileName!!).use { inputStream ->
                ByteArrayOutputStream().use { outputStream ->
                    val buffer = ByteArray(1024)
                    var read: Int
                    while (inputStream.read(buffer).also { read = it } != -1) {
                        outputStream.write(buffer, 0, read)
                    }
                    outputStream.toByteArray()
                }
            }
        } catch (e: Exception) {
            DLog.e("FileUtils", e.toString())
            null
        }
    }


    /**
     * 功能描述:assets 下文件拷贝到 内存卡的路径
     *
     * @param assetsDirOrFileName assets里面的文件目录或文件
     * @param sdCardDirPath       内存卡相对路径
     */
    fun copyAssetsDirToSDCard(
        context: Context,
        assetsDirOrFileName: String,
        sdCardDirPath: String,
        overWrite: Boolean = true
    ): Boolean {
        DLog.d("assetsDirName = [" + assetsDirOrFileName + "], sdCardDirPath = [" + sdCardDirPath + "]")
        try {
            // 首先 列出 assets 下该路径中的文件
            val fileList = context.assets.list(assetsDirOrFileName)
                ?: // 没有文件 直接返回
                return false
            // AssetManager.list returns an empty array for a plain file, so an empty list is
            // treated as one file to copy; a name that does not exist also lands here, and opening
            // it then throws into the outer catch.
            if (fileList.isEmpty()) {
                // 没有子项，按单个文件拷贝
                DLog.d("copy file: $assetsDirOrFileName")
                // open file from assets dir
                val asIn = context.assets.open(assetsDirOrFileName)
                val buffer = ByteArray(1024)
                // The destination keeps only the last path segment, so web/css/a.css with
                // sdCardDirPath /x gives /x/a.css.
                val dstPath =
                    sdCardDirPath + File.separator + assetsDirOrFileName.substring(
                        assetsDirOrFileName.lastIndexOf(
                            '/'
                        ) + 1
                    )
                // With overWrite false, a non-empty existing file is kept and counts as success;
                // an empty one is rewritten.
                val file = File(dstPath)
                // 跳过已存在的文件
                if (!overWrite && file.exists() && file.length() > 0) {
                    DLog.w("ignore exit file")
                    asIn.close()
                    return true
                }
                var out: FileOutputStream? = null
                try {
                    out = FileOutputStream(file)
                    var read: Int
                    while ((asIn.read(buffer).also { read = it }) != -1) {
                        out.write(buffer, 0, read)
                    }
                    out.flush()
                } finally {
                    // The asset stream is closed in finally even when writing fails, after which
                    // the outer catch returns false.
                    asIn.close()
                    out?.close()
                }
                return true
            } else {
                DLog.d("copy dir: $assetsDirOrFileName")
                // A directory call creates sdCardDirPath plus its last segment and recurses into
                // each child with that as the new target, so web holding index.html copied to /x
                // produces /x/web/index.html.
                var outPath = assetsDirOrFileName
                if (assetsDirOrFileName.contains("/")) {
                    outPath = assetsDirOrFileName.substring(assetsDirOrFileName.lastIndexOf('/') + 1)
                }
                outPath = sdCardDirPath + File.separator + outPath
                val file = File(outPath)
                // 保证file 存在
                if (!file.exists()) {
                    file.mkdirs()
                }
                // 递归copy 所有文件
                for (fileName in fileList) {
                    // The return value of each recursive call is discarded; the directory call's
                    // own result depends only on exceptions caught at this level.
                    copyAssetsDirToSDCard(
                        context,
                        assetsDirOrFileName + File.separator.toString() + fileName,
                        outPath,
                        overWrite
                    )
                }
            }
        } catch (e: Exception) {
            // Any failure during the copy is logged here, and the method returns false.
            DLog.e(e.toString())
            return false
        }
        return true
    }


    /**
     * The pattern gives year, month, day, an underscore, then hours, minutes, seconds and
     * milliseconds, the last with at least two digits, so 5 ms prints as 05 and 123 ms as 123.
     */
    private val sf = SimpleDateFormat("yyyyMMdd_HHmmssSS")

    /**
     * 获取以当前時間創建的特殊文件名
     *
     * @param prefix 前缀
     * @return 文件名
     */
    @JvmStatic
    fun getCreateFileName(prefix: String): String {
        // The prefix is prepended unchanged, so IMG_ yields IMG_ followed directly by the
        // timestamp.
        val date = System.currentTimeMillis()
        return prefix + sf.format(date)
    }

    /**
     * 获取文件名
     * @return String
     */
    @JvmStatic
    fun getCreateFileName(): String {
        val date = System.currentTimeMillis()
        return sf.format(date)
    }

    /**
     * 是否存在文件
     *
     * @param filePath 路径
     */
    @JvmStatic
    fun isExitFile(filePath: String): Boolean {
        // Only a path that exists with more than three bytes counts; a missing file or one of 0 to
        // 3 bytes gives false.
        val fDemo = File(filePath)
        return fDemo.exists() && fDemo.length() > 3
    }

    /**
     * 重命名
     *
     * @param fileName 原文件名
     * @return 新文件名
     */
    @JvmStatic
    fun rename(fileName: String): String {
        // The split is at the last dot, so photo.v1.jpg becomes photo.v1_ plus the timestamp plus
        // .jpg; a name without a dot makes lastIndexOf return -1 and substring throw.
        val postfix = fileName.substring(0, fileName.lastIndexOf("."))
        val afterfix = fileName.substring(fileName.lastIndexOf("."))
        return postfix + "_" + getCreateFileName() + afterfix
    }


    /**
     * 功能描述:bitmap保存为文件
     *
     * @param dirPath     保存的目录
     * @param fileName    保存的文件名
     * @param bm          bitmap
     * @throws IOException 异常
     */
    @JvmStatic
    @Throws(IOException::class)
    fun saveFile(dirPath: String, fileName: String, bm: Bitmap) {
        // mkdir creates only the last directory level, so the parent of dirPath must already
        // exist; an existing file with the same name is overwritten.
        val dir = File(dirPath)
        if (!dir.exists()) dir.mkdir()
        val myCaptureFile = File("$dirPath${File.separator}$fileName")
        BufferedOutputStream(FileOutputStream(myCaptureFile)).use { bos ->
            // 以质量80%压缩图片
            bm.compress(Bitmap.CompressFormat.JPEG, 80, bos)
            bos.flush()
        }
    }

    @JvmStatic
    fun getFileExtension(path: String): String {
        if (!TextUtils.isEmpty(path)) {
            // The returned extension includes the dot, so a/b.tar.gz gives .gz; an empty path or
            // one without a dot gives an empty string.
            val lastIndex = path.lastIndexOf('.')
            if (lastIndex >= 0) {
                return path.substring(lastIndex)
            }
        }
        return ""
    }

    /**
     * 删除文件
     * @param path String 文件或文件夹路径
     * @return boolean
     */
    @JvmStatic
    @Synchronized
    fun delete(path: String?): Boolean {
        // Empty or null paths return false without touching the file system; both overloads lock
        // the FileUtils object, so a long recursive delete blocks other delete calls.
        return !TextUtils.isEmpty(path) && delete(File(path))
    }

    /**
     * 删除文件
     * @param path File 文件或文件夹
     * @return boolean
     */
    @JvmStatic
    @Synchronized
    fun delete(path: File): Boolean {
        // Children are removed depth-first and the walk stops at the first failure, leaving the
        // remaining entries in place; a directory whose listing returns null is reported as
        // failed.
        if (path.isDirectory) {
            val childFiles = path.listFiles()
            if (childFiles == null) {
                return false
            }
            for (childFile in childFiles) {
                if (!delete(childFile)) {
                    return false
                }
            }
        }

        // True when the path is gone afterwards, including when it never existed; false only if
        // delete fails on an existing path.
        return !(path.exists() && !path.delete())
    }

    /**
     * Callback given the byte count of each chunk writeIO copies, not a running total.
     */
    interface IOListener {
        fun operator(length: Long)
    }

    @JvmStatic
    @Synchronized
    @Throws(FileNotFoundException::class)
    fun saveVideo(context: Context, path: String) {
        // From API 29 a copy goes into the shared video collection unless an MP4 with the same
        // display name is already there, in which case the method returns before scanning. The
        // media scan runs on every other path, including older API levels where no copy is made.
        if (Build.VERSION.SDK_INT > 28) {
            val name = path.substring(path.lastIndexOf("/") + 1)
            if (queryVideo(context, name)) {
                return
            }
            // writeToPublic takes over this stream and closes it on every path; a missing source
            // file throws FileNotFoundException out of this method.
            val stream = BufferedInputStream(FileInputStream(File(path)))
            val saveFileName =
                path.substring(path.lastIndexOf("/") + 1)
            // 写入媒体库
            writeToPublic(context, stream, saveFileName, "MP4")
        }
        MediaScannerConnection.scanFile(
            context,
            arrayOf(File(path).absolutePath),
            arrayOf("video/mp4"), null
        )
    }

    @JvmStatic
    @Synchronized
    @Throws(FileNotFoundException::class)
    fun saveFile(context: Context, path: String) {
        // Does nothing below API 29. From 29 the file is written into Downloads with the
        // application/pdf type whatever its content, unless a Downloads row with the same display
        // name exists.
        if (Build.VERSION.SDK_INT > 28) {
            val name = path.substring(path.lastIndexOf("/") + 1)
            // Skipped when Downloads already holds a file of this name, as saveVideo does for videos.
            val saved = context.contentResolver.query(
                MediaStore.Downloads.EXTERNAL_CONTENT_URI, arrayOf(MediaStore.Downloads._ID),
                MediaStore.Downloads.DISPLAY_NAME + "=?", arrayOf(name), null
            )?.use { it.count > 0 } ?: false
            if (saved) {
                return
            }
            val stream = BufferedInputStream(FileInputStream(File(path)))
            val saveFileName =
                path.substring(path.lastIndexOf("/") + 1)
            // 写入媒体库
            writeToPublic(context, stream, saveFileName, "PDF")
        }

    }

    /**
     * Lists every MP4 row, newest modification first, and compares display names one at a time,
     * exactly and case-sensitively; a null cursor counts as not found, and the cursor is closed on
     * both the match and the exhausted path.
     */
    @SuppressLint("Range")
    private fun queryVideo(context: Context, name: String): Boolean {
        val projection = arrayOf(
            MediaStore.Video.Media._ID,
            MediaStore.Video.Media.DURATION,
            MediaStore.Video.Media.DATE_MODIFIED,
            MediaStore.Video.Media.DISPLAY_NAME
        )
        val sortOrder = MediaStore.Video.Media.DATE_MODIFIED + " desc"
        val cursor = context.contentResolver.query(
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, "mime_type=?",
            arrayOf("video/mp4"), sortOrder
        )
        cursor ?: return false
        while (cursor.moveToNext()) {
            // 获取视频文件名
            val videoName = cursor.getString(
                cursor.getColumnIndex(
                    MediaStore.Video.Media.DISPLAY_NAME
                )
            )
            if (videoName == name) {
                cursor.close()
                return true
            }
        }
        cursor.close()
        return false
    }

    @JvmStatic
    @Synchronized
    fun getUri(
        context: Context,
        name: String,
        file: File
    ): Uri? {
        // From API 24 a FileProvider URI is built with the package name from APILibAPP.get() plus
        // .provider; that authority must match a provider declared in the manifest, or
        // getUriForFile throws IllegalArgumentException.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(
                context,
                APILibAPP.get().packageName + ".provider",
                file
            )
        } else {
            Uri.fromFile(file)
        }
    }

    /**
     * 写入文件
     *
     * @param context     [Context]
     * @param bufferedInputStream 输入流
     * @param saveFileName        文件名
     * @param fileType            [String] 文件类型
     */
    private fun writeToPublic(
        context: Context,
        bufferedInputStream: BufferedInputStream,
        saveFileName: String,
        fileType: String
    ) {
        // Every early exit closes the input stream here; once an output stream opens, writeIO
        // takes over closing both.
        if (Environment.getExternalStorageState() != Environment.MEDIA_MOUNTED) {
            bufferedInputStream.close()
            return
        }
        // A null URI comes from an unsupported fileType or a failed insert.
        val uri = getInsertUri(context, saveFileName, fileType) ?: run {
            bufferedInputStream.close()
            return
        }
        context.contentResolver.run {
            val outputStream = openOutputStream(uri) ?: run {
                bufferedInputStream.close()
                return
            }
            // The listener only logs each chunk size.
            if (bufferedInputStream.writeIO(outputStream, object : IOListener {
                    override fun operator(length: Long) {
                        Log.d("FileUtils", "$length")
                    }
                })) Log.d("FileUtils", "写入成功")
            else {
                Log.d("FileUtils", "写入失败")
            }
        }
    }

    /**
     * 输入流写入输出流，结束后关闭两者；出错返回false
     */
    private fun BufferedInputStream.writeIO(
        outputStream: OutputStream,
        listenerIO: IOListener? = null
    ): Boolean {
        // Each 1024-byte chunk is written and flushed before the listener hears its length, so a
        // 2500-byte input reports 1024, 1024 and 452. Any Throwable, including one raised while
        // closing, becomes false.
        return try {
            this.use { input ->
                outputStream.use { outPutStream ->
                    val buffer = ByteArray(1024)
                    var length: Int
                    while (input.read(buffer).also { length = it } != -1) {
                        outPutStream.write(buffer, 0, length)
                        outPutStream.flush()
                        listenerIO?.operator(length.toLong())
                    }
                }
            }
            true
        } catch (e: Throwable) {
            false
        }
    }

    private fun getInsertUri(context: Context, saveFileName: String, fileType: String): Uri? {
        // MP4 goes to Video, PDF to Downloads, JPG and PNG to Images. Only the image cases append
        // an extension, so shot with JPG is named shot.jpg; any other fileType gives null without
        // inserting a row.
        return when (fileType) {
            "MP4" -> {
                val contentValues = ContentValues().apply {
                    put(MediaStore.Video.Media.DISPLAY_NAME, saveFileName)
                    put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
                }
                context.contentResolver.insert(
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    contentValues
                )
            }
            "PDF" -> {
                val contentValues = ContentValues().apply {
                    put(MediaStore.Downloads.DISPLAY_NAME, saveFileName)
                    put(
                        MediaStore.Downloads.MIME_TYPE,
                        "application/pdf"
                    )
                }
                context.contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues)
            }
            "JPG", "PNG" -> {
                val contentValues = ContentValues().apply {
                    put(
                        MediaStore.MediaColumns.DISPLAY_NAME,
                        saveFileName + "." + if (fileType == "JPG") "jpg" else "png"
                    )
                    put(
                        MediaStore.MediaColumns.MIME_TYPE,
                        if (fileType == "JPG") "image/jpg" else "image/png"
                    )
                }
                context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
            }
            else -> null
        }
    }


    private fun getVideoContentValues(
        context: Context, file: File, timestamp: Long
    ): ContentValues {
        // All three date columns get the same timestamp, DATA records the absolute path and SIZE
        // the file's current length.
        val values = ContentValues()
        values.put(MediaStore.Video.Media.TITLE, file.name)
        values.put(MediaStore.Video.Media.DISPLAY_NAME, file.name)
        values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
        values.put(MediaStore.Video.Media.DATE_TAKEN, timestamp)
        values.put(MediaStore.Video.Media.DATE_MODIFIED, timestamp)
        values.put(MediaStore.Video.Media.DATE_ADDED, timestamp)
        values.put(MediaStore.Video.Media.DATA, file.absolutePath)
        values.put(MediaStore.Video.Media.SIZE, file.length())
        return values
    }

    /**
     * 视频 输出dir;
     */
    fun getVideoOutputDir(): String {
        // Gives the external storage root plus /DCIM/Camera; the directory is not created here.
        return (Environment.getExternalStorageDirectory().path + File.separator + "DCIM"
                + File.separator + "Camera")
    }


    /**
     * 下载文件夹路径
     */
    fun getDownloadOutputDir(): String {
        // Gives the external storage root plus the platform's downloads directory name; nothing is
        // created here.
        return Environment.getExternalStorageDirectory().path + File.separator + Environment.DIRECTORY_DOWNLOADS
    }


    /**
     * 证书目录
     *
     * @param context context
     */
    fun getCertDir(context: Context): String {
        // Uses the app's internal files directory, creating it if absent, and returns its absolute
        // path.
        val dir: File = context.getFilesDir()
        if (!dir.exists()) {
            dir.mkdirs()
        }
        return dir.absolutePath
    }

    fun isGifFile(file: File): Boolean {
        // Reads up to three leading bytes and compares them with the ASCII letters GIF. An empty
        // file reads -1 and gives false, a shorter read leaves zero bytes in the buffer so the
        // comparison fails, and the early return inside use still closes the stream.
        return FileInputStream(file).use { inputStream ->
            val buffer = ByteArray(3)
            val dd = byteArrayOf('G'.code.toByte(), 'I'.code.toByte(), 'F'.code.toByte())
            if (-1 != inputStream.read(buffer, 0, 3)) {
                return dd.contentEquals(buffer)
            }
            false
        }
    }
}
