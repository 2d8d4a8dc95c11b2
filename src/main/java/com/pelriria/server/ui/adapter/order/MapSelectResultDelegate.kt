/*
 * Binds one map suggestion result into a list row that shows its title and address. When
 * markerFirstData is true, the row at layout position 0 gets the current-position icon and a green
 * title. Every other row gets the default icon and color. Each bind sets both icon and color, so a
 * recycled row never keeps the highlight. Taps hand the whole SuggestionData to mItemListener.
 */
package com.pelriria.server.ui.adapter.order

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.drakeet.multitype.ItemViewBinder
import com.pelriria.base.lifecycle.BaseViewHolder
import com.pelriria.server.R
import com.pelriria.server.databinding.ItemMapSelectResultBinding
import com.tencent.lbssearch.`object`.result.SuggestionResultObject

/**
 * markerFirstData is fixed at construction and decides whether position 0 is highlighted at all.
 */
class MapSelectResultDelegate(private val markerFirstData: Boolean) :
    ItemViewBinder<SuggestionResultObject.SuggestionData, BaseViewHolder<ItemMapSelectResultBinding>>() {
    private lateinit var context: FragmentActivity

    var mItemListener: RecyclerViewItemListener? = null

    interface RecyclerViewItemListener {
        fun onItemClick(selectedAddress: SuggestionResultObject.SuggestionData)
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BaseViewHolder<ItemMapSelectResultBinding> {
        // Stored for binding. It must be a FragmentActivity or the cast throws.
        context = inflater.context as FragmentActivity
        val binding: ItemMapSelectResultBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.item_map_select_result,
            parent,
            false
        )
        return BaseViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemMapSelectResultBinding>,
        item: SuggestionResultObject.SuggestionData
    ) {
        // Checks layoutPosition, so the highlight goes to whichever item currently sits in row 0,
        // not to one particular item.
        if (markerFirstData && holder.layoutPosition == 0) {
            holder.binding.ivItemAddressFlag.setImageResource(R.mipmap.ic_location_current_position)
            holder.binding.tvTitle.setTextColor(context.resources.getColor(R.color.green_00A796))
        } else {
            holder.binding.ivItemAddressFlag.setImageResource(R.mipmap.ic_location_default)
            holder.binding.tvTitle.setTextColor(context.resources.getColor(R.color.black80))
        }
        holder.binding.tvTitle.text = item.title
        holder.binding.tvDetailAddress.text = item.address

        // The listener is replaced on each bind so the lambda captures the item now shown, not a
        // recycled row's old one.
        holder.itemView.setOnClickListener {
            mItemListener?.onItemClick(item)
        }
    }
}
