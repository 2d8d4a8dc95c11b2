/*
 * Shows a buttonless message dialog with an optional title and a body that may have one span
 * colored orange, then closes itself after a countdown. Callers configure it through
 * setDialogFragmentManager before showing it. convertView then paints the rounded dark background,
 * fills in the title and content, and starts a one-second timer. TimerHandler delivers message 1
 * on the main looper each second and calls checkShowTime, which decrements mShowTimeSeconds and
 * either reposts the tick or dismisses. onDestroyView clears any pending tick so no message
 * outlives the view.
 */
package com.pelriria.base.widget.dialog

import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.os.Message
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
import java.lang.ref.WeakReference

class CommonNoButtonDialog : BaseLDialog<CommonNoButtonDialog>() {
    private var mDialogTitle: String? = null
    private var mContent: String = ""
    private var mContentGravity: Int = Gravity.START
    /**
     * Highlight bounds are content indices, with the start inclusive and the end exclusive. The
     * default -1 pair fails the check in setDialogContent, so plain text is shown.
     */
    private var mHighlightStartIndex: Int = -1
    private var mHighlightEndIndex: Int = -1
    /**
     * Remaining whole seconds before auto-dismiss. checkShowTime counts it down, and only
     * setDialogFragmentManager sets it again.
     */
    private var mShowTimeSeconds: Int = 3
    /**
     * lateinit because it is created only in convertView, which is why onDestroyView checks
     * isInitialized before using it.
     */
    private lateinit var timerHandler: TimerHandler

    override fun layoutRes(): Int {
        return R.layout.dialog_common_no_btn
    }

    override fun viewHandler(): ViewHandlerListener {
        return object : ViewHandlerListener() {
            override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {
                timerHandler = TimerHandler(this@CommonNoButtonDialog)
                val rootLayout: ConstraintLayout = holder.getView(R.id.cl_common_no_btn) as ConstraintLayout
                rootLayout.background = GradientDrawableBuilder(getResources().getColor(R.color.black75))
                    .shape(GradientDrawable.RECTANGLE)
                    .cornerRadius(DisplayUtil.dip2px(6))
                    .build()
                if (StringUtils.isEmpty(mDialogTitle)) {
                    rootLayout.findViewById<View>(R.id.tv_common_no_btn_title).gone()
                } else {
                    rootLayout.findViewById<View>(R.id.tv_common_no_btn_title).show()
                    rootLayout.findViewById<TextView>(R.id.tv_common_no_btn_title).text = mDialogTitle
                }
                setDialogContent(rootLayout.findViewById<TextView>(R.id.tv_common_no_btn_content))
                // The first tick is posted one second after the views are bound. With
                // mShowTimeSeconds 3, the ticks at 1s and 2s leave 2 and 1, and the tick at 3s
                // reaches 0 and dismisses.
                timerHandler.sendEmptyMessageDelayed(1, 1000)
            }
        }
    }

    private fun setDialogContent(targetView: TextView) {
        // Empty content returns before the gravity is applied, so the content view keeps whatever
        // text and gravity the layout gives it.
        if (StringUtils.isEmpty(mContent)) {
            return
        }
        val spannableString = SpannableStringBuilder()
        // Requires start >= 0 and start < end. Both indices go to substring, so the end must not
        // exceed the content length. Example: "Pay 10 now" with 4 and 6 colors "10"; -1 or 6 and 4
        // show plain text.
        if (mHighlightStartIndex >= 0 && mHighlightStartIndex < mHighlightEndIndex) {
            val leftString = if (mHighlightStartIndex > 0) mContent.substring(0, mHighlightStartIndex) else ""
            val highlightString = mContent.substring(mHighlightStartIndex, mHighlightEndIndex)
            val rightString =
                if (mHighlightEndIndex < mContent.length) mContent.substring(mHighlightEndIndex) else ""
            spannableString.append(leftString)
            spannableString.append(highlightString)
            // The span can reuse the content indices because leftString, appended first, is
            // exactly mHighlightStartIndex characters long.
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

    private fun checkShowTime() {
        mShowTimeSeconds--
        if (mShowTimeSeconds <= 0) {
            timerHandler.removeMessages(1)
            if (isVisible) {
                dismiss()
            }
        } else {
            timerHandler.sendEmptyMessageDelayed(1, 1000)
        }
    }

    fun setDialogFragmentManager(
        fragmentManager: FragmentManager,
        dialogTitle: String? = null,
        content: String,
        highlightStartIndex: Int,
        highlightEndIndex: Int,
        contentGravity: Int = Gravity.START,
        showTimeSeconds: Int = 3
    ): CommonNoButtonDialog {
        setFragmentManager(fragmentManager)
        setWidthScale(0.5f)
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
        // Values below 1 are raised to 1, so the dialog closes on the first tick, about one second
        // after binding.
        mShowTimeSeconds = if (showTimeSeconds < 1) {
            1
        } else {
            showTimeSeconds
        }
        return this
    }

    override fun layoutView(): View? {
        return null
    }

    override fun onDestroyView() {
        // isInitialized covers a view destroyed before convertView created the handler. Passing
        // null removes every queued callback and message.
        if (::timerHandler.isInitialized) timerHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    /**
     * Holds the dialog only through a WeakReference, so a queued message does not keep the dialog
     * reachable. If the dialog has been collected, the tick does nothing.
     */
    private class TimerHandler(dialog: CommonNoButtonDialog) : Handler(Looper.getMainLooper()) {
        var dialogWeakReference: WeakReference<CommonNoButtonDialog>
        val commonNoButtonDialog: CommonNoButtonDialog?
            get() = dialogWeakReference.get()

        init {
            dialogWeakReference = WeakReference(dialog)
        }

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                1 -> {
                    commonNoButtonDialog?.checkShowTime()
                }
            }
        }
    }
}
