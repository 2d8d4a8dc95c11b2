/*
 * Wraps the FileDownloader library in a process-wide singleton that downloads the file at the
 * shared url into a directory and forwards its events to one DownLoadListener. Callers set url and
 * downloadListener first, then call downloadVideo or downloadFile; each call stores its task in
 * map under that url so cancelDownload can pause it.
 */
package com.pelriria.base.utils

import android.os.Build
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader
import com.pelriria.configure.APILibAPP
import java.util.HashMap

object DownLoadUtils {
    var url: String = ""
    var name: String = ""
    var path: String = ""

    /**
     * Runs on first access to the object, so the downloader is set up with the application context
     * before any task is created.
     */
    init {
        FileDownloader.setup(APILibAPP.get())
    }

    /**
     * Read when each callback fires, not when the task is created, so assigning a new listener
     * redirects events of downloads already running.
     */
    var downloadListener:DownLoadListener?=null
    val map = HashMap<String, BaseDownloadTask>()
    fun downloadVideo(){
        FileDownloader.getImpl().create(url).apply {
            // Above Android P the external cache directory is used, otherwise FileUtils' video
            // directory; the true flag marks the path as a directory rather than a file.
            setPath(if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {

                APILibAPP.get().externalCacheDir?.absolutePath

            } else {
                FileUtils.getVideoOutputDir()
            }, true)
            setListener(object : FileDownloadListener() {
                override fun started(task: BaseDownloadTask) {
                    super.started(task)
                    downloadListener?.start()
                }

                override fun pending(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
                }

                override fun completed(task: BaseDownloadTask?) {
                    downloadListener?.complete("${task?.path}${task?.url?.substring(task.url?.lastIndexOf("/")?:0)}")?:return
                }

                override fun paused(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
                    downloadListener?.paused()
                }

                override fun error(task: BaseDownloadTask?, e: Throwable?) {
                    downloadListener?.error()
                }

                override fun warn(task: BaseDownloadTask?) {
                }

                override fun progress(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
                    // Skips zero or unknown totals, avoiding division by zero; 512 of 2048 bytes
                    // reports 25.
                    if (soFarBytes > 0 && totalBytes > 0) {
                        downloadListener?.progress(((soFarBytes.toDouble() / totalBytes)*100).toInt())
                    }
                }
            })
            // A later download of the same url replaces this entry, so cancelDownload then reaches
            // only the newest task.
            map[DownLoadUtils.url] = this
        }.start()
    }
    fun downloadFile(){
        FileDownloader.getImpl().create(url).apply {
            // Switches to the cache directory from Android N, a lower cutoff than downloadVideo,
            // with FileUtils' download directory below it.
            setPath(if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.N) {
                APILibAPP.get().externalCacheDir?.absolutePath
            }else{
                FileUtils.getDownloadOutputDir()
            },true)
            setListener(object : FileDownloadListener(){
                override fun started(task: BaseDownloadTask) {
                    super.started(task)
                    downloadListener?.start()
                }
                override fun pending(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
                }

                override fun completed(task: BaseDownloadTask?) {
                    downloadListener?.complete("${task?.path}${task?.url?.substring(task.url?.lastIndexOf("/")?:0)}")?:return
                }

                override fun paused(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
                    downloadListener?.paused()
                }

                override fun error(task: BaseDownloadTask?, e: Throwable?) {
                    downloadListener?.error()
                }
                override fun warn(task: BaseDownloadTask?) {
                }

                override fun progress(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {

                    if (soFarBytes > 0 && totalBytes > 0) {
                        downloadListener?.progress(((soFarBytes.toDouble() / totalBytes)*100).toInt())
                    }
                }
            })
            map[DownLoadUtils.url] = this
        }.start()
    }

    fun cancelDownload(url:String){
        // An unknown url does nothing.
        map[url]?.pause()
    }
    interface DownLoadListener{
        fun start()
        fun progress(progress:Int)
        fun error()
        fun paused()
        fun complete(path:String)
    }
}
