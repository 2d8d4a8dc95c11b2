/*
 * Declares the Retrofit endpoints for uploads. The image path appears in Observable, blocking Call
 * and suspend forms. Videos go to a separate path that returns a VideoBean, and the avatar call
 * posts an AvatarDto as its body.
 */
package com.pelriria.base.upload.api

import com.pelriria.base.bean.VideoBean
import com.pelriria.base.net.bean.BaseBean
import com.pelriria.base.upload.model.AvatarDto
import io.reactivex.Observable
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 图片上传相关
 */
interface UploadApi {

    /**
     * 上传图片
     */
    @POST("app-api/api/v1.0/complaintsComments/uploadAli")
    fun uploadPicture(@Body builder: MultipartBody): Observable<BaseBean<String>>


    /**
     * UploadPicModel runs this form with execute() on an IO coroutine.
     */
    @POST("app-api/api/v1.0/complaintsComments/uploadAli")
    fun syncUploadPicture(@Body builder: MultipartBody): Call<BaseBean<String>>

    /**
     * (同步)上传视频
     */
    @POST("app-community/api/v1.0/file/uploadFile")
    fun syncUploadVideo(@Body builder: MultipartBody): Call<BaseBean<VideoBean>>


    /**
     * 上传图片
     */
    @POST("app-api/api/v1.0/complaintsComments/uploadAli")
    suspend fun syncUploadPic(@Body builder: MultipartBody): BaseBean<String>

    /**
     * 上传头像
     */
    @POST("app-api/api/v1.0/userAuth/updateHead")
    fun uploadAvatar(@Body userAuthDto: AvatarDto): Observable<BaseBean<AvatarDto>>
}
