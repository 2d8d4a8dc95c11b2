/*
 * Shows a bottom-docked feedback dialog with two options that exclude each other: a "finished"
 * input and a "no need to handle" input, each capped at 100 characters and paired with a live
 * counter. The view handler binds and styles the views, adds the filters and counters, and selects
 * the finished option by default. Tapping an option's flag or label calls changeUi, which swaps
 * the highlighted label, the visible input and the visible counter. Confirm turns the selected
 * option into a status code and a content string, sends them to the listener, then dismisses.
 * Callers configure presentation and attach the listener through setDialogFragmentManager.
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
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import com.pelriria.base.ui.GradientDrawableBuilder
import com.pelriria.base.utils.DisplayUtil
import com.pelriria.base.utils.addFilter
import com.pelriria.base.utils.gone
import com.pelriria.base.utils.show
import com.pelriria.basics.ui.dialog.BaseLDialog
import com.pelriria.basics.ui.dialog.ViewHandlerListener
import com.pelriria.basics.ui.dialog.ViewHolder
import com.pelriria.server.R

class CycleServiceFeedbackDialog : BaseLDialog<CycleServiceFeedbackDialog>() {

    /**
     * Both inputs are assigned only inside convertView; onResume, changeUi and addEditTextFilter
     * read them directly, so touching them before the view handler has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var etFinished: EditText
    private lateinit var etNotNeedHandle: EditText
    private var finishedFlag: View? = null
    private var notNeedHandleFlag: View? = null
    private var tvFinishedTip: TextView? = null
    private var tvNotNeedHandleTip: TextView? = null
    private var tvFinishedContentCounter: TextView? = null
    private var tvNotNeedHandleContentCounter: TextView? = null
    /**
     * Receives the confirmed result; setDialogFragmentManager sets it, and if it is null, confirm
     * only dismisses.
     */
    var mFeedbackCommitListener: FeedbackCommitListener? = null

    override fun layoutRes(): Int {
        return R.layout.dialog_cycle_service_feedback
    }

    override fun layoutView(): View? {
        return null
    }

    override fun viewHandler(): ViewHandlerListener? {
        return object : ViewHandlerListener() {
            override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {
                // Builds a white rectangle with two corners rounded to 8dp and two left square.
                holder.getView<ConstraintLayout>(R.id.cl_content_root)
                    .background = GradientDrawableBuilder(resources.getColor(R.color.white))
                    .shape(GradientDrawable.RECTANGLE)
                    .cornerRadii(DisplayUtil.dip2px(8), DisplayUtil.dip2px(8), 0f, 0f)
                    .build()

                etFinished = holder.getView<EditText>(R.id.et_finished_input).apply {
                    // Disabled, so the user cannot type here; with no text, confirm submits this
                    // field's hint instead.
                    isEnabled = false
                    background = GradientDrawableBuilder(this@CycleServiceFeedbackDialog.resources.getColor(R.color.transparent))
                        .shape(GradientDrawable.RECTANGLE)
                        .stroke(DisplayUtil.dip2px(0.5f), this@CycleServiceFeedbackDialog.resources.getColor(R.color.color_B9C1CD))
                        .cornerRadius(DisplayUtil.dip2px(3))
                        .build()
                }
                etNotNeedHandle = holder.getView<EditText>(R.id.et_not_need_handle_input).apply {
                    background = GradientDrawableBuilder(this@CycleServiceFeedbackDialog.resources.getColor(R.color.transparent))
                        .shape(GradientDrawable.RECTANGLE)
                        .stroke(DisplayUtil.dip2px(0.5f), this@CycleServiceFeedbackDialog.resources.getColor(R.color.color_B9C1CD))
                        .cornerRadius(DisplayUtil.dip2px(3))
                        .build()
                }
                // Must run after both inputs are assigned, because it attaches filters and
                // watchers to them; the counter views are looked up later, which works because the
                // watchers read those fields with safe calls only when text changes.
                addEditTextFilter()

                finishedFlag = holder.getView(R.id.finished_flag)
                tvFinishedTip = holder.getView(R.id.tv_finished_tip)
                notNeedHandleFlag = holder.getView(R.id.not_need_handle_flag)
                tvNotNeedHandleTip = holder.getView(R.id.tv_not_need_handle_tip)
                tvFinishedContentCounter = holder.getView(R.id.tv_finished_input_content_counter)
                tvNotNeedHandleContentCounter =
                    holder.getView(R.id.tv_not_need_handle_content_counter)
                // changeUi(true) on the next line sets this flag again, so the dialog always opens
                // on the finished option.
                finishedFlag!!.isSelected = true
                changeUi(true)

                holder.getView<TextView>(R.id.tv_cancel_btn)
                    .setOnClickListener { dialog.dismiss() }
                finishedFlag?.setOnClickListener { changeUi(true) }
                tvFinishedTip?.setOnClickListener { changeUi(true) }
                notNeedHandleFlag?.setOnClickListener { changeUi(false) }
                tvNotNeedHandleTip?.setOnClickListener { changeUi(false) }
                holder.getView<TextView>(R.id.tv_confirm_btn).setOnClickListener {
                    // The selected state of finishedFlag, kept in sync by changeUi, decides which
                    // input is read; only the visible input's text is submitted.
                    val isFinished = finishedFlag?.isSelected == true
                    var feedbackContent = ""
                    // Status codes follow the listener contract: "1" means finished, "2" means no
                    // need to handle.
                    var feedbackType = "1"
                    if (isFinished) {
                        // With no input, the hint text is submitted as the content
                        feedbackContent = if (etFinished.text.isEmpty()) {
                            etFinished.hint.toString()
                        } else {
                            etFinished.text.toString()
                        }
                    } else {
                        feedbackType = "2"
                        // Unlike the finished branch, an empty input here is submitted as an empty
                        // string, with no hint fallback.
                        feedbackContent = if (etNotNeedHandle.text.isNotEmpty()) {
                            etNotNeedHandle.text.toString()
                        } else {
                            ""
                        }
                    }
                    // The listener runs before dismiss, so it sees the dialog still attached.
                    mFeedbackCommitListener?.onConfirmed(
                        finishStatus = feedbackType, feedbackContent = feedbackContent
                    )
                    this@CycleServiceFeedbackDialog.dismiss()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Asks the window to keep the soft keyboard shown whenever the dialog is visible.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
    }

    override fun onResume() {
        super.onResume()
        // Focuses whichever input changeUi left visible, so the keyboard targets the selected
        // option.
        if (etFinished.visibility == View.VISIBLE) {
            etFinished.requestFocus()
        } else if (etNotNeedHandle.visibility == View.VISIBLE) {
            etNotNeedHandle.requestFocus()
        }
    }

    fun addEditTextFilter() {
        // The length filter caps input at 100 characters; the counter's "/100" denominator must
        // match this limit.
        etFinished.addFilter(object : InputFilter.LengthFilter(100) {
        })
        etFinished.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s != null && s.isNotEmpty()) {
                    // For example, typing "abc" gives length 3 and the counter shows "3/100".
                    val counter = s.length.toString() + "/" + 100
                    tvFinishedContentCounter?.text = counter
                } else {
                    // Cleared or empty text shows the placeholder string resource instead of
                    // "0/100".
                    tvFinishedContentCounter?.text =
                        resources.getString(R.string.input_counter_tip)
                }
            }
        })

        // Same 100-character cap and counter logic as the finished input, but it updates its own
        // counter view.
        etNotNeedHandle.addFilter(object : InputFilter.LengthFilter(100) {
        })
        etNotNeedHandle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s != null && s.isNotEmpty()) {
                    val counter = s.length.toString() + "/" + 100
                    tvNotNeedHandleContentCounter?.text = counter
                } else {
                    tvNotNeedHandleContentCounter?.text =
                        resources.getString(R.string.input_counter_tip)
                }
            }
        })
    }

    /**
     * true selects the finished option and false selects the other; the selected label gets
     * color_252638 and the other color_747B8C. The hidden input keeps its text, but confirm reads
     * only the selected input.
     */
    fun changeUi(isFinishViewClicked: Boolean) {
        if (isFinishViewClicked) {
            finishedFlag?.isSelected = true
            notNeedHandleFlag?.isSelected = false
            tvFinishedTip?.setTextColor(requireContext().resources.getColor(R.color.color_252638))
            tvNotNeedHandleTip?.setTextColor(requireContext().resources.getColor(R.color.color_747B8C))
            etFinished.show()
            etNotNeedHandle.gone()
            tvFinishedContentCounter?.show()
            tvNotNeedHandleContentCounter?.gone()
        } else {
            finishedFlag?.isSelected = false
            notNeedHandleFlag?.isSelected = true
            tvFinishedTip?.setTextColor(
                requireContext().resources.getColor(R.color.color_747B8C))
            tvNotNeedHandleTip?.setTextColor(requireContext().resources.getColor(R.color.color_252638))
            etFinished.gone()
            etNotNeedHandle.show()
            tvFinishedContentCounter?.gone()
            tvNotNeedHandleContentCounter?.show()
        }
    }

    /**
     * Builder-style setup that returns this for chaining: full width, docked to the bottom, with
     * both of the base dialog's cancel options turned off, so outside taps do not close it.
     */
    fun setDialogFragmentManager(
        fragmentManager: FragmentManager,
        feedbackCommitListener: FeedbackCommitListener
    ): CycleServiceFeedbackDialog {
        setFragmentManager(fragmentManager)
        setWidthScale(1.0f)
        setCancelableOutside(false)
        setCancelableAll(false)
        setGravity(Gravity.BOTTOM)
        // Passes 0 as the background resource; the content root draws its own rounded white
        // background in convertView.
        setBackgroundDrawableRes(0)
        setAnimStyle(com.pelriria.server.R.style.BottomAnimStyle)
        setFullScreenOrNot(false)
        this.mFeedbackCommitListener = feedbackCommitListener
        return this
    }

    /**
     * Callback for the confirm button; finishStatus is "1" or "2", and feedbackContent may be the
     * hint text or an empty string, depending on the branch.
     */
    interface FeedbackCommitListener {
        /**
         * 点击确定按钮触发
         * @param finishStatus 完成状态 1 已完成 2 无需完成
         * @param feedbackContent 反馈内容
         */
        fun onConfirmed(finishStatus: String, feedbackContent: String)
    }
}
