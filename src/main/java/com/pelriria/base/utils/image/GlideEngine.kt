/*
 * Gives PictureSelector image loading through Glide, as one shared instance obtained from
 * createGlideEngine. Each load first asks ActivityCompatHelper.assertValidRequest about the
 * context and skips the request when that returns false. Album covers and grid thumbnails are
 * decoded at fixed sizes and show a placeholder while loading. Pause and resume forward to Glide's
 * request manager for the context.
 */
package com.pelriria.base.utils.image

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.hjq.base.R
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.utils.ActivityCompatHelper

/**
 * PictureSelector 的图片加载引擎（Glide）
 */
class GlideEngine private constructor() : ImageEngine {

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) return
        Glide.with(context).load(url).into(imageView)
    }

    override fun loadImage(context: Context, imageView: ImageView, url: String, maxWidth: Int, maxHeight: Int) {
        if (!ActivityCompatHelper.assertValidRequest(context)) return
        // override decodes at the given size instead of the ImageView's size.
        Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView)
    }

    override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) return
        // asBitmap loads a still image even for an animated source. The crop runs before the
        // corner rounding, so the corners land on the cropped 180×180 square. 8 is a radius in
        // pixels.
        Glide.with(context).asBitmap().load(url).override(180, 180)
            .transform(CenterCrop(), RoundedCorners(8))
            .placeholder(R.mipmap.base_img_default_1_1).into(imageView)
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) return
        // Grid cells are decoded at 200×200 and cropped to fill.
        Glide.with(context).load(url).override(200, 200).centerCrop()
            .placeholder(R.mipmap.base_img_default_1_1).into(imageView)
    }

    override fun pauseRequests(context: Context) {
        Glide.with(context).pauseRequests()
    }

    override fun resumeRequests(context: Context) {
        Glide.with(context).resumeRequests()
    }

    companion object {
        /**
         * lazy builds the engine on first use and synchronizes by default, so every caller gets
         * the same object.
         */
        private val instance by lazy { GlideEngine() }

        @JvmStatic
        fun createGlideEngine(): GlideEngine = instance
    }
}
