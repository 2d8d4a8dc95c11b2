/*
 * Shows the details of one work order. initData asks OrderModel for the detail, and the observers
 * set up in registerLiveData fill the order, customer and attention views when the result arrives.
 * If the load fails, they switch the status layout instead. The phone button asks
 * ServiceEngineModel for a phone list and opens ServiceEnginePhoneDialog with it. Any number that
 * CommonModel then returns goes to the dialer. mWorkOrderId is only set once a detail result has
 * arrived, so the privacy-phone request sends it as null before then.
 */
package com.pelriria.server.ui.activity.order

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.CollectionUtils
import com.drakeet.multitype.MultiTypeAdapter
import com.google.gson.reflect.TypeToken
import com.hjq.base.databinding.ActivityWorkOrderDetailBinding
import com.pelriria.base.manage.UserSingleton
import com.pelriria.base.ui.ShapeBuilder
import com.pelriria.base.ui.activity.BaseDataBindingActivity
import com.pelriria.base.ui.recyclerview.LinearDividerDecoration
import com.pelriria.base.utils.DisplayUtil
import com.pelriria.base.utils.ImageUtil
import com.pelriria.base.utils.JsonUtil
import com.pelriria.base.utils.StringUtils
import com.pelriria.base.utils.getModel
import com.pelriria.base.utils.gone
import com.pelriria.base.utils.logInfo
import com.pelriria.base.utils.show
import com.pelriria.http.bean.GrabOrderRecord
import com.pelriria.http.bean.MattersNeedingAttention
import com.pelriria.http.model.CommonModel
import com.pelriria.http.model.OrderModel
import com.pelriria.http.model.ServiceEngineModel
import com.pelriria.server.R
import com.pelriria.server.ui.adapter.order.GrabOrderRecordDelegate
import com.pelriria.server.ui.dialog.ServiceEnginePhoneDialog
import com.pelriria.server.utils.toast.ToastUtil
import qiu.niorgai.StatusBarCompat

/**
 * The router opens this screen by this path and fills objId and type from the intent extras
 * through the companion injector class.
 */
@Route(path = "/order/work_order_detail")
class WorkOrderDetailActivity : BaseDataBindingActivity<ActivityWorkOrderDetailBinding, OrderModel>() {

    @JvmField
    var objId: String? = null

    /**
     * Any value other than "OTHER" hides the phone button. The default keeps the button visible
     * when the intent has no type extra.
     */
    @JvmField
    var type: String = "OTHER"

    /**
     * Copied from the objId of the latest detail result. It is null until a result arrives, and a
     * null result sets it back to null.
     */
    var mWorkOrderId: String? = null

    /**
     * Assigned in initRecycleView and set as the adapter's items. Reading it before that call
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var grabOrderRecordList: MutableList<GrabOrderRecord>
    private val grabOrderRecordListAdapter = MultiTypeAdapter()
    private val grabOrderRecordDelegate: GrabOrderRecordDelegate by lazy { GrabOrderRecordDelegate() }
    /**
     * Created on first access, which is the observer registration in registerLiveData.
     */
    private val serviceEngineModel: ServiceEngineModel by lazy {
        getModel(ServiceEngineModel::class.java)
    }
    private val commonModel: CommonModel by lazy {
        getModel(CommonModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_work_order_detail
    }

    override fun statusBindId(): Int {
        return R.id.include_empty
    }

    override fun initStatusBar() {
        StatusBarCompat.translucentStatusBar(this, true)
        StatusBarCompat.changeToLightStatusBar(this)
    }

    override fun initCustomerStatus() {
        super.initCustomerStatus()
        // Status 3 uses the centred load-failure layout and status 2 the no-network layout. In
        // both, tapping tv_reload calls reloadData.
        statusManager.addUiStatusConfig(
            3,
            R.layout.base_layout_load_fail_center,
            R.id.tv_reload
        ) { v, config, newStatus -> reloadData() }
        statusManager.addUiStatusConfig(
            2,
            R.layout.base_layout_no_network_center,
            R.id.tv_reload
        ) { v, config, newStatus -> reloadData() }
    }

    override fun initView() {
        // Sets this activity as the layout's listener. onLazyClick below handles the phone button.
        mBinding.listener = this
        initRecycleView();
        registerAdapter()
        registerLiveData()

        // This is a string comparison against the default type, so only an exact "OTHER" shows the
        // phone button.
        if (type != "OTHER") {
            mBinding.ivPhoneBtn.gone()
        } else {
            mBinding.ivPhoneBtn.show()
        }

        mBinding.tvWorkOrderDetailTitle.getLeftIconBtnView().setOnClickListener {
            finish()
        }

        logInfo("工单详情页 initView objId == " + objId)

    }

    private fun initRecycleView() {
        mBinding.rvCommunication.layoutManager = LinearLayoutManager(this)
        // The divider is transparent and 16dp thick, so it only adds spacing between records.
        val dividerDecoration =
            LinearDividerDecoration(false, resources.getColor(R.color.transparent))
        dividerDecoration.setStrokeWidth(DisplayUtil.dip2px(16))
        mBinding.rvCommunication.addItemDecoration(dividerDecoration)

        mBinding.rvCommunication.adapter = grabOrderRecordListAdapter
        // The initial capacity of 10 is only a size hint. The list starts empty.
        grabOrderRecordList = ArrayList(10)
        grabOrderRecordListAdapter.items = grabOrderRecordList
    }

    private fun registerAdapter() {
        grabOrderRecordDelegate.mItemListener = object :
            GrabOrderRecordDelegate.RecyclerViewItemListener {
            override fun showOrderDetail(objId: String?) {
                ToastUtil.showToast("查看工单详情")
            }
        }

        // Every GrabOrderRecord item is rendered by this one delegate. Its item click currently
        // only shows a toast.
        grabOrderRecordListAdapter.register(
            GrabOrderRecord::class.java,
            grabOrderRecordDelegate
        )
    }

    private fun registerLiveData() {
        // Null and 1 are ignored. Any other status swaps in the matching status layout and hides
        // the title bar's right text button.
        mModel.status.observe(this, Observer {
            if (it == null || it == 1) return@Observer
            statusManager.changeUiStatus(it)
            mBinding.tvWorkOrderDetailTitle.getRightTextBtnView().gone()
        })

        // info may be null. Each text then falls back to "" and each optional view is hidden, so a
        // null result clears the page rather than crashing.
        mModel.workOrderDetailQueryResult.observe(this, Observer { info ->
            hideLoading()

            mWorkOrderId = info?.objId

            // 基础信息
            mBinding.tvOrderNo.text = info?.workOrderNo ?: ""

            mBinding.tvPlaceAnOrderTime.text = info?.createTime ?: ""

            // Maps the status code to a label. A null or unknown code gives an empty text.
            mBinding.tvOrderStatus.text = obtainWorkOrderStatus(info?.workOrderStatus)

            mBinding.tvServiceName.text = info?.serviceName ?: ""

            // parseExpectTime sets the duration text and also shows or hides its view.
            parseExpectTime(info?.expectTime)
            mBinding.tvExpectVisitingTime.text = info?.visitingTime ?: ""

            // 客户信息
            mBinding.tvServiceAddress.isSelected = true
            mBinding.tvServiceAddress.text =
                obtainCustomerAddress(info?.detailedAddress, info?.doorplate)

            // The name, honorific and coloured phone are combined into one spanned text.
            obtainCustomerNameAndPhone(info?.name, info?.sex, info?.phone, mBinding.tvCustomerNamePhone)

            // 基本信息
            ImageUtil.loadAvatar(this, mBinding.ivCustomerAvatar, info?.headimgurl)
            if (StringUtils.isNotEmpty(info?.userName)) {
                mBinding.tvCustomerName.show()
                mBinding.tvCustomerName.text = info?.userName
            } else {
                mBinding.tvCustomerName.gone()
            }

            // info?.age is null whenever info itself is null. That lets the else branch read
            // info.age without a safe call.
            if (info?.age == null) {
                mBinding.tvCustomerAge.gone()
            } else {
                mBinding.tvCustomerAge.show()
                mBinding.tvCustomerAge.text = "${info.age}岁"
            }

            // Passing true selects the newline-separated form of the attention text.
            mBinding.tvCustomerRequireAttention.text =
                parseMattersAndAttentions(info?.mattersNeedingAttention, true)
        })

        // Every emission builds and shows a new dialog with the phone list it carries.
        serviceEngineModel.phoneListLiveData.observe(this) {
            val dialog = ServiceEnginePhoneDialog()
            dialog.setDialogFragmentManager(supportFragmentManager,
                false,
                it,
                object : ServiceEnginePhoneDialog.ServiceEnginePhoneListener {
                    override fun queryPrivacyPhone() {
                        // 拨打虚拟号码
                        commonModel.queryPrivacyPhone(mWorkOrderId)
                    }

                    override fun userToUser() {
                        // This sends the logged-in user's id, not the work order id.
                        commonModel.userToUserPhone(UserSingleton.getUserInfo().userId)
                    }
                }).show()
        }
        // Both number sources share one handler. A non-empty number opens the dialer pre-filled
        // through a tel: URI, since ACTION_DIAL does not place the call itself. Exceptions, such
        // as having no dialer app, are swallowed, so nothing happens.
        listOf(commonModel.privacyPhoneLiveData, commonModel.userToUserLiveData).forEach { phoneLiveData ->
            phoneLiveData.observe(this) {
                if (StringUtils.isNotEmpty(it)) {
                    try {
                        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$it")))
                    } catch (e: Exception) {
                    }
                }
            }
        }
    }

    override fun initData() {
        // The loading indicator is hidden again in the detail observer once a result arrives.
        showLoading()
        mModel.queryWorkOrderDetail(objId)
    }

    private fun reloadData() {
        // Status 6 is applied before the query is sent again.
        statusManager.changeUiStatus(6)
        initData()
    }

    override fun onLazyClick(v: View) {
        super.onLazyClick(v)
        when (v.id) {
            R.id.iv_phone_btn -> {
                // This uses objId from the intent, while the privacy-phone request later uses
                // mWorkOrderId from the result.
                serviceEngineModel.queryCurrentOrderPhoneList(objId)
            }
        }
    }


    /**
     * Example: address "A Rd" and doorplate "3-101" give "A Rd 3-101". An empty address gives ""
     * even when a doorplate exists, and an empty doorplate gives just the address.
     */
    private fun obtainCustomerAddress(address: String?, doorPlate: String?): String? {
        var caddress: String? = ""

        caddress = if (StringUtils.isNotEmpty(address)) {
            if (StringUtils.isNotEmpty(doorPlate)) {
                address + " " + doorPlate
            } else {
                address
            }
        } else {
            ""
        }
        return caddress
    }

    private fun obtainCustomerNameAndPhone(
        customerName: String?,
        sex: String?,
        phone: String?,
        targetView: TextView
    ) {

        // Only sex "1" gets the 女士 suffix. Any other value, null included, gets 先生. The two
        // trailing spaces separate the name from the phone.
        val showName = if (StringUtils.isNotEmpty(customerName)) {
            if (sex == "1") {
                // 女士
                customerName + "（女士）  "
            } else {
                // 先生
                customerName + "（先生）  "
            }
        } else {
            ""
        }

        // Without a name, the builder starts empty and the text may hold only the phone.
        val namePhoneSpan = if (StringUtils.isEmpty(showName)) {
            SpannableStringBuilder()
        } else {
            SpannableStringBuilder(showName)
        }

        if (StringUtils.isNotEmpty(phone)) {
            // The phone's start offset lets the three spans cover only the phone. Example: the
            // name part "Li（先生）  " has 8 chars, so the phone "12345" is styled over [8, 13).
            val beforePhone = namePhoneSpan.length
            namePhoneSpan.append(phone.toString())

            // 14dp is converted to pixels first, because this AbsoluteSizeSpan constructor takes
            // pixels.
            namePhoneSpan.setSpan(
                AbsoluteSizeSpan(DisplayUtil.dip2px(14)),
                beforePhone,
                namePhoneSpan.length,
                SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            namePhoneSpan.setSpan(
                ForegroundColorSpan(resources.getColor(R.color.blue_2283FF)),
                beforePhone,
                namePhoneSpan.length,
                SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            namePhoneSpan.setSpan(
                StyleSpan(Typeface.BOLD),
                beforePhone,
                namePhoneSpan.length,
                SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        targetView.text = namePhoneSpan
    }

    /**
     * Inflates one chip view with a null parent and gives its text view a 16dp rounded,
     * solid-filled background.
     */
    private fun buildExpectSkillView(context: Context, skillName: String?): View {
        val inflate =
            LayoutInflater.from(context).inflate(R.layout.item_order_receiving_expect_skill, null)
        // 本技能 底框色
        val thisSkilBorderDrawable =
            ShapeBuilder.create().Type(GradientDrawable.RECTANGLE)
                .Radius(DisplayUtil.dip2px(16))
                .Soild(Color.parseColor("#56CE7B")).build()
        inflate.findViewById<TextView>(R.id.tv_item_order_receiving_expect_skill)
            .background = thisSkilBorderDrawable

        inflate.findViewById<TextView>(R.id.tv_item_order_receiving_expect_skill).text = skillName

        return inflate;
    }

    /**
     * Accepts three formats: a JSON object with a check list, newline-separated text, or plain
     * text. Empty input, any exception, or an empty result all give "无".
     */
    private fun parseMattersAndAttentions(
        mattersAndAttention: String?,
        showInDialog: Boolean = false
    ): String {
        if (StringUtils.isEmpty(mattersAndAttention)) {
            return "无";
        }

        try {
            val mContent = StringBuilder()
            // A value counts as JSON only if it starts with "{" and ends with "}". A malformed
            // body throws and falls through to the catch.
            if (mattersAndAttention!!.startsWith("{") && mattersAndAttention!!.endsWith("}")) {
                // 注意事项  json 数据
                val mattersNeedingAttention = JsonUtil.getGson()
                    .fromJson<MattersNeedingAttention>(mattersAndAttention,
                        object : TypeToken<MattersNeedingAttention>() {
                        }.type
                    )

                // A JSON object with a null or empty check list counts as having no attention
                // items.
                if (CollectionUtils.isEmpty(mattersNeedingAttention.check)) {
                    return "无";
                }

                val mattersNeedingAttentionList = mattersNeedingAttention.check

                // Numbers come from the original index, so skipped empty items leave gaps.
                // Example: texts ["a", "", "b"] give "1.a\n3.b" in dialog form and "1.a   3.b   "
                // inline.
                mattersNeedingAttentionList?.forEachIndexed { index, it ->
                    if (StringUtils.isNotEmpty(it.text)) {
                        if (showInDialog) {
                            mContent.append("${index + 1}.")
                            mContent.append(it.text.toString())
                            // In dialog form, items are joined with newlines and no newline
                            // follows the last non-empty item. Inline form puts three spaces after
                            // each item instead.
                            if (mattersNeedingAttentionList.drop(index + 1).any { StringUtils.isNotEmpty(it.text) }) {
                                mContent.append("\n")
                            }
                        } else {
                            mContent.append("${index + 1}.")
                            mContent.append(it.text + "   ")
                        }
                    }
                }

            } else if (mattersAndAttention.contains("\n")) {
                // 字符串  分割
                val mattersSplit = mattersAndAttention.split("\n")
                // Unlike the JSON form, lines here are not numbered. Example: "x\n\ny" gives
                // "x\ny" in dialog form and "x   y   " inline.
                mattersSplit.forEachIndexed { index, it ->
                    if (StringUtils.isNotEmpty(it)) {
                        if (showInDialog) {
                            mContent.append(it)
                            // No newline follows the last non-blank line.
                            if (mattersSplit.drop(index + 1).any { StringUtils.isNotEmpty(it) }) {
                                mContent.append("\n")
                            }
                        } else {
                            mContent.append(it + "   ")
                        }
                    }
                }
            } else {
                // 注意事项是普通字符串
                mContent.append(mattersAndAttention)
            }
            // The string can end up empty if every JSON item or line was empty.
            val needAttention = mContent.toString()


            return if (needAttention.isEmpty()) "无" else needAttention
        } catch (e: Exception) {
            // Any parsing error shows the same "无" as having no data.
            return "无"
        }
    }

    /**
     * Codes "0" to "12" map to status strings. A null or unrecognized code gives "".
     */
    private fun obtainWorkOrderStatus(orderStatus: String?): String? {
        return if (orderStatus == null) {
            ""
        } else {
            when (orderStatus) {
                "0" -> resources.getString(R.string.grabbing_order)
                "1" -> resources.getString(R.string.follow_order)
                "2" -> resources.getString(R.string.send_order)
                "3" -> resources.getString(R.string.receive_order)
                "4" -> resources.getString(R.string.waiting_start_off)
                "5" -> resources.getString(R.string.waiting_sign)
                "6" -> resources.getString(R.string.waiting_service)
                "7" -> resources.getString(R.string.in_service)
                "8" -> resources.getString(R.string.to_be_sign_out)
                "9" -> resources.getString(R.string.waiting_confirm)
                "10" -> resources.getString(R.string.already_canceled)
                "11" -> resources.getString(R.string.finished_tip)
                "12" -> resources.getString(R.string.rework_tip)
                else -> ""
            }

        }
    }

    /**
     * expectTime is in seconds. Example: 5400 gives 1 hour and 30 minutes, shown as "1小时30分钟".
     * 3600 shows only hours. 59 rounds down to 0 minutes, which gives "" and hides the view.
     */
    private fun parseExpectTime(expectTime: String?) {
        try {
            // A non-numeric string makes toLong throw NumberFormatException, and the catch below
            // hides the view. Zero or negative values also hide it.
            if (StringUtils.isNotEmpty(expectTime) && expectTime!!.toLong() > 0) {
                val orderExpectTime =
                    expectTime.toLong() / (60 * 60) // 单位 秒  --> 小时
                // The remainder after whole hours, divided by 60, gives whole minutes. Leftover
                // seconds are dropped.
                val orderExpectTimeMinute = (expectTime.toLong() % (60 * 60)) / 60    // 取余 计算 分钟

                val expectTime = if (orderExpectTime > 0) {
                    if (orderExpectTimeMinute > 0) {
                        "${orderExpectTime}小时${orderExpectTimeMinute}分钟"
                    } else {
                        "${orderExpectTime}小时"
                    }
                } else if (orderExpectTimeMinute > 0) {
                    "${orderExpectTimeMinute}分钟"
                } else {
                    ""
                }

                if (StringUtils.isEmpty(expectTime)) {
                    mBinding.tvOrderExpectTime.gone()
                } else {
                    mBinding.tvOrderExpectTime.show()
                    mBinding.tvOrderExpectTime.text = expectTime
                }
            } else {
                mBinding.tvOrderExpectTime.gone()
            }
        } catch (e: Exception) {
            mBinding.tvOrderExpectTime.gone()
        }

    }
}
