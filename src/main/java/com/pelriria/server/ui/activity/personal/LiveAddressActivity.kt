/*
 * Shows and saves the user's residential address. initData shows loading and queries the stored
 * address, and the query result fills the street and detail views, the doorplate field and the
 * default-address tick. Each UserAddress that arrives on the "SELECTED_SEARCH_ADDRESS" bus channel
 * updates the views and the location fields of userAddress. The save button validates the input,
 * stamps the default flag and hands userAddress to the model. A non-null save result shows a
 * toast, posts true on "UPDATE_PERSONAL_DATA_FINISHED_STATUS" and closes the screen.
 */
package com.pelriria.server.ui.activity.personal

import android.graphics.drawable.GradientDrawable
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.pelriria.base.ui.GradientDrawableBuilder
import com.pelriria.base.ui.activity.BaseDataBindingActivity
import com.pelriria.base.utils.DisplayUtil
import com.pelriria.base.utils.LiveDataBus
import com.pelriria.base.utils.StringUtils
import com.pelriria.base.utils.gone
import com.pelriria.base.utils.show
import com.pelriria.http.bean.UserAddress
import com.pelriria.http.model.OrderModel
import com.pelriria.server.R
import com.pelriria.server.databinding.ActivityLiveAddressBinding
import com.pelriria.server.utils.toast.ToastUtil

import qiu.niorgai.StatusBarCompat

@Route(path = "/order/live_address")
class LiveAddressActivity : BaseDataBindingActivity<ActivityLiveAddressBinding, OrderModel>() {
    /**
     * Holds "0" or "1" and is toggled by the default-address row; it reaches
     * userAddress.defaultAddress only when saving.
     */
    private var defaultAddressFlag = "0"
    
    /**
     * A query result replaces this object, while a search selection only overwrites its location
     * fields.
     */
    private lateinit var userAddress: UserAddress

    override fun initStatusBar() {
        StatusBarCompat.translucentStatusBar(this, true)
        StatusBarCompat.changeToLightStatusBar(this)
    }

    override fun getLayoutId() = R.layout.activity_live_address

    override fun initView() {
        mBinding.setListener(this)
        mBinding.btnLiveAddress.background = GradientDrawableBuilder(
            resources.getColor(R.color.green_0AC86F),
            resources.getColor(R.color.green_03B08A),
            GradientDrawable.Orientation.LEFT_RIGHT
        ).shape(GradientDrawable.RECTANGLE)
            .cornerRadius(DisplayUtil.dip2px(26))
            .build()
        // Must be assigned before any click or observer reads it, because reading an unset
        // lateinit throws.
        userAddress = UserAddress()
        registerLiveData()
        
        mBinding.tvLiveAddressTitle.getLeftIconBtnView().setOnClickListener { finish() }
        mBinding.tvLiveAddressTitle.getLeftTextBtnView().setOnClickListener { finish() }
        
        LiveDataBus.getInstance().with("SELECTED_SEARCH_ADDRESS", UserAddress::class.java).observe(this) {
            // Only the location fields are copied, so doorplate, defaultAddress and any other
            // fields already loaded from the server are kept.
            setAddressData(it)
            userAddress.city = it.city
            userAddress.village = it.village
            userAddress.detailedAddress = it.detailedAddress
            userAddress.district = it.district
            userAddress.districtCode = it.districtCode
            userAddress.latitude = it.latitude
            userAddress.longitude = it.longitude
            userAddress.province = it.province
        }
    }
    
    override fun onLazyClick(v: View) {
        super.onLazyClick(v)
        when(v.id) {
            R.id.btn_live_address -> {
                // Validation also stores the doorplate into userAddress, so it must run before the
                // save request.
                if (!checkHasEmptyContent()) {
                    userAddress.defaultAddress = defaultAddressFlag
                    showLoading()
                    // The loading indicator is hidden again only in the query or save result
                    // observers.
                    mModel.saveUserLiveAddress(userAddress)
                }
            }
            R.id.cl_default_address_select_root -> {
                // Flips between "1" and "0" and swaps the check icon so the two always match.
                if (defaultAddressFlag == "1") {
                    defaultAddressFlag = "0"
                    mBinding.ivDefaultAddressSelectFlag.setImageResource(R.mipmap.login_uncheck)
                } else {
                    defaultAddressFlag = "1"
                    mBinding.ivDefaultAddressSelectFlag.setImageResource(R.mipmap.login_check)
                }
            }
            R.id.iv_select_visiting_address_arrow,
            R.id.tv_address_street,
            R.id.tv_detail_address,
            R.id.tv_select_address_hint -> {
                ARouter.getInstance().build("/order/TENCENT_SEARCH_ADDRESS_ACTIVITY").navigation()
            }
        }
    }

    /**
     * Returns true after toasting for the first missing field, checking the shown detail address
     * before the doorplate. On success it copies the doorplate into userAddress as a side effect.
     */
    private fun checkHasEmptyContent(): Boolean {
        if (StringUtils.isEmpty(mBinding.tvDetailAddress.text.toString())) {
            ToastUtil.showToast(resources.getString(R.string.please_select_visiting_address_tip))
            return true
        }
        
        if (StringUtils.isEmpty(mBinding.etDoorplateInput.text.toString())) {
            ToastUtil.showToast(resources.getString(R.string.please_input_doorplate_tip))
            return true
        }
        userAddress.doorplate = mBinding.etDoorplateInput.text.toString()
        
        return false
    }

    private fun registerLiveData() {
        // Null values and the value 1 are ignored; every other code is passed to statusManager to
        // switch the page state.
        mModel.status.observe(this) {
            it?.toInt()?.run {
                if (this != 1) {
                    statusManager.changeUiStatus(this)
                }
            }
        }
        
        mModel.liveAddressQueryResult.observe(this) {
            hideLoading()
            // A null result only hides loading. A non-null one replaces userAddress and redraws
            // the form.
            it?.let { userAddress ->
                this.userAddress = userAddress
                setAddressData(userAddress)
                if (StringUtils.isNotEmpty(userAddress.doorplate)) {
                    mBinding.etDoorplateInput.setText(userAddress.doorplate)
                }
                // Any value other than "1", including null, resets the flag to "0" and the icon to
                // unchecked.
                if (userAddress.defaultAddress == "1") {
                    defaultAddressFlag = "1"
                    mBinding.ivDefaultAddressSelectFlag.setImageResource(R.mipmap.login_check)
                } else {
                    defaultAddressFlag = "0"
                    mBinding.ivDefaultAddressSelectFlag.setImageResource(R.mipmap.login_uncheck)
                }
            }
        }

        mModel.liveAddressSaveResult.observe(this) {
            hideLoading()
            // Only a non-null result counts as success; otherwise the screen stays open with
            // loading hidden.
            it?.let {
                ToastUtil.showToast(resources.getString(R.string.common_save_success))
                LiveDataBus.getInstance().with("UPDATE_PERSONAL_DATA_FINISHED_STATUS", Boolean::class.java).postValue(true)
                finish()
            }
        }
    }

    /**
     * Shows each field only when its value is non-empty and shows the hint only when both are
     * hidden. The detail text is cleared when hidden because checkHasEmptyContent reads that text
     * to decide whether an address was chosen.
     */
    private fun setAddressData(userAddress: UserAddress) {
        if (StringUtils.isNotEmpty(userAddress.village)) {
            mBinding.tvAddressStreet.show()
            mBinding.tvAddressStreet.text = userAddress.village
        } else {
            mBinding.tvAddressStreet.gone()
        }

        if (StringUtils.isNotEmpty(userAddress.detailedAddress)) {
            mBinding.tvDetailAddress.show()
            mBinding.tvDetailAddress.text = userAddress.detailedAddress
        } else {
            mBinding.tvDetailAddress.text = ""
            mBinding.tvDetailAddress.gone()
        }

        if (mBinding.tvAddressStreet.visibility == View.VISIBLE || mBinding.tvDetailAddress.visibility == View.VISIBLE) {
            mBinding.tvSelectAddressHint.gone()
        } else {
            mBinding.tvSelectAddressHint.show()
        }
    }

    override fun initData() {
        showLoading()
        mModel.queryUserLiveAddress()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
