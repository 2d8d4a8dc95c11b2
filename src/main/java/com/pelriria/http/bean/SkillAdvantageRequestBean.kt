/*
 * Serializable skill-tag record for a user, with creator and updater audit fields.
 */
package com.pelriria.http.bean

import java.io.Serializable

/**
 * Ids default to "0", others to empty; all nullable.
 */
data class SkillAdvantageRequestBean(
    val createTime: String? = "",
    val createUserId: String? = "0",
    val objId: String? = "0",
    val recordStatus: String? = "",
    val remark: String? = "",
    val skillTag: String? = "",
    val updateTime: String? = "",
    val updateUserId: String? = "0",
    val userId: String? = "0"
) : Serializable
