/*
 * Picture entry with a nullable dynamic id, id and image URL, extending BaseDto.
 */
package com.pelriria.base.bean

data class PictureVO (
    val dynamicId :String?,
    val id:Int?,
    val imgUrl:String?
):BaseDto()
