/*
 * Wraps one nullable video URL; @Keep shields it from code shrinking.
 */
package com.pelriria.base.ui.web.bean

import androidx.annotation.Keep
import com.pelriria.base.bean.BaseDto

@Keep
data class JsVideoDto(
    var url: String?
) : BaseDto()
