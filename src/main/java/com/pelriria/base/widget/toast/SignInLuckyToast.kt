/*
 * Builds a long, centered toast showing the lucky-hint string filled with pointNum, inside a root
 * view fixed at 256dp wide with wrapped height.
 */
package com.pelriria.base.widget.toast

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Toast

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.hjq.base.R
import com.scwang.smart.refresh.layout.util.SmartUtil
import com.pelriria.base.utils.ResourceUtils

class SignInLuckyToast(context: Context?, pointNum: String) : Toast(context) {
    init {
        val view = LayoutInflater.from(context).inflate(R.layout.basic_sign_in_lucky_toast, null)
        // pointNum is passed as the argument for the hint string resource.
        view.findViewById<AppCompatTextView>(R.id.tv_lucky_star).text =
            ResourceUtils.getString(R.string.ac_points_lucky_hint, pointNum)
        // SmartUtil converts the 256dp width to pixels; the params replace the root's inflated
        // layout params.
        val params =
            ConstraintLayout.LayoutParams(SmartUtil.dp2px(256f), ConstraintLayout.LayoutParams.WRAP_CONTENT)
        duration = LENGTH_LONG
        view.findViewById<ConstraintLayout>(R.id.root).layoutParams = params
        setGravity(Gravity.CENTER, 0, 0)
        setView(view)
    }
}
