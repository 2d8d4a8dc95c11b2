/*
 * Builds a toast from the inflated success layout, shown centered and short by default. Chained
 * setters write straight into the held view and toast and return the same instance, so calls can
 * be strung together; show comes last.
 */
package com.pelriria.base.widget.toast

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import com.hjq.base.R

class CommonSuccessToast(val context: Context) {
    private var toast: Toast = Toast(context)
    /**
     * Inflated with a null parent, so the layout's root layout attributes are not resolved against
     * any container.
     */
    private var view: View = LayoutInflater.from(context).inflate(R.layout.base_toast_common_success, null)

    /**
     * Defaults that setDuration and setGravity later overwrite; the view must be attached before
     * the toast is shown.
     */
    init {
        toast.view = view
        toast.duration = Toast.LENGTH_SHORT
        toast.setGravity(Gravity.CENTER, 0, 0)
    }

    fun setMessage(message: String): CommonSuccessToast {
        view.findViewById<TextView>(R.id.tv_message).text = message
        return this
    }

    fun setImageDrawable(drawable: Drawable): CommonSuccessToast {
        view.findViewById<ImageView>(R.id.iv_success).setImageDrawable(drawable)
        return this
    }

    fun setImageRes(resId: Int): CommonSuccessToast {
        view.findViewById<ImageView>(R.id.iv_success).setImageResource(resId)
        return this
    }

    fun setDuration(duration: Int): CommonSuccessToast {
        toast.duration = duration
        return this
    }

    /**
     * Offsets are always reset to zero; only the gravity flags change.
     */
    fun setGravity(gravity: Int): CommonSuccessToast {
        toast.setGravity(gravity, 0, 0)
        return this
    }

    fun show() {
        toast.show()
    }
}
