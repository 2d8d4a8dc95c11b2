/*
 * Shows a fresh-guide overlay in a full-width PopupWindow that covers the screen from a vertical
 * offset down to the bottom edge. The constructor finds the host activity and, only while it is
 * not finishing, posts popup creation to the given container, or to the activity's decor view when
 * the container is null. Dismissal, Back handling and the showing state all go through the stored
 * popup. Until the posted task runs, that popup is null and isShowing reports false.
 */
package com.pelriria.base.widget.freshguide.container

import android.content.Context
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.pelriria.base.utils.DisplayUtil
import com.pelriria.base.utils.ViewUtils
import com.pelriria.base.widget.freshguide.Flag

internal class PopupWindowFreshGuideView(
    context: Context,
    container: View?,
    yOffset: Int = 0,
    flag: Flag?,
    guideKey: String?
) : AbsFreshGuideView(context, flag, guideKey!!) {

    /**
     * Stays null until the posted createPopupWindow runs. dismissAll and isShowing both check for
     * null first.
     */
    private var mPopupWindow: PopupWindow? = null

    init {
        initSub(context, container, yOffset)
    }

    override fun dismissAll() {
        mPopupWindow?.dismiss()
        super.dismissAll()
    }

    private fun initSub(
        context: Context,
        container: View?,
        yOffset: Int
    ) {
        val activity = ViewUtils.findActivity(context)
        if (activity != null && !activity.isFinishing) {
            if (container == null) {
                val decorView: View = activity.window.decorView
                // Posting waits until the anchor view's queue runs, so showAtLocation is given a
                // view that has been attached.
                decorView.post { createPopupWindow(decorView, yOffset) }
            } else {
                container.post { createPopupWindow(container, yOffset) }
            }
        }
    }

    /**
     * Shows this view in a full-width popup anchored to the top of [view], shifted down by [yOffset].
     */
    private fun createPopupWindow(view: View, yOffset: Int) {
        // Subtracting the offset keeps the popup flush with the screen bottom. For example, a
        // screen height of 2000 with a yOffset of 200 gives an 1800-pixel popup shown at y = 200.
        val windowHeight = DisplayUtil.getScreenHeight() - yOffset
        mPopupWindow = PopupWindow(this, ViewGroup.LayoutParams.MATCH_PARENT, windowHeight)
        // A focusable popup receives key events, so this view's onKeyDown sees Back.
        mPopupWindow!!.isFocusable = true
        mPopupWindow!!.isOutsideTouchable = true
        if (mPopupWindow!!.isShowing) mPopupWindow!!.dismiss()
        mPopupWindow!!.showAtLocation(view, Gravity.TOP, 0, yOffset)
    }

    /**
     * Back closes the guide only when the current holder allows it. Every key, Back or not, is
     * reported as consumed.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (currentHolder != null && currentHolder!!.isDismissAllWhenKeyBack) {
                dismissAll()
            }
        }
        return true
    }

    /**
     * Attaches the custom guide view to this container. The isAdded check stops a second add of
     * the same view.
     */
    override fun ensureCustomGuideView() {
        if (getCustomGuideView() != null && !getCustomGuideView()!!.isAdded()) {
            getCustomGuideView()!!.addToParentView(this)
        }
    }

    override fun needReduceStatusBarHeight(): Boolean {
        return true
    }

    override fun isShowing(): Boolean {
        return when(mPopupWindow == null){
            true -> false
            else -> mPopupWindow!!.isShowing
        }
    }

}
