/*
 * Checks the server for a newer app version and shows an update dialog over the current activity.
 * init() observes three LiveDataBus channels: "app_task_status" true (the app came to the
 * foreground), "login_status" true, and any value on "app_force_update". Each of these calls
 * findLastVersion, which sends the installed version name to the API. The dialog is shown only
 * when the reply has a non-empty version number and isForce equals 1. The dialog opens this
 * package's store page; in the forced case it cannot be closed, and its other action finishes all
 * activities.
 */
package com.pelriria.base.manage

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentActivity

import com.hjq.base.R
import com.pelriria.base.bean.VersionBean
import com.pelriria.base.net.NetService
import com.pelriria.base.rx.RxUtils
import com.pelriria.base.utils.APPUtil
import com.pelriria.base.utils.LiveDataBus
import com.pelriria.base.utils.ResourceUtils
import com.pelriria.basics.ui.dialog.BaseLDialog
import com.pelriria.basics.ui.dialog.LDialog
import com.pelriria.basics.ui.dialog.ViewHandlerListener
import com.pelriria.basics.ui.dialog.ViewHolder
import com.pelriria.configure.APILibAPP
import com.pelriria.http.api.CommonApi

object UpdateManager {

    /**
     * observeForever must be called on the main thread. These observers are never removed, so a
     * second init() call would add a second set, and each event would then send two requests.
     */
    fun init() {

        LiveDataBus.getInstance().with("app_task_status", Boolean::class.java).observeForever {
            if (it) {
                findLastVersion()
            }
        }
        LiveDataBus.getInstance().with("login_status", Boolean::class.java).observeForever {
            if (it) {
                findLastVersion()
            }
        }
        LiveDataBus.getInstance().with("app_force_update", Any::class.java).observeForever {
            findLastVersion()
        }
    }

    private fun findLastVersion() {
        val commRepository = NetService.getOverseasRetrofitService(CommonApi::class.java)
        // Sends the platform "Android" and the current versionName, or an empty string if package
        // info is unavailable.
        commRepository.findLastVersion("Android", APPUtil.getPackageInfo(APILibAPP.get())?.versionName ?: "")
            .compose(RxUtils.applySchedulers())
            .subscribe({
                // Example: data with versionNum "2.1.0" and isForce 0 shows nothing; the same data
                // with isForce 1 opens the dialog. The error lambda below ignores failures.
                if (it.data != null && it.data?.versionNum!=null && it.data?.versionNum!!.isNotEmpty()&&it.data?.isForce==1) {
                    showUpdateDialog(it.data as VersionBean)
                }
            }, {

            })
    }



    fun showUpdateDialog(versionInfo:VersionBean) {
        // The dialog attaches to the top of AppManager's stack and is skipped when the stack is
        // empty or that activity is finishing.
        val activity = AppManager.currentActivity()
        if (activity != null&&!activity.isFinishing) {
            // Throws ClassCastException if the top activity is not a FragmentActivity.
            val context = activity as FragmentActivity
            // Sets a 0.73 width scale and turns off cancelling, so closing is left to the views
            // wired up below.
            LDialog.init(context.supportFragmentManager)
                .setLayoutRes(R.layout.dialog_update_notice)
                .setWidthScale(0.73f)
                .setCancelableAll(false)
                .setBackgroundDrawableRes(0)
                .setViewHandlerListener(object : ViewHandlerListener() {
                    override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {
                        val tvVersionCode = holder.getView<TextView>(R.id.tv_version_code)
                        val ivClose = holder.getView<ImageView>(R.id.iv_close)
                        // Hides the version label when versionNum is null or empty; otherwise it
                        // shows, e.g., "V2.1.0".
                        if (versionInfo.versionNum.isNullOrEmpty()) {
                            tvVersionCode.visibility = View.GONE
                        } else {
                            tvVersionCode.visibility = View.VISIBLE
                            tvVersionCode.text = "V${versionInfo.versionNum}"
                        }
                        val tvContent = holder.getView<TextView>(R.id.tv_content)
                        // Uses a string resource when the server sends no description.
                        tvContent.text = versionInfo.description ?: ResourceUtils.getString(R.string.fix_known_bugs)
                        val btnUpdate = holder.getView<Button>(R.id.btn_update)
                        btnUpdate.setOnClickListener {
                            try {
                                // The market URI opens the store listing. If no app handles it,
                                // startActivity throws, the exception is printed, and the dialog
                                // stays open.
                                val uri: Uri = Uri.parse("market://details?id=${context.packageName}")
                                val intent = Intent(Intent.ACTION_VIEW, uri)
                                context.startActivity(intent)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        // Forced update: the close icon is hidden and tv_desc becomes an exit
                        // action. finishAllActivity finishes every tracked activity but does not
                        // end the process.
                        if (versionInfo.isForce == 1) {
                            ivClose.visibility = View.GONE
                            val tvDesc = holder.getView<AppCompatTextView>(R.id.tv_desc)
                            tvDesc.setBackgroundResource(R.drawable.base_shape_bottom_line)
                            tvDesc.text=ResourceUtils.getString(R.string.exit_app)
                           tvDesc.setOnClickListener {
                               AppManager.finishAllActivity()
                           }
                        } else {
                            // findLastVersion passes only forced versions, so this branch serves
                            // callers that call showUpdateDialog directly.
                            ivClose.setOnClickListener {
                                dialog.dismiss()
                            }
                        }
                    }
                })
                .show()
        }

    }
}
