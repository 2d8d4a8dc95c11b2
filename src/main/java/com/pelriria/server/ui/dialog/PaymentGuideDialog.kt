/*
 * Shows a bottom payment sheet with the payment name and amount and a choice between WeChat and
 * Alipay. Pressing pay passes the chosen type and the amount to a listener.
 * setDialogFragmentManager stores the name, amount and listener before convertView reads them.
 * mPayType is the shared state: the two option clicks write it and the pay click reads it.
 */
package com.pelriria.server.ui.dialog

import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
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
 * @description 去支付引导弹窗
 *
 */
class PaymentGuideDialog : BaseLDialog<PaymentGuideDialog>() {

    /**
     * Nullable; a null name is shown as empty text.
     */
    private var paymentName: String? = null
    private var paymentMoney = ""

    private var mDialogListener: DialogListener? = null

    /**
     * This default matches the WeChat box that convertView checks at first. Paying without tapping
     * an option sends this value.
     */
    private var mPayType = "WECHAT_APP_ENGINEER"

    override fun viewHandler(): ViewHandlerListener {
        return object : ViewHandlerListener() {

            override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {
                val rootView = holder.getView<ConstraintLayout>(R.id.cl_payment_guide)
                // Only the first two of the four corner radii are 18dp; the other two are 0.
                rootView.background = GradientDrawableBuilder(resources.getColor(R.color.white))
                    .shape(GradientDrawable.RECTANGLE).cornerRadii(
                        DisplayUtil.dip2px(18),
                        DisplayUtil.dip2px(18),
                        0f,
                        0f
                    ).build()

                rootView.findViewById<TextView>(R.id.tv_payment_name).apply {
                    text = paymentName ?: ""
                }
                rootView.findViewById<TextView>(R.id.tv_pay_money).apply {
                    text = paymentMoney
                }
                rootView.findViewById<ImageView>(R.id.iv_wechat_check_box).setImageResource(R.mipmap.login_check)
                rootView.findViewById<LinearLayout>(R.id.ll_pay_wechat).apply {
                    setOnClickListener {
                        // Each option click sets the type and both check icons. Exactly one icon
                        // stays checked, and it matches mPayType.
                        mPayType = "WECHAT_APP_ENGINEER"
                        rootView.findViewById<ImageView>(R.id.iv_wechat_check_box).setImageResource(R.mipmap.login_check)
                        rootView.findViewById<ImageView>(R.id.iv_alipay_check_box).setImageResource(R.mipmap.login_uncheck)
                    }
                }
                rootView.findViewById<LinearLayout>(R.id.ll_pay_alipay).apply {
                    setOnClickListener {
                        mPayType = "ALIPAY"
                        rootView.findViewById<ImageView>(R.id.iv_wechat_check_box).setImageResource(R.mipmap.login_uncheck)
                        rootView.findViewById<ImageView>(R.id.iv_alipay_check_box).setImageResource(R.mipmap.login_check)
                    }
                }
                ////微信/支付宝 结束

                rootView.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
                    // The close icon only dismisses, so invokePay is called only from the pay
                    // button.
                    dialog.dismiss()
                }
                rootView.findViewById<TextView>(R.id.btn_pay_immediately).setOnClickListener {
                    // The amount string is passed through unchanged. For example, tapping Alipay
                    // and then pay calls invokePay("ALIPAY", paymentMoney).
                    mDialogListener?.invokePay(mPayType, paymentMoney)
                    dialog.dismiss()
                }

            }

        }
    }

    /**
     * 设置管理器
     */
    fun setDialogFragmentManager(
        fragmentManager: FragmentManager,
        paymentName: String?,
        paymentMoney: String,
        dialogListener: DialogListener
    ): PaymentGuideDialog {

        setFragmentManager(fragmentManager)
        setWidthScale(1f)
        setCancelableOutside(false)
        setCancelableAll(true)
        setGravity(Gravity.BOTTOM)
        setBackgroundDrawableRes(0)
        setAnimStyle(R.style.BottomDialogAnimStyle)
        // Stored here and read only when convertView fills the name and amount views.
        this.paymentName = paymentName
        this.paymentMoney = paymentMoney
        setFullScreenOrNot(false)

        this.mDialogListener = dialogListener
        return this
    }

    override fun layoutView(): View? {
        return null
    }

    override fun layoutRes(): Int {
        return R.layout.dialog_payment_guide
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    interface DialogListener {
        fun invokePay(payType:String, paymentMoney: String)
    }
}
