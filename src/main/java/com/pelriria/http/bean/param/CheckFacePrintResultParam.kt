/*
 * Serializable parameter bean that carries a single required, non-null verify_token string.
 */
package com.pelriria.http.bean.param

import java.io.Serializable

data class CheckFacePrintResultParam(val verify_token: String) : Serializable
