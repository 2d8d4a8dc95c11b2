/*
 * A bottom sheet that offers two ways to get a picture: take a photo or pick from the album. Each
 * choice first requests runtime permissions through XXPermissions. Only when every requested
 * permission is granted does it call the matching PictureTypeListener method and then dismiss the
 * dialog. setDialogFragmentManager must run before the dialog is shown, because it stores the
 * listener and sets the sheet's width, gravity, animation and cancel behaviour. convertView then
 * binds the click handlers and the row background.
 */
package com.pelriria.base.widget.dialog

import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.hjq.base.R
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.pelriria.base.PermissionCallback
import com.pelriria.base.ui.GradientDrawableBuilder
import com.pelriria.base.utils.DisplayUtil
import com.pelriria.basics.ui.dialog.BaseLDialog
import com.pelriria.basics.ui.dialog.ViewHandlerListener
import com.pelriria.basics.ui.dialog.ViewHolder

/**
 * 选择图片底部弹出框(带圆角) v2
 */
class PictureSelectDialogV2 : BaseLDialog<PictureSelectDialog>() {

    /**
     * Null until setDialogFragmentManager is called. Because of the safe calls below, a granted
     * request with no listener still dismisses the dialog.
     */
    private var mPictureTypeListener: PictureTypeListener? = null


    override fun layoutRes(): Int {
        return R.layout.base_dialog_photo_select_v2
    }

    override fun viewHandler(): ViewHandlerListener {
        return object : ViewHandlerListener() {
            override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {
                // Gives the take-photo row a white background. The first two corner radii are 8dp
                // converted to pixels and the last two are 0.
                holder.getView<LinearLayout>(R.id.ll_take_photo).background =
                    GradientDrawableBuilder(resources.getColor(R.color.white))
                        .shape(GradientDrawable.RECTANGLE)
                        .cornerRadii(DisplayUtil.dip2px(8), DisplayUtil.dip2px(8), 0f, 0f)
                        .build()
                // 拍照
                holder.getView<LinearLayout>(R.id.ll_take_photo).setOnClickListener { v ->
                    XXPermissions.with(activity)
                        .permission(Permission.CAMERA)
                        .permission(Permission.READ_EXTERNAL_STORAGE)
                        .permission(Permission.WRITE_EXTERNAL_STORAGE)
                        .request(object : PermissionCallback() {
                            // Acts only when `all` is true. If the user grants some of the three
                            // permissions but not all, the listener is not called and the dialog
                            // stays open.
                            override fun onGranted(permissions: List<String>, all: Boolean) {
                                if (all) {
                                    mPictureTypeListener?.openCamera()
                                    dialog.dismiss()
                                }
                            }
                        })
                }
                // 相册选择
                holder.getView<TextView>(R.id.tv_album).setOnClickListener { v ->
                    XXPermissions.with(activity)
                        .permission(Permission.READ_EXTERNAL_STORAGE)
                        .permission(Permission.WRITE_EXTERNAL_STORAGE)
                        .request(object : PermissionCallback() {
                            // Opening the album asks only for the two storage permissions, not the
                            // camera.
                            override fun onGranted(permissions: List<String?>, all: Boolean) {
                                if (all) {
                                    mPictureTypeListener?.openAlbum()
                                    dialog.dismiss()
                                }
                            }
                        })
                }
            }

        }
    }

    /**
     * Configures the dialog as a full-width (scale 1) sheet pinned to the bottom with the bottom
     * animation style, and stores the listener. It returns this so the call can be chained.
     */
    fun setDialogFragmentManager(
        fragmentManager: FragmentManager,
        pictureTypeListener: PictureTypeListener,
    ): PictureSelectDialogV2 {
        setFragmentManager(fragmentManager)
        setWidthScale(1f)
        // An outside touch or back closes the sheet. The permission callbacks above call
        // dismiss after a choice is made.
        setCancelableOutside(true)
        setCancelableAll(true)
        setGravity(Gravity.BOTTOM)
        setBackgroundDrawableRes(0)
        setAnimStyle(R.style.BottomAnimStyle)
        setFullScreenOrNot(true)
        mPictureTypeListener = pictureTypeListener
        return this
    }

    /**
     * Returns no prebuilt view, so layoutRes is the only layout this class supplies.
     */
    override fun layoutView(): View? {
        return null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * 获取图片方式
     */
    interface PictureTypeListener {
        /**
         * 打开相册
         */
        fun openAlbum()

        /**
         * 打开相机
         */
        fun openCamera()
    }

}
