/*
 * Binds a WorkOrderInfo into a work-order card. What the card shows depends on the useScene given
 * at construction and on the item's workOrderStatus string. A bind first colours the header by the
 * timeout flag and fills the shared text: order number, key points, visit time, duration, address,
 * distance and name. It then resets the bottom buttons to a default and lets the status branch
 * override them. For statuses 0 to 6, haveExpired may override them again when the visit date is
 * before today. Each helper sets a group of visibilities that overlaps with the others, so the
 * order of calls decides what ends up visible. Click listeners pass item ids to mItemListener, and
 * the scene decides which id and which callback are used.
 */
package com.pelriria.server.ui.adapter.order

import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.CollectionUtils
import com.drakeet.multitype.ItemViewBinder
import com.google.gson.reflect.TypeToken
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
import com.pelriria.http.bean.MattersNeedingAttention
import com.pelriria.http.bean.WorkOrderInfo
import com.pelriria.server.R
import com.pelriria.server.databinding.ItemWorkBinding
import java.util.Date

// 服务工单模块——订单接待
const val WORK_SCENE_ORDER_RECEIVING = "WORK_SCENE_ORDER_RECEIVING"

// 服务工单模块——服务工单
const val WORK_SCENE_SERVICE_WORK_ORDER = "WORK_SCENE_SERVICE_WORK_ORDER"

// 服务工单模块——我的日程
const val WORK_SCENE_MY_SCHEDULE_PLAN = "WORK_SCENE_MY_SCHEDULE_PLAN"

/**
 * The checks below compare useScene with string literals equal to the constants above, so a
 * constant's value and those literals must change together.
 */
class CommonWorkDelegate(val useScene: String) : ItemViewBinder<WorkOrderInfo, BaseViewHolder<ItemWorkBinding>>() {

    /**
     * Set when a holder is created and used by every bind and helper for colours and strings. It
     * is lateinit, so it must not be read before onCreateViewHolder has run.
     */
    private lateinit var context: FragmentActivity
    /**
     * When this is null, every button on the card does nothing.
     */
    var mItemListener: RecyclerViewItemListener? = null

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BaseViewHolder<ItemWorkBinding> {
        context = inflater.context as FragmentActivity
        val binding = DataBindingUtil.inflate<ItemWorkBinding>(inflater, R.layout.item_work, parent, false)
        return BaseViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ItemWorkBinding>, mItem: WorkOrderInfo) {
        // Visibility is set in both branches because a recycled holder keeps whatever the previous
        // item left.
        if (mItem.showItemTopSpace) {
            holder.binding.itemWorkTopSpace.show()
        } else {
            holder.binding.itemWorkTopSpace.gone()
        }

        // 超时工单标识
        if (mItem.timeoutOrNot == "1") {
            // Only timeoutOrNot "1" takes this red branch, which shows statusDescription on the
            // right. Any other value, null included, takes the green branch below.
            holder.binding.llServiceNameRoot.background = GradientDrawableBuilder(context.resources.getColor(R.color.red_F9E7D6), context.resources.getColor(R.color.transparent), GradientDrawable.Orientation.LEFT_RIGHT)
                    .shape(GradientDrawable.RECTANGLE).cornerRadii(DisplayUtil.dip2px(12), DisplayUtil.dip2px(12), 0F, 0F)
                    .build()

            holder.binding.workOrderStatusFlag.background = GradientDrawableBuilder(context.resources.getColor(R.color.red_E7662F))
                    .shape(GradientDrawable.RECTANGLE)
                    .cornerRadii(0F, DisplayUtil.dip2px(4), 0F, DisplayUtil.dip2px(4))
                    .build()
            holder.binding.ivServiceNameRightFlag.show()
            holder.binding.tvServiceNameRightTip.show()
            holder.binding.tvServiceNameRightTip.text = mItem.statusDescription ?: ""

        } else {

            holder.binding.llServiceNameRoot.background = GradientDrawableBuilder(context.resources.getColor(R.color.green_DDF5E5), context.resources.getColor(R.color.transparent), GradientDrawable.Orientation.LEFT_RIGHT)
                    .shape(GradientDrawable.RECTANGLE).cornerRadii(DisplayUtil.dip2px(12), DisplayUtil.dip2px(12), 0F, 0F)
                    .build()

            holder.binding.workOrderStatusFlag.background = GradientDrawableBuilder(context.resources.getColor(R.color.green_00A796))
                    .shape(GradientDrawable.RECTANGLE)
                    .cornerRadii(0F, DisplayUtil.dip2px(4), 0F, DisplayUtil.dip2px(4))
                    .build()
            holder.binding.ivServiceNameRightFlag.gone()
            // Outside the timeout case, the right-hand tip shows orderTime only in the
            // order-receiving scene and only when orderTime is non-empty. In every other case it
            // is hidden.
            if (useScene == "WORK_SCENE_ORDER_RECEIVING" && StringUtils.isNotEmpty(mItem.orderTime)) {
                holder.binding.tvServiceNameRightTip.show()
                holder.binding.tvServiceNameRightTip.text = mItem.orderTime
            } else {
                holder.binding.tvServiceNameRightTip.gone()
            }

            // 派单的时候不显示沟通按钮
            if (useScene == "WORK_SCENE_ORDER_RECEIVING") {
                holder.binding.ivDialUserPhone.gone()
            } else {
                holder.binding.ivDialUserPhone.show()
            }
        }

        // 公用数据设置
        holder.binding.tvWorkOrderTextNo.gone()
        holder.binding.tvWorkOrderNo.text = "订单号 ${mItem.workOrderNo}"

        if (StringUtils.isNotEmpty(mItem.serviceName)) {
            holder.binding.tvServiceName.show()
            holder.binding.tvServiceName.text = mItem.serviceName
        } else {
            holder.binding.tvServiceName.gone()
        }

        // Key points are hidden when parsing yields null. They are also hidden for the first row
        // in the order-receiving scene while the stored flag "order_receiving_card_fresh_guide"
        // reads false.
        val parseMattersAndAttentions = parseMattersAndAttentions(mItem.mattersNeedingAttention)
        if (parseMattersAndAttentions == null || (useScene == "WORK_SCENE_ORDER_RECEIVING"
                        && holder.layoutPosition == 0 && !MKUtil.getInstance().getBoolean("order_receiving_card_fresh_guide"))) {
            holder.binding.llKeyPointsRoot.gone()
        } else {
            holder.binding.llKeyPointsRoot.show()
            holder.binding.tvKeyPoints.text = parseMattersAndAttentions
        }

        // Both texts come from the same millisecond timestamp. Empty or non-numeric input gives
        // empty text in both.
        holder.binding.tvVisitingTimeHm.text = parseVisitTimeHM(mItem.visitingTimeStamp)
        holder.binding.tvVisitingTimeMd.text = parseVisitTimeMD(mItem.visitingTimeStamp)
        // parseExpectTime sets the duration views' visibility itself, hiding them all before
        // deciding.
        parseExpectTime(holder, mItem.expectTime)

        holder.binding.tvHousingEstateAndDistrict.isSelected = true
        obtainHousingEstateAndDistrict(mItem.village, mItem.district, holder.binding.tvHousingEstateAndDistrict)
        holder.binding.tvDetailAddress.text = obtainDetailAddress(mItem.detailedAddress, mItem.doorplate)
        // The order-receiving scene reads distance and the other scenes read addressDistance. Both
        // are taken as metres and shown in km.
        holder.binding.tvDistanceFromMe.text = if (useScene == "WORK_SCENE_ORDER_RECEIVING")
            calculateDistance(mItem.distance)
        else
            calculateDistance(mItem.addressDistance)

        ImageUtil.loadAvatar(context, holder.binding.ivAvatar, mItem.headimgurl)
        holder.binding.tvUsername.text = obtainFistNameAndGender(mItem.name, mItem.sex)

        holder.binding.tvLeftBtn.text = if (useScene == "WORK_SCENE_ORDER_RECEIVING") context.resources.getString(R.string.no_more_reading_this_order)
        else context.resources.getString(R.string.change_visit_text)
        holder.binding.tvLeftBtn.background = GradientDrawableBuilder(context.resources.getColor(R.color.transparent)).stroke(DisplayUtil.dip2px(1), context.resources.getColor(R.color.black10))
                .shape(GradientDrawable.RECTANGLE)
                .cornerRadius(DisplayUtil.dip2px(20)).build()

        // Default state before the status branch: a green right button with empty text and no
        // icon, amount views hidden, and the left button shown only when housekeepingLimitNumber
        // is "0". The when below overrides this for every listed status.
        showAndResetRightBtn(holder, "", null, context.resources.getColor(R.color.green_0AC86F), context.resources.getColor(R.color.green_03B08A), mItem.housekeepingLimitNumber == "0")
        holder.binding.tvRightBtn.setTextColor(context.resources.getColor(R.color.white))
        // Status "4" can disable the right button, so each bind re-enables it first. Otherwise a
        // recycled holder would stay disabled.
        holder.binding.llRightBtn.isEnabled = true
        // The tip is shown in green by default. Branches hide it, recolour it or replace its text.
        holder.binding.tvWorkOrderStatusTip.show()
        holder.binding.tvWorkOrderStatusTip.setTextColor(context.resources.getColor(R.color.green_00A796))
        // Statuses are compared as strings. Null and any unlisted value, such as "9", fall to else
        // and are drawn as finished.
        when (mItem.workOrderStatus) {
            "0", "1", "2", "3" -> {
                // Statuses "0" to "3" hide the tip and show a flat home_nav_order button. The last
                // argument true always shows the left button here, whatever
                // housekeepingLimitNumber is.
                holder.binding.tvWorkOrderStatusTip.gone()
                showAndResetRightBtn(holder, context.resources.getString(R.string.home_nav_order), null,
                        context.resources.getColor(R.color.color_55CE7B), context.resources.getColor(R.color.color_55CE7B), true)
                // Called only when a timestamp exists. When the date is past, it hides both
                // buttons and overrides the header colours set above.
                mItem.visitingTimeStamp?.let {
                    haveExpired(it, holder.binding.tvWorkOrderStatusTip, holder.binding.llServiceNameRoot, holder.binding.tvLeftBtn, holder.binding.llRightBtn, holder)
                }
            }
            "4" -> {
                // immediatelyStartOffBtnEnable selects both the enabled state and the colour
                // scheme. Disabled gives a grey gradient with black20 text.
                if (mItem.immediatelyStartOffBtnEnable) {
                    holder.binding.llRightBtn.isEnabled = true
                    showAndResetRightBtn(holder, context.resources.getString(R.string.immediately_start_off), null,
                            context.resources.getColor(R.color.green_0AC86F), context.resources.getColor(R.color.green_03B08A), mItem.housekeepingLimitNumber == "0")
                    holder.binding.tvRightBtn.setTextColor(context.resources.getColor(R.color.white))
                } else {
                    holder.binding.llRightBtn.isEnabled = false
                    showAndResetRightBtn(holder, context.resources.getString(R.string.immediately_start_off), null,
                            context.resources.getColor(R.color.color_EDEDED), context.resources.getColor(R.color.gray_D2D2D2), mItem.housekeepingLimitNumber == "0")
                    holder.binding.tvRightBtn.setTextColor(context.resources.getColor(R.color.black20))
                }
                // Only isChangeVisiting "0" shows visiting_time_changing. Any other value, null
                // included, shows waiting_start_off.
                holder.binding.tvWorkOrderStatusTip.text = if (mItem.isChangeVisiting == "0")
                    context.resources.getString(R.string.visiting_time_changing)
                else
                    context.resources.getString(R.string.waiting_start_off)

                mItem.visitingTimeStamp?.let {
                    haveExpired(it, holder.binding.tvWorkOrderStatusTip, holder.binding.llServiceNameRoot, holder.binding.tvLeftBtn, holder.binding.llRightBtn, holder)
                }
            }
            "5" -> {
                // Statuses "5" and "6" always hide the left button (last argument false) and add
                // an icon to the right button.
                showAndResetRightBtn(holder, context.resources.getString(R.string.location_and_sign), R.mipmap.ic_location_white,
                        context.resources.getColor(R.color.yellow_F7CC45), context.resources.getColor(R.color.yellow_F7CC45), false)
                holder.binding.tvWorkOrderStatusTip.text = context.resources.getString(R.string.waiting_sign)
                mItem.visitingTimeStamp?.let {
                    haveExpired(it, holder.binding.tvWorkOrderStatusTip, holder.binding.llServiceNameRoot, holder.binding.tvLeftBtn, holder.binding.llRightBtn, holder)
                }
            }
            "6" -> {
                showAndResetRightBtn(holder, context.resources.getString(R.string.start_service_timekeeping), R.mipmap.ic_timekeeping_flag_white,
                        context.resources.getColor(R.color.green_0AC86F), context.resources.getColor(R.color.green_03B08A), false)
                holder.binding.tvWorkOrderStatusTip.text = context.resources.getString(R.string.waiting_service)
                mItem.visitingTimeStamp?.let {
                    haveExpired(it, holder.binding.tvWorkOrderStatusTip, holder.binding.llServiceNameRoot, holder.binding.tvLeftBtn, holder.binding.llRightBtn, holder)
                }
            }
            "7" -> {
                // Statuses "7" and "8" never call haveExpired, so a past visit date does not
                // change these cards.
                showAndResetRightBtn(holder, context.resources.getString(R.string.in_service), R.mipmap.ic_timekeeping_flag_white,
                        context.resources.getColor(R.color.green_0AC86F), context.resources.getColor(R.color.green_03B08A), false)
                holder.binding.tvWorkOrderStatusTip.text = context.resources.getString(R.string.in_service)
            }
            "8" -> {
                showAndResetRightBtn(holder, context.resources.getString(R.string.to_be_sign_out), null,
                        context.resources.getColor(R.color.green_0AC86F), context.resources.getColor(R.color.green_03B08A), false)
                holder.binding.tvWorkOrderStatusTip.text = context.resources.getString(R.string.to_be_sign_out)
            }

            "10" -> {
                // Cancelled orders get grey tip text and a grey header whatever the timeout flag
                // set earlier.
                holder.binding.tvWorkOrderStatusTip.setTextColor(context.resources.getColor(R.color.black80))
                holder.binding.tvWorkOrderStatusTip.text = context.resources.getString(R.string.already_canceled)
                holder.binding.llServiceNameRoot.background = GradientDrawableBuilder(
                        context.resources.getColor(R.color.color_EDEDED))
                        .shape(GradientDrawable.RECTANGLE)
                        .cornerRadii(DisplayUtil.dip2px(12), DisplayUtil.dip2px(12), 0F, 0F)
                        .build()
                // 只有订单中心才展示 服务工时 相关内容
                if (useScene == "WORK_SCENE_SERVICE_WORK_ORDER") {
                    // showAmountRelatedViews first shows every amount view and hides both buttons.
                    // The lines after it then hide the parts a cancelled order does not use:
                    // quality, real service time and total.
                    showAmountRelatedViews(holder)
                    holder.binding.clQualityOfServiceRoot.gone()
                    if (StringUtils.isNotEmpty(mItem.distanceAmt)) {
                        holder.binding.tvExpectIncomeOrMileageTip.show()
                        holder.binding.tvExpectIncomeOrMileage.show()
                        holder.binding.deleteOrderBtnTopLine.show()
                        holder.binding.tvExpectIncomeOrMileageTip.text = context.resources.getString(R.string.start_off_mileage_allowance_tip)
                        // "￥" is added only when it is missing: "12.5" becomes "￥12.5", and
                        // "￥12.5" stays as it is.
                        holder.binding.tvExpectIncomeOrMileage.text = if (mItem.distanceAmt?.startsWith("￥") == true) mItem.distanceAmt else "￥" + mItem.distanceAmt
                    } else {
                        holder.binding.tvExpectIncomeOrMileageTip.gone()
                        holder.binding.tvExpectIncomeOrMileage.gone()
                        holder.binding.deleteOrderBtnTopLine.gone()
                    }

                    holder.binding.tvRealServiceTimeTip.gone()
                    holder.binding.tvRealServiceTime.gone()

                    holder.binding.tvTotalAmountTip.gone()
                    holder.binding.tvTotalAmount.gone()

                } else {
                    // Outside the service-work-order scene, a cancelled card shows no amounts, no
                    // delete button and no action buttons.
                    hideAmountRelatedViews(holder)
                    holder.binding.tvLeftBtn.gone()
                    holder.binding.llRightBtn.gone()
                }
            }
            else -> {
                holder.binding.tvWorkOrderStatusTip.setTextColor(context.resources.getColor(R.color.black80))
                // The else branch treats every status not listed above as finished, with the same
                // grey styling as cancelled.
                holder.binding.tvWorkOrderStatusTip.text = context.resources.getString(R.string.finished_tip)
                holder.binding.llServiceNameRoot.background = GradientDrawableBuilder(
                        context.resources.getColor(R.color.color_EDEDED))
                        .shape(GradientDrawable.RECTANGLE)
                        .cornerRadii(DisplayUtil.dip2px(12), DisplayUtil.dip2px(12), 0F, 0F)
                        .build()

                // 只有订单中心才展示 服务工时 相关内容
                if (useScene == "WORK_SCENE_SERVICE_WORK_ORDER") {
                    showAmountRelatedViews(holder)

                    // useTimeTotal is in seconds and is shown in hours with two decimals: "5400"
                    // gives "1.50小时", and "0" gives "0.00小时", which still counts as non-empty.
                    val realServiceTime = parseRealServiceTime(mItem.useTimeTotal)
                    if (StringUtils.isNotEmpty(realServiceTime)) {
                        holder.binding.tvRealServiceTimeTip.show()
                        holder.binding.tvRealServiceTime.show()
                        holder.binding.tvRealServiceTime.text = realServiceTime
                    } else {
                        holder.binding.tvRealServiceTimeTip.gone()
                        holder.binding.tvRealServiceTime.gone()
                    }

                    if (StringUtils.isNotEmpty(mItem.expectIncome)) {
                        holder.binding.tvExpectIncomeOrMileageTip.show()
                        holder.binding.tvExpectIncomeOrMileage.show()
                        holder.binding.tvExpectIncomeOrMileageTip.text = context.resources.getString(R.string.expect_income_tip)
                        holder.binding.tvExpectIncomeOrMileage.text = if (mItem.expectIncome?.startsWith("￥") == true) mItem.expectIncome else "￥" + mItem.expectIncome
                    } else {
                        holder.binding.tvExpectIncomeOrMileageTip.gone()
                        holder.binding.tvExpectIncomeOrMileage.gone()
                    }

                    // The quality section shows when any one of the three fields is non-empty. The
                    // deduction text can then be empty while the count or the result is shown.
                    if (StringUtils.isNotEmpty(mItem.complaintsDeduction) || StringUtils.isNotEmpty(mItem.complaintsNum) || StringUtils.isNotEmpty(mItem.complaintsResult)) {
                        holder.binding.clQualityOfServiceRoot.show()
                        holder.binding.tvQualityOfService.text = mItem.complaintsDeduction ?: ""
                        if (StringUtils.isNotEmpty(mItem.complaintsNum)) {
                            holder.binding.tvComplaintCount.show()
                            holder.binding.tvComplaintCount.text = String.format(context.resources.getString(R.string.complaint_count), mItem.complaintsNum)
                        } else {
                            holder.binding.tvComplaintCount.gone()
                        }
                        if (StringUtils.isNotEmpty(mItem.complaintsResult)) {
                            holder.binding.tvQualityOfServiceHandleResult.show()
                            holder.binding.tvQualityOfServiceHandleResult.text = mItem.complaintsResult
                        } else {
                            holder.binding.tvQualityOfServiceHandleResult.gone()
                        }
                    } else {
                        holder.binding.clQualityOfServiceRoot.gone()
                    }

                    // This reads the visibilities set just above, so it must stay after them. The
                    // separator is hidden only when both the expected-income row and the quality
                    // section are hidden.
                    if (holder.binding.tvExpectIncomeOrMileageTip.visibility == View.GONE) {
                        if (holder.binding.clQualityOfServiceRoot.visibility == View.GONE) {
                            holder.binding.deleteOrderBtnTopLine.gone()
                        } else {
                            holder.binding.deleteOrderBtnTopLine.show()
                        }
                    } else {
                        holder.binding.deleteOrderBtnTopLine.show()
                    }

                    // realIncome is shown as it is, with no "￥" prefix added, unlike the two
                    // amounts above.
                    if (StringUtils.isNotEmpty(mItem.realIncome)) {
                        holder.binding.tvTotalAmountTip.show()
                        holder.binding.tvTotalAmount.show()
                        holder.binding.tvTotalAmount.text = mItem.realIncome
                    } else {
                        holder.binding.tvTotalAmountTip.gone()
                        holder.binding.tvTotalAmount.gone()
                    }
                } else {
                    hideAmountRelatedViews(holder)
                    holder.binding.tvLeftBtn.gone()
                    holder.binding.llRightBtn.gone()
                }
            }
        }

        // Listeners are attached again on every bind and capture this mItem, so a recycled holder
        // reports the item it currently shows.
        holder.binding.tvLeftBtn.setOnClickListener {
            if (useScene == "WORK_SCENE_ORDER_RECEIVING") {
                // In the order-receiving scene, the left button declines the order by objId. In
                // other scenes it asks to change the visit time by workOrderId.
                mItemListener?.noMoreReadThisOrderAnymore(mItem.objId, holder.layoutPosition)
            } else {
                mItemListener?.changeVisitTime(mItem.workOrderId, mItem.visitingTimeStamp)
            }
        }

        holder.binding.llRightBtn.setOnClickListener {
            if (useScene == "WORK_SCENE_ORDER_RECEIVING") {
                // layoutPosition is read at tap time. changeWorkStatus receives the raw status
                // string, so the listener decides which action that status means.
                mItemListener?.takOrder(mItem.latitude, mItem.longitude, mItem.objId, holder.layoutPosition)
            } else {
                mItemListener?.changeWorkStatus(mItem.workOrderId, mItem.objId, mItem.workOrderStatus, mItem.visitingTimeStamp, holder.layoutPosition)
            }
        }

        holder.binding.ivDialUserPhone.setOnClickListener {
            // The dial request passes objId, not workOrderId.
            mItemListener?.dialUserPhone(mItem.objId)
        }

        holder.binding.ivNavigationBtn.setOnClickListener {
            mItemListener?.onNavigationClicked(mItem.latitude, mItem.longitude, mItem.housekeepingLatitude, mItem.housekeepingLongitude, mItem.village)
        }

        // The header and rlViewDetails open the same detail: objId tagged
        // "WORK_SCENE_ORDER_RECEIVING" in that scene, otherwise workOrderId tagged "OTHER".
        holder.binding.llServiceNameRoot.setOnClickListener {
            if (useScene == "WORK_SCENE_ORDER_RECEIVING") {
                mItemListener?.jumpToOrderDetail(mItem.objId, "WORK_SCENE_ORDER_RECEIVING")
            } else {
                mItemListener?.jumpToOrderDetail(mItem.workOrderId, "OTHER")
            }
        }

        holder.binding.rlViewDetails.setOnClickListener {
            if (useScene == "WORK_SCENE_ORDER_RECEIVING") {
                mItemListener?.jumpToOrderDetail(mItem.objId, "WORK_SCENE_ORDER_RECEIVING")
            } else {
                mItemListener?.jumpToOrderDetail(mItem.workOrderId, "OTHER")
            }
        }

        holder.binding.tvDeleteOrderBtn.setOnClickListener {
            mItemListener?.deleteWorkOrder(mItem.objId, holder.layoutPosition)
        }

        if (holder.layoutPosition == 0) {
            // The listener is called every time position 0 is bound, so it may receive the first
            // card's view many times.
            mItemListener?.obtainFirstItemView(holder.binding.cvItemWorkRoot)
        }
    }

    /**
     * Acts only when checkCurrentOrderCanDoService returns "before", which means a visit date
     * before today or a timestamp that cannot be parsed. It then greys the tip and the header and
     * hides the amounts, the delete button and both action buttons. It sets the tip's text and
     * colour but not its visibility, so a tip hidden earlier stays hidden. Passing true can return
     * "withInAnHour", which is handled here like "today" or "after": nothing changes.
     */
    fun haveExpired(mVisitingTimeStamp: String, tvWorkOrderStatusTip: TextView, llServiceNameRoot: LinearLayout, tvLeftBtn: TextView, llRightBtn: LinearLayout, holder: BaseViewHolder<ItemWorkBinding>) {
        if (checkCurrentOrderCanDoService(mVisitingTimeStamp, true) == "before") {
            tvWorkOrderStatusTip.setTextColor(context.resources.getColor(R.color.black80))
            tvWorkOrderStatusTip.text = context.resources.getString(R.string.have_exired)
            llServiceNameRoot.background = GradientDrawableBuilder(
                    context.resources.getColor(R.color.color_EDEDED))
                    .shape(GradientDrawable.RECTANGLE)
                    .cornerRadii(DisplayUtil.dip2px(12), DisplayUtil.dip2px(12), 0F, 0F)
                    .build()
            hideAmountRelatedViews(holder)
            tvLeftBtn.gone()
            llRightBtn.gone()
        }
    }

    /**
     * 隐藏金额相关内容，并重置、展示底部右侧按钮
     */
    private fun showAndResetRightBtn(holder: BaseViewHolder<ItemWorkBinding>, rightBtnText: String?, statusFlagResId: Int?, startColor: Int, endColor: Int, showVisitingChangeBtn: Boolean) {
        hideAmountRelatedViews(holder)
        // The left button follows showVisitingChangeBtn. The right button and the bottom line are
        // always shown.
        if (showVisitingChangeBtn) {
            holder.binding.tvLeftBtn.show()
        } else {
            holder.binding.tvLeftBtn.gone()
        }
        holder.binding.llRightBtn.show()
        holder.binding.itemBottomHorizontalLine.show()

        // The default reset passes "" so that no label from an earlier bind remains.
        holder.binding.tvRightBtn.text = rightBtnText
        if (statusFlagResId != null) {
            holder.binding.ivWorkOrderStatusFlag.show()
            holder.binding.ivWorkOrderStatusFlag.setImageResource(statusFlagResId)
        } else {
            holder.binding.ivWorkOrderStatusFlag.gone()
        }
        // The gradient runs from startColor to endColor, left to right. Passing the same colour
        // twice gives a flat fill.
        holder.binding.llRightBtn.background = GradientDrawableBuilder(startColor, endColor, GradientDrawable.Orientation.LEFT_RIGHT)
                .shape(GradientDrawable.RECTANGLE).cornerRadius(DisplayUtil.dip2px(20)).build()
    }

    /**
     * Shows every amount view and the delete button, and hides both action buttons. Callers then hide the parts their status
     * does not use, so the calls after this one decide the final state.
     */
    private fun showAmountRelatedViews(holder: BaseViewHolder<ItemWorkBinding>) {
        holder.binding.tvLeftBtn.gone()
        holder.binding.llRightBtn.gone()
        holder.binding.itemBottomHorizontalLine.show()
        holder.binding.tvRealServiceTimeTip.show()
        holder.binding.tvRealServiceTime.show()
        holder.binding.tvExpectIncomeOrMileageTip.show()
        holder.binding.tvExpectIncomeOrMileage.show()
        holder.binding.clQualityOfServiceRoot.show()
        holder.binding.deleteOrderBtnTopLine.show()
        holder.binding.tvDeleteOrderBtn.show()
        holder.binding.tvTotalAmountTip.show()
        holder.binding.tvTotalAmount.show()
    }

    /**
     * Also hides tvDeleteOrderBtn, which showAmountRelatedViews shows again.
     */
    private fun hideAmountRelatedViews(holder: BaseViewHolder<ItemWorkBinding>) {
        // Leaves tvLeftBtn, llRightBtn and itemBottomHorizontalLine unchanged, so callers set the
        // buttons themselves.
        holder.binding.tvExpectIncomeOrMileageTip.gone()
        holder.binding.tvExpectIncomeOrMileage.gone()
        holder.binding.tvRealServiceTimeTip.gone()
        holder.binding.tvRealServiceTime.gone()
        holder.binding.clQualityOfServiceRoot.gone()
        holder.binding.deleteOrderBtnTopLine.gone()
        holder.binding.tvTotalAmountTip.gone()
        holder.binding.tvTotalAmount.gone()
        holder.binding.tvDeleteOrderBtn.gone()
    }

    /**
     * Accepts three input forms. A JSON object becomes a numbered list of its check texts.
     * Multi-line text becomes its non-blank lines. Anything else is returned unchanged. It returns
     * null for empty input, an empty or null check list, an empty result, or any exception, such
     * as malformed JSON.
     */
    private fun parseMattersAndAttentions(mattersAndAttention: String?): String? {
        if (StringUtils.isEmpty(mattersAndAttention)) {
            return null
        }

        return try {
            val sb = StringBuilder()
            if (mattersAndAttention != null && mattersAndAttention.startsWith("{") && mattersAndAttention.endsWith("}")) {
                // The JSON branch is chosen only when the string both starts with "{" and ends
                // with "}". A JSON array therefore falls through to the text branches.
                val mAttentions = JsonUtil.getGson().fromJson<MattersNeedingAttention>(mattersAndAttention, object : TypeToken<MattersNeedingAttention>() {}.type)
                if (CollectionUtils.isEmpty(mAttentions.check)) {
                    return null
                }
                // Numbers follow the list index, so entries with empty text leave gaps: texts "a",
                // "", "c" give "1.a\n3.c". A trailing empty entry leaves no trailing newline: "a",
                // "" gives "1.a".
                mAttentions.check?.forEachIndexed { index, mItem ->
                    val itemNum = index + 1
                    if (StringUtils.isNotEmpty(mItem.text)) {
                        sb.append("$itemNum.")
                        sb.append("${mItem.text}")
                        // Scanning the rest of the list for a non-empty entry keeps a newline off
                        // the end. Because this runs for every entry, the work grows with the
                        // square of the list size.
                        if (mAttentions.check!!.drop(index + 1).any { StringUtils.isNotEmpty(it.text) }) {
                            sb.append("\n")
                        }
                    }
                }
            } else if (mattersAndAttention != null && mattersAndAttention.contains("\n")) {
                // Blank lines are dropped: "a\n\nb" gives "a\nb". A trailing blank line drops the
                // newline before it: "a\n" gives "a".
                val mTempList = mattersAndAttention.split("\n")
                mTempList.forEachIndexed { index, s ->
                    if (StringUtils.isNotEmpty(s)) {
                        sb.append(s)
                        if (mTempList.drop(index + 1).any { StringUtils.isNotEmpty(it) }) {
                            sb.append("\n")
                        }
                    }
                }
            } else sb.append(mattersAndAttention ?: "")

            // For example, a JSON object whose check texts are all empty produces "" here and so
            // returns null.
            val result = sb.toString()
            if (result.isEmpty()) null else result
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Returns HH:mm from a millisecond timestamp string. Non-numeric text, such as a decimal
     * number, throws inside the try and gives "".
     */
    private fun parseVisitTimeHM(visitTime: String?): String {
        return if (StringUtils.isEmpty(visitTime)) "" else try {
            val vTime = visitTime!!.toLong()
            TimeUtils.format(Date(vTime), "HH:mm")
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Same parsing as parseVisitTimeHM, formatted as month and day.
     */
    private fun parseVisitTimeMD(visitTime: String?): String {
        return if (StringUtils.isEmpty(visitTime)) "" else try {

            val vTime = visitTime!!.toLong()
            TimeUtils.format(Date(vTime), "MM月dd日")
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * expectTime is in seconds. 5400 shows "1小时" and "30分钟". 3600 shows "1小时", with the minute
     * view invisible. 1800 hides the hour view and shows "30分钟". 45 shows only the tip. Zero,
     * negative or non-numeric values leave all three views gone, which is why they are hidden
     * first.
     */
    private fun parseExpectTime(holder: BaseViewHolder<ItemWorkBinding>, expectTime: String?) {
        holder.binding.tvServiceDurationTip.gone()
        holder.binding.tvServiceDurationHour.gone()
        holder.binding.tvServiceDurationMinute.gone()

        try {
            if (StringUtils.isNotEmpty(expectTime) && expectTime!!.toLong() > 0) {
                holder.binding.tvServiceDurationTip.show()
                // 一小时
                if (expectTime.toLong() / 3600 != 0.toLong()) {
                    holder.binding.tvServiceDurationHour.show()
                    holder.binding.tvServiceDurationHour.text = "${expectTime.toLong() / 3600}小时"
                } else {
                    holder.binding.tvServiceDurationHour.gone()
                }
                // 一分钟
                if (expectTime.toLong() % 3600 / 60 != 0.toLong()) {
                    holder.binding.tvServiceDurationMinute.show()
                    holder.binding.tvServiceDurationMinute.text = "${expectTime.toLong() % 3600 / 60}分钟"
                } else {
                    // invisible rather than gone, so the minute slot keeps its space when there
                    // are whole hours only.
                    holder.binding.tvServiceDurationMinute.invisible()
                }
            }
        } catch (e: Exception) {
            holder.binding.tvServiceDurationTip.gone()
            holder.binding.tvServiceDurationHour.gone()
            holder.binding.tvServiceDurationMinute.gone()
        }
    }

    /**
     * Returns "" for empty or non-numeric input. String.format uses the default locale, so the
     * decimal separator follows the device language.
     */
    private fun parseRealServiceTime(realServiceTime: String?): String {
        var result = ""
        try {
            if (StringUtils.isNotEmpty(realServiceTime)) {
                val time = realServiceTime!!.toFloat()
                result = String.format("%.2f", time / 3600) + "小时"
            }
        } catch (e: Exception) {
        }
        return result
    }

    /**
     * The district is added in full-width brackets, sized 16dp (converted to pixels) and coloured
     * yellow. A village "A" with district "B" gives "A（B）", with only "（B）" styled. A district
     * alone gives just the styled bracket part.
     */
    private fun obtainHousingEstateAndDistrict(housingEstate: String?, district: String?, targetView: TextView) {
        if (StringUtils.isEmpty(housingEstate) && StringUtils.isEmpty(district)) {
            targetView.text = ""
        } else {
            val stringBuiler = if (StringUtils.isEmpty(housingEstate)) SpannableStringBuilder() else SpannableStringBuilder(housingEstate!!)
            if (StringUtils.isNotEmpty(district)) {
                val startPosition = stringBuiler.length
                stringBuiler.append("（${district}）")
                val finishPosition = stringBuiler.length
                stringBuiler.setSpan(AbsoluteSizeSpan(DisplayUtil.dip2px(16)),
                        startPosition, finishPosition, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                stringBuiler.setSpan(ForegroundColorSpan(context.resources.getColor(R.color.yellow_F7CC45)),
                        startPosition, finishPosition, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            targetView.text = stringBuiler
        }
    }

    /**
     * Metres to kilometres with two decimals: "1234" gives "1.23km". Null and non-numeric input
     * both give "0.00km".
     */
    private fun calculateDistance(distance: String?): String {
        var result = "0.00km"
        try {
            val meters = distance?.toFloat() ?: 0f
            result = "${String.format("%.2f", meters / 1000)}km"
        } catch (e: Exception) {
        }
        return result
    }

    /**
     * An empty name returns "" even when sex is set. sex "0" adds 先生, "1" adds 女士, and any other
     * value adds nothing.
     */
    private fun obtainFistNameAndGender(firstName: String?, sex: String?): String {
        val stringBuilder = StringBuilder()
        if (StringUtils.isEmpty(firstName)) {
            return stringBuilder.toString()
        }
        stringBuilder.append(firstName)
        if (sex == "0") {
            stringBuilder.append("先生")
        } else if (sex == "1") {
            stringBuilder.append("女士")
        }
        return stringBuilder.toString()
    }

    /**
     * The doorplate is always preceded by two spaces, even with no address, so ("", "3-201") gives
     * "  3-201".
     */
    private fun obtainDetailAddress(detailAddress: String?, doorplate: String?): String {
        val stringBuilder = StringBuilder()
        if (StringUtils.isNotEmpty(detailAddress)) {
            stringBuilder.append(detailAddress)
        }
        if (StringUtils.isNotEmpty(doorplate)) {
            stringBuilder.append("  ")
            stringBuilder.append(doorplate)
        }
        return stringBuilder.toString()
    }

    /**
     * 检测当前订单是否能够去开始服务
     * @return before：上门日期早于今天（或无法判断）；today：上门日期为今天；
     * withInAnHour：上门日期为今天且距上门时间一小时内（仅 isChangeVisitingTime 为 true 时）；after：上门日期晚于今天
     */
    private fun checkCurrentOrderCanDoService(visitingTimeStamp: String?, isChangeVisitingTime: Boolean = false): String {

        if (visitingTimeStamp == null) {
            return "before"
        }
        // Both times are formatted as yyyy/MM/dd and compared field by field: year, then month,
        // then day. Any time on the current calendar day therefore counts as today, not as before.
        return try {
            val timeFormat = "yyyy/MM/dd"
            val visitingTimeFormat = TimeUtils.formatTimeMillis(visitingTimeStamp.toLong(), timeFormat)
            val toDayTimeFormat = TimeUtils.formatTimeMillis(System.currentTimeMillis(), timeFormat)
            // If either formatted date is null, the result is "before", as it is for a non-numeric
            // timestamp caught below.
            if (visitingTimeFormat != null && toDayTimeFormat != null) {
                val visitingFormatStrList = visitingTimeFormat.split("/")
                val toDayFormatStrList = toDayTimeFormat.split("/")
                if (visitingFormatStrList[0].toInt() <= toDayFormatStrList[0].toInt()) {
                    if (visitingFormatStrList[0].toInt() < toDayFormatStrList[0].toInt()) {
                        "before"
                    } else {
                        if (visitingFormatStrList[1].toInt() <= toDayFormatStrList[1].toInt()) {
                            if (visitingFormatStrList[1].toInt() < toDayFormatStrList[1].toInt()) {
                                "before"
                            } else {
                                if (visitingFormatStrList[2].toInt() <= toDayFormatStrList[2].toInt()) {
                                    if (visitingFormatStrList[2].toInt() < toDayFormatStrList[2].toInt()) {
                                        "before"
                                    } else {
                                        if (isChangeVisitingTime) {
                                            // Within an hour means the visit is 0 to
                                            // TimeUtils.HOUR milliseconds ahead of now. A visit
                                            // earlier today gives a negative difference and so
                                            // returns "today".
                                            val withinAnHour = visitingTimeStamp.toLong() - System.currentTimeMillis() <= TimeUtils.HOUR &&
                                                    visitingTimeStamp.toLong() - System.currentTimeMillis() >= 0
                                            if (withinAnHour) "withInAnHour" else "today"
                                        } else {
                                            "today"
                                        }
                                    }
                                } else {
                                    "after"
                                }
                            }
                        } else {
                            "after"
                        }
                    }
                } else {
                    "after"
                }
            } else {
                "before"
            }
        } catch (e: Exception) {
            "before"
        }
    }

    interface RecyclerViewItemListener {
        /**
         * Called by the left button outside the order-receiving scene, with workOrderId and the
         * raw timestamp.
         */
        fun changeVisitTime(workId: String?, visitingTimeStamp: String?)

        /**
         * @param objId 工单表主键id
         */
        fun changeWorkStatus(workId: String?, objId: String?, workStatus: String?, visitingTimeStamp: String?, position: Int)

        fun dialUserPhone(objId: String?)

        fun onNavigationClicked(latitude: String?, longitude: String?, housekeepingLatitude: String?, housekeepingLongitude: String?, village: String?)

        /**
         * @param objId 工单表主键id
         * @param type 工单状态为 WORK_SCENE_ORDER_RECEIVING 时才具备：跳转到派单页面详情页
         */
        fun jumpToOrderDetail(objId: String?, type: String?)

        fun deleteWorkOrder(objId: String?, position: Int)

        /**
         * Receives cvItemWorkRoot of the row at position 0, possibly on every rebind of that row.
         */
        fun obtainFirstItemView(orderCardView: View)

        /**
         * @param takeOrderPosition 抢单的 item 所处在列表中的位置（也指主页和其他页面的接单操作）
         */
        fun takOrder(latitude: String?, longitude: String?, objId: String?, takeOrderPosition: Int)

        /**
         * @param noMoreReadPosition 拒绝派单的position
         */
        fun noMoreReadThisOrderAnymore(objId: String?, noMoreReadPosition: Int)
    }

}
