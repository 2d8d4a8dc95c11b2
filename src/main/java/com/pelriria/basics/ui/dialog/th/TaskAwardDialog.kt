/*
 * A dialog, centred and not cancelable by outside touches, that shows a number and a description
 * from layout base_toast_task_finish. Callers chain setDialogFragmentManager and setContent before
 * showing, because initView copies num and desc into the text views only once, when the view is
 * created. showWithAnim shows the dialog, fades the window alpha from 1 to 0 over two seconds, and
 * then dismisses it. onStop dismisses with state loss allowed, so the dialog does not outlive its
 * host going to the background.
 */
package com.pelriria.basics.ui.dialog.th

import android.animation.ValueAnimator
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.hjq.base.R
import com.pelriria.basics.ui.dialog.BaseLDialog
import com.pelriria.basics.ui.dialog.ViewHandlerListener
import com.pelriria.basics.ui.dialog.ViewHolder

class TaskAwardDialog : BaseLDialog<TaskAwardDialog>() {

     var tvNum: TextView? = null
     var tvDesc: TextView? = null

    var num: String = ""
    var desc: String = ""

    override fun layoutView(): View? = null

    override fun layoutRes(): Int = R.layout.base_toast_task_finish

    override fun initView(view: View) {
        super.initView(view)

        // setWindowStyle dereferences the dialog's window with !!, so it has to run here, where
        // the dialog already exists.
        setWindowStyle()

        tvNum = view.findViewById(R.id.tvNum)
        tvDesc = view.findViewById(R.id.tvDesc)


        tvNum?.text = num
        tvDesc?.text = desc
    }

    override fun viewHandler(): ViewHandlerListener =
        object : ViewHandlerListener() {
            override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {
            }
        }

    fun setDialogFragmentManager(fragmentManager: FragmentManager): TaskAwardDialog {
        setFragmentManager(fragmentManager)
        // A transparent background leaves only the layout's own drawable visible.
        setBackgroundDrawableRes(R.drawable.basics_dialog_bg_transparent)
        return this
    }

    fun setContent(num: String, desc: String): TaskAwardDialog {
        this.num = num
        this.desc = desc
        return this
    }

    fun setWindowStyle() {
        setCancelableOutside(false)
        val window: Window = dialog!!!!.window!!
        val params = window.attributes
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        params.width = WindowManager.LayoutParams.WRAP_CONTENT
        params.gravity = Gravity.CENTER // 对齐方式
        params.dimAmount = 0.5f // 半透明

        params.horizontalMargin = 0f
        params.verticalMargin = 0f
        params.x = 0
        params.y = 0

        // Zero turns off the window's enter and exit animations. The fade in showWithAnim is
        // driven by hand instead.
        params.windowAnimations = 0
        window.attributes = params
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStop() {
        super.onStop()
        dismissAllowingStateLoss()
    }

    fun showWithAnim(){
        super.show()
        // The lookups are null-safe. Without a dialog or window, the animator still runs its two
        // seconds and calls dismiss, but changes no alpha.
        val dialog1 = dialog

        val window = dialog1?.window
        val params = window?.attributes
        // 创建一个 ValueAnimator 对象，从 1 到 0 渐变
        val animator: ValueAnimator =
            ValueAnimator.ofFloat(1f, 0f)
        animator.duration = 2000
        animator.addUpdateListener { animation ->
            val alpha = animation.animatedValue as Float
            // 更新 dialog 的透明度
            params?.alpha = alpha
            window?.attributes = params

            // 透明度为 0 时移除监听并关闭弹窗
            if (alpha == 0f) {
                animator.removeAllUpdateListeners()
                dismiss()
            }
        }
        animator.start()
    }
}
