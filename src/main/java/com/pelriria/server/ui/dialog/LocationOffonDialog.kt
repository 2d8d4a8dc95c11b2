/*
 * Shows a centred dialog saying that location is switched off, with a cancel button and a button
 * to go and turn it on. setDialogFragmentManager must run before the view is built: it sets up the
 * base dialog and stores the listener that the click handlers in convertView later call. Each
 * button reports to the listener, if one is set, and then dismisses the dialog.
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
 * 描述：定位未开启dialog
 */
class LocationOffonDialog : BaseLDialog<LocationOffonDialog>() {
    /**
     * Set only in setDialogFragmentManager. Until then it is null, so both buttons just close the
     * dialog.
     */
    private var mBusyOrNotListener: BusyOrNotListener? = null

    override fun viewHandler(): ViewHandlerListener {
        return object : ViewHandlerListener() {

            override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {

                val rootView: ConstraintLayout = holder.getView(R.id.cl_busy_or_not_root)

                // The white background with 16dp corners is built in code, and the dp value is
                // converted to pixels. The layout root therefore needs no drawable of its own.
                rootView.background = GradientDrawableBuilder(resources.getColor(R.color.white))
                    .shape(GradientDrawable.RECTANGLE).cornerRadius(DisplayUtil.dip2px(16))
                    .build()

                rootView.findViewById<TextView>(R.id.tv_busy_or_not_content).apply {

                    text = "定位开关未开启，请跳转到系统开关开启定位"
                }

                rootView.findViewById<TextView>(R.id.tv_cancel_btn).apply {

                    text = this@LocationOffonDialog.resources.getString(R.string.recently_no_use_btn)
                    // The listener runs before dismiss, so it runs while the dialog is still
                    // showing.
                    setOnClickListener {
                        mBusyOrNotListener?.onCanceled()
                        dialog.dismiss()
                    }

                }

                rootView.findViewById<TextView>(R.id.tv_confirm_btn).apply {
                    text = "跳转开启"
                    setOnClickListener {
                        mBusyOrNotListener?.onConfirmClicked()
                        dialog.dismiss()
                    }

                }
            }

        }
    }

    fun setDialogFragmentManager(
        fragmentManager: FragmentManager,
        isBusy: Boolean = false,
        busyOrNotListener: BusyOrNotListener
    ): LocationOffonDialog {

        setFragmentManager(fragmentManager)
        setWidthScale(0.75f)
        setCancelableOutside(true)
        // Any close other than the two buttons skips both listener calls in this file, so the
        // caller gets neither callback.
        setCancelableAll(true)
        setGravity(Gravity.CENTER)
        setBackgroundDrawableRes(0)
        setAnimStyle(R.style.IOSAnimStyle)
        setFullScreenOrNot(false)

        mBusyOrNotListener = busyOrNotListener

        return this
    }


    override fun layoutView(): View? {
        return null
    }

    override fun layoutRes(): Int = R.layout.dialog_busy_or_not

    override fun onDestroyView() {
        super.onDestroyView()
    }


    interface BusyOrNotListener {
        fun onConfirmClicked()

        fun onCanceled()
    }
}
