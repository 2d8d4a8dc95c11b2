/*
 * Runs the app's five-tab home screen. A ViewPager of web and native fragments is driven by a
 * bottom RecyclerView navigation, and the work tab (index 2) is shown first. Tab requests arrive
 * from the navigation adapter, from LiveDataBus keys and from ShuZiBus "BUS_HOME" messages. All of
 * them pass through switchFragment or onNavigationItemSelected, which send a logged-out user to
 * login instead of the "me" tab (index 4) and record that in switchToMeTabOrNot for onResume and
 * the certification observer to finish or drop. Once every requested permission is granted, a
 * version check can open DownloadDialog, whose progress MyHandler updates from a DownLoadRunnable
 * thread.
 */
package com.pelriria.server.ui.activity

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.provider.Settings
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.hjq.base.FragmentPagerAdapter
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.pelriria.base.PermissionCallback
import com.pelriria.base.bus.BusCallback
import com.pelriria.base.bus.BusInterface
import com.pelriria.base.bus.ShuZiBus
import com.pelriria.base.bus.bean.BusStringMsg
import com.pelriria.base.manage.AppManager
import com.pelriria.base.manage.UserSingleton
import com.pelriria.base.provider.UserAccountService
import com.pelriria.base.utils.LiveDataBus
import com.pelriria.base.utils.MKUtil
import com.pelriria.base.utils.ResourceUtils
import com.pelriria.base.utils.StringUtils
import com.pelriria.base.utils.getModel
import com.pelriria.base.widget.dialog.CommonNoButtonDialog
import com.pelriria.basics.ui.dialog.OnDialogDismissListener
import com.pelriria.configure.APILibAPP
import com.pelriria.http.bean.param.PayInfo
import com.pelriria.http.bean.param.ShoppingInfo
import com.pelriria.http.model.AccountModel
import com.pelriria.http.model.PaymentModel
import com.pelriria.server.R
import com.pelriria.server.app.AppActivity
import com.pelriria.server.other.AppConfig
import com.pelriria.server.other.DoubleClickHelper
import com.pelriria.server.ui.adapter.NavigationAdapter
import com.pelriria.server.ui.dialog.PaymentGuideDialog
import com.pelriria.server.ui.dialog.UserNotExistGuideDialog
import com.pelriria.server.ui.fragment.OrderReceivingFragment
import com.pelriria.server.ui.fragment.WorkFragment
import com.pelriria.server.utils.forcedUpdating.DownLoadRunnable
import com.pelriria.server.utils.forcedUpdating.DownloadDialog
import com.pelriria.server.utils.toast.ToastUtil
import com.pelriria.server.web.WebViewFragment
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory

@Route(path = "/home/main")
class HomeActivity : AppActivity(), NavigationAdapter.OnNavigationListener {
    var apkTime: String? = null
    /**
     * Pay scene from the last PAYMENT_BY_SCENE message, empty when the key is absent; it is copied
     * into PayInfo.scence when the user confirms in PaymentGuideDialog.
     */
    var paySceneValue = ""
    private val accountModel by lazy { getModel(AccountModel::class.java) }
    /**
     * Looked up by ARouter path when the activity is constructed and cast as nullable, so onResume
     * reads the user id through a safe call and treats null like an empty id.
     */
    private val userAccountService =
        ARouter.getInstance().build("/account/account/service")
            .navigation() as UserAccountService?
    private lateinit var selectDialog: DownloadDialog
    /**
     * True while a request to open the "me" tab (index 4) waits for login; set when the user is
     * sent to login and cleared by any tab switch that actually changes the page.
     */
    private var switchToMeTabOrNot = false
    private lateinit var mViewPager: ViewPager
    private lateinit var mNavigationView: RecyclerView
    private lateinit var mNavigationAdapter: NavigationAdapter
    private lateinit var mPagerAdapter: FragmentPagerAdapter<Fragment>
    private lateinit var ivWorkTab: ImageView
    /**
     * Keeps onResume from posting queryHouseKeepingInfo more than once per activity instance; the
     * bus handler also sets it when it runs that query.
     */
    private var hasUserInfoQueriedInHome = false

    internal val paymentModel by lazy { getModel(PaymentModel::class.java) }
    /**
     * Assigned in showDialog; both download starts pass it to DownLoadRunnable, so they depend on
     * showDialog having run first.
     */
    private lateinit var mHandler: Handler
    /**
     * Download URL kept from the last version result, because onActivityResult must restart the
     * download after install permission is granted and has no other copy of it.
     */
    private var urlData: String? = null
    private var latestUsedWorkId: String? = null

    override fun getLayoutId(): Int {
        return R.layout.home_activity
    }

    override fun initView() {
        // Storage, location and camera are requested together; the version check runs only when
        // all is true, so a partial grant skips the update check for this launch.
        XXPermissions.with(activity)
            .permission(Permission.READ_EXTERNAL_STORAGE)
            .permission(Permission.WRITE_EXTERNAL_STORAGE)

            .permission(Permission.ACCESS_FINE_LOCATION)
            .permission(Permission.ACCESS_COARSE_LOCATION)

            .permission(Permission.CAMERA)
            .request(object : PermissionCallback() {
                override fun onGranted(permissions: List<String>, all: Boolean) {
                    if (all) {
                        accountModel.versionUpdating(
                            AppConfig.getVersionName(),
                            AppConfig.getVersionCode()
                        )
                    }
                }

                override fun onDenied(permissions: List<String>, never: Boolean) {
                    // A toast appears only on permanent denial; an ordinary denial is silent.
                    if (never) {
                        ToastUtil.showToast("权限被拒绝，可能导致部分功能不可用")
                    }
                }

            })

        registerLiveBus()

        for (index in 0..9) {
            Log.e("pudeu", "${index / 2}")
        }
        ivWorkTab = findViewById(R.id.iv_work_tab)
        mViewPager = findViewById(R.id.vp_home_pager)
        mNavigationView = findViewById(R.id.rv_home_navigation)

        // The items are added in this order, so positions 0–4 must match the fragment order in
        // initData, since both tab paths use the same index for the adapter and the pager page.
        mNavigationAdapter = NavigationAdapter(this).apply {
            addItem(
                NavigationAdapter.MenuItem(
                    getString(R.string.home_nav_nb),
                    ContextCompat.getDrawable(this@HomeActivity, R.drawable.home_nb_cabin_selector)
                )
            )

            addItem(
                NavigationAdapter.MenuItem(
                    getString(R.string.home_nav_order),
                    ContextCompat.getDrawable(this@HomeActivity, R.drawable.home_order_selector)
                )
            )

            addItem(
                NavigationAdapter.MenuItem(
                    getString(R.string.home_nav_work),
                    ContextCompat.getDrawable(this@HomeActivity, R.drawable.home_work_selector)
                )
            )

            addItem(
                NavigationAdapter.MenuItem(
                    getString(R.string.home_nav_store),
                    ContextCompat.getDrawable(this@HomeActivity, R.drawable.home_store_selector)
                )
            )

            addItem(
                NavigationAdapter.MenuItem(
                    getString(R.string.home_nav_me),
                    ContextCompat.getDrawable(this@HomeActivity, R.drawable.home_me_selector)
                )
            )


        }
        mNavigationAdapter.setOnNavigationListener(this)
        mNavigationView.setAdapter(mNavigationAdapter)
        findViewById<ImageView>(R.id.iv_service_engine).setOnClickListener {
            latestUsedWorkId = "1661281453675556866"
        }
        findViewById<TextView>(R.id.tv_demo_entrance).setOnClickListener {
            ARouter.getInstance().build("/home/demo").navigation()
        }
        registerLivingData()
        // A stored auth code found at startup is forwarded as "authLogin"; the handler clears the
        // stored code before logging in, so it is used once.
        if (StringUtils.isNotEmpty(MKUtil.getInstance().getString("AUTH_LOGIN_CODE"))) {
            ShuZiBus.getDefault().post(
                "BUS_HOME", BusStringMsg(
                    "authLogin",
                    MKUtil.getInstance().getString("AUTH_LOGIN_CODE")
                )
            )
        }

    }

    //强制更新弹框功能
    private fun showDialog(offon: Boolean, updateTitle: String, upDateData: String, upDateUrl: String) {
        // Each call builds a new dialog and a new MyHandler bound to it, so download progress goes
        // to the latest dialog. offon true means a forced update with no close button; the dialog
        // is never cancelable by back or by an outside touch either way.
        selectDialog = DownloadDialog(this, R.style.dialogCustom)
        mHandler = MyHandler(this@HomeActivity, selectDialog)
        val window = selectDialog.window!!
        //设置Dialog的位置，中间
        val params = window.attributes
        params.gravity = Gravity.CENTER
        //设置宽度和高度
        params.width = (windowManager.defaultDisplay.width * 0.8).toInt()
        // The dialog is 80% of the display width and 30% of its height, e.g. 1080x2340 px gives
        // 864x702 px.
        params.height = (windowManager.defaultDisplay.height * 0.3).toInt()
        window.attributes = params

        //是否可以触摸退出
        selectDialog.setCanceledOnTouchOutside(false)
        selectDialog.setCancelable(false)
        selectDialog.show()
        //新版本更新的提示内容
        selectDialog.tvUpDateTitle.text = "发现新版本$updateTitle"
        //新版本更新的提示内容
        selectDialog.tvUpDateDataTv.text = upDateData
        selectDialog.window!!.setBackgroundDrawableResource(R.drawable.dialogbg)
        if (offon) { //强制更新不显示x 选择更新显示x
            selectDialog.dialogLift.visibility = View.GONE
        } else { //点击取消按钮
            selectDialog.dialogLift.visibility = View.VISIBLE
            selectDialog.dialogLift.setOnClickListener { v: View? ->
                selectDialog.dismiss()
            }
        }
        //更新新版本
        selectDialog.dialogRight.setOnClickListener { v: View? ->
            selectDialog.dialogRight.setTextColor(resources.getColor(R.color.secondaryText))
            // Disabling the update button, and the close button when the update is optional, stops
            // a second download from being started and stops the user leaving while one runs.
            selectDialog.dialogRight.isEnabled = false
            if (!offon) {
                selectDialog.dialogLift.isEnabled = false
            }
            upDateApp(upDateUrl)
        }
    }

    //更新apk
    private fun upDateApp(upDateData: String) {
        //安卓8.0以上需要打开应用权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On API 26 and later, installing needs the unknown-sources grant; without it the
            // settings screen opens and the download waits for onActivityResult with request code
            // 1003.
            if (!isHasInstallPermissionWithO(context)) {
                startInstallPermissionSettingActivity(context)
                return
            }
            Thread(DownLoadRunnable(this, upDateData, mHandler)).start()
        } else {
            Thread(DownLoadRunnable(this, upDateData, mHandler)).start()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        @Suppress("DEPRECATION")
        super.onActivityResult(requestCode, resultCode, data)
        // 1003 is the code used by startInstallPermissionSettingActivity. While the grant is still
        // missing, a hint is shown and settings open again, so this repeats until the user allows
        // installs. The URL comes from urlData, because the one given to upDateApp is not kept.
        if (requestCode == 1003) {
            if (!isHasInstallPermissionWithO(context)) {
                Toast.makeText(this, "请在列表中找到树自服务，并允许安装", Toast.LENGTH_LONG).show()
                startInstallPermissionSettingActivity(context)
                return
            }
            Thread(DownLoadRunnable(this, urlData, mHandler)).start()
        }
    }

    private fun startInstallPermissionSettingActivity(context: Context?) {
        if (context == null) {
            return
        }
        //8.0新增安装授权
        val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES)
        // The "package:" URI points the settings screen at this app's own entry rather than the
        // full list.
        intent.data = Uri.parse("package:$packageName")
        @Suppress("DEPRECATION")
        startActivityForResult(intent, 1003)
    }

    //8.0以上授权检测
    private fun isHasInstallPermissionWithO(context: Context?): Boolean {
        // A null context or a null package manager both count as having no install permission.
        return if (context == null) {
            false
        } else context.packageManager?.canRequestPackageInstalls() ?: false
    }

    private fun registerLiveBus() {
        ShuZiBus.getDefault().register(shuZiBusCallback)
        // Each LiveDataBus key maps to a tab: learn is 0, order receiving is 1 and work is 2.
        LiveDataBus.getInstance().with("TO_LEARN_TAB", String::class.java).observe(this) {
            switchFragment(0)
        }
        LiveDataBus.getInstance().with("TO_ORDER_RECEIVING_TAB", String::class.java).observe(this) {
            // Only the "toOrderReceivingTabForWVA" value also posts go_to_order_receiving, before
            // the switch to tab 1.
            if (it.equals("toOrderReceivingTabForWVA")) {
                LiveDataBus.getInstance().with("go_to_order_receiving", String::class.java).postValue("")
            }
            switchFragment(1)
        }
        LiveDataBus.getInstance().with("TO_WORK_TAB", String::class.java).observe(this) {
            switchFragment(2)
        }
        LiveDataBus.getInstance().with("PAYMENT_BY_SCENE", BusStringMsg::class.java).observe(this) { msg ->
            try {
                // Quantity defaults to "1" and the query scene to empty. If an exception is
                // thrown, no query is sent, though paySceneValue may already have changed. The
                // result comes back through actualPaymentQueryResult, observed in
                // registerLivingData.
                if (msg.paramsMap != null) {
                    paySceneValue = if (msg.paramsMap != null) msg.paramsMap!!["PAY_SCENE_KEY"] ?: "" else ""
                    paymentModel.queryActualPayment(
                        msg.paramsMap!!["QUANTITY_KEY"] ?: "1",
                        msg.paramsMap!!["QUERY_PAYMENT_SCENE_KEY"] ?: ""
                    )
                }
            } catch (e: Exception) {
                // 参数异常时不发起支付查询
            }
        }
        LiveDataBus.getInstance().with("UPDATE_USER_INFO", String::class.java).observe(this) {
            ShuZiBus.getDefault().post("BUS_HOME", BusStringMsg("queryHouseKeepingInfo"))
        }
        LiveDataBus.getInstance().with("CERTIFICATION_INFO_UPDATED", String::class.java).observe(this) {
            // Acts only while a "me" tab trip is pending and the update scene is
            // UPDATE_SCENE_ALL_USER_INFO. If personalInformation is anything other than "1", the
            // perfect-personal-info page opens; otherwise tab 4 is shown.
            if (switchToMeTabOrNot && UserSingleton.getUserInfo().updateScene == "UPDATE_SCENE_ALL_USER_INFO") {
                if (UserSingleton.getUserInfo().personalInformation != "1") {
                    ARouter.getInstance().build("/order/perfect_personal_info")
                        .withString("fromScene", "ToMePage")
                        .navigation()
                } else {
                    switchFragment(4)
                }
            }
        }
    }

    override fun initData() {
        // Page order is home/nb web (0), order receiving (1), work (2), shop web (3) and my web
        // (4). The casts throw if a route yields another fragment type.
        mPagerAdapter = FragmentPagerAdapter<Fragment>(this).apply {
            addFragment(WebViewFragment.newInstance(APILibAPP.getBaseH5Url() + "home/nb",true,true,"home")
            )
            addFragment(
                (ARouter.getInstance()
                    .build("/home/order_receiving").navigation()) as OrderReceivingFragment
            )
            addFragment(
                (ARouter.getInstance()
                    .build("/home/home_work").navigation()) as WorkFragment
            )
            addFragment(
                WebViewFragment.newInstance(APILibAPP.getBaseH5Url() + "home/shop",true,true,"home")
            )
            addFragment(
                WebViewFragment.newInstance(APILibAPP.getBaseH5Url() + "home/my",true,true,"home")
            )
        }
        mViewPager.setAdapter(mPagerAdapter)

        // The work tab is the starting page.
        switchFragment(2)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // When logged out, leave the "me" tab, or a pending trip to it, by going back to the work
        // tab.
        if (!UserSingleton.hasLogin()) {
            if (mViewPager.getCurrentItem() == 4 || switchToMeTabOrNot) {
                switchFragment(2)
            }
        } else {
            // Returning from the perfect-info page with the info still incomplete and a pending
            // "me" trip, while not on tab 4, re-selects the current tab. That clears
            // switchToMeTabOrNot and drops the trip.
            if (UserSingleton.backFromPerfectPersonalInfoPage && UserSingleton.getUserInfo().personalInformation != "1"
                && mViewPager.getCurrentItem() != 4 && switchToMeTabOrNot
            ) {
                switchFragment(mViewPager.getCurrentItem())
            } else if (StringUtils.isEmpty(userAccountService?.getUserId()) && !hasUserInfoQueriedInHome) {
                hasUserInfoQueriedInHome = true
                ShuZiBus.getDefault().post("BUS_HOME", BusStringMsg("queryHouseKeepingInfo"))
            }
        }
        // Reset on every resume, so the flag only affects the first resume after coming back from
        // that page.
        UserSingleton.backFromPerfectPersonalInfoPage = false
        // Any page other than the work tab asks for the service-engine dialog to be hidden.
        if (mViewPager.getCurrentItem() != 2) {
            LiveDataBus.getInstance().with("HIDE_SERVICE_ENGINE_DIALOG", String::class.java).postValue("")
        }
    }

    /**
     * Registered in registerLiveBus and unregistered in onDestroy. methodName selects the action;
     * a null or unknown name does nothing, and "loginSuccess" does nothing here.
     */
    private val shuZiBusCallback = object : BusCallback() {
        @BusInterface("BUS_HOME")
        fun handleBusMsg(msgData: BusStringMsg) {
            msgData.methodName?.let { mtName ->
                when (mtName) {
                    "TO_WORK_TAB" -> {
                        switchFragment(2)
                    }

                    "queryHouseKeepingInfo" -> {
                        hasUserInfoQueriedInHome = true
                        accountModel.queryHouseKeepingDetailInfo()
                    }

                    "showToastInHome" -> {
                        if (StringUtils.isNotEmpty(msgData.msgValue)) {
                            // The toast goes through runOnUiThread, so it works whichever thread
                            // delivers the bus message.
                            runOnUiThread {
                                ToastUtil.showToast(msgData.msgValue)
                            }
                        }
                    }

                    "loginSuccess" -> {

                    }

                    "perfectPersonalInfoFinished" -> {
                        if (switchToMeTabOrNot) {
                            switchFragment(4)
                        }
                    }

                    "wechatPayResult" -> {
                        // Only the exact string "true" counts as success; any other value, null
                        // included, is reported as a failure.
                        paymentModel.handlePayResult(msgData.msgValue == "true")
                    }

                    "launchWechatMiniProgram" -> {
                        (CommonNoButtonDialog().setDialogFragmentManager(
                            supportFragmentManager, null, getResources().getString(
                                R.string.from_server_to_bxb_tip
                            ), 0, 0, 1
                        ).show() as CommonNoButtonDialog).setDismissListener(object : OnDialogDismissListener() {
                            // The mini program is launched only after the tip dialog is dismissed.
                            // The flavor check picks the release type (0) or the trial type (2).
                            override fun onDismiss(dialog: DialogInterface?) {
                                val req = WXLaunchMiniProgram.Req()
                                req.userName = APILibAPP.getMiniProgramId() // 填小程序原始Id
                                if (APILibAPP.getAppInfo().flavor!!.contains("shuZiProduct")) {
                                    // 正式版
                                    req.miniprogramType = 0
                                } else {
                                    // 体验版
                                    req.miniprogramType = 2
                                }

                                req.path = "pages/join/index?response_type=code&scope=getMyUserInfo&client_id=shu-api&status=0"
                                val wxApi = WXAPIFactory.createWXAPI(this@HomeActivity, APILibAPP.getWechatAppId())
                                wxApi.sendReq(req)
                            }
                        })
                    }

                    "authLogin" -> {
                        // The stored code is checked and then cleared before the request, so
                        // repeated authLogin messages log in only once per stored code. The login
                        // itself uses msgValue. The loading dialog shown here is hidden by the
                        // authLoginResult observer.
                        if (StringUtils.isNotEmpty(MKUtil.getInstance().getString("AUTH_LOGIN_CODE"))) {
                            MKUtil.getInstance().setString("AUTH_LOGIN_CODE", "")
                            showDialog()
                            accountModel.flexibleAuthAndLogin(msgData.msgValue)
                        }
                    }

                    "showUserNotExistGuideDialog" -> {
                        UserNotExistGuideDialog().setDialogFragmentManager(supportFragmentManager, object :
                            UserNotExistGuideDialog.DialogListener {
                            override fun goAuthentication() {
                                // Authentication reuses the mini program path by posting
                                // launchWechatMiniProgram back onto the bus.
                                ShuZiBus.getDefault().post("BUS_HOME", BusStringMsg("launchWechatMiniProgram"))
                            }
                        }).show()
                    }
                }
            }
        }
    }

    /**
     * -1 and any value outside 0–7 do nothing. Index 4 while logged out opens login and sets the
     * pending flag without moving the page. Unlike onNavigationItemSelected, this path also sets
     * the adapter's selected position.
     */
    private fun switchFragment(fragmentIndex: Int) {
        if (fragmentIndex == -1) return
        when (fragmentIndex) {
            0, 1, 2, 3, 4, 5, 6, 7 -> {
                if (fragmentIndex == 2) {
                    ivWorkTab.setImageResource(R.mipmap.ic_work_selected)
                } else {
                    ivWorkTab.setImageResource(R.mipmap.ic_work_unselected)
                }

                if (fragmentIndex == 4 && !UserSingleton.hasLogin()) {
                    UserSingleton.gotoLogin()
                    switchToMeTabOrNot = true
                } else {
                    switchToMeTabOrNot = false
                    mViewPager.setCurrentItem(fragmentIndex)
                    mNavigationAdapter.setSelectedPosition(fragmentIndex)
                }
            }
        }
    }

    /**
     * Returns true for positions 0–7 and false otherwise. Positions 0 and 4 also store
     * homeTabClicked in MKUtil. A logged-out tap on 4 opens login instead of the page.
     */
    override fun onNavigationItemSelected(position: Int): Boolean {
        when (position) {
            0, 1, 2, 3, 4, 5, 6, 7 -> {
                if (position == 0 || position == 4) {
                    MKUtil.getInstance().setBoolean("homeTabClicked", true)
                }
                if (position == 2) {
                    ivWorkTab.setImageResource(R.mipmap.ic_work_selected)
                } else {
                    ivWorkTab.setImageResource(R.mipmap.ic_work_unselected)
                }
                if (position == 4 && !UserSingleton.hasLogin()) {
                    UserSingleton.gotoLogin()
                    switchToMeTabOrNot = true
                } else {
                    switchToMeTabOrNot = false
                    mViewPager.setCurrentItem(position)
                }
                return true
            }
        }
        return false
    }

    override fun createStatusBarConfig(): ImmersionBar {
        return super.createStatusBarConfig()
            .navigationBarColor(R.color.white)

    }

    override fun onBackPressed() {
        //连续点击两次返回键才退出
        if (DoubleClickHelper.isOnDoubleClick()) {
            // 移动到上一个任务栈
            moveTaskToBack(false)
            // The first press only shows the exit hint. A press that DoubleClickHelper counts as a
            // double click moves the task back and finishes every activity 300 ms later.
            postDelayed({
                // 销毁掉所有的界面
                AppManager.finishAllActivity()
            }, 300)
        } else {
            ToastUtil.showToast(ResourceUtils.getString(R.string.home_exit_hint))
        }
    }


    private fun registerLivingData() {
        // The guide dialog opens only for a result with a non-empty price and name. invokePay
        // builds a PayInfo from the goods id, the amount (default "1"), paySceneValue, and the
        // amount and pay type chosen in the dialog.
        paymentModel.actualPaymentQueryResult.observe(this) { goodsDetail ->
            if (goodsDetail != null && StringUtils.isNotEmpty(goodsDetail.price) &&
                StringUtils.isNotEmpty(goodsDetail.name)
            ) PaymentGuideDialog().setDialogFragmentManager(
                supportFragmentManager, goodsDetail.name,
                goodsDetail.price ?: "",
                object : PaymentGuideDialog.DialogListener {
                    override fun invokePay(payType: String, paymentMoney: String) {
                        val shoppingInfo = ShoppingInfo()
                        shoppingInfo.goodsDetailId = goodsDetail.objId ?: ""
                        shoppingInfo.num = goodsDetail.amount ?: "1"
                        val payInfo = PayInfo()
                        payInfo.scence = paySceneValue
                        payInfo.shoppingInfo = shoppingInfo
                        payInfo.payAmt = paymentMoney
                        payInfo.cashPayType = payType

                        paymentModel.confirmPayment(payInfo, this@HomeActivity)
                    }

                }).show()
        }

        // Hides the loading dialog from authLogin; a null result does only that. On success it
        // resets the tab refresh flags, stores the token (empty if null), then posts the user-info
        // query and loginSuccess, in that order.
        accountModel.authLoginResult.observe(this) {
            hideDialog()
            it?.let { data ->
                UserSingleton.resetTabPageRefreshFlag()
                UserSingleton.updateAccessToken(data.token ?: "")
                ShuZiBus.getDefault().post("BUS_HOME", BusStringMsg("queryHouseKeepingInfo"))
                ShuZiBus.getDefault().post("BUS_HOME", BusStringMsg("loginSuccess"))
            }
        }

        accountModel.versionUpdating.observe(this) {
            hideDialog() //隐藏加载框
            if (it != null) {
                // Only status "1" opens the update dialog. isForceUpdateVersion equal to "YES"
                // makes it forced, and the URL is saved in urlData for onActivityResult.
                if (it.status == "1") {
                    val offon = it.isForceUpdateVersion == "YES"
                    val title = "最新版本V" + it.version
                    urlData = "" + it.appClientUrl
                    val data = "" + it.remark
                    showDialog(offon, title, data, urlData!!)
                }
            }
        }

    }

    /**
     * Clears the adapters and the navigation listener, and unregisters the bus callback so the bus
     * stops calling into this destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        mViewPager.setAdapter(null)
        mNavigationView.setAdapter(null)
        mNavigationAdapter.setOnNavigationListener(null)
        ShuZiBus.getDefault().unRegister(shuZiBusCallback)
    }

    /**
     * Bound to the main looper, so messages from the download thread change the dialog on the UI
     * thread. what 2 shows the progress bar and text and sets the progress from msg.obj; 8 sets
     * 100 and dismisses; 16 dismisses if showing; other codes are ignored.
     */
    private class MyHandler(activity: HomeActivity, dialog: DownloadDialog?): Handler(Looper.getMainLooper()) {
        val wrActivity = activity
        var selectDialog = dialog
        override fun handleMessage(msg: Message) {
            val what = msg.what
            if (what != 2) {
                if (what != 8) {
                    if (what == 16) {
                        selectDialog?.let { dialog ->
                            if (dialog.isShowing()) {
                                dialog.dismiss()
                            }
                        }
                    }
                } else {
                    selectDialog!!.setProgress(100)
                    if (selectDialog != null && selectDialog!!.isShowing()) {
                        selectDialog!!.dismiss()
                    }
                }
            } else {
                selectDialog?.let { dialog ->
                    dialog.getmProgressBar()?.visibility = View.VISIBLE
                    dialog.getmTextView()?.visibility = View.VISIBLE
                    // For what 2, msg.obj must be an Int, or this cast throws.
                    dialog.setProgress(msg.obj as Int)
                }
            }
        }

    }
}
