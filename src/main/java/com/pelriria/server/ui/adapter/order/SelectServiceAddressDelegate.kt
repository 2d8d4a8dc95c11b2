/*
 * Shows UserAddress items as selectable rows, each with an optional colored tag, a joined address
 * line and a name-and-phone line. onCreateViewHolder stores the inflating FragmentActivity in
 * context, which onBindViewHolder and obtainAddress read for colors and strings, so creation must
 * come before binding. The tag is picked from defaultAddress first and tags second, and
 * obtainAddress checks the same values to decide on a leading spacer. A row tap hands the item to
 * the optional listener, while the edit icon opens the add-address route with the item as JSON.
 */
package com.pelriria.server.ui.adapter.order

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.drakeet.multitype.ItemViewBinder
import com.pelriria.base.lifecycle.BaseViewHolder
import com.pelriria.base.ui.GradientDrawableBuilder
import com.pelriria.base.utils.DisplayUtil
import com.pelriria.base.utils.JsonUtil
import com.pelriria.base.utils.StringUtils
import com.pelriria.base.utils.gone
import com.pelriria.base.utils.show
import com.pelriria.http.bean.UserAddress
import com.pelriria.server.R
import com.pelriria.server.databinding.ItemSelectServiceAddressBinding

class SelectServiceAddressDelegate : ItemViewBinder<UserAddress, BaseViewHolder<ItemSelectServiceAddressBinding>>() {

    var mItemListener: RecyclerViewItemListener? = null

    private lateinit var context: FragmentActivity

    override fun onBindViewHolder(holder: BaseViewHolder<ItemSelectServiceAddressBinding>, item: UserAddress) {

        // defaultAddress "1" takes priority: such a row shows the default label whatever tags
        // holds.
        if (item.defaultAddress == "1") {
            holder.binding.tvAddressTag.show()
            resetTagValueAndStyle(holder.binding.tvAddressTag, context.resources.getColor(R.color.orange_FDB149_16),
                    context.resources.getColor(R.color.orange_FDB149), context.resources.getString(R.string.common_default))
        } else {
            // Otherwise tags "0" and "1" pick the common_home and common_company labels with their
            // red and green colors; any other value, null included, hides the tag.
            when (item.tags) {
                "0" -> {
                    holder.binding.tvAddressTag.show()
                    resetTagValueAndStyle(holder.binding.tvAddressTag, context.resources.getColor(R.color.red_FF704A_16),
                            context.resources.getColor(R.color.red_FF704A), context.resources.getString(R.string.common_home))
                }
                "1" -> {
                    holder.binding.tvAddressTag.show()
                    resetTagValueAndStyle(holder.binding.tvAddressTag, context.resources.getColor(R.color.green_56CE7B_16),
                            context.resources.getColor(R.color.green_56CE7B), context.resources.getString(R.string.common_company))
                }
                else -> holder.binding.tvAddressTag.gone()
            }
        }

        // Each text line is hidden rather than left blank when its joined string is empty.
        val serviceAddress = obtainAddress(item.defaultAddress, item.tags, item.village, item.detailedAddress, item.doorplate)
        if (StringUtils.isNotEmpty(serviceAddress)) {
            holder.binding.tvServiceAddress.show()
            holder.binding.tvServiceAddress.text = serviceAddress
        } else {
            holder.binding.tvServiceAddress.gone()
        }

        val customerInfo = obtainCustomerInfo(item.name, item.sex, item.phone)
        if (StringUtils.isNotEmpty(customerInfo)) {
            holder.binding.tvCustomerNamePhone.show()
            holder.binding.tvCustomerNamePhone.text = customerInfo
        } else {
            holder.binding.tvCustomerNamePhone.gone()
        }

        holder.itemView.setOnClickListener {
            mItemListener?.onItemClick(item)
        }

        holder.binding.ivEditAddress.setOnClickListener {
            // Sends the whole address as a JSON string, addAddress false and a fromPage marker to
            // the route; the row itself is not changed by this call.
            ARouter.getInstance()
                    .build("/order/add_service_address")
                    .withString("userAddress", JsonUtil.objectToJson(item))
                    .withBoolean("addAddress", false)
                    .withString("fromPage", "SELECT_ADDRESS_PAGE_ADD_SERVICE_ADDRESS")
                    .navigation()
        }
    }

    /**
     * 重置标签的背景、字体颜色及内容值
     */
    private fun resetTagValueAndStyle(tagView: TextView, tagBackgroundColor: Int, tagTextColor: Int, tagTextValue: String) {
        // Builds a rectangle background in the given color with a corner radius taken from
        // DisplayUtil.dip2px(3).
        tagView.background = GradientDrawableBuilder(tagBackgroundColor).shape(GradientDrawable.RECTANGLE)
                .cornerRadius(DisplayUtil.dip2px(3)).build()
        tagView.setTextColor(tagTextColor)
        tagView.text = tagTextValue
    }

    /**
     * 拼接服务地址信息
     *
     * @return 服务地址
     */
    private fun obtainAddress(defaultAddress: String?, tags: String?, village: String?, detailAddress: String?, doorplate: String?): String {
        val builder = StringBuilder()
        // This condition matches the three cases in which onBindViewHolder shows the tag, so the
        // spacer appears only on tagged rows.
        if (defaultAddress == "1" || tags == "0" || tags == "1") {
            builder.append(context.resources.getString(R.string.service_address_start_space))
        }

        if (StringUtils.isNotEmpty(village)) {
            builder.append(village)
            // Parts are separated by two spaces; with village "A", detail "B" and no doorplate,
            // the result is "A  B  ", with a trailing separator.
            builder.append("  ")
        }

        if (StringUtils.isNotEmpty(detailAddress)) {
            builder.append(detailAddress)
            builder.append("  ")
        }

        if (StringUtils.isNotEmpty(doorplate)) {
            builder.append(doorplate)
        }
        return builder.toString()
    }

    /**
     * 拼接客户信息
     *
     * @return 客户信息
     */
    private fun obtainCustomerInfo(name: String?, sex: String?, phoneNumber: String?): String {
        val builder = StringBuilder()
        // The sex suffix is added only when a name is present, and sex values other than "0" and
        // "1" add nothing. With name "N", sex "1" and phone "P", the result is N, the second
        // suffix literal with its three spaces, then P.
        if (StringUtils.isNotEmpty(name)) {
            builder.append(name)
            when (sex) {
                "0" -> builder.append("（先生）   ")
                "1" -> builder.append("（女士）   ")
            }
        }

        if (StringUtils.isNotEmpty(phoneNumber)) {
            builder.append(phoneNumber)
        }
        return builder.toString()
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BaseViewHolder<ItemSelectServiceAddressBinding> {
        context = inflater.context as FragmentActivity
        val binding: ItemSelectServiceAddressBinding = DataBindingUtil.inflate(inflater, R.layout.item_select_service_address, parent, false)
        return BaseViewHolder<ItemSelectServiceAddressBinding>(binding)
    }

    interface RecyclerViewItemListener {
        fun onItemClick(userAddress: UserAddress)
    }
}
