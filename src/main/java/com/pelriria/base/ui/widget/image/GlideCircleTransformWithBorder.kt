package com.pelriria.base.ui.widget.image

import android.content.Context
import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation

/**
 * 圆形裁剪并描边；borderWidth 为 dp
 */
class GlideCircleTransformWithBorder(context: Context, borderWidth: Int, borderColor: Int) :
    CropCircleWithBorderTransformation((borderWidth * context.resources.displayMetrics.density).toInt(), borderColor)
