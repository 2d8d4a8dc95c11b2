/*
 * Holds a nullable quantity, a popup message and a mutable list of BusinessScene items.
 */
package com.pelriria.base.bean

import java.io.Serializable

data class DonePointTaskBean(
    var quantity: Int?,
    var popupMessage: String?,
    var businessSceneList: MutableList<BusinessScene>?,
) : Serializable
