/*
 * Runs the engine QR flow through ScanLoginVM. onCreate registers observers for the check, login
 * and release results, wires up the buttons, and then starts the check with seq_no. The buttons
 * are enabled only once the check returns a result. A successful login or any release result sets
 * RESULT_OK and finishes the page.
 */
package com.pelriria.base.ui.scan

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.hjq.base.R
import com.pelriria.base.lifecycle.ScanLoginVM
import com.pelriria.base.ui.activity.BaseActivity
import com.pelriria.base.utils.getModel
import com.pelriria.base.utils.toast

/**
 * 扫码登录车机：扫描页带着二维码（seq_no）和类型（qr_type）打开本页，先校验二维码，
 * 用户确认后在车机上登录当前账号，或授权车机切换到当前账号；完成后带 need_close 返回，扫描页随之关闭。
 */
@Route(path = "/base/scan/login/engine")
class ScanLoginEngineActivity : BaseActivity() {

    @JvmField
    @Autowired(name = "seq_no")
    var seqNo: String? = null

    /**
     * Stays 1 when no qr_type extra is given.
     */
    @JvmField
    @Autowired(name = "qr_type")
    var qrType: Int = 1

    private lateinit var viewModel: ScanLoginVM

    override fun initCustomerStatus() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_scan_login_engine)
        viewModel = getModel(ScanLoginVM::class.java)
        val btnLogin = findViewById<Button>(R.id.btn_login)
        val btnChangeAccount = findViewById<Button>(R.id.btn_change_account)
        viewModel.engineCodeResult.observe(this) {
            // A null result means the code failed the check: a toast is shown and the buttons are
            // left as they are.
            if (it == null) {
                getString(R.string.base_error_qr).toast()
            } else {
                btnLogin.isEnabled = true
                btnChangeAccount.isEnabled = true
            }
        }
        viewModel.engineLoginResult.observe(this) {
            // A null login result is ignored, and the page stays open.
            if (it != null) {
                getString(R.string.engine_login_success).toast()
                closeWithScanner()
            }
        }
        viewModel.engineReleaseResult.observe(this) { closeWithScanner() }
        btnLogin.setOnClickListener { viewModel.engineLogin(seqNo, qrType) }
        // A missing seq_no is sent as an empty string.
        btnChangeAccount.setOnClickListener { viewModel.engineChangeAccount(seqNo ?: "") }
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener { finish() }
        viewModel.engineCode(seqNo)
    }

    private fun closeWithScanner() {
        setResult(Activity.RESULT_OK, Intent().putExtra("need_close", true))
        finish()
    }
}
