/*
 * Shows a task-commit screen with a two-page pager of daily and cycle service fragments under a
 * header for the current service scene. The scene is read from the shared serviceModuleList at the
 * shared previousNextPosition index. initView links the unfinished-count badge to a LiveDataBus
 * key, builds the pager, then fills the header through resetPageTopData. onLazyClick moves the
 * index through the previous and next buttons or a dialog pick, refreshes the header and posts on
 * the TASK_COMMIT_PREVIOUS_NEXT key. changeGaussBg swaps the header background by fading out,
 * loading a blurred image, then fading in.
 */
package com.pelriria.server.ui.activity.engine

import android.graphics.Typeface
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.pelriria.base.ui.activity.BaseDataBindingActivity
import com.pelriria.base.utils.ImageUtil
import com.pelriria.base.utils.LiveDataBus
import com.pelriria.base.utils.gone
import com.pelriria.base.utils.invisible
import com.pelriria.base.utils.show
import com.pelriria.http.model.ServiceEngineModel
import com.pelriria.http.model.previousNextPosition
import com.pelriria.http.model.serviceModuleList
import com.pelriria.server.R
import com.pelriria.server.databinding.ActivityTaskCommitBinding
import com.pelriria.server.ui.dialog.ServiceSceneExpandDialog
import qiu.niorgai.StatusBarCompat

/**
 * @constructor Create empty Task commit activity
 * 任务稿件页面
 */
@Route(path = "/service_engine/task_commit")
class TaskCommitActivity : BaseDataBindingActivity<ActivityTaskCommitBinding, ServiceEngineModel>() {

    //fragment数组
    private lateinit var mFragments: Array<Fragment>

    /**
     * Marked for ARouter autowiring from the launch extra named workId; in this class it is only
     * passed on to the comparison-photo route.
     */
    @JvmField
    @Autowired
    var workId: String? = null

    //模块id
    var moduleId: String? = null

    override fun initData() {
    }

    //获取布局id
    override fun getLayoutId(): Int {
        return R.layout.activity_task_commit
    }

    override fun initView() {
        //绑定listener点击事件
        mBinding.listener = this
        //隐藏未完成的服务量标志
        gone(mBinding.unfinishedCycleServiceCount)
        // The badge is tied to this activity's lifecycle and shows only positive counts: a posted
        // 3 shows "3", while 0 or any negative value hides it again.
        LiveDataBus.getInstance().with("UNFINISHED_CYCLE_SERVICE_COUNT", Int::class.java).observe(this
        ) { integer ->
            if (integer <= 0) {
                gone(mBinding.unfinishedCycleServiceCount)
            } else {
                show(mBinding.unfinishedCycleServiceCount)
                mBinding.unfinishedCycleServiceCount.text = (integer!!).toString()
            }
        }

        //初始化viewpager
        initViewPager()
        //更新左、右侧数据
        resetPageTopData()
    }

    /**
     * 设置viewpager
     */
    private fun initViewPager() {
        //fragment数组
        mFragments = arrayOf<Fragment>(
            ARouter.getInstance().build("/service_engine/daily_service").navigation() as Fragment,
            ARouter.getInstance().build("/service_engine/cycle_service").navigation() as Fragment
        )
        //设置适配器
        mBinding.vpTaskCommit.adapter =
            object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                // Returns the two instances built once in initViewPager, so position 0 is always
                // the daily fragment and position 1 the cycle fragment. The pager never creates
                // new ones.
                override fun getItem(position: Int): Fragment {
                    return mFragments[position]
                }

                override fun getCount(): Int {
                    return mFragments.size
                }
            }
        //设置缓存数量
        mBinding.vpTaskCommit.offscreenPageLimit = mFragments.size
        //初始化选中标签
        mBinding.vpTaskCommit.currentItem = 0
        // The daily tab is made bold here because the page listener is added after currentItem is
        // set to 0, so onPageSelected does not run for that first page.
        mBinding.tvDailyService.typeface = Typeface.create(mBinding.tvDailyService.typeface, Typeface.BOLD)
        //滑动listener
        mBinding.vpTaskCommit.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            /**
             * 页面切换
             */
            override fun onPageSelected(position: Int) {
                // Any position other than 0 is treated as the cycle tab, which holds only because
                // the adapter has exactly two pages.
                if (position == 0) {
                    //设置粗体
                    mBinding.tvDailyService.typeface = Typeface.create(mBinding.tvDailyService.typeface, Typeface.BOLD)
                    //取消粗体
                    mBinding.tvCycleService.typeface = Typeface.create(mBinding.tvCycleService.typeface, Typeface.NORMAL)
                    //日常服务tab显示选中标志
                    show(mBinding.dailyServiceIndicate)
                    //隐藏周期服务标签
                    invisible(mBinding.cycleServiceIndicate)
                } else {
                    //取消粗体
                    mBinding.tvDailyService.typeface = Typeface.create(mBinding.tvDailyService.typeface, Typeface.NORMAL)
                    //设置粗体
                    mBinding.tvCycleService.typeface = Typeface.create(mBinding.tvCycleService.typeface, Typeface.BOLD)
                    //隐藏日常服务标签
                    invisible(mBinding.dailyServiceIndicate)
                    //显示周期服务标签
                    show(mBinding.cycleServiceIndicate)
                }
            }
        })
    }

    /**
     * Reset page top data
     * 更新左、右侧数据
     */
    private fun resetPageTopData() {
        // An index at or past the list end, which includes an empty list, leaves the whole header
        // and moduleId as they were.
        if (previousNextPosition >= serviceModuleList.size) {
            return
        }
        //获取当前服务场景
        val moduleBean = serviceModuleList[previousNextPosition]
        // moduleId is replaced on every successful refresh, so it always names the scene now shown
        // in the header.
        moduleId = moduleBean.moduleId
        //如果serviceModuleList列表只有一个元素，隐藏前一个和后一个按钮
        if (serviceModuleList.size == 1) {
            // With a single scene there is nowhere to move, so both arrows are hidden.
            gone(mBinding.tvPrevious)
            gone(mBinding.tvNext)
        }
        //如果serviceModuleList列表有多个元素
        else {
            // For three scenes, index 0 hides previous and shows next, index 1 shows both, and
            // index 2 shows previous and hides next.
            if (previousNextPosition == 0) {
                //隐藏前一个按钮
                gone(mBinding.tvPrevious)
            } else {
                //显示前一个按钮
                show(mBinding.tvPrevious)
            }
            if (previousNextPosition >= serviceModuleList.size - 1) {
                //隐藏下一个按钮
                gone(mBinding.tvNext)
            } else {
                //显示下一个按钮
                show(mBinding.tvNext)
            }
        }
        //更换顶部背景
        changeGaussBg(moduleBean.moduleUrl)
        //更换显示图片
        ImageUtil.load(this, mBinding.ivServiceImg, moduleBean.moduleUrl)
        //更换显示名称
        mBinding.tvServiceName.text = moduleBean.moduleName ?: ""
        //更换显示数量
        mBinding.tvServiceCount.text = if (moduleBean.contentSize != null) "共${moduleBean.contentSize}项" else ""
        //更换显示的内容
        mBinding.tvContent.text = "昨天已逝,明日是谜,面对今朝,尽力而为! "
    }

    /**
     * Clicks are routed by view id. The previous and next branches check the same bounds that
     * drive the arrow visibility, so those branches keep the shared index within 0 to size minus
     * 1. Each scene change refreshes the header first and then posts "previous", "next" or an
     * empty string on TASK_COMMIT_PREVIOUS_NEXT.
     */
    override fun onLazyClick(v: View) {
        super.onLazyClick(v)
        //点击区分不同tv
        when (v.id) {
            //关闭
            R.id.iv_close,
            R.id.tv_close -> {
                finish()
            }
            //切换为日常服务tab
            R.id.ll_daily_service -> {
                // Changing currentItem fires onPageSelected when the page differs, and that is
                // where the bold text and indicators are switched. These tab branches only move
                // the pager.
                mBinding.vpTaskCommit.currentItem = 0
            }

            //切换为周期服务tab
            R.id.ll_cycle_service -> {
                mBinding.vpTaskCommit.currentItem = 1
            }

            //返回上一个服务场景
            R.id.tv_previous -> {
                //如果索引大于0，表示还存在上一个服务场景
                if (previousNextPosition > 0) {
                    //索引-1
                    previousNextPosition--
                    //更新左、右侧数据
                    resetPageTopData()
                    //通知服务场景已切换
                    LiveDataBus.getInstance().with("TASK_COMMIT_PREVIOUS_NEXT", String::class.java)
                        .postValue("previous")
                }
            }

            //进入下一个服务场景
            R.id.tv_next -> {
                //如果索引+1还小于serviceModuleList的大小，表示存在下一个服务场景
                if (previousNextPosition + 1 < serviceModuleList.size) {
                    //索引+1
                    previousNextPosition++
                    //更新左、右侧数据
                    resetPageTopData()
                    //通知服务场景已切换
                    LiveDataBus.getInstance().with("TASK_COMMIT_PREVIOUS_NEXT", String::class.java).postValue("next")
                }
            }

            //点击全屏按钮
            R.id.iv_expand_all_service -> {
                //弹出展示全部服务场景对话框
                val serviceSceneExpandDialog = ServiceSceneExpandDialog()
                // The dialog callback writes the chosen position straight into the shared index
                // with no range check here. If it is out of range, the guard in resetPageTopData
                // leaves the header unchanged, but the empty-string notice is still posted.
                serviceSceneExpandDialog.setDialogFragmentManager(supportFragmentManager, {
                    // The index is changed before resetPageTopData runs because that method reads
                    // previousNextPosition rather than taking a parameter.
                    previousNextPosition = it
                    //更新左、右侧数据
                    resetPageTopData()
                    //通知服务场景已切换
                    LiveDataBus.getInstance().with("TASK_COMMIT_PREVIOUS_NEXT", String::class.java).postValue("")
                }).show()
            }

            //点击前后对比
            R.id.iv_to_comparison_photo -> {
                //跳转前后对比页面
                ARouter.getInstance().build("/service_engine/comparison_photo").withString("workId", workId).navigation()
                // The activity closes after starting the comparison page, so going back from that
                // page does not return here.
                finish()
            }
        }
    }

    /**
     * Change gauss bg
     * 动画改顶部服务场景的背景
     * @param background
     */
    private fun changeGaussBg(background: String?) {
        // Both fades last 500 ms and are chained. The fade-out starts first, and when it ends the
        // blurred image is loaded into ivTopBg, after which the fade-in starts from alpha 0. The
        // new background is therefore swapped in between the two fades. Calls that come close
        // together restart the fade-out on the same view.
        val animationIn = AlphaAnimation(0f, 1f) //current to target
        animationIn.setDuration(500)
        val animationOut = AlphaAnimation(1f, 0f) //current to target
        animationOut.setDuration(500)

        animationOut.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(arg0: Animation) {}
            override fun onAnimationRepeat(arg0: Animation) {}
            //淡出动画执行结束，更换高斯模糊图
            override fun onAnimationEnd(arg0: Animation) {
                //加载高斯模糊处理的背景
                ImageUtil.loadBlur(
                    this@TaskCommitActivity,
                    mBinding.ivTopBg,
                    background,
                    1,
                    50
                )
                //设置背景改变后渐入动画
                mBinding.ivTopBg.startAnimation(animationIn)
            }
        })
        // The fade-in listener does nothing, so the sequence ends once the view is back at full
        // opacity.
        animationIn.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(arg0: Animation) {}
            override fun onAnimationRepeat(arg0: Animation) {}
            override fun onAnimationEnd(arg0: Animation) {}
        })
        //设置整体淡出动画
        mBinding.ivTopBg.startAnimation(animationOut)
    }

    /**
     * The status bar is made translucent so the header background can show behind it. The
     * light-bar style is then applied so its content stays readable over that background.
     */
    override fun initStatusBar() {
        //状态栏透明
        StatusBarCompat.translucentStatusBar(this, true)
        //设置状态栏颜色和字体颜色
        StatusBarCompat.changeToLightStatusBar(this)
    }


    /**
     * Only calls the base class. The LiveDataBus observer needs no removal here because it was
     * registered with this activity as its lifecycle owner.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
