/*
 * Holds a nullable contact name and phone number as one Serializable value.
 */
package com.pelriria.base.bean

import java.io.Serializable

data class ContactBean(
    val name: String?,
    val phoneNumber: String?
) : Serializable {

}
