/*
 * Binds one String item of a MultiType list to a data-bound row, showing the string as the text of
 * tvProcessSonName.
 */
package com.pelriria.server.ui.adapter.engine

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.drakeet.multitype.ItemViewBinder
import com.pelriria.base.lifecycle.BaseViewHolder
import com.pelriria.server.R
import com.pelriria.server.databinding.ItemProcessSonDelegatteBinding

/**
 * # 每日服务任务 服务项目下的每一步
 */
class ProcessSonDelegate : ItemViewBinder<String, BaseViewHolder<ItemProcessSonDelegatteBinding>>() {

    override fun onBindViewHolder(holder: BaseViewHolder<ItemProcessSonDelegatteBinding>, item: String) {
        // Each bind overwrites the text, so recycled rows never show a previous step.
        holder.binding.tvProcessSonName.text = item
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BaseViewHolder<ItemProcessSonDelegatteBinding> {
        // attachToParent is false because RecyclerView adds the row itself.
        val binding = DataBindingUtil.inflate<ItemProcessSonDelegatteBinding>(inflater, R.layout.item_process_son_delegatte, parent, false)
        return BaseViewHolder(binding)
    }
}
