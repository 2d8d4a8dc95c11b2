/*
 * Mutable data class holding an image string, nick and status.
 */
package com.pelriria.base.bean

data class UserImgSimpleDTO(
    var img: String,
    var nick: String,
    var status: String,
)
