/*
 * Shows a centered dialog that cannot be cancelled, telling the user the account is not registered
 * and highlighting a quoted name inside the message. setDialogFragmentManager sets size, placement
 * and the DialogListener. convertView rounds the panel, builds the message through
 * setDialogContent and attaches the buttons. Confirm calls goAuthentication and then dismisses,
 * while cancel only dismisses.
 */
package com.pelriria.server.ui.dialog

import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager

import com.pelriria.base.ui.GradientDrawableBuilder
import com.pelriria.base.utils.DisplayUtil
import com.pelriria.basics.ui.dialog.BaseLDialog
import com.pelriria.basics.ui.dialog.ViewHandlerListener
import com.pelriria.basics.ui.dialog.ViewHolder
import com.pelriria.server.R

class UserNotExistGuideDialog : BaseLDialog<UserNotExistGuideDialog>() {
    /**
     * Null until setDialogFragmentManager runs; in that case confirm skips the callback but still
     * dismisses the dialog.
     */
    private var mDialogListener: DialogListener? = null

    override fun viewHandler(): ViewHandlerListener {
        return object : ViewHandlerListener() {
            override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {
                val converView = holder.getView<ConstraintLayout>(R.id.cl_user_not_exist_guide)
                // Rounds all four corners of the white panel by 16dp.
                converView.background =
                    GradientDrawableBuilder(resources.getColor(R.color.white))
                        .shape(GradientDrawable.RECTANGLE)
                        .cornerRadius(DisplayUtil.dip2px(16))
                        .build()
                setDialogContent(converView.findViewById(R.id.tv_user_not_exist_guide_content))

                converView.findViewById<TextView>(R.id.tv_cancel_btn)
                    .setOnClickListener { dialog.dismiss() }
                converView.findViewById<TextView>(R.id.tv_confirm_btn).setOnClickListener {
                    mDialogListener?.goAuthentication()
                    dialog.dismiss()
                }
            }
        }
    }

    /**
     * Builds the message in three pieces so the styling spans cover only the quoted middle piece.
     */
    private fun setDialogContent(targetView: TextView) {
        val contentBuilder = SpannableStringBuilder("您的账号还未注册,请在")
        // start records where the prefix ends: the 11-character prefix gives start 11, and after
        // the 5-character quoted name is appended, both spans cover 11 to 16.
        var start = contentBuilder.length
        contentBuilder.append("“云工坊”")
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the 15dp size and the red colour from spreading to text
        // appended at the span's edge.
        contentBuilder.setSpan(
            AbsoluteSizeSpan(DisplayUtil.dip2px(15)),
            start,
            contentBuilder.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        contentBuilder.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.red_E7662F)),
            start,
            contentBuilder.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Appended after the spans are set, so this suffix keeps the default size and colour.
        contentBuilder.append("灵活用工平台注册后，再登录使用")
        targetView.text = contentBuilder
    }

    override fun layoutRes(): Int {
        return R.layout.dialog_user_not_exist_guide
    }

    override fun layoutView(): View? = null
    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun setDialogFragmentManager(
        fragmentManager: FragmentManager,
        dialogListener: DialogListener
    ): UserNotExistGuideDialog {
        setFragmentManager(fragmentManager)
        // Narrower than the input dialog: 75% of the width, centered, with the IOS animation
        // style.
        setWidthScale(0.75f)
        setCancelableOutside(false)
        setCancelableAll(false)
        setGravity(Gravity.CENTER)
        setBackgroundDrawableRes(0)
        setAnimStyle(R.style.IOSAnimStyle)
        setFullScreenOrNot(false)
        mDialogListener = dialogListener
        return this
    }

    interface DialogListener {
        fun goAuthentication()
    }
}
