/*
 * Binds one item type in a MultiType list through data binding: each subclass supplies a layout,
 * the holder wraps the inflated binding, and click and long-click on a row are routed to optional
 * listeners with that row's item and position.
 */
package com.pelriria.base.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.pelriria.base.lifecycle.BaseViewHolder

abstract class BaseDataBindingAdapter<T, B : ViewDataBinding> : ItemViewBinder<T, BaseViewHolder<B>>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BaseViewHolder<B> {
        // attachToParent is false because the RecyclerView adds the row view to the parent itself.
        val binding = DataBindingUtil.inflate<B>(inflater, getLayoutResId(), parent, false);
        val holder: BaseViewHolder<B> = BaseViewHolder<B>(binding)

        holder.itemView.setOnClickListener {
            // The position is read when the click happens, not when the holder is created, because
            // the holder is reused for other rows; NO_POSITION means the row is being removed or
            // is not yet laid out.
            val position = holder.adapterPosition
            if (position == RecyclerView.NO_POSITION) return@setOnClickListener
            mOnItemClickListener?.onItemClick(it, adapterItems[position] as T, position)
        }

        holder.itemView.setOnLongClickListener {
            val position = holder.adapterPosition
            if (position != RecyclerView.NO_POSITION) mOnItemLongClickListener?.onItemLongClick(
                it,
                adapterItems[position] as T,
                position
            )
            // Returns true, so the long press is consumed even when no listener is set and no
            // ordinary click follows it.
            true
        }

        return holder
    }

    abstract fun getLayoutResId(): Int

    var mOnItemClickListener: OnItemClickListener<T>? = null
    var mOnItemLongClickListener: OnItemLongClickListener<T>? = null
    var mOnChildItemClickListener: OnChildItemClickListener<T>? = null
    var mOnChildItemLongClickListener: OnChildItemLongClickListener<T>? = null

    interface OnItemClickListener<T> {
        fun onItemClick(view: View, item: T, position: Int)
    }

    interface OnItemLongClickListener<T> {
        fun onItemLongClick(view: View, item: T, position: Int)
    }

    interface OnChildItemClickListener<T> {
        fun onItemClick(view: View, item: T, position: Int)
    }

    interface OnChildItemLongClickListener<T> {
        fun onItemLongClick(view: View, item: T, position: Int)
    }
}
