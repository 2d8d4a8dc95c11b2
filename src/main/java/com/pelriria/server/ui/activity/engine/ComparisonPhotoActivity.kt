/*
 * Shows and uploads before/after comparison photos for one service module of a work order. The
 * module is picked from the shared serviceModuleList by the shared previousNextPosition index.
 * initView fills the header, sets up the list and delegate, and attaches observers. initData asks
 * ServiceEngineModel for the photo groups, and the list observer rebuilds photoList and works out
 * the next orderNum and fileLimitation from the last group. The camera button opens
 * PictureSelectDialog, whose multi-select callback uploads each path through CommonModel, pairing
 * photos into numbered groups; uploads, deletions and module switches all end in reloadData.
 */
package com.pelriria.server.ui.activity.engine

import android.graphics.drawable.GradientDrawable
import android.util.Log
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.CollectionUtils
import com.drakeet.multitype.MultiTypeAdapter
import com.pelriria.base.ui.GradientDrawableBuilder
import com.pelriria.base.ui.activity.BaseDataBindingActivity
import com.pelriria.base.ui.recyclerview.LinearDividerDecoration
import com.pelriria.base.utils.DisplayUtil
import com.pelriria.base.utils.ImageUtil
import com.pelriria.base.utils.StringUtils
import com.pelriria.base.utils.getModel
import com.pelriria.base.utils.gone
import com.pelriria.base.utils.invisible
import com.pelriria.base.utils.show
import com.pelriria.base.widget.dialog.CommonSingleContentDialog
import com.pelriria.base.widget.dialog.PictureSelectDialog
import com.pelriria.http.bean.ModuleBean
import com.pelriria.http.bean.WorkOrderComparisonBean
import com.pelriria.http.bean.param.QueryWorkOrderComparison
import com.pelriria.http.bean.param.SaveComparisonDto
import com.pelriria.http.model.CommonModel
import com.pelriria.http.model.ServiceEngineModel
import com.pelriria.http.model.previousNextPosition
import com.pelriria.http.model.serviceModuleList
import com.pelriria.server.R
import com.pelriria.server.databinding.ActivityComparisonPhotoBinding
import com.pelriria.server.ui.adapter.engine.ComparisonPhotoDelegate
import com.pelriria.server.ui.dialog.ServiceSceneExpandDialog
import com.pelriria.server.utils.toast.ToastUtil

import qiu.niorgai.StatusBarCompat

/**
 * 功能描述：工单对比照片上传
 */
@Route(path = "/service_engine/comparison_photo")
class ComparisonPhotoActivity :
    BaseDataBindingActivity<ActivityComparisonPhotoBinding, ServiceEngineModel>() {

    //图片选择框
    private var pictureSelectDialog: PictureSelectDialog? = null

    //图片对比列表需要使用
    private val photoListAdapter = MultiTypeAdapter()
    /**
     * Each item is one group (one row) of photos. The same list instance becomes the adapter's
     * items in initRecycleView, so it is cleared and refilled in place rather than replaced.
     */
    private lateinit var photoList: MutableList<List<WorkOrderComparisonBean>>

    @JvmField
    var workId: String? = null

    //当前服务模块
    private lateinit var moduleBean: ModuleBean

    //回到页面时是否关闭图片选择框
    private var dismissDialog = false

    //当前上传的照片组序号,与服务器交互是字符串类型的
    private var orderNum: Int = 1

    // 标记是否在已有序号的基础上继续编号
    private var orderOffon = false

    //继续编号时的起始序号
    private var orderNumType: Int = 0

    // 0表示最后一组已有两张照片，1表示最后一组只有一张照片
    private var fileLimitation: String = "0"

    //本次批量上传的图片数量，上传结果累加到该数量时表示全部完成
    private var pictureNumber = 0

    private val comparisonPhotoDelegate by lazy { ComparisonPhotoDelegate() }

    /**
     * CommonModel handles uploads and deletions, while mModel (ServiceEngineModel) runs the list
     * query; registerLiveData observes both.
     */
    private val commonModel by lazy { getModel(CommonModel::class.java) }

    override fun getLayoutId() = R.layout.activity_comparison_photo

    override fun statusBindId() = R.id.include_empty

    /**
     * Every retry view (empty, load failed, no network) calls reloadData, which switches to the
     * loading status and runs the query again.
     */
    override fun initCustomerStatus() {
        super.initCustomerStatus()
        // 4:无数据 3:加载失败 2:无网络
        statusManager.addUiStatusConfig(
            4,
            R.layout.base_layout_empty_center,
            R.id.cons_no_data
        ) { _, _, _ -> reloadData() }
        statusManager.addUiStatusConfig(
            3,
            R.layout.base_layout_load_fail_center,
            R.id.tv_reload
        ) { _, _, _ -> reloadData() }
        statusManager.addUiStatusConfig(
            2,
            R.layout.base_layout_no_network_center,
            R.id.tv_reload
        ) { _, _, _ -> reloadData() }
    }

    /**
     * Order matters: resetPageTopData assigns moduleBean, which the list observer and initData
     * read, and initRecycleView creates photoList before any observer can touch it.
     */
    override fun initView() {
        mBinding.listener = this
        mBinding.tvAlreadyUploadCount.background =
            GradientDrawableBuilder(resources.getColor(R.color.color_B7C1CE))
                .shape(GradientDrawable.RECTANGLE).cornerRadius(DisplayUtil.dip2px(10)).build()
        mBinding.ivCamera.background = GradientDrawableBuilder(resources.getColor(R.color.color_F5F5F5))
            .shape(GradientDrawable.RECTANGLE).cornerRadius(DisplayUtil.dip2px(5)).build()
        resetPageTopData()
        initRecycleView()
        registerAdapter()
        registerLiveData()
    }

    /**
     * 重置页面头部信息内容
     */
    private fun resetPageTopData() {
        // When the shared index is past the end of the list, the header and moduleBean are left as
        // they were.
        if (previousNextPosition >= serviceModuleList.size) return
        moduleBean = serviceModuleList[previousNextPosition]
        //根据是否是第一个或者最后一个控制前进后退
        if (serviceModuleList.size == 1) {
            mBinding.tvPrevious.gone()
            mBinding.tvNext.gone()
        } else {
            if (previousNextPosition == 0) {
                mBinding.tvPrevious.gone()
            } else {
                mBinding.tvPrevious.show()
            }
            // With three modules, position 0 hides Previous, position 2 hides Next, and position 1
            // shows both.
            if (previousNextPosition >= serviceModuleList.size - 1) {
                mBinding.tvNext.gone()
            } else {
                mBinding.tvNext.show()
            }
        }
        changeGaussBg(moduleBean.moduleUrl)
        ImageUtil.load(
            this@ComparisonPhotoActivity,
            mBinding.ivServiceImg,
            moduleBean.moduleUrl
        )
        mBinding.tvServiceName.text = moduleBean.moduleName ?: ""
        // A contentSize of 5 shows "共5项"; a null contentSize shows empty text.
        mBinding.tvServiceCount.text =
            if (moduleBean.contentSize != null) "共${moduleBean.contentSize}项" else ""

        mBinding.tvContent.text = "昨天已逝,明日是谜,面对今朝,尽力而为! "
    }

    private fun initRecycleView() {
        mBinding.rvComparisonPhoto.layoutManager =
            LinearLayoutManager(this@ComparisonPhotoActivity)
        val decoration = LinearDividerDecoration(
            false,
            resources.getColor(R.color.transparent)
        )
        decoration.setStrokeWidth(
            DisplayUtil.dip2px(
                10
            )
        )
        mBinding.rvComparisonPhoto.addItemDecoration(decoration)
        mBinding.rvComparisonPhoto.adapter = photoListAdapter
        // photoList and the adapter's items are the same object, so later clear/addAll calls plus
        // notifyDataSetChanged refresh the rows.
        photoList = ArrayList(10)
        photoListAdapter.items = photoList
    }

    /**
     * 注册 adapter
     */
    private fun registerAdapter() {
        comparisonPhotoDelegate.mItemListener = object :
            ComparisonPhotoDelegate.RecyclerViewItemListener {
            // Only position is used. The non-empty objIds of that row are sent in one delete call,
            // and the list refreshes through the comparisonPhotoDeleteResult observer, not
            // locally. An out-of-range position, or a row with no ids, sends nothing.
            override fun onDeleteClick(position: Int, fatherPostion: Int) {
                ToastUtil.showToast("移除这一行的两张照片")
                if (photoList.size > position) {
                    if (CollectionUtils.isNotEmpty(photoList[position])) {
                        val setObjectIdList = ArrayList<String>()
                        for (bean in photoList[position]) {
                            if (StringUtils.isNotEmpty(bean.objId)) {
                                setObjectIdList.add(bean.objId ?: "")
                            }
                        }
                        if (setObjectIdList.size > 0) {
                            commonModel.deleteComparisonPhoto(setObjectIdList)
                        }
                    }
                }
            }
        }
        photoListAdapter.register(
            comparisonPhotoDelegate
        )
    }

    /**
     * 注册 liveData
     */
    private fun registerLiveData() {
        // Each result replaces the whole list. A null or empty result hides the group count and
        // restarts numbering at group 1, slot 0.
        mModel.comparisonPhotoList.observe(this) {
            hideLoading()
            photoList.clear()
            var status = 0
            if (it != null && it.isNotEmpty()) {
                //显示已上传的组数
                mBinding.tvAlreadyUploadTip.show()
                mBinding.tvAlreadyUploadCount.show()
                photoList.addAll(it)
                mBinding.tvAlreadyUploadCount.text = photoList.size.toString() + "组"
                moduleBean.photoSize = photoList.size
                //根据最后一组照片确定下次上传的序号
                val finalPhotoItem = it[it.size - 1]
                if (it.isNotEmpty() && finalPhotoItem.isNotEmpty()) {
                    //用于标记最后一组传过几张图片，0表示传了两张，1表示传了一张
                    var workOrderComparisonBean = finalPhotoItem[0]
                    //最后一组图片对应的orderNum
                    var imageOrderNum = workOrderComparisonBean.orderNum
                    parseOrderNum(imageOrderNum)
                    if (finalPhotoItem.size == 1) {
                        //如果当前size为1，说明当前组合只传了一张，可以继续传一张
                        status = 1
                    } else {
                        orderNum++
                    }
                    fileLimitation = status.toString()
                }
            } else {
                mBinding.tvAlreadyUploadTip.invisible()
                mBinding.tvAlreadyUploadCount.invisible()
                orderNum = 1
                fileLimitation = status.toString()
            }
            // A full refresh is used because the whole list was replaced.
            photoListAdapter.notifyDataSetChanged()
        }
        //上传对比照片完成后刷新数据
        commonModel.uploadComparisonPhotoResult.observe(this) {
            hideLoading()
            reloadData()
        }

        //每个上传结果计数一次，全部完成后刷新数据
        var count = 0
        commonModel.multiFilesUploadResult.observe(this) {
            count += 1
            // The reload only fires when count equals pictureNumber exactly. Resetting count
            // afterwards lets the next batch count from zero.
            if (count == pictureNumber) {
                pictureSelectDialog?.dismiss()
                hideLoading()
                reloadData()

                //全部完成后，将count置为0
                count = 0
            }
        }

        commonModel.comparisonPhotoDeleteResult.observe(this) {
            reloadData()
        }
    }

    //解析序号，为空时从1开始，格式错误时为0
    private fun parseOrderNum(imageOrderNum: String?) {
        val temp = if (StringUtils.isEmpty(imageOrderNum)) {
            1
        } else {
            try {
                imageOrderNum!!.toInt()
            } catch (e: NumberFormatException) {
                0
            }
        }
        orderNum = temp
    }


    override fun onResume() {
        super.onResume()
        // The picker callbacks set dismissDialog, and the dialog is closed once the activity
        // returns to the foreground.
        if (dismissDialog) {
            dismissDialog = false
            pictureSelectDialog?.dismiss()
        }
    }

    /**
     * 点击事件
     */
    override fun onLazyClick(v: View) {
        super.onLazyClick(v)
        when (v.id) {
            R.id.iv_close, R.id.tv_close -> {
                onBackPressed()
            }
            R.id.iv_msg_record -> {
                // Opens the task-commit screen with the same workId and closes this one.
                ARouter.getInstance().build("/service_engine/task_commit")
                    .withString("workId", workId)
                    .navigation()
                finish()
            }
            R.id.tv_previous -> {
                if (previousNextPosition > 0) {
                    // This changes the shared index, so any other code reading
                    // previousNextPosition sees the new module.
                    previousNextPosition -= 1
                    //重置当前页面内容
                    resetPageTopData()
                    reloadData()
                }
            }
            R.id.tv_next -> {
                if (previousNextPosition + 1 < serviceModuleList.size) {
                    previousNextPosition += 1
                    //重置当前页面内容
                    resetPageTopData()
                    reloadData()
                }
            }
            R.id.iv_expand_all_service -> {
                ServiceSceneExpandDialog().setDialogFragmentManager(
                    supportFragmentManager,
                    {
                        // The dialog passes back the chosen module index, which is handled the
                        // same way as Previous/Next.
                        previousNextPosition = it
                        resetPageTopData()
                        reloadData()
                    }
                ).show()
            }
            R.id.iv_camera -> {
                // Allows at most 25 groups. At 25 or more, a notice naming the module is shown and
                // no picker opens.
                if (photoList.size >= 25) {
                    CommonSingleContentDialog().setDialogFragmentManager(
                        supportFragmentManager,
                        String.format(
                            resources.getString(R.string.module_maximum_pictures_tip),
                            moduleBean.moduleName ?: "当前模块"
                        ),
                        0,
                        0,
                        "",
                        resources.getString(R.string.base_understood),
                        object : CommonSingleContentDialog.DialogListener {
                            override fun onConfirmClicked(confirmBtnText: String) {
                            }
                        }

                    ).show()
                    return
                }

                // The dialog is built once and reused. Its listener reads orderNum and
                // fileLimitation when the callback runs, so it always uses the values from the
                // latest list load.
                if (pictureSelectDialog == null) {
                    val maxImageSelectNum =
                        PictureSelectDialog().setDialogFragmentManager(
                            supportFragmentManager,
                            imageMaxSelectNum = 8,
                            pictureTypeListener = object : PictureSelectDialog.PictureTypeListener {
                                override fun uploadSelectedPicture(path: String) {
                                    dismissDialog = true
                                }

                                override fun uploadSelectedPictures(
                                    pathList: MutableList<String>,
                                    dialog: PictureSelectDialog
                                ) {
                                    dismissDialog = true
                                    // When orderNum is not 1 after the last load, numbering
                                    // continues from orderNumType. Otherwise it restarts at s + 1.
                                    // Example: one existing group with orderNum "1" and one photo
                                    // leaves orderNum 1 and fileLimitation "1", so the first new
                                    // photo gets s=0, orderNum 1, d=1.
                                    orderOffon = orderNum != 1
                                    if (orderNum != 1) {
                                        orderNumType = orderNum
                                    }
                                    showLoading(resources.getString(R.string.uploading_tip))
                                    // pictureNumber is the target that the multiFilesUploadResult
                                    // observer counts up to before reloading.
                                    pictureNumber = pathList.size
                                    var s: Int
                                    var d: Int
                                    // Photos are paired in selection order, after the
                                    // fileLimitation photos already in the last group. With
                                    // fileLimitation 0, orderNumType 4 and five photos, i=0..4
                                    // gives s=0,0,1,1,2, orderNum 4,4,5,5,6, and d=0,1,0,1,0.
                                    // Without an offset the orderNum values are 1,1,2,2,3.
                                    for (i in 0 until pictureNumber) {
                                        //每两张照片为一组，d为组内位置，s为组序号
                                        d = (i + fileLimitation.toInt()) % 2
                                        s = (i + fileLimitation.toInt()) / 2
                                        if (orderOffon) {
                                            //在上次记录的值orderNumType基础上加上s
                                            orderNum = orderNumType + s
                                        } else {
                                            orderNum = s + 1
                                        }
                                        Log.e("zhangsan", "s=$s")
                                        Log.e("zhangsan", "d=$d")
                                        Log.e("zhangsan", orderNum.toString())

                                        // One upload call per path. d is sent as fileLimitation,
                                        // the slot within the group, and orderNum is sent as a
                                        // string; both are recomputed on every pass.
                                        commonModel.uploadComparisonPhotos(
                                            pathList[i],
                                            SaveComparisonDto(
                                                workOrderId = workId,
                                                workContentId = moduleBean.objId,
                                                moduleId = moduleBean.moduleId,
                                                contentType = "0",
                                                fileLimitation = d.toString(),
                                                orderNum = orderNum.toString()
                                            )
                                        )
                                    }
                                }

                                override fun onCancel() {
                                    dismissDialog = true
                                }
                            }
                        )
                    pictureSelectDialog = maxImageSelectNum
                }
                // The select limit is the smaller of 8 and twice the remaining groups. With 22
                // groups, (25-22)*2 = 6; with 20 groups, 10 is capped to 8.
                pictureSelectDialog?.resetImageMaxSelectNum(
                    if ((25 - photoList.size) * 2 < 8) (25 - photoList.size) * 2 else 8
                )
                pictureSelectDialog?.show()
            }
            else -> {

            }
        }
    }

    /**
     * 初始化加载数据
     */
    override fun initData() {
        // No query is made when the module list is empty or the index is out of range. The query
        // uses the moduleBean set by resetPageTopData.
        if (serviceModuleList.isNotEmpty() && serviceModuleList.size > previousNextPosition
        ) {
            showLoading()
            mModel.queryComparisonPhotoList(
                QueryWorkOrderComparison(
                    contentType = "0",
                    moduleId = moduleBean.moduleId,
                    moduleIndex = moduleBean.moduleIndex.toString(),
                    workContentId = moduleBean.objId,
                    workOrderId = workId
                )
            )
        }
    }

    /**
     * Status 6 shows the loading view while initData queries again.
     */
    private fun reloadData() {
        // 6:加载中
        statusManager.changeUiStatus(6)
        initData()
    }

    /**
     * 使用动画处理高斯模糊的切换，避免突兀
     */
    private fun changeGaussBg(imageUrl: String?) {
        // The blurred background first fades out over 500 ms. When that fade ends, the new blurred
        // image is loaded and faded in over another 500 ms, so the old image never jumps straight
        // to the new one.
        val aai = AlphaAnimation(0F, 1F)
        aai.duration = 500
        val aao = AlphaAnimation(1F, 0F)
        aao.duration = 500
        aao.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                ImageUtil.loadBlur(
                    this@ComparisonPhotoActivity,
                    mBinding.ivTopBg,
                    imageUrl,
                    sampling = 1,
                    radius = 50
                )
                mBinding.ivTopBg.startAnimation(aai)
            }
        })
        aai.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {}
        })
        mBinding.ivTopBg.startAnimation(aao)
    }

    override fun initStatusBar() {
        StatusBarCompat.translucentStatusBar(this, true)
        StatusBarCompat.changeToLightStatusBar(this)
    }

    /**
     * Closes the reused picker dialog and drops the reference so it does not outlive the activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        pictureSelectDialog?.let {
            it.dismiss()
            pictureSelectDialog = null
        }
    }
}
