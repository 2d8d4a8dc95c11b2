/*
 * Callback that fills the dialog's views once, right after its layout is created.
 */
package com.pelriria.basics.ui.dialog

/**
 * 弹窗布局创建后回调，在这里给控件设置内容和点击事件
 */
abstract class ViewHandlerListener {
    abstract fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>)
}
