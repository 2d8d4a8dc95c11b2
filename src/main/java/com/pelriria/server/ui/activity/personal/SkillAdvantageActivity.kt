/*
 * Lets the user choose skill tags in a TagView and save them through SkillAdvantagePresenter.
 * initView asks the presenter for the user's skills, which come back through updateSkillList.
 * submit() sends the tags selected in the TagView. On success, saveSkillAdvantageSuccess shows a
 * toast, posts true on UPDATE_PERSONAL_DATA_FINISHED_STATUS and closes the page.
 */
package com.pelriria.server.ui.activity.personal

import com.alibaba.android.arouter.facade.annotation.Route
import com.pelriria.base.mvp.BaseMvpActivity
import com.pelriria.base.utils.LiveDataBus
import com.pelriria.http.bean.UserSkillBean
import com.pelriria.server.R
import com.pelriria.server.mvp.presenter.SkillAdvantagePresenter
import com.pelriria.server.mvp.view.SkillAdvantageView
import com.pelriria.server.utils.toast.ToastUtil
import com.pelriria.server.widget.TagView
import qiu.niorgai.StatusBarCompat

/**
 * 特长技能：从技能标签中选出自己擅长的并保存
 */
@Route(path = "/order/skill_advantage")
class SkillAdvantageActivity : BaseMvpActivity<SkillAdvantagePresenter>(), SkillAdvantageView {

    /**
     * While this is null, updateSkillList does nothing and submit() passes null to the presenter.
     */
    @JvmField
    var mTagLabel: TagView? = null

    override fun getLayoutId(): Int = R.layout.activity_skill_advantage

    override fun createPresenter(): SkillAdvantagePresenter = SkillAdvantagePresenter(this)

    override fun initView() {
        mPresenter!!.queryUserSkill()
    }

    override fun initCustomerStatus() {
        StatusBarCompat.translucentStatusBar(this, true)
        StatusBarCompat.changeToLightStatusBar(this)
    }

    override fun updateSkillList(list: List<String>?, tagList: List<UserSkillBean>?) {
        // Null lists are treated as empty, and entries whose skillTag is null are dropped from the
        // names given first.
        mTagLabel?.setTags(tagList.orEmpty().mapNotNull { it.skillTag }, list.orEmpty())
    }

    override fun saveSkillAdvantageSuccess() {
        ToastUtil.showToast(resources.getString(R.string.common_save_success))
        // postValue may be called from any thread; observers receive the value on the main thread.
        LiveDataBus.getInstance().with("UPDATE_PERSONAL_DATA_FINISHED_STATUS", Boolean::class.java).postValue(true)
        finish()
    }

    fun submit() {
        mPresenter!!.submitSkillAdvantage(mTagLabel?.selectedTags)
    }

    fun back() {
        finish()
    }

    fun goBack() {
        finish()
    }
}
