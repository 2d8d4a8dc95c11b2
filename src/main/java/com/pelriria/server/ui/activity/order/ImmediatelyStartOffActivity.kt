/*
 * Screen for entering today's temperature, ticking health options loaded through OrderModel,
 * optionally adding free text, and uploading all of it for the order id stored under
 * "setOutWorkOrderId". initData requests the option list, and its observer filters the result into
 * personalHealthList. The MultiTypeAdapter holds that same list object, so the list is only ever
 * changed in place. Text watchers and the delegate's selection callback re-run checkSaveBtnEnable,
 * which keeps the save button's enabled flag and its look in step. A non-null upload result posts
 * to the "INVOKE_SET_OUT_AGAIN" bus channel and closes the screen.
 */
package com.pelriria.server.ui.activity.order

import android.annotation.SuppressLint
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.CollectionUtils
import com.drakeet.multitype.MultiTypeAdapter
import com.pelriria.base.ui.GradientDrawableBuilder
import com.pelriria.base.ui.activity.BaseDataBindingActivity
import com.pelriria.base.ui.recyclerview.LinearDividerDecoration
import com.pelriria.base.utils.DisplayUtil
import com.pelriria.base.utils.LiveDataBus
import com.pelriria.base.utils.MKUtil
import com.pelriria.base.utils.StringUtils
import com.pelriria.base.utils.addFilter
import com.pelriria.http.bean.PersonalHealthInfo
import com.pelriria.http.model.OrderModel
import com.pelriria.server.R
import com.pelriria.server.databinding.ActivityImmediatelyStartOffBinding
import com.pelriria.server.ui.adapter.order.PersonalHealthDelegate
import com.pelriria.server.utils.StatusBarUtil

@Route(path = "/order/immediately_start_off")
class ImmediatelyStartOffActivity : BaseDataBindingActivity<ActivityImmediatelyStartOffBinding, OrderModel>() {

    /**
     * Assigned in initRecycleView and handed to the adapter as its items, so clearing or adding
     * here changes what the list shows; assigning a new list would detach it from the adapter.
     */
    private lateinit var personalHealthList: MutableList<PersonalHealthInfo>
    private val personalHealthListAdapter = MultiTypeAdapter()
    /**
     * registerAdapter sets the selection listener on this instance before registering it for
     * PersonalHealthInfo items.
     */
    private val personalHealthDelegate: PersonalHealthDelegate by lazy { PersonalHealthDelegate() }

    override fun getLayoutId(): Int = R.layout.activity_immediately_start_off

    override fun initStatusBar() = StatusBarUtil.setColor(
        this,
        resources.getColor(R.color.color_FAFAFA),
        0,
        true
    )

    override fun initView() {
        addEditTextFilter()
        // Must run before the save click or checkSaveBtnEnable can execute, since both read the
        // lateinit personalHealthList.
        initRecycleView()
        registerAdapter()
        registerLiveData()

        // The button starts disabled and grey until checkSaveBtnEnable finds both a selection and
        // a temperature.
        mBinding.tvSaveBtn.isEnabled = false
        saveBtnUnEnable()

        mBinding.tvImmediatelyStartOffTitle.getLeftIconBtnView().setOnClickListener { finish() }
        mBinding.tvSaveBtn.setOnClickListener {
            val orderId = MKUtil.getInstance().getString("setOutWorkOrderId")

            val healthList = mutableListOf<String>()
            // Collects the dictValue of every ticked option, with null stored as an empty string.
            // For example, ticked values a and b plus extra text "cough" give [a, b, cough].
            for (option in personalHealthList) {
                if (option.selectedStatus) {
                    val optionValue = option.dictValue ?: ""
                    healthList.add(optionValue)
                }
            }
            // The free text becomes the last entry, and only when it is non-empty.
            val moreOption = mBinding.etMoreReplenishInput.text.toString()
            if (StringUtils.isNotEmpty(moreOption)) {
                healthList.add(moreOption)
            }

            showLoading(resources.getString(R.string.info_uploading))
            // The temperature is sent as raw text without parsing; the outcome arrives through
            // uploadTemperatureResult.
            mModel.uploadTemperatureAndHealthInfo(
                healthList,
                mBinding.etTodayTemperatureInput.text.toString(),
                orderId
            )
        }
    }

    private fun checkSaveBtnEnable() {
        // Both conditions must hold. For example, three loaded options with none ticked and "36.5"
        // entered gives false, while an empty option list with "36.5" gives true.
        val isBtnEnable = hasPersonalHealthSelected() &&
                StringUtils.isNotEmpty(mBinding.etTodayTemperatureInput.text.toString())
        mBinding.tvSaveBtn.isEnabled = isBtnEnable
        if (isBtnEnable) {
            saveBtnEnable()
        } else {
            saveBtnUnEnable()
        }
    }

    private fun saveBtnEnable() {
        // Both button styles use a rectangle with 24dp corners; only the fill and text colours
        // differ.
        mBinding.tvSaveBtn.background = GradientDrawableBuilder(resources.getColor(R.color.green_56CE7B)).apply {
            shape(GradientDrawable.RECTANGLE)
            cornerRadius(DisplayUtil.dip2px(24))
        }.build()
        mBinding.tvSaveBtn.setTextColor(resources.getColor(R.color.white))
    }

    private fun saveBtnUnEnable() {
        mBinding.tvSaveBtn.background = GradientDrawableBuilder(resources.getColor(R.color.color_DDDDDD)).apply {
            shape(GradientDrawable.RECTANGLE)
            cornerRadius(DisplayUtil.dip2px(24))
        }.build()
        mBinding.tvSaveBtn.setTextColor(resources.getColor(R.color.color_B8B8B8))
    }

    private fun hasPersonalHealthSelected(): Boolean {
        // With no health options to choose from, saving is allowed
        if (CollectionUtils.isEmpty(personalHealthList)) {
            return true
        }
        for (option in personalHealthList) {
            if (option.selectedStatus) {
                return true
            }
        }
        return false
    }

    private fun initRecycleView() {
        mBinding.rvPersonalHealth.layoutManager = LinearLayoutManager(this)
        LinearDividerDecoration(false, resources.getColor(R.color.transparent)).let {
            // A transparent 16dp divider acts purely as spacing between rows.
            it.setStrokeWidth(DisplayUtil.dip2px(16))
            mBinding.rvPersonalHealth.addItemDecoration(it)
        }

        mBinding.rvPersonalHealth.adapter = personalHealthListAdapter
        // 10 is only the initial capacity, not a limit.
        personalHealthList = ArrayList(10)
        personalHealthListAdapter.items = personalHealthList
    }

    private fun registerAdapter() {
        personalHealthDelegate.mItemListener = object : PersonalHealthDelegate.RecyclerViewItemListener {
            // The position is ignored; the whole list is rechecked on any change.
            override fun onSelectStatusChanged(position: Int) {
                checkSaveBtnEnable()
            }
        }
        personalHealthListAdapter.register(
            PersonalHealthInfo::class.java,
            personalHealthDelegate
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun registerLiveData() {
        mModel.queryPersonalHealthListResult.observe(this, { itemList ->
            hideLoading()
            // Clearing first makes each result replace the previous one. A null or empty result
            // leaves the list empty, which hasPersonalHealthSelected treats as satisfied.
            personalHealthList.clear()
            if (itemList != null && itemList.isNotEmpty()) {
                for (item in itemList) {
                    // Keeps only items whose status is "1" and whose dictName is non-empty.
                    if (item.status == "1" && StringUtils.isNotEmpty(item.dictName)) {
                        personalHealthList.add(item)
                    }
                }
            }
            // A full refresh is used because the list was rebuilt in place.
            personalHealthListAdapter.notifyDataSetChanged()
        })

        mModel.uploadTemperatureResult.observe(this, { addResult ->
            hideLoading()
            // A null result only hides the loading indicator and keeps the screen open.
            if (addResult != null) {
                // Posts an empty string on the bus channel before the screen closes.
                LiveDataBus.getInstance().with("INVOKE_SET_OUT_AGAIN", String::class.java).postValue("")
                finish()
            }
        })
    }

    override fun initData() {
        // The queryPersonalHealthListResult observer hides this indicator.
        showLoading()
        mModel.queryPersonalHealthList()
    }

    private fun addEditTextFilter() {
        mBinding.etTodayTemperatureInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                checkSaveBtnEnable()
            }
        })

        // Limits the extra text to 100 characters, the same figure the counter below displays.
        mBinding.etMoreReplenishInput.addFilter(object : InputFilter.LengthFilter(100) {})
        mBinding.etMoreReplenishInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                // An empty field shows the tip string; otherwise the length is shown against the
                // cap, e.g. 7 characters gives "7/100".
                if (p0 == null || p0.isEmpty()) {
                    mBinding.tvMoreReplenishInputCounter.text = resources.getString(R.string.input_counter_tip)
                } else {
                    mBinding.tvMoreReplenishInputCounter.text = "${p0.length}/100"
                }
            }
        })
    }

}
