/*
 * Holds optional email, phone and address strings, each null unless given, as one Serializable
 * value.
 */
package com.pelriria.base.bean

import java.io.Serializable

data class CustomerServicePhoneBean(var email: String? = null, var phone: String? = null, var address: String? = null) :
    Serializable
