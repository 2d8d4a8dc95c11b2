package com.pelriria.base.ui.web.bean

import androidx.annotation.Keep
import com.pelriria.base.bean.BaseDto

/**
 *  兼容话题js接口
 *
 */
@Keep
data class JsTopicsDto(
    var topics: MutableList<TopicDto>? = null,
    var type:Int?,
    var boardCanEdit:String?,
    var board:BoardDto?
):BaseDto()
