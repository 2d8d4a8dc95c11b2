/*
 * Binds one work-order content row inside a daily-service section, in one of two modes fixed at
 * construction: with isLeft true the row offers a right arrow and an optional selection dot,
 * otherwise it offers a delete icon unless the item is committed. onCreateViewHolder must run
 * before onBindViewHolder because it stores the activity context that binding uses for colours and
 * drawables. Clicks change the bound WorkOrderContentBean in place and then post on LiveDataBus,
 * leaving the list owner to react; only a selection toggle repaints the row directly.
 */
package com.pelriria.server.ui.adapter.engine

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.drakeet.multitype.ItemViewBinder
import com.pelriria.base.lifecycle.BaseViewHolder
import com.pelriria.base.utils.LiveDataBus
import com.pelriria.base.utils.gone
import com.pelriria.base.utils.show
import com.pelriria.http.bean.WorkOrderContentBean
import com.pelriria.server.R
import com.pelriria.server.databinding.ItemDailyServiceChildBinding

/**
 * DailyServiceTaskDelegate creates this with isLeft true and DailyServiceFinishedDelegate with
 * false, so the flag decides which nested list a row belongs to.
 */
class DailyServiceChildDelegate(private val isLeft: Boolean) :
    ItemViewBinder<WorkOrderContentBean, BaseViewHolder<ItemDailyServiceChildBinding>>() {
    private lateinit var context: FragmentActivity
    var mItemListener: RecyclerViewItemListener? = null

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BaseViewHolder<ItemDailyServiceChildBinding> {
        // The cast throws ClassCastException if the inflater is not tied to a FragmentActivity.
        context = inflater.context as FragmentActivity
        val binding = DataBindingUtil.inflate<ItemDailyServiceChildBinding>(
            inflater,
            R.layout.item_daily_service_child,
            parent,
            false
        )
        return BaseViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemDailyServiceChildBinding>,
        item: WorkOrderContentBean
    ) {

        // Each branch sets the visibility of all three icons, since a recycled holder may still
        // show the other mode's state.
        if (isLeft) {//如果是待完成列表的条目
            holder.binding.ivRight.show()
            holder.binding.ivDelete.gone()
            if (item.showSelectIcon) { //需要展示小圆点icon
                holder.binding.ivSelectStatus.show()
                val drawable =
                    if (item.hasSelected) {
                        context.resources.getDrawable(R.drawable.bg_circle_solid_green)
                    } else {
                        context.resources.getDrawable(R.drawable.bg_circle_solid_ededed)
                    }
                holder.binding.ivSelectStatus.background = drawable
            } else {
                holder.binding.ivSelectStatus.gone()
            }
            holder.binding.tvTaskName.setTextColor(context.resources.getColor(R.color.color_747B8C))
        } else {
            holder.binding.ivSelectStatus.gone()
            holder.binding.ivRight.gone()

            if (item.hasCommitted) {
                holder.binding.ivDelete.gone()
            } else {
                holder.binding.ivDelete.show()
            }
            holder.binding.tvTaskName.setTextColor(context.resources.getColor(R.color.color_252638))

        }
        holder.binding.tvTaskName.text = item.serviceContent ?: ""

        // Listeners are reassigned on each bind so a recycled holder acts on its current item.
        // While selection dots are shown the arrow does nothing; otherwise it marks the item
        // finished with "1" and posts an empty string purely as a refresh signal.
        holder.binding.ivRight.setOnClickListener {
            if (!item.showSelectIcon) {
                item.finishStatus = "1"
                LiveDataBus.getInstance().with("UPDATE_DAILY_SERVICE_LIST", String::class.java)
                    .postValue("")
            }
        }

        holder.binding.ivDelete.setOnClickListener {
            item.finishStatus = "0"
            // Clearing the selection keeps an item moved back to the pending list from reappearing
            // as selected.
            item.hasSelected = false
            LiveDataBus.getInstance().with("UPDATE_DAILY_SERVICE_LIST", String::class.java)
                .postValue("")
        }

        holder.binding.ivSelectStatus.setOnClickListener {
            // The dot is repainted here instead of waiting for a rebind, and the new state is
            // posted as a Boolean, e.g. false after tapping a green dot.
            item.hasSelected = !item.hasSelected
            val drawable =
                if (item.hasSelected) {
                    context.resources.getDrawable(R.drawable.bg_circle_solid_green)
                } else {
                    context.resources.getDrawable(R.drawable.bg_circle_solid_ededed)
                }
            holder.binding.ivSelectStatus.background = drawable
            LiveDataBus.getInstance()
                .with("DAILY_SERVICE_TASK_SELECT_STATUS_CHANGED", Boolean::class.java)
                .postValue(item.hasSelected)
        }

    }

    interface RecyclerViewItemListener {
        fun onDeleteClick(position: Int)
    }


}
