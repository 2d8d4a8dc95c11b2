package com.pelriria.base.ui.web.bean

import com.pelriria.base.bean.BaseDto

/**
 * 分享参数
 */
data class ShareParams(
    val title: String?,
    val description: String?,
    val url: String?,
    val img: String?,
    val imgUrl: String?,
    val shareImage: String?,
) : BaseDto()
