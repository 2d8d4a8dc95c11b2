/*
 * Wraps a Dialog holding a spinner and one text line. init must run first, because the dialog and
 * its views are lateinit and the setters that touch them throw until then. show starts the spinner
 * and the loading text. loadSuccess and loadFailed swap in the result text and post close after
 * showTime. show and close cancel any such pending close through the shared main-thread handler.
 */
package com.pelriria.base.ui.dialog.load

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.hjq.base.R
import com.pelriria.base.ui.widget.HFLoadingView

/**
 * 页面的加载弹窗：转圈和文字；loadSuccess/loadFailed 显示结果文字 showTime 毫秒后关闭
 */
class HFLoadingDialog(private val context: Context) {

    private lateinit var dialog: Dialog
    private lateinit var loadingView: HFLoadingView
    private lateinit var textView: TextView
    /**
     * Runs the delayed close on the main thread; clearing it in show and close drops timers left
     * by an earlier result.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var loadingText: String? = null
    private var successText: String? = null
    private var failedText: String? = null
    /**
     * Only style 2 shows loadingText during show; any other value hides the text line.
     */
    private var loadStyle = STYLE_TEXT
    private var showTime = 1000L
    private var successAnim = true
    private var failedAnim = true

    fun init(): HFLoadingDialog {
        val view = LayoutInflater.from(context).inflate(R.layout.base_dialog_loading, null)
        loadingView = view.findViewById(R.id.loading_view)
        textView = view.findViewById(R.id.tv_loading)
        dialog = Dialog(context)
        // A window feature must be requested before the content is set, which is why this line
        // comes before setContentView.
        dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE)
        dialog.setContentView(view)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog.setCanceledOnTouchOutside(false)
        return this
    }

    /**
     * 转圈速度，HFLoadingView 以固定速度转动
     */
    fun setLoadSpeed(speed: Int): HFLoadingDialog = this

    /**
     * 1：只显示转圈；2：转圈下显示文字
     */
    fun setLoadStyle(style: Int): HFLoadingDialog {
        loadStyle = style
        return this
    }

    fun setLoadingText(text: String?): HFLoadingDialog {
        loadingText = text
        return this
    }

    fun setSuccessText(text: String?): HFLoadingDialog {
        successText = text
        return this
    }

    fun setFailedText(text: String?): HFLoadingDialog {
        failedText = text
        return this
    }

    /**
     * 转圈控件的边长（px）
     */
    fun setSize(size: Int): HFLoadingDialog {
        loadingView.layoutParams = loadingView.layoutParams.apply {
            width = size
            height = size
        }
        return this
    }

    fun closeSuccessAnim(): HFLoadingDialog {
        successAnim = false
        return this
    }

    fun closeFailedAnim(): HFLoadingDialog {
        failedAnim = false
        return this
    }

    /**
     * true 时返回键不能关闭
     */
    fun setInterceptBack(intercept: Boolean): HFLoadingDialog {
        dialog.setCancelable(!intercept)
        return this
    }

    /**
     * false 时弹窗外的触摸交给下面的页面
     */
    fun setInterceptOutTouch(intercept: Boolean): HFLoadingDialog {
        if (intercept) {
            // Without FLAG_NOT_TOUCH_MODAL the dialog window takes touches outside it; with the
            // flag they pass to the window below.
            dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
        } else {
            dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
        }
        return this
    }

    /**
     * 结果文字显示的时长
     */
    fun setShowTime(time: Long): HFLoadingDialog {
        showTime = time
        return this
    }

    fun show() {
        // Stops a close posted by an earlier loadSuccess or loadFailed from dismissing the dialog
        // once it is shown again.
        handler.removeCallbacksAndMessages(null)
        loadingView.visibility = View.VISIBLE
        loadingView.startAnimator()
        showText(if (loadStyle == STYLE_TEXT) loadingText else null)
        // Calling show while the dialog is already visible only resets the spinner and the text.
        if (!dialog.isShowing) dialog.show()
    }

    fun close() {
        handler.removeCallbacksAndMessages(null)
        loadingView.stopAnimator()
        if (dialog.isShowing) dialog.dismiss()
    }

    fun loadSuccess() = showResult(successText, successAnim)

    fun loadFailed() = showResult(failedText, failedAnim)

    private fun showResult(text: String?, anim: Boolean) {
        loadingView.stopAnimator()
        loadingView.visibility = View.GONE
        showText(text)
        if (anim) {
            // Fades the result text in over 300 ms.
            textView.alpha = 0f
            textView.animate().alpha(1f).setDuration(300).start()
        }
        if (!dialog.isShowing) dialog.show()
        // For example, with the default showTime of 1000 the dialog closes one second after the
        // result appears; each result call posts its own close.
        handler.postDelayed({ close() }, showTime)
    }

    private fun showText(text: String?) {
        textView.text = text
        // Null or empty text hides the line, so no empty gap is left under the spinner.
        textView.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    companion object {
        private const val STYLE_TEXT = 2
    }
}
