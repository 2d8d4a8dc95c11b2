/*
 * Callbacks for the skill presenter: loaded skills with their tags, and save success.
 */
package com.pelriria.server.mvp.view

import com.pelriria.base.mvp.BaseView
import com.pelriria.http.bean.UserSkillBean

interface SkillAdvantageView : BaseView {
    fun updateSkillList(list: List<String>?, tagList: List<UserSkillBean>?)
    fun saveSkillAdvantageSuccess()
}
