/*
 * Describes one place, keeping its latitude and longitude as strings rather than numbers.
 */
package com.pelriria.base.ui.web.bean

import com.pelriria.base.bean.BaseDto

data class PoiResultDto(var name:String?,var address:String?,var latitude:String?,var longitude:String?):BaseDto()
