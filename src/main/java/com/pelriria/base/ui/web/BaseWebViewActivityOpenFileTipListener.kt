/*
 * Binds a BaseLDialog layout for ViewHandlerListener: finds the view with id btn and makes tapping
 * it dismiss the dialog.
 */
package com.pelriria.base.ui.web

import android.widget.TextView

import com.hjq.base.R
import com.pelriria.basics.ui.dialog.BaseLDialog
import com.pelriria.basics.ui.dialog.ViewHandlerListener
import com.pelriria.basics.ui.dialog.ViewHolder

class BaseWebViewActivityOpenFileTipListener : ViewHandlerListener() {

    override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {
        val btn: TextView = holder.getView(R.id.btn)
        btn.setOnClickListener { dialog.dismiss() }
    }
}
