/*
 * Shows the splash screen and holds startup behind privacy consent. initData calls PravicyCheck,
 * which reads the "AGREE" flag from the private "file" preferences. If the flag is set, it
 * initialises the SDK and moves on at once. Otherwise it loads privacy.txt from assets through
 * initAssets and getString and shows it in a bottom sheet that cannot be cancelled; the accept
 * button stores the flag and then continues the same way. initHomeAcitivity routes to "/home/main"
 * after a delay and finishes this activity once navigation arrives, so SDK setup always comes
 * after consent and before that navigation.
 */
package com.pelriria.server.ui.guide

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.hjq.base.BottomSheetDialog
import com.pelriria.base.manage.UserSingleton
import com.pelriria.base.utils.getModel
import com.pelriria.http.model.AccountModel
import com.pelriria.http.model.CommonModel
import com.pelriria.server.R
import com.pelriria.server.app.AppActivity
import com.pelriria.server.app.ShuApplication
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.UnsupportedEncodingException

/**
 * describe：启动界面
 */

class SplashActivity : AppActivity() {

    private val accountModel: AccountModel by lazy { getModel(AccountModel::class.java) }
    private val commonModel: CommonModel by lazy { getModel(CommonModel::class.java) }

    override fun getLayoutId(): Int = R.layout.splash_activity

    override fun initView() {}

    override fun initData() {
        PravicyCheck()

    }

    fun PravicyCheck() {
        //判断是否已经同意了隐私政策，如果已经同意，则直接注册
        //第一次进入或者没有同意协议，需要用户去同意
        val pre = getSharedPreferences("file", MODE_PRIVATE)
        // The flag defaults to false, so a first launch, or a launch after app data is cleared,
        // always shows the consent sheet.
        val isAgree = pre.getBoolean("AGREE", false)
        if (isAgree) {
            ShuApplication.initSdk(application)
            //已经同意过协议
            initHomeAcitivity()
        } else {
            showPrivacy("privacy.txt")
        }
    }

    fun showPrivacy(fileName: String?) {
        val privacy = initAssets(fileName)
        val mBottomSheetDialog = BottomSheetDialog(this@SplashActivity, R.style.BottomSheetDialog)
        val bottomSheetView = LayoutInflater.from(this@SplashActivity)
            .inflate(R.layout.bottom_sheet_layout, null)
        mBottomSheetDialog.setContentView(bottomSheetView)
        // Outside touches and the back key are both blocked here, and onBackPressed is empty, so
        // the sheet can only be left through its two buttons.
        mBottomSheetDialog.setCanceledOnTouchOutside(false)
        mBottomSheetDialog.setCancelable(false)
        mBottomSheetDialog.show()
        val view1: View = bottomSheetView.findViewById(R.id.tv_no_sheet)
        val view2: View = bottomSheetView.findViewById(R.id.tv_yes_sheet)
        val text: TextView = bottomSheetView.findViewById(R.id.tv_data_sheet)
        text.text = privacy
        view1.setOnClickListener {
            // Declining ends the whole process rather than just this activity, so no code past the
            // splash runs without consent.
            System.exit(0)
        }
        view2.setOnClickListener {
            mBottomSheetDialog.dismiss()
            val pre = getSharedPreferences("file", MODE_PRIVATE)
            // apply writes to disk asynchronously, but the in-memory preferences already hold
            // true, so a later PravicyCheck in this process sees the consent.
            pre.edit().putBoolean("AGREE", true).apply()
            // Same order as the already-agreed path: SDK setup first, then navigation.
            ShuApplication.initSdk(application)
            initHomeAcitivity()
        }
    }

    fun initHomeAcitivity() {
        UserSingleton.resetTabPageRefreshFlag()

        commonModel.queryContractConfig()

        // For a logged-in user, navigation waits for the detail query result. The observer runs on
        // each emission of queryHouseKeepingInfoResult, and each emission schedules its own
        // delayed route.
        if (UserSingleton.hasLogin()) {
            accountModel.queryHouseKeepingDetailInfo()
            accountModel.queryHouseKeepingInfoResult.observe(this@SplashActivity) {
                // The 2000 ms delay keeps the splash visible for about two seconds before routing.
                postDelayed({
                    ARouter.getInstance().build("/home/main")
                        .navigation(this, object : NavCallback() {
                            override fun onArrival(postcard: Postcard) {
                                // Finishing in onArrival rather than straight after navigation
                                // keeps the splash on screen until the target page is reached.
                                finish()
                            }
                        })
                }, 2000)
            }
        } else {
            // Without a login, stored user data is cleared before routing so the home page starts
            // from an empty user state.
            UserSingleton.clearUserData()
            postDelayed({
                ARouter.getInstance().build("/home/main")
                    .navigation(this, object : NavCallback() {
                        override fun onArrival(postcard: Postcard) {
                            finish()
                        }
                    })
            }, 2000)
        }


    }

    /**
     * Returns the asset's text, or null when the file cannot be opened or read. use closes the
     * stream even when reading throws.
     */
    fun initAssets(fileName: String?): String? {
        try {

            //获取assets资源管理器
            val assetManager = assets
            //通过管理器打开文件并读取
            val inputStream = assetManager.open(fileName!!)
            return inputStream.use { getString(it) }
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }

    }

    /**
     * Decodes the stream as UTF-8 line by line and rejoins the lines with "\n", so every line, the
     * last included, ends with a newline: "a\r\nb" becomes "a\nb\n", and an empty stream gives "".
     * A read error is printed and the text read so far is returned.
     */
    fun getString(inputStream: InputStream): String {
        var bufferedReader: BufferedReader? = null
        try {
            bufferedReader = BufferedReader(InputStreamReader(inputStream, "UTF-8"))
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }

        val result = StringBuffer("")
        var line: String? = null
        try {
            line = bufferedReader!!.readLine()
            while (line != null) {
                result.append(line)
                result.append("\n")
                line = bufferedReader.readLine()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return result.toString()
    }

    protected override fun createStatusBarConfig(): ImmersionBar {
        return super.createStatusBarConfig() // 隐藏状态栏和导航栏
            .hideBar(BarHide.FLAG_HIDE_BAR)
    }

    /**
     * The empty body swallows back presses, so neither the splash nor the consent sheet can be
     * dismissed with back.
     */
    override fun onBackPressed() {
    }

    /**
     * When the launcher icon is tapped while the app's task already has activities under this one,
     * this instance finishes without initialising, and super.initActivity is skipped, so the
     * existing task is shown as it was.
     */
    override fun initActivity() {
        // 如果当前 Activity 不是任务栈中的第一个 Activity
        if (!isTaskRoot) {
            val intent = intent
            // 如果当前的 Activity 是通过桌面图标启动进入的
            if (intent != null && intent.hasCategory(Intent.CATEGORY_LAUNCHER)
                && Intent.ACTION_MAIN == intent.action
            ) {
                // 如果自己不是任务栈中的第一个 Activity 则关闭自己
                finish()
                return
            }
        }
        super.initActivity()
    }

    @Deprecated("")
    override fun onDestroy() {
        super.onDestroy()
    }

}
