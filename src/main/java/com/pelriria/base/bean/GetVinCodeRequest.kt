package com.pelriria.base.bean

import java.io.Serializable

/**
 * @explain: vin码请求bean
 */
data class GetVinCodeRequest (

    val vin:String
) : BaseGetVinCodeRequest(), Serializable
