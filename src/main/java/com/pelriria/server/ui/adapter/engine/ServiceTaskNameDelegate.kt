/*
 * Binds task name strings into a list of tappable labels. The label whose layout position equals
 * the shared childTaskSelectedPosition is drawn green, and all the others grey. This delegate only
 * reads that value, so changing the highlighted row means updating childTaskSelectedPosition and
 * rebinding the affected rows. Taps on a label send the holder's position to an optional listener.
 */
package com.pelriria.server.ui.adapter.engine

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.drakeet.multitype.ItemViewBinder
import com.pelriria.base.lifecycle.BaseViewHolder
import com.pelriria.http.model.childTaskSelectedPosition
import com.pelriria.server.R
import com.pelriria.server.databinding.ItemServiceTaskNameBinding

class ServiceTaskNameDelegate(val fragment: Fragment) :
    ItemViewBinder<String, BaseViewHolder<ItemServiceTaskNameBinding>>() {

    private lateinit var context: FragmentActivity
    //viewHolder回调监听
    var mItemListener: RecyclerViewItemListener? = null


    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemServiceTaskNameBinding>,
        item: String
    ) {
        holder.binding.tvItemServiceTaskName.text = item
        // The match is made by position, not by name, so duplicate names are highlighted
        // independently; a stale selection value highlights whatever row now sits at that index.
        if (childTaskSelectedPosition == holder.layoutPosition) {
            holder.binding.tvItemServiceTaskName.setTextColor(context.resources.getColor(R.color.color_00EB82))
        } else {
            holder.binding.tvItemServiceTaskName.setTextColor(context.resources.getColor(R.color.color_898989))
        }

        // Only the text view takes clicks, so taps on other parts of the row are not reported.
        holder.binding.tvItemServiceTaskName.setOnClickListener {
            mItemListener?.onItemClick(holder.layoutPosition)
        }
    }


    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BaseViewHolder<ItemServiceTaskNameBinding> {
        // The cast throws ClassCastException if the inflater's context is not a FragmentActivity,
        // and onBindViewHolder reads colors through this stored context.
        context = inflater.context as FragmentActivity
        val binding = DataBindingUtil.inflate<ItemServiceTaskNameBinding>(
            inflater,
            R.layout.item_service_task_name,
            parent,
            false
        )
        return BaseViewHolder(binding)
    }

    interface RecyclerViewItemListener {
        fun onItemClick(position: Int)
    }

}
