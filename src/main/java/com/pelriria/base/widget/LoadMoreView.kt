/*
 * Tells the adapter library which views in one inflated footer layout stand for the loading,
 * complete, end and failed load-more states.
 */
package com.pelriria.base.widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.base.R

/**
 * 列表底部的加载更多：加载中、加载失败（点击重试）和没有更多数据
 */
class LoadMoreView : BaseLoadMoreView() {

    /**
     * Inflated with attachToRoot false, so the parent only supplies layout params and the view is
     * returned unattached.
     */
    override fun getRootView(parent: ViewGroup): View =
        LayoutInflater.from(parent.context).inflate(R.layout.base_view_load_more, parent, false)

    /**
     * All four state views must exist in base_view_load_more under these ids, since each is looked
     * up by id in the holder.
     */
    override fun getLoadingView(holder: BaseViewHolder): View = holder.getView(R.id.load_more_loading_view)

    override fun getLoadComplete(holder: BaseViewHolder): View = holder.getView(R.id.load_more_load_complete_view)

    override fun getLoadEndView(holder: BaseViewHolder): View = holder.getView(R.id.load_more_load_end_view)

    override fun getLoadFailView(holder: BaseViewHolder): View = holder.getView(R.id.load_more_load_fail_view)
}
