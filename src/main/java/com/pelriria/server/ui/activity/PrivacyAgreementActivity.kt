/*
 * Shows a bundled text asset in a text view: initData passes the asset name to showPrivacy, which
 * reads the file through initAssets and getString and sets the result as the view's text. Tapping
 * the title view closes the screen.
 */
package com.pelriria.server.ui.activity

import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.pelriria.base.widget.CommonTitleView
import com.pelriria.server.R
import com.pelriria.server.app.AppActivity

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.UnsupportedEncodingException

@Route(path = "/home/privacy_agreement")
class PrivacyAgreementActivity : AppActivity() {
    private lateinit var tv_data_sheet_pa: TextView
    private lateinit var ctv_sop_ap:CommonTitleView


    override fun getLayoutId(): Int {
        return R.layout.activity_privacy_agreement
    }

    override fun initView() {
        tv_data_sheet_pa=findViewById(R.id.tv_data_sheet_pa)
        ctv_sop_ap=findViewById(R.id.ctv_sop_ap)
        ctv_sop_ap.setOnClickListener{
            finish()
        }


    }

    override fun initData() {
        showPrivacy("privacy.txt")
    }

    fun showPrivacy(privacyFileName:String?){
        // If the asset cannot be opened, initAssets yields null and that null is passed to
        // setText.
        tv_data_sheet_pa.setText(initAssets(privacyFileName))
    }

    /**
     * Returns the whole asset as text, or null when opening or reading throws an IOException; use
     * closes the stream either way.
     */
    fun initAssets(fileName:String?):String?{
        return try {
            val assets = assets
            // The name must be non-null here, as the !! asserts.
            val inputStream = assets.open(fileName!!)
            inputStream.use { getString(it) }
        }catch (e:IOException){
            e.printStackTrace()
            null
        }
    }

    /**
     * Rebuilds the text line by line, appending "\n" after every line, so a file holding "a\nb"
     * with no final newline comes back as "a\nb\n". An IOException during reading stops the loop
     * and returns the lines read so far.
     */
    fun getString(inputStream: InputStream?):String{
        var inputStreamReader:InputStreamReader? =null
        try {
             inputStreamReader= InputStreamReader(inputStream,"UTF-8")
        }catch (e:UnsupportedEncodingException){
            e.printStackTrace()
        }
        val reader=BufferedReader(inputStreamReader)
        val sb=StringBuffer("")
        var line:String?
        try {
            while (reader.readLine().also { line=it }!=null){
                sb.append(line);
                sb.append("\n")
            }
        }catch (e: IOException){
            e.printStackTrace()
        }
        return sb.toString()
    }
}
