/*
 * Shows a full-width bottom dialog with open, download and cancel actions. The init block sets
 * width, gravity and animation at construction. The companion init then adds the fragment manager
 * and the top-rounded background. Callers chain setOpenListener and setDownloadListener before
 * showing, because convertView reads those fields when it binds the buttons. Cancel just
 * dismisses.
 */
package com.pelriria.base.widget.dialog

import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.hjq.base.R
import com.pelriria.basics.ui.dialog.BaseLDialog
import com.pelriria.basics.ui.dialog.ViewHandlerListener
import com.pelriria.basics.ui.dialog.ViewHolder

class DownloadFileDialog : BaseLDialog<DownloadFileDialog>() {
    /**
     * Stays null if its setter is never called, in which case the download button gets a null
     * click listener.
     */
    private var downloadListener: View.OnClickListener? = null
    private var openListener: View.OnClickListener? = null

    init {
        setWidthScale(1f)
        setKeepWidthScale(true)
        setGravity(Gravity.BOTTOM)
        setAnimStyle(R.style.LDialogBottomAnimation)
    }

    override fun layoutRes(): Int {
        return R.layout.base_dialog_download_file
    }

    override fun viewHandler(): ViewHandlerListener {
        return object : ViewHandlerListener() {
            override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {
                (holder.getView(R.id.tv_open) as TextView).setOnClickListener(openListener)

                (holder.getView(R.id.tv_download) as TextView).setOnClickListener(downloadListener)

                (holder.getView(R.id.tv_cancel) as TextView).setOnClickListener {
                    dismiss()
                }

            }
        }
    }

    /**
     * Returns this so the calls can be chained after init.
     */
    fun setDownloadListener(listener: View.OnClickListener): DownloadFileDialog {
        downloadListener = listener
        return this
    }

    fun setOpenListener(listener: View.OnClickListener): DownloadFileDialog {
        openListener = listener
        return this
    }

    override fun layoutView(): View? {
        return null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Entry point for callers: it pairs construction with the fragment manager and background,
         * which the init block does not set.
         */
        fun init(fragmentManager: FragmentManager): DownloadFileDialog {
            val dialog = DownloadFileDialog()
            dialog.setFragmentManager(fragmentManager)
            dialog.setBackgroundDrawableRes(R.drawable.base_bg_card_top_radius)
            return dialog
        }
    }
}
