/*
 * Uploads image files as multipart form posts through the Retrofit service from NetService, and
 * passes each result to the listener given at construction. Each upload runs on the schedulers
 * from RxUtils, and its subscription goes into one shared CompositeDisposable that clear()
 * disposes. Successes and errors both advance completedCount. When completedCount reaches size,
 * both counters reset to zero and the listener's onComplete fires.
 */
package com.pelriria.base.upload.model

import android.content.Context

import com.pelriria.base.net.NetService
import com.pelriria.base.net.bean.BaseBean
import com.pelriria.base.rx.BaseObserver
import com.pelriria.base.rx.RxUtils
import com.pelriria.base.rx.ServerException
import com.pelriria.base.upload.api.UploadApi
import com.pelriria.base.utils.PathUtil

import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.disposables.CompositeDisposable

import java.io.File
import java.io.IOException

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

import top.zibin.luban.Luban

class UploadPictureModel constructor(uploadListener: BaseObserver<BaseBean<String>, in String>) {

    private val compositeDisposable = CompositeDisposable()
    private var mUploadListener: BaseObserver<BaseBean<String>, in String> = uploadListener
    private var completedCount = 0//已完成单张数量
    private var size: Int = 0//同步并发数量

    /**
     * Passes the avatar string straight to the listener without any network call, and does not
     * touch completedCount or size.
     */
    private fun upload(dto: AvatarDto) {
        mUploadListener.onNextBaseResult(dto.avatar)
    }
    private fun upload(file: File) {
        // The source emits one form builder with a single "file" part and then completes. flatMap
        // turns that builder into the upload request, so each call to this method makes exactly
        // one request.
        Observable.create(ObservableOnSubscribe<MultipartBody.Builder> { emitter ->
                val requestBody =file.asRequestBody("application/octet-stream".toMediaTypeOrNull())
                emitter.onNext( MultipartBody.Builder().setType( MultipartBody.FORM)
                    .addFormDataPart("file",file.name,requestBody))
                emitter.onComplete()
            })
            .flatMap {
                val recruitService =
                    NetService.getOverseasRetrofitService( UploadApi::class.java)
                recruitService.uploadPicture(it.build())
            }
                .compose(RxUtils.applySchedulers())
                .doOnSubscribe { compositeDisposable.add(it) }
                .subscribe(getObserver())
    }

    /**
     * Luban's get() compresses on the calling thread. Files under the ignoreBy(200) threshold are
     * left as they are.
     */
    @Throws(IOException::class)
    private fun <R> mapLocalMedia(context: Context, image: File, needBase64: Boolean): R {
        val r : Any
        if(needBase64){
            val file = Luban.with(context).ignoreBy(200).load(image).get()[0]
            val bean = AvatarDto()
            bean.avatar = "data:image/png;base64," + PathUtil.imageToBase64(file)
            r  = bean
        }else{
            r  = Luban.with(context).ignoreBy(200).load(image).get()[0]
        }
        // The cast is unchecked. The caller's R must be AvatarDto when needBase64 is true and File
        // otherwise; a mismatch only fails where the caller uses the value.
        return r as R
    }

    private fun <T> getObserver(): BaseObserver<BaseBean<T>, T> {

        return object : BaseObserver<BaseBean<T>, T>() {
            /**
             * Every result advances the count. Only AvatarDto (sent as its avatar string) and
             * String results reach the listener; results of any other type are counted but
             * dropped.
             */
            override fun onNextBaseResult(r: T?) {
                completedCount++
                if (r is AvatarDto) {
                    mUploadListener.onNextBaseResult(r.avatar)
                }else if (r is String){
                    mUploadListener.onNextBaseResult(r)
                }
                if (completedCount >= size) {
                    completedCount = 0
                    size = 0
                    mUploadListener.onComplete()
                }
            }

            /**
             * A failed upload is counted like a finished one, so onComplete still fires once the
             * count reaches size, even if every upload failed.
             */
            override fun handleError(e: ServerException): Boolean {
                completedCount++
                //如果发生错误那么也算触发completed
                mUploadListener.handleError(e)
                if (completedCount >= size) {
                    completedCount = 0
                    size = 0
                    mUploadListener.onComplete()
                }
                return false
            }

        }
    }

    fun clear() {
        // Once disposed, the CompositeDisposable immediately disposes anything added later.
        // Uploads started after clear() are therefore cancelled as soon as they subscribe.
        compositeDisposable.dispose()
        compositeDisposable.clear()
    }
}
