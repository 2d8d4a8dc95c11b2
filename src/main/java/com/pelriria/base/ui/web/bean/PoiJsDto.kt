/*
 * Bundles nullable paging numbers with an address and a search keyword.
 */
package com.pelriria.base.ui.web.bean

import com.pelriria.base.bean.BaseDto

data class PoiJsDto(var pageSize:Int?,var pageNum:Int?,var address:String?,var keyword:String?):BaseDto()
