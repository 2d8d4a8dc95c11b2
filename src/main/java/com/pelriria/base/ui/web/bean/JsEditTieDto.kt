package com.pelriria.base.ui.web.bean

import com.pelriria.base.bean.BaseDto

/**
 * Every default is null. A null type or postCare is neither the hide nor the show value.
 */
data class JsEditTieDto(
    var id:String?=null,//帖子id
    var type:Int?=null,//是否隐藏编辑项 1：隐藏 0：不隐藏
    var postCare:Int?=null//是否隐藏关注按钮 1：隐藏 0：不隐藏
):BaseDto()
