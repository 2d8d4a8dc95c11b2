/*
 * Carries one person's profile and phone details as a Serializable data class, with every field a
 * nullable, read-only String defaulting to null.
 */
package com.pelriria.http.bean

import java.io.Serializable

data class ServiceEnginePhone(
        val createUserId: String? = null,
        val createUserType: String? = null,
        val headimgurl: String? = null,
        val jobNo: String? = null,
        val mobile: String? = null,
        val objId: String? = null,
        val phone: String? = null,
        val sex: String? = null,
        val userName: String? = null,
) : Serializable
