/*
 * Loads and saves a user's skill tags through OrderModel, with replies arriving on EventBus as
 * MessageEvents tagged "/order/skill_advantage". A type 0 reply carries a SkillAdvantageBean whose
 * skill strings and tag objects go to the view. A type 1 reply reports that a submit succeeded.
 * The presenter registers on EventBus in init and unregisters in detachView.
 */
package com.pelriria.server.mvp.presenter

import androidx.fragment.app.FragmentActivity
import com.pelriria.base.bus.bean.MessageEvent
import com.pelriria.base.mvp.BasePresenter
import com.pelriria.base.utils.getModel
import com.pelriria.http.bean.SkillAdvantageBean
import com.pelriria.http.bean.SkillAdvantageRequestBean
import com.pelriria.http.model.OrderModel
import com.pelriria.server.mvp.view.SkillAdvantageView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SkillAdvantagePresenter(val skillAdvantageView: SkillAdvantageView) :
    BasePresenter<SkillAdvantageView>() {

    /**
     * The view must also be a FragmentActivity, or construction fails on this cast.
     */
    private val mModel = (skillAdvantageView as FragmentActivity).getModel(OrderModel::class.java)

    init {
        attachView(skillAdvantageView)
        EventBus.getDefault().register(this)
    }

    fun queryUserSkill() {
        mModel.querySkillAdvantage()
    }

    /**
     * Each entry is trimmed and blank ones are dropped, so [" a ", "  "] sends one request tagged
     * "a"; a null list sends an empty list.
     */
    fun submitSkillAdvantage(skillList: List<String>?) {
        val requestList = arrayListOf<SkillAdvantageRequestBean>()

        skillList?.forEach {
            it.trim().run {
                if (isNotEmpty()) {
                    val item = SkillAdvantageRequestBean(skillTag = this)
                    requestList.add(item)
                }
            }
        }
        mModel.submitSkillAdvantage(requestList)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MessageEvent) {
        val type = event.type
        val message = event.message
        val data = event.data
        when (message) {
            "/order/skill_advantage" -> {

                when (type) {
                    0 -> {

                        val skillData = data as SkillAdvantageBean
                        val serviceSkillList = skillData.userSkills
                        val skillList = skillData.userSkillTagsVos

                        val skills = arrayListOf<String>()
                        // Copying into a new list hands the view an empty list rather than null
                        // when userSkills is missing; the tag list is passed on unchanged and may
                        // be null.
                        serviceSkillList?.forEach {
                            skills.add(it)
                        }
                        mView.updateSkillList(skills, skillList)
                    }
                    1 -> {
                        mView.saveSkillAdvantageSuccess()
                    }
                }
            }
        }
    }

    /**
     * close
     */
    override fun detachView() {
        super.detachView()
        EventBus.getDefault().unregister(this)
    }
}
