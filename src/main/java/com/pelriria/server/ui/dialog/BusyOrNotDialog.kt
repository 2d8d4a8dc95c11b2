/*
 * Shows a centered confirmation dialog for turning a busy status on or off, with cancel and
 * confirm buttons whose texts depend on the current state. Call setDialogFragmentManager first: it
 * sets the dialog's size, cancel and animation options and stores the state and listener that
 * convertView reads later. Either button notifies the listener and then dismisses the dialog.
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

class BusyOrNotDialog : BaseLDialog<BusyOrNotDialog>() {
  /**
   * True selects the texts for closing busy status. False, the default, selects the texts for
   * opening it.
   */
  private var busyNow = false
  private var mBusyOrNotListener: BusyOrNotListener? = null

  fun setDialogFragmentManager(fragmentManager: FragmentManager, isBusy: Boolean = false, busyOrNotListener: BusyOrNotListener): BusyOrNotDialog = this.apply {

    setFragmentManager(fragmentManager)

    setWidthScale(0.75f)

    setCancelableOutside(true)

    setCancelableAll(true)

    setGravity(Gravity.CENTER)

    setBackgroundDrawableRes(0)

    setAnimStyle(R.style.IOSAnimStyle)

    setFullScreenOrNot(false)

    this.busyNow = isBusy

    this.mBusyOrNotListener = busyOrNotListener
  }

  override fun layoutRes(): Int {
    return R.layout.dialog_busy_or_not
  }

  override fun layoutView(): View? {
    return null
  }

  override fun viewHandler(): ViewHandlerListener {
    return object : ViewHandlerListener() {
      override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {
        // content view
        val cl_busyOrNot = holder.getView(R.id.cl_busy_or_not_root) as ConstraintLayout
        // White background with 16dp corners, converted to pixels for the screen density.
        cl_busyOrNot.background = GradientDrawableBuilder(resources.getColor(R.color.white))
          .shape(GradientDrawable.RECTANGLE)
          .cornerRadius(DisplayUtil.dip2px(16))
          .build()

        val tv_week_or_not_content = cl_busyOrNot.findViewById(R.id.tv_busy_or_not_content) as TextView
        tv_week_or_not_content.text = if (busyNow) resources.getString(R.string.close_busy_status_tip) else resources.getString(R.string.open_busy_status_tip)

        val tv_cancel_btn = cl_busyOrNot.findViewById(R.id.tv_cancel_btn) as TextView
        tv_cancel_btn.text = if (busyNow) resources.getString(R.string.no_use_btn) else resources.getString(R.string.recently_no_use_btn)
        tv_cancel_btn.setOnClickListener {
          // The listener is notified before dismissal; with a null listener the button only
          // dismisses.
          mBusyOrNotListener?.onCanceled()
          dialog.dismiss()
        }

        val tv_confirm_btn = cl_busyOrNot.findViewById(R.id.tv_confirm_btn) as TextView
        tv_confirm_btn.text = if (busyNow) resources.getString(R.string.common_confirm) else resources.getString(R.string.confirm_open_btn)
        tv_confirm_btn.setOnClickListener {

          // The listener gets the same text shown on the confirm button, chosen again from busyNow
          // at tap time, so it must tell the two cases apart by that string.
          val busyOrNotStatus = if (busyNow) resources.getString(R.string.common_confirm) else resources.getString(R.string.confirm_open_btn)
          mBusyOrNotListener?.onConfirmClicked(busyOrNotStatus)
          dialog.dismiss()
        }
      }
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  interface BusyOrNotListener {
    fun onCanceled()
    fun onConfirmClicked(btnText: String)
  }
}
