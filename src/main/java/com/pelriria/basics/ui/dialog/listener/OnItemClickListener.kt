/*
 * Callback that receives the clicked row view and its adapter position.
 */
package com.pelriria.basics.ui.dialog.listener

import android.view.View

interface OnItemClickListener {
    fun onClick(view: View, position: Int)
}
