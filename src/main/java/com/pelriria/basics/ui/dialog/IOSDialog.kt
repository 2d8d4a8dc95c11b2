/*
 * An alert dialog with an optional title, an optional message and up to two buttons, built on
 * BaseLDialog. The setters only store values, and convertView reads them when the view is created,
 * hiding empty text and unset buttons, so setters called after that point do not reach the layout
 * already shown.
 */
package com.pelriria.basics.ui.dialog

import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.fragment.app.FragmentManager
import com.hjq.base.R

/**
 * iOS 样式的提示弹窗：标题、内容和最多两个按钮
 */
class IOSDialog : BaseLDialog<IOSDialog>() {

    /**
     * Stays null until setTitle is called; while null, the title view is hidden.
     */
    private var title: CharSequence? = null
    private var message: CharSequence? = null
    private var positiveButton: Button? = null
    private var negativeButton: Button? = null

    /**
     * Holds one button's settings; a null textColor keeps the layout's color, and a null listener
     * still allows autoDismiss.
     */
    private class Button(
        val text: CharSequence,
        val listener: ((View) -> Unit)?,
        @ColorInt val textColor: Int?,
        val autoDismiss: Boolean
    )

    override fun layoutRes(): Int = R.layout.basics_dialog_ios

    override fun layoutView(): View? = null

    override fun viewHandler(): ViewHandlerListener = object : ViewHandlerListener() {
        override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {
            val tvTitle = holder.getView<TextView>(R.id.tv_title)
            tvTitle.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
            tvTitle.text = title
            val tvMessage = holder.getView<TextView>(R.id.tv_message)
            tvMessage.visibility = if (message.isNullOrEmpty()) View.GONE else View.VISIBLE
            tvMessage.text = message
            // Each missing button is hidden on its own, so a dialog with only a negative button
            // shows just that one.
            bindButton(holder.getView(R.id.tv_positive), positiveButton, dialog)
            bindButton(holder.getView(R.id.tv_negative), negativeButton, dialog)
            // 两个按钮都有时才显示中间的分割线
            holder.getView<View>(R.id.line_vertical).visibility =
                if (positiveButton != null && negativeButton != null) View.VISIBLE else View.GONE
        }
    }

    private fun bindButton(view: TextView, button: Button?, dialog: BaseLDialog<*>) {
        if (button == null) {
            view.visibility = View.GONE
            return
        }
        view.visibility = View.VISIBLE
        view.text = button.text
        button.textColor?.let { view.setTextColor(it) }
        // The listener runs before dismissal, so it still sees the dialog open; with autoDismiss
        // false, the caller has to close the dialog.
        view.setOnClickListener {
            button.listener?.invoke(it)
            if (button.autoDismiss) dialog.dismiss()
        }
    }

    fun setTitle(title: CharSequence): IOSDialog {
        this.title = title
        return this
    }

    fun setMessage(message: CharSequence): IOSDialog {
        this.message = message
        return this
    }

    fun setPositiveButton(
        text: CharSequence,
        listener: ((View) -> Unit)? = null,
        @ColorInt textColor: Int? = null,
        autoDismiss: Boolean = true
    ): IOSDialog {
        positiveButton = Button(text, listener, textColor, autoDismiss)
        return this
    }

    fun setNegativeButton(
        text: CharSequence,
        listener: ((View) -> Unit)? = null,
        @ColorInt textColor: Int? = null,
        autoDismiss: Boolean = true
    ): IOSDialog {
        negativeButton = Button(text, listener, textColor, autoDismiss)
        return this
    }

    companion object {
        fun init(fragmentManager: FragmentManager): IOSDialog {
            // Defaults to 73% of the screen width in portrait and of the screen height in
            // landscape, centered, with the iOS-style background and animation.
            return IOSDialog().setFragmentManager(fragmentManager)
                .setWidthScale(0.73f)
                .setBackgroundDrawableRes(R.drawable.basics_dialog_bg_ios)
                .setAnimStyle(R.style.IOSAnimStyle)
        }
    }
}
