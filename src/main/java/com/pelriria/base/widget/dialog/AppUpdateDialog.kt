/*
 * Shows an app-update dialog that downloads an APK, shows its progress and installs it when the
 * download finishes. The companion holds process-wide state: the isUpdating flag and a LiveData of
 * download status. Because that state is static, a download keeps publishing after the dialog that
 * started it is gone, and a later instance can pick it up. onResume starts the download on
 * GlobalScope if a URL was set and nothing is running. downloadFile posts each status, and
 * registerLiveData turns those statuses into bar and indicator movement, flag resets and dismissal
 * on error.
 */
package com.pelriria.base.widget.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.ContentLoadingProgressBar
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.hjq.base.R
import com.pelriria.base.manage.download.DownloadManager
import com.pelriria.base.manage.download.DownloadManager.DownloadStatus
import com.pelriria.base.manage.download.installApk
import com.pelriria.base.utils.toast
import com.pelriria.basics.ui.dialog.BaseLDialog
import com.pelriria.basics.ui.dialog.ViewHandlerListener
import com.pelriria.basics.ui.dialog.ViewHolder
import com.pelriria.configure.APILibAPP
import java.text.DecimalFormat
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn

class AppUpdateDialog(val isForceUpdate: Boolean) : BaseLDialog<AppUpdateDialog>() {

    companion object {
        const val TAG = "app_update"
        /**
         * Guards against a second download: it is set in onResume before launching and cleared on
         * Success, Error or an uncaught coroutine exception.
         */
        var isUpdating = false
        private var mBuildMethod: ((Dialog?, View) -> Unit)? = null
        private var mDismissMethod: (() -> Unit)? = null

        /**
         * Static, so a new observer immediately receives the last status left by any earlier
         * download.
         */
        val downloadStatusLiveData = MutableLiveData<DownloadStatus>()

        /**
         * 协程内部的异常捕获器
         */
        val exceptionHandler: CoroutineExceptionHandler = object : CoroutineExceptionHandler,
            AbstractCoroutineContextElement(CoroutineExceptionHandler) {
            // Clearing the flag here lets the next onResume retry after a crashed download instead
            // of staying blocked.
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                isUpdating = false
                exception.printStackTrace()
            }
        }

        /**
         * The download flow runs on IO and statuses are sent with postValue because collection is
         * off the main thread. postValue can merge rapid updates, so the UI may skip some progress
         * values.
         */
        suspend fun downloadFile(
            context: Context,
            fileName: String,
            url: String,
        ) {
            // On Success the APK at the reported path is installed through the application object,
            // so installation does not depend on this dialog still existing.
            DownloadManager.download(context, fileName, url).flowOn(Dispatchers.IO).collect {
                downloadStatusLiveData.postValue(it)
                when (it) {
                    is DownloadStatus.Success -> {
                        APILibAPP.get().installApk(it.path)
                    }

                    else -> {
                    }
                }
            }
        }

    }

    private var mBuildMethodAdded = false

    private var mDismissMethodAdded = false

    private var progressBar: ContentLoadingProgressBar? = null

    private var tvProgress: TextView? = null

    private var ivProgress: ImageView? = null

    private var tvToBack: TextView? = null

    private var mUrl: String? = null

    /**
     * Pixel distance the indicator image travels from 0% to 100%, measured on the first progress
     * event; 0 means not measured yet.
     */
    var x: Float = 0f

    val format = DecimalFormat("#.##")

    init {
        setArguments(Bundle())
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initView(view: View) {
        super.initView(view)
        setWindowStyle()
        progressBar = view.findViewById(R.id.pb)
        tvProgress = view.findViewById(R.id.tvProgress)
        ivProgress = view.findViewById(R.id.ivProgress)
        tvToBack = view.findViewById(R.id.tvToBack)
        setCancelable(true)
        dialog?.setCanceledOnTouchOutside(false)

        // 外部自定义构建方法
        if (mBuildMethodAdded) {
            mBuildMethod?.invoke(getDialog(), view)
        }

        //屏蔽返回键
        dialog?.setOnKeyListener { dialogInterface, keyCode, event ->
            return@setOnKeyListener keyCode == KeyEvent.KEYCODE_BACK
        }
        tvToBack?.setOnClickListener {
            dismiss()
        }
        // When the update is forced, hiding this view leaves no user way to close the dialog,
        // since back is consumed; only an Error closes it.
        if (isForceUpdate) {
            tvToBack?.visibility = View.GONE
        } else {
            tvToBack?.visibility = View.VISIBLE
        }
        registerLiveData()
    }

    private fun registerLiveData() {
        // When no download is running, the stored value is left over from an earlier download, for
        // example an old Success. It is captured here so the immediate replay on observe is
        // skipped by identity below.
        val stale = if (isUpdating) null else downloadStatusLiveData.value
        downloadStatusLiveData.observe(this, Observer {
            if (it === stale) return@Observer
            when (it) {
                is DownloadStatus.Progress -> {
                    if (x == 0f) {
                        val loc = IntArray(2)
                        val loc2 = IntArray(2)
                        tvProgress?.getLocationOnScreen(loc)
                        progressBar?.getLocationOnScreen(loc2)
                        // Gap between the bar's left edge and the percent text, minus the image
                        // width. For example, text at 900, bar at 100 and a 40 px image give 760.
                        // A result of 0 is measured again on the next event, and nothing is drawn
                        // unless the value is positive.
                        x = (loc[0] - loc2[0] - ivProgress!!.width).toFloat()
                    }
                    if (x > 0) {
                        // The bar gets the truncated integer, while the text shows the raw value.
                        val progress = it.progress.toInt()
                        if (isVisible) {
                            progressBar?.progress = progress
                            tvProgress?.text = "${it.progress}%"
                            // The shift is linear: at 50% with x = 760 the image moves 380 px.
                            ivProgress?.translationX = (progress * x / 100)
                        }

                    }
                }

                is DownloadStatus.Success -> {
                    isUpdating = false
                }

                is DownloadStatus.Error -> {
                    it.message.toString().toast()
                    // Dismissing and clearing the flag means the next time the dialog resumes, a
                    // fresh download starts.
                    dismiss()
                    isUpdating = false
                }

                else -> {}
            }

        })
    }

    override fun onResume() {
        super.onResume()
        // onResume runs on every return to the foreground; isUpdating keeps this to one download.
        GlobalScope.launch(exceptionHandler) {
            mUrl?.apply {
                if (!isUpdating) {
                    isUpdating = true
                    downloadFile(requireContext(), "new.apk", this)
                }
            }
        }
    }

    /**
     * Does nothing without a fragment manager. Allowing state loss keeps a dismiss from the Error
     * observer from throwing after state has been saved.
     */
    override fun dismiss() {
        if (fragmentManager == null) {
            return
        }
        super.dismissAllowingStateLoss()

    }

    override fun onDestroy() {
        if (mDismissMethodAdded) {
            mDismissMethod?.invoke()
        }
        super.onDestroy()
    }

    /**
     * Chainable setter that also applies a transparent background drawable.
     */
    fun setDialogFragmentManager(fragmentManager: FragmentManager): AppUpdateDialog {
        super.setFragmentManager(fragmentManager)
        super.setBackgroundDrawableRes(R.drawable.basics_dialog_bg_transparent)
        return this
    }

    fun setDownloadUrl(url: String): AppUpdateDialog {
        mUrl = url
        return this
    }

    override fun layoutRes(): Int = R.layout.base_dialog_updating

    override fun layoutView(): View? = null

    override fun viewHandler(): ViewHandlerListener = object : ViewHandlerListener() {
        override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {

        }
    }

    /**
     * Needs an existing dialog window, so it may only run after the dialog is created, as in
     * initView. It makes the window full width, centered, 50% dimmed and unanimated.
     */
    fun setWindowStyle() {
        setCancelableOutside(false)
        val window = dialog!!.window!!
        val lp = window.attributes
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.gravity = Gravity.CENTER
        lp.dimAmount = 0.5f
        lp.horizontalMargin = 0f
        lp.verticalMargin = 0f
        lp.x = 0
        lp.y = 0
        lp.windowAnimations = 0
        window.attributes = lp
    }
}
