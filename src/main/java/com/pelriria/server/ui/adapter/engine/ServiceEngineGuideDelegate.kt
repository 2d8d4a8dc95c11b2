/*
 * Binds ServiceModuleConfig entries to guide rows in a RecyclerView list. Each row has a default
 * layout and an expanded layout, and only one of them is visible. The row whose layout position
 * matches serviceGuideExpandPosition shows the expanded layout, and every other row shows the
 * default one. onCreateViewHolder inflates the row and stores the hosting activity, which
 * onBindViewHolder later uses to load images and format strings. Clicks on the default layout, the
 * play button and the player container are passed, with the row position and item, to
 * mItemListener when one is set.
 */
package com.pelriria.server.ui.adapter.engine

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.drakeet.multitype.ItemViewBinder
import com.pelriria.base.lifecycle.BaseViewHolder
import com.pelriria.base.utils.ImageUtil
import com.pelriria.base.utils.StringUtils
import com.pelriria.base.utils.gone
import com.pelriria.base.utils.invisible
import com.pelriria.base.utils.show
import com.pelriria.http.bean.ServiceModuleConfig
import com.pelriria.http.bean.serviceGuideExpandPosition
import com.pelriria.server.R
import com.pelriria.server.databinding.ItemServiceGuideBinding
import com.pelriria.server.utils.toast.ToastUtil

class ServiceEngineGuideDelegate constructor(val fragment: Fragment) : ItemViewBinder<ServiceModuleConfig, BaseViewHolder<ItemServiceGuideBinding>>() {

    var mItemListener: RecyclerViewItemListener? = null
    /**
     * Set from the inflater in onCreateViewHolder, which the binder runs for a holder before
     * binding it. The cast requires rows to be inflated inside a FragmentActivity.
     */
    private lateinit var context: FragmentActivity

    override fun onBindViewHolder(holder: BaseViewHolder<ItemServiceGuideBinding>, item: ServiceModuleConfig) {
        holder.itemView.tag = holder
        // Both spacers are hidden first because holders are recycled. At most one is shown again
        // below, and only for an item flagged as last.
        holder.binding.defaultBottomSpace.gone()
        holder.binding.expandBottomSpace.gone()

        if (holder.layoutPosition == serviceGuideExpandPosition) {
            holder.binding.clServiceGuideDefault.gone()
            holder.binding.clServiceGuideExpand.show()
            if (item.lastItemOrNot) {
                holder.binding.expandBottomSpace.show()
            }
        } else {
            holder.binding.clServiceGuideDefault.show()
            holder.binding.clServiceGuideExpand.gone()
            if (item.lastItemOrNot) {
                holder.binding.defaultBottomSpace.show()
            }
        }

        ImageUtil.load(context, holder.binding.ivItemGuideThumb, item.cover)
        // 1-based index, zero-padded to two digits
        val number = if (holder.layoutPosition < 9) "0${holder.layoutPosition + 1}" else "${holder.layoutPosition + 1}"
        holder.binding.tvItemGuideIndex.text = number
        holder.binding.tvItemGuideName.text = item.title ?: ""
        holder.binding.tvItemGuideNameExpand.text = item.title ?: ""

        // The time labels are hidden only when both bounds are empty. With one bound, for example
        // only timeMax "30", the single-value format shows that bound.
        if (StringUtils.isEmpty(item.timeMin) && StringUtils.isEmpty(item.timeMax)) {
            holder.binding.tvItemSuggestTime.gone()
            holder.binding.tvItemSuggestTimeExpand.gone()
        } else {
            holder.binding.tvItemSuggestTime.show()
            holder.binding.tvItemSuggestTimeExpand.show()
            val suggestTime = if (StringUtils.isEmpty(item.timeMin)) {
                String.format(context.resources.getString(R.string.guide_suggest_time_single), item.timeMax)
            } else if (StringUtils.isEmpty(item.timeMax)) {
                String.format(context.resources.getString(R.string.guide_suggest_time_single), item.timeMin)
            } else {
                String.format(context.resources.getString(R.string.guide_suggest_time_double), item.timeMin, item.timeMax)
            }
            holder.binding.tvItemSuggestTime.text = suggestTime
            holder.binding.tvItemSuggestTimeExpand.text = suggestTime
        }

        val playTimes = if (item.showCount > 0) {
            "看过 ${item.showCount}次"
        } else {
            fragment.resources.getString(R.string.never_play)
        }
        holder.binding.tvItemPlayTimes.text = playTimes
        // When the count is zero, the expanded label is made invisible, which keeps its space,
        // while the default label shows the never_play text.
        if (item.showCount > 0) {
            holder.binding.tvItemPlayTimesExpand.show()
            holder.binding.tvItemPlayTimesExpand.text = playTimes
        } else {
            holder.binding.tvItemPlayTimesExpand.invisible()
        }
        holder.binding.tvItemNotice.text = item.contentIntroduce

        // layoutPosition is read when the click happens, not at bind time, so the reported index
        // follows later moves of the row.
        holder.binding.clServiceGuideDefault.setOnClickListener {
            mItemListener?.onItemClick(holder.layoutPosition, item)
        }

        holder.binding.prepareView.findViewById<View>(R.id.start_play).setOnClickListener {
            // An item without a file URL shows a toast instead of reaching the listener.
            if (StringUtils.isEmpty(item.fileUrl)) {
                ToastUtil.showToast(fragment.resources.getString(R.string.no_video_tip))
            } else {
                mItemListener?.onItemClick(holder.layoutPosition, item)
            }
        }

        holder.binding.playerContainer.setOnClickListener {
            mItemListener?.onItemClick(holder.layoutPosition, item)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BaseViewHolder<ItemServiceGuideBinding> {
        context = inflater.context as FragmentActivity
        val binding = DataBindingUtil.inflate<ItemServiceGuideBinding>(inflater, R.layout.item_service_guide, parent, false)
        return BaseViewHolder(binding)
    }

    interface RecyclerViewItemListener {
        fun onItemClick(position: Int, itemData: ServiceModuleConfig)
    }
}
