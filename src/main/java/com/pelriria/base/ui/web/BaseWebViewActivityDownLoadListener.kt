/*
 * Turns a file download's lifecycle into one shared JSON result and reports it to a JavaScript
 * bridge callback. DownLoadUtils drives start, progress, and then complete, error or paused. Each
 * step writes downloadState (0 started, 1 in progress, 2 done, 3 failed) and progress into the
 * same JSONObject. start and progress push interim data through setProgressData, while complete
 * and error finish the handler. The activity's loading indicator is shown at start and hidden by
 * complete, error and paused.
 */
package com.pelriria.base.ui.web

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

import com.pelriria.base.ui.activity.BaseActivity
import com.pelriria.base.ui.web.dsbridgex5.CompletionHandler
import com.pelriria.base.utils.DownLoadUtils
import com.pelriria.base.utils.FileUtils
import com.pelriria.configure.APILibAPP

import java.io.File

import org.json.JSONException
import org.json.JSONObject

class  BaseWebViewActivityDownLoadListener (private val activity: BaseWebViewActivity,private val result: JSONObject,private val handler: CompletionHandler<JSONObject>?,private val fileType: String?): DownLoadUtils.DownLoadListener {
    override fun start() {
        //显示加载中
        (activity as BaseActivity).showLoading()
        try {
            result.put("downloadState",0)
            result.put("progress",0)
        } catch (e: JSONException) {
        }
        handler?.setProgressData(result)
    }

    override fun progress(progress: Int) {
        try {
            result.put("downloadState",1)
            result.put("progress",progress)
        } catch (e: JSONException) {
        }
        handler?.setProgressData(result)
    }

    override fun complete(path: String) {
        activity.hideLoading()
        try {
            // MP4 files are saved to the gallery. Every other type is opened with an ACTION_VIEW
            // intent tagged application/pdf, whatever the file actually is.
            if (fileType=="MP4"){
                //MP4 保存到相册
                FileUtils.saveVideo(APILibAPP.get(),path)
            }else{
                //其他文件 调起本机预览方法
                val uri: Uri? = FileUtils.getUri(
                    APILibAPP.get(),
                    path.substring(path.lastIndexOf("/")+1),
                    File(path)
                )
                val intent = Intent(Intent.ACTION_VIEW)
                intent.setDataAndType(uri,"application/pdf")
                // The read grant lets the external viewer open the content URI. NEW_TASK allows
                // launching from this listener.
                intent.addFlags(
                    Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK
                )
                activity.startActivity(intent)
            }
            result.put("downloadState",2)
            result.put("progress",100)
        }  catch (e: ActivityNotFoundException) {
            // If no app can open the file, the tip dialog appears and downloadState keeps its
            // earlier value when the handler completes.
            activity.openFileTipDialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
            result.put("downloadState",3)
        }
        handler?.complete(result)
    }

    override fun error() {
        activity.hideLoading()
        try {
            result.put("downloadState",3)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        handler?.complete(result)
    }

    /**
     * Pausing only hides the loading indicator and does not notify the handler.
     */
    override fun paused() {
        activity.hideLoading()
    }
}
