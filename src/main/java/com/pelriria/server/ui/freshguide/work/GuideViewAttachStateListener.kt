/*
 * Receives a view's window attach and detach callbacks and takes no action on either.
 */
package com.pelriria.server.ui.freshguide.work

import android.view.View

class GuideViewAttachStateListener: View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(view: View) {
    }

    override fun onViewDetachedFromWindow(view: View) {
    }

}
