/*
 * Shows a work order's sign-out statistics and drives its sign-out button. initData asks
 * ServiceEngineModel for the button mode and for the statistics. The LiveData observers registered
 * in initView fill the header, rebuild the per-area list and, through getLocation, set the button
 * label. onLazyClick reads that label back to choose between a direct sign-out and the midway
 * sign-out screen. A successful sign-out sets offon, after which the label is no longer
 * overwritten, then reloads the statistics and broadcasts the workId. The adapter list and
 * observers set up in initView must exist before initData's results arrive.
 */
package com.pelriria.server.ui.activity.engine

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ToastUtils
import com.drakeet.multitype.MultiTypeAdapter
import com.pelriria.base.ui.GradientDrawableBuilder
import com.pelriria.base.ui.activity.BaseDataBindingActivity
import com.pelriria.base.utils.DisplayUtil
import com.pelriria.base.utils.ImageUtil
import com.pelriria.base.utils.LiveDataBus
import com.pelriria.base.utils.StringUtils
import com.pelriria.base.utils.TimeUtils
import com.pelriria.http.bean.AreaStatistics
import com.pelriria.http.bean.SignOutStatistic
import com.pelriria.http.bean.param.SignOutStatisticsQueryParam
import com.pelriria.http.bean.param.WorkOrderContentQuery
import com.pelriria.http.model.ServiceEngineModel
import com.pelriria.http.model.currentSelectedModuleBean
import com.pelriria.server.R
import com.pelriria.server.databinding.ActivityNewSignOutStatisticBinding
import com.pelriria.server.ui.adapter.engine.NewSignOutStatisticDelegate
import com.pelriria.server.utils.TencentLocationUtil
import com.tencent.map.geolocation.TencentLocationUtils
import qiu.niorgai.StatusBarCompat

@Route(path = "/service_engine/midway_new_sign_out")
class NewSignOutStatisticActivity : BaseDataBindingActivity<ActivityNewSignOutStatisticBinding,ServiceEngineModel>() {

    @JvmField
    var workId: String? = null

    private val newSignOutListAdapter = MultiTypeAdapter()
    private val newSignOutStatisticDelegate by lazy { NewSignOutStatisticDelegate() }
    /**
     * This is the adapter's backing list. initRecycleView hands this same instance to the adapter,
     * so observers change it in place and then call notifyDataSetChanged. Index 0 is a header
     * entry, so list positions match adapter positions.
     */
    private lateinit var areaStatisticList: MutableList<AreaStatistics>

    /**
     * These are the target coordinates taken from the statistics response. getLocation treats a
     * 0.0 latitude as no location, so the initial value only triggers a toast until real data
     * arrives.
     */
    private var lat: Double? = 0.0//定位纬度
    private var lon: Double? = 0.0  //定位经度

    private var signOutBtnEnable = true
    /**
     * This becomes true after a successful sign-out. While it is true, neither the button-status
     * observer nor getLocation rewrites the button.
     */
    private var offon = false
    /**
     * getLocation copies the device position here from TencentLocationUtil, and it stays 0.0 until
     * the first statistics result. The values are sent as strings with the sign-out call and to
     * the midway and detail screens.
     */
    private var oneselfLon = 0.0  //个人经度
    private var oneselfLat = 0.0  //个人纬度
    private var percent = 0f


    private lateinit var animationFadeIn: AlphaAnimation
    private lateinit var animationFadeOut: AlphaAnimation

    /**
     * This holds the button mode from the model. "0" selects the plain sign-out label and any
     * other value selects the midway label.
     */
    private var signOutOffon = "0" //签退按钮


    override fun getLayoutId() = R.layout.activity_new_sign_out_statistic

    override fun statusBindId() = R.id.include_empty

    override fun initCustomerStatus() {
        super.initCustomerStatus()
        // Each status code is paired with a layout whose reload view reruns initData, so a retry
        // repeats both queries.
        statusManager.addUiStatusConfig(4, R.layout.base_layout_empty_center, R.id.cons_no_data) { _, _, _ -> initData() }
        statusManager.addUiStatusConfig(3, R.layout.base_layout_load_fail_center, R.id.tv_reload) { _, _, _ -> initData() }
        statusManager.addUiStatusConfig(2, R.layout.base_layout_no_network_center, R.id.tv_reload) { _, _, _ -> initData() }
    }

    override fun initView() {
        mBinding.listener = this
        initRecycleView()
        registerAdapter()
        registerLiveData()
        addBreathAnimation()
    }


    /**
     * Any RESULT_OK from a child started for result, such as the details screen opened with 1025,
     * closes this screen. The requestCode is not checked.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            finish()
        }
    }


    /**
     * This switches the status layer to code 6 and then fires two independent queries. Their
     * results come back through signOutBtnStatusQueryResult and signOutStatisticResult, in no
     * order fixed here. Because the retry handlers call this method again, the back-button
     * listener is reassigned on each call.
     */
    override fun initData() {
        statusManager.changeUiStatus(6)
        val workOrderContentQueryObj = WorkOrderContentQuery(
            moduleId = currentSelectedModuleBean?.moduleId,
            workOrderId = workId
        )
        mModel.querySignOutBtnStatus(workOrderContentQueryObj)
        reloadData()
        mBinding.tvNewSignOutStatisticTitle.getLeftIconBtnView().setOnClickListener {
            onBackPressed()
        }
    }

    private fun reloadData() {
        // The elvis inside the template sends a null moduleIndex as an empty string rather than
        // the text "null".
        mModel.querySignOutStatistics(SignOutStatisticsQueryParam(currentSelectedModuleBean?.moduleId, "${currentSelectedModuleBean?.moduleIndex ?: ""}", workId))
    }

    override fun initStatusBar() {
        StatusBarCompat.translucentStatusBar(this, true)
        StatusBarCompat.changeToLightStatusBar(this)
    }

    private fun initRecycleView() {
        mBinding.rvNewSignOutStatstic.layoutManager = LinearLayoutManager(this)
        mBinding.rvNewSignOutStatstic.adapter = newSignOutListAdapter
        areaStatisticList = mutableListOf()
        newSignOutListAdapter.items = areaStatisticList
    }

    /**
     * 注册适配器
     */
    private fun registerAdapter() {
        // Both feedback callbacks only close the screen. Only onServiceDetails opens another
        // activity.
        val itmeListener = object : NewSignOutStatisticDelegate.RecyclerViewItemListener {
            override fun onDailyServiceFeedback(position: Int) {
                finish()
            }

            override fun onCycleServiceFeedback(position: Int) {
                finish()
            }

            override fun onServiceDetails(position: Int) {
                val intent = Intent(this@NewSignOutStatisticActivity, SingOutParticularsActivity::class.java)
                intent.putExtra("workId", workId)
                // position indexes areaStatisticList directly, which works because the adapter
                // holds this same list.
                intent.putExtra("title", areaStatisticList[position].area)
                intent.putExtra("oneselfLon", oneselfLon.toString())
                intent.putExtra("oneselfLat", oneselfLat.toString())
                intent.putExtra("moduleId", areaStatisticList[position].areaCode)
                intent.putExtra("startTime", areaStatisticList[position].startTime)
                intent.putExtra("endTime", areaStatisticList[position].endTime)
                // Only the minutes are sent. For example, useTime "12分30秒" becomes "12分钟" in
                // obtainCostTime, and splitting on 分 again leaves "12". A null useTime sends "0".
                intent.putExtra("useTime", if (areaStatisticList[position].useTime == null) "0" else obtainCostTime(areaStatisticList[position].useTime!!).split("分")[0])
                // Nested counts are passed as they are and are null when their statistics block is
                // absent.
                intent.putExtra("dailyStatistics_total", areaStatisticList[position].dailyStatistics?.total)
                intent.putExtra("dailyStatistics_unfinished", areaStatisticList[position].dailyStatistics?.unfinished)
                intent.putExtra("dailyStatistics_finished", areaStatisticList[position].dailyStatistics?.finished)
                intent.putExtra("cycleStatistics_total", areaStatisticList[position].cycleStatistics?.total)
                intent.putExtra("cycleStatistics_unfinished", areaStatisticList[position].cycleStatistics?.unfinished)
                intent.putExtra("cycleStatistics_finished", areaStatisticList[position].cycleStatistics?.finished)
                // The details screen is started for result so that an OK result from it also
                // finishes this screen.
                startActivityForResult(intent, 1025)
            }

        }
        newSignOutStatisticDelegate.mItemListener = itmeListener
        newSignOutListAdapter.register(AreaStatistics::class.java, newSignOutStatisticDelegate)

    }

    /**
     * This keeps the text before the first 分 and appends 分钟, so "12分30秒" gives "12分钟". A null or
     * empty value, or one without 分 such as "45秒", gives "0分钟". An exception from the split is
     * swallowed and leaves the default.
     */
    private fun obtainCostTime(costTime: String?): String {
        var time = "0分钟"
        if (StringUtils.isEmpty(costTime)) {
            return time
        }
        try {
            if (costTime!!.contains("分")) {
                time = costTime.split("分")[0] + "分钟"
            }
        } catch (e: Exception) {
        }
        return time
    }

    /**
     * This builds a breathing effect on the big button image: a fade-out from 1.0 to 0.1 and a
     * fade-in from 0.1 to 1.0, each lasting 1 second. Their end listeners start each other, so the
     * cycle repeats with no stop call in this class.
     */
    private fun addBreathAnimation() {
        // 淡入
        animationFadeIn = AlphaAnimation(0.1f, 1.0f)
        animationFadeIn.duration = 1000L // 动画持续时间（毫秒）
        // 淡出
        animationFadeOut = AlphaAnimation(1.0f, 0.1f)
        animationFadeOut.duration = 1000L

        animationFadeIn.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(arg0: Animation) {}

            override fun onAnimationRepeat(arg0: Animation) {}

            override fun onAnimationEnd(arg0: Animation) {
                //当淡入效果动画结束的时候 开始淡出效果动画
                mBinding.ivSignOutNsosBig.startAnimation(animationFadeOut)
            }
        })
        // 当淡出效果动画结束的时候 开始淡入效果动画
        animationFadeOut.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(arg0: Animation) {}

            override fun onAnimationRepeat(arg0: Animation) {}

            override fun onAnimationEnd(arg0: Animation) {
                mBinding.ivSignOutNsosBig.startAnimation(animationFadeIn)

            }
        })
        // The loop begins with the fade-out, so the image starts fully visible.
        mBinding.ivSignOutNsosBig.startAnimation(animationFadeOut)
    }

    private fun registerLiveData() {
        // Only the label mode is stored and applied here. getLocation repeats the same two
        // branches, so a change to either label must be made in both places.
        mModel.signOutBtnStatusQueryResult.observe(this) { status ->
            signOutOffon = status
            if (!offon) {
                if (signOutOffon == "0") {
                    mBinding.tvSignOutNsos.text = "${resources.getString(R.string.service_sign_out)}"
                    changeSignOutBtnBackground("${resources.getString(R.string.service_sign_out)}")
                    mBinding.tvBeyond.visibility = View.GONE
                    mBinding.tvTimeNsos.text = "在可签退范围"
                    mBinding.tvTimeNsos.setBackgroundResource(R.drawable.bg_yellow_btn)
                    mBinding.ivSignOutNsos.setBackgroundResource(R.drawable.yellow_circle_bug)
                } else {
                    mBinding.tvSignOutNsos.text = "中途\n签退"
                    // The word 中途 passed here selects the yellow background. It is also what
                    // onLazyClick looks for to open the midway screen.
                    changeSignOutBtnBackground("中途")
                    mBinding.tvBeyond.visibility = View.GONE
                    mBinding.tvTimeNsos.text = "在可签退范围"
                    mBinding.tvTimeNsos.setBackgroundResource(R.drawable.bg_yellow_btn)
                    mBinding.ivSignOutNsos.setBackgroundResource(R.drawable.yellow_circle_bug)
                }
            }
        }
        // The order matters: lat and lon are stored before getLocation compares them. The list is
        // cleared and rebuilt on every result, so repeated reloads do not duplicate rows.
        mModel.signOutStatisticResult.observe(this) {
            resetPageTopData(it)
            lat = it.latitude
            lon = it.longitude
            getLocation()
            areaStatisticList.clear()
            // This leading entry carries only the overall start time and sits at index 0, ahead of
            // the area rows.
            areaStatisticList.add(AreaStatistics(null, null, null, null, null, it.startTime, null))
            // A null or empty areaStatistics leaves only that leading entry.
            if (CollectionUtils.isNotEmpty(it.areaStatistics)) {
                it.areaStatistics?.forEach { temp ->
                    areaStatisticList.add(temp)
                }
            }
            newSignOutListAdapter.notifyDataSetChanged()

        }

        // A false result is ignored and leaves the button as it was.
        mModel.signOutResult.observe(this) {
            if (it) {
                // offon is set first so that later status or location callbacks cannot restore a
                // sign-out label.
                offon = true
                mBinding.tvSignOutNsos.text = "${resources.getString(R.string.already_sign_out)}"
                mBinding.tvSignOutNsos.setTextColor(ContextCompat.getColor(this, R.color.color_19BF75))
                changeSignOutBtnBackground("${resources.getString(R.string.already_sign_out)}")
                mBinding.ivSignOutNsos.setBackgroundResource(R.drawable.video_progress_ball_bg)
                mBinding.tvBeyondTime.visibility = View.VISIBLE
                // The sign-out moment shown here comes from the device clock via TimeUtils, not
                // from the response.
                mBinding.tvBeyondTime.text = "${TimeUtils.obtainMonthDayContainChinese()}"
                mBinding.tvBeyond.visibility = View.VISIBLE
                mBinding.tvBeyond.text = "${TimeUtils.obtainHMS()}"
                mBinding.tvBeyond.setTextColor(ContextCompat.getColor(this, R.color.black))
                // This refreshes the statistics. Because offon is already true, getLocation in
                // that refresh leaves the signed-out button unchanged.
                reloadData()
                // This posts the workId on the SIGN_OUT_SUCCESS channel for any subscriber of
                // LiveDataBus.
                LiveDataBus.getInstance().with("SIGN_OUT_SUCCESS", String::class.java).postValue(workId)
            }
        }
    }

    override fun onLazyClick(v: View) {
        super.onLazyClick(v)
        when (v.id) {
            R.id.tv_sign_out_nsos, R.id.iv_sign_out_nsos, R.id.iv_sign_out_nsos_big, R.id.tv_beyond_time, R.id.rl_midway_check_out_nsos, R.id.ll_beyond_time_out ->
                if (signOutBtnEnable) {
                    // The action depends on the current label text. An exact match with 签退 calls
                    // signOut with the stored device coordinates. A label containing 中途 opens the
                    // midway sign-out route with the same coordinates. A label matching neither
                    // does nothing.
                    if (mBinding.tvSignOutNsos.text == "签退") {
                        mModel.signOut(workId,oneselfLat.toString(),oneselfLon.toString())
                    } else if (mBinding.tvSignOutNsos.text.contains("中途")) {
                        ARouter.getInstance().build("/service_engine/midway_sign_out").withString("workId", workId)
                            .withString("oneselfLon", oneselfLon.toString())
                            .withString("oneselfLat", oneselfLat.toString())
                            .navigation()
                    }
                }
            // This only opens the dialer with the number filled in; it does not place a call. A
            // failure to start the dialer is swallowed.
            R.id.ll_phone_nsos -> try { startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:10000000000"))) } catch (e: Exception) { }
            R.id.ll_temporary -> ARouter.getInstance().build("/service_engine/temporary_business_activity").withString("workId", workId).navigation()
        }
    }

    /**
     * This copies the latest device fix from TencentLocationUtil. When both the target latitude
     * and the device latitude are non-zero, it reapplies the label for the current mode unless the
     * user has already signed out. A 0.0 in either latitude shows a toast asking the user to leave
     * and re-enter.
     */
    private fun getLocation() {//此处获取项目经纬度，判断是否满足条件
        oneselfLon = TencentLocationUtil.longitude
        oneselfLat = TencentLocationUtil.latitude
        if (0.0 != lat){
            if (0.0 != oneselfLat){
                val distance = TencentLocationUtils.distanceBetween(oneselfLat,oneselfLon,lat!!,lon!!)//当前位置到服务器中判断的地点
                if (!offon) {
                    if (signOutOffon == "0") {
                        mBinding.tvSignOutNsos.text = "${resources.getString(R.string.service_sign_out)}"
                        changeSignOutBtnBackground("${resources.getString(R.string.service_sign_out)}")
                        mBinding.tvBeyond.visibility = View.GONE
                        mBinding.tvTimeNsos.text = "在可签退范围"
                        mBinding.tvTimeNsos.setBackgroundResource(R.drawable.bg_yellow_btn)
                        mBinding.ivSignOutNsos.setBackgroundResource(R.drawable.yellow_circle_bug)
                    } else {
                        mBinding.tvSignOutNsos.text = "中途\n签退"
                        changeSignOutBtnBackground("中途")
                        mBinding.tvBeyond.visibility = View.GONE
                        mBinding.tvTimeNsos.text = "在可签退范围"
                        mBinding.tvTimeNsos.setBackgroundResource(R.drawable.bg_yellow_btn)
                        mBinding.ivSignOutNsos.setBackgroundResource(R.drawable.yellow_circle_bug)
                    }
                }
            }else{
                ToastUtils.showLong("定位失败请退出后重新进入")
            }
        }else{
            ToastUtils.showLong("定位失败请退出后重新进入")
        }

    }

    //更换签退按钮背景
    private fun changeSignOutBtnBackground(btnText: String) {
        // A label containing 中途 gets a yellow oval and any other label gets a green one. The
        // background is rebuilt on every call.
        if (btnText.contains("中途")) {
            mBinding.ivSignOutNsos.background = GradientDrawableBuilder(
                resources.getColor(R.color.yellow_FFCE00)
            )
                .shape(GradientDrawable.OVAL)
                .cornerRadius(DisplayUtil.dip2px(50)).build()
        } else {
            mBinding.ivSignOutNsos.background = GradientDrawableBuilder(
                resources.getColor(R.color.color_00EB82)
            )
                .shape(GradientDrawable.OVAL)
                .cornerRadius(DisplayUtil.dip2px(50)).build()
        }
    }

    //重置页面上部的数据
    private fun resetPageTopData(signOutStatistic: SignOutStatistic?) {
        // A null response leaves the header untouched.
        if (signOutStatistic == null) return
        mBinding.ivMoneyNsos.text = signOutStatistic?.amtTotal ?: ""
        mBinding.tvBeginTimeNewSignOutStatistic.text = signOutStatistic?.startTime ?: ""
        mBinding.tvAllTimeNsos.text = signOutStatistic?.useTimeTotal ?: ""
        mBinding.tvDateNsos.text = signOutStatistic?.recordTime ?: ""
       signOutStatistic.servicePercentage?.let {
            // The percentage is converted with toInt for the progress bar. When it is null, the
            // bar keeps its previous value while the text shows 0%.
            mBinding.circularProgressBar.progress = it.toInt()
        }
        mBinding.tvOverServe.text = "${signOutStatistic.servicePercentage ?: 0}%"
        ImageUtil.loadAvatar(this, mBinding.ivSeekBarAvatar, signOutStatistic?.headimgurl)

        // The counts are interpolated directly into templates, so a missing statistics block
        // displays the text "null".
        mBinding.stvPredictNumberNsos.setText("${signOutStatistic?.dailyStatistics?.total}")
        mBinding.stvNoneNumberNsos.setText("${signOutStatistic?.dailyStatistics?.finished}")
        mBinding.stvOverNumberNsos.setText("${signOutStatistic?.dailyStatistics?.unfinished}")
        mBinding.stvPredictNumberPeriosNsos.setText("${signOutStatistic?.cycleStatistics?.total}")
        mBinding.stvNoneNumberPeriosNsos.setText("${signOutStatistic?.cycleStatistics?.finished}")
        mBinding.stvOverNumberPeriosNsos.setText("${signOutStatistic?.cycleStatistics?.unfinished}")

        // The temporary section below is hidden only when unfinished is exactly the string "0". A
        // null count leaves the section visible.
        mBinding.tvNoneTemporary.text = "${signOutStatistic?.temporaryStatistics?.unfinished}"
        mBinding.tvAllTemporary.text = "${signOutStatistic?.temporaryStatistics?.finished}"
        //没有临时工单 隐藏
        if (signOutStatistic?.temporaryStatistics?.unfinished == "0") mBinding.llTemporary.visibility = View.GONE
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
