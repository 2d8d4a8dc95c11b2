/*
 * Lists service guide items in a RecyclerView and plays one item's video inline, using a single
 * VideoView that is moved into the container of whichever row is expanded. When the fragment
 * becomes visible it reads the selected service module id from shared state and queries the guide
 * list. The list observer refills the local list, marks the last item, parses play counts and
 * expands row 0. A row click or a new list updates the shared serviceGuideExpandPosition, releases
 * the player and posts message 1 to GuideHandler, which calls startPlay 300 ms later.
 * mCurrentPlayPosition and mLastPlayPosition let onResume restart what onPause released.
 */
package com.pelriria.server.ui.fragment.engine

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.view.ViewParent
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.drakeet.multitype.MultiTypeAdapter
import com.pelriria.base.lifecycle.BaseViewHolder
import com.pelriria.base.ui.fragment.BaseDataBindingFragment
import com.pelriria.base.ui.recyclerview.LinearDividerDecoration
import com.pelriria.base.utils.DisplayUtil
import com.pelriria.base.utils.StringUtils
import com.pelriria.base.utils.gone
import com.pelriria.base.utils.getModel
import com.pelriria.base.utils.show
import com.pelriria.http.bean.ServiceModuleConfig
import com.pelriria.http.bean.serviceGuideExpandPosition
import com.pelriria.http.model.ServiceEngineModel
import com.pelriria.http.model.engineTaskSelectedPosition
import com.pelriria.http.model.serviceModuleList
import com.pelriria.server.R
import com.pelriria.server.databinding.FragmentServiceEngineGuideBinding
import com.pelriria.server.databinding.ItemServiceGuideBinding
import com.pelriria.server.ui.adapter.engine.ServiceEngineGuideDelegate

import java.lang.ref.WeakReference

import xyz.doikki.videocontroller.StandardVideoController
import xyz.doikki.videocontroller.component.CompleteView
import xyz.doikki.videocontroller.component.ErrorView
import xyz.doikki.videocontroller.component.PrepareView
import xyz.doikki.videocontroller.component.TitleView
import xyz.doikki.videocontroller.component.VodControlView
import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videoplayer.player.VideoViewManager

/**
 * <p>
 * 使用教程
 * </p>
 *
 */
@Route(path = "/service_engine/guide")
class ServiceEngineGuideFragment : BaseDataBindingFragment<FragmentServiceEngineGuideBinding>() {

    /**
     * Handed to the adapter by reference in initRecycleView and changed in place, with explicit
     * notify calls, so it must stay the same list object.
     */
    private val guideDataList: MutableList<ServiceModuleConfig> = ArrayList(10)
    private val serviceGuideAdapter = MultiTypeAdapter()
    private val serviceGuideDelegate by lazy { ServiceEngineGuideDelegate(this) }

    //上一个展开的位置 默认 第一次是 -1
    private var preExpandItemPosition = -1

    /**
     * The only player instance; startPlay moves it between row containers and the idle-state
     * listener detaches it.
     */
    private lateinit var mVideoView: VideoView
    private lateinit var mController: StandardVideoController
    private lateinit var mErrorView: ErrorView
    private lateinit var mCompleteView: CompleteView
    private lateinit var mTitleView: TitleView

    //上一个被使用的服务引擎id
    private var preUsedModuleId: String? = null

    private val serviceEngineModel: ServiceEngineModel by lazy { getModel(ServiceEngineModel::class.java) }

    /**
     * Order matters: the layout manager, player and handler must exist before the observers run,
     * because they call releaseVideoView and post to guideHandler.
     */
    override fun initView() {
        guideHandler = GuideHandler(this)
        initRecycleView()
        initVideoView()
        registerAdapter()
        registerLivingData()
        // Reload from the empty view reuses the last queried module id and bypasses the
        // unchanged-id check in loadWhenVisible.
        mBinding.includeEmptyFragment.findViewById<TextView>(R.id.tv_reload).setOnClickListener {
            showLoading()
            serviceEngineModel.queryGuideList(preUsedModuleId)
        }
    }

    override fun loadWhenVisible() {
        super.loadWhenVisible()
        val newModuleId = obtainLatestSelectedServiceModuleId()
        // Skips the query when the selection is unchanged or empty, so returning to this page does
        // not reload; e.g. preUsedModuleId "a" and newModuleId "a" returns here.
        if (preUsedModuleId == newModuleId || !StringUtils.isNotEmpty(newModuleId)) {
            return
        }
        showLoading()
        preUsedModuleId = newModuleId
        serviceEngineModel.queryGuideList(preUsedModuleId)
    }

    /**
     * 获取最新的被选中的服务引擎id
     */
    private fun obtainLatestSelectedServiceModuleId(): String {
        // An empty string means no usable selection; e.g. a list of 3 with index 3 gives "", as
        // does an item whose serviceModuleId is null.
        if (serviceModuleList.isNullOrEmpty() || engineTaskSelectedPosition >= serviceModuleList.size) {
            return ""
        }
        return serviceModuleList[engineTaskSelectedPosition].serviceModuleId ?: ""
    }

    /**
     * 视频播放控制
     */
    private lateinit var guideHandler: GuideHandler

    /**
     *  GuideHandler
     */
    private class GuideHandler(serviceEngineGuideFragment: ServiceEngineGuideFragment) :
        Handler(Looper.getMainLooper()) {

        /**
         * The weak reference keeps a pending delayed message from holding the fragment; get() may
         * return null, hence the safe call in handleMessage.
         */
        var fragmentWeakReference: WeakReference<ServiceEngineGuideFragment> =
            WeakReference(serviceEngineGuideFragment)
        val serviceEngineGuideFragment: ServiceEngineGuideFragment?
            get() = fragmentWeakReference.get()

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Message 1 reads serviceGuideExpandPosition when delivered, not when sent, so only
            // the latest expanded row plays.
            when (msg.what) {
                1 -> {
                    serviceEngineGuideFragment?.startPlay(serviceGuideExpandPosition)
                }
            }
        }
    }

    private fun initRecycleView() {
        mLinearLayoutManager = LinearLayoutManager(context)
        mBinding.rvServiceGuide.layoutManager = mLinearLayoutManager
        val linearDividerDecoration =
            LinearDividerDecoration(false, resources.getColor(R.color.transparent))
        // Transparent 19dp divider, used purely as spacing between rows.
        linearDividerDecoration.setStrokeWidth(DisplayUtil.dip2px(19))
        mBinding.rvServiceGuide.addItemDecoration(linearDividerDecoration)
        mBinding.rvServiceGuide.adapter = serviceGuideAdapter
        serviceGuideAdapter.items = guideDataList
    }

    private fun registerAdapter() {
        serviceGuideDelegate.mItemListener = object :
            ServiceEngineGuideDelegate.RecyclerViewItemListener {
            // Remembered so the play-count report result can increment this item's showCount.
            override fun onItemClick(position: Int, itemData: ServiceModuleConfig) {
                //当前触发的播放视频数据源
                mPlayingVideoItemData = itemData

                val lastExpandPosition = serviceGuideExpandPosition
                serviceGuideExpandPosition = position
                // Both the old and new positions are rebound so the old row collapses and the new
                // one expands; the first click notifies whatever the shared position held before.
                serviceGuideAdapter.notifyItemChanged(lastExpandPosition)
                serviceGuideAdapter.notifyItemChanged(serviceGuideExpandPosition)
                releaseVideoView()
                // The 300 ms delay lets the rebind run before startPlay looks the row up; if the
                // row view is not found, startPlay returns without attaching the player.
                guideHandler.sendEmptyMessageDelayed(1, 300)
                //视频播放次数接口
                serviceEngineModel.guideVideoPlayTimesReport(
                    itemData.objId,
                    itemData.contentType
                )
            }
        }

        serviceGuideAdapter.register(ServiceModuleConfig::class.java, serviceGuideDelegate)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun registerLivingData() {
        serviceEngineModel.run {
            guideDataList.observe(this@ServiceEngineGuideFragment) {
                hideLoading()
                // Reset so the first startPlay for a new list attaches the player without starting
                // it.
                isFirstPlay = true
                this@ServiceEngineGuideFragment.guideDataList.clear()
                if (it.isNullOrEmpty()) {
                    show(mBinding.includeEmptyFragment)
                    serviceGuideAdapter.notifyDataSetChanged()
                    return@observe
                }
                gone(mBinding.includeEmptyFragment)
                this@ServiceEngineGuideFragment.guideDataList.addAll(it)
                // Safe to call last() here because the empty case returned above.
                this@ServiceEngineGuideFragment.guideDataList.last().lastItemOrNot = true
                this@ServiceEngineGuideFragment.guideDataList.forEach { itemData ->
                    //string 类型 转成 int类型，无法转成数字时为 0
                    this@ServiceEngineGuideFragment.parseVideoPlayTimes(itemData)
                }
                serviceGuideAdapter.notifyDataSetChanged()
                //默认展开首项 并播放
                mBinding.rvServiceGuide.post {
                    if (this@ServiceEngineGuideFragment.guideDataList.size > 0) {
                        serviceGuideExpandPosition = 0
                        serviceGuideAdapter.notifyItemChanged(serviceGuideExpandPosition)
                        releaseVideoView()
                        // Cleared so onResume does not resume a position from an earlier list.
                        mLastPlayPosition = -1
                        guideHandler.sendEmptyMessageDelayed(1, 300)
                    }
                }
            }

            guideVideoPlayTimesReportResult.observe(this@ServiceEngineGuideFragment) {
                if (it) {
                    // Updates only the locally shown count after a successful report; nothing is
                    // re-fetched.
                    mPlayingVideoItemData!!.showCount = mPlayingVideoItemData!!.showCount + 1
                }
            }
        }
    }

    //当前触发的播放视频数据源
    private var mPlayingVideoItemData: ServiceModuleConfig? = null

    /**
     * 解析播放次数
     */
    private fun parseVideoPlayTimes(itemData: ServiceModuleConfig) {
        // E.g. "12" gives 12; null or empty gives 0; "abc" throws NumberFormatException, caught
        // below, and also gives 0.
        try {
            if (StringUtils.isNotEmpty(itemData.count)) {
                itemData.showCount = itemData.count!!.toInt()
            } else {
                itemData.showCount = 0
            }
        } catch (e: Exception) {
            itemData.showCount = 0
        }
    }

    private fun initVideoView() {
        mVideoView = VideoView(requireActivity())
        mVideoView.setOnStateChangeListener(object : BaseVideoView.SimpleOnStateChangeListener() {
            override fun onPlayStateChanged(playState: Int) {
                //监听VideoViewManager释放，重置状态
                if (playState == VideoView.STATE_IDLE) {
                    val parent: ViewParent = mVideoView.parent
                    if (parent is FrameLayout) {
                        parent.removeView(mVideoView)
                    }
                    mLastPlayPosition = mCurrentPlayPosition
                    mCurrentPlayPosition = -1
                }
            }
        })
        mController = StandardVideoController(requireActivity())
        val prepareView =
            PrepareView(requireActivity()) //准备播放界面
        val thumb =
            prepareView.findViewById<ImageView>(R.id.thumb) //封面图
        // The prepare view's cover always shows the default 16:9 image, whichever item plays.
        Glide.with(this).load(R.mipmap.base_img_default_16_9)
            .into(thumb)
        mController.addControlComponent(prepareView)
        mErrorView = ErrorView(requireActivity()) //错误界面
        mController.addControlComponent(mErrorView)
        mCompleteView = CompleteView(requireActivity()) //播放完成界面
        mController.addControlComponent(mCompleteView)
        mTitleView = TitleView(requireActivity()) //标题栏
        mController.addControlComponent(mTitleView)
        val vodControlView =
            VodControlView(requireActivity()) //底部播放控制条
        // Fullscreen is hidden and orientation switching disabled, so playback stays inline in the
        // list.
        vodControlView.findViewById<View>(R.id.fullscreen).visibility =
            View.INVISIBLE
        //设置进度条相关信息
        val seekbar =
            vodControlView.findViewById<SeekBar>(R.id.seekBar)
        val progressDrawable: Drawable =
            resources.getDrawable(R.drawable.my_dkplayer_seekbar_thumb)
        // Thumb tinted white; the bar itself uses the layered progress drawable.
        progressDrawable.setTint(Color.WHITE)
        seekbar.progressDrawable =
            resources.getDrawable(R.drawable.my_dkplayer_layer_progress_bar)
        seekbar.thumb = progressDrawable
        mController.addControlComponent(vodControlView)
        mController.setEnableOrientation(false)
        mVideoView.setVideoController(mController)
    }

    /**
     * 之前播放的位置
     */
    private var mLastPlayPosition: Int = -1
    private lateinit var mLinearLayoutManager: LinearLayoutManager

    /**
     * 当前播放的位置，-1为没有播放
     */
    private var mCurrentPlayPosition = -1

    /**
     * 是否第一次播放（控制列表滚动精准定位其播放）
     */
    private var isFirstPlay = true

    /**
     * Releasing here makes the idle listener record the playing position for onResume.
     */
    override fun onPause() {
        super.onPause()
        releaseVideoView()
    }

    override fun onResume() {
        super.onResume()
        // -1 means nothing was playing before the pause.
        if (mLastPlayPosition == -1) return
        //onPause前正在播放，则恢复播放
        startPlay(mLastPlayPosition)
    }

    /**
     * 释放
     */
    private fun releaseVideoView() {
        mVideoView.release()
        if (mVideoView.isFullScreen) {
            mVideoView.stopFullScreen()
        }
        // Cleared so a following startPlay at the same position is not skipped.
        mCurrentPlayPosition = -1
    }

    /**
     * 播放
     */
    private fun startPlay(position: Int) {
        // Guards against a list cleared by an empty result before the delayed message arrives.
        if (guideDataList.size == 0) {
            return
        }
        // Already attached at this position; avoids re-adding the player and restarting.
        if (mCurrentPlayPosition == position) return

        //列表中视频对应的数据源
        val newVideoItemData = guideDataList[position]
        //设置视频标题
        mTitleView.setTitle("标题")

        //设置视频地址
        mVideoView.setUrl(newVideoItemData.fileUrl)
        // Only on-screen rows have a view; off-screen positions stop here after the URL has
        // already been set.
        val itemView = this.mLinearLayoutManager.findViewByPosition(position)
        if (itemView == null) return

        // The row view's tag is expected to hold its BaseViewHolder with an
        // ItemServiceGuideBinding; any other tag fails the cast.
        val viewHolder =
            itemView.tag as BaseViewHolder<*>
        val binding = viewHolder.binding as ItemServiceGuideBinding
        mController.addControlComponent(binding.prepareView, true)

        // Empties whichever container held the player before, so the view has no parent when added
        // below.
        if (mVideoView.parent != null && mVideoView.parent is FrameLayout) {
            (mVideoView.parent as FrameLayout).removeAllViews()
        }
        val videoViewContainer = binding.playerContainer
        videoViewContainer.addView(mVideoView, 0)

        // Registers the player with the library's manager under the "list" tag.
        VideoViewManager.instance().add(mVideoView, "list")
        // On the first play after a list load, the player is only attached and left unstarted;
        // later plays start immediately.
        if (isFirstPlay) {
            isFirstPlay = false
        } else {
            mVideoView.start()
        }
        mCurrentPlayPosition = position
    }

    override val fragmentLayoutId: Int
        get() = R.layout.fragment_service_engine_guide
}
