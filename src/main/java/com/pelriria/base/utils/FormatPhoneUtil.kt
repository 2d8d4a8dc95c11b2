/*
 * Formats phone numbers with libphonenumber's as-you-type formatter. A singleton keeps one
 * formatter chosen from the dialing code given to setCountryCode, which must run before
 * formatPhone; until it succeeds formatPhone returns an empty string.
 */
package com.pelriria.base.utils

import android.text.TextUtils
import android.util.Log
import com.google.i18n.phonenumbers.AsYouTypeFormatter
import com.google.i18n.phonenumbers.PhoneNumberUtil

/**
 * 自动格式化类
 * 使用步骤：1/初始化，只需一次即可 2/执行setCountryCode()方法，3/循环添加手机号
 */
class FormatPhoneUtil private constructor() {
    private object Holder {
        val holder = FormatPhoneUtil()
    }

    private val mPhoneUtil: PhoneNumberUtil
    private lateinit var formatter: AsYouTypeFormatter
    private var mCountryCode: String = ""
    private val CUT = ' ' //要替换的数字 格式化后会产生空格
    private val SPLIT = "-"
    private val ADD_FIX = "+"

    init {
        mPhoneUtil = PhoneNumberUtil.getInstance()
    }

    /**
     * 初始化countryCode
     */
    private fun setFormatText(code: String?) {
        setCountryRegionCode(code)
    }

    /**
     * 根据国家区号设置格式化器
     */
    private fun setCountryRegionCode(countryCode: String?) {
        // Strips '+' and parses the rest as a dialing code, so +44 selects region GB; an empty or
        // non-numeric code keeps any earlier formatter while mCountryCode still changes.
        try {
            mCountryCode=countryCode?:""
            if (!countryCode.isNullOrEmpty()){

                val fixedNumber = countryCode.replace(ADD_FIX, "").trim()
                val regionCodeForCountryCode = mPhoneUtil.getRegionCodeForCountryCode(fixedNumber.toInt())
                formatter=mPhoneUtil.getAsYouTypeFormatter(regionCodeForCountryCode)
            }
        } catch (e: Exception) {}
    }

    /**
     * 设置countryCode
     */
    fun setCountryCode(code: String?) {
        setFormatText(code)
    }

    /**
     * 获取格式化后的手机号码
     */
    fun formatPhone(phoneNum: String): String {
        // 检查formatter是否已初始化，未调用setCountryCode()时返回空字符串
        if (::formatter.isInitialized && !TextUtils.isEmpty(phoneNum)) {
            var formatText = ""
            // Clearing makes each call format the full number from scratch instead of appending to
            // the previous input.
            formatter.clear()
            var phoneStr = phoneNum
            Log.d("inputext", "phone>>前$phoneStr")
            phoneStr = phoneStr.replace(CUT.toString(), "")
            phoneStr = phoneStr.replace(SPLIT, "")
            // Checks containment anywhere rather than as a prefix; with an empty code nothing is
            // prepended.
            if (!phoneStr.contains(mCountryCode)) {
                phoneStr = mCountryCode + phoneStr
            }
            Log.d("inputext", "phone>>后$phoneStr")
            val ps: CharArray = phoneStr.toCharArray()
            for (i in ps.indices) {
                formatText = formatter.inputDigit(ps[i])
                Log.d("inputext", "格式化后的值:$formatText")
            }
            // formatText holds the last inputDigit result, which covers the whole input; the code
            // is cut out and hyphens become spaces.
            return if (TextUtils.isEmpty(formatText)) "" else formatText
                    .replace(mCountryCode, "").trim().replace(SPLIT, CUT.toString())
        }
        return ""
    }

    companion object {
        val instance = Holder.holder
    }
}
