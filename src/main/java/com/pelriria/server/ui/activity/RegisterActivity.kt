/*
 * Collects a phone number and a password in two fields and returns them to the caller as result
 * extras when the commit button is clicked. start() puts the initial values on the intent,
 * registers a one-shot result callback under the class name, launches the page, and passes both
 * strings to OnRegisterListener when the result is RESULT_OK with data. The same two keys carry
 * the values in and out.
 */
package com.pelriria.server.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.EditText

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

import com.pelriria.server.R
import com.pelriria.server.app.AppActivity
import com.pelriria.server.manager.InputTextManager

/**
 * 注册：the app has no register call of its own, so this page takes the phone number and the code
 * and hands them back to the page that opened it.
 */
class RegisterActivity : AppActivity() {

    companion object {

        private const val INTENT_KEY_PHONE = "phone"
        private const val INTENT_KEY_PASSWORD = "password"

        fun start(activity: ComponentActivity, phone: String?, password: String?, listener: OnRegisterListener?) {
            val intent = Intent(activity, RegisterActivity::class.java)
            intent.putExtra(INTENT_KEY_PHONE, phone)
            intent.putExtra(INTENT_KEY_PASSWORD, password)
            // Declared before registration so the callback can reach it and unregister itself.
            // This register overload takes no LifecycleOwner, so the callback stays registered
            // until that call.
            var launcher: ActivityResultLauncher<Intent>? = null
            launcher = activity.activityResultRegistry.register(
                RegisterActivity::class.java.name,
                ActivityResultContracts.StartActivityForResult()
            ) { result ->
                launcher?.unregister()
                val data = result.data
                // A cancelled page, such as one left with the back key, does not give RESULT_OK,
                // so the listener is not called.
                if (result.resultCode == Activity.RESULT_OK && data != null) {
                    listener?.onSucceed(data.getStringExtra(INTENT_KEY_PHONE), data.getStringExtra(INTENT_KEY_PASSWORD))
                }
            }
            launcher.launch(intent)
        }
    }

    private lateinit var mPhoneView: EditText
    private lateinit var mPasswordView: EditText
    private lateinit var mCommitView: Button

    override fun getLayoutId(): Int {
        return R.layout.register_activity
    }

    override fun initView() {
        mPhoneView = findViewById(R.id.et_register_phone)
        mPasswordView = findViewById(R.id.et_register_password)
        mCommitView = findViewById(R.id.btn_register_commit)
        setOnClickListener(mCommitView)
        InputTextManager.with(this)
            .addView(mPhoneView)
            .addView(mPasswordView)
            .setMain(mCommitView).build()
    }

    override fun initData() {
        mPhoneView.setText(getString(INTENT_KEY_PHONE))
        mPasswordView.setText(getString(INTENT_KEY_PASSWORD))
    }

    override fun onClick(view: View) {
        if (view == mCommitView) {
            // Fields left blank come back as empty strings, not null, in the result extras.
            setResult(RESULT_OK, Intent()
                .putExtra(INTENT_KEY_PHONE, mPhoneView.text.toString())
                .putExtra(INTENT_KEY_PASSWORD, mPasswordView.text.toString()))
            finish()
        }
    }

    interface OnRegisterListener {

        fun onSucceed(phone: String?, password: String?)
    }
}
