/*
 * Writes lists of strings to text files in two places. Http and general log lists go through
 * saveToSdFile into fixed-name files under external-storage directories, where they are appended
 * and reset once a file passes a size cap. writeListToFile instead appends one line per entry to a
 * dated file under the app's files directory, whose path getDirPath and getFilePath build once and
 * cache in the object's fields. init should run first so that the files directory can be resolved.
 * cleanOldLogFiles prunes that directory down to the newest keepCount files.
 */
package com.pelriria.base.utils.log

import android.app.Application
import java.io.BufferedWriter
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.FileWriter
import java.io.IOException
import java.io.PrintWriter
import java.text.SimpleDateFormat

object Logger {

    private var context: Application? = null

    private var rootPath: String? = null
    private var logFilePath: String? = null
    /**
     * Eight-digit year-month-day pattern, so each calendar day maps to its own file name.
     */
    val sdf = SimpleDateFormat("yyyyMMdd")
    //保存最大的文件个数
    val keepCount = 5


    @JvmStatic
    fun init(app: Application) {
        context = app
    }

    //log log_path_dir
    private const val LOG_PATH_SDCARD_DIR = "/sdcard/haval/klog"

    //http_klog_path
    private const val HTTP_LOG_PATH_SDCARD_DIR = "/sdcard/haval/http_klog"

    /**
     * 6 × 1024 × 1024 = 6,291,456 bytes; a file longer than this is emptied before the next
     * append.
     */
    private const val MAX_SIZE = (6L * 1024 * 1024)

    private fun createDir(pathDir: String) {
        try {
            val file = File(pathDir)
            if (!file.exists()) {
                file.mkdirs()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    //保存Http Log到sdcard上
    @Throws(IOException::class)
    fun saveHttpLogToSdFile(list: List<String>) {
        saveToSdFile(list, "http_log.txt")
    }


    //保存Log到sdcard上
    @Throws(IOException::class)
    fun saveKLogToSdFile(list: List<String>) {
        saveToSdFile(list, "klog.txt")

    }

    @Throws(IOException::class)
    private fun saveToSdFile(log: List<String>, name: String) {
        // Only the exact name http_log.txt selects the http directory; any other name goes to the
        // general log directory.
        val path = if (name == "http_log.txt") HTTP_LOG_PATH_SDCARD_DIR else LOG_PATH_SDCARD_DIR
        createDir(path)
        val f = File(path, name)
        var fos: FileOutputStream? = null

        try {
            if (f.exists() && f.length() > MAX_SIZE) {
                //大于限制大小删除老文件
                f.delete()
                f.createNewFile()
            }
            // Append mode lets entries build up across calls until the size reset; the whole list
            // is written as its toString form, like [a, b], with no newline.
            fos = FileOutputStream(f, true)
            val pw = PrintWriter(fos)
            pw.append(log.toString())
            pw.close()
            try {
                fos.flush()
                fos.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            fos.close()
        } catch (b: FileNotFoundException) {
            b.printStackTrace()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        } finally {
            fos?.close()
        }
    }


    fun getDirPath(): String? {
        if (rootPath == null) {
            // Computed on the first call only; later calls return the cached string.
            rootPath = context?.filesDir?.absolutePath + "/KLogs/"
            checkOrMakeDir(rootPath!!)
        }
        return rootPath
    }

    fun getFilePath(): String {
        if (logFilePath.isNullOrEmpty()) {
            // The date is taken at the first call and reused for the rest of the process, so later
            // writes keep going to that day's file.
            logFilePath = getDirPath() + sdf.format(System.currentTimeMillis()) + ".txt"
        }
        return logFilePath!!
    }

    fun checkOrMakeDir(path: String): Boolean {
        val file = File(path)
        return if (!file.exists()) {
            // Returns the result of mkdirs, which is false when the directory could not be
            // created.
            file.mkdirs()
        } else true
    }


    fun cleanOldLogFiles() {
        val dir = File(getDirPath())
        val listFiles = dir.listFiles()
        listFiles?.run {
            // Sorting newest first by modification time puts the oldest files at index keepCount
            // and above; with 7 files and keepCount 5, indices 5 and 6 are deleted.
            if (size > keepCount) {
                //如果数量大于预设数量，那么就删除较老的文件，
                if (size > 1) {
                    sortByDescending { it.lastModified() }
                }
                for (i in listFiles.indices) {
                    if (i >= keepCount) {
                        listFiles[i].delete()
                    }
                }
            }
        }

    }

    /**
     * Writes each entry on its own line; IO errors are printed and swallowed, so the caller gets
     * no failure signal.
     */
    fun writeListToFile(list: List<String>) {
        try {
            val file = File(getFilePath())
            if (!file.exists()) {
                file.createNewFile()
            }
            val fileWriter = FileWriter(getFilePath(), true)
            val bufferedWriter = BufferedWriter(fileWriter)
            try {
                list.forEach {
                    bufferedWriter.write(it + "\n")
                }
                bufferedWriter.flush()
            } finally {
                bufferedWriter.close()
                fileWriter.close()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

}
