/*
 * Shows one work order's sign-out statistics: a top summary (expected income, start time, elapsed
 * time, record date, avatar), an animated progress bar for the service percentage, and a list of
 * per-area records. initData asks ServiceEngineModel for the sign-out button status and for the
 * statistics. The LiveData observers registered in initView then fill the views, rebuild the
 * adapter's backing list and restyle the sign-out button. The progress bar climbs toward its
 * target one step at a time through TimerHandler, and signOutBtnEnable blocks the midway sign-out
 * route while it is climbing. After a sign-out or a midway sign-out succeeds, the page marks
 * itself signed out and reloads the statistics.
 */
package com.pelriria.server.ui.activity.engine

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.CollectionUtils
import com.drakeet.multitype.MultiTypeAdapter
import com.pelriria.base.ui.GradientDrawableBuilder
import com.pelriria.base.ui.activity.BaseDataBindingActivity
import com.pelriria.base.utils.DisplayUtil
import com.pelriria.base.utils.ImageUtil
import com.pelriria.base.utils.LiveDataBus
import com.pelriria.base.utils.TimeUtils
import com.pelriria.base.utils.gone
import com.pelriria.base.utils.show
import com.pelriria.http.bean.SignOutAreaStatistic
import com.pelriria.http.bean.SignOutStatistic
import com.pelriria.http.bean.param.SignOutStatisticsQueryParam
import com.pelriria.http.bean.param.WorkOrderContentQuery
import com.pelriria.http.model.ServiceEngineModel
import com.pelriria.http.model.currentSelectedModuleBean
import com.pelriria.server.R
import com.pelriria.server.databinding.ActivitySignOutStatisticBinding
import com.pelriria.server.ui.adapter.engine.SignOutStatisticDelegate
import com.pelriria.server.utils.toast.ToastUtil
import java.lang.ref.WeakReference
import qiu.niorgai.StatusBarCompat

@Route(path = "/service_engine/sign_out_statistic")
class SignOutStatisticActivity : BaseDataBindingActivity<ActivitySignOutStatisticBinding, ServiceEngineModel>() {
    /**
     * Same list instance that initRecycleView gives the adapter as its items, so the statistics
     * observer changes the adapter's data by clearing and refilling this list in place.
     */
    private lateinit var areaStatisticList: MutableList<SignOutAreaStatistic>
    private val signOutListAdapter = MultiTypeAdapter()
    private val signOutStatisticDelegate by lazy { SignOutStatisticDelegate() }
    /**
     * Current fraction shown by the progress bar, from 0 to about 1. It is kept across reloads, so
     * a later result animates on from the value already shown instead of from zero.
     */
    private var percent = 0.0F
    private var signOutStatistic: SignOutStatistic? = null
    /**
     * Created in initView before any result can arrive, because resetSeekBarPercent uses it to
     * schedule its next step.
     */
    private lateinit var timerHandler: TimerHandler

    /**
     * Work order id, marked for ARouter injection. It is sent with both queries, handed to the
     * midway sign-out route and posted on the bus after a successful sign-out.
     */
    @Autowired
    @JvmField
    var workId: String? = null

    /**
     * Each extra status code gets its own layout and reload view, and tapping that view runs
     * initData again to re-query everything.
     */
    override fun initCustomerStatus() {
        super.initCustomerStatus()
        statusManager.addUiStatusConfig(4, R.layout.base_layout_empty_center, R.id.cons_no_data) { _, _, _ ->
            initData()
        }
        statusManager.addUiStatusConfig(3, R.layout.base_layout_load_fail_center, R.id.tv_reload) { _, _, _ ->
            initData()
        }

        statusManager.addUiStatusConfig(2, R.layout.base_layout_no_network_center, R.id.tv_reload) { _, _, _ ->
            initData()
        }
    }

    /**
     * Switches the status layout first, then starts the button-status query and the statistics
     * query. Their results arrive through the observers set up in registerLiveData.
     */
    override fun initData() {
        statusManager.changeUiStatus(6)
        mModel.querySignOutBtnStatus(WorkOrderContentQuery(null, null, currentSelectedModuleBean?.moduleId, null, null, this.workId))
        reloadData()
    }

    /**
     * Queries only the statistics and leaves the button status as it is. A null module index is
     * sent as an empty string.
     */
    private fun reloadData() {
        mModel.querySignOutStatistics(SignOutStatisticsQueryParam(currentSelectedModuleBean?.moduleId, (currentSelectedModuleBean?.moduleIndex ?: "").toString(), this.workId))
    }

    override fun initStatusBar() {
        StatusBarCompat.translucentStatusBar(this, true)
        StatusBarCompat.changeToLightStatusBar(this)
    }

    /**
     * Order matters: the handler and the adapter's backing list must exist before
     * registerLiveData's observers can run. The views hold placeholder values until the first
     * result arrives.
     */
    override fun initView() {
        mBinding.listener = this
        timerHandler = TimerHandler(this@SignOutStatisticActivity)
        mBinding.llHouseKeepingPhone.background = GradientDrawableBuilder(resources.getColor(R.color.green_56CE7B)).shape(GradientDrawable.RECTANGLE).cornerRadius(DisplayUtil.dip2px(20)).build()
        initRecycleView()
        registerAdapter()
        registerLiveData()
        addBreathAnimation()

        mBinding.tvExpectIncome.text = "0.00"
        mBinding.tvStartTime.text = "00:00:00"
        mBinding.tvCostTime.text = "0秒"
        mBinding.tvSeekBarProgress.text = "0%"
        mBinding.signOutSeekBar.percent(0F)
        mBinding.signOutSeekBar.setEnable(true)
        // Another page reports a midway sign-out here. The button is marked signed out with the
        // current time shown and the statistics reload, but unlike signOutResult nothing is posted
        // back on the bus.
        LiveDataBus.getInstance()
                .with("MIDWAY_SIGN_OUT_SUCCESS", Boolean::class.java)
                .observe(this, {
                    val signOutTime = TimeUtils.obtainMonthDayContainChinese() + "\n" + TimeUtils.obtainHMS()
                    mBinding.tvSignOutTime.show()
                    mBinding.tvSignOutTime.text = signOutTime
                    mBinding.tvSignOutBtn.text = resources.getString(R.string.already_sign_out)
                    changeSignOutBtnBackground(resources.getString(R.string.already_sign_out))
                    reloadData()
                })
        mBinding.tvSignOutTime.gone()
    }

    /**
     * Animates the progress bar toward percentValue, a fraction of 1, by 0.01 per step, with one
     * step every 30 ms. Each step is scheduled as a TimerHandler message carrying the same target.
     * For a target of 0.5 starting from 0, it runs about fifty steps, roughly 1.5 s, until percent
     * passes 0.5; then the else branch enables the button again. A target of 0 resets the bar at
     * once.
     */
    private fun resetSeekBarPercent(percentValue: Float) {
        if (percentValue == 0F) {
            mBinding.tvSeekBarProgress.text = "0%"
            mBinding.signOutSeekBar.percent(0F)
        } else if (percentValue > 0F && 0F <= percent && percent <= percentValue) {
            // Reached only while the current value has not passed a positive target. A target
            // below the current value falls through and just re-enables the button.
            signOutBtnEnable = false
            percent += 0.01F
            mBinding.tvSeekBarProgress.text = "${(percent * 100).toInt()}%"
            // Called from the main-thread handler, so this runs right away rather than being
            // queued.
            runOnUiThread { mBinding.signOutSeekBar.percent(percent) }
            timerHandler.sendMessageDelayed(timerHandler.obtainMessage(1, percentValue), 30L)
        } else
            signOutBtnEnable = true
    }

    private lateinit var animationFadeIn: AlphaAnimation
    private lateinit var animationFadeOut: AlphaAnimation
    /**
     * The two fades restart each other when they end, so the button background keeps pulsing
     * between alpha 1.0 and 0.1, one second each way, for as long as the view lives.
     */
    private fun addBreathAnimation() {
        //渐显效果
        animationFadeIn = AlphaAnimation(0.1f, 1.0f)
        animationFadeIn.duration = 1000
        //渐隐效果
        animationFadeOut = AlphaAnimation(1.0f, 0.1f)
        animationFadeOut.duration = 1000
        //渐显动画
        animationFadeIn.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(arg0: Animation) {}
            override fun onAnimationRepeat(arg0: Animation) {}
            override fun onAnimationEnd(arg0: Animation) {
                //由显到隐
                mBinding.btnSignOutBgView.startAnimation(animationFadeOut)
            }
        })
        //渐隐动画
        animationFadeOut.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(arg0: Animation) {}
            override fun onAnimationRepeat(arg0: Animation) {}
            override fun onAnimationEnd(arg0: Animation) {
                //由隐到显
                mBinding.btnSignOutBgView.startAnimation(animationFadeIn)
            }
        })
        mBinding.btnSignOutBgView.startAnimation(animationFadeOut)//开始
    }

    /**
     * A null result leaves the previous top data and progress bar unchanged.
     */
    private fun resetPageTopData(signOutStatistic: SignOutStatistic?) {
        signOutStatistic?.let {
            mBinding.tvExpectIncome.text = it.amtTotal ?: ""
            mBinding.tvStartTime.text = it.startTime ?: ""
            mBinding.tvCostTime.text = it.useTimeTotal ?: ""
            mBinding.tvRecordDate.text = it.recordTime ?: ""
            // servicePercentage is a percent string: "50" becomes 50F and then 0.5 for the bar.
            // Text that doesn't parse throws and gives 0F. A null value gives null, which also
            // ends as 0 and resets the bar.
            val percentValue = try {
                it.servicePercentage?.toFloat()
            } catch (e: Exception) {
                0F
            }
            resetSeekBarPercent((percentValue ?: 0F) / 100)
            ImageUtil.loadAvatar(this, mBinding.ivSeekBarAvatar, it.headimgurl)
        }
    }

    /**
     * The list must be attached as the adapter's items here, before any statistics result is
     * observed.
     */
    private fun initRecycleView() {
        mBinding.rvSignOutStatistic.layoutManager = LinearLayoutManager(this@SignOutStatisticActivity)
        mBinding.rvSignOutStatistic.adapter = signOutListAdapter
        this.areaStatisticList = ArrayList()
        signOutListAdapter.items = this.areaStatisticList

    }

    /**
     * The item callbacks only show a fixed toast for each service type and do not use the clicked
     * position.
     */
    private fun registerAdapter() {
        signOutStatisticDelegate.mItemListener = object : SignOutStatisticDelegate.RecyclerViewItemListener {
            override fun onDailyService(position: Int) {
                ToastUtil.showToast("日常服务")
            }

            override fun onCycleService(position: Int) {
                ToastUtil.showToast("周期服务")
            }

            override fun onTemporaryBusiness(position: Int) {
                ToastUtil.showToast("临时事务")
            }
        }
        signOutListAdapter.register(SignOutAreaStatistic::class.java, signOutStatisticDelegate)
    }

    private fun registerLiveData() {
        // Status "0" shows the normal sign-out text with the green button. Any other value, null
        // included, shows the midway text, which turns the button yellow and enables the midway
        // route in onLazyClick.
        mModel.signOutBtnStatusQueryResult.observe(this, {
            mBinding.tvSignOutTime.gone()
            if (it == "0") {
                mBinding.tvSignOutBtn.text = resources.getString(R.string.service_sign_out)
                changeSignOutBtnBackground(resources.getString(R.string.service_sign_out))
            } else {
                mBinding.tvSignOutBtn.text = "中途\n签退"
                changeSignOutBtnBackground("中途")
            }
        })
        // Each area entry is copied into a new SignOutAreaStatistic with its five fields. A null
        // result or an empty area list leaves the list empty, and the adapter is refreshed in
        // every case.
        mModel.signOutStatisticResult.observe(this, {
            resetPageTopData(it)
            areaStatisticList.clear()
            if (it != null && CollectionUtils.isNotEmpty(it.areaStatistics)) {
                it.areaStatistics?.forEach { areaStatistic ->
                    areaStatisticList.add(
                        SignOutAreaStatistic(
                            area = areaStatistic.area,
                            areaCode = areaStatistic.areaCode,
                            startTime = areaStatistic.startTime,
                            endTime = areaStatistic.endTime,
                            useTime = areaStatistic.useTime
                        )
                    )
                }
            }
            signOutListAdapter.notifyDataSetChanged()
        })
        // Only a true result changes anything: the button turns to signed out, the current time
        // appears under it, and the statistics reload.
        mModel.signOutResult.observe(this, {
            if (it) {
                mBinding.tvSignOutBtn.text = resources.getString(R.string.already_sign_out)
                changeSignOutBtnBackground(resources.getString(R.string.already_sign_out))
                mBinding.tvSignOutTime.show()
                mBinding.tvSignOutTime.text = TimeUtils.obtainMonthDayContainChinese() + "\n" + TimeUtils.obtainHMS()
                reloadData()
                // Tells other pages which work order was signed out.
                LiveDataBus.getInstance()
                        .with("SIGN_OUT_SUCCESS", String::class.java)
                        .postValue(workId)
            }
        })
    }

    /**
     * False while the progress bar is climbing and true once it stops or has nothing to climb. It
     * is checked before opening the midway sign-out page.
     */
    private var signOutBtnEnable = true

    override fun onLazyClick(v: View) {
        super.onLazyClick(v)
        when (v.id) {
            R.id.btn_sign_out_bg_view,
            R.id.btn_sign_out_foreground,
            R.id.tv_sign_out_btn,
            R.id.tv_sign_out_time,
            R.id.ll_sign_out_content_root -> {
                // Opens the midway sign-out page only when the animation is idle and the button
                // shows midway text, which the status observer sets for any status other than "0".
                if (signOutBtnEnable && mBinding.tvSignOutBtn.text != "签退" && mBinding.tvSignOutBtn.text.contains("中途")) {
                    ARouter.getInstance().build("/service_engine/midway_sign_out")
                            .withString("workId", workId)
                            .navigation()
                }
            }
            R.id.ll_house_keeping_phone -> {
                //直接拨打客服电话
                val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:555-0100"))
                // Opens the dialer with the number filled in. A failure to start it, such as no
                // app handling the intent, is ignored.
                try {
                    startActivity(intent)
                } catch (e: Exception) {
                }
            }
            R.id.iv_back -> {
                onBackPressed()
            }
        }
    }

    /**
     * Midway text gets the yellow oval, and any other text gets the green one.
     */
    private fun changeSignOutBtnBackground(btnText: String) {
        if (btnText.contains("中途")) {
            mBinding.btnSignOutForeground.background = GradientDrawableBuilder(resources.getColor(R.color.yellow_FFCE00)).shape(GradientDrawable.OVAL).cornerRadius(DisplayUtil.dip2px(50)).build()
        } else
            mBinding.btnSignOutForeground.background = GradientDrawableBuilder(resources.getColor(R.color.color_00EB82)).shape(GradientDrawable.OVAL).cornerRadius(DisplayUtil.dip2px(50)).build()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops pending progress steps so that no further step runs after the page is gone.
        timerHandler.removeMessages(1)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_sign_out_statistic
    }

    override fun statusBindId(): Int {
        return R.id.include_empty
    }

    /**
     * 避免Handler引起的内存泄漏
     */
    private class TimerHandler(activity: SignOutStatisticActivity) : Handler(Looper.getMainLooper()) {
        /**
         * Weak so that queued progress messages do not keep a destroyed activity alive. Once the
         * activity is collected, a step finds null and the animation stops.
         */
        var activityWeakReference: WeakReference<SignOutStatisticActivity> = WeakReference(activity)
        val signOutStatisticActivity: SignOutStatisticActivity?
            get() = activityWeakReference.get()

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                1 -> {
                    // The message object is the boxed target fraction passed in
                    // resetSeekBarPercent, so each step re-applies the same target.
                    signOutStatisticActivity?.resetSeekBarPercent(msg.obj as Float)
                }
            }
        }
    }
}
