/*
 * Base span listener: onLazyClick forwards the id to onClick only when clickEnable(view) returns
 * true.
 */
package com.pelriria.base.utils

import android.view.View
import com.pelriria.base.ui.interfaces.clickEnable

abstract class SpanClickListener {

    fun onLazyClick(view: View, viewId: Int) {
        if (clickEnable(view)) {
            onClick(viewId)
        }
    }

    abstract fun onClick(viewId: Int)
}
