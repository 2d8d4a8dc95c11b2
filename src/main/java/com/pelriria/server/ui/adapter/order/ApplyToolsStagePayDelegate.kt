/*
 * Binds each plain string item, a fee amount, into a numbered instalment row. onBindViewHolder
 * uses the context captured in onCreateViewHolder to read resources.
 */
package com.pelriria.server.ui.adapter.order

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.drakeet.multitype.ItemViewBinder
import com.pelriria.base.lifecycle.BaseViewHolder
import com.pelriria.server.R
import com.pelriria.server.databinding.ItemApplyToolsStagePayBinding

/**
 * 申请工具-订单分期
 */
class ApplyToolsStagePayDelegate : ItemViewBinder<String, BaseViewHolder<ItemApplyToolsStagePayBinding>>() {
    private lateinit var context: FragmentActivity
    var mItemListener: RecyclerViewItemListener? = null

    /**
     * 点击事件
     */
    interface RecyclerViewItemListener {
        // 查看工单详情
        fun showOrderDetail(objId: String)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BaseViewHolder<ItemApplyToolsStagePayBinding> {
        // Captured here so that onBindViewHolder can read string resources.
        context = inflater.context as FragmentActivity
        val binding = DataBindingUtil.inflate<ItemApplyToolsStagePayBinding>(inflater, R.layout.item_apply_tools_stage_pay, parent, false)
        return BaseViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ItemApplyToolsStagePayBinding>, item: String) {
        // The number shown starts at 1: layoutPosition 0 is formatted into
        // apply_tools_stage_pay_index as 1.
        holder.binding!!.tvItemIndex.text = String.format(context.resources.getString(R.string.apply_tools_stage_pay_index),(holder.layoutPosition + 1))
        // The item is used as given, without parsing, so "1200" shows as "1200元".
        holder.binding!!.tvServiceFee.text = item+"元"
    }
}
