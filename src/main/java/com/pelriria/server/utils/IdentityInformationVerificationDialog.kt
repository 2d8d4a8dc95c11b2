/*
 * Wraps a themed Dialog around the DialogCheckSecurityPasswordBinding layout, which is set as
 * content when the dialog is constructed. Callers reach its confirm text, input field and cancel
 * text through three getters to attach handlers and read the entered text.
 */
package com.pelriria.server.utils

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.TextView
import com.pelriria.server.databinding.DialogCheckSecurityPasswordBinding

/**
 * 身份信息校验弹窗：输入框、确认按钮与取消按钮，由调用方设置点击处理
 */
class IdentityInformationVerificationDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {

    private val mBinding = DialogCheckSecurityPasswordBinding.inflate(LayoutInflater.from(context))

    init {
        setContentView(mBinding.root)
    }

    fun getDialogButton(): TextView = mBinding.tvConfirm

    fun getDialogEditText(): EditText = mBinding.etSecurityPassword

    fun getDialogTextView(): TextView = mBinding.tvCancel
}
