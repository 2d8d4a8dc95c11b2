/*
 * Wraps Glide so that images from URLs, Uris or other models load into ImageViews with placeholder
 * and error images, caching, and circle, rounded-corner or blur transformations. It also offers
 * two ways to fetch a Bitmap: one blocking, one through a listener. A helper writes a Bitmap to a
 * JPEG file. Most view loaders first choose their placeholder and error resources. If the caller
 * kept the default 16:9 image and the view's width equals its height, a 1:1 image is used instead.
 * Width and height are read at call time, so a view that has not been laid out yet reports 0 by 0
 * and counts as square. Each request is built with Glide.with on the given context or fragment,
 * which ties it to that owner's lifecycle.
 */
package com.pelriria.base.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.hjq.base.R
import com.pelriria.base.ui.widget.image.GlideCircleTransformWithBorder
import com.pelriria.base.ui.widget.image.RoundedCenterTransformation
import com.pelriria.base.utils.image.RoundCornerTransform
import jp.wasabeef.glide.transformations.BlurTransformation
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.ExecutionException

object ImageUtil {
    private var Dir_ThumbnailDir =""
    /**
     * Default loading image, which is the same resource as the default error image. The loaders
     * compare against this value to tell whether the caller supplied its own resource. A caller
     * who passes this exact resource explicitly still gets the square swap.
     */
    private val inLoadingImg = R.mipmap.base_img_default_16_9
    private val inErrorAvatarImg = R.drawable.base_ic_user_avatar
    private val inErrorDefImg = R.mipmap.base_img_default_16_9//图片加载失败默认图

    /**
     * Shared options used only by the blocking loadImage2Bitmap: the memory cache stays on and the
     * disk cache keeps both source data and transformed results.
     */
    private val cacheOptions:RequestOptions = RequestOptions()
        .skipMemoryCache(false)
        .diskCacheStrategy(DiskCacheStrategy.ALL)


    /**
     * 加载圆形头像图片
     */
    @JvmStatic
    @JvmOverloads
    fun loadAvatar(context: Context, imageView: ImageView, url: String?, errorDrawable: Int = inErrorAvatarImg, strokeColor:Int =  Color.parseColor("#D8D8D8")) {
        // A null url becomes an empty string. The same resource serves as both placeholder and
        // error image, so a failed load looks like the loading state. The timeout of 5000 is in
        // milliseconds, and the border width of 1 is passed as given to
        // GlideCircleTransformWithBorder.
        Glide.with(context)
                .load(url ?: "")
                .apply(
                    RequestOptions.bitmapTransform(GlideCircleTransformWithBorder(context, 1, strokeColor))
                        .placeholder(errorDrawable)
                        .skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(errorDrawable))
                .timeout(5000)
                .into(imageView)
    }

    /**
     * 加载圆形头像图片
     */
    @JvmStatic
    @JvmOverloads
    fun loadAvatar(context: Context, imageView: ImageView, url: Uri?, errorDrawable: Int = inErrorAvatarImg, strokeColor:Int =  Color.parseColor("#D8D8D8")) {
        // Same as the String overload. A null Uri is replaced by an empty string, so Glide then
        // loads a String model rather than a Uri.
        Glide.with(context)
            .load(url ?: "")
            .apply(
                RequestOptions.bitmapTransform(GlideCircleTransformWithBorder(context, 1, strokeColor))
                    .placeholder(errorDrawable)
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(errorDrawable))
            .timeout(5000)
            .into(imageView)
    }


    /**
     * 外壳图片
     */
    @JvmStatic
    @JvmOverloads
    fun load(context: Context, imageView: ImageView, url: Any?, errorDrawable: Int = inErrorDefImg, loadingDrawable: Int = inLoadingImg, loadSuccess: () -> Unit ={}) {
        // Example: a 300 by 300 view with the default error image gets base_img_default_1_1. A 300
        // by 200 view keeps the 16:9 default. A resource passed by the caller is always kept.
        val errorDrawable = if ((imageView.width == imageView.height) && errorDrawable == inErrorDefImg) R.mipmap.base_img_default_1_1 else errorDrawable
        val loadingDrawable = if ((imageView.width == imageView.height) && loadingDrawable == inLoadingImg) R.mipmap.base_img_default_1_1 else loadingDrawable
        // A CustomViewTarget is used instead of into(imageView) so that loadSuccess can run after
        // the drawable is set. Because of this, Glide does not add a transformation based on the
        // view's scaleType.
        Glide.with(context)
                .load(url ?: "")
                .apply(RequestOptions()
                        .placeholder(loadingDrawable)
                        .error(errorDrawable)
                )
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(object: CustomViewTarget<ImageView, Drawable>(imageView) {
                    // loadSuccess runs only here. Failures and clears never invoke it.
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        imageView.setImageDrawable(resource)
                        loadSuccess.invoke()
                    }
                    // Showing the placeholder when Glide clears the request keeps the view from
                    // displaying a resource that Glide may reuse.
                    override fun onResourceCleared(placeholder: Drawable?) {
                        imageView.setImageDrawable(placeholder)
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        imageView.setImageDrawable(errorDrawable)
                    }
                })
    }


    /**
     * Same as the Context overload, but the request follows the fragment's lifecycle. Here
     * skipMemoryCache and diskCacheStrategy are set before apply rather than after.
     */
    @JvmStatic
    @JvmOverloads
    fun load(fragment: Fragment, imageView: ImageView, url: Any?, errorDrawable: Int = inErrorDefImg, loadingDrawable: Int = inLoadingImg, loadSuccess: () -> Unit ={}) {
        val errorDrawable = if ((imageView.width == imageView.height) && errorDrawable == inErrorDefImg) R.mipmap.base_img_default_1_1 else errorDrawable
        val loadingDrawable = if ((imageView.width == imageView.height) && loadingDrawable == inLoadingImg) R.mipmap.base_img_default_1_1 else loadingDrawable
        Glide.with(fragment)
            .load(url ?: "")
            .skipMemoryCache(false)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .apply(RequestOptions()
                    .placeholder(loadingDrawable)
                    .error(errorDrawable))
            .into(object: CustomViewTarget<ImageView, Drawable>(imageView) {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    imageView.setImageDrawable(resource)
                    loadSuccess.invoke()
                }
                override fun onResourceCleared(placeholder: Drawable?) {
                    imageView.setImageDrawable(placeholder)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    imageView.setImageDrawable(errorDrawable)
                }
            })
    }




    /**
     * 圆角图片
     */
    @JvmStatic
    @JvmOverloads
    fun loadCorner(context: Context, imageView: ImageView, url: Any?, radius: Int, cornerType: Int, errorDrawable: Int = inErrorDefImg, loadingDrawable: Int = inLoadingImg) {
        // Three cases: a square view gets the 1:1 image; a taller-than-wide view gets the 16:9
        // image, which is the default anyway; in every other case the passed resource is kept. So
        // when the default is passed, only the square case changes the result.
        val errorDrawable = if ((imageView.width == imageView.height) && errorDrawable == inErrorDefImg) {
            R.mipmap.base_img_default_1_1//高度==宽度默认给1:1
        } else{
            if (imageView.width < imageView.height && errorDrawable == inErrorDefImg) {
                R.mipmap.base_img_default_16_9//高度大于宽度默认给16:9
            } else {
                errorDrawable
            }
        }
        val loadingDrawable = if ((imageView.width == imageView.height) && loadingDrawable == inLoadingImg) {
            R.mipmap.base_img_default_1_1//高度==宽度默认给1:1
        } else {
            if (imageView.width < imageView.height && loadingDrawable == inLoadingImg) {
                R.mipmap.base_img_default_16_9
            } else {
                loadingDrawable
            }
        }

        // The radius is converted from dp to pixels. cornerType is passed unchanged to
        // RoundedCenterTransformation.
        val options = RequestOptions()
                .transform(RoundedCenterTransformation(DisplayUtil.dip2px(radius), cornerType))
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(loadingDrawable)
                .error(errorDrawable)
        // Unlike the other loaders, url is passed through as is, without replacing null by an
        // empty string.
        Glide.with(context).load(url).apply(options).into(imageView)
    }

    /**
     * 圆形矩形图片
     *
     * @param context
     * @param imageView
     * @param url
     * @param radius    图片圆角
     */
    @JvmStatic
    @JvmOverloads
    fun loadCorners(context: Context, imageView: ImageView,
                    url: String?, radius: Int, errorDrawable: Int = inErrorDefImg, loadingDrawable: Int = inLoadingImg) {
        val errorDrawable = if ((imageView.width == imageView.height) && errorDrawable == inErrorDefImg) {
            R.mipmap.base_img_default_1_1//高度==宽度默认给1:1
        } else{
            if (imageView.width < imageView.height && errorDrawable == inErrorDefImg) {
                R.mipmap.base_img_default_16_9//高度大于宽度默认给16:9
            } else {
                errorDrawable
            }
        }
        val loadingDrawable = if ((imageView.width == imageView.height) && loadingDrawable == inLoadingImg) {
            R.mipmap.base_img_default_1_1//高度==宽度默认给1:1
        } else {
            if (imageView.width < imageView.height && loadingDrawable == inLoadingImg) {
                R.mipmap.base_img_default_16_9
            } else {
                loadingDrawable
            }
        }

        // CenterCrop runs before RoundedCorners, so the corners are rounded on the cropped image.
        // Here the radius goes to RoundedCorners as given, with no dp conversion.
        val options = RequestOptions()
                .transform(CenterCrop(), RoundedCorners(radius))
                .placeholder(loadingDrawable)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(errorDrawable)
        // While the main image loads, the thumbnail request shows the chosen error resource,
        // rounded with the same radius as a float. It is built from the view's own context.
        Glide.with(context)
                .load(url)
                .apply(options)
                .thumbnail(loadTransform(imageView.context,errorDrawable,radius.toFloat()))
                .into(imageView);
    }

    /**
     * 指定位置圆形矩形图片
     *
     * @param context
     * @param imageView
     * @param url
     * @param leftTop 等四个圆角，单位dp
     */
    @JvmStatic
    @JvmOverloads
    fun loadSpecifyCorners(context: Context, imageView: ImageView,
                   url: String?,
                   leftTop: Int = 0, rightTop: Int = 0, leftBottom: Int = 0, rightBottom: Int = 0, errorDrawable: Int = inErrorDefImg, loadingDrawable: Int = inLoadingImg) {
        // Only the square case is checked here. There is no taller-than-wide branch.
        val errorDrawable = if ((imageView.width == imageView.height) && errorDrawable == inErrorDefImg) {
            R.mipmap.base_img_default_1_1//高度==宽度默认给1:1
        } else {
            errorDrawable
        }
        val loadingDrawable = if ((imageView.width == imageView.height) && loadingDrawable == inLoadingImg) {
            R.mipmap.base_img_default_1_1//高度==宽度默认给1:1
        } else {
            loadingDrawable
        }

        // Each corner radius is converted from dp to pixels separately, and a corner left at 0
        // stays square. The memory and disk caches are both disabled, so every call fetches the
        // source again.
        val options = RequestOptions()
                .transform(CenterCrop(),
                        RoundCornerTransform(context, DisplayUtil.dip2px(leftTop).toFloat(),
                                DisplayUtil.dip2px(rightTop).toFloat(),
                                DisplayUtil.dip2px(leftBottom).toFloat(),
                                DisplayUtil.dip2px(rightBottom).toFloat()
                        ))
                .placeholder(loadingDrawable)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .error(errorDrawable)
        // asBitmap makes the request decode to a Bitmap before the corner transform is applied.
        Glide.with(context).asBitmap().load(url).apply(options).into(imageView)
    }




    @JvmStatic
    fun bitmap2File(img: Bitmap, file: File) {
        // Any existing file is deleted and created again, so the output replaces its old content.
        try {
            if (file.exists()) {
                file.delete()
            }
            file.createNewFile()
            val fos = FileOutputStream(file)
            // use closes the stream even if compress throws. JPEG at quality 90 is lossy.
            fos.use {
                img.compress(Bitmap.CompressFormat.JPEG, 90, fos) // JPEG会失真
                fos.flush()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * 模糊图片
     * @param context
     * @param imageView 图片控件
     * @param url 地址
     * @param radius 模糊程度 (25 模糊度最  像素点数目（0-25）)
     * @param sampling 缩放比例
     * @param errorDrawable 失败填充图
     * @param loadingDrawable 加载填充图
     */
    @JvmStatic
    @JvmOverloads
    fun loadBlur(context: Context, imageView: ImageView, url: Any?, radius: Int = 25, sampling: Int = 1, errorDrawable: Int = inErrorDefImg, loadingDrawable: Int = inLoadingImg) {
        // As in loadSpecifyCorners, only a square view with the default resource gets the 1:1
        // image.
        val errorDrawable = if ((imageView.width == imageView.height) && errorDrawable == inErrorDefImg) {
            R.mipmap.base_img_default_1_1//高度==宽度默认给1:1
        } else errorDrawable
        val loadingDrawable = if ((imageView.width == imageView.height) && loadingDrawable == inLoadingImg) {
            R.mipmap.base_img_default_1_1//高度==宽度默认给1:1
        } else loadingDrawable

        // bitmapTransform makes the blur the only transformation. radius and sampling are passed
        // unchanged to BlurTransformation, with defaults of 25 and 1.
        Glide.with(context)
                .load(url ?: "")
                .apply(RequestOptions.bitmapTransform(BlurTransformation(radius, sampling))
                        .placeholder(loadingDrawable)
                        .error(errorDrawable)
                )
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView)
    }

    /**
     * Builds the rounded thumbnail request for loadCorners from a drawable resource id, passing
     * cornertype 0 to RoundedCenterTransformation.
     */
    private fun loadTransform(context: Context,placeholderId: Int,radius: Float): RequestBuilder<Drawable>{
        return Glide.with(context).load(placeholderId).apply(RequestOptions().centerCrop().transform(
            RoundedCenterTransformation(radius, cornertype = 0)))
    }

    /**
     * Callback for the asynchronous loadImage2Bitmap. loadSuccess receives the decoded Bitmap, and
     * loadFailure takes no arguments.
     */
    interface BitmapSuccessListener{
        fun loadSuccess(resource: Bitmap)
        fun loadFailure()
    }

    /**
     * Blocks the calling thread until Glide finishes. submit(90, 90) asks for a 90 by 90 pixel
     * target. A failed load surfaces from get() as ExecutionException, and an interrupted wait as
     * InterruptedException.
     */
    @Throws(InterruptedException::class, ExecutionException::class)
    fun  loadImage2Bitmap(context: Context,url: String): Bitmap{
        return   Glide.with(context)
            .asBitmap()
            .apply(cacheOptions)
            .load(url)
            .submit(90,90)
            .get()
    }


    /**
     * Runs asynchronously, and the target is not bound to any view. onLoadCleared is empty, so the
     * listener is never told when Glide releases the Bitmap it was given.
     */
    fun loadImage2Bitmap(context: Context,url: String,bitmapSuccessListener: BitmapSuccessListener) {
        val target = object : CustomTarget<Bitmap?>() {
            override fun onResourceReady(
                resource: Bitmap,
                transition: Transition<in Bitmap?>?
            ) {
                bitmapSuccessListener.loadSuccess(resource)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                bitmapSuccessListener.loadFailure()
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        }
        Glide.with(context)
            .asBitmap()
            .load(url)
            .into(target)

    }

}
