/*
 * Each banner page's data object is passed to Glide unchanged, and Glide chooses how to load it
 * from its type.
 */
package com.pelriria.server.utils

import com.bumptech.glide.Glide
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

/**
 * 轮播图的图片加载：每张图（资源 id、网址或文件）由 Glide 载入
 */
class GlideImageLoader(images: List<Any>) : BannerImageAdapter<Any>(images) {
    override fun onBindView(holder: BannerImageHolder, data: Any, position: Int, size: Int) {
        Glide.with(holder.itemView).load(data).into(holder.imageView)
    }
}
