/*
 * Restyles the library's classic pull-to-refresh header at construction by changing its inherited
 * progress icon, title text color and last-update display.
 */
package com.pelriria.base.widget

import android.content.Context
import android.util.AttributeSet
import com.hjq.base.R
import com.pelriria.base.utils.ResourceUtils
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshHeader

/**
 * ClassicsHeader with the app's loading icon, grey text and no last-update time.
 */
class CustomRefreshHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ClassicsHeader(context, attrs), RefreshHeader {
    init {
        mProgressView.setImageResource(R.drawable.base_icon_loading)
        // The color is resolved through ResourceUtils, not through the context passed in.
        mTitleText.setTextColor(ResourceUtils.getColor(R.color.color_bdbdbd))
        setEnableLastTime(false)
    }
}
