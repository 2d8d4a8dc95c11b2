/*
 * Shows a user's bank card record with the holder name, ID number, card number and phone partly
 * masked, and lets the user edit the card number and phone after entering the last six characters
 * of the ID number. initData starts the query. When bankCardInfoQueryResult delivers a record, the
 * activity stores it and its objId, masks the fields and opens the verification dialog. A correct
 * entry sets offon and fills in the full values; the amend control then unlocks two fields and
 * swaps to a save control. Saving sends a new BankCardInfo through upDateBankCardInfo, and that
 * LiveData's emission locks the fields again.
 */
package com.pelriria.server.ui.activity.personal

import android.view.Gravity
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelriria.base.ui.activity.BaseDataBindingActivity
import com.pelriria.base.utils.StringUtils
import com.pelriria.http.bean.BankCardInfo
import com.pelriria.http.model.OrderModel
import com.pelriria.server.R
import com.pelriria.server.databinding.ActivityEditBankCardInfoBinding
import com.pelriria.server.utils.IdentityInformationVerificationDialog
import com.pelriria.server.utils.toast.ToastUtil
import qiu.niorgai.StatusBarCompat

/**
 * Opened through this ARouter path, so other modules navigate here by the string.
 */
@Route(path = "/order/edit_bank_card_info")
class EditBankCardInfoActivity : BaseDataBindingActivity<ActivityEditBankCardInfoBinding, OrderModel>() {

    override fun initStatusBar() {
        StatusBarCompat.translucentStatusBar(this, true)//沉浸式状态栏
        StatusBarCompat.changeToLightStatusBar(this)//设置白色状态栏，黑色文字
    }

    /**
     * Last queried record, kept so a later amend click can reopen the verification dialog.
     */
    var bankCardInfoDate: BankCardInfo? = null
    /**
     * Copied from the queried record and sent with the update.
     */
    var objid: String? = null
    private var selectDialog: IdentityInformationVerificationDialog? = null
    /**
     * Set to true once the ID check passes and never reset, so later amend clicks skip the dialog.
     */
    var offon: Boolean = false

    override fun initView() {
        mBinding.listener = this
        registerLiveData()
        // The fields start read-only because they first hold masked text.
        mBinding.etInputBankCardNo.setEnabled(false);
        mBinding.etReservedPhone.setEnabled(false);
        mBinding.etInputUserName.setEnabled(false);
        mBinding.etInputUserNumber.setEnabled(false);

        mBinding.tvEditBankInfoTitle.getLeftIconBtnView().setOnClickListener { finish() }
        mBinding.tvEditBankInfoTitle.getLeftTextBtnView().setOnClickListener { finish() }
        mBinding.llAmend.setOnClickListener {
            // Before verification the click only reopens the dialog, and does nothing if the query
            // has not returned yet.
            if (!offon) {
                bankCardInfoDate?.let { showDialog(it) };
            } else {
                mBinding.llAmend.visibility = View.GONE
                mBinding.stAmend.visibility = View.VISIBLE
                mBinding.etInputBankCardNo.setEnabled(true)
                mBinding.etInputBankCardNo.setFocusable(true)
                val length: Int = mBinding.etInputBankCardNo.getText().length
                // Puts the cursor after the existing card number.
                mBinding.etInputBankCardNo.setSelection(length)
                mBinding.etInputBankCardNo.requestFocus()
                // Only card number and phone become editable, yet the update below still reads the
                // name and ID fields.
                mBinding.etReservedPhone.setEnabled(true);
            }
        }
        mBinding.stAmend.setOnClickListener {
            showLoading();
            // Builds the record positionally from the current text of all four fields plus objid.
            mModel.upDateBankCardInfo(
                BankCardInfo(
                    mBinding.etInputBankCardNo.text.toString(),
                    null,
                    null,
                    mBinding.etInputUserNumber.text.toString(),
                    mBinding.etReservedPhone.text.toString(),
                    objid,
                    mBinding.etInputUserName.text.toString()
                )
            );
        }
    }


    private fun registerLiveData() {
        mModel.status.observe(this) {
            if (it != null) {
                // A status of 1 or null leaves the UI status unchanged; other values go to
                // statusManager.
                if (it != 1) {
                    statusManager.changeUiStatus(it)
                }
            }
        }
        mModel.bankCardInfoQueryResult.observe(this) {
            hideLoading();
            if (it != null) {
                bankCardInfoDate = it;
                hiddenInformation(it);
                showDialog(it);
                objid = it.objId;
            }
        }
        // Any emission, whatever its value, shows the success toast and returns the screen to its
        // locked, read-only state.
        mModel.upDateBankCardInfo.observe(this) {
            hideLoading();
            ToastUtil.showToast("修改成功");
            mBinding.llAmend.visibility = View.VISIBLE
            mBinding.stAmend.visibility = View.GONE
            mBinding.etInputBankCardNo.setEnabled(false)
            mBinding.etInputBankCardNo.setFocusable(false)
            mBinding.etReservedPhone.setEnabled(false);
        }

    }

    private fun showDialog(bankCardInfoDate: BankCardInfo) {
        selectDialog = IdentityInformationVerificationDialog(this, R.style.dialogCustom)
        val dialogWindow = selectDialog!!.window
        val layoutParams = dialogWindow!!.attributes
        layoutParams.gravity = Gravity.CENTER
        // A 1080x2340 display gives a 864x702 dialog.
        layoutParams.width = (windowManager.defaultDisplay.width * 0.8).toInt()
        layoutParams.height = (windowManager.defaultDisplay.height * 0.3).toInt()
        dialogWindow.attributes = layoutParams
        selectDialog!!.setCanceledOnTouchOutside(true)
        selectDialog!!.setCancelable(false)
        selectDialog!!.show()
        selectDialog!!.window!!.setBackgroundDrawableResource(R.drawable.dialogbg)
        selectDialog!!.getDialogButton().setOnClickListener { v: View? ->
            if (selectDialog?.getDialogEditText()?.getText().toString().length != 6) {
                ToastUtil.showToast("请输入身份证后6位");
                return@setOnClickListener
            }
            // Compares with the last six characters of idCard, case-sensitively, so an ID ending
            // "12345X" needs "12345X", not "12345x".
            if (bankCardInfoDate.idCard?.substring(bankCardInfoDate.idCard!!.length - 6).equals(
                    selectDialog?.getDialogEditText()?.getText().toString()
                )
            ) {
                offon = true
                // Replaces the masked text with the full values so the user edits real data.
                setInformation(bankCardInfoDate)
                //校验成功后
                selectDialog!!.cancel()
            } else {
                ToastUtil.showToast("验证失败，请输入正确的身份证后6位");
            }
        }
        // Closing this way leaves offon false, so the next amend click asks again.
        selectDialog!!.getDialogTextView().setOnClickListener { view: View? -> selectDialog!!.cancel() }
    }

    /**
     * Only non-empty values are written, so an empty field keeps whatever text it already shows.
     */
    fun setInformation(bankCardInfo: BankCardInfo) {
        if (StringUtils.isNotEmpty(bankCardInfo.bankAccountName)) {
            mBinding.etInputUserName.setText(bankCardInfo.bankAccountName)
        }
        if (StringUtils.isNotEmpty(bankCardInfo.idCard)) {
            mBinding.etInputUserNumber.setText(bankCardInfo.idCard)
        }
        if (StringUtils.isNotEmpty(bankCardInfo.bankCardNo)) {
            mBinding.etInputBankCardNo.setText(bankCardInfo.bankCardNo)
        }
        if (StringUtils.isNotEmpty(bankCardInfo.phone)) {
            mBinding.etReservedPhone.setText(bankCardInfo.phone)
        }
    }

    /**
     * A three-character name "ABC" shows "A*C", any other length shows the first character plus
     * "*"; an 11-digit phone "13812345678" shows "138****5678"; a 16-digit card keeps its first 3
     * and last 5 digits; the ID shows its first 6 and last 2 around ten stars.
     */
    fun hiddenInformation(bankCardInfo: BankCardInfo) {
        if (StringUtils.isNotEmpty(bankCardInfo.bankAccountName)) {
            var bankAccountName: String? = null
            if (bankCardInfo.bankAccountName!!.length == 3) {
                bankAccountName = bankCardInfo.bankAccountName!!.substring(0, 1) + '*' + bankCardInfo.bankAccountName!!.substring(2)
            } else {
                bankAccountName = bankCardInfo.bankAccountName!!.substring(0, 1) + '*'
            }
            mBinding.etInputUserName.setText(bankAccountName)
        }
        if (StringUtils.isNotEmpty(bankCardInfo.idCard)) {
            mBinding.etInputUserNumber.setText(bankCardInfo.idCard!!.substring(0, 6) + "**********" + bankCardInfo.idCard!!.substring(bankCardInfo.idCard!!.length - 2))
        }
        if (StringUtils.isNotEmpty(bankCardInfo.bankCardNo)) {
            mBinding.etInputBankCardNo.setText(bankCardInfo.bankCardNo!!.substring(0, 3) + "********" + bankCardInfo.bankCardNo!!.substring(11))
        }
        if (StringUtils.isNotEmpty(bankCardInfo.phone)) {
            mBinding.etReservedPhone.setText(bankCardInfo.phone!!.substring(0, 3) + "****" + bankCardInfo.phone!!.substring(7))
        }
    }

    override fun initData() {
        // The loading indicator stays up until the query result observer hides it.
        showLoading()
        mModel.queryBankCardInfo();
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_edit_bank_card_info
    }
}
