/*
 * Binds each ModuleBean into a scene row, styling the row by its adapter position rather than by
 * its data. Position 0 shows the current_selected_scene tip with a green 1dp stroke and green
 * counts. Position 1 shows the change_other_scene tip, later rows hide the tip, and every row
 * after the first gets a thinner grey stroke with grey counts. onCreateViewHolder stores the
 * inflater's context, which onBindViewHolder and setViewBackground then use to read resources.
 * Taps report the holder's position to an optional listener.
 */
package com.pelriria.server.ui.adapter.engine

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.drakeet.multitype.ItemViewBinder
import com.pelriria.base.lifecycle.BaseViewHolder
import com.pelriria.base.ui.GradientDrawableBuilder
import com.pelriria.base.utils.DisplayUtil
import com.pelriria.base.utils.ImageUtil
import com.pelriria.base.utils.gone
import com.pelriria.base.utils.show
import com.pelriria.http.bean.ModuleBean
import com.pelriria.server.R
import com.pelriria.server.databinding.ItemServiceSceneExpandBinding

class ServiceSceneExpandDelegate :
    ItemViewBinder<ModuleBean, BaseViewHolder<ItemServiceSceneExpandBinding>>() {
    //viewHolder回调监听
    var mItemListener: RecyclerViewItemListener? = null
    /**
     * Set only in onCreateViewHolder, so reading it before any holder is created throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var context: Context


    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemServiceSceneExpandBinding>,
        item: ModuleBean
    ) {
        // The check uses layoutPosition, so whichever item sits first is styled as the selected
        // scene; reordering the data changes which row looks selected.
        if (holder.layoutPosition == 0) {
            holder.binding.tvItemTip.show()
            holder.binding.tvItemTip.text = context.resources.getString(R.string.current_selected_scene)
            setViewBackground(
                holder.binding.llItemRoot,
                R.color.white,
                R.color.color_00EB82,
                DisplayUtil.dip2px(1),
                DisplayUtil.dip2px(3).toFloat()
            )
            holder.binding.tvFinishedCount.setTextColor(context.resources.getColor(R.color.color_00EB82))
            holder.binding.tvComparisonPhotoCount.setTextColor(context.resources.getColor(R.color.color_00EB82))
        } else {
            // The tip on row 1 works as a header over the remaining rows, so it is hidden for
            // positions 2 and up.
            if (holder.layoutPosition == 1) {
                holder.binding.tvItemTip.show()
                holder.binding.tvItemTip.text = context.resources.getString(R.string.change_other_scene)
            } else {
                holder.binding.tvItemTip.gone()
            }
            // Integer division truncates, so if dip2px(1) returns 3 the stroke is 1px, and if it
            // returns 1 the stroke is 0.
            setViewBackground(
                holder.binding.llItemRoot,
                R.color.white,
                R.color.color_B7B7B7_16,
                DisplayUtil.dip2px(1) / 2,
                DisplayUtil.dip2px(3).toFloat()
            )
            holder.binding.tvFinishedCount.setTextColor(context.resources.getColor(R.color.color_747B8C))
            holder.binding.tvComparisonPhotoCount.setTextColor(context.resources.getColor(R.color.color_747B8C))
        }
        ImageUtil.loadCorner(context, holder.binding.ivModuleImg, item.moduleUrl, DisplayUtil.dip2px(30), 0)
        holder.binding.tvModuleName.text = item.moduleName
        // The count is joined into fixed text here rather than read from a string resource.
        holder.binding.tvTaskCount.text = "共" + item.contentSize + "项"
        holder.binding.tvFinishedCount.text = item.finishSize.toString()
        holder.binding.tvComparisonPhotoCount.text = item.photoSize.toString()
        holder.itemView.setOnClickListener {
            // layoutPosition is read when the tap happens, not when the row is bound, so it stays
            // current after rows move; with no listener set, taps do nothing.
            mItemListener?.onItemClick(holder.layoutPosition)
        }
    }

    /**
     * color and strokeColor are color resource ids, resolved here through getColor, and the same
     * radius is passed for all four corner arguments.
     */
    private fun setViewBackground(
        view: View,
        color: Int,
        strokeColor: Int,
        strokeWidth: Int,
        radius: Float = 0f
    ) {
        val newColor = context.resources.getColor(color)
        val gradientDrawableBuilder =
            GradientDrawableBuilder(newColor).shape(GradientDrawable.RECTANGLE)
        view.background =
            gradientDrawableBuilder.stroke(strokeWidth, context.resources.getColor(strokeColor))
                .cornerRadii(radius, radius, radius, radius)
                .build()
    }


    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BaseViewHolder<ItemServiceSceneExpandBinding> {
        context = inflater.context
        val binding = DataBindingUtil.inflate<ItemServiceSceneExpandBinding>(
            inflater,
            R.layout.item_service_scene_expand,
            parent,
            false
        )
        return BaseViewHolder(binding)
    }

    interface RecyclerViewItemListener {
        fun onItemClick(position: Int)
    }
}
