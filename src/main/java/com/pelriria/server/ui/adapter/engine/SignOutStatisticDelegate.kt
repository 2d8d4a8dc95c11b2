/*
 * Binds one SignOutAreaStatistic to one card in a vertical timeline list shown by a MultiType
 * adapter. onCreateViewHolder inflates the card and stores the inflater's context as a
 * FragmentActivity. onBindViewHolder then uses that context for colors and drawables, so a holder
 * must be created before any bind. Binding picks the timeline marker from the row position and
 * finishStatus, then fills the name, time span, time used and cycle text through the two private
 * formatters. Taps on the two service buttons go to mItemListener along with the holder's current
 * position.
 */
package com.pelriria.server.ui.adapter.engine

import android.annotation.SuppressLint
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.drakeet.multitype.ItemViewBinder
import com.pelriria.base.lifecycle.BaseViewHolder
import com.pelriria.base.ui.GradientDrawableBuilder
import com.pelriria.base.utils.DisplayUtil
import com.pelriria.base.utils.StringUtils
import com.pelriria.base.utils.gone
import com.pelriria.base.utils.invisible
import com.pelriria.base.utils.show
import com.pelriria.http.bean.SignOutAreaStatistic
import com.pelriria.server.R
import com.pelriria.server.databinding.ItemSignOutStatisticBinding

@SuppressLint("SetTextI18n")
class SignOutStatisticDelegate : ItemViewBinder<SignOutAreaStatistic, BaseViewHolder<ItemSignOutStatisticBinding>>() {
    /**
     * Assigned in onCreateViewHolder; reading it before any holder exists throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var context: FragmentActivity

    override fun onBindViewHolder(holder: BaseViewHolder<ItemSignOutStatisticBinding>, item: SignOutAreaStatistic) {
        // This background is rebuilt on every bind, so a recycled holder never keeps an earlier
        // row's drawable.
        holder.binding.topBtnBg.background = GradientDrawableBuilder(context.resources.getColor(R.color.color_F5F5F5))
            .shape(GradientDrawable.RECTANGLE)
            .cornerRadii(DisplayUtil.dip2px(1.5f).toFloat(), DisplayUtil.dip2px(1.5f).toFloat(), 0f, 0f).build()
        // Row 0 heads the timeline: its top connector is hidden and it always gets the orange
        // ring, whatever its finishStatus says.
        if (holder.layoutPosition == 0) {
            holder.binding.flagTopVerticalLine.invisible()
            holder.binding.ivItemFlag.setImageResource(R.drawable.bg_circle_solid_ring_orange)
            holder.binding.flagBottomVerticalLine.background =
                context.resources.getDrawable(R.drawable.bg_stroke_vertical_yellow)
        } else {
            // A recycled holder may have been row 0 with its top line hidden, so the line is shown
            // again here.
            holder.binding.flagTopVerticalLine.show()
            // Only the exact string "0" selects the grey flag and grey lines; any other value,
            // null included, takes the orange/yellow branch.
            if (item.finishStatus =="0") {
                holder.binding.ivItemFlag.setImageResource(R.mipmap.ic_timekeeping_flag_grey)
                holder.binding.flagTopVerticalLine.background =
                    context.resources.getDrawable(R.drawable.bg_stroke_vertical_grey)
                holder.binding.flagBottomVerticalLine.background =
                    context.resources.getDrawable(R.drawable.bg_stroke_vertical_grey)
            } else {
                holder.binding.ivItemFlag.setImageResource(R.mipmap.ic_timekeeping_flag_orange)
                holder.binding.flagTopVerticalLine.background =
                    context.resources.getDrawable(R.drawable.bg_stroke_vertical_yellow)
                holder.binding.flagBottomVerticalLine.background =
                    context.resources.getDrawable(R.drawable.bg_stroke_vertical_yellow)
            }
        }

        holder.binding.tvMsgReminderValue.background =
            GradientDrawableBuilder(context.resources.getColor(R.color.yellow_FFC000)).shape(GradientDrawable.RECTANGLE)
                .cornerRadius(DisplayUtil.dip2px(8)).build()
        holder.binding.tvItemName.text = item.area ?: ""
        // If startTime is present but not in H:M:S form, obtainDurationTime returns "", so the
        // view stays visible but blank.
        if (StringUtils.isEmpty(item.startTime)) {
            holder.binding.tvItemTimeDuration.gone()
        } else {
            holder.binding.tvItemTimeDuration.show()
            holder.binding.tvItemTimeDuration.text = obtainDurationTime(item.startTime, item.endTime)
        }
        if (StringUtils.isEmpty(item.useTime)) {
            holder.binding.tvItemCostTime.gone()
        } else {
            holder.binding.tvItemCostTime.show()
            val costTime = obtainCostTime(item.useTime)
            holder.binding.tvItemCostTime.text = "用时 $costTime"
        }
        holder.binding.tvMsgReminderValue.text =
            "今日需保洁"
        // The text is cleared rather than left as it was, because a recycled holder would
        // otherwise keep a previous row's cycle text.
        holder.binding.tvCycle.text = if (!StringUtils.isEmpty(item.cycle)) "周期：${item.cycle}天" else ""
        // layoutPosition is read when the tap happens, not when the row is bound, so the index
        // still matches after items are inserted or moved.
        holder.binding.ivDailyServiceBtn.setOnClickListener {
            mItemListener?.onDailyService(holder.layoutPosition)
        }
        holder.binding.ivCycleServiceBtn.setOnClickListener {
            mItemListener?.onCycleService(holder.layoutPosition)
        }
    }

    /**
     * Keeps the text before the first "分" and appends "分钟". For example, "35分20秒" splits into
     * ["35", "20秒"] and gives "35分钟". Input without "分", such as "35", gives the default "0分钟".
     */
    private fun obtainCostTime(costTime: String?): String {
        var result = "0分钟"
        if (StringUtils.isEmpty(costTime)) {
            return "0分钟"
        }
        try {
            if (costTime!!.contains("分")) {
                val list = costTime.split("分")
                result = "${list[0]}分钟"
            }
        } catch (e: Exception) {
        }
        return result
    }

    /**
     * Keeps hours and minutes of two H:M:S strings. For example, "08:30:00" and "09:15:00" give
     * "08:30-09:15". An end time that does not have three parts gives "08:30", and a start time
     * that does not have three parts gives "".
     */
    private fun obtainDurationTime(startTime: String?, endTime: String?): String {
        val builder = StringBuilder()
        if (StringUtils.isNotEmpty(startTime) && startTime!!.contains(":")) {
            val list = startTime.split(":")
            if (list.size == 3) {
                builder.append("${list[0]}:${list[1]}")
            }
        }
        if (StringUtils.isNotEmpty(endTime) && endTime!!.contains(":")) {
            val list = endTime.split(":")
            if (list.size == 3) {
                // The end part is added only after a start part, so a lone end time never yields a
                // dangling "-HH:MM".
                if (builder.isNotEmpty()) {
                    builder.append("-${list[0]}:${list[1]}")
                }
            }
        }
        return builder.toString()
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater, parent: ViewGroup
    ): BaseViewHolder<ItemSignOutStatisticBinding> {
        // Throws ClassCastException if the inflater's context is not a FragmentActivity.
        context = inflater.context as FragmentActivity
        val binding =
            DataBindingUtil.inflate<ItemSignOutStatisticBinding>(inflater, R.layout.item_sign_out_statistic, parent, false)
        return BaseViewHolder(binding)
    }

    /**
     * While this is null, taps on the service buttons are dropped.
     */
    var mItemListener: RecyclerViewItemListener? = null

    //--回调接口
    interface RecyclerViewItemListener {
        fun onDailyService(position: Int)
        fun onCycleService(position: Int)
        fun onTemporaryBusiness(position: Int)
    }
}
