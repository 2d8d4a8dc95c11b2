/*
 * Lets the user end a service session midway, with one of six preset reasons or a typed reason,
 * and sends that request through ServiceEngineModel. The companion Autowired class sets workId and
 * the two coordinates from intent extras. selectedReasonIndex is the shared state: onLazyClick
 * toggles it, changeUi mirrors it onto the check boxes, and the confirm button reads it to choose
 * the reason text. When the model reports success, two LiveDataBus events are posted and the
 * screen closes.
 */
package com.pelriria.server.ui.activity.engine

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.pelriria.base.ui.activity.BaseDataBindingActivity
import com.pelriria.base.utils.addFilter
import com.pelriria.base.utils.LiveDataBus
import com.pelriria.http.model.ServiceEngineModel
import com.pelriria.server.R
import com.pelriria.server.databinding.ActivityMidwaySignOutBinding
import com.pelriria.server.utils.StatusBarUtil
import com.pelriria.server.utils.toast.ToastUtil

@Route(path = "/service_engine/midway_sign_out")
class MidwaySignOutActivity : BaseDataBindingActivity<ActivityMidwaySignOutBinding,ServiceEngineModel>() {

    /**
     * These are exposed as plain fields so the Autowired injector can assign them directly.
     */
    @JvmField
    var workId: String? = null

    @JvmField
    var oneselfLat: String? = null

    @JvmField
    var oneselfLon: String? = null

    /**
     * -1 means no preset reason is chosen; the values 1 to 6 match the six reason rows.
     */
    private var selectedReasonIndex = -1


    override fun initStatusBar() {
        StatusBarUtil.setColor(
            this,
            resources.getColor(R.color.color_FAFAFA), 0,
            true
        );
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_midway_sign_out
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        mBinding.listener = this
        addEditTextFilter()
        registerLiveData()
        mBinding.tvMidwaySignOutTitle.getLeftIconBtnView().setOnClickListener {
            finish()
        }
    }

    private fun addEditTextFilter() {
        val editText = mBinding.etReasonInput
        // This caps input at 100 characters, which is the same limit the counter text shows.
        editText.addFilter(object : InputFilter.LengthFilter(100) {})
        mBinding.etReasonInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Empty input shows the tip string instead of "0/100".
                if (s == null || s.isEmpty()) {

                    mBinding.tvReasonInputCounter.text = resources.getString(R.string.input_counter_tip)
                } else {
                    // For example, 12 typed characters show as "12/100".
                    val counter = "${s.length}/100"
                    mBinding.tvReasonInputCounter.text = counter
                }
            }
        })
    }

    private fun registerLiveData() {
        // Only a true result does anything; false is ignored and the screen stays open.
        mModel.midwaySignOutResult.observe(this) {
            if (it) {
                // Both events are posted before finish: a Boolean success flag, and then the
                // workId of the session that was signed out.
                LiveDataBus.getInstance().with("MIDWAY_SIGN_OUT_SUCCESS", Boolean::class.java).postValue(true)
                LiveDataBus.getInstance().with("SIGN_OUT_SUCCESS", String::class.java).postValue(workId)
                finish()
            }
        }
    }

    override fun onLazyClick(v: View) {
        super.onLazyClick(v)
        when (v.id) {
            R.id.tv_first_reason, R.id.first_reason_check_box -> {
                // Tapping the row that is already selected clears it to -1. Tapping a different
                // row replaces the choice; for example, if 2 is selected, tapping the first row
                // sets 1.
                selectedReasonIndex = if (selectedReasonIndex == 1) -1 else 1
                changeUi()
            }

            R.id.tv_second_reason, R.id.second_reason_check_box -> {
                selectedReasonIndex = if (selectedReasonIndex == 2) -1 else 2
                changeUi()
            }

            R.id.tv_third_reason, R.id.third_reason_check_box -> {
                selectedReasonIndex = if (selectedReasonIndex == 3) -1 else 3
                changeUi()
            }

            R.id.tv_fourth_reason, R.id.fourth_reason_check_box -> {
                selectedReasonIndex = if (selectedReasonIndex == 4) -1 else 4
                changeUi()
            }

            R.id.tv_fifth_reason, R.id.fifth_reason_check_box -> {
                selectedReasonIndex = if (selectedReasonIndex == 5) -1 else 5
                changeUi()
            }

            R.id.tv_sixth_reason, R.id.sixth_reason_check_box -> {
                selectedReasonIndex = if (selectedReasonIndex == 6) -1 else 6
                changeUi()
            }

            R.id.btn_confirm_sign_out -> {
                // Confirming needs either a preset reason or non-empty typed text; otherwise a
                // toast asks the user to choose or enter a reason.
                if (selectedReasonIndex == -1 && mBinding.etReasonInput.text.toString().isEmpty()) {
                    ToastUtil.showToast("请选择或输入中途签退的原因")
                } else {
                    // A selected preset takes priority over typed text, which is used only when
                    // the index is -1. The else branch stands for index 6.
                    val reason = when (selectedReasonIndex) {
                        -1 -> mBinding.etReasonInput.text.toString()
                        1 -> mBinding.tvFirstReason.text.toString()
                        2 -> mBinding.tvSecondReason.text.toString()
                        3 -> mBinding.tvThirdReason.text.toString()
                        4 -> mBinding.tvFourthReason.text.toString()
                        5 -> mBinding.tvFifthReason.text.toString()
                        else -> mBinding.tvSixthReason.text.toString()
                    }
                    // Both coordinates must be non-null at this point, as the !! asserts.
                    mModel.midwaySignOut(workId, reason, oneselfLat!!, oneselfLon!!)
                }
            }
        }
    }

    /**
     * Clearing every box before setting one keeps at most one box selected; an index of -1 leaves
     * all six cleared.
     */
    private fun changeUi() {
        mBinding.firstReasonCheckBox.isSelected = false
        mBinding.secondReasonCheckBox.isSelected = false
        mBinding.thirdReasonCheckBox.isSelected = false
        mBinding.fourthReasonCheckBox.isSelected = false
        mBinding.fifthReasonCheckBox.isSelected = false
        mBinding.sixthReasonCheckBox.isSelected = false

        when (selectedReasonIndex) {
            1 -> {
                mBinding.firstReasonCheckBox.isSelected = true
            }

            2 -> {
                mBinding.secondReasonCheckBox.isSelected = true
            }

            3 -> {
                mBinding.thirdReasonCheckBox.isSelected = true
            }

            4 -> {
                mBinding.fourthReasonCheckBox.isSelected = true
            }

            5 -> {
                mBinding.fifthReasonCheckBox.isSelected = true
            }

            6 -> {
                mBinding.sixthReasonCheckBox.isSelected = true
            }
        }
    }

    override fun initData() {
    }


}
