/*
 * Binds one list item that shows a before/after pair of service photos from a list of
 * WorkOrderComparisonBean. A fileLimitation of "0" marks the before photo and any other value the
 * after photo. onCreateViewHolder stores the FragmentActivity taken from the inflater, and every
 * helper here reads it, so binding depends on a holder having been created first. onBindViewHolder
 * chooses which halves are visible and which bean goes left or right. setLeftViewData and
 * setRightViewData then load the image with its outer corners rounded and set the label, and
 * setViewBackground builds the rounded colored backgrounds. Delete clicks go to mItemListener.
 */
package com.pelriria.server.ui.adapter.engine

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity

import com.drakeet.multitype.ItemViewBinder
import com.pelriria.base.lifecycle.BaseViewHolder
import com.pelriria.base.ui.GradientDrawableBuilder
import com.pelriria.base.utils.DisplayUtil
import com.pelriria.base.utils.ImageUtil
import com.pelriria.base.utils.invisible
import com.pelriria.base.utils.show
import com.pelriria.http.bean.WorkOrderComparisonBean
import com.pelriria.server.R
import com.pelriria.server.databinding.ItemComparisonPhotoBinding

/**
 * Desc: service compare picture template
 */
class ComparisonPhotoDelegate()
    : ItemViewBinder<List<WorkOrderComparisonBean>, BaseViewHolder<ItemComparisonPhotoBinding>>() {
    /**
     * Receives the holder's layout position and the fatherPosition stored on the first bean.
     */
    interface RecyclerViewItemListener {
        fun onDeleteClick(position: Int, fatherPosition: Int)
    }

    /**
     * Assigned in onCreateViewHolder. Being lateinit, reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var context: FragmentActivity
    /**
     * A 5 dp corner radius converted to pixels once, when the delegate is built, and used for
     * every background here.
     */
    private val cornerRadiusValue = DisplayUtil.dip2px(5)
    var mItemListener: RecyclerViewItemListener? = null

    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemComparisonPhotoBinding>,
        item: List<WorkOrderComparisonBean>
    ) {
        // Only the first two beans are read. For example, a single bean with fileLimitation "1"
        // shows only the right half, labeled as the after photo.
        if (item.isEmpty()) {
            holder.binding.rlComparisonPhotoPrevious.invisible()
            holder.binding.rlComparisonPhotoAfter.invisible()
        } else if (item.size == 1) {
            if (item[0].fileLimitation == "0") {
                holder.binding.rlComparisonPhotoPrevious.show()
                holder.binding.rlComparisonPhotoAfter.invisible()
                setLeftViewData(
                    holder.binding.ivComparisonPhotoPrevious,
                    item[0].fileUrl,
                    holder.binding.tvPhotoDescriptionPrevious
                )
            } else {
                holder.binding.rlComparisonPhotoPrevious.invisible()
                holder.binding.rlComparisonPhotoAfter.show()
                setRightViewData(
                    holder.binding.ivComparisonPhotoAfter,
                    item[0].fileUrl,
                    holder.binding.tvPhotoDescriptionAfter
                )
            }
        } else {
            holder.binding.rlComparisonPhotoPrevious.show()
            holder.binding.rlComparisonPhotoAfter.show()
            // the "before" photo ("0") may come first or second in the list
            if (item[0].fileLimitation == "0") {
                setLeftViewData(
                    holder.binding.ivComparisonPhotoPrevious,
                    item[0].fileUrl,
                    holder.binding.tvPhotoDescriptionPrevious
                )
                setRightViewData(
                    holder.binding.ivComparisonPhotoAfter,
                    item[1].fileUrl,
                    holder.binding.tvPhotoDescriptionAfter
                )
            } else {
                setLeftViewData(
                    holder.binding.ivComparisonPhotoPrevious,
                    item[1].fileUrl,
                    holder.binding.tvPhotoDescriptionPrevious
                )
                setRightViewData(
                    holder.binding.ivComparisonPhotoAfter,
                    item[0].fileUrl,
                    holder.binding.tvPhotoDescriptionAfter
                )
            }
        }

        // The delete button gets a background with only its top-right and bottom-left corners
        // rounded.
        setViewBackground(
            holder.binding.ivDelete, R.color.color_252638, topRight = cornerRadiusValue.toFloat(), bottomLeft = cornerRadiusValue.toFloat()
        )

        // holder.layoutPosition is read when the click happens, not when the item is bound.
        holder.binding.ivDelete.setOnClickListener {

            mItemListener?.onDeleteClick(
                holder.layoutPosition, item[0].fatherPosition
            )
        }

    }

    @Suppress("SameParameterValue")
    private fun setLeftViewData(
        ivItemComparisonPhoto: ImageView, imgUrl: String?, tvPhotoDescription: TextView
    ) {
        // Only the left corners are rounded here and only the right ones in setRightViewData, so
        // the two halves together form one rounded shape.
        ImageUtil.loadSpecifyCorners(
            context, ivItemComparisonPhoto, imgUrl, leftTop = 5, leftBottom = 5
        )
        tvPhotoDescription.text = context.resources.getString(R.string.service_before)
        setViewBackground(
            tvPhotoDescription, R.color.color_626262_77, bottomLeft = cornerRadiusValue.toFloat()
        )
    }

    @Suppress("SameParameterValue")
    private fun setRightViewData(
        ivItemComparisonPhoto: ImageView, imgUrl: String?, tvPhotoDescription: TextView
    ) {
        ImageUtil.loadSpecifyCorners(
            context, ivItemComparisonPhoto, imgUrl, rightTop = 5, rightBottom = 5
        )
        tvPhotoDescription.text = context.resources.getString(R.string.service_after)
        setViewBackground(
            tvPhotoDescription, R.color.color_626262_77, bottomRight = cornerRadiusValue.toFloat()
        )
    }

    /**
     * Each corner defaults to 0, so callers name only the corners they want rounded.
     */
    private fun setViewBackground(
        view: View,
        @ColorRes colorResId: Int,
        topLeft: Float = 0f,
        topRight: Float = 0f,
        bottomLeft: Float = 0f,
        bottomRight: Float = 0f
    ) {
        val color = context.resources.getColor(colorResId)
        view.background = GradientDrawableBuilder(color).shape(GradientDrawable.RECTANGLE).cornerRadii(
            topLeft,
            topRight,
            bottomLeft,
            bottomRight
        ).build()
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater, parent: ViewGroup
    ): BaseViewHolder<ItemComparisonPhotoBinding> {
        // If the inflater's context is not a FragmentActivity, for example a ContextThemeWrapper,
        // this cast throws ClassCastException.
        context = inflater.context as FragmentActivity
        return BaseViewHolder(
            DataBindingUtil.inflate(
                inflater, R.layout.item_comparison_photo, parent, false
            )
        )
    }
}
