/*
 * Shows a full-width dialog anchored to the bottom of the screen, with one text field capped at
 * 100 characters and a live character counter, and passes the entered text to a
 * SingleInputListener on confirm. setDialogFragmentManager sets placement, turns off cancelling
 * and stores the listener, then returns the dialog so calls can chain. convertView styles the
 * views, attaches the watcher and the buttons, and stores the field and the counter in properties
 * that onResume later reads to focus the field. Confirming with an empty entry shows a toast and
 * keeps the dialog open instead of calling the listener.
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
import com.pelriria.base.utils.StringUtils
import com.pelriria.basics.ui.dialog.BaseLDialog
import com.pelriria.basics.ui.dialog.ViewHandlerListener
import com.pelriria.basics.ui.dialog.ViewHolder
import com.pelriria.server.R
import com.pelriria.server.utils.toast.ToastUtil

class SingleInputDialog : BaseLDialog<SingleInputDialog>() {
    var tvContentCounter: TextView? = null
    var mSingleInputListener: SingleInputListener? = null
    private var etSingleInput: EditText? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setting the soft input state to always visible opens the keyboard together with the
        // dialog, so the user does not have to tap the field first.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
    }

    override fun onResume() {
        super.onResume()
        // etSingleInput is set only in convertView, so this does nothing until the view handler
        // has run, and the field takes focus only while it is visible.
        etSingleInput?.let {
            if (it.visibility == View.VISIBLE) {
                it.requestFocus()
            }
        }
    }

    override fun viewHandler(): ViewHandlerListener {
        return object : ViewHandlerListener() {
            override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {
                // The white panel gets two 8dp corner radii and two square corners.
                holder.getView<ConstraintLayout>(R.id.cl_single_input).background = GradientDrawableBuilder(resources.getColor(R.color.white))
                    .shape(GradientDrawable.RECTANGLE)
                    .cornerRadii(
                        DisplayUtil.dip2px(8),
                        DisplayUtil.dip2px(8),
                        0f,
                        0f
                    )
                    .build()
                tvContentCounter = holder.getView(R.id.tv_input_content_counter)
                etSingleInput = holder.getView(R.id.et_single_input)
                etSingleInput?.apply {
                    background = GradientDrawableBuilder(this@SingleInputDialog.resources.getColor(R.color.transparent))
                        .shape(GradientDrawable.RECTANGLE)
                        .stroke(
                            DisplayUtil.dip2px(0.5f),
                            this@SingleInputDialog.resources.getColor(R.color.color_B9C1CD)
                        )
                        .cornerRadius(DisplayUtil.dip2px(3))
                        .build()
                }
                // Limits input to 100 characters, the same bound shown as the counter's
                // denominator.
                etSingleInput?.addFilter(object : InputFilter.LengthFilter(100) {})
                etSingleInput?.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                    // Recomputes the counter after every edit: an empty field shows the tip
                    // string, while 12 typed characters, for example, show "12/100".
                    override fun afterTextChanged(s: Editable?) {
                        if (s == null || s.isEmpty()) {
                            tvContentCounter?.text = resources.getString(R.string.input_counter_tip)
                        } else {
                            val length = s.length
                            tvContentCounter?.text = "$length/100"
                        }
                    }
                })
                holder.getView<TextView>(R.id.tv_cancel_btn).setOnClickListener { dialog.dismiss() }
                holder.getView<TextView>(R.id.tv_confirm_btn).setOnClickListener {
                    // If StringUtils.isEmpty reports the text empty, a toast appears and the
                    // dialog stays open. Otherwise the listener gets the text exactly as typed,
                    // and only after that does the dialog close.
                    if (etSingleInput != null) {
                        if (StringUtils.isEmpty(etSingleInput?.text.toString())) {
                            ToastUtil.showToast("您还未输入反馈内容")
                        } else {
                            mSingleInputListener?.onConfirmed(etSingleInput?.text.toString())
                            dialog.dismiss()
                        }
                    }
                }
            }
        }
    }

    override fun layoutRes(): Int {
        return R.layout.dialog_single_input
    }

    override fun layoutView(): View? = null
    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Sets full width, bottom gravity and the bottom animation style, turns off
     * setCancelableOutside and setCancelableAll, and stores the listener that the confirm button
     * calls.
     */
    fun setDialogFragmentManager(
        fragmentManager: FragmentManager,
        singleInputListener: SingleInputListener
    ): SingleInputDialog {
        setFragmentManager(fragmentManager)
        setWidthScale(1.0f)
        setCancelableOutside(false)
        setCancelableAll(false)
        setGravity(Gravity.BOTTOM)
        setBackgroundDrawableRes(0)
        setAnimStyle(R.style.BottomAnimStyle)
        setFullScreenOrNot(false)
        mSingleInputListener = singleInputListener
        return this
    }

    /**
     * Declared as a fun interface, so callers can pass a lambda as the listener.
     */
    fun interface SingleInputListener {
        fun onConfirmed(inputContent: String)
    }
}
