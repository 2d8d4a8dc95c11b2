/*
 * Shows a confirmation dialog explaining which permissions are requested, built on BaseLDialog
 * with layout basics_dialog_permission_hint. Chained setters record the title, four permission-row
 * flags and the button settings in private fields. The convertView handler then applies those
 * fields to the views. Every optional part starts hidden and appears only after its setter runs,
 * and a click on either button calls the stored listener before dismissing. init(fragmentManager)
 * is the factory that gives an instance its fragment manager, width scale and background.
 */
package com.pelriria.basics.ui.dialog

import android.graphics.Color
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.FragmentManager

import com.hjq.base.R
import com.pelriria.configure.APILibAPP

class PermissionHintDialog : BaseLDialog<PermissionHintDialog>() {

    override fun viewHandler(): ViewHandlerListener = object : ViewHandlerListener() {
        // Reads the fields at bind time, so setter calls must come before the view is bound to
        // take effect.
        override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {
            val tvTitle = holder.getView<TextView>(R.id.title_tv)
            // Hidden unless setTitle ran, because isShowTitle starts false.
            tvTitle.visibility = if (isShowTitle) View.VISIBLE else View.GONE
            tvTitle.text = titleText

            // Each permission row appears only when its own setter was given true, so with no
            // setter calls all four rows are hidden.
            val llPermissionOne = holder.getView<LinearLayout>(R.id.ll_permission_one)
            llPermissionOne.visibility = if (isShowPermissionMicrophone) View.VISIBLE else View.GONE
            val llPermissionTwo = holder.getView<LinearLayout>(R.id.ll_permission_two)
            llPermissionTwo.visibility = if (isShowPermissionCamera) View.VISIBLE else View.GONE
            val llPermissionThree = holder.getView<LinearLayout>(R.id.ll_permission_three)
            llPermissionThree.visibility =
                if (isShowPermissionReadAndWrite) View.VISIBLE else View.GONE
            val llPermissionFour = holder.getView<LinearLayout>(R.id.ll_permission_four)
            llPermissionFour.visibility =
                if (isShowPermissionLocation) View.VISIBLE else View.GONE

            val btnNeg = holder.getView<Button>(R.id.neg_btn)
            // Becomes visible only once setNegativeButton has been called.
            btnNeg.visibility = if (isShowNegBtn) View.VISIBLE else View.GONE
            btnNeg.text = negativeButtonText
            btnNeg.setTextColor(negativeButtonColor)
            // With no listener set, a click only dismisses the dialog.
            btnNeg.setOnClickListener {
                if (negativeButtonClickListener != null)
                    negativeButtonClickListener!!.onClick(it)
                dialog.dismiss()
            }
            val btnPos = holder.getView<Button>(R.id.pos_btn)
            btnPos.visibility = if (isShowPosBtn) View.VISIBLE else View.GONE
            btnPos.text = positiveButtonText
            btnPos.setTextColor(positiveButtonColor)
            // The listener runs before dismiss, so it still sees the dialog while it is open.
            btnPos.setOnClickListener {
                if (positiveButtonClickListener != null)
                    positiveButtonClickListener!!.onClick(it)
                dialog.dismiss()
            }

            // The divider hides only when the last setPositiveButton call passed hideDivider =
            // true.
            holder.getView<View>(R.id.line_view).visibility =
                if (hideDivider) View.GONE else View.VISIBLE
        }
    }

    override fun layoutView(): View? = null
    override fun layoutRes(): Int = com.hjq.base.R.layout.basics_dialog_permission_hint
    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * title
     */
    fun setTitle(title: CharSequence): PermissionHintDialog {
        // Setting a title also turns its view on, and there is no setter that turns it off again.
        this.isShowTitle = true
        this.titleText = title
        return this
    }

    /**
     * 麦克风权限
     */
    fun setIsShowPermissionMicrophone(isShowPermissionMicrophone: Boolean): PermissionHintDialog {
        this.isShowPermissionMicrophone = isShowPermissionMicrophone
        return this
    }

    /**
     * 相机权限
     */
    fun setIsShowPermissionCamera(isShowPermissionCamera: Boolean): PermissionHintDialog {
        this.isShowPermissionCamera = isShowPermissionCamera
        return this
    }

    /**
     * 存储权限
     */
    fun setIsShowPermissionReadAndWrite(isShowPermissionReadAndWrite: Boolean): PermissionHintDialog {
        this.isShowPermissionReadAndWrite = isShowPermissionReadAndWrite
        return this
    }

    /**
     * 定位权限
     */
    fun setIsShowPermissionLocation(isShowPermissionLocation: Boolean): PermissionHintDialog {
        this.isShowPermissionLocation = isShowPermissionLocation
        return this
    }

    /**
     * negativeButton
     */
    @JvmOverloads
    fun setNegativeButton(
        text: CharSequence,
        listener: View.OnClickListener? = null,
        negativeButtonColor: Int = this.negativeButtonColor,
        size: Float = this.negativeButtonTextSize
    ): PermissionHintDialog {
        // Leaving out the color or size argument keeps the current field value, which starts as
        // the color chosen in the init block. Leaving out the listener clears any earlier one.
        this.isShowNegBtn = true
        this.negativeButtonText = text
        this.negativeButtonClickListener = listener
        this.negativeButtonColor = negativeButtonColor
        this.negativeButtonTextSize = size
        return this
    }

    /**
     * positiveButton
     */
    @JvmOverloads
    fun setPositiveButton(
        text: CharSequence, listener: View.OnClickListener? = null,
        positiveButtonColor: Int = this.positiveButtonColor,
        size: Float = this.positiveButtonTextSize,
        hideDivider: Boolean = false
    ): PermissionHintDialog {
        // Unlike color and size, hideDivider defaults to false on every call, so calling this
        // again without it brings the divider back.
        this.isShowPosBtn = true
        this.positiveButtonText = text
        this.positiveButtonClickListener = listener
        this.positiveButtonColor = positiveButtonColor
        this.positiveButtonTextSize = size
        this.hideDivider = hideDivider
        return this
    }

    private var isShowTitle: Boolean = false
    private var titleText: CharSequence = ""

    private var isShowPermissionMicrophone: Boolean = false

    private var isShowPermissionCamera: Boolean = false

    private var isShowPermissionReadAndWrite: Boolean = false

    private var isShowPermissionLocation: Boolean = false

    /** negativeButton */
    private var isShowIcon: Boolean = false
    private var isShowNegBtn: Boolean = false

    /**
     * Fallback button color, used only when the application resources are null.
     */
    private val defColor = Color.parseColor("#FF33CC")
    private var negativeButtonText: CharSequence = ""
    private var negativeButtonClickListener: View.OnClickListener? = null
    private var negativeButtonTextSize: Float = 18f
    /**
     * Has no initializer here because it is assigned in the init block below, which runs after the
     * declarations above it.
     */
    private var negativeButtonColor: Int


    /** positiveButton */
    private var isShowPosBtn: Boolean = false
    private var positiveButtonText: CharSequence = ""
    private var positiveButtonClickListener: View.OnClickListener? = null
    private var positiveButtonTextSize: Float = 18f
    private var positiveButtonColor: Int

    private var hideDivider: Boolean = false

    init {
        // Both button colors are resolved once at construction from the application's resources,
        // and a color passed to setNegativeButton or setPositiveButton later replaces them.
        negativeButtonColor = APILibAPP.get().resources?.getColor(R.color.color_96969B)?:defColor;
        positiveButtonColor = APILibAPP.get().resources?.getColor(R.color.BLACK_FF333335)?:defColor;
    }

    companion object {
        /**
         * The factory sets a width scale of 0.73 and the background drawable on each new instance
         * before returning it for chaining.
         */
        fun init(fragmentManager: FragmentManager): PermissionHintDialog {
            return PermissionHintDialog().apply {
                setFragmentManager(fragmentManager)
                setWidthScale(0.73f)
                setBackgroundDrawableRes(R.drawable.basics_dialog_bg_ios)
            }
        }
    }
}
