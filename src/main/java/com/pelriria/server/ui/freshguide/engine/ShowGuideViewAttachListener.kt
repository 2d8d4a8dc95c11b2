/*
 * When the observed view detaches from its window, calls gone() on the optional
 * statusBarSameHeightView, skipping it if null; attaching does nothing.
 */
package com.pelriria.server.ui.freshguide.engine

import android.view.View

import com.pelriria.base.utils.gone

class ShowGuideViewAttachListener(
    private val statusBarSameHeightView: View?
) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(view: View) {
    }

    override fun onViewDetachedFromWindow(view: View) {
        if (null != statusBarSameHeightView) {
            statusBarSameHeightView.gone()
        }
    }
}
