/*
 * Shows a Fragment's view inside a separately created Dialog instead of a layout container. show
 * adds the fragment with no container id, and onStart builds the dialog once, moves the fragment's
 * view into it and shows it. onStop hides it, and onDestroyView dismisses and drops it, so the
 * next onStart builds a new one. Cancelling the dialog calls dismiss, which also removes the
 * fragment.
 */
package com.pelriria.base.widget.freshguide

import android.app.Dialog
import android.os.Bundle
import androidx.annotation.StyleRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * 仿 DialogFragment：不占布局位置的 Fragment，把 onCreateView 的视图放进 onCreateDialog 建的 Dialog 里显示
 */
open class ImitatedDialogFragment : Fragment() {

    @StyleRes
    private var mTheme = 0
    private var mDialog: Dialog? = null

    /**
     * false 时返回键不能关闭
     */
    var isCancelable = true
        set(value) {
            field = value
            mDialog?.setCancelable(value)
        }

    fun setStyle(style: Int, @StyleRes theme: Int) {
        mTheme = theme
    }

    open fun onCreateDialog(savedInstanceState: Bundle): Dialog = Dialog(requireActivity(), mTheme)

    override fun onStart() {
        super.onStart()
        // The Bundle handed to onCreateDialog is always a new empty one, not the saved state.
        val dialog = mDialog ?: onCreateDialog(Bundle()).also { dialog ->
            dialog.setCancelable(isCancelable)
            view?.let { dialog.setContentView(it) }
            // 返回键关闭对话框时 Fragment 一起移除
            dialog.setOnCancelListener { dismiss() }
            mDialog = dialog
        }
        dialog.show()
    }

    override fun onStop() {
        super.onStop()
        mDialog?.hide()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mDialog?.dismiss()
        mDialog = null
    }

    fun show(manager: FragmentManager, tag: String?) {
        manager.beginTransaction().add(this, tag).commitAllowingStateLoss()
    }

    fun isShowing(): Boolean = mDialog?.isShowing == true

    fun dismiss() {
        mDialog?.dismiss()
        if (isAdded) {
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }
    }
}
