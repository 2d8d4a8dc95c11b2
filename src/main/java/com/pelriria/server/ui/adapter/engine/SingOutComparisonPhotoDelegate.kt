/*
 * Shows a before/after pair of service photos for one list item, where the item is a whole List of
 * WorkOrderComparisonBean. onCreateViewHolder stores the inflater's context as a FragmentActivity.
 * Both setter helpers need that context for image loading and string lookup, so creation must come
 * before binding. onBindViewHolder uses the list size and the first bean's fileLimitation to
 * decide which panels are visible and which URL goes to each. The left panel is then always
 * labelled as the before photo and the right panel as the after photo.
 */
package com.pelriria.server.ui.adapter.engine

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.drakeet.multitype.ItemViewBinder
import com.pelriria.base.lifecycle.BaseViewHolder
import com.pelriria.base.utils.DisplayUtil
import com.pelriria.base.utils.ImageUtil
import com.pelriria.base.utils.invisible
import com.pelriria.base.utils.show
import com.pelriria.http.bean.WorkOrderComparisonBean
import com.pelriria.server.R
import com.pelriria.server.databinding.ItemSingOutComparisonPhotoBinding

class SingOutComparisonPhotoDelegate :
    ItemViewBinder<List<WorkOrderComparisonBean>, BaseViewHolder<ItemSingOutComparisonPhotoBinding>>() {
    private lateinit var context: FragmentActivity

    override fun onBindViewHolder(holder: BaseViewHolder<ItemSingOutComparisonPhotoBinding>, item: List<WorkOrderComparisonBean>) {
        // invisible rather than gone, so both panels keep their space and the card height does not
        // change.
        if (item.isEmpty()) {
            holder.binding.rlComparisonPhotoPrevious.invisible()
            holder.binding.rlComparisonPhotoAfter.invisible()
        } else if (item.size == 1) {
            // With one photo, fileLimitation "0" puts it in the left (before) panel; any other
            // value, null included, puts it in the right (after) panel.
            if (item[0].fileLimitation =="0") { // 服务前
                holder.binding.rlComparisonPhotoPrevious.show()
                holder.binding.rlComparisonPhotoAfter.invisible()
                setLeftViewData(holder.binding.ivComparisonPhotoPrevious, item[0].fileUrl, holder.binding.tvPhotoDescriptionPrevious)
            } else {//服务后
                holder.binding.rlComparisonPhotoPrevious.invisible()
                holder.binding.rlComparisonPhotoAfter.show()
                setRightViewData(holder.binding.ivComparisonPhotoAfter, item[0].fileUrl, holder.binding.tvPhotoDescriptionAfter)
            }
        } else {
            holder.binding.rlComparisonPhotoPrevious.show()
            holder.binding.rlComparisonPhotoAfter.show()
            // The order depends only on item[0]. For example, if item[0] is not "0", item[1] goes
            // left and is labelled before, whatever its own fileLimitation is. Entries after index
            // 1 are never shown.
            if (item[0].fileLimitation =="0") { // 服务前
                setLeftViewData(holder.binding.ivComparisonPhotoPrevious, item[0].fileUrl, holder.binding.tvPhotoDescriptionPrevious)
                setRightViewData(holder.binding.ivComparisonPhotoAfter, item[1].fileUrl, holder.binding.tvPhotoDescriptionAfter)
            } else {
                setLeftViewData(holder.binding.ivComparisonPhotoPrevious, item[1].fileUrl, holder.binding.tvPhotoDescriptionPrevious)
                setRightViewData(holder.binding.ivComparisonPhotoAfter, item[0].fileUrl, holder.binding.tvPhotoDescriptionAfter)
            }
        }
    }

    private fun setLeftViewData(ivItemComparisonPhoto: ImageView, imgUrl: String?, tvPhotoDescription: TextView) {
        // The left and right setters pass different corner values to ImageUtil, so the two images
        // get different corner rounding.
        ImageUtil.loadSpecifyCorners(
            context, ivItemComparisonPhoto, imgUrl, 5,
            0, 5
        )
        tvPhotoDescription.text = context.resources.getString(R.string.service_before)

    }

    private fun setRightViewData(ivItemComparisonPhoto: ImageView, imgUrl: String?, tvPhotoDescription: TextView) {
        ImageUtil.loadSpecifyCorners(
            context, ivItemComparisonPhoto, imgUrl, 0,
            5, 0, 5
        )
        tvPhotoDescription.text = context.resources.getString(R.string.service_after)
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater, parent: ViewGroup
    ): BaseViewHolder<ItemSingOutComparisonPhotoBinding> {
        // Throws ClassCastException if the inflater's context is not a FragmentActivity.
        context = inflater.context as FragmentActivity
        val binding =
            DataBindingUtil.inflate<ItemSingOutComparisonPhotoBinding>(inflater, R.layout.item_sing_out_comparison_photo, parent, false)
        return BaseViewHolder(binding)
    }

    private val cornerRadiusValue: Int = DisplayUtil.dip2px(5)
    var mItemListener: RecyclerViewItemListener? = null

    //--回调接口
    interface RecyclerViewItemListener {
        fun onDeleteClick(position: Int, fatherPosition: Int)
    }
}
