/*
 * A SmartRefreshLayout classic footer restyled so that loading and finished states show only a
 * centred loading icon with no text. The text is light grey, and base_loadmore_finish is shown
 * when there is no more data.
 */
package com.pelriria.base.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

import com.hjq.base.R
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.util.SmartUtil
import com.pelriria.base.utils.ResourceUtils

class CustomRefreshFooter @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    ClassicsFooter(context, attrs), RefreshFooter {
    init {
        mProgressView.setImageResource(R.drawable.base_icon_loading)
        mTitleText?.setTextColor(ResourceUtils.getColor(R.color.color_bdbdbd))
        // The cast requires the progress view to sit in a RelativeLayout; zero right margin plus
        // centring moves it off its usual place beside the title.
        val lp = mProgressView.layoutParams as RelativeLayout.LayoutParams
        lp.rightMargin = SmartUtil.dp2px(0f)
        lp.addRule(RelativeLayout.CENTER_IN_PARENT)
        mProgressView.layoutParams = lp
        mTextLoading=""
        mTextNothing=context.resources.getString(R.string.base_loadmore_finish)
        mTextFinish=""
    }

    /**
     * Replaces the no-more-data text set in init, so call it after construction.
     */
    fun setTextNothing(textNothing: String) {
        mTextNothing = textNothing
    }
}
