/*
 * Hosts a CustomGuideView's view inside a transparent FrameLayout built as this fragment's
 * content. setCustomGuideView must be called before the view is created, or the frame stays empty.
 * The dialog style is applied just before the dialog is built.
 */
package com.pelriria.base.widget.freshguide.customguide

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.hjq.base.R
import com.pelriria.base.widget.freshguide.ImitatedDialogFragment

class CustomGuideViewPW : ImitatedDialogFragment() {

    private var mParent: FrameLayout? = null
    private var mCustomGuideView: CustomGuideView? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A new frame is built each time the content view is created, and the guide view is
        // re-added to it.
        mParent = FrameLayout(requireActivity())
        mParent!!.setBackgroundResource(R.color.transparent)
        if (mCustomGuideView != null) {
            mParent!!.addView(mCustomGuideView!!.view)
        }
        return mParent
    }

    fun setCustomGuideView(customGuideView: CustomGuideView?) {
        mCustomGuideView = customGuideView
    }

    override fun onCreateDialog(savedInstanceState: Bundle): Dialog {
        // The style is set before calling super, so it is already in place when the dialog is
        // built.
        setStyle(0, R.style.FreshCustomPW)
        return super.onCreateDialog(savedInstanceState)
    }
}
