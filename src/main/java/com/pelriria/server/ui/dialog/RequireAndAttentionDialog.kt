/*
 * Shows a fixed block of text in a centred dialog with rounded corners, three quarters of the
 * screen wide, which only its button can close. The text is stored by setDialogFragmentManager and
 * written into the TextView when convertView builds the view.
 */
package com.pelriria.server.ui.dialog

import android.graphics.drawable.GradientDrawable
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

/**
 * 【须知·注意事项】弹窗。
 */
class RequireAndAttentionDialog: BaseLDialog<RequireAndAttentionDialog>() {

    /**
     * Defaults to an empty string, so the dialog shows a blank body when no content is passed in.
     */
    private var mAllContent: String = ""

    override fun layoutRes(): Int {
        return R.layout.dialog_require_and_attention
    }

    override fun layoutView(): View? {
        return null
    }

    override fun viewHandler(): ViewHandlerListener {
        return object : ViewHandlerListener() {
            override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {
                // 初始化UI相关开始
                val constraintLayout = holder.getView<ConstraintLayout>(R.id.cl_require_and_attention_root)
                // 设置弹窗的圆角。
                constraintLayout.background =
                    GradientDrawableBuilder(resources.getColor(R.color.white)).shape(GradientDrawable.RECTANGLE).cornerRadius(DisplayUtil.dip2px(16)).build()

                val tvAllContent = constraintLayout.findViewById<TextView>(R.id.tv_require_and_attention_content)
                // Set once when the view is built, so changing mAllContent afterwards does not
                // update a dialog that is already showing.
                tvAllContent.setText(mAllContent)

                constraintLayout.findViewById<TextView>(R.id.btn_require_and_attention).setOnClickListener {
                    dialog.dismiss()
                }
                // 初始化UI相关结束。
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Outside taps and all cancelling are disabled, so the button wired in convertView is the only
     * way to close the dialog. Returns this so the caller can chain further calls.
     */
    fun setDialogFragmentManager(fragmentManager: FragmentManager, allContent: String = ""): RequireAndAttentionDialog {
        this.setFragmentManager(fragmentManager)
        this.setWidthScale(0.75f)
        this.setCancelableOutside(false)
        this.setCancelableAll(false)
        this.setGravity(Gravity.CENTER)
        this.setBackgroundDrawableRes(0)
        this.setAnimStyle(R.style.IOSAnimStyle)
        this.setFullScreenOrNot(false)

        mAllContent = allContent
        return this
    }
}
