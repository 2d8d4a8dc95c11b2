/*
 * Binds one booking work order (BookingServiceBean) into an item_work row of a MultiType list, as
 * an ItemViewBinder. onCreateViewHolder inflates the row and keeps its FragmentActivity, and
 * onBindViewHolder reads it for colours, strings and avatar loading. Each bind styles the row from
 * the order's status codes, formats times, durations, addresses and notes through the private
 * helpers, and routes every click to the optional RecyclerViewItemListener. Holders are recycled,
 * so each bind sets or resets every view a previous order may have changed.
 */
package com.pelriria.server.ui.adapter.order

import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.CollectionUtils
import com.drakeet.multitype.ItemViewBinder
import com.pelriria.base.lifecycle.BaseViewHolder
import com.pelriria.base.ui.GradientDrawableBuilder
import com.pelriria.base.utils.DisplayUtil
import com.pelriria.base.utils.ImageUtil
import com.pelriria.base.utils.JsonUtil
import com.pelriria.base.utils.MKUtil
import com.pelriria.base.utils.StringUtils
import com.pelriria.base.utils.TimeUtils
import com.pelriria.base.utils.gone
import com.pelriria.base.utils.invisible
import com.pelriria.base.utils.show
import com.pelriria.http.bean.BookingServiceBean
import com.pelriria.http.bean.MattersNeedingAttention
import com.pelriria.server.R
import com.pelriria.server.databinding.ItemWorkBinding
import java.util.Date

/**
 * The delegate maps BookingServiceBean items to holders that wrap the generated ItemWorkBinding,
 * so every view is reached through holder.binding.
 */
class WorkDelegate :
    ItemViewBinder<BookingServiceBean, BaseViewHolder<ItemWorkBinding>>() {


    /**
     * Assigned only in onCreateViewHolder, so binding before any holder is created throws
     * UninitializedPropertyAccessException; an inflater whose context is not a FragmentActivity
     * fails the cast there.
     */
    private lateinit var context: FragmentActivity

    /**
     * 监听器
     */
    interface RecyclerViewItemListener {
        // 页面点击跳转
        fun jumpToOrderDetail(objId: String?)

        // 修改工单状态
        fun changeWorkStatus(workId: String?, objId: String?, workStatus: String?, position: Int)

        // 修改上门时间
        fun changeVisitTime(workId: String?)

        /**
         * The bind passes the work order id here, not a phone number, so the listener must look
         * the number up itself.
         */
        fun dialUserPhone(objId: String?)

        /**
         * Both coordinate pairs arrive as the raw strings from the bean, the customer's first and
         * the housekeeper's second, and none are parsed or checked here.
         */
        fun onNavigationClicked(latitude: String?, longitude: String?, housekeepingLatitude:String?,housekeepingLongitude:String?,
                                village: String?)

        // 判断并设置是否展示第一个item的 右侧按钮功能提示
        fun obtainFirstItemRightBtn(itemData: BookingServiceBean, changeWorkStatusBtn: LinearLayout)
    }

    /**
     * Every click uses a safe call, so while this is null the row still renders but taps do
     * nothing.
     */
    var mItemListener: RecyclerViewItemListener? = null

    /**
     * Styling runs in a fixed order: shared defaults first, then per-status overrides, then the
     * click listeners, and the first-row hook last so it sees the final button state.
     */
    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemWorkBinding>,
        item: BookingServiceBean
    ) {
        // 顶部留白区域是否展示
        if (item.showItemTopSpace) {
            // Both branches are needed because a recycled holder may still show the space from an
            // earlier item.
            show(holder.binding.itemWorkTopSpace)
        } else {
            gone(holder.binding.itemWorkTopSpace)
        }

        // 是否到已超时
        if (item.timeoutOrNot == "1") {
            // 已超时
            holder.binding.llServiceNameRoot.background =
                GradientDrawableBuilder(
                    context.resources.getColor(R.color.red_F9E7D6),
                    context.resources.getColor(R.color.transparent),
                    GradientDrawable.Orientation.LEFT_RIGHT
                ).shape(GradientDrawable.RECTANGLE)
                    .cornerRadii(
                        DisplayUtil.dip2px(12).toFloat(),
                        DisplayUtil.dip2px(12).toFloat(),
                        0f,
                        0f
                    )
                    .build()
            // The overdue header pairs a fading pale-red gradient with a solid red status flag;
            // the not-overdue branch uses the same shapes in green.
            holder.binding.workOrderStatusFlag.background =
                GradientDrawableBuilder(
                context.resources.getColor(R.color.red_E7662F),
            )
                .shape(GradientDrawable.RECTANGLE)
                .cornerRadii(
                    0f,
                    DisplayUtil.dip2px(4).toFloat(),
                    0f,
                    DisplayUtil.dip2px(4).toFloat()
                )
                .build()
            show(holder.binding.ivServiceNameRightFlag)
            show(holder.binding.tvServiceNameRightTip)
            // A null statusDescription becomes an empty tip, so no literal "null" is shown.
            holder.binding.tvServiceNameRightTip.text = item.statusDescription?:""
        } else {
            // 未超时
            holder.binding.llServiceNameRoot.background =
                GradientDrawableBuilder(
                context.resources.getColor(R.color.green_DDF5E5),
                context.resources.getColor(R.color.transparent),
                GradientDrawable.Orientation.LEFT_RIGHT
            ).shape(GradientDrawable.RECTANGLE)
                .cornerRadii((DisplayUtil.dip2px(12).toFloat()),
                    DisplayUtil.dip2px(12).toFloat(), 0f,0f)
                .build()

            holder.binding.workOrderStatusFlag.background =
                GradientDrawableBuilder(
                context.resources.getColor(R.color.green_00A796),
            ).shape(GradientDrawable.RECTANGLE)
                .cornerRadii(0f,
                    DisplayUtil.dip2px(4).toFloat(),
                    0f,
                    DisplayUtil.dip2px(4).toFloat())
                .build()
            // Hiding these again keeps an overdue row's tip from leaking into a recycled row that
            // is on time.
            gone(holder.binding.ivServiceNameRightFlag)
            gone(holder.binding.tvServiceNameRightTip)
        }

        holder.binding.tvWorkOrderNo.text = "订单号 ${item.workOrderNo}"
        show(holder.binding.tvWorkOrderTextNo)
        // The index text is always shown and set, even when workOrderIndex is null.
        holder.binding.tvWorkOrderTextNo.text = item.workOrderIndex
        if (StringUtils.isNotEmpty(item.serviceName)) {
            show(holder.binding.tvServiceName)
            holder.binding.tvServiceName.text = item.serviceName
        } else {
            gone(holder.binding.tvServiceName)
        }
        // A null result means there are no notes to show.
        val longPressEdMatter = parseMattersAndAttentions(item.mattersNeedingAttention)

        // The notes block is also hidden on the first row until the
        // "work_immediately_start_off_fresh_guide" flag is true, so at position 0 before the flag
        // is set it stays gone even with notes present.
        if (longPressEdMatter == null ||
            (holder.layoutPosition == 0 && !MKUtil.getInstance()
                .getBoolean("work_immediately_start_off_fresh_guide"))
        ) {
            gone(holder.binding.llKeyPointsRoot)
        } else {
            show(holder.binding.llKeyPointsRoot)
            holder.binding.tvKeyPoints.text = longPressEdMatter
        }
        // visitingTimeStamp is epoch milliseconds as text; the two helpers return "" for empty or
        // non-numeric input.
        holder.binding.tvVisitingTimeHm.text = parseVisitTimeHM(item.visitingTimeStamp)
        holder.binding.tvVisitingTimeMd.text = parseVisitTimeMD(item.visitingTimeStamp)
        // Only the exact string "1" shows the assignment tag.
        if (item.workOrderAssignment == "1") {
            show(holder.binding.tvAssignFlag)
        } else {
            gone(holder.binding.tvAssignFlag)
        }
        // expectTime is read as seconds; the helper sets visibility and text for all three
        // duration views.
        parseExpectTime(holder, item.expectTime)

        // A TextView only runs a marquee while it is selected, so the selected state is set before
        // the text is filled in.
        holder.binding.tvHousingEstateAndDistrict.isSelected = true
        obtainHousingEstateAndDistrict(
            item.village,
            item.district,
            holder.binding.tvHousingEstateAndDistrict
        )
        // Detail address and doorplate are joined with two spaces; see obtainDetailAddress.
        holder.binding.tvDetailAddress.text = obtainDetailAddress(item.detailedAddress,item.doorplate)
        // addressDistance is metres and is shown in kilometres with two decimals.
        holder.binding.tvDistanceFromMe.text = calculateDistance(item.addressDistance)
        // 展示用户头像信息
        ImageUtil.loadAvatar(
            context,
            holder.binding.ivAvatar,
            item.headimgurl,
        )
        // The name gets a form of address only for sex "0" or "1".
        holder.binding.tvUsername.text =
            obtainFistNameAndGender(item.name, item.sex)
        // A null age gives an empty label rather than a bare suffix.
        holder.binding.tvUserAge.text = if (item.age != null) "${item.age}岁" else ""

        // The left (change visit time) button gets a 1dp outlined, fully rounded transparent
        // background on every bind.
        holder.binding.tvLeftBtn.background = GradientDrawableBuilder(
            context.resources.getColor(
                R.color.transparent
            )
        ).stroke(DisplayUtil.dip2px(1), context.resources.getColor(R.color.black10))
            .shape(GradientDrawable.RECTANGLE)
            .cornerRadius((DisplayUtil.dip2px(20)).toFloat())
            .build()

        // 默认都是绿色的按钮
        showAndResetRightBtn(
            holder, "", null, context.resources.getColor(R.color.green_0AC86F),
            context.resources.getColor(R.color.green_03B08A),
            item.housekeepingLimitNumber == "0"
        )

        // With the default showAndResetRightBtn call above, this restores white text and an
        // enabled button, because a recycled row may hold status 4's disabled grey state or the
        // finished branch's hidden buttons.
        holder.binding.tvRightBtn.setTextColor(context.resources.getColor(R.color.white))
        holder.binding.llRightBtn.isEnabled = true
        // 根据工单状态设置右侧按钮和状态提示语
        show(holder.binding.tvWorkOrderStatusTip)
        // Reset to green every bind, since the finished branch switches the tip to black80.
        holder.binding.tvWorkOrderStatusTip.setTextColor(context.resources.getColor(R.color.green_00A796))
        // Status codes are compared as strings; any value other than "4" to "8", null included,
        // takes the finished branch.
        when (item.workOrderStatus) {
            "4" -> {
                // Status 4 is the only state whose right button can be disabled, and the only one
                // where the left button may show, when housekeepingLimitNumber is "0".
                if (item.immediatelyStartOffBtnEnable) {
                    // 能点击 立即出行按钮 绿色
                    holder.binding.llRightBtn.isEnabled = true
                    showAndResetRightBtn(
                        holder,
                        context.resources.getString(R.string.immediately_start_off),
                        null, context.resources.getColor(R.color.green_0AC86F),
                        context.resources.getColor(R.color.green_03B08A),
                        item.housekeepingLimitNumber == "0"
                    )

                    holder.binding.tvRightBtn.setTextColor(context.resources.getColor(R.color.white))
                } else {
                    // 不能立即出行
                    holder.binding.llRightBtn.isEnabled = false
                    // The disabled look comes from a flat grey background, since both gradient
                    // colours are grey, plus the black20 text below.
                    showAndResetRightBtn(
                        holder,
                        context.resources.getString(R.string.immediately_start_off),
                        null, context.resources.getColor(R.color.color_EDEDED),
                        context.resources.getColor(R.color.gray_D2D2D2),
                        item.housekeepingLimitNumber == "0"
                    )
                    holder.binding.tvRightBtn.setTextColor(context.resources.getColor(R.color.black20))
                }
                // An isChangeVisiting of "0" shows that the visit time is being changed; any other
                // value, null included, shows the waiting-to-depart tip.
                holder.binding.tvWorkOrderStatusTip.text =
                    if (item.isChangeVisiting == "0") {
                        context.resources.getString(R.string.visiting_time_changing)
                    } else {
                        context.resources.getString(R.string.waiting_start_off)
                    }
            }
            "5" -> {
                // 黄色 定位并签到
                showAndResetRightBtn(
                    holder,
                    context.resources.getString(R.string.location_and_sign),
                    R.mipmap.ic_location_white,
                    context.resources.getColor(R.color.yellow_F7CC45),
                    context.resources.getColor(R.color.yellow_F7CC45),
                    showVisitingChangeBtn = false,
                )
                // Statuses 5 to 8 always hide the left button, so the visit time can only be
                // changed from status 4.
                holder.binding.tvWorkOrderStatusTip.text =
                    context.resources.getString(R.string.waiting_sign)
            }
            "6" -> {
                // 绿色 开始服务计时
                showAndResetRightBtn(
                    holder,
                    context.resources.getString(R.string.start_service_timekeeping),
                    R.mipmap.ic_timekeeping_flag_white,
                    context.resources.getColor(R.color.green_0AC86F),
                    context.resources.getColor(R.color.green_03B08A),
                    showVisitingChangeBtn = false,
                )
                // Statuses 6 and 7 share the timekeeping icon and green gradient and differ only
                // in button and tip text.
                holder.binding.tvWorkOrderStatusTip.text =
                    context.resources.getString(R.string.waiting_service)

            }
            "7" -> {
                // 绿色 服务中
                showAndResetRightBtn(
                    holder,
                    context.resources.getString(R.string.in_service),
                    R.mipmap.ic_timekeeping_flag_white,
                    context.resources.getColor(R.color.green_0AC86F),
                    context.resources.getColor(R.color.green_03B08A),
                    showVisitingChangeBtn = false,
                )
                holder.binding.tvWorkOrderStatusTip.text =
                    context.resources.getString(R.string.in_service)
            }
            "8" -> {
                // 绿色 签出
                showAndResetRightBtn(
                    holder,
                    context.resources.getString(R.string.to_be_sign_out),
                    null,
                    context.resources.getColor(R.color.green_0AC86F),
                    context.resources.getColor(R.color.green_03B08A),
                    showVisitingChangeBtn = false,
                )
                holder.binding.tvWorkOrderStatusTip.text =
                    context.resources.getString(R.string.to_be_sign_out)
            }
            else->{ // 其他状态按服务完成展示
                // The finished state hides both buttons and the divider and replaces the header
                // gradient with flat grey, overriding the overdue colouring set above while the
                // status flag keeps its earlier colour.
                gone(holder.binding.tvLeftBtn)
                gone(holder.binding.llRightBtn)
                gone(holder.binding.itemBottomHorizontalLine)
                holder.binding.tvWorkOrderStatusTip.setTextColor(context.resources.getColor(R.color.black80))
                holder.binding.tvWorkOrderStatusTip.text =
                    context.resources.getString(R.string.finished_tip)
                holder.binding.llServiceNameRoot.background = GradientDrawableBuilder(
                    context.resources.getColor(
                        R.color.color_EDEDED
                    )
                ).shape(GradientDrawable.RECTANGLE)
                    .cornerRadii(DisplayUtil.dip2px(12).toFloat(), DisplayUtil.dip2px(12).toFloat(), 0f, 0f)
                    .build()
            }
        }

        // Tapping the header and the details area both open the same order detail.
        holder.binding.llServiceNameRoot.setOnClickListener {
            mItemListener?.jumpToOrderDetail(item.workOrderId)
        }

        holder.binding.rlViewDetails.setOnClickListener {
            mItemListener?.jumpToOrderDetail(item.workOrderId)
        }

        holder.binding.tvLeftBtn.setOnClickListener {
            mItemListener?.changeVisitTime(item.workOrderId)
        }

        // layoutPosition is read when the click happens, not when the row is bound, so the
        // listener gets the row's current position.
        holder.binding.llRightBtn.setOnClickListener {
            mItemListener?.changeWorkStatus(
                item.workOrderId,
                item.objId,
                item.workOrderStatus,
                holder.layoutPosition
            )
        }

        holder.binding.ivDialUserPhone.setOnClickListener {
            mItemListener?.dialUserPhone(item.workOrderId)
        }

        holder.binding.ivNavigationBtn.setOnClickListener {
            mItemListener?.onNavigationClicked(item.latitude, item.longitude,item.housekeepingLatitude,item.housekeepingLongitude,item.village)
        }

        // Only the row at position 0 is passed to the hook, with the right button already styled
        // for its status.
        if (holder.layoutPosition == 0) {
            mItemListener?.obtainFirstItemRightBtn(item, holder.binding.llRightBtn)
        }
    }

    /**
     * 展示并修改右侧按钮的样式
     */
    private fun showAndResetRightBtn(
        holder: BaseViewHolder<ItemWorkBinding>,
        rightBtnText: String,
        @DrawableRes statusFlagResId: Int?,
        @ColorInt startColor: Int,
        @ColorInt endColor: Int,
        showVisitingChangeBtn: Boolean
    ) {
        // 修改上门时间
        if (showVisitingChangeBtn) {
            show(holder.binding.tvLeftBtn)
        } else {
            gone(holder.binding.tvLeftBtn)
        }
        // The right button and divider are always made visible here, undoing the finished branch's
        // hiding on a recycled row.
        show(holder.binding.llRightBtn)
        show(holder.binding.itemBottomHorizontalLine)
        // 展示的文字
        holder.binding.tvRightBtn.text = rightBtnText
        // 右边icon
        if (statusFlagResId != null) {
            // A null resource hides the icon, so the text-only buttons of statuses 4 and 8 drop
            // any icon left from an earlier bind.
            show(holder.binding.ivWorkOrderStatusFlag)
            holder.binding.ivWorkOrderStatusFlag.setImageResource(statusFlagResId)
        } else {
            gone(holder.binding.ivWorkOrderStatusFlag)
        }
        // 按钮背景色
        holder.binding.llRightBtn.background = GradientDrawableBuilder(
            startColor, endColor,
            GradientDrawable.Orientation.LEFT_RIGHT
        ).shape(GradientDrawable.RECTANGLE)
            .cornerRadius((DisplayUtil.dip2px(20)).toFloat())
            .build()
    }

    /**
     * 解析注意事项：JSON 形式时按 check 列表编号拼接，否则根据换行进行分割组装
     */
    private fun parseMattersAndAttentions(mattersAndAttention: String?): String? {
        // Null or empty input returns null at once, which hides the notes block.
        if (StringUtils.isEmpty(mattersAndAttention)) return null
        return try {
            val longPressEdMatter = StringBuilder()
            // JSON is detected only by the leading "{" and trailing "}"; any other text takes the
            // line-splitting paths.
            if (mattersAndAttention?.startsWith("{") == true && mattersAndAttention.endsWith("}")) {
                val mattersAndAttentionBean =
                    JsonUtil.getGson().fromJson<MattersNeedingAttention>(
                        mattersAndAttention,
                        MattersNeedingAttentionTypeToken().type
                    )
                // A JSON object with a missing or empty check list yields null, not an empty
                // string.
                if (CollectionUtils.isEmpty(mattersAndAttentionBean.check)) return null
                // Numbers come from the original list index, so blank entries leave gaps: texts
                // ["a", "", "b"] give "1.a\n3.b".
                mattersAndAttentionBean.check?.forEachIndexed { index, check ->
                    if (StringUtils.isNotEmpty(check.text)) {
                        longPressEdMatter.append("${index + 1}.")
                        longPressEdMatter.append(check.text.toString())
                        // A newline is added only when a later entry has text, so the result never
                        // ends with a newline.
                        if (mattersAndAttentionBean.check!!.drop(index + 1).any { StringUtils.isNotEmpty(it.text) })
                            longPressEdMatter.append("\n")
                    }
                }
            } else if (mattersAndAttention?.contains("\n") == true) {
                // Blank lines are dropped and no numbers are added: "x\n\ny" becomes "x\ny".
                val matterSplit = mattersAndAttention.split("\n")
                matterSplit.forEachIndexed { index, string ->
                    if (StringUtils.isNotEmpty(string)) {
                        longPressEdMatter.append(string)
                        if (matterSplit.drop(index + 1).any { StringUtils.isNotEmpty(it) }) longPressEdMatter.append("\n")
                    }
                }
            } else {
                // Text without a newline is used unchanged.
                longPressEdMatter.append(mattersAndAttention ?: "")
            }
            val result = longPressEdMatter.toString()
            // An empty build, for example every check text blank, returns null so the caller hides
            // the block.
            return if (result.isEmpty()) null else result
        } catch (e: Exception) {
            // Malformed JSON or any other exception also yields null, hiding the notes instead of
            // crashing the bind.
            return null
        }
    }

    /**
     * Non-numeric text throws NumberFormatException and is shown as "".
     */
    private fun parseVisitTimeHM(visitTime: String?): String {
        return try {
            if (StringUtils.isEmpty(visitTime)) ""
            else TimeUtils.format(Date(visitTime!!.toLong()), "HH:mm")
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Same parsing as the hour-minute helper, formatted as month and day.
     */
    private fun parseVisitTimeMD(visitTime: String?): String {
        return try {
            if (StringUtils.isEmpty(visitTime)) ""
            else TimeUtils.format(Date(visitTime!!.toLong()), "MM月dd日")
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * All three views start gone, so a zero, negative, empty or non-numeric duration shows
     * nothing.
     */
    private fun parseExpectTime(holder: BaseViewHolder<ItemWorkBinding>, expectTime: String?) {
        gone(holder.binding.tvServiceDurationTip)
        gone(holder.binding.tvServiceDurationHour)
        gone(holder.binding.tvServiceDurationMinute)
        try {
            // Seconds become whole hours and remaining minutes, and leftover seconds are dropped:
            // 5400 shows 1小时 and 30分钟, 7200 shows only 2小时, 1800 shows only 30分钟.
            if (StringUtils.isNotEmpty(expectTime) && expectTime!!.toLong() > 0) {
                show(holder.binding.tvServiceDurationTip)
                if (expectTime.toLong() / 3600 != 0L) {
                    show(holder.binding.tvServiceDurationHour)
                    holder.binding.tvServiceDurationHour.text =
                        (expectTime.toLong() / 3600).toString() + "小时"
                } else {
                    gone(holder.binding.tvServiceDurationHour)
                }
                if (expectTime.toLong() % 3600 / 60 != 0L) {
                    // 分钟不为0 展示
                    show(holder.binding.tvServiceDurationMinute)
                    holder.binding.tvServiceDurationMinute.text =
                        (expectTime.toLong() % 3600 / 60).toString() + "分钟"
                } else {
                    // Invisible rather than gone keeps the minute slot's space; 59 seconds leaves
                    // the tip shown with the hour gone and the minute slot blank.
                    invisible(holder.binding.tvServiceDurationMinute)
                }
            }
        } catch (e: Exception) {
            // Any parse failure hides all three again, since the tip may already have been shown.
            gone(holder.binding.tvServiceDurationTip)
            gone(holder.binding.tvServiceDurationHour)
            gone(holder.binding.tvServiceDurationMinute)
        }
    }

    /**
     * 小区 +（区域）
     */
    private fun obtainHousingEstateAndDistrict(
        housingEstate: String?,
        district: String?,
        targetView: TextView
    ) {
        // With neither part present the text is cleared so a recycled row shows nothing.
        if (StringUtils.isEmpty(housingEstate) && StringUtils.isEmpty(district)) {
            targetView.text = ""
        } else {
            val spannableString = if (StringUtils.isEmpty(housingEstate)) {
                SpannableStringBuilder()
            } else {
                SpannableStringBuilder(housingEstate)
            }
            if (StringUtils.isNotEmpty(district)) {
                // The district span starts where the estate text ends: estate "A" and district "B"
                // give "A（B）" styled from 1 to 4.
                val start = spannableString.length
                spannableString.append("（$district）")
                // The 16dp size is converted to pixels because AbsoluteSizeSpan with one argument
                // takes pixels.
                spannableString.setSpan(
                    AbsoluteSizeSpan(DisplayUtil.dip2px(16)),
                    start,
                    spannableString.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableString.setSpan(
                    ForegroundColorSpan(context.resources.getColor(R.color.yellow_F7CC45)),
                    start,
                    spannableString.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            targetView.text = spannableString
        }
    }

    /**
     * 计算距离，保留两位小数
     */
    private fun calculateDistance(distance: String?): String {
        // Metres over 1000 with two decimals: "1234" gives "1.23km", null gives "0.00km", and
        // unparseable text falls to the catch with "0.00km".
        return try {
            val targetDistance = String.format("%.2f", (distance?.toFloat() ?: 0f) / 1000)
            "${targetDistance}km"
        } catch (e: Exception) {
            "0.00km"
        }
    }

    /**
     * 获取姓名和性别
     */
    private fun obtainFistNameAndGender(firstName: String?, sex: String?): String {
        // An empty name returns "" even when sex is set, and any sex other than "0" or "1" adds no
        // suffix.
        val builder = StringBuilder()
        if (StringUtils.isEmpty(firstName)) return builder.toString()
        builder.append(firstName)
        if (sex == "0") {
            builder.append("先生")
        } else if (sex == "1") {
            builder.append("女士")
        }
        return builder.toString()
    }

    /**
     * 详细地址和门牌号整合
     */
    private fun obtainDetailAddress(detailAddress: String?, doorplate: String?): String {
        // A doorplate without a detail address still gets the two-space separator, so the text
        // starts with spaces.
        val builder = StringBuilder()
        if (StringUtils.isNotEmpty(detailAddress)) {
            builder.append(detailAddress)
        }
        if (StringUtils.isNotEmpty(doorplate)) {
            builder.append("  ")
            builder.append(doorplate)
        }
        return builder.toString()
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BaseViewHolder<ItemWorkBinding> {
        // Captured here for later binds; every row of this delegate is expected to come from the
        // same activity.
        context = inflater.context as FragmentActivity
        return BaseViewHolder(
            DataBindingUtil.inflate(
                inflater, R.layout.item_work, parent, false
            )
        )
    }
}
