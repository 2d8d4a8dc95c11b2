/*
 * Manages a splash ad. It restores the cached ad config, fetches a fresh one, downloads the ad
 * image into a private directory named by the URL's MD5, and decides whether the ad may show. init
 * must run first: it restores the cached bean, listens for foreground/background changes, then
 * requests the config. splashAdBean and the "sp_splash_ad" preferences are shared by all methods.
 * getAdFileUrl needs the show window, a 30-minute gap since the last show, fewer shows today than
 * allowed, and a downloaded file; updateAdConfig writes the time and count it reads.
 */
package com.pelriria.base.utils

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.pelriria.base.bean.AdShowTimes
import com.pelriria.base.bean.FileType
import com.pelriria.base.bean.SplashAdBean
import com.pelriria.base.flow.FlowHelper
import com.pelriria.base.net.NetService
import com.pelriria.base.utils.log.DLog
import com.pelriria.configure.APILibAPP
import com.pelriria.http.api.CommonApi
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class SplashAdHelper private constructor() {
    /**
     * Only read, by the foreground callback in init; a foreground event navigates to the ad only
     * while this is true.
     */
    var hasToBackground = false

    //广告信息对象
    var splashAdBean: SplashAdBean? = null
        private set


    //展示广告时间记录SP相关
    private val SP_NAME = "sp_splash_ad"

    //预广告展示时间
    private val SP_KEY_PRE_TIME = "key_pre_time_ad"
    private val SP_KEY_SPLASH_AD_DATA = "key_splash_ad_data"
    private val SP_KEY_TODAY_AD_SHOW_TIMES = "key_today_ad_show_times"


    //临时记录，用于展示广告配置等信息
    private val SP_KEY_TEMP_AD_DATA = "key_temp_ad_data"
    private val SP_KEY_TEMP_PRE_TIME = "key_temp_pre_time"

    //记录下载的广告文件类型
    private val SP_KEY_FILE_TYPE = "key_file_type"

    //广告文件父目录
    private val AD_PARENT_FILE = APILibAPP.get().getDir("splashAd", Context.MODE_PRIVATE)

    //广告展示时间间隔30分钟
    var AD_INTERVAL_TIME = 30 * 60 * 1000

    /**
     * Returns 0 when no show was recorded, so hasShowAdInterval is true on first use (now minus 0
     * exceeds 1,800,000 ms).
     */
    private val preAdTime: Long
        get() {
            return SPUtils.getInstance(SP_NAME).getLong(SP_KEY_PRE_TIME, 0L)
        }

    //记录上一次广告展示时间
    private fun setPreAdTime() {
        SPUtils.getInstance(SP_NAME)
            .put(SP_KEY_PRE_TIME, System.currentTimeMillis())
        // Inner-test builds also keep a readable timestamp for inspection.
        if (APILibAPP.appInfo.isInnerTest()) {
            SPUtils.getInstance(SP_NAME)
                .put(SP_KEY_TEMP_PRE_TIME, "preTime: ${TimeUtils.millis2String(System.currentTimeMillis())}  ")
        }
    }

    /**
     * Keeps a single entry, overwritten on each download, tying the GIF flag to the MD5 of the
     * image URL.
     */
    internal fun setFileType(urlMd5: String, isGif: Boolean) {
        SPUtils.getInstance(SP_NAME).put(SP_KEY_FILE_TYPE, GsonUtils.toJson(FileType(urlMd5, isGif)))
    }

    val fileTypeIsGif: Boolean
        get() {
            var fileType: FileType? = SPUtils.getInstance(SP_NAME)
                .getString(SP_KEY_FILE_TYPE)?.let {
                    GsonUtils.fromJson(it, FileType::class.java)
                }

            // A stored type from an earlier ad has a different MD5 and is discarded, which yields
            // false.
            fileType = if (fileType?.urlMd5 == EncryptUtils.encryptMD5ToString(splashAdBean?.imageUrl)) {
                fileType
            } else {
                null
            }
            return fileType?.isGif ?: false
        }

    /**
     * With the default 1,800,000 ms, a show at 10:00 allows the next one only after 10:30.
     */
    private fun hasShowAdInterval() = System.currentTimeMillis() - preAdTime > AD_INTERVAL_TIME

    private fun getTodayString() = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd"))
    /**
     * The stored count counts only if it belongs to the current ad id and today's yyyy-MM-dd date,
     * so a new ad or a new day starts from 0.
     */
    private fun getTodayTimes() =
        SPUtils.getInstance(SP_NAME)
            .getString(SP_KEY_TODAY_AD_SHOW_TIMES, "")
            .let { GsonUtils.fromJson(it, AdShowTimes::class.java) }
            ?.takeIf { it.id == splashAdBean?.id && getTodayString() == it.date }?.count ?: 0

    /**
     * For example, a record (ad 5, today, 2) becomes 3; a record from yesterday becomes 1.
     */
    private fun updateTodayTimes() {
        GsonUtils.toJson(
            AdShowTimes(
                splashAdBean?.id,
                getTodayString(),
                (getTodayTimes() + 1)
            )
        )
            .also {
                SPUtils.getInstance(SP_NAME)
                    .put(SP_KEY_TODAY_AD_SHOW_TIMES, it)
            }
    }

    /**
     * A null times value becomes 0, so the check always fails; with times 3 and 3 shows today it
     * also fails.
     */
    private fun hasTodayShowAdTimes() = (splashAdBean?.times ?: 0) > getTodayTimes()

    /**
     * Opens the ad screen only when getAdFileUrl finds a showable ad, passing the origin flag and
     * no transition animation.
     */
    internal fun checkAndNavigationSplashActivity() {
        if (getAdFileUrl() != null) {
            DLog.d(TAG, "go to splash")
            ARouter.getInstance().build("/splash/ad")
                .withBoolean(KEY_FROM_SPLASH_AD_HELPER, true).withTransition(0, 0).navigation()
        } else DLog.d(TAG, "getAdFileUrl false")
    }

    companion object {
        val TAG = "SplashAdHelper"
        val KEY_FROM_SPLASH_AD_HELPER = "from_splash_ad_helper"
        /**
         * Single shared instance, created on first access.
         */
        val instance: SplashAdHelper by lazy {
            SplashAdHelper()
        }
    }

    fun init() {
        GlobalScope.launch(Dispatchers.IO) {
            //从本地拿到后记录应该展示的广告内容
            SPUtils.getInstance(SP_NAME).getString(SP_KEY_SPLASH_AD_DATA, "").takeIf {
                it.isNotEmpty()
            }?.run {
                splashAdBean = GsonUtils.fromJson(this, SplashAdBean::class.java)
            }


            // Navigates only on a foreground event (true) after the app has gone to the
            // background.
            val callback: (Boolean) -> Unit = { it ->
                DLog.d(TAG, " callback  FRONT $it")
                if (it && hasToBackground) {
                    //回到前台说明有ad界面才跳
                    checkAndNavigationSplashActivity()
                }
            }
            // collect suspends for as long as the flow lives, so it runs in its own child
            // coroutine and requestAdInfo continues alongside it.
            async(Dispatchers.IO) {
                // 前后台切换事件流，不存在时创建并登记
                val flow = FlowHelper.getFlow<Boolean>("APP_BACK_FRONT_CHANGE")
                flow.collect {
                    callback.invoke(it)
                }
            }
            requestAdInfo()
        }

    }

    private suspend fun requestAdInfo() {
        // Network or parsing errors are caught and only logged; the cached config then stays as
        // restored.
        runCatching {
            splashAdBean = NetService.getOverseasRetrofitService(CommonApi::class.java)
                .splashAd()
                .data
            //缓存一下广告配置
            GsonUtils.toJson(splashAdBean).let {
                SPUtils.getInstance(SP_NAME).put(SP_KEY_SPLASH_AD_DATA, it)
            }

            // Inner-test builds store the rule's start and end times as readable text; a missing
            // time shows as 0.
            if (APILibAPP.appInfo.isInnerTest()) {
                splashAdBean?.let {
                    SPUtils.getInstance(SP_NAME)
                        .put(
                            SP_KEY_TEMP_AD_DATA,
                            "start: ${TimeUtils.millis2String(
                                it.rule()?.startTime?.toLongWithDefault(0L) ?: 0L
                            )}" +
                                    " -  end: ${TimeUtils.millis2String(
                                        it.rule()?.endTime?.toLongWithDefault(0L) ?: 0L
                                    )}"
                        )
                }
            }

            // Runs after the config is cached, so the bean's imageUrl decides which file gets
            // downloaded.
            downloadAdFile(splashAdBean?.imageUrl)
        }.onFailure {
            DLog.e(TAG, it.message)
        }
    }

    /**
     * Requests the config again on a background thread, independent of init.
     */
    fun refreshAdInfo() {
        GlobalScope.launch(Dispatchers.IO) { requestAdInfo() }
    }

    fun getAdFileUrl(): File? {
        if (APILibAPP.appInfo.isInnerTest()) DLog.d(
            TAG,
            "isInShowTime", splashAdBean?.isInShowTime()?.toString(),
            "hasShowAdInterval", hasShowAdInterval().toString(),
            "hasTodayShowAdTimes", hasTodayShowAdTimes().toString(),
        )
        // The file is returned only when every rule passes and the file already exists; otherwise
        // the result is null.
        return splashAdBean?.takeIf { it.isInShowTime() && hasShowAdInterval() && hasTodayShowAdTimes() }
            ?.takeIf { checkDownloadAdFileExists(it.imageUrl) }?.let {
                File(AD_PARENT_FILE, EncryptUtils.encryptMD5ToString(it.imageUrl))
            }
    }

    /**
     * Records this show: it resets the 30-minute gap and adds one to today's count for the current
     * ad.
     */
    fun updateAdConfig() {
        //更新开屏广告配置
        setPreAdTime()
        updateTodayTimes()
    }

    private fun checkDownloadAdFileExists(adUrl: String?): Boolean {
        adUrl ?: return false
        // The file name is the MD5 hex of the URL, so the same URL always maps to the same file.
        return File(AD_PARENT_FILE, EncryptUtils.encryptMD5ToString(adUrl)).exists().apply {
            if (this) {
                DLog.d(TAG, "download success adUrl")
            }
        }
    }

    private fun downloadAdFile(adUrl: String?) {
        adUrl ?: return
        // An already downloaded URL is not fetched again.
        adUrl.takeIf { !checkDownloadAdFileExists(it) }?.run {
            // Clears the whole directory so only the newest ad file remains; copyTo below
            // recreates the parent directory.
            AD_PARENT_FILE.deleteRecursively()
            Glide.with(APILibAPP.get())
                .downloadOnly().load(adUrl)
                .listener(
                    object : RequestListener<File> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<File>,
                            isFirstResource: Boolean
                        ): Boolean {
                            DLog.d(TAG, "download failed $adUrl")
                            // Returning true marks the failure as handled, so Glide does not pass
                            // it on to the target.
                            return true
                        }

                        override fun onResourceReady(
                            resource: File,
                            model: Any,
                            target: Target<File>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            resource?.run {
                                DLog.d(TAG, "download success $adUrl")
                                EncryptUtils.encryptMD5ToString(adUrl)
                                    .let { setFileType(it, FileUtils.isGifFile(this)) }
                                // Copies the downloaded file from Glide's cache into the ad
                                // directory, overwriting any file of the same name.
                                copyTo(
                                    File(
                                        AD_PARENT_FILE,
                                        EncryptUtils.encryptMD5ToString(adUrl)
                                    ), true
                                )
                            }
                            // Marks the result as handled; submit() runs the download
                            // asynchronously and nothing waits on it.
                            return true
                        }
                    }
                ).submit()

        }
    }

}
