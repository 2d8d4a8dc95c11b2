/*
 * Data binding adapters that map layout attributes to ImageUtil image loading, a plain image
 * resource, or a HTextUtil typeface on a TextView.
 */
package com.pelriria.base.utils

import android.graphics.Typeface
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter

@BindingAdapter("imgUrl")
fun displayImage(imageView: ImageView, imgUrl: String?) {
    ImageUtil.load(imageView.context, imageView, imgUrl)
}

/**
 * With requireAll = false, either attribute may be missing. A missing placeholder arrives as the
 * Int default 0 and is used for both placeholder and error images.
 */
@BindingAdapter(value = ["avatarUrl", "placeholder"], requireAll = false)
fun displayImage(imageView: ImageView, imgUrl: String?, @DrawableRes placeholder: Int) {
    ImageUtil.load(imageView.context, imageView, imgUrl, placeholder, placeholder)
}

/**
 * requireAll defaults to true here, so this adapter only applies when both circleImgUrl and
 * placeholder are set.
 */
@BindingAdapter(value = ["circleImgUrl", "placeholder"])
fun displayCircleImage(imageView: ImageView, imgUrl: String?, @DrawableRes placeholder: Int) {
    ImageUtil.loadAvatar (imageView.context, imageView, imgUrl,placeholder)
}

//圆角
@BindingAdapter("topCornerImgUrl")
fun displayCornerImage(imageView: ImageView, cornerImgUrl: String?) {
    ImageUtil.loadCorner(imageView.context, imageView, cornerImgUrl,5,5)
}

//圆角
@BindingAdapter("cornerImgUrl")
fun displayCornersImage(imageView: ImageView, cornerImgUrl: String?) {
    // The corner radius is 10dp, converted to pixels before loading.
    ImageUtil.loadCorners(imageView.context, imageView, cornerImgUrl,DisplayUtil.dip2px(10))
}

@BindingAdapter("android:src")
fun displayImage(imageView: ImageView, resId: Int) {
    imageView.setImageResource(resId)
}

@BindingAdapter("typeFace")
fun textTypeFace(textView: TextView, typeAssetsPath: String?) {
    textView.setTypeface(HTextUtil.typeface(textView.context.applicationContext, typeAssetsPath), Typeface.NORMAL)
}

/**
 * When textStyle is set alongside typeFace, data binding picks this two-attribute adapter;
 * otherwise the one above applies with Typeface.NORMAL.
 */
@BindingAdapter("typeFace", "textStyle")
fun textTypeFace(textView: TextView, typeAssetsPath: String?, textStyle: Int) {
    textView.setTypeface(HTextUtil.typeface(textView.context.applicationContext, typeAssetsPath), textStyle)
}
