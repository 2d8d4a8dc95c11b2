/*
 * Scan screen that routes each decoded code. Text containing HU, haval or violation leads to the
 * engine-login screen, and other http links open a store web page and close the scanner. The last
 * result is kept in scanResult, so a true login_status event can route it again. The engine-login
 * screen is started for result 1024, and its need_close reply closes the scanner too.
 */
package com.pelriria.base.ui.scan

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.hjq.base.R
import com.hjq.base.databinding.ActivityScanBinding
import com.pelriria.base.provider.UserAccountService
import com.pelriria.base.rx.LiveBusStick
import com.pelriria.base.tracking.TrackInstance
import com.pelriria.base.ui.activity.BaseToolbarActivity
import com.pelriria.base.utils.ResourceUtils
import com.pelriria.base.utils.UrlUtils
import com.pelriria.configure.APILibAPP
import com.pelriria.server.utils.toast.ToastUtil

@Route(path = "/base/scan/activity")
class ScanActivity : BaseToolbarActivity<ActivityScanBinding>() {
    /**
     * Filled by the generated ScanActivity injector from the account service route; it stays null
     * until injected, and toStore checks for that.
     */
    @JvmField
    @Autowired(name = "/account/account/service")
    var accountService: UserAccountService? = null
    /**
     * Last non-null scan text, kept so the login observer can repeat the engine-login routing.
     */
    private var scanResult: String? = null
    override fun initCustomerStatus() {}
    override fun initTitle(): String {
        return getString(R.string.app_name)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_scan)
        binding.scanView.setOnScanResultListener { doScanQRCodeResult(it) }
        /**
         * 汽车登录的扫描
         */
        LiveBusStick.get().with("login_status", Boolean::class.java).observe(this) {
            if (it) {
                val result = scanResult
                if (result != null) {
                    if (result.contains("HU")) {
                        toEngineLogin(result, 1)
                    } else if (result.contains("haval")) {
                        engineLogin(result)
                    } else if (result.contains("violation")) {
                        engineLogin(result)
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        TrackInstance.logPageEvent("APP_Scan_PV")
    }

    private fun doScanQRCodeResult(result: String?) {
        if (result == null) return
        // Saved before routing so a later login event can reuse it.
        scanResult = result
        // Checks are case-sensitive and run in order: text containing both HU and haval takes the
        // HU branch and passes the whole text as seq_no with type 1. An http link containing none
        // of the three words goes to toStore.
        if (result.contains("HU")) {
            toEngineLogin(result, 1)
        } else if (result.contains("haval")) {
            engineLogin(result)
        } else if (result.contains("violation")) {
            engineLogin(result)
        } else if (result.startsWith("http")) {
            toStore(result)
        }
    }

    private fun toStore(result: String) {
        val params = UrlUtils.parse(result).params
        // isSession is true only when orderId is present and non-empty.
        val isSession = params?.get("orderId")?.isNotEmpty() == true
        // With non-empty orderId and storeId, a logged-in user whose userLabel is 1 gets
        // details?orderId=, and everyone else gets store?storeId=. Without a non-empty orderId or
        // storeId, any storeId key, even an empty one, still gives the store page. With no storeId
        // at all the path is empty.
        val pathNameStore = if (isSession) {
            val isStore = params?.get("storeId")?.isNotEmpty() == true
            if (isStore) {
                if (accountService != null && accountService!!.hasLogin()) {
                    val userLabel = accountService?.getUserInfo()?.userLabel
                    val isHidden = userLabel != null && userLabel == 1
                    if (isHidden) {
                        APILibAPP.getOverseasKCenterH5Url() + "details?orderId=" + params?.get("orderId")
                    } else {
                        APILibAPP.getOverseasKCenterH5Url() + "store?storeId=" + params?.get("storeId")
                    }
                } else {
                    APILibAPP.getOverseasKCenterH5Url() + "store?storeId=" + params?.get("storeId")
                }
            } else if (params?.get("storeId") != null) {
                APILibAPP.getOverseasKCenterH5Url() + "store?storeId=" + params?.get("storeId")
            } else {
                ""
            }
        } else if (params?.get("storeId") != null) {
            APILibAPP.getOverseasKCenterH5Url() + "store?storeId=" + params?.get("storeId")
        } else {
            ""
        }
        // An empty path means the code is unusable, so an error toast is shown and the scanner
        // stays open.
        if (pathNameStore.isEmpty()) {
            ToastUtil.showToast(ResourceUtils.getString(R.string.base_error_qr))
            return
        }
        // The path already has a query, so shopId is joined with &; storeId 5 and shopId 7 give
        // store?storeId=5&shopId=7.
        val pathName = if (params?.get("shopId") != null) {
            "$pathNameStore&shopId=" + params?.get("shopId")
        } else {
            pathNameStore
        }
        // The built URL goes to the web view as COM_URL, and then the scanner closes.
        ARouter.getInstance()
                .build("/webview/base")
                .withString("COM_URL", pathName)
                .navigation()
        finish()
    }

    private fun toEngineLogin(seqNo: String?, QRType: Int) {
        ARouter.getInstance().build("/base/scan/login/engine")
                .withString("seq_no", seqNo)
                .withInt("qr_type", QRType)
                .navigation(this, 1024)
    }

    private fun engineLogin(result: String) {
        // A missing query only shows an error toast. Otherwise qrtype "1" or "2" navigates with
        // that type and the seqno value, which may be null. Any other qrtype does nothing.
        val vals = UrlUtils.parse(result)
        if (vals.params == null) {
            ToastUtil.showToast(ResourceUtils.getString(R.string.base_error_qr))
        }
        val qrTypeVal = vals.params
        if (qrTypeVal != null) {
            val qrtypeStr = qrTypeVal["qrtype"]
            if (qrtypeStr != null && qrtypeStr == "1") {
                toEngineLogin(qrTypeVal["seqno"], 1)
            } else if (qrtypeStr != null && qrtypeStr == "2") {
                toEngineLogin(qrTypeVal["seqno"], 2)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The scanner closes only for an OK result to request 1024 whose data carries need_close
        // set to true.
        if (resultCode != Activity.RESULT_OK) return
        if (requestCode == 1024 && data != null && data.getBooleanExtra("need_close", false)) {
            finish()
        }
    }
}
