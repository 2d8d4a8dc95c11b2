/*
 * Shows a confirmation dialog that asks the user why a service module is being deleted. The user
 * can pick one of two fixed reasons, or an "other" option that reveals a free-text field capped at
 * 100 characters with a live counter. Selection state lives in three "0"/"1" string flags, which
 * selectSpecifyReason keeps mutually exclusive and in step with the check-box images. On confirm,
 * the reason is taken from those flags, checked in first, second, other order. An empty result
 * raises a toast; otherwise the reason goes to DialogListener.onConfirm and the dialog is
 * dismissed.
 */
package com.pelriria.server.ui.dialog

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import com.pelriria.base.ui.GradientDrawableBuilder
import com.pelriria.base.utils.DisplayUtil
import com.pelriria.base.utils.addFilter
import com.pelriria.base.utils.gone
import com.pelriria.base.utils.show
import com.pelriria.base.utils.StringUtils
import com.pelriria.basics.ui.dialog.BaseLDialog
import com.pelriria.basics.ui.dialog.ViewHandlerListener
import com.pelriria.basics.ui.dialog.ViewHolder
import com.pelriria.server.R
import com.pelriria.server.utils.toast.ToastUtil

class DeleteServiceModuleDialog : BaseLDialog<DeleteServiceModuleDialog?>() {
    /**
     * Each flag is "1" when its reason is selected and "0" otherwise. At most one is "1" at a
     * time, because selecting any reason resets the other two.
     */
    private var firstReasonSelectStatus = "0"
    private var secondReasonSelectStatus = "0"
    private var otherReasonSelectStatus = "0"
    /**
     * These lateinit views are assigned inside convertView, so any method that reads them before
     * then throws.
     */
    private lateinit var etOtherReasonInput: EditText
    private lateinit var tvReasonInputCounter: TextView
    private lateinit var ivFirstReasonCheckBox: ImageView
    private lateinit var ivSecondReasonCheckBox: ImageView
    private lateinit var ivOtherReasonCheckBox: ImageView
    /**
     * Assigned only by setDialogFragmentManager; while it is null, a valid confirm still dismisses
     * the dialog but reports no reason.
     */
    private var mDialogListener: DialogListener? = null
    override fun layoutRes(): Int {
        return R.layout.dialog_delete_service_module
    }

    override fun layoutView(): View? {
        return null
    }

    override fun viewHandler(): ViewHandlerListener? {
        return object : ViewHandlerListener() {
            public override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {
                val clDeleteServiceModule =
                    holder.getView<ConstraintLayout>(R.id.cl_delete_service_module)
                // Gives the whole card a white rectangle with 16dp rounded corners.
                val gradientDrawableWB =
                    GradientDrawableBuilder(resources.getColor(R.color.white))
                        .shape(GradientDrawable.RECTANGLE)
                        .cornerRadius(DisplayUtil.dip2px(16))
                        .build()
                clDeleteServiceModule.background = gradientDrawableWB
                ivFirstReasonCheckBox =
                    clDeleteServiceModule.findViewById(R.id.iv_first_reason_check_box)
                ivSecondReasonCheckBox =
                    clDeleteServiceModule.findViewById(R.id.iv_second_reason_check_box)
                ivOtherReasonCheckBox =
                    clDeleteServiceModule.findViewById(R.id.iv_other_reason_check_box)
                etOtherReasonInput =
                    clDeleteServiceModule.findViewById(R.id.et_other_reason_input)
                tvReasonInputCounter =
                    clDeleteServiceModule.findViewById(R.id.tv_reason_input_counter)
                // The free-text field gets a near-white fill, a 1dp grey stroke and 6dp corners.
                etOtherReasonInput.background = (GradientDrawableBuilder(resources.getColor(
                    R.color.gray_FDFDFD)).shape(GradientDrawable.RECTANGLE)
                    .stroke(DisplayUtil.dip2px(1),
                        resources.getColor(R.color.grey_FFECECEC))
                    .cornerRadius(DisplayUtil.dip2px(6)).build()
                        )
                // The field and its counter start hidden and are shown only while "other" is
                // selected.
                etOtherReasonInput.gone()
                tvReasonInputCounter.gone()
                // Flags 1, 2 and 3 stand for the first, second and other reasons;
                // selectSpecifyReason treats any value except 1 or 2 as "other".
                ivFirstReasonCheckBox.setOnClickListener(View.OnClickListener {
                    selectSpecifyReason(
                        1
                    )
                })
                ivSecondReasonCheckBox.setOnClickListener(View.OnClickListener {
                    selectSpecifyReason(
                        2
                    )
                })
                ivOtherReasonCheckBox.setOnClickListener(View.OnClickListener {
                    selectSpecifyReason(
                        3
                    )
                })
                addEditTextFilter()
                val tvExperienceCancalBtn =
                    clDeleteServiceModule.findViewById<TextView>(R.id.tv_cancel_btn)
                tvExperienceCancalBtn.setOnClickListener { v: View? -> dialog.dismiss() }
                val tvExperienceConfirmBtn =
                    clDeleteServiceModule.findViewById<TextView>(R.id.tv_confirm_btn)
                // The reason is resolved in the order first, second, other. If "other" is checked
                // but the field is empty, deleteReason stays "", so the toast appears and the
                // dialog stays open.
                tvExperienceConfirmBtn.setOnClickListener { v: View? ->
                    var deleteReason: String? = ""
                    if ("1" == firstReasonSelectStatus) {
                        deleteReason =
                            mContext.resources.getString(R.string.delete_module_dialog_reason_first)
                    } else if ("1" == secondReasonSelectStatus) {
                        deleteReason =
                            mContext.resources.getString(R.string.delete_module_dialog_reason_second)
                    } else if ("1" == otherReasonSelectStatus) {
                        if (StringUtils.isNotEmpty(etOtherReasonInput.text.toString())) {
                            deleteReason = etOtherReasonInput.text.toString()
                        }
                    }
                    // This also catches the case where no box is checked, since deleteReason keeps
                    // its "" default.
                    if (StringUtils.isEmpty(deleteReason)) {
                        ToastUtil.showToast(mContext.resources.getString(R.string.delete_module_dialog_empty_tip))
                    } else {
                        if (null != mDialogListener) {
                            mDialogListener!!.onConfirm(deleteReason)
                        }
                        // The dialog is dismissed only after a non-empty reason has been accepted.
                        dialog.dismiss()
                    }
                }
            }
        }
    }

    /**
     * Tapping a checked box unchecks it and leaves nothing selected. Tapping an unchecked box
     * checks it and unchecks the other two, so the boxes act like radio buttons that can also be
     * cleared. Only the "other" branch shows the text field; choosing the first or second reason
     * hides it.
     */
    private fun selectSpecifyReason(selectFlag: Int) {
        if (selectFlag == 1) {
            if ("1" == firstReasonSelectStatus) {
                firstReasonSelectStatus = "0"
                ivFirstReasonCheckBox.setImageResource(R.mipmap.login_uncheck)
            } else {
                firstReasonSelectStatus = "1"
                ivFirstReasonCheckBox.setImageResource(R.mipmap.login_check)
                secondReasonSelectStatus = "0"
                otherReasonSelectStatus = "0"
                ivSecondReasonCheckBox.setImageResource(R.mipmap.login_uncheck)
                ivOtherReasonCheckBox.setImageResource(R.mipmap.login_uncheck)
                etOtherReasonInput.gone()
                tvReasonInputCounter.gone()
            }
        } else if (selectFlag == 2) {
            if ("1" == secondReasonSelectStatus) {
                secondReasonSelectStatus = "0"
                ivSecondReasonCheckBox.setImageResource(R.mipmap.login_uncheck)
            } else {
                secondReasonSelectStatus = "1"
                ivSecondReasonCheckBox.setImageResource(R.mipmap.login_check)
                firstReasonSelectStatus = "0"
                otherReasonSelectStatus = "0"
                ivFirstReasonCheckBox.setImageResource(R.mipmap.login_uncheck)
                ivOtherReasonCheckBox.setImageResource(R.mipmap.login_uncheck)
                etOtherReasonInput.gone()
                tvReasonInputCounter.gone()
            }
        } else {
            // Unchecking "other" hides the field but keeps its text, so checking "other" again
            // brings the earlier input back, and that text is used on confirm.
            if ("1" == otherReasonSelectStatus) {
                otherReasonSelectStatus = "0"
                ivOtherReasonCheckBox.setImageResource(R.mipmap.login_uncheck)
                etOtherReasonInput.gone()
                tvReasonInputCounter.gone()
            } else {
                otherReasonSelectStatus = "1"
                ivOtherReasonCheckBox.setImageResource(R.mipmap.login_check)
                etOtherReasonInput.show()
                tvReasonInputCounter.show()
                firstReasonSelectStatus = "0"
                secondReasonSelectStatus = "0"
                ivFirstReasonCheckBox.setImageResource(R.mipmap.login_uncheck)
                ivSecondReasonCheckBox.setImageResource(R.mipmap.login_uncheck)
            }
        }
    }

    /**
     * Asks the dialog window to keep the soft keyboard visible. The window is null-checked because
     * the dialog may not have one at this point.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (dialog != null && dialog!!.window != null) {
            dialog!!.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // This relies on convertView having already assigned the field, because the lateinit
        // access throws otherwise.
        etOtherReasonInput.requestFocus()
    }

    /**
     * maxLength sets both the LengthFilter cap and the counter's denominator, so changing it keeps
     * the two in step.
     */
    fun addEditTextFilter() { //最大输入字数
        val maxLength = 100
        // LengthFilter truncates any typed or pasted text beyond 100 characters, so the counter
        // can never go above 100/100.
        etOtherReasonInput.addFilter(
            object : InputFilter.LengthFilter(maxLength) {}
        )
        etOtherReasonInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable?) {
                // Empty or null text shows the placeholder string instead of "0/100". For example,
                // 7 characters give "7/100".
                if (null == editable || editable.isEmpty()) {
                    tvReasonInputCounter.text =
                        resources.getString(R.string.input_counter_tip)
                } else {
                    val tip = editable.length.toString() + "/" + maxLength
                    tvReasonInputCounter.text = tip
                }
            }
        })
    }

    /**
     * Configures the base dialog before it is shown: 85% width, centred, both cancel options
     * turned off, the IOSAnimStyle animation and no full screen. It also stores the listener and
     * returns this so calls can be chained.
     */
    fun setDialogFragmentManager(
        fragmentManager: FragmentManager,
        dialogListener: DialogListener
    ): DeleteServiceModuleDialog {
        setFragmentManager(fragmentManager)
        setWidthScale(0.85f)
        setCancelableOutside(false)
        setCancelableAll(false)
        setGravity(Gravity.CENTER)
        setBackgroundDrawableRes(0)
        setAnimStyle(R.style.IOSAnimStyle)
        setFullScreenOrNot(false)
        // If the listener is not set here, confirmations are never reported to the caller.
        mDialogListener = dialogListener
        return this
    }

    /**
     * Callback for the chosen reason. The shown confirm handler calls it only with a non-empty
     * string, even though the parameter is nullable.
     */
    interface DialogListener {
        fun onConfirm(deleteReason: String?)
    }
}
