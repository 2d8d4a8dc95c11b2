/*
 * Screen for applying for a toolkit: it shows a struck-through original price and a highlighted
 * current price, lets the user choose a service address, enter a remark and tick an instalment
 * agreement, then submits through mModel.applyTools. The first address comes from
 * orderModel.queryAddress; that result is saved to UserSingleton and then read back. A later
 * choice arrives on the LiveDataBus key "APPLY_TOOLKIT_PAGE_CHANGE_SERVICE_ADDRESS", which the
 * selection screen receives as fromPage. On success a dialog is shown, and dismissing it posts
 * "UPDATE_USER_INFO" and closes the screen.
 */
package com.pelriria.server.ui.activity.order

import android.content.DialogInterface
import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.drakeet.multitype.MultiTypeAdapter
import com.pelriria.base.bus.ShuZiBus
import com.pelriria.base.bus.bean.BusStringMsg
import com.pelriria.base.manage.UserSingleton
import com.pelriria.base.ui.activity.BaseDataBindingActivity
import com.pelriria.base.ui.recyclerview.LinearDividerDecoration
import com.pelriria.base.utils.ContractConfigUtil
import com.pelriria.base.utils.DisplayUtil
import com.pelriria.base.utils.LiveDataBus
import com.pelriria.base.utils.StringUtils
import com.pelriria.base.utils.getModel
import com.pelriria.base.utils.gone
import com.pelriria.base.utils.show
import com.pelriria.base.widget.dialog.CommonSingleContentDialog
import com.pelriria.basics.ui.dialog.OnDialogDismissListener
import com.pelriria.http.bean.UserAddress
import com.pelriria.http.model.OrderModel
import com.pelriria.server.R
import com.pelriria.server.databinding.ActivityApplyToolsBinding
import com.pelriria.server.ui.adapter.order.ApplyToolsStagePayDelegate
import com.pelriria.server.ui.dialog.RemarksDialog
import com.pelriria.server.utils.toast.ToastUtil
import com.pelriria.server.web.WebViewActivity

import qiu.niorgai.StatusBarCompat

/**
 *@describe 申请工具包
 */
@Route(path = "/order/apply_tools")
class ApplyToolsActivity : BaseDataBindingActivity<ActivityApplyToolsBinding, OrderModel>() {

    private lateinit var stagePayList: List<String>

    /**
     * Only the characters from index 1 to length - 1 are styled. For "￥0元" (length 3) that is just
     * "0", leaving the currency sign and the unit plain.
     */
    private var priceText = "￥0元"

    /**
     * Flipped by the agreement checkbox icon; while false, the apply button only shows a toast.
     */
    private var agreeProtocol: Boolean = false

    /**
     * Stays null until either the queried address or a chosen one arrives; while null, the apply
     * button shows the address hint toast instead of submitting.
     */
    private var selectedAddress: UserAddress? = null

    private val stagePayListAdapter: MultiTypeAdapter = MultiTypeAdapter()
    private val applyToolsStagePayDelegate by lazy { ApplyToolsStagePayDelegate() }

    /**
     * Used only for the address query and its result; the submit call, its result and status go
     * through the base class's mModel.
     */
    private val orderModel: OrderModel by lazy {
        getModel(OrderModel::class.java)
    }

    /**
     * Starts empty, is pre-filled into the remarks dialog each time it opens, and is sent with the
     * application.
     */
    private var mInputRemark: String = ""

    override fun initStatusBar() {
        StatusBarCompat.translucentStatusBar(this, true)
        StatusBarCompat.changeToLightStatusBar(this)
    }

    override fun initView() {
        mBinding.listener = this
        // The query runs before registerLivingData observes its result; LiveData still delivers
        // the latest value once the observer becomes active.
        orderModel.queryAddress()
        // Assigning the flags replaces every existing paint flag with strike-through alone, rather
        // than adding it to them.
        mBinding.tvOriginalPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        registerLiveData()
        registerLivingData()
        mBinding.tvApplyToolsTitle.getLeftIconBtnView().setOnClickListener {
            finish()
        }
        mBinding.tvApplyToolsTitle.getLeftTextBtnView().setOnClickListener {
            finish()
        }
        // Bound to this activity's lifecycle, so selections made on the address screen are applied
        // when the user returns. Unlike setTvDetailAddress, empty fields here also hide their
        // views.
        LiveDataBus.getInstance().with("APPLY_TOOLKIT_PAGE_CHANGE_SERVICE_ADDRESS", UserAddress::class.java).observe(this,
            {
                selectedAddress = it

                mBinding.tvSelectAddressHint.gone()
                if (StringUtils.isNotEmpty(it.village)) {
                    mBinding.tvAddressStreet.show()
                    mBinding.tvAddressStreet.text = it.village
                } else {
                    mBinding.tvAddressStreet.gone()
                }
                if (StringUtils.isNotEmpty(it.detailedAddress)) {
                    mBinding.tvDetailAddress.show()
                    if (StringUtils.isNotEmpty(it.doorplate)) {
                        // Doorplate is appended with no separator: "Lane 5" + "No. 3" shows as
                        // "Lane 5No. 3".
                        mBinding.tvDetailAddress.text = it.detailedAddress + it.doorplate
                    } else
                        mBinding.tvDetailAddress.text = it.detailedAddress
                } else {
                    mBinding.tvDetailAddress.gone()
                }
            })
    }

    /**
     * Reads the address back from UserSingleton rather than taking the observed value. It only
     * shows views for non-empty fields, never hides any, and leaves out the doorplate.
     */
    private fun setTvDetailAddress() {
        selectedAddress = UserSingleton.getOrderReceivingAddressInfo()

        mBinding.tvSelectAddressHint.gone()
        with(selectedAddress!!) {
            if (StringUtils.isNotEmpty(village)) {
                mBinding.tvAddressStreet.show()
                mBinding.tvAddressStreet.text = village
            }
            if (StringUtils.isNotEmpty(detailedAddress)) {
                mBinding.tvDetailAddress.show()
                mBinding.tvDetailAddress.text = detailedAddress
            }
        }
    }

    private fun initRecycleView() {
        mBinding.rvStagePayList.layoutManager = LinearLayoutManager(this)
        val decoration = LinearDividerDecoration(false, resources.getColor(R.color.color_EDEDED))
        decoration.setStrokeWidth(
            if (DisplayUtil.dip2px(1) / 2 == 0) 1 else DisplayUtil.dip2px(
                1
            ) / 2
        )
        mBinding.rvStagePayList.addItemDecoration(decoration)
        mBinding.rvStagePayList.adapter = stagePayListAdapter
        stagePayList = ArrayList(10)
        stagePayListAdapter.items = stagePayList
        stagePayListAdapter.register(String::class.java, applyToolsStagePayDelegate)
    }

    private fun registerLivingData() {
        // Each non-null query result is stored in UserSingleton before the views are filled from
        // it.
        orderModel.orderReceivingServiceAddressResult.observe(this, Observer {
            it?.let {
                if (it.village == null) {
                    it.detailedAddress
                }
                UserSingleton.saveOrderReceivingAddressInfo(it)
                setTvDetailAddress()
            }
        })
    }

    override fun initData() {
    }

    /**
     * Handles clicks by view id. Apply checks the address first, then the agreement, so a user
     * missing both sees only the address toast.
     */
    override fun onLazyClick(v: View) {
        super.onLazyClick(v)
        when (v.id) {
            R.id.btn_immediately_apply -> {
                if (selectedAddress == null) {
                    ToastUtil.showToast(resources.getString(R.string.apply_tools_address_hint))
                } else if (!agreeProtocol) {
                    ToastUtil.showToast("请阅读并勾选同意协议")
                } else {
                    // selectedAddress is non-null on this branch, so objId is passed unless the
                    // object's own objId is null.
                    mModel.applyTools(selectedAddress?.objId ?: "", mInputRemark)
                }
            }
            // Every part of the address row opens the same selection page. The fromPage value
            // equals the bus key observed in initView, which brings the choice back here.
            R.id.cl_select_address_root, R.id.iv_select_address_arrow, R.id.tv_address_street,
            R.id.tv_detail_address,
            R.id.tv_select_address_hint -> {
                ARouter.getInstance().build("/order/select_service_address")
                    .withString("fromPage", "APPLY_TOOLKIT_PAGE_CHANGE_SERVICE_ADDRESS")
                    .navigation()
            }
            R.id.iv_remarks_arrow, R.id.tv_remarks_content -> {
                // On confirm, both the visible text and mInputRemark are updated, so reopening the
                // dialog shows the last confirmed remark.
                RemarksDialog()
                    .setDialogFragmentManager(
                        supportFragmentManager,
                        mInputRemark,
                        object : RemarksDialog.RemarksListener {
                            override fun onConfirmed(remarkContent: String) {
                                mBinding.tvRemarksContent.text = remarkContent
                                mInputRemark = remarkContent
                            }
                        }
                    )
                    .show()
            }
            // Toggles the flag and swaps the icon so the image always matches agreeProtocol.
            R.id.iv_stage_pay_protocol_select_flag -> {
                if (agreeProtocol) {
                    agreeProtocol = false
                    mBinding.ivStagePayProtocolSelectFlag.setImageResource(R.mipmap.login_uncheck)
                } else {
                    agreeProtocol = true
                    mBinding.ivStagePayProtocolSelectFlag.setImageResource(R.mipmap.login_check)
                }
            }
            R.id.tv_stage_pay_protocol -> {
                // Opens the instalment payment agreement page in the in-app WebView.
                WebViewActivity.start(this, ContractConfigUtil.getPayableByInstalmentsUrl())
            }
            else -> {
            }
        }
    }

    private fun registerLiveData() {
        // Null and 1 are ignored; any other status value is handed to
        // statusManager.changeUiStatus.
        mModel.status.observe(this, Observer {
            if (it == null || it == 1) {
                return@Observer
            }
            statusManager.changeUiStatus(it)
        })

        // Applied once at setup with the fixed priceText, so tvNowPrice shows "0" in the highlight
        // colour at 16 dp between the plain sign and unit.
        setTargetViewHighLightText(
            priceText,
            1,
            priceText.length - 1,
            R.color.yellow_FBC332,
            16,
            mBinding.tvNowPrice
        )

        // hideLoading runs for every emission, but the success dialog only appears when the result
        // is exactly true; false or null just clears the loading state.
        mModel.applyToolsResult.observe(this, Observer {
            hideLoading()
            if (it == true) {
                CommonSingleContentDialog()
                    .setDialogFragmentManager(
                        supportFragmentManager,
                        resources.getString(R.string.ready_to_take_your_training),
                        0,
                        0,
                        resources.getString(R.string.base_understood),
                        resources.getString(R.string.go_and_train),
                        object : CommonSingleContentDialog.DialogListener {
                            override fun onConfirmClicked(confirmBtnText: String) {
                                // The confirm button posts "pre_job_training" on LiveDataBus with
                                // an empty string; the dismiss listener below still finishes the
                                // screen.
                                LiveDataBus.getInstance().with("pre_job_training", String::class.java).postValue("")
                            }
                        },
                        1,
                        resources.getString(R.string.toolkit_apply_succeed)
                    )
                    .show()
                    .setDismissListener(object : OnDialogDismissListener() {
                        // Runs when the success dialog goes away: it asks listeners to refresh
                        // user info, then closes this screen.
                        override fun onDismiss(dialog: DialogInterface) {
                            LiveDataBus.getInstance().with("UPDATE_USER_INFO", String::class.java).postValue("")
                            finish()
                        }
                    })
            }
        })
    }

    /**
     * 给目标View的文字选择出一个区间，并改成选择区间的字体大小和颜色
     */
    private fun setTargetViewHighLightText(
        content: String,
        highLightStartIndex: Int,
        highLightEndIndex: Int,
        highLightTextColorResId: Int,
        highLightTextSize: Int,
        targetView: TextView
    ) {
        // Both spans cover the same range and are exclusive at each end, so text inserted at
        // either boundary would not take the size or colour.
        val priceSSB = SpannableStringBuilder(content)
        priceSSB.setSpan(
            AbsoluteSizeSpan(DisplayUtil.dip2px(highLightTextSize)),
            highLightStartIndex,
            highLightEndIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        priceSSB.setSpan(
            ForegroundColorSpan(resources.getColor(highLightTextColorResId)),
            highLightStartIndex,
            highLightEndIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        targetView.text = priceSSB
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs on every destroy, whether or not an application was sent: it sets the cached user's
        // cleaningProductsStatus to "1" and posts "queryHouseKeepingInfo" to the "BUS_HOME"
        // channel.
        UserSingleton.getUserInfo().cleaningProductsStatus = "1"
        ShuZiBus.getDefault().post(
            "BUS_HOME",
            BusStringMsg("queryHouseKeepingInfo")
        )
    }

    override fun getLayoutId(): Int {
        // Layout inflated by the data-binding base class into mBinding.
        return R.layout.activity_apply_tools
    }
}
