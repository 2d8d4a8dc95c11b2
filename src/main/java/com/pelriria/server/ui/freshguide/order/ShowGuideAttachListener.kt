/*
 * Watches the guide view's window attachment. It acts only on detach, when it posts true on the
 * LiveDataBus channel REFRESH_ORDER_RECEIVING_LIST_FIRST_ITEM; postValue lets this run from any
 * thread.
 */
package com.pelriria.server.ui.freshguide.order

import android.view.View
import com.pelriria.base.utils.LiveDataBus

class ShowGuideAttachListener : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(view: View) {
    }

    // 引导移除后通知接单列表刷新第一项
    override fun onViewDetachedFromWindow(view: View) {
        LiveDataBus.getInstance().with("REFRESH_ORDER_RECEIVING_LIST_FIRST_ITEM", Boolean::class.java).postValue(true)
    }


}
