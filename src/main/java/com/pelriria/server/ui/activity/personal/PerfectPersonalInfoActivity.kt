/*
 * Screen that shows which personal-profile sections the user has completed and enables a pre-job
 * training button only when all of them are done. initData asks OrderModel for the edit statuses.
 * The observer in registerLiveData then switches each section between its pending button and its
 * finished view, and enables training only when every status flag is "1". Clicks open each
 * section's editor. Events on LiveDataBus, and the face-print result, call initData again so the
 * page refreshes. The needUpdateUserInfo flag is written only by resetJoinPreJobTrainBtnStyle, and
 * it decides whether leaving the page notifies other screens through ShuZiBus and LiveDataBus.
 */
package com.pelriria.server.ui.activity.personal

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.pelriria.base.PermissionCallback
import com.pelriria.base.bus.ShuZiBus
import com.pelriria.base.bus.bean.BusStringMsg
import com.pelriria.base.manage.UserSingleton
import com.pelriria.base.ui.GradientDrawableBuilder
import com.pelriria.base.ui.activity.BaseDataBindingActivity
import com.pelriria.base.utils.DisplayUtil
import com.pelriria.base.utils.LiveDataBus
import com.pelriria.base.utils.getModel
import com.pelriria.base.utils.gone
import com.pelriria.base.utils.show
import com.pelriria.configure.APILibAPP
import com.pelriria.http.model.AccountModel
import com.pelriria.http.model.baiDuFacePrintVerifyToken
import com.pelriria.http.model.OrderModel
import com.pelriria.server.R
import com.pelriria.server.databinding.ActivityPerfectPersonalInfoBinding
import com.pelriria.server.ui.freshguide.work.PerfectPersonalInfoFreshGuideView

import qiu.niorgai.StatusBarCompat

/**
 * 完善个人信息落地页
 */
@Route(path = "/order/perfect_personal_info")
class PerfectPersonalInfoActivity : BaseDataBindingActivity<ActivityPerfectPersonalInfoBinding, OrderModel>() {

    /** 准备进行岗前培训 */
    private var goPreJobTrain = false

    /** 当前页面是否需要重新查询用户信息*/
    private var needUpdateUserInfo = false

    /** 表明从哪个页面进入当前页面 */
    @JvmField
    var fromScene = ""

    /**
     * Created on first access, which happens in registerLiveData during initView; it serves the
     * face-print token and result queries.
     */
    private val accountModel: AccountModel by lazy {
        getModel(AccountModel::class.java)
    }

    override fun initStatusBar() {
        StatusBarCompat.translucentStatusBar(this, true)
        StatusBarCompat.changeToLightStatusBar(this)
    }

    override fun getLayoutId(): Int = R.layout.activity_perfect_personal_info

    override fun initView() {
        mBinding.listener = this
        resetBtnStyle(mBinding.tvGoAuthenticationBtn, false)
        resetBtnStyle(mBinding.tvUploadHealthReportBtn, false)
        resetBtnStyle(mBinding.tvEditLiveAddressBtn, false)
        // The bank card button is always drawn in the finished style, because it has no status row
        // that changeBtnView could toggle.
        resetBtnStyle(mBinding.tvEditBankCardInfoBtn, true)
        resetBtnStyle(mBinding.tvSpecialSkillBtn, false)
        resetBtnStyle(mBinding.tvSelfIntroductionBtn, false)
        // Starts disabled, so needUpdateUserInfo stays false until a status query reports every
        // section as done.
        resetJoinPreJobTrainBtnStyle(false)
        registerLiveData()
        mBinding.tvPerfectPersonalInfoTitle.getLeftIconBtnView().setOnClickListener {
            sendMsgBeforePageFinished()
            finish()
        }
        mBinding.tvPerfectPersonalInfoTitle.getLeftTextBtnView().setOnClickListener {
            sendMsgBeforePageFinished()
            finish()
        }
        // Another screen posts here after an edit is saved, and this page then re-queries all
        // section statuses.
        LiveDataBus.getInstance().with("UPDATE_PERSONAL_DATA_FINISHED_STATUS", Boolean::class.java).observe(this) {
            initData()
        }
        LiveDataBus.getInstance().with("H5_FACE_PRINT_AUTH_RESULT", String::class.java).observe(this) {
            // Only the result "1" triggers a server check of the face-print outcome; that result
            // in turn reaches the facePrintResult observer, which reloads the statuses.
            if (it == "1") {
                accountModel.queryFacePrintResult()
            }
        }
        //初始化新手引导动画
        mBinding.clAuthentication.postDelayed({
            // Runs 50 ms after being posted, so it always runs after initView has returned; the
            // bank card row is not part of the guide.
            PerfectPersonalInfoFreshGuideView(this).showGuideView(mBinding.clAuthentication /*实名认证*/
                    , mBinding.clUploadHealthReport /*上传体检报告*/
                    , mBinding.clEditLiveAddress /*编辑居住地址*/
                    , mBinding.clSpecialSkill /*特殊技能擅彻*/
                    , mBinding.clSelfIntroduction /*自我介绍*/)
        }, 50)
    }

    /** 注册观察者 */
    private fun registerLiveData() {
        // A null status is ignored, and so is the value 1; every other value is passed to
        // statusManager.
        mModel.status.observe(this) {
            val status = it ?: return@observe
            if (status == 1) {
                return@observe
            }
            statusManager.changeUiStatus(status)
        }
        mModel.personalDataEditStatusQueryResult.observe(this) {
            // Loading is hidden before the null check, so a null result still clears the spinner
            // shown by initData.
            hideLoading()
            it ?: return@observe
            changeBtnView(mBinding.tvGoAuthenticationBtn,/*状态按钮*/mBinding.llGoAuthenticationFinishedBtn, "1" == it.certificationStatus)
            changeBtnView(mBinding.tvUploadHealthReportBtn,/*状态按钮*/mBinding.llUploadHealthReportBtn, "1" == it.uploadPhysicalExaminationResult)
            changeBtnView(mBinding.tvEditLiveAddressBtn,/*状态按钮*/mBinding.llEditLiveAddressBtn, "1" == it.addressStatus)
            changeBtnView(mBinding.tvSpecialSkillBtn,/*状态按钮*/mBinding.llSpecialSkillBtn, "1" == it.skillStatus)
            changeBtnView(mBinding.tvSelfIntroductionBtn,/*状态按钮*/mBinding.llSelfIntroductionBtn, "1" == it.selfIntroduction)
            //是否可以加入岗前培训
            resetJoinPreJobTrainBtnStyle("1" == it.certificationStatus &&
                    "1" == it.uploadPhysicalExaminationResult &&
                    "1" == it.addressStatus &&
                    "1" == it.skillStatus &&
                    "1" == it.selfIntroduction
            //岗前培训准入条件：银行卡信息完善完毕
            && "1" == it.bankStatus)
        }
        accountModel.facePrintVerifyTokenQueryResult.observe(this) {
            // A null token becomes an empty string and is stored in the shared top-level token
            // variable from the http model.
            baiDuFacePrintVerifyToken = it ?: ""
            val facePrintUrl = if (APILibAPP.appInfo.flavor.contains("shuZiProduct")) {
                "https://brain.baidu.com/face/print/?token=$baiDuFacePrintVerifyToken&successUrl=https://h5.service.example/iht/appAuthSuccess&failedUrl=https://h5.service.example/iht/appAuthFail"
            } else {
                // The base URL is joined directly to "housekeeping/", so it must already end with
                // a path separator.
                val frontHost = APILibAPP.baseUrl
                "https://brain.baidu.com/face/print/?token=$baiDuFacePrintVerifyToken&successUrl=${frontHost}housekeeping/appAuthSuccess&failedUrl=${frontHost}housekeeping/appAuthFail"
            }
            // The built verification URL is handed to the real-name authentication screen as the
            // "facePrintUrl" extra.
            ARouter.getInstance().build("/order/real_name_authentication").withString("facePrintUrl", facePrintUrl).navigation()
        }
        accountModel.facePrintResult.observe(this) {
            // Any non-null result reloads the statuses, whether the verification passed or failed.
            it ?: return@observe
            initData()
        }
    }

    override fun initData() {
        showLoading()
        mModel.queryPersonalDataEditStatus()
    }

    override fun onLazyClick(v: View) {
        super.onLazyClick(v)
        when (v.id) {
            // Each section maps four view ids to one editor, so both the pending button and the
            // finished row open the same screen.
            R.id.iv_edit_live_address_finished, R.id.iv_edit_live_address_finished_correct, R.id.tv_edit_live_address_btn, R.id.tv_edit_live_address_finished ->
                //编辑居住地址
                ARouter.getInstance().build("/order/live_address").navigation()
            R.id.iv_self_introduction_finished, R.id.iv_self_introduction_finished_correct, R.id.tv_self_introduction_btn, R.id.tv_self_introduction_finished ->
                //编辑自我介绍
                ARouter.getInstance().build("/order/my_introduction_info").navigation()
            R.id.iv_special_skill_finished, R.id.iv_special_skill_finished_correct, R.id.tv_special_skill_btn, R.id.tv_special_skill_finished ->
                //编辑特殊技能
                ARouter.getInstance().build("/order/skill_advantage").navigation()
            R.id.iv_upload_health_report_finished, R.id.iv_upload_health_report_finished_correct, R.id.tv_upload_health_report_btn, R.id.tv_upload_health_report_finished ->
                //上传健康报告
                ARouter.getInstance().build("/order/upload_health_report").navigation()
            R.id.tv_edit_bank_card_info_btn ->
                //编辑银行卡信息
                ARouter.getInstance().build("/order/edit_bank_card_info").navigation()
            // A token is requested only when every one of the four permissions is granted; a
            // partial grant does nothing.
            R.id.tv_go_authentication_btn ->
                //去认证，跳转进行人脸识别
                XXPermissions.with(this).permission(Permission.CAMERA)
                    .permission(Permission.RECORD_AUDIO)
                    .permission(Permission.READ_EXTERNAL_STORAGE)
                    .permission(Permission.WRITE_EXTERNAL_STORAGE)
                    .request(object : PermissionCallback() {
                        override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                            if (all) {
                                accountModel.queryFacePrintVerifyToken()
                            }
                        }
                    })
            // Tapping this button sends the leave-page notifications and closes the screen; it can
            // only be tapped while enabled, which is when needUpdateUserInfo is true.
            R.id.tv_join_pre_job_train -> {
                //加入岗前培训
                goPreJobTrain = needUpdateUserInfo
                sendMsgBeforePageFinished()
                finish()
            }
        }
    }

    /**
     * 切换当前布局的状态按钮
     * @param btnView 初始状态下的按钮状态
     * @param finishedBtnView 完成状态的按钮状态
     * @param haveDone 当前能力项是否已经完成（即是否满足条件进行岗前培训）
     */
    private fun changeBtnView(btnView: View, finishedBtnView: View, haveDone: Boolean) {
        // Exactly one of the two views is visible afterwards.
        if (haveDone) {
            btnView.gone()
            finishedBtnView.show()
        } else {
            btnView.show()
            finishedBtnView.gone()
        }
    }

    /**
     * 重置按钮的样式
     * @param targetView 目标视图
     * @param haveDone 当前能力项是否已经完成（即是否满足条件进行岗前培训）
     */
    private fun resetBtnStyle(targetView: TextView, haveDone: Boolean) {
        // Finished items get a flat tinted pill with a 50 dp radius and green text. Pending items
        // get a left-to-right green gradient with an 18 dp radius and white text.
        when {
            haveDone -> {
                targetView.background = GradientDrawableBuilder(resources.getColor(R.color.blue_D2EDEB_50))
                    .shape(GradientDrawable.RECTANGLE)
                    .cornerRadius(DisplayUtil.dip2px(50)).build()
                targetView.setTextColor(resources.getColor(R.color.green_00A796))
            }

            else -> {
                targetView.background = GradientDrawableBuilder(
                    resources.getColor(R.color.green_0AC86F), resources.getColor(R.color.green_03B08A), GradientDrawable.Orientation.LEFT_RIGHT
                )
                    .shape(GradientDrawable.RECTANGLE)
                    .cornerRadius(DisplayUtil.dip2px(18)).build()
                targetView.setTextColor(resources.getColor(R.color.white))
            }
        }
    }

    /**
     * 重置加入岗前培训按钮的样式
     * @param enable 当前能力项是否已经完成（即是否满足条件进行岗前培训）
     */
    private fun resetJoinPreJobTrainBtnStyle(enable: Boolean) {
        mBinding.tvJoinPreJobTrain.isEnabled = enable
        // The flag always mirrors the button's last enabled state, and both the page-leave
        // messages and the onDestroy refresh depend on it.
        needUpdateUserInfo = enable

        if (enable) {
            // The enabled style uses the same gradient as a pending section button, so the control
            // reads as actionable.
            mBinding.tvJoinPreJobTrain.background = GradientDrawableBuilder(
                resources.getColor(R.color.green_0AC86F), resources.getColor(R.color.green_03B08A), GradientDrawable.Orientation.LEFT_RIGHT
            )
                .shape(GradientDrawable.RECTANGLE)
                .cornerRadius(DisplayUtil.dip2px(18)).build()
            mBinding.tvJoinPreJobTrain.setTextColor(resources.getColor(R.color.white))
        } else {
            mBinding.tvJoinPreJobTrain.background =
                GradientDrawableBuilder(resources.getColor(R.color.gray_F5F7FB)).shape(GradientDrawable.RECTANGLE)
                    .cornerRadius(DisplayUtil.dip2px(50)).build()
            mBinding.tvJoinPreJobTrain.setTextColor(resources.getColor(R.color.black_3D3B51_26))
        }
    }

    /** 销毁界面前发生通信 */
    private fun sendMsgBeforePageFinished() {
        // Nothing is sent unless every section, including the bank card, was last reported as
        // done.
        if (needUpdateUserInfo) {
            // Only when the screen was opened from the "ToMePage" scene are the cached user info
            // and the home page updated.
            if ("ToMePage" == fromScene) {
                //来源于我的页面,改变当前用户的某些信息以便在我的页面体现出来
                UserSingleton.getUserInfo().personalInformation = "1"
                //更新"我的"页面的数据
                ShuZiBus.getDefault().post("BUS_HOME", BusStringMsg("perfectPersonalInfoFinished"))
            }

            // Posted regardless of the entry scene whenever the sections are complete.
            LiveDataBus.getInstance().with("earnestMoney", Boolean::class.java).postValue(true)
        }
    }

    /**
     * Runs however the page closes, including after sendMsgBeforePageFinished has already posted
     * on the title or join buttons.
     */
    override fun onDestroy() {
        super.onDestroy()
        //告诉个人中心页面,用户从完善个人信息页面回来，需要刷新页面
        UserSingleton.backFromPerfectPersonalInfoPage = true
        if (needUpdateUserInfo) {
            // The home page is asked to re-query only when every section was complete.
            ShuZiBus.getDefault().post("BUS_HOME", BusStringMsg("queryHouseKeepingInfo"))
        }
    }
}
