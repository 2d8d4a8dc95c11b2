/*
 * Collects a free-text remark in a bottom dialog that opens with a caller-supplied text already
 * filled in and keeps a live "length/100" counter under the input. setDialogFragmentManager must
 * run before the view is built, because it sets the lateinit initial text that convertView reads.
 * Confirm passes the typed text to RemarksListener only when it is not empty, and otherwise shows
 * a toast and leaves the dialog open.
 */
package com.pelriria.server.ui.dialog

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import com.pelriria.base.ui.GradientDrawableBuilder
import com.pelriria.base.utils.DisplayUtil
import com.pelriria.base.utils.StringUtils
import com.pelriria.base.utils.addFilter
import com.pelriria.basics.ui.dialog.BaseLDialog
import com.pelriria.basics.ui.dialog.ViewHandlerListener
import com.pelriria.basics.ui.dialog.ViewHolder
import com.pelriria.server.R
import com.pelriria.server.utils.toast.ToastUtil

/**
 * 【备注】弹窗。
 */
class RemarksDialog: BaseLDialog<RemarksDialog>() {

    /**
     * Set only by setDialogFragmentManager, so reading it in convertView before that call throws.
     */
    private lateinit var mInitRemarkContent: String

    /**
     * Both views are lateinit and assigned in convertView, so the focus request and the text
     * watcher depend on convertView having run first.
     */
    private lateinit var etRemarkInput: EditText
    private lateinit var tvRemarksInputCounter: TextView

    var mRemarksListener: RemarksListener? = null

    override fun layoutRes(): Int {
        return R.layout.dialog_remarks
    }

    override fun layoutView(): View? {
        return null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 设置弹出时直接弹出输入键盘。
        dialog?.window?.setSoftInputMode(5)
    }

    override fun onResume() {
        super.onResume()
        // Focusing the input each time the dialog resumes lets the keyboard opened in
        // onViewCreated type straight into it.
        etRemarkInput.requestFocus()
    }

    override fun viewHandler(): ViewHandlerListener {
        return object : ViewHandlerListener() {
            override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {
                // 初始化UI相关开始
                // 设置弹窗的圆角。
                holder.getView<ConstraintLayout>(R.id.cl_content_root).background =
                    GradientDrawableBuilder(resources.getColor(R.color.white)).shape(GradientDrawable.RECTANGLE).cornerRadii(DisplayUtil.dip2px(12), DisplayUtil.dip2px(12), 0f, 0f).build()

                etRemarkInput = holder.getView(R.id.et_remark_input)
                tvRemarksInputCounter = holder.getView(R.id.tv_remarks_input_counter)

                etRemarkInput.setText(mInitRemarkContent)
                // The counter starts from the prefilled text, so an initial remark "abc" shows
                // "3/100".
                tvRemarksInputCounter.text = "${mInitRemarkContent.length}/${100}"
                // This runs after setText, so the initial text is set before the length filter and
                // the counter watcher are attached.
                addEditTextFilter()

                holder.getView<ImageView>(R.id.iv_close_btn).setOnClickListener {
                    dialog.dismiss()
                }

                holder.getView<TextView>(R.id.tv_confirm_btn).setOnClickListener {
                    // The text is read again at click time, so the listener receives whatever is
                    // in the box at that moment, not the initial content.
                    if (StringUtils.isNotEmpty(etRemarkInput.text.toString())) {
                        mRemarksListener?.onConfirmed(etRemarkInput.text.toString())
                        // Dismisses only after the listener has received the text, so the callback
                        // runs while the dialog is still attached.
                        this@RemarksDialog.dismiss()
                    } else {
                        ToastUtil.showToast(resources.getString(R.string.apply_tools_not_input_remark_tip))
                    }
                }
                // 初始化UI相关结束。
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun addEditTextFilter() {
        // 备注输入框的字符长度限制。
        etRemarkInput.addFilter(object : InputFilter.LengthFilter(100) {

        })

        // 输入变化时更新字数计数。
        etRemarkInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Typing "hi" shows "2/100", but clearing the box shows the input_counter_tip string
            // rather than "0/100".
            override fun afterTextChanged(s: Editable?) {
                if (s == null || s.isEmpty()) {
                    tvRemarksInputCounter.text = resources.getString(R.string.input_counter_tip)
                } else {
                    tvRemarksInputCounter.text = "${s.length}/${100}"
                }
            }
        })
    }

    /**
     * Places the dialog full width at the bottom and stops both outside taps and all cancelling
     * from closing it, so only the close icon or a valid confirm dismisses it. Returns the same
     * instance so the caller can chain further calls.
     */
    fun setDialogFragmentManager(fragmentManager: FragmentManager, initRemarkContent: String, remarksListener: RemarksListener): RemarksDialog {

        this.setFragmentManager(fragmentManager)
        this.setWidthScale(1f)
        this.setCancelableOutside(false)
        this.setCancelableAll(false)
        this.setGravity(Gravity.BOTTOM)
        this.setBackgroundDrawableRes(0)
        this.setAnimStyle(R.style.BottomAnimStyle)
        this.setFullScreenOrNot(false)

        mInitRemarkContent = initRemarkContent
        mRemarksListener = remarksListener
        return this
    }

    interface RemarksListener {
        fun onConfirmed(remarkContent: String)
    }
}
