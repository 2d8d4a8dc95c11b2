package com.pelriria.base.ui.widget.image

import android.graphics.Bitmap
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

/**
 * 居中裁剪后切圆角；radius 为 px，cornertype 是 RoundedCornersTransformation.CornerType 的序号
 * （0 四个角，1 左上，2 右上，3 左下，4 右下，5 上边，6 下边，7 左边，8 右边）
 */
class RoundedCenterTransformation(radius: Number, cornertype: Int) : MultiTransformation<Bitmap>(
    CenterCrop(),
    RoundedCornersTransformation(radius.toInt(), 0, RoundedCornersTransformation.CornerType.values()[cornertype])
)
