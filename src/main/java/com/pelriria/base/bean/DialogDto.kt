/*
 * Describes dialog text and buttons; unset fields keep preset strings, and rightAction defaults to
 * -1.
 */
package com.pelriria.base.bean

import java.io.Serializable

data class DialogDto(
    var leftText: String? = "",
    var rightText: String? = "确定",
    var title: String? = "提示",
    var message: String? = "",
    var rightAction: Int = -1,
) : Serializable
