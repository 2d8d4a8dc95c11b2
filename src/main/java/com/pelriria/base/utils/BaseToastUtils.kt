/*
 * Shows a short, centred toast built from base_layout_success_toast, with the given text and an
 * optional icon.
 */
package com.pelriria.base.utils

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.DrawableRes

import com.hjq.base.R

class BaseToastUtils  {
    companion object{
        fun toast(context: Context, text: String, @DrawableRes resId: Int? =null) {
            var toast = Toast(context)
            //找到绑定toast的view
            val root = LayoutInflater.from(context).inflate(R.layout.base_layout_success_toast, null);

            // When resId is null, the image view keeps whatever the layout defines.
            if(resId != null){
                val ivsuccess = root.findViewById<ImageView>(R.id.iv_success)
                ivsuccess.setImageResource(resId)
            }
            val tvtoas = root.findViewById<TextView>(R.id.tv_toast);
            tvtoas.text = text
            toast.apply {
                duration = Toast.LENGTH_SHORT //设置持续时长
                view = root
                setGravity(Gravity.CENTER, 0, 0) //设置toast显示的位置，此处是居中显示
            }.show()
        }

    }

}
