/*
 * Binds one work-order record into a card in a MultiType-driven list, filling text fields, the
 * customer avatar, a chip row of desired skills and a summary of matters needing attention.
 * onCreateViewHolder must run before any bind, because it captures the activity context that every
 * later bind and helper reads. Click handlers hand the order's id, coordinates and list position
 * to the externally set RecyclerViewItemListener. The host screen does the navigation, dialogs and
 * order taking. The private helpers turn nullable raw fields into display strings, falling back to
 * empty text, "0" or "无" when input is missing or fails to parse.
 */
package com.pelriria.server.ui.adapter.order

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.CollectionUtils
import com.drakeet.multitype.ItemViewBinder
import com.google.gson.reflect.TypeToken
import com.pelriria.base.lifecycle.BaseViewHolder
import com.pelriria.base.ui.GradientDrawableBuilder
import com.pelriria.base.ui.ShapeBuilder
import com.pelriria.base.utils.DisplayUtil
import com.pelriria.base.utils.ImageUtil
import com.pelriria.base.utils.JsonUtil
import com.pelriria.base.utils.gone
import com.pelriria.base.utils.show
import com.pelriria.base.utils.StringUtils
import com.pelriria.base.widget.FlowLayout
import com.pelriria.http.bean.DesiredSkill
import com.pelriria.http.bean.MattersNeedingAttention
import com.pelriria.http.bean.WorkOrderInfo
import com.pelriria.server.R
import com.pelriria.server.databinding.ItemOrderReceivingBinding

class OrderReceivingDelegate : ItemViewBinder<WorkOrderInfo, BaseViewHolder<ItemOrderReceivingBinding>>() {

    /**
     * Assigned in onCreateViewHolder; reading it before any holder has been created throws because
     * the lateinit property is uninitialized.
     */
    private lateinit var context: FragmentActivity
    /**
     * Set by the host; while it is null, every click on the card is silently ignored.
     */
    var mItemListener: RecyclerViewItemListener? = null

    /**
     * Each branch writes every view, because holders are recycled and would otherwise keep the
     * previous order's text and visibility.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<ItemOrderReceivingBinding>, item: WorkOrderInfo) {
        // 设置订单编号
        holder.binding.tvOrderNo.text =
            if (StringUtils.isNotEmpty(item.workOrderNo)) context.resources.getString(R.string.order_no_text) + item.workOrderNo else context.resources.getString(
                R.string.order_no_text
            )

        // 设置下单时间
        holder.binding.tvOrderTime.text = item.orderTime ?: ""

        // 设置服务项目名
        holder.binding.tvOrderServiceName.text = item.serviceName ?: ""

        // 设置费用
        holder.binding.tvOrderServicePricePerHour.text =
            if (item.servicePresentPrice != null) "￥" + (item.servicePresentPrice) else "￥" + 0

        // 设置距离
        holder.binding.tvDistanceValue.text = calculateDistance(item.distance)

        // 设置客户位置信息
        // 设置为选中状态以实现横向文字滚动显示
        holder.binding.tvCustomerLocation.isSelected = true
        // The location text is joined from the detailed address and the doorplate, for example "A"
        // and "5" give "A 5".
        holder.binding.tvCustomerLocation.text = obtainCustomerAddress(item.detailedAddress, item.doorplate)

        //  设置客户姓名和电话
        holder.binding.tvCustomerNamePhone.text = obtainCustomerNameAndPhone(item.name, item.sex, item.phone)

        // 设置预计上门时间
        holder.binding.tvExpectVisitingTime.text = item.visitingTime ?: ""

        // 展示用户头像、用户昵称、用户年龄
        ImageUtil.loadAvatar(context, holder.binding.ivCustomerAvatar, item.headimgurl)
        // Both the show and the gone branch are needed so a recycled holder does not keep a name
        // or age from an earlier order.
        if (StringUtils.isNotEmpty(item.userName)) {
            holder.binding.tvCustomerName.show()
            holder.binding.tvCustomerName.text = item.userName
        } else {
            holder.binding.tvCustomerName.gone()
        }
        if (item.age != null) {
            holder.binding.tvCustomerAge.show()
            holder.binding.tvCustomerAge.text = item.age.toString()
        } else {
            holder.binding.tvCustomerAge.gone()
        }

        // 设置期望技能
        parseDesiredSkills(holder.binding.flExpectSkills, holder.binding.tvNoExpectSkillTip, item.desiredSkills)

        // 设置关注事项
        holder.binding.tvCustomerRequireAttention.text = parseMattersAndAttentions(item.mattersNeedingAttention)
        // The card shows the list form of the attention text, while a click sends the
        // newline-separated dialog form built from the same field.
        holder.binding.clCustomerRequireAttention.setOnClickListener {
            mItemListener?.showRequireAttentionDetail(parseMattersAndAttentions(item.mattersNeedingAttention, true))
        }

        // 进入工单详情
        holder.binding.clServiceMealRoot.setOnClickListener {
            // Listeners are replaced on every bind so each lambda captures the item currently
            // shown in this holder.
            mItemListener?.jumpToOrderDetail(item.objId)
        }

        // 进入地图导航页面
        holder.binding.clItemLocation.setOnClickListener {
            mItemListener?.onNavigationClicked(
                item.latitude, item.longitude,
                item.housekeepingLatitude,
                item.housekeepingLongitude, item.village
            )
        }

        // 不再查看此单
        holder.binding.tvNoMoreReadThisOrderBtn.setOnClickListener {
            // layoutPosition is read when the click happens, not at bind time, so it reflects the
            // row's current position after earlier removals.
            mItemListener?.noMoreReadThisOrderAnymore(item.objId, holder.layoutPosition)
        }

        // 进行接单
        holder.binding.tvTakeOrder.setOnClickListener {
            mItemListener?.takOrder(item.latitude, item.longitude, item.objId, holder.layoutPosition)
        }
    }

    /**
     * Treats the input as a number to divide by 1000 and shows one decimal, so "1234" gives 1.234
     * and then "1.2". Null becomes 0 and shows "0.0", but text that does not parse as a float
     * returns plain "0".
     */
    private fun calculateDistance(distance: String?): String {
        return try {
            val distance1 = distance?.toFloat() ?: 0F
            String.format("%.1f", distance1 / 1000)
        } catch (e: Exception) {
            "0"
        }
    }

    /**
     * When the address is empty the result is "" even if a doorplate exists, because the doorplate
     * is only ever appended to an address.
     */
    private fun obtainCustomerAddress(address: String?, doorPlate: String?): String {
        var customerAddress: String = ""
        if (StringUtils.isNotEmpty(address)) {
            customerAddress = if (StringUtils.isNotEmpty(doorPlate)) address + " " + doorPlate else address!!
        }
        return customerAddress
    }

    /**
     * A sex of "1" picks the 女士 suffix and any other value, including null, picks 先生. With no
     * name, only the phone is returned; with no phone, the name with its trailing spaces is
     * returned.
     */
    private fun obtainCustomerNameAndPhone(name: String?, sex: String?, phone: String?): String {
        var nameAndPhone: String = ""
        if (StringUtils.isNotEmpty(name)) {
            nameAndPhone = if (sex == "1") {
                "$name（女士）   "
            } else {
                "$name（先生）   "
            }
        }
        if (StringUtils.isNotEmpty(phone)) {
            nameAndPhone += phone
        }
        return nameAndPhone
    }

    /**
     * Returns "无" for empty input, a JSON object with no check entries, output that is still empty
     * after skipping blank entries, and any exception such as malformed JSON.
     */
    private fun parseMattersAndAttentions(mattersAndAttention: String?, showInDialog: Boolean = false): String {
        if (StringUtils.isEmpty(mattersAndAttention)) {
            return "无"
        }
        return try {
            val str = StringBuilder()

            // Two input forms are accepted: a JSON object with a check list, or plain text split
            // on newlines. A single line of text with no newline is shown as one entry.
            if (mattersAndAttention!!.startsWith("{") && mattersAndAttention.endsWith("}")) {

                val matterNeedsAttention =
                    JsonUtil.getGson().fromJson<MattersNeedingAttention>(
                        mattersAndAttention,
                        object : TypeToken<MattersNeedingAttention>() {}.type
                    )
                // An empty or missing check list ends parsing early, before any numbering starts.
                if (CollectionUtils.isEmpty(matterNeedsAttention.check)) {
                    return "无"
                }

                // 按“序号.内容”格式拼接
                matterNeedsAttention.check!!.withIndex().forEach { (index, models) ->
                    val count = index + 1
                    // Numbers come from the entry's index in the full list, so skipped blank
                    // entries leave gaps. Texts "a", "", "b" give "1.a   3.b   " in the list and
                    // "1.a\n3.b" in the dialog.
                    if (StringUtils.isNotEmpty(models.text)) {
                        if (showInDialog) {
                            str.append("$count.")
                            str.append(models.text)
                            // In the dialog, entries go one per line with no newline after the
                            // last non-empty entry. In the list they run on one line, separated by
                            // three spaces.
                            if (matterNeedsAttention.check!!.drop(index + 1).any { StringUtils.isNotEmpty(it.text) }) {
                                str.append("\n")
                            }
                        } else {
                            str.append("$count.")
                            str.append(models.text + "   ")
                        }
                    }
                }
            } else {

                // 按换行拆分的纯文本
                val mattersAndAttentions = mattersAndAttention.split("\n")
                // Plain text has no numbering. The text "x\n\ny" gives "x   y   " in the list and
                // "x\ny" in the dialog, because blank lines are dropped.
                mattersAndAttentions.withIndex().forEach { (index, s) ->
                    if (StringUtils.isNotEmpty(s)) {
                        if (showInDialog) {
                            str.append(s)
                            if (mattersAndAttentions.drop(index + 1).any { StringUtils.isNotEmpty(it) }) {
                                str.append("\n")
                            }
                        } else {
                            str.append(s + "   ")
                        }
                    }
                }
            }

            // The list form keeps its trailing three spaces, since only an entirely empty result
            // is replaced.
            if (str.toString().isEmpty()) "无" else "$str"
        } catch (e: Exception) {
            "无"
        }
    }

    /**
     * 解析期望技能
     */
    private fun parseDesiredSkills(flowSkillRoot: FlowLayout, noSkillTipView: TextView, desiredSkill: String?) {
        // Empty input hides the chip row and shows the tip text instead, so a recycled holder
        // never shows old chips beside the tip.
        if (StringUtils.isEmpty(desiredSkill)) {
            flowSkillRoot.gone()
            noSkillTipView.show()
            return
        }
        // Expects a JSON array of DesiredSkill objects; unlike the attention parser, this call is
        // not wrapped in a try block.
        val desiredSkills =
            JsonUtil.getGson().fromJson<List<DesiredSkill>>(desiredSkill, object : TypeToken<List<DesiredSkill>>() {}.type)
        if (CollectionUtils.isEmpty(desiredSkills)) {
            flowSkillRoot.gone()
            noSkillTipView.show()
            return
        }
        flowSkillRoot.show()
        noSkillTipView.gone()
        // 复用的列表项需先清除旧的技能标签
        flowSkillRoot.removeAllViews()
        // Entries whose text is empty get no chip, so the number of chips can be smaller than the
        // number of parsed skills.
        for (skill in desiredSkills) {
            if (StringUtils.isNotEmpty(skill.text)) {
                flowSkillRoot.addView(buildExpectSkillView(context, skill.text!!))
            }
        }
    }

    /**
     * Each call inflates a fresh chip view and builds a new rounded background with a 16 dp
     * radius, converted to pixels, so no drawable is shared between chips.
     */
    private fun buildExpectSkillView(context: Context, skillName: String): View {
        val inflater = LayoutInflater.from(context)
        val skillView = inflater.inflate(R.layout.item_order_receiving_expect_skill, null)
        val skillBackground = ShapeBuilder.create().Type(0).Radius(DisplayUtil.dip2px(16)).Soild(
            Color.parseColor("#56CE7B")
        ).build()
        (skillView.findViewById<View>(R.id.tv_item_order_receiving_expect_skill) as TextView).background = skillBackground
        (skillView.findViewById<View>(R.id.tv_item_order_receiving_expect_skill) as TextView).text = skillName
        return skillView
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BaseViewHolder<ItemOrderReceivingBinding> {
        // The cast assumes the list is inflated from an activity context; any other context type
        // throws ClassCastException here.
        context = inflater.context as FragmentActivity
        val binding = DataBindingUtil.inflate<ItemOrderReceivingBinding>(
            inflater,
            R.layout.item_order_receiving,
            parent,
            false
        )
        // Both 6 dp rounded backgrounds do not depend on the item, so they are built once per
        // holder here rather than on every bind.
        val orderReceivingBackground = GradientDrawableBuilder(context.resources.getColor(R.color.white))
            .shape(GradientDrawable.RECTANGLE)
            .cornerRadius(DisplayUtil.dip2px(6)).build()
        binding.clOrderReceivingRoot.background = orderReceivingBackground
        val customRequireAttentionBackground = GradientDrawableBuilder(context.resources.getColor(R.color.blue_EEFDEF))
            .shape(GradientDrawable.RECTANGLE)
            .cornerRadius(DisplayUtil.dip2px(6)).build()
        binding.clCustomerRequireRoot.background = customRequireAttentionBackground
        return BaseViewHolder(binding)
    }

    /**
     * Every callback receives the raw nullable fields from WorkOrderInfo, so implementations must
     * handle a null id or null coordinates themselves.
     */
    interface RecyclerViewItemListener {
        /**
         * 进入工单详情，传递工单ID
         */
        fun jumpToOrderDetail(objId: String?)

        /**
         * 查看注意事项
         */
        fun showRequireAttentionDetail(requireAttentionDetail: String?)

        /**
         * 不再查看此单
         */
        fun noMoreReadThisOrderAnymore(objId: String?, noMoreReadPosition: Int)

        /**
         * 进入导航页面，传递纬度、经度、家政纬度、家政经度、小区
         */
        fun onNavigationClicked(
            latitude: String?,
            longitude: String?,
            housekeepingLatitude: String?,
            housekeepingLongitude: String?,
            village: String?
        )

        /**
         * 接单，传递经纬度、工单ID、列表位置
         */
        fun takOrder(latitude: String?, longitude: String?, objId: String?, takeOrderPosition: Int)
    }
}
