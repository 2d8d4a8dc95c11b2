/*
 * Holds a static helper that sets a view's visibility to VISIBLE.
 */
package com.pelriria.base.utils

import android.view.View

object ViewUtil {

    @JvmStatic
    fun visible(view: View) {
        view.visibility = View.VISIBLE
    }
}
