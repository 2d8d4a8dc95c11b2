package com.pelriria.base.widget.toast

import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast

/**
 * Toast that does not crash when its window token is already gone (the toast waited in the queue
 * longer than its token lives). show() only queues it; on Android 7.1 the window is added later,
 * in the toast's own handler, through the view's context, so the view gets a context whose window
 * manager drops that exception. Later versions catch it themselves.
 */
class ToastCompat(context: Context) : Toast(context) {

    override fun show() {
        try {
            super.show()
        } catch (e: WindowManager.BadTokenException) {
            e.printStackTrace()
        }
    }

    override fun setView(view: View?) {
        super.setView(view)
        if (view != null && Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
            try {
                View::class.java.getDeclaredField("mContext").apply { isAccessible = true }
                    .set(view, SafeToastContext(view.context))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private class SafeToastContext(base: Context) : ContextWrapper(base) {
        // The toast asks the application context for its window manager.
        override fun getApplicationContext(): Context = this

        override fun getSystemService(name: String): Any? {
            val service = super.getSystemService(name)
            return if (name == Context.WINDOW_SERVICE) SafeWindowManager(service as WindowManager) else service
        }
    }

    private class SafeWindowManager(private val base: WindowManager) : WindowManager by base {
        override fun addView(view: View?, params: ViewGroup.LayoutParams?) {
            try {
                base.addView(view, params)
            } catch (e: WindowManager.BadTokenException) {
                e.printStackTrace()
            }
        }
    }
}
