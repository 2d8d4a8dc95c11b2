/*
 * Pairs plain skill strings with skill tag beans; both lists default to null.
 */
package com.pelriria.http.bean

import java.io.Serializable

data class SkillAdvantageBean(
    val userSkills: List<String>? = null,
    val userSkillTagsVos: List<UserSkillBean>? = null
) : Serializable
