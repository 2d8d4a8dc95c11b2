package com.pelriria.base.lifecycle

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * 持有条目 binding 的 ViewHolder；条目根布局的 tag 指向它，可由 itemView 找回
 */
open class BaseViewHolder<B : ViewDataBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root) {
    init {
        itemView.tag = this
    }
}
