/*
 * Holds owner name, VIN and certificate number for a serializable vehicle-binding request.
 */
package com.pelriria.base.bean

import java.io.Serializable

data class SaBindVehicleRequest(
    val lastName: String,
    val firstName: String,
    val vin : String,
    val certificateNumber: String,
    ) : BaseBindVehicleRequest(), Serializable {
}
