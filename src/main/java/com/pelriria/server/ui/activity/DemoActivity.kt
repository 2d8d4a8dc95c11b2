/*
 * Sets up a demo screen: initView looks up a text view and a button, and each button press in
 * initData replaces the text view's contents with a fixed string whose middle characters carry a
 * mask filter span.
 */
package com.pelriria.server.ui.activity

import android.text.Spannable
import android.text.SpannableString
import android.text.style.MaskFilterSpan
import android.widget.Button
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.pelriria.server.R
import com.pelriria.server.app.AppActivity
import com.pelriria.server.ui.adapter.NavigationAdapter
import com.pelriria.server.utils.PasswordMaskFilter

@Route(path = "/home/demo")
class DemoActivity:AppActivity(),NavigationAdapter.OnNavigationListener {
    private lateinit var mViewPager: TextView
    private lateinit var mNavigationView: Button

    override fun getLayoutId(): Int {
        return R.layout.activity_demo
    }

    override fun initView() {
        mViewPager = findViewById<TextView>(R.id.demo_tv)
        mNavigationView= findViewById(R.id.but_demo)

    }

    override fun initData() {
        mNavigationView.setOnClickListener{
            val spannable = SpannableString("ExampleText")
            // The span covers indices 3 to 5 of "ExampleText" (end 6 is exclusive), so only "mpl"
            // is drawn through PasswordMaskFilter; EXCLUSIVE_EXCLUSIVE keeps text inserted at
            // either edge outside the span.
            spannable.setSpan(MaskFilterSpan(PasswordMaskFilter()),3,6,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            mViewPager.text=spannable
        }
    }

    override fun onNavigationItemSelected(position: Int): Boolean {
        TODO("Not yet implemented")
    }
}
