/*
 * Binds one grab-order record into a rounded white card row for a multitype RecyclerView list.
 * onCreateViewHolder stores the inflating FragmentActivity in context, and onBindViewHolder then
 * reads colors and strings through it, so a holder must be created before any bind runs. Each bind
 * fills the date, order number, status, service, address and customer text, and hides each
 * optional view whose source text is empty. A tap on a row passes the record's objId to
 * mItemListener. Two private helpers format the date header and build the customer line.
 */
package com.pelriria.server.ui.adapter.order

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
import com.pelriria.base.utils.TimeUtils
import com.pelriria.base.utils.gone
import com.pelriria.base.utils.show
import com.pelriria.http.bean.GrabOrderRecord
import com.pelriria.server.R
import com.pelriria.server.databinding.ItemGrabOrderRecordBinding

class GrabOrderRecordDelegate :
    ItemViewBinder<GrabOrderRecord, BaseViewHolder<ItemGrabOrderRecordBinding>>() {
    /**
     * Set in onCreateViewHolder and overwritten on every creation. Reading it before any holder
     * exists throws UninitializedPropertyAccessException.
     */
    private lateinit var context: FragmentActivity

    /**
     * Optional callback. While it is null, taps on rows do nothing.
     */
    var mItemListener: RecyclerViewItemListener? = null

    interface RecyclerViewItemListener {
        fun showOrderDetail(objId: String?)
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BaseViewHolder<ItemGrabOrderRecordBinding> {
        // Requires the inflater's context to be a FragmentActivity, otherwise this cast throws
        // ClassCastException.
        context = inflater.context as FragmentActivity
        // Inflated with attachToRoot false because RecyclerView attaches item views itself.
        val binding: ItemGrabOrderRecordBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.item_grab_order_record,
            parent,
            false
        )
        return BaseViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemGrabOrderRecordBinding>,
        item: GrabOrderRecord
    ) {
        //背景颜色
        val backgroundDrawable = GradientDrawableBuilder(context.resources.getColor(R.color.white))
            .shape(GradientDrawable.RECTANGLE)
            .cornerRadius(DisplayUtil.dip2px(6))
            .build()
        // A new drawable is built on every bind, so rows never share one background instance.
        holder.binding.clGrabOrderRecordItemRoot.background = backgroundDrawable

        //时间：只在当天第一条记录上显示
        if (item.showDate && StringUtils.isNotEmpty(item.createTime)) {
            holder.binding.tvGrabOrderRecordDate.show()
            holder.binding.tvGrabOrderRecordDate.text = transformCreateTime(item.createTime!!)
        } else {
            // Both branches set visibility explicitly because a recycled holder keeps whatever
            // state its previous item left.
            holder.binding.tvGrabOrderRecordDate.gone()
        }

        //抢单的工单编号
        val orderNoString =
            if (StringUtils.isNotEmpty(item.workOrderNo)) "${
                context.resources.getString(R.string.work_order_no_tip)
            }${item.workOrderNo}" else context.resources.getString(R.string.work_order_no_tip)
        // With an empty workOrderNo only the prefix label shows. With "A12" the text becomes the
        // prefix followed by "A12".
        holder.binding.tvOrderNo.text = orderNoString

        //抢单的状态
        if (item.orderGrabbingStatus == "1") {
            // Only the exact string "1" counts as success. Any other value, including null, falls
            // to the gray failure text.
            holder.binding.tvGrabOrderStatus.setTextColor(context.resources.getColor(R.color.green_56CE7B))
            holder.binding.tvGrabOrderStatus.text =
                context.resources.getString(R.string.grab_an_order_success_tip)
        } else {
            holder.binding.tvGrabOrderStatus.setTextColor(context.resources.getColor(R.color.color_gray_666666))
            holder.binding.tvGrabOrderStatus.text =
                context.resources.getString(R.string.grab_an_order_failure_tip)
        }

        //服务项目
        if (StringUtils.isNotEmpty(item.serviceName)) {
            holder.binding.tvServiceName.show()
            holder.binding.tvServiceName.text = item.serviceName
        } else {
            holder.binding.tvServiceName.gone()
        }

        //预约地址，为空时不展示
        if (StringUtils.isNotEmpty(item.detailedAddress)) {
            holder.binding.tvCustomerLocation.show()
            holder.binding.tvCustomerLocation.text = item.detailedAddress
        } else {
            holder.binding.tvCustomerLocation.gone()
        }

        //展示客户信息
        val customerInfo = obtainCustomerInfo(item.name, item.sex, item.phone)
        if (StringUtils.isNotEmpty(customerInfo)) {
            holder.binding.tvCustomerNamePhone.show()
            holder.binding.tvCustomerNamePhone.text = customerInfo
        } else {
            holder.binding.tvCustomerNamePhone.gone()
        }

        // The listener is read when the click happens, so one assigned after binding still gets
        // clicks. objId may be null.
        holder.itemView.setOnClickListener {
            mItemListener?.showOrderDetail(item.objId)
        }
    }

    /**
     * 将创建时间转成yyyy年MM月dd日格式
     */
    private fun transformCreateTime(createTime: String): String {
        // Converts createTime to a long with TimeUtils, then reformats it as a date only, which
        // drops the time of day.
        val currentTimeLong = TimeUtils.getCurrentTimeLong(createTime)
        val shortCreateTime = TimeUtils.longToString(currentTimeLong, "yyyy年MM月dd日")

        return shortCreateTime
    }

    /**
     * 获取客户信息, 每个信息之间使用空格分隔
     */
    private fun obtainCustomerInfo(name: String?, sex: String?, phoneNumber: String?): String {
        // Starts empty. If name and phone are both empty the result stays empty, and the caller
        // hides the view.
        val stringBuilder = StringBuilder()
        if (StringUtils.isNotEmpty(name)) {
            stringBuilder.append(name)

            // Kotlin's nullable equals means a null sex matches neither branch. The suffix and its
            // three trailing spaces are appended only after a non-empty name. For example, name
            // "Wang" with sex "2" and no phone yields just "Wang".
            if (sex.equals("0")) { // 先生
                stringBuilder.append("（先生）")
                    .append("   ")
            } else if (sex.equals("1")) { // 女士
                stringBuilder.append("（女士）")
                    .append("   ")
            }
        }

        if (StringUtils.isNotEmpty(phoneNumber)) {
            stringBuilder.append(phoneNumber)
        }

        return stringBuilder.toString()
    }
}
