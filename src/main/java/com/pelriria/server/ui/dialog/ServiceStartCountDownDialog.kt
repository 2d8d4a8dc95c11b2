/*
 * Shows a centered countdown from 10 to 00, then tells the listener to start the named task
 * automatically unless the user taps the "later" card first. setDialogFragmentManager must run
 * before the view is built, because it supplies mTaskName, which convertView reads. convertView
 * styles the views and sends the first tick to TimerHandler. That handler updates tvCountDown once
 * per second through delayed messages with what = 1. The handler holds the dialog only weakly, and
 * both the cancel card and onDestroyView clear its queue so no tick runs after closing.
 */
package com.pelriria.server.ui.dialog

import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import com.pelriria.base.ui.GradientDrawableBuilder
import com.pelriria.base.utils.DisplayUtil
import com.pelriria.basics.ui.dialog.BaseLDialog
import com.pelriria.basics.ui.dialog.ViewHandlerListener
import com.pelriria.basics.ui.dialog.ViewHolder
import com.pelriria.server.R
import java.lang.ref.WeakReference

/**
 * 服务菜单项自动发起任务开始倒计时dialog
 */
class ServiceStartCountDownDialog : BaseLDialog<ServiceStartCountDownDialog>() {

    private lateinit var tvCountDown: TextView
    private lateinit var timerHandler: TimerHandler
    /**
     * Reading this before setDialogFragmentManager has set it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mTaskName: String
    private var mDialogListener: DialogListener? = null

    override fun viewHandler(): ViewHandlerListener {
        return object : ViewHandlerListener() {
            override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {
                timerHandler = TimerHandler(this@ServiceStartCountDownDialog)
                val payOrderDialog = holder.getView<ConstraintLayout>(R.id.cl_service_start_count_down)
                payOrderDialog.background = GradientDrawableBuilder(resources.getColor(R.color.color_F4F4F9))
                    .shape(GradientDrawable.RECTANGLE)
                    .cornerRadius(DisplayUtil.dip2px(10))
                    .build()
                tvCountDown = payOrderDialog.findViewById(R.id.tv_count_down)
                tvCountDown.background = GradientDrawableBuilder(resources.getColor(R.color.color_747B8C))
                    .shape(GradientDrawable.OVAL)
                    .cornerRadius(DisplayUtil.dip2px(25))
                    .build()
                val tvServiceAutoStartTip = payOrderDialog.findViewById<TextView>(R.id.tv_service_auto_start_tip)
                tvServiceAutoStartTip.text = StringBuilder(mTaskName).append(resources.getString(R.string.service_auto_start_tip)).toString()
                val cvCancelPay = payOrderDialog.findViewById<CardView>(R.id.cv_start_later)
                // Clearing the queue stops the countdown, so autoStartTask is never called and
                // cancelling does not notify the listener.
                cvCancelPay.setOnClickListener {
                    timerHandler.removeCallbacksAndMessages(null)
                    dialog.dismiss()
                }
                timerHandler.sendEmptyMessage(1)
            }
        }
    }

    fun setDialogFragmentManager(fragmentManager: FragmentManager, taskName: String, dialogListener: DialogListener): ServiceStartCountDownDialog {
        setFragmentManager(fragmentManager)
        setWidthScale(0.9f)
        // Neither outside touches nor back close the dialog, so only the card or the end of the
        // countdown closes it.
        setCancelableOutside(false)
        setCancelableAll(false)
        setGravity(Gravity.CENTER)
        setBackgroundDrawableRes(0)
        setAnimStyle(R.style.IOSAnimStyle)
        setFullScreenOrNot(false)
        mTaskName = taskName
        mDialogListener = dialogListener
        return this
    }

    override fun layoutRes(): Int = R.layout.dialog_service_start_count_down

    override fun layoutView(): View? = null

    override fun onDestroyView() {
        // The view can be destroyed before convertView has created the handler, which is why the
        // check is needed.
        if (::timerHandler.isInitialized) timerHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    private class TimerHandler constructor(
        fragment: ServiceStartCountDownDialog
    ) : Handler(
        Looper.getMainLooper()
    ) {
        /**
         * The counter belongs to each handler, so a new handler from convertView starts again at
         * 10.
         */
        var countDownDuration = 10
        /**
         * A queued message does not keep the dialog alive. Once the dialog is collected, ticks do
         * nothing and the chain of messages stops.
         */
        var fragmentWeakReference = WeakReference<ServiceStartCountDownDialog>(fragment)
        val serviceStartCountDownDialog: ServiceStartCountDownDialog? get() = fragmentWeakReference.get()
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 1) {
                serviceStartCountDownDialog?.run {
                    // Values 9 to 0 get a leading zero, so the label reads 10, 09, …, 00.
                    if (countDownDuration == 10) tvCountDown.text = countDownDuration.toString()
                    else tvCountDown.text = "0$countDownDuration"
                    countDownDuration--
                    if (countDownDuration < 0) {
                        this.timerHandler.removeCallbacksAndMessages(null)
                        mDialogListener?.autoStartTask()
                        dismiss()
                    } else {
                        timerHandler.sendMessageDelayed(timerHandler.obtainMessage(1), 1000L)
                    }
                }
            }
        }
    }

    /**
     * autoStartTask is called only when the countdown runs out, never when the user cancels.
     */
    interface DialogListener {
        fun autoStartTask()
    }

}
