/*
 * Holds title-bar settings: right-side Right entries in two lists, full-screen and hidden-nav
 * flags, a url and bottom-line visibility.
 */
package com.pelriria.base.ui.web.bean

import com.pelriria.base.bean.BaseDto

data class TitleBar(
    val right: ArrayList<Right>,
    var fullScreen: Boolean? = false,
    var hiddenNav: Boolean? = false,
    var url: String? = "",

    var rightItems: List<Right>?,
    var showTitleBottomLine: Boolean?,
) : BaseDto()
