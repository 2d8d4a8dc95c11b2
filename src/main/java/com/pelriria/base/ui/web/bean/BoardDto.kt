/*
 * Pairs a board id with its name, both nullable, on top of BaseDto.
 */
package com.pelriria.base.ui.web.bean

import com.pelriria.base.bean.BaseDto

data class BoardDto(var id:String?,var boardName:String?):BaseDto()
