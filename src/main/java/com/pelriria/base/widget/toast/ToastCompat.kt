package com.pelriria.base.widget.toast

import android.content.Context
import android.view.WindowManager
import android.widget.Toast

/**
 * Toast whose show() does not crash when the window token is already gone (the page closed while
 * the toast was queued).
 */
class ToastCompat(context: Context) : Toast(context) {

    override fun show() {
        try {
            super.show()
        } catch (e: WindowManager.BadTokenException) {
            e.printStackTrace()
        }
    }
}
