/*
 * One business scene: name, code, description and quantity, all held as nullable strings.
 */
package com.pelriria.base.bean

import java.io.Serializable

data class BusinessScene(
    // 业务场景名称
    var businessScene: String?,
    // 业务场景编号
    var code: String?,
    // 描述信息
    var description: String?,
    // 数量
    var quantity: String?
) : Serializable
