/*
 * Binds image URL strings into square image cells whose side length comes from roundImgWidth. On
 * each bind it sets the mask view and the image view to that same width and height, then loads the
 * URL through ImageUtil. onCreateViewHolder stores the inflater's context as a FragmentActivity,
 * and the image loading relies on that context.
 */
package com.pelriria.server.ui.adapter.engine

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.drakeet.multitype.ItemViewBinder
import com.pelriria.base.lifecycle.BaseViewHolder
import com.pelriria.base.utils.ImageUtil
import com.pelriria.server.R
import com.pelriria.server.databinding.ItemServiceTaskImageBinding

class ServiceTaskImageDelegate(val fragment: Fragment, private val roundImgWidth: Int) :
    ItemViewBinder<String, BaseViewHolder<ItemServiceTaskImageBinding>>() {

    private lateinit var context: FragmentActivity

    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemServiceTaskImageBinding>,
        item: String
    ) {
        // The sizes are set again on every bind because holders are recycled, and the mask and the
        // image get the same square so the mask covers the image exactly.
        holder.binding.imageMaskView.layoutParams.height = roundImgWidth
        holder.binding.imageMaskView.layoutParams.width = roundImgWidth
        holder.binding.ivServiceTaskImage.layoutParams.height = roundImgWidth
        holder.binding.ivServiceTaskImage.layoutParams.width = roundImgWidth
        ImageUtil.load(context, holder.binding.ivServiceTaskImage, item)
    }


    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BaseViewHolder<ItemServiceTaskImageBinding> {
        // The cast throws ClassCastException if the inflater's context is not a FragmentActivity.
        context = inflater.context as FragmentActivity
        val binding = DataBindingUtil.inflate<ItemServiceTaskImageBinding>(
            inflater,
            R.layout.item_service_task_image,
            parent,
            false
        )
        return BaseViewHolder(binding)
    }

}
