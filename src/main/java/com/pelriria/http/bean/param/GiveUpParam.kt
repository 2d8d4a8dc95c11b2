/*
 * Serializable parameter bean holding one optional object id that defaults to null.
 */
package com.pelriria.http.bean.param

import java.io.Serializable

data class GiveUpParam(val objId: String? = null) : Serializable
