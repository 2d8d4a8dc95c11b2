/*
 * Shows a bottom dialog that lets the user take a photo or pick images and videos from the
 * gallery, asks for camera and storage permissions first, and hands the chosen file paths to a
 * PictureTypeListener. Callers set it up through setDialogFragmentManager before showing it; that
 * call stores the gallery mode, clamped selection limits, the system-camera flag and the
 * single-image and even-count rules in fields that the click handlers and openCameraOrAlbum read
 * later. With the system camera, the result comes back through onActivityResult, which reads the
 * URI saved in imageUriFromCamera before launch. Otherwise PictureSelector's result callback
 * collects the paths, may show a tip dialog, and then calls the listener. A private engine wraps
 * Luban to compress picked images.
 */
package com.pelriria.base.widget.dialog

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.hjq.base.R
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnGridItemSelectAnimListener
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.interfaces.OnQueryFilterListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.interfaces.OnSelectAnimListener
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.utils.DateUtils
import com.pelriria.base.PermissionCallback
import com.pelriria.base.ui.GradientDrawableBuilder
import com.pelriria.base.utils.DisplayUtil
import com.pelriria.base.utils.ImageUtils
import com.pelriria.base.utils.IntentUtils
import com.pelriria.base.utils.logInfo
import com.pelriria.base.utils.image.GlideEngine
import com.pelriria.basics.ui.dialog.BaseLDialog
import com.pelriria.basics.ui.dialog.ViewHandlerListener
import com.pelriria.basics.ui.dialog.ViewHolder
import java.io.File
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

class PictureSelectDialog : BaseLDialog<PictureSelectDialog>() {

    /**
     * onActivityResult compares the incoming request code against these two values; only the
     * camera code is passed when a capture is launched in this class.
     */
    val REQUEST_CODE_FOR_CAMERA = 18
    val REQUEST_CODE_FOR_ALBUM = 19
    /**
     * Default is all media types; setDialogFragmentManager replaces it from its "image", "video"
     * or "all" string.
     */
    private var mOpenGalleryMode = SelectMimeType.ofAll()
    /**
     * Kept within 1..20 by setDialogFragmentManager and resetImageMaxSelectNum.
     */
    private var mImageMaxSelectNum = 1
    /**
     * Kept within 1..5 by setDialogFragmentManager.
     */
    private var mVideoMaxSelectNum = 1
    private var mOnlyNeedSingleImage = false// 用于标记是否只需要单张图
    private var mNeedEvenNumImage = false//用于标记多张图时,是否需要偶数张
    /**
     * When true, the camera row launches the system camera through IntentUtils instead of
     * PictureSelector.
     */
    var mUserSystemCamera = false

    /**
     * Every result path goes through safe calls on this field, so if it is null, results and
     * cancels are silently dropped.
     */
    var mPictureTypeListener: PictureTypeListener? = null

    //由于在使用系统相机时,需要自定义输出路径,所以提供一个uri用于交互
    var imageUriFromCamera: Uri? = null

    override fun layoutRes(): Int {
        return R.layout.base_dialog_photo_select
    }

    override fun viewHandler(): ViewHandlerListener? {
        return object : ViewHandlerListener() {
            override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {

                // Gives the top row a white background whose first two corner arguments are
                // rounded by 8dp and whose last two are square.
                val ll_top_content = holder?.getView<LinearLayout>(R.id.ll_take_photo)
                ll_top_content?.background =
                    GradientDrawableBuilder(resources.getColor(R.color.white)).shape(GradientDrawable.RECTANGLE)
                        .cornerRadii(
                            DisplayUtil.dip2px(8),
                            DisplayUtil.dip2px(8), 0f, 0f)
                        .build()

                // Asks for camera plus read and write storage, and acts only when all three are
                // granted; a partial grant does nothing.
                holder?.getView<LinearLayout>(R.id.ll_take_photo)?.setOnClickListener {
                    XXPermissions.with(activity)
                        .permission(Permission.CAMERA)
                        .permission(Permission.READ_EXTERNAL_STORAGE)
                        .permission(Permission.WRITE_EXTERNAL_STORAGE)
                        .request(object : PermissionCallback() {
                            override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                                if (all) {
                                    // The URI is stored before the intent starts because
                                    // onActivityResult later turns that same field into the file
                                    // path it reports.
                                    if (mUserSystemCamera) {
                                        //使用系统相机时,使用默认方法获取Uri
                                        imageUriFromCamera = ImageUtils.createImagePathUri(activity)
                                        IntentUtils.openCamera(
                                            this@PictureSelectDialog,
                                            imageUriFromCamera,
                                            REQUEST_CODE_FOR_CAMERA
                                        )
                                    } else {
                                        // Without the system camera, this row opens the same
                                        // PictureSelector gallery that the album row opens.
                                        openCameraOrAlbum()
                                    }
                                }
                            }
                        })
                }

                // The album row needs only the two storage permissions, and again runs only when
                // both are granted.
                holder?.getView<TextView>(R.id.tv_album)?.setOnClickListener {
                    XXPermissions.with(activity)
                        .permission(Permission.READ_EXTERNAL_STORAGE)
                        .permission(Permission.WRITE_EXTERNAL_STORAGE)
                        .request(object : PermissionCallback() {
                            override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                                if (all) {
                                    openCameraOrAlbum()
                                }
                            }
                        })
                }

                // Closing goes through the dialog handed to convertView.
                holder?.getView<TextView>(R.id.tv_dismiss)?.setOnClickListener {
                    dialog.dismiss()
                }
            }
        }
    }

    /**
     * Builds a PictureSelector request from the current mode and limits, then registers a callback
     * that applies the single-image, minimum-count and even-count rules before calling the
     * listener.
     */
    fun openCameraOrAlbum() {
        var model = PictureSelector.create(context)
            //全部文件、图片、视频、音频,用于设置 PictureSelector 启动模式
            .openGallery(mOpenGalleryMode)
            //设置UI主题样式
            .setSelectorUIStyle(PictureSelectorStyle())
            //自定义图片加载引擎
            .setImageEngine(GlideEngine.createGlideEngine())
            //需要支持视频播放，自行替换VideoPlayerEngine接口实现类
            .setVideoPlayerEngine(null)
            //是否开启图片列表页、预览页数量同步加载
            .isPageSyncAlbumCount(true)
            //设置Loading LayoutResId资源和自己的实现的 OnLoadingDialogListener
            .setCustomLoadingListener(null)
            //设置自定义拦截规则，不用可以不设置
            .setQueryFilterListener(object : OnQueryFilterListener {
                // Returns false for every media item, whatever its content.
                override fun onFilter(media: LocalMedia): Boolean {
                    return false
                }
            })
            //是否预览图片
            .isPreviewImage(true)
            //是否预览视频
            .isPreviewVideo(true)
            //列表图片选中动画效果
            .setGridItemSelectAnimListener(object : OnGridItemSelectAnimListener {
                // Scales the grid cell on both axes together over 350 ms, from 1 to 1.12 when it
                // is selected and from 1.12 back to 1 when it is deselected.
                override fun onSelectItemAnim(view: View, isSelected: Boolean) {
                    val selectorAnimator = AnimatorSet()
                    selectorAnimator.playTogether(
                        ObjectAnimator.ofFloat(
                            view,
                            "scaleX",
                            if (isSelected) 1f else 1.12f, if (isSelected) 1.12f else 1f
                        ),
                        ObjectAnimator.ofFloat(
                            view,
                            "scaleY",
                            if (isSelected) 1f else 1.12f, if (isSelected) 1.12f else 1f
                        )
                    )
                    selectorAnimator.setDuration(350)
                    selectorAnimator.start()
                }
            })
            .setSelectAnimListener(object : OnSelectAnimListener {
                // Plays the modal-in animation on the view and returns its duration to the
                // selector.
                override fun onSelectAnim(view: View): Long {
                    val shakeAnimation = AnimationUtils.loadAnimation(
                        activity, R.anim.ps_anim_modal_in
                    )
                    view.startAnimation(shakeAnimation)
                    return shakeAnimation.duration
                }
            })
            //选中遮罩层
            .isMaxSelectEnabledMask(true)//设置永远可遮罩
            //最大选择数量
            .setMaxSelectNum(mImageMaxSelectNum)
            //视频最大选择数量
            .setMaxVideoSelectNum(mVideoMaxSelectNum)

        model.forResult(object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia?>?) {
                // A null result returns early without calling the listener at all, not even
                // onCancel.
                if (result == null) {
                    return
                }
                val listPath: MutableList<String> = ArrayList()
                for (it in result) {
                    // Each item is asserted non-null, and its realPath is collected in selection
                    // order.
                    val path: String = it!!.realPath
                    listPath.add(path)
                }
                // In single-image mode only the first path is reported, and any further selections
                // are ignored.
                if (mOnlyNeedSingleImage) {
                    mPictureTypeListener?.uploadSelectedPicture(listPath[0])
                    return
                }

                // Outside single-image mode, one picked image is rejected with a tip and the
                // listener is not called, while one picked video falls through.
                if (result.size == 1 && fileTypeIsImage(result[0]!!)) {
                    //弹框提示,只有两张图片及以上有效
                    CommonSingleContentDialog().setDialogFragmentManager(
                        childFragmentManager,
                        resources.getString(R.string.minimum_pictures_tip),
                        0,
                        0,
                        "",
                        resources.getString(R.string.base_understood),
                        object : CommonSingleContentDialog.DialogListener {
                            override fun onConfirmClicked(confirmBtnText: String) {
                            }
                        }).show()
                    return
                }

                //对选择的是否是偶数张数(仅用于图片时)
                val needComparison =
                    mNeedEvenNumImage && fileTypeIsImage(result[0]!!) && listPath.size % 2 == 1
                // The even-count rule looks only at the first item's type. For example, five
                // images with the rule on show the tip; on confirm the last path is dropped and
                // four are uploaded.
                if (needComparison) {
                    //弹框提示,只提交选择的偶数张数
                    CommonSingleContentDialog().setDialogFragmentManager(
                        childFragmentManager,
                        String.format(
                            resources.getString(R.string.comparison_photo_rule),
                            listPath.size,
                            listPath.size
                        ),
                        0,
                        0,
                        "",
                        resources.getString(R.string.base_understood),
                        object : CommonSingleContentDialog.DialogListener {
                            override fun onConfirmClicked(confirmBtnText: String) {
                                // Removes the most recently selected path so the count becomes
                                // even.
                                listPath.removeAt(listPath.size - 1)
                                mPictureTypeListener?.uploadSelectedPictures(
                                    listPath,
                                    this@PictureSelectDialog
                                )
                            }
                        }).show()
                    return
                }
                // The dialog is passed along so the listener can close it after uploading.
                mPictureTypeListener?.uploadSelectedPictures(listPath, this@PictureSelectDialog)
            }

            // Cancelling the picker is forwarded to the listener as is.
            override fun onCancel() {
                mPictureTypeListener?.onCancel()
            }
        })
    }

    /**
     * Matches "image" as a case-sensitive substring of the MIME type; any exception, such as one
     * from a missing MIME type, counts as not an image.
     */
    private fun fileTypeIsImage(it: LocalMedia): Boolean {
        //存在报错的可能(所以需要做非空判断)
        return try {
            it.mimeType.contains("image", false)
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Handles results that come back from system intents rather than from the PictureSelector
     * callback.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        logInfo("PictureSelectDialog onActivityResult requestCode == $requestCode   resultCode == $resultCode")
        // A cancelled or failed system capture neither notifies the listener nor dismisses the
        // dialog.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        // The path comes from the URI saved before launch, and the dialog closes only when that
        // URI was set.
        if (requestCode == REQUEST_CODE_FOR_CAMERA) {
            //系统相机时,直接返回结果
            if (imageUriFromCamera != null) {
                logInfo("相机拍摄的图片路径： ${ImageUtils.Uri2FilePath(activity, imageUriFromCamera)}")
                mPictureTypeListener?.uploadSelectedPicture(
                    ImageUtils.Uri2FilePath(activity, imageUriFromCamera)
                )
                dialog?.dismiss()
            }
        } else if (requestCode == REQUEST_CODE_FOR_ALBUM) {
            //系统相册时,直接返回结果
            logInfo("从相册选择的图片路径： ${ImageUtils.Uri2FilePath(activity, data?.getData())}")
            // For the album request code, the picked content URI is read from the returned intent
            // and converted to a file path.
            mPictureTypeListener?.uploadSelectedPicture(
                ImageUtils.Uri2FilePath(activity, data?.getData())
            )
            dialog?.dismiss()
        }
    }

    /**
     * Clamps to 1..20; for example, 0 becomes 1, 25 becomes 20 and 7 stays 7.
     */
    fun resetImageMaxSelectNum(imageMaxSelectNum: Int) {
        var maxSelectNum = imageMaxSelectNum
        if (imageMaxSelectNum < 1) {
            maxSelectNum = 1
        } else if (imageMaxSelectNum > 20) {
            maxSelectNum = 20
        }
        this.mImageMaxSelectNum = maxSelectNum
    }

    /**
     * Configures layout, behaviour and callbacks in one call and returns this dialog, so the
     * caller can chain show().
     */
    fun setDialogFragmentManager(
        fragmentManager: FragmentManager,
        openGalleryMode: String = "all",//值有:image,video,all 默认 all
        imageMaxSelectNum: Int = 1,
        videoMaxSelectNum: Int = 1,
        userSystemCamera: Boolean = false,
        onlyNeedSingleImage: Boolean = false,// 用于标记是否只需要单张图
        needEvenNumImage: Boolean = false,// 用于标记多张图时,是否需要偶数张
        pictureTypeListener: PictureTypeListener,
    ): PictureSelectDialog {
        setFragmentManager(fragmentManager)
        setWidthScale(1f)
        setCancelableOutside(false)
        setCancelableAll(false)
        setGravity(Gravity.BOTTOM)
        setBackgroundDrawableRes(0)
        setAnimStyle(R.style.BottomAnimStyle)
        // Any string other than "image" or "video", including misspellings, falls back to all
        // media types.
        this.mOpenGalleryMode = when (openGalleryMode) {
            "image" -> {
                SelectMimeType.ofImage()
            }
            "video" -> {
                SelectMimeType.ofVideo()
            }
            else -> {
                SelectMimeType.ofAll()
            }
        }
        // For example, 0 gives 1, 30 gives 20 and 9 stays 9.
        this.mImageMaxSelectNum = if (imageMaxSelectNum < 1) {
            1
        } else if (imageMaxSelectNum > 20) {
            20
        } else {
            imageMaxSelectNum
        }
        // Videos have a lower cap; for example, 8 gives 5 and 0 gives 1.
        this.mVideoMaxSelectNum = if (videoMaxSelectNum < 1) {
            1
        } else if (videoMaxSelectNum > 5) {
            5
        } else {
            videoMaxSelectNum
        }
        this.mUserSystemCamera = userSystemCamera
        this.mOnlyNeedSingleImage = onlyNeedSingleImage
        this.mNeedEvenNumImage = needEvenNumImage
        setFullScreenOrNot(true)
        this.mPictureTypeListener = pictureTypeListener
        return this
    }

    override fun layoutView(): View? {
        return null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Single-path results come through uploadSelectedPicture, while multi-selection results come
     * through uploadSelectedPictures along with this dialog.
     */
    interface PictureTypeListener {
        fun onCancel()

        fun uploadSelectedPicture(path: String)

        fun uploadSelectedPictures(pathList: MutableList<String>, dialog: PictureSelectDialog)
    }


    /**
     * Compresses selected images with Luban and reports each output to PictureSelector under an
     * empty key.
     */
    private class ImageFileCompressEngine : CompressFileEngine {
        override fun onStartCompress(
            context: Context,
            source: ArrayList<Uri>,
            call: OnKeyValueResultCallbackListener
        ) {
            // ignoreBy(100) leaves files under 100 KB uncompressed. The rename keeps the source
            // extension, or uses ".jpg" when there is no dot, after a generated "CMP_" file name.
            Luban.with(context).load(source).ignoreBy(100).setRenameListener { filePath ->
                val indexOf = filePath.lastIndexOf(".")
                val postfix =
                    if (indexOf != -1) filePath.substring(indexOf) else ".jpg"
                DateUtils.getCreateFileName("CMP_") + postfix
            }.filter { path ->
                PictureMimeType.isUrlHasImage(path) && !PictureMimeType.isHasHttp(path)
                        || !PictureMimeType.isUrlHasGif(path)
            }.setCompressListener(object : OnCompressListener {
                override fun onStart() {}
                override fun onSuccess(compressFile: File) {
                    // On success, reports the compressed file's absolute path.
                    call?.onCallback("", compressFile.absolutePath)
                }

                override fun onError(e: Throwable?) {
                    // On failure, reports null as the path.
                    call?.onCallback("", null)
                }
            }).launch()
        }
    }
}
