/*
 * Serializable avatar upload body, with port preset to a fixed value.
 */
package com.pelriria.base.upload.model

import java.io.Serializable

class AvatarDto : Serializable {
    var port: String = "HJ0003"
    /**
     * 图片
     */
    var avatar: String? = null
}
