/*
 * Shows the error text passed in the "errorMessage" intent extra and logs it; the back button
 * finishes the activity.
 */
package com.pelriria.base.ui.activity

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageButton
import com.hjq.base.R
import com.pelriria.base.utils.logInfo

/**
 * 展示传入的报错信息
 */
class ErrorTraceActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_error_trace)

        // The extra is null when it is missing: the log then shows a placeholder, and the TextView
        // is given null, so it displays nothing.
        val errorMessage = intent.getStringExtra("errorMessage")
        logInfo("ErrorTraceActivity  ${if (errorMessage == null) " 没有报错信息 " else errorMessage}")

        findViewById<TextView>(R.id.tv_error_message).text = errorMessage

        findViewById<AppCompatImageButton>(R.id.ib_back).setOnClickListener { finish() }
    }

}
