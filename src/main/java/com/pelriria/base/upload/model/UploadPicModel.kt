/*
 * Uploads local images and videos, each in its own async coroutine on the IO dispatcher. Once all
 * have ended, it posts the same ImageBean list on uploadPicData. Each item's imageUrl is first
 * read as a local path, then cleared, and set to the server URL only on success. Images are
 * compressed with Luban before a blocking image upload call, while videos are sent as they are to
 * the video endpoint. The instance field newClient chooses which Retrofit handles videos, and it
 * is read when each video request is sent.
 */
package com.pelriria.base.upload.model

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.pelriria.base.bean.VideoBean
import com.pelriria.base.lifecycle.BaseModel
import com.pelriria.base.net.NetService
import com.pelriria.base.net.interceptors.HttpLogInterceptor
import com.pelriria.base.net.interceptors.OverseasRequestHeaderInterceptor
import com.pelriria.base.net.ssl.SSLSocketFactoryUtils
import com.pelriria.base.upload.ImageBean
import com.pelriria.base.upload.api.UploadApi
import com.pelriria.base.utils.PathUtil
import com.pelriria.base.utils.log.KLog
import com.pelriria.configure.APILibAPP
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.concurrent.TimeUnit
import javax.net.ssl.X509TrustManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import top.zibin.luban.Luban

class UploadPicModel : BaseModel() {
    // 响应，传递图片，视频，头像等
    var uploadPicData = MutableLiveData<List<ImageBean>>()

    /**
     * Used for every image upload, and for video uploads when newClient is false.
     */
    private val uploadApi = NetService.getOverseasRetrofitService(UploadApi::class.java)

    private var overseasOkHttpClient: OkHttpClient? = null

    private lateinit var mOverseasRetrofit: Retrofit

    /**
     * Set by uploadVideo and read inside the video request, not when uploadVideo is called.
     */
    private var newClient = false

    init {
        // The field is still null during construction, so each instance builds its own client and
        // Retrofit.
        if (overseasOkHttpClient == null) {
            // Connect timeout is 20 * 15 = 300 s, read and write 60 * 10 = 600 s. The disk cache
            // is the one NetService's clients share.
            overseasOkHttpClient = OkHttpClient.Builder()
                .addInterceptor(HttpLogInterceptor())
                .addInterceptor(OverseasRequestHeaderInterceptor())
                .connectTimeout((20 * 15).toLong(), TimeUnit.SECONDS)
                .writeTimeout((60 * 10).toLong(), TimeUnit.SECONDS)
                .readTimeout((60 * 10).toLong(), TimeUnit.SECONDS)
                .hostnameVerifier(SSLSocketFactoryUtils.getInstance().hostnameVerifier)
                .sslSocketFactory(
                    SSLSocketFactoryUtils.getInstance().sslSocketFactory,
                    SSLSocketFactoryUtils.getInstance().trustManager as X509TrustManager
                )
                .retryOnConnectionFailure(true)
                .cache(NetService.overseasHttpCache)
                .build()
            // Only the video upload with newClient true uses this instance; Rx calls made through
            // it would run on the io scheduler.
            mOverseasRetrofit = Retrofit.Builder()
                .baseUrl(APILibAPP.getBaseUrl())
                .client(overseasOkHttpClient!!)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .addConverterFactory(GsonConverterFactory.create(Gson()))
                .build()
        }
    }

    /**
     * 获取文件对象
     */
    private fun <R> mapLocalMedia(context: Context, media: File, needBase64: Boolean): R {
        // With base64, the compressed file is wrapped in an AvatarDto as a data URI; without it,
        // the compressed File itself is returned.
        return if (needBase64) {
            try {
                // Luban's ignoreBy(200) skips compressing files below that size, in KB; get() runs
                // synchronously and returns a list, whose first entry is used.
                val file = Luban.with(context)
                    .ignoreBy(200)
                    .load(media)
                    .get()
                AvatarDto().apply {
                    // The prefix always says png, whatever format the compressed file has.
                    avatar = "data:image/png;base64," + PathUtil.imageToBase64(
                        file[0]
                    )
                } as R
            } catch (e: Exception) {
                media as R
            }
        } else {
            try {
                Luban.with(context)
                    .ignoreBy(200)
                    .load(media)
                    .get()[0] as R
            } catch (e: Exception) {
                // If compression fails, the original file is uploaded instead.
                media as R
            }
        }
    }

    // 上传图片
    fun upload(
        context: Context,
        images: MutableList<ImageBean>,
        compressionVideo: Boolean = false,
        cachePathUrl: String? = null
    ) {
        // Runs on IO, hence postValue; images are posted once every upload has ended, a failed
        // one with no imageUrl.
        viewModelScope.launch(Dispatchers.IO) {
            // For example, [a.jpg, b.mp4] sends a.jpg to the image endpoint and b.mp4 to the video
            // endpoint in parallel; the list is posted once both have ended.
            var list = mutableListOf<Deferred<Any?>>()
            images.forEach { list.add(uploadAsync(context, it)) }
            list.awaitAll()
            uploadPicData.postValue(images)
        }
    }

    fun uploadVideo(
        context: Context,
        images: MutableList<ImageBean>,
        newClient: Boolean = false
    ) {
        // Stored on the instance so that uploadVideo(File) can choose the Retrofit.
        this.newClient = newClient
        viewModelScope.launch(Dispatchers.IO) {
            var list = mutableListOf<Deferred<Any?>>()
            images.forEach { list.add(uploadAsync(context, it)) }
            list.awaitAll()
            uploadPicData.postValue(images)
        }
    }

    /**
     * 上传一张本地图片或一段视频，成功后 imageUrl 换成服务端地址，失败则为 null
     */
    private fun CoroutineScope.uploadAsync(context: Context, image: ImageBean) = async {
        val file = File(image.imageUrl ?: "")
        // isVideo reads imageUrl, so it must run before the URL is cleared.
        if (image.isVideo()) {
            image.imageUrl = null
            // The video callback sets both the server URL and the objectKey; images only get a
            // URL.
            uploadVideo(context, file) {
                image.imageUrl = it.url
                image.objectKey = it.objectKey
            }
        } else {
            image.imageUrl = null
            uploadImageInternal(context, file) { image.imageUrl = it }
        }
    }

    /**
     * 上传图片
     */
    private fun uploadImageInternal(
        context: Context,
        image: File,
        isVideo: Boolean = false,
        function: (String) -> Unit
    ) {
        var realbody = if (isVideo) {
            KLog.d("uploadImageInternal", image.absolutePath)
            image
        } else {
            // Images always take this branch, so realbody is the compressed file or the original.
            mapLocalMedia<File>(context, image, false)
        }
        // Sent as a part named "file" that carries the file's own name.
        var body = RequestBody.create("application/octet-stream".toMediaTypeOrNull(), realbody)
        val builder = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
        try {
            val execute = uploadApi.syncUploadPicture(
                builder.addFormDataPart(
                    "file",
                    realbody.name, body
                ).build()
            ).execute()
            // The callback runs only for an HTTP success with errorCode "0" and non-null data;
            // otherwise imageUrl stays null.
            if (execute.isSuccessful) {
                val bean = execute.body()
                bean?.run {
                    if (errorCode == "0") {
                        bean.data?.let {
                            function(bean.data!!)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Network and parsing errors are logged and not thrown, so the awaitAll in the caller
            // still completes.
            e.printStackTrace()
        }
    }


    /**
     * 上传视频
     */
    private fun uploadVideo(context: Context, image: File, function: (VideoBean) -> Unit) {
        var body = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), image)
        val builder = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
        builder.addFormDataPart("file", image.name, body)
        try {
            val execute =
                if (newClient) {
                    mOverseasRetrofit.create(UploadApi::class.java)
                        .syncUploadVideo(builder.build()).execute()
                } else {
                    uploadApi.syncUploadVideo(builder.build()).execute()
                }
            // Same success rule as for images: HTTP success, errorCode "0" and non-null data, or
            // the item keeps a null imageUrl.
            if (execute.isSuccessful) {
                val bean = execute.body()
                bean?.run {
                    if (errorCode == "0") {
                        bean.data?.let {
                            function(it)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
