/*
 * Adds surname, name, vin and verify code to BaseBindVehicleRequest; serializable.
 */
package com.pelriria.base.bean

import java.io.Serializable

data class BindVehicleRequest(
    val customerSurName: String,
    val customerName: String,
    val vin: String,
    val verifyCode: String,
) : BaseBindVehicleRequest(), Serializable
