/*
 * Shows a centered white dialog with an optional title, a body that may have one orange span, an
 * optional cancel button and a confirm button. setDialogFragmentManager has to run before showing.
 * It stores the texts, highlight range and listener, and it substitutes a default confirm label.
 * convertView then reads those fields to build the views. It wires cancel to dismiss only, and
 * confirm to notify DialogListener and then dismiss.
 */
package com.pelriria.base.widget.dialog

import android.graphics.drawable.GradientDrawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import com.hjq.base.R
import com.pelriria.base.ui.GradientDrawableBuilder
import com.pelriria.base.utils.DisplayUtil
import com.pelriria.base.utils.StringUtils
import com.pelriria.base.utils.gone
import com.pelriria.base.utils.show
import com.pelriria.basics.ui.dialog.BaseLDialog
import com.pelriria.basics.ui.dialog.ViewHandlerListener
import com.pelriria.basics.ui.dialog.ViewHolder
import com.pelriria.configure.APILibAPP

class CommonSingleContentDialog : BaseLDialog<CommonSingleContentDialog>() {
    private var mDialogTitle: String? = null
    private var mContent: String = ""
    private var mContentGravity: Int = Gravity.START
    private var mHighlightStartIndex: Int = -1
    private var mHighlightEndIndex: Int = -1
    /**
     * An empty value hides the cancel button together with the vertical divider, leaving the
     * confirm button alone.
     */
    private var mCancelBtnText: String = ""
    /**
     * Never empty once setDialogFragmentManager has run, because an empty argument is replaced by
     * the confirm_btn string resource.
     */
    private var mConfirmBtnText: String = ""
    private var mDialogListener: DialogListener? = null

    override fun layoutRes(): Int {
        return R.layout.dialog_common_single_content
    }

    override fun viewHandler(): ViewHandlerListener {
        return object : ViewHandlerListener() {
            override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {
                val rootLayout: ConstraintLayout = holder.getView(R.id.cl_common_single_content) as ConstraintLayout
                rootLayout.background = GradientDrawableBuilder(getResources().getColor(R.color.white))
                    .shape(GradientDrawable.RECTANGLE)
                    .cornerRadius(DisplayUtil.dip2px(16))
                    .build()
                if (StringUtils.isEmpty(mDialogTitle)) {
                    rootLayout.findViewById<View>(R.id.tv_common_single_title).gone()
                } else {
                    rootLayout.findViewById<View>(R.id.tv_common_single_title).show()
                    rootLayout.findViewById<TextView>(R.id.tv_common_single_title).text = mDialogTitle
                }
                // The title is handled first, so a missing title only hides its view and the
                // content is filled in either way.
                setDialogContent(rootLayout.findViewById<TextView>(R.id.tv_common_single_content))

                if (StringUtils.isEmpty(mCancelBtnText)) {
                    rootLayout.findViewById<View>(R.id.tv_cancel_btn).gone()
                    rootLayout.findViewById<View>(R.id.middle_vertical_line).gone()
                } else {
                    rootLayout.findViewById<View>(R.id.tv_cancel_btn).show()
                    rootLayout.findViewById<View>(R.id.middle_vertical_line).show()
                    rootLayout.findViewById<TextView>(R.id.tv_cancel_btn).text = mCancelBtnText
                }
                rootLayout.findViewById<TextView>(R.id.tv_confirm_btn).text = mConfirmBtnText
                // This listener is attached even when the cancel button is hidden. It only
                // dismisses and never reaches mDialogListener.
                rootLayout.findViewById<TextView>(R.id.tv_cancel_btn).setOnClickListener {
                    dialog.dismiss()
                }
                rootLayout.findViewById<TextView>(R.id.tv_confirm_btn).setOnClickListener {
                    // The listener receives the label actually shown, including the resource
                    // default, and it runs before the dialog is dismissed.
                    mDialogListener?.onConfirmClicked(mConfirmBtnText)
                    dialog.dismiss()
                }
            }
        }
    }

    private fun setDialogContent(targetView: TextView) {
        // Empty content returns before the gravity is set, so the content view keeps its layout
        // defaults.
        if (StringUtils.isEmpty(mContent)) {
            return
        }
        val spannableString = SpannableStringBuilder()
        // Requires start >= 0 and start < end, and the end must not exceed the content length
        // because it goes to substring. Example: "Delete 3 files?" with 7 and 8 colors "3";
        // otherwise the text is appended plain.
        if (mHighlightStartIndex >= 0 && mHighlightStartIndex < mHighlightEndIndex) {
            val leftString = if (mHighlightStartIndex > 0) mContent.substring(0, mHighlightStartIndex) else ""
            val highlightString = mContent.substring(mHighlightStartIndex, mHighlightEndIndex)
            val rightString =
                if (mHighlightEndIndex < mContent.length) mContent.substring(mHighlightEndIndex) else ""
            spannableString.append(leftString)
            spannableString.append(highlightString)
            // The content indices are valid span offsets because leftString, appended first, has
            // exactly mHighlightStartIndex characters.
            spannableString.setSpan(
                ForegroundColorSpan(
                    getResources().getColor(R.color.orange_FF9B00)
                ), mHighlightStartIndex, mHighlightEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.append(rightString)
        } else {
            spannableString.append(mContent)
        }
        targetView.gravity = mContentGravity
        targetView.text = spannableString
    }

    /**
     * Everything it stores is read when convertView binds the views, so the dialog has to be
     * configured this way before it is shown. It returns this so a show call can be chained.
     */
    fun setDialogFragmentManager(
        fragmentManager: FragmentManager,
        content: String,
        highlightStartIndex: Int,
        highlightEndIndex: Int,
        cancelBtnText: String,
        confirmBtnText: String,
        dialogListener: DialogListener,
        contentGravity: Int = Gravity.START,
        dialogTitle: String? = null
    ): CommonSingleContentDialog {
        setFragmentManager(fragmentManager)
        setWidthScale(0.75f)
        setCancelableOutside(false)
        setCancelableAll(false)
        setGravity(Gravity.CENTER)
        setBackgroundDrawableRes(0)
        setAnimStyle(R.style.IOSAnimStyle)
        setFullScreenOrNot(false)
        mDialogTitle = dialogTitle
        mContent = content
        mContentGravity = contentGravity
        mHighlightStartIndex = highlightStartIndex
        mHighlightEndIndex = highlightEndIndex
        mCancelBtnText = cancelBtnText
        // Falls back to the confirm_btn resource, so the confirm button never shows an empty
        // label.
        mConfirmBtnText = if (StringUtils.isEmpty(confirmBtnText)) {
            APILibAPP.get().getString(R.string.confirm_btn)
        } else {
            confirmBtnText
        }
        mDialogListener = dialogListener
        return this
    }

    override fun layoutView(): View? {
        return null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Callback for the confirm button only. The cancel button dismisses without calling it.
     */
    interface DialogListener {
        fun onConfirmClicked(confirmBtnText: String)
    }
}
