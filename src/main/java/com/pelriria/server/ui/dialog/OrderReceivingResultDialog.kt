/*
 * Shows the outcome of grabbing an order in one of two states, chosen by a stored flag. On success
 * it shows a group with two actions, "go do the order" and "keep receiving", and hides the message
 * and close icon. On failure it shows a message and a close icon and hides the group.
 * setDialogFragmentManager stores the flag, failure text and listener, and convertView reads them
 * when it builds the view, so they must be set first. Both cancel flags are passed as false, so
 * the visible buttons are the way the dialog is meant to close.
 */
package com.pelriria.server.ui.dialog

import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import com.pelriria.base.ui.GradientDrawableBuilder
import com.pelriria.base.utils.DisplayUtil
import com.pelriria.base.utils.gone
import com.pelriria.base.utils.show
import com.pelriria.basics.ui.dialog.BaseLDialog
import com.pelriria.basics.ui.dialog.ViewHandlerListener
import com.pelriria.basics.ui.dialog.ViewHolder
import com.pelriria.server.R

/**
 * 描述：抢单结果弹窗
 */
class OrderReceivingResultDialog : BaseLDialog<OrderReceivingResultDialog>() {

    /**
     * Chooses the state in convertView. It defaults to false, so a dialog built without
     * setDialogFragmentManager shows the failure state with a blank message.
     */
    private var mIsSuccess = false
    /**
     * Used only in the failure state. An empty string leaves the message view visible but blank.
     */
    private var mFailureContent = ""

    private var mReceiveOrderResultListener: ReceiveOrderResultListener? = null

    override fun viewHandler(): ViewHandlerListener {
        return object : ViewHandlerListener() {

            override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {

                val rootView = holder.getView<ConstraintLayout>(R.id.cl_receiving_order_result_root)
                rootView.background = GradientDrawableBuilder(resources.getColor(R.color.white))
                    .shape(GradientDrawable.RECTANGLE).cornerRadius(DisplayUtil.dip2px(16))
                    .build()
                val receivingOrderResultFlagIv =
                    rootView.findViewById<ImageView>(R.id.iv_receiving_order_result_flag)
                // The icon and the tip text below are both chosen by the same flag, so they always
                // match the state.
                receivingOrderResultFlagIv.setImageResource(

                    if (mIsSuccess) R.mipmap.ic_receiving_order_success
                    else R.mipmap.ic_receiving_order_failure
                )
                val receivingOrderResultTipTv =
                    rootView.findViewById<TextView>(R.id.tv_receiving_order_result_tip)
                receivingOrderResultTipTv.text =
                    if (mIsSuccess) resources.getString(R.string.grab_an_order_success_tip)
                    else resources.getString(R.string.grab_an_order_failure_tip)

                // Each branch sets the group, message and close icon visibility in both
                // directions. The result therefore does not depend on the layout's default
                // visibility.
                if (mIsSuccess) {
                    val successGroup = rootView.findViewById<View>(R.id.group_success)
                    successGroup.show()
                    val receivingOrderResultMsgTv =
                        rootView.findViewById<View>(R.id.tv_receiving_order_result_msg)
                    receivingOrderResultMsgTv.gone()
                    val closeIv = rootView.findViewById<View>(R.id.iv_close_btn)
                    // With the close icon hidden, a success dialog closes only through one of its
                    // two action buttons.
                    closeIv.gone()

                    // 去做单
                    val gotoDoOrderBtn = rootView.findViewById<TextView>(R.id.btn_goto_do_order)
                    // The listener runs first, then the dialog is dismissed. Each of the two
                    // success buttons leads to exactly one callback.
                    gotoDoOrderBtn.setOnClickListener {

                        mReceiveOrderResultListener?.gotoDoOrder()
                        dialog.dismiss()
                    }
                    // 继续接单
                    val continueReceiveOrderBtn =
                        rootView.findViewById<TextView>(R.id.btn_continue_receive_order)
                    continueReceiveOrderBtn.setOnClickListener {

                        mReceiveOrderResultListener?.continueReceiveOrder()
                        dialog.dismiss()
                    }
                } else {
                    val successGroup = rootView.findViewById<View>(R.id.group_success)
                    successGroup.gone()
                    val closeIv = rootView.findViewById<View>(R.id.iv_close_btn)
                    closeIv.show()
                    val receivingOrderResultMsgTv =
                        rootView.findViewById<View>(R.id.tv_receiving_order_result_msg)
                    receivingOrderResultMsgTv.show()
                    // This is the same view as receivingOrderResultMsgTv, looked up again as a
                    // TextView so its text can be set.
                    val resultMsgTv = rootView.findViewById<TextView>(R.id.tv_receiving_order_result_msg)
                    resultMsgTv.text = mFailureContent

                    // 关闭按钮
                    val closeBtn = rootView.findViewById<ImageView>(R.id.iv_close_btn)
                    // In the failure state the close button only dismisses. The listener has no
                    // failure callback, so the caller gets no signal here.
                    closeBtn.setOnClickListener {

                        dialog.dismiss()
                    }
                }
            }
        }
    }

    /**
     * 设置管理器
     */
    fun setDialogFragmentManager(
        fragmentManager: FragmentManager,
        isSuccess: Boolean = false,
        failureContent: String = "",
        receiveOrderResultListener: ReceiveOrderResultListener
    ): OrderReceivingResultDialog {

        setFragmentManager(fragmentManager)
        setWidthScale(0.75f)
        setCancelableOutside(false)
        setCancelableAll(false)
        setGravity(Gravity.CENTER)
        setBackgroundDrawableRes(0)
        setAnimStyle(R.style.IOSAnimStyle)
        setFullScreenOrNot(false)

        // These values are read only when convertView runs. For example, isSuccess=false with
        // failureContent "x" shows the failure icon, the failure tip and "x".
        mIsSuccess = isSuccess
        mFailureContent = failureContent
        mReceiveOrderResultListener = receiveOrderResultListener
        return this
    }

    override fun layoutView(): View? {
        return null
    }

    override fun layoutRes(): Int = R.layout.dialog_order_receiving_result

    override fun onDestroyView() {
        super.onDestroyView()
    }

    interface ReceiveOrderResultListener {
        // 去做单
        fun gotoDoOrder()

        // 继续接单
        fun continueReceiveOrder()
    }

}
