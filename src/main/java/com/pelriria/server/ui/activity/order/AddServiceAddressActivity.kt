/*
 * Screen for creating or editing a service address. ARouter fills userAddressStr, fromPage and
 * addAddress before initView runs. initView styles the tag chips, disables saving, and prefills
 * the form from the JSON address. From then on, three text watchers and the search-result observer
 * rerun checkContentsBeforeCommit, which enables or disables the save button. The sex, addressTag
 * and defaultAddressFlag fields hold the chip and checkbox choices until a save click copies them,
 * with the inputs, into userAddress. That click sends userAddress to saveNewAddress or
 * updateAddress. The newAddressSaveResult observer then posts the saved address on a bus channel
 * named after fromPage and closes the screen.
 */
package com.pelriria.server.ui.activity.order

import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.reflect.TypeToken
import com.pelriria.base.ui.GradientDrawableBuilder
import com.pelriria.base.ui.activity.BaseDataBindingActivity
import com.pelriria.base.utils.DisplayUtil
import com.pelriria.base.utils.JsonUtil
import com.pelriria.base.utils.LiveDataBus
import com.pelriria.base.utils.StringUtils
import com.pelriria.base.utils.gone
import com.pelriria.base.utils.show
import com.pelriria.http.bean.UserAddress
import com.pelriria.http.model.OrderModel
import com.pelriria.server.R
import com.pelriria.server.databinding.ActivityAddServiceAddressBinding
import com.pelriria.server.utils.StatusBarUtil

@Route(path = "/order/add_service_address")
class AddServiceAddressActivity    : BaseDataBindingActivity<ActivityAddServiceAddressBinding, OrderModel>() {
    @JvmField
    var userAddressStr: String? = null //用户要编辑的收货地址数据

    @JvmField
    var fromPage: String? = "" //来源页面，用于区分保存后通知哪个页面

    @JvmField
    var addAddress: Boolean = true //是否为新增地址，否则为编辑已有地址

    /**
     * Recomputed by checkContentsBeforeCommit on every edit, prefill and search result; it mirrors
     * the save button's enabled state.
     */
    var canCommit: Boolean = false

    /**
     * String flags: defaultAddressFlag "1" means default; sex "1" is lady and "0" is sir;
     * addressTag "0" is home, "1" is company, "" is none. The starting sex of "1" matches the lady
     * chip selected by default.
     */
    private var defaultAddressFlag: String? = "0"
    private var sex: String = "1"
    private var addressTag: String = ""
    /**
     * Stays null until the JSON is parsed, a search result arrives, or save is tapped.
     */
    private var userAddress: UserAddress? = null //用户正在添加或者修改的收货地址数据

    override fun getLayoutId(): Int {
        return R.layout.activity_add_service_address
    }

    override fun initStatusBar() {
        StatusBarUtil.setColor(
            this,
            resources.getColor(R.color.color_F8F8F8),
            0,
            true
        )
    }

    override fun initData() {
        
    }

    /**
     * Chips are reset to the unselected style before initAddressData runs, so prefill can mark the
     * chosen ones afterwards. The watchers are attached after prefill, so initAddressData's
     * setText calls do not reach them; it therefore validates on its own.
     */
    override fun initView() {
        mBinding.listener = this
        registerLiveData()
        resetViewStrokeStyle(mBinding.tvSir)
        resetViewStrokeStyle(mBinding.tvLady)
        resetViewStrokeStyle(mBinding.tvHome)
        resetViewStrokeStyle(mBinding.tvCompany)
        changeSaveBtnStyleAndEnable(false)
        initAddressData()

        // This watcher and the two below rerun validation after every edit to the name, phone or
        // doorplate fields.
        mBinding.etContactUsernameInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) { }

            override fun afterTextChanged(s: Editable?) {
                checkContentsBeforeCommit()
            }

        })

        mBinding.etPhoneNumberInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) { }

            override fun afterTextChanged(s: Editable?) {
                checkContentsBeforeCommit()
            }

        })

        mBinding.etDoorplateInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) { }

            override fun afterTextChanged(s: Editable?) {
                checkContentsBeforeCommit()
            }

        })

        mBinding.tvAddServiceAddressTitle.getLeftIconBtnView().setOnClickListener {
            finish()
        }

        //接收搜索页面选中的地址
        LiveDataBus.getInstance()
            .with("SELECTED_SEARCH_ADDRESS", UserAddress::class.java)
            .observe(this) {
                // A new address has no object yet when the first search result comes back, so one
                // is created here.
                if (userAddress == null) {
                    userAddress = UserAddress()
                }

                if (StringUtils.isNotEmpty(it.village)) {
                    mBinding.tvAddressStreet.show()
                    mBinding.tvAddressStreet.text = it.village
                } else {
                    mBinding.tvAddressStreet.gone()
                }

                if (StringUtils.isNotEmpty(it.detailedAddress)) {
                    mBinding.tvDetailAddress.show()
                    mBinding.tvDetailAddress.text = it.detailedAddress
                } else {
                    // The text is cleared because validation reads this view's text; a stale value
                    // would otherwise still satisfy the check.
                    mBinding.tvDetailAddress.text = ""
                    mBinding.tvDetailAddress.gone()
                }

                // The "select address" hint is shown only when both the street line and the detail
                // line are hidden.
                if (!(mBinding.tvAddressStreet.visibility == View.VISIBLE ||
                            mBinding.tvDetailAddress.visibility == View.VISIBLE)) {
                    mBinding.tvSelectAddressHint.show()
                } else {
                    mBinding.tvSelectAddressHint.gone()
                }

                // Only the location fields come from the search result; name, phone, doorplate,
                // sex, tags and default flag are written at save time.
                userAddress?.city=it.city
                userAddress?.village=it.village
                userAddress?.detailedAddress=it.detailedAddress
                userAddress?.district=it.district
                userAddress?.districtCode=it.districtCode
                userAddress?.latitude=it.latitude
                userAddress?.longitude=it.longitude
                userAddress?.province=it.province

                checkContentsBeforeCommit()
            }
    }

    private fun initAddressData() {
        try {
            // No JSON means a new address, so only the default lady chip is marked; sex is already
            // "1".
            if (StringUtils.isEmpty(userAddressStr)) {
                //默认选中“女士”
                mBinding.tvLady.selectOrCancelTag(true)
                return
            }

            // A malformed string makes Gson throw, and the catch below then falls back to marking
            // the lady chip.
            userAddress = JsonUtil.getGson().fromJson<UserAddress>(
                userAddressStr,
                object : TypeToken<UserAddress>() {}.type
            )

            userAddress?.let {
                mBinding.etContactUsernameInput.setText(it.name.orEmpty())
                mBinding.etPhoneNumberInput.setText(it.phone.orEmpty())
                mBinding.etDoorplateInput.setText(it.doorplate.orEmpty())

                if (StringUtils.isNotEmpty(it.detailedAddress) || StringUtils.isNotEmpty(it.village)) {
                    mBinding.tvSelectAddressHint.gone()

                    if (StringUtils.isNotEmpty(it.village)) {
                        mBinding.tvAddressStreet.show()
                        mBinding.tvAddressStreet.text = it.village
                    } else {
                        mBinding.tvAddressStreet.gone()
                    }

                    if (StringUtils.isNotEmpty(it.detailedAddress)) {
                        mBinding.tvDetailAddress.show()
                        mBinding.tvDetailAddress.text = it.detailedAddress
                    } else {
                        mBinding.tvDetailAddress.gone()
                    }
                } else {
                    mBinding.tvAddressStreet.gone()
                    mBinding.tvDetailAddress.gone()
                    mBinding.tvSelectAddressHint.show()
                }

                // Only "1" counts as lady; any other value, including null, is stored as "0" and
                // marks sir.
                if (it.sex == "1") {
                    sex = "1"
                    mBinding.tvSir.selectOrCancelTag(false)
                    mBinding.tvLady.selectOrCancelTag(true)
                } else {
                    sex = "0"
                    mBinding.tvSir.selectOrCancelTag(true)
                    mBinding.tvLady.selectOrCancelTag(false)
                }

                // Any tags value other than "0" or "1", such as null, leaves both chips unselected
                // and addressTag empty.
                if (it.tags == "0") {
                    addressTag = "0"
                    mBinding.tvHome.selectOrCancelTag(true)
                    mBinding.tvCompany.selectOrCancelTag(false)
                } else if (it.tags == "1") {
                    addressTag = "1"
                    mBinding.tvHome.selectOrCancelTag(false)
                    mBinding.tvCompany.selectOrCancelTag(true)
                } else {
                    addressTag = ""
                    mBinding.tvHome.selectOrCancelTag(false)
                    mBinding.tvCompany.selectOrCancelTag(false)
                }

                // Only the exact value "1" checks the box; null or anything else stores "0".
                if (it.defaultAddress == "1") {
                    defaultAddressFlag = "1"
                    mBinding.ivDefaultAddressSelectFlag.setImageResource(R.mipmap.login_check)
                } else {
                    defaultAddressFlag = "0"
                    mBinding.ivDefaultAddressSelectFlag.setImageResource(R.mipmap.login_uncheck)
                }

                //每次重新获取数据，需要确认用户的信息是不是完整的
                checkContentsBeforeCommit()
            } //userAddress end

            //无论如何用户没有信息，默认选中“女士”
            if (userAddress == null) {
                // Covers the case where Gson returns null without throwing, so the form still gets
                // its default chip.
                mBinding.tvLady.selectOrCancelTag(true)
            }
        } catch (e: Exception) {
            //无论如何用户没有信息，默认选中“女士”
            mBinding.tvLady.selectOrCancelTag(true)
        }
    }

    private fun registerLiveData() {
        // Status values null and 1 are ignored here; every other value goes to statusManager to
        // change the screen state.
        mModel.status.observe(this) {
            when (it) {
                null, 1 -> {
                    //请求成功无需处理，等待LiveData的数据回传处理
                }
                else -> statusManager.changeUiStatus(it)
            }
        }

        // The loading indicator is hidden for every emission, but only a non-null result is
        // forwarded and closes the screen. The bus channel is picked by an exact fromPage match;
        // any other fromPage still finishes without posting.
        mModel.newAddressSaveResult.observe(this) { newAddressSaveResult ->
            hideLoading()

            newAddressSaveResult?.let {
                if (fromPage == "ORDER_RECEIVING_PAGE_ADD_SERVICE_ADDRESS") {
                    LiveDataBus.getInstance()
                        .with("ORDER_RECEIVING_PAGE_ADD_SERVICE_ADDRESS",
                            UserAddress::class.java)
                        .postValue(it)
                } else if (fromPage == "SELECT_ADDRESS_PAGE_ADD_SERVICE_ADDRESS") {
                    LiveDataBus.getInstance()
                        .with("SELECT_ADDRESS_PAGE_ADD_SERVICE_ADDRESS",
                            UserAddress::class.java)
                        .postValue(it)
                }

                finish()
            }
        }
    }

    override fun onLazyClick(v: View) {
        super.onLazyClick(v)
        when (v.id) {
            R.id.cl_default_address_select_root -> {
                //是否设为默认收货地址
                defaultAddressFlag = if (defaultAddressFlag == "1") {
                    "0"
                } else {
                    "1"
                }

                defaultAddressFlag?.let {
                    if (it == "1") {
                        mBinding.ivDefaultAddressSelectFlag.setImageResource(R.mipmap.login_check)
                    } else {
                        mBinding.ivDefaultAddressSelectFlag.setImageResource(R.mipmap.login_uncheck)
                    }
                }
            }

            //启动腾讯地图搜索地址的页面
            R.id.cl_select_address_root -> {
                // The chosen location comes back on the "SELECTED_SEARCH_ADDRESS" bus channel
                // observed in initView.
                ARouter.getInstance().build("/order/TENCENT_SEARCH_ADDRESS_ACTIVITY").navigation()
            }

            // Sir and lady are mutually exclusive, and one of them is always marked; tapping the
            // chip that is already selected keeps it selected.
            R.id.tv_sir -> {
                sex = "0"
                mBinding.tvSir.selectOrCancelTag(true)
                mBinding.tvLady.selectOrCancelTag(false)
            }
            R.id.tv_lady -> {
                sex = "1"
                mBinding.tvSir.selectOrCancelTag(false)
                mBinding.tvLady.selectOrCancelTag(true)
            }

            // Tapping the selected tag clears it. For example, with addressTag "0", tapping home
            // sets it to "". Tapping company while it is "0" sets "1" and unmarks home.
            R.id.tv_home -> {
                if (addressTag == "0") {
                    addressTag = ""
                    mBinding.tvHome.selectOrCancelTag(false)
                } else {
                    addressTag = "0"
                    mBinding.tvHome.selectOrCancelTag(true)
                    mBinding.tvCompany.selectOrCancelTag(false)
                }
            }
            R.id.tv_company -> {
                if (addressTag == "1") {
                    addressTag = ""
                    mBinding.tvCompany.selectOrCancelTag(false)
                } else {
                    addressTag = "1"
                    mBinding.tvHome.selectOrCancelTag(false)
                    mBinding.tvCompany.selectOrCancelTag(true)
                }
            }

            // The button is enabled only while canCommit is true. The text fields and the stored
            // choices overwrite the matching fields of userAddress, while the location fields from
            // prefill or search are kept.
            R.id.tv_save_and_use_btn -> {
                if (userAddress == null) {
                    userAddress = UserAddress()
                }

                userAddress?.apply {
                    name = mBinding.etContactUsernameInput.text.toString()
                    // The qualified this is needed because inside apply, a bare sex would resolve
                    // to UserAddress's own property.
                    sex = this@AddServiceAddressActivity.sex
                    phone = mBinding.etPhoneNumberInput.text.toString()
                    doorplate = mBinding.etDoorplateInput.text.toString()
                    tags = addressTag
                    defaultAddress = defaultAddressFlag
                }

                // The indicator shown here is hidden only in the newAddressSaveResult observer.
                showLoading()
                //新增或更新地址
                if (addAddress) {
                    mModel.saveNewAddress(userAddress!!)
                } else {
                    mModel.updateAddress(userAddress!!)
                }
            }

            else -> {}
        } //when end
    }

    /**
     * This is the unselected look: a white fill with a 0.5 dp outline and a 50 dp corner radius,
     * so the chip looks like a pill.
     */
    private fun resetViewStrokeStyle(targetView: TextView) {
        targetView.background = GradientDrawableBuilder(resources.getColor(R.color.white))
            .shape(GradientDrawable.RECTANGLE)
            .stroke(
                DisplayUtil.dip2px(0.5F),
                resources.getColor(R.color.black_3D3B51_26)
            )
            .cornerRadius(DisplayUtil.dip2px(50))
            .build()
    }

    /**
     * Fills the view with a left-to-right gradient of the two colour resources and the same 50 dp
     * radius, with no outline.
     */
    private fun resetViewGradientStyle(targetView: TextView,
                                       startColorResId: Int,
                                       endColorResId: Int) {
        targetView.background = GradientDrawableBuilder(resources.getColor(startColorResId),
            resources.getColor(endColorResId),
            GradientDrawable.Orientation.LEFT_RIGHT)
            .shape(GradientDrawable.RECTANGLE)
            .cornerRadius(DisplayUtil.dip2px(50))
            .build()
    }

    /**
     * A selected chip gets the green gradient with white text; an unselected one goes back to the
     * outlined white style with dark text.
     */
    private fun TextView.selectOrCancelTag(select: Boolean) {
        if (select) {
            resetViewGradientStyle(this,
                R.color.green_0AC86F,
                R.color.green_03B08A)
            setTextColor(resources.getColor(R.color.white))
        } else {
            resetViewStrokeStyle(this)
            setTextColor(resources.getColor(R.color.color_333333))
        }
    }

    /**
     * All four checks must pass. For example, a name and doorplate with a phone that fails isPhone
     * keeps the button disabled even when a detail address is shown.
     */
    private fun checkContentsBeforeCommit() {
        // The doorplate is checked through the TextView text; a hidden detailed-address line is
        // cleared, so it does not count.
        canCommit = StringUtils.isNotEmpty(mBinding.etContactUsernameInput.text.toString()) &&
                StringUtils.isPhone(mBinding.etPhoneNumberInput.text.toString()) &&
                StringUtils.isNotEmpty(mBinding.tvDetailAddress.text.toString()) &&
                StringUtils.isNotEmpty(mBinding.etDoorplateInput.text.toString())

        //输入完整信息后可点击
        changeSaveBtnStyleAndEnable(canCommit)
    }

    /**
     * Disabling the view stops its clicks, so onLazyClick never sees a save tap while the form is
     * incomplete. Both states use a gradient and differ only in colours.
     */
    private fun changeSaveBtnStyleAndEnable(enable: Boolean) {
        mBinding.tvSaveAndUseBtn.isEnabled = enable
        if (enable) {
            mBinding.tvSaveAndUseBtn.setTextColor(resources.getColor(R.color.white))
            resetViewGradientStyle(mBinding.tvSaveAndUseBtn,
                R.color.green_0AC86F,
                R.color.green_03B08A)
        } else {
            mBinding.tvSaveAndUseBtn.setTextColor(resources.getColor(R.color.black20))
            resetViewGradientStyle(mBinding.tvSaveAndUseBtn,
                R.color.color_EDEDED,
                R.color.gray_D2D2D2)
        }
    }

    /**
     * This override only delegates to the base class.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
