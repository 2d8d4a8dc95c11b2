/*
 * Binds WorkOrderTemporaryContent entries to rows showing service content, a time text and the
 * customer avatar, and passes row clicks to mItemListener. onCreateViewHolder inflates the row and
 * stores the hosting activity, which onBindViewHolder later uses to load the avatar.
 */
package com.pelriria.server.ui.adapter.engine

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.drakeet.multitype.ItemViewBinder
import com.pelriria.base.lifecycle.BaseViewHolder
import com.pelriria.base.utils.ImageUtil
import com.pelriria.http.bean.WorkOrderTemporaryContent
import com.pelriria.server.R
import com.pelriria.server.databinding.ItemEngineTemporaryBusinessBinding

class ServiceEngineTemporaryDelegate : ItemViewBinder<WorkOrderTemporaryContent, BaseViewHolder<ItemEngineTemporaryBusinessBinding>>() {

    var mItemListener: RecyclerViewItemListener? = null
    /**
     * Captured in onCreateViewHolder and needed by loadAvatar during binding. The cast assumes a
     * FragmentActivity host.
     */
    private lateinit var context: FragmentActivity

    override fun onBindViewHolder(holder: BaseViewHolder<ItemEngineTemporaryBusinessBinding>, item: WorkOrderTemporaryContent) {
        // Null fields are shown as empty strings, and a null avatar URL reaches the loader as an
        // empty string.
        holder.binding.tvTemporaryBusinessContent.text = item.serviceContent ?: ""
        holder.binding.tvTemporaryBusinessTime.text = item.fenzhong ?: ""
        ImageUtil.loadAvatar(context, holder.binding.ivCustomerAvatar, item.userHeadUrl ?: "")

        // Only the position is reported, read at click time, so the listener has to look up the
        // item itself.
        holder.itemView.setOnClickListener {
            mItemListener?.onItemClick(holder.layoutPosition)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BaseViewHolder<ItemEngineTemporaryBusinessBinding> {
        context = inflater.context as FragmentActivity
        val binding = DataBindingUtil.inflate<ItemEngineTemporaryBusinessBinding>(inflater, R.layout.item_engine_temporary_business, parent, false)
        return BaseViewHolder(binding)
    }

    interface RecyclerViewItemListener {
        fun onItemClick(position: Int)
    }
}
