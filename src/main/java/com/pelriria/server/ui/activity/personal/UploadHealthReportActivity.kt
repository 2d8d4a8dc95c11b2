/*
 * Screen for picking a single health-report image, previewing it and uploading it through
 * OrderModel, or confirming a report the server already holds. initData shows loading and queries
 * the stored report, and the query observer records its URL in queriedFilePath and fills the
 * preview with either a PDF placeholder or the loaded image. Picking a picture sets
 * needUploadFilePath and shows the decoded bitmap. The upload button then either uploads that path
 * or, with no new file, accepts the visible stored report. Both success paths post true on the
 * "UPDATE_PERSONAL_DATA_FINISHED_STATUS" bus key and finish.
 */
package com.pelriria.server.ui.activity.personal

import android.annotation.SuppressLint
import android.graphics.BitmapFactory
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelriria.base.ui.GradientDrawableBuilder
import com.pelriria.base.ui.activity.BaseDataBindingActivity
import com.pelriria.base.utils.DisplayUtil
import com.pelriria.base.utils.ImageUtil
import com.pelriria.base.utils.LiveDataBus
import com.pelriria.base.utils.StringUtils
import com.pelriria.base.utils.gone
import com.pelriria.base.utils.invisible
import com.pelriria.base.utils.show
import com.pelriria.base.widget.dialog.PictureSelectDialog
import com.pelriria.http.model.OrderModel
import com.pelriria.server.R
import com.pelriria.server.databinding.ActivityUploadHealthReportBinding
import com.pelriria.server.utils.toast.ToastUtil
import com.pelriria.server.web.WebViewActivity
import qiu.niorgai.StatusBarCompat

/**
 * @ClassName UploadHealthReportActivity
 * @Description  上传体检报告
 */
@Route(path = "/order/upload_health_report")
class UploadHealthReportActivity :
    BaseDataBindingActivity<ActivityUploadHealthReportBinding, OrderModel>() {

    /**
     * Each preview tile is half the screen width left after 80dp of margins; for example, on a
     * 1080px screen where 80dp is 240px, the width is (1080 - 240) / 2 = 420px.
     */
    private val uploadResultWidth =
        (DisplayUtil.getScreenWidth() - DisplayUtil.dip2px(80)) / 2
    /**
     * Keeps a 147:186 width-to-height ratio, multiplying before the integer division; 420 * 186 /
     * 147 gives 531px.
     */
    private val uploadResultHeight = uploadResultWidth * 186 / 147

    /**
     * Each picker callback sets this so the next onResume closes the dialog; it is reset there so
     * later resumes leave the dialog alone.
     */
    private var dismissDialog = false
    private var pictureSelectDialog: PictureSelectDialog? = null
    /**
     * URL of the stored report from the query; deleting the preview does not clear it, so the
     * button also checks that the preview is visible.
     */
    private var queriedFilePath: String? = null
    /**
     * Local path of a newly picked image; delete sets it to "" so the button falls back to the
     * stored-report branch.
     */
    private var needUploadFilePath: String? = null
    override fun initStatusBar() {
        StatusBarCompat.translucentStatusBar(this, true)
        StatusBarCompat.changeToLightStatusBar(this)
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun initView() {
        // Routes clicks from the layout to onLazyClick.
        mBinding.listener = this

        mBinding.btnUploadHealthReport.background =
            GradientDrawableBuilder(
                resources.getColor(R.color.green_0AC86F),
                resources.getColor(R.color.green_03B08A),
                GradientDrawable.Orientation.LEFT_RIGHT
            ).shape(GradientDrawable.RECTANGLE)
                .cornerRadius(DisplayUtil.dip2px(26))
                .build()

        mBinding.llUploadResultRoot.background =
            GradientDrawableBuilder(resources.getColor(R.color.color_F8F8F8))
                .shape(GradientDrawable.RECTANGLE)
                .cornerRadius(DisplayUtil.dip2px(8))
                .build()

        // Observers are attached here, so the query and upload results from the model reach the
        // UI.
        registerLiveData()

        mBinding.tvUploadHealthReportTitle.getLeftIconBtnView().setOnClickListener {
            finish()
        }
        mBinding.tvUploadHealthReportTitle.getLeftTextBtnView().setOnClickListener {
            finish()
        }

        // post defers the resize until the view has layout params, which are cast to
        // ConstraintLayout params; both tiles get the same computed size.
        mBinding.ivBgUploadHealthReport.post {
            val mLayoutParams =
                mBinding.ivBgUploadHealthReport.layoutParams as ConstraintLayout.LayoutParams
            mLayoutParams.width = uploadResultWidth
            mLayoutParams.height = uploadResultHeight
            mBinding.ivBgUploadHealthReport.layoutParams = mLayoutParams
        }

        mBinding.llUploadResultRoot.post {
            val mLayoutParams =
                mBinding.llUploadResultRoot.layoutParams as ConstraintLayout.LayoutParams
            mLayoutParams.width = uploadResultWidth
            mLayoutParams.height = uploadResultHeight
            mBinding.llUploadResultRoot.layoutParams = mLayoutParams
        }

    }

    override fun onResume() {
        super.onResume()
        if (dismissDialog) {
            dismissDialog = false
            pictureSelectDialog?.dismiss()
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onLazyClick(v: View) {
        super.onLazyClick(v)
        when (v.id) {
            // Only hides the preview and the delete icon; queriedFilePath is kept, but with the
            // preview invisible the button asks the user to add a report instead of finishing.
            R.id.iv_delete_upload_result -> {
                needUploadFilePath = ""
                mBinding.llUploadResultRoot.invisible()
                mBinding.ivDeleteUploadResult.gone()
            }
            R.id.iv_add_flag,
            R.id.iv_bg_upload_health_report -> {
                // The dialog is built once, reused on later taps and released in onDestroy.
                if (this.pictureSelectDialog == null) {
                    this.pictureSelectDialog =
                        PictureSelectDialog().setDialogFragmentManager(
                            supportFragmentManager,
                            "image",
                            0, 0, true, true, false,
                            object : PictureSelectDialog.PictureTypeListener {
                                override fun uploadSelectedPicture(path: String) {
                                    dismissDialog = true

                                    needUploadFilePath = path
                                    // decodeFile yields null when the file cannot be decoded as a
                                    // bitmap; the path is still kept, but the preview is not
                                    // changed.
                                    val decodeFile = BitmapFactory.decodeFile(path)
                                    if (decodeFile != null) {
                                        mBinding.llUploadResultRoot.show()
                                        mBinding.ivDeleteUploadResult.show()
                                        mBinding.ivImageUploadResult.show()
                                        mBinding.ivPdfUploadResult.gone()
                                        mBinding.ivImageUploadResult.setImageBitmap(decodeFile)
                                    }
                                }

                                // A multi-picture result is not used; it only closes the dialog.
                                override fun uploadSelectedPictures(
                                    pathList: MutableList<String>,
                                    dialog: PictureSelectDialog
                                ) {
                                    dismissDialog = true
                                }

                                override fun onCancel() {
                                    dismissDialog = true
                                }
                            }
                        )
                }
                this.pictureSelectDialog?.show()
            }
            R.id.st_updata_certificate -> {
                WebViewActivity.start( this, "https://jkz.sh.cn/index.html")
            }
            R.id.btn_upload_health_report -> {
                // No new file: finish if a stored report exists and is shown, otherwise warn. New
                // file: upload it.
                if (StringUtils.isEmpty(needUploadFilePath)) {//没有新图片
                    if (StringUtils.isNotEmpty(queriedFilePath) && mBinding.llUploadResultRoot.visibility == View.VISIBLE) {
                        LiveDataBus.getInstance()
                            .with("UPDATE_PERSONAL_DATA_FINISHED_STATUS", Boolean::class.javaPrimitiveType!!)
                            .postValue(true)
                        finish()
                    } else {//也没有需要展示的图片
                        ToastUtil.showToast(resources.getString(R.string.please_add_health_report))
                    }
                } else {//有新图片
                    // Loading stays up until the upload observer hides it.
                    showLoading(resources.getString(R.string.uploading_tip))
                    mModel.uploadHealthReport(needUploadFilePath!!)
                }
            }
        }
    }


    private fun registerLiveData() {
        mModel.status.observe(this) {
            it?.let { code ->
                when (code) {
                    // Code 1 is ignored; every other code is passed to statusManager to switch the
                    // page state.
                    1 -> return@observe

                    else -> this.statusManager.changeUiStatus(code)
                }
            }
        }
        mModel.healthReportQueryResult.observe(this) {
            hideLoading()
            // A null or empty list leaves the preview as it is, and only the first entry is used.
            if (!it.isNullOrEmpty()) {
                val certificateFile = it[0]
                if (StringUtils.isNotEmpty(certificateFile.url)) {

                    queriedFilePath = certificateFile.url
                    mBinding.llUploadResultRoot.show()
                    mBinding.ivDeleteUploadResult.show()
                    // The URL suffix decides the preview: a PDF shows a placeholder, anything else
                    // is loaded as an image from the URL.
                    if (certificateFile.url!!.endsWith("pdf")) {

                        mBinding.ivPdfUploadResult.show()
                        mBinding.ivImageUploadResult.gone()
                    } else {
                        mBinding.ivPdfUploadResult.gone()
                        mBinding.ivImageUploadResult.show()
                        ImageUtil.load(this, mBinding.ivImageUploadResult, certificateFile.url)
                    }
                } else {
                    mBinding.llUploadResultRoot.invisible()
                    mBinding.ivDeleteUploadResult.gone()
                }
            }
        }
        mModel.healthReportUploadResult.observe(this) { result ->
            hideLoading()
            // A null result only hides loading, and the screen stays open so the user can retry.
            if (result != null) {
                ToastUtil.showToast(resources.getString(R.string.common_save_success))
                LiveDataBus.getInstance()
                    .with("UPDATE_PERSONAL_DATA_FINISHED_STATUS",Boolean::class.javaPrimitiveType!!)
                    .postValue(true)
                finish()
            }
        }
    }

    override fun initData() {
        // Loading is hidden by the query observer when the result arrives.
        showLoading()
        mModel.queryHealthReport()
    }


    override fun onDestroy() {
        super.onDestroy()
        // Closes the reused picker dialog and drops the reference together with the activity.
        pictureSelectDialog?.dismiss()
        pictureSelectDialog = null
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_upload_health_report
    }
}
