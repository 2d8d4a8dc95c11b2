/*
 * Hands out libphonenumber's shared PhoneNumberUtil instance for parsing and formatting numbers.
 */
package com.pelriria.base.utils

import com.google.i18n.phonenumbers.PhoneNumberUtil

object PhoneUtil {
    fun createInstance(): PhoneNumberUtil = PhoneNumberUtil.getInstance()
}
