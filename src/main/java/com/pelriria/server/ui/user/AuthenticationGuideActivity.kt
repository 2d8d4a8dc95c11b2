/*
 * Shows a data-bound operation guide screen. initView styles the content panel, picks a QR image
 * and link text by build flavor, and wires the title-bar back buttons and a long press that saves
 * the QR image. Clicks on bound views arrive in onLazyClick, which does one of several things: it
 * copies a flavor-specific link to the clipboard and opens an external app, posts tab-switch
 * messages on LiveDataBus and finishes, posts a bus message asking for a mini program launch, or
 * opens the dialer. Saving turns the drawable into a bitmap, requests storage permissions, writes
 * bxbQrCode.jpg into the public Pictures folder and asks the media scanner to index it.
 */
package com.pelriria.server.ui.user

import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Environment
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.hjq.permissions.XXPermissions
import com.pelriria.base.PermissionCallback
import com.pelriria.base.bus.ShuZiBus
import com.pelriria.base.bus.bean.BusStringMsg
import com.pelriria.base.ui.GradientDrawableBuilder
import com.pelriria.base.ui.activity.BaseDataBindingActivity
import com.pelriria.base.utils.DisplayUtil
import com.pelriria.base.utils.ImageUtils
import com.pelriria.base.utils.LiveDataBus
import com.pelriria.configure.APILibAPP
import com.pelriria.http.model.AccountModel
import com.pelriria.server.R
import com.pelriria.server.databinding.ActivityAuthenticationGuideBinding
import com.pelriria.server.utils.toast.ToastUtil
import qiu.niorgai.StatusBarCompat
import java.io.File

/**
 * 操作指南
 */
@Route(path = "/home/authentication_guide")
class AuthenticationGuideActivity :
    BaseDataBindingActivity<ActivityAuthenticationGuideBinding, AccountModel>() {

    override fun getLayoutId() = R.layout.activity_authentication_guide

    override fun initData() {}

    override fun initStatusBar() {
        StatusBarCompat.translucentStatusBar(this, true)
        StatusBarCompat.changeToLightStatusBar(this)
    }

    override fun initView() {
        // Binding the activity as the listener is what routes layout clicks to onLazyClick.
        mBinding.listener = this
        // One of the four corners is rounded, at 41 dp converted to pixels, and the others stay
        // square.
        mBinding.clGuideContentRoot.background =
            GradientDrawableBuilder(resources.getColor(R.color.white))
                .shape(GradientDrawable.RECTANGLE)
                .cornerRadii(
                    0f,
                    DisplayUtil.dip2px(41),
                    0f,
                    0f
                ).build()

        // Any flavor name containing "shuZiProduct" gets the product QR image and link, and every
        // other flavor gets the test ones. The same check is repeated in the long-press and copy
        // handlers, so all three places must change together.
        if (APILibAPP.appInfo.flavor.contains("shuZiProduct")) {
            mBinding.ivBxbQrCode.setImageResource(R.mipmap.ic_bxb_qr_code_product)
            mBinding.tvMethodTwoLink.text =
                this.resources.getString(R.string.method_two_link)
        } else {
            mBinding.ivBxbQrCode.setImageResource(R.mipmap.ic_bxb_qr_code_test)
            mBinding.tvMethodTwoLink.text =
                this.resources.getString(R.string.method_two_link_test)
        }

        mBinding.tvAuthenticationGuideTitle.getLeftIconBtnView().setOnClickListener {
            finish()
        }
        mBinding.tvAuthenticationGuideTitle.getLeftTextBtnView().setOnClickListener {
            finish()
        }
        // Returning true consumes the long press, so no ordinary click follows it. The toast
        // appears before permission is asked, so it shows even when the save later does nothing.
        mBinding.ivBxbQrCode.setOnLongClickListener {
            ToastUtil.showToast("保存图片")
            val drawable: Drawable
            val bitmap = if (APILibAPP.appInfo.flavor.contains("shuZiProduct")) {
                drawable = resources.getDrawable(R.mipmap.ic_bxb_qr_code_product)
                drawableToBitmap(drawable)
            } else {
                drawable = resources.getDrawable(R.mipmap.ic_bxb_qr_code_test)
                drawableToBitmap(drawable)
            }
            savePic(bitmap)
            true
        }
    }

    override fun onLazyClick(v: View) {
        super.onLazyClick(v)

        when (v.id) {
            R.id.btn_copy_path -> {
                val clipboard = getSystemService(ClipboardManager::class.java)
                // The copied text comes from the *_really strings, not from the text shown in
                // tvMethodTwoLink.
                val clip: ClipData = if (APILibAPP.appInfo.flavor.contains("shuZiProduct")) {
                    ClipData.newPlainText(
                        "url",
                        resources.getString(R.string.method_two_link_really)
                    )
                } else {
                    ClipData.newPlainText(
                        "url",
                        resources.getString(R.string.method_two_link_test_really)
                    )
                }
                clipboard.setPrimaryClip(clip)
                ToastUtil.showToast(resources.getString(R.string.share_platform_copy_hint))

                // The external app opens right after the copy, so the link is already on the
                // clipboard there.
                openWeChatClient()
            }
            R.id.btn_goto_learn -> {
                // Receivers on "TO_LEARN_TAB" and on "auto_refresh_specify_web_view" (with
                // "home/nb") get their values before the activity finishes; postValue delivers
                // them on the main thread afterwards.
                LiveDataBus.getInstance().with("TO_LEARN_TAB", String::class.java)
                    .postValue("toLearnTab")

                LiveDataBus.getInstance().with("auto_refresh_specify_web_view", String::class.java)
                    .postValue("home/nb")
                finish()
            }
            R.id.btn_goto_work -> {
                LiveDataBus.getInstance().with("TO_WORK_TAB", String::class.java)
                    .postValue("toWorkTab")
                finish()
            }
            R.id.btn_launch_mini_program -> {
                // Unlike the tab branches, this one leaves the activity open.
                ShuZiBus.getDefault().post("BUS_HOME", BusStringMsg("launchWechatMiniProgram"))
            }
            R.id.tv_contact_customer_service,
            R.id.iv_contact_customer_service -> {
                val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:13800000000"))
                // The empty catch keeps the screen alive when starting the dial intent throws, for
                // example when no app handles ACTION_DIAL. Nothing is shown to the user in that
                // case.
                try {
                    startActivity(intent)
                } catch (e: Exception) {
                }
            }
            R.id.tv_contact_house_keeper,
            R.id.iv_contact_house_keeper -> {
                // Same number and handling as the customer service branch just above.
                val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:13800000000"))
                try {
                    startActivity(intent)
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * Builds an explicit MAIN/LAUNCHER intent for a fixed package component, the same intent a
     * launcher tap would send. FLAG_ACTIVITY_NEW_TASK starts that app in its own task.
     */
    private fun openWeChatClient() {
        val intent = Intent()
        val cmp = ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI")
        intent.action = Intent.ACTION_MAIN
        intent.addCategory(Intent.CATEGORY_LAUNCHER)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.component = cmp
        startActivity(intent)
    }

    /**
     * drawable转换成bitmap
     */
    private fun drawableToBitmap(drawable: Drawable): Bitmap {
        // Uses the drawable's intrinsic size, so a 300×300 image yields a 300×300 bitmap. Opaque
        // images get RGB_565 at 2 bytes per pixel instead of 4, and anything with transparency
        // keeps ARGB_8888.
        val width = drawable.intrinsicWidth
        val height = drawable.intrinsicHeight
        val bitmap = Bitmap.createBitmap(
            width,
            height,
            if (drawable.opacity != PixelFormat.OPAQUE) Bitmap.Config.ARGB_8888 else Bitmap.Config.RGB_565
        )
        val canvas = Canvas(bitmap)
        // Without setBounds the drawable would draw at its previous bounds, which may be empty,
        // instead of filling the new bitmap.
        drawable.setBounds(0, 0, width, height)
        drawable.draw(canvas)
        return bitmap
    }

    private fun savePic(bitmap: Bitmap?) {
        XXPermissions.with(this)
            .permission("android.permission.READ_EXTERNAL_STORAGE")
            .permission("android.permission.WRITE_EXTERNAL_STORAGE")
            .request(object : PermissionCallback() {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {

                    // Saving happens only when every requested permission is granted. A partial
                    // grant saves nothing and shows no toast.
                    if (all) {
                        var file: File
                        val fileParent =
                            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                        if (!fileParent.exists()) {
                            fileParent.mkdirs()
                        }

                        //保存图片
                        if (bitmap != null) {
                            // The file name is fixed, so each save overwrites the previous image.
                            file = File(fileParent, "bxbQrCode.jpg")
                            ImageUtils.saveBitmap(bitmap, file.absolutePath)

                            //通知相册更新
                            val uri: Uri = Uri.fromFile(file)
                            // The scan request for this file URI lets gallery apps list the new
                            // image without waiting for a full media rescan.
                            sendBroadcast(
                                Intent(
                                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                    uri
                                )
                            )
                            ToastUtil.showToast("图片已保存")
                        } else {
                            ToastUtil.showToast("保存失败")
                        }
                    }
                }
            })
    }

}
