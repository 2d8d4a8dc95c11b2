/*
 * Runs phone-number plus SMS-code login, with QQ and WeChat login through UmengClient as an extra
 * path. initView binds the views and subscribes to the AccountModel LiveData before any request
 * can be sent. Tapping the countdown view asks the model for a code, and the model's smsCode
 * emission starts the countdown. Tapping commit checks the input and sends the login request, and
 * the smsLoginResult observer stores the token, posts bus messages and closes the screen. After a
 * 500 ms delay, a KeyboardWatcher drives animations that move the form and shrink the logo while
 * the keyboard is open.
 */
package com.pelriria.server.ui.user

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.hjq.umeng.Platform
import com.hjq.umeng.UmengClient
import com.hjq.umeng.UmengLogin
import com.hjq.widget.view.CountdownView
import com.pelriria.base.bus.ShuZiBus
import com.pelriria.base.bus.bean.BusStringMsg
import com.pelriria.base.manage.UserSingleton
import com.pelriria.base.utils.ContractConfigUtil
import com.pelriria.base.utils.ImageUtil
import com.pelriria.base.utils.LiveDataBus
import com.pelriria.base.utils.ResourceUtils
import com.pelriria.base.utils.getModel
import com.pelriria.base.utils.show
import com.pelriria.http.model.AccountModel
import com.pelriria.server.R
import com.pelriria.server.aop.SingleClick
import com.pelriria.server.app.AppActivity
import com.pelriria.server.manager.InputTextManager
import com.pelriria.server.other.KeyboardWatcher
import com.pelriria.server.ui.activity.PrivacyAgreementActivity
import com.pelriria.server.ui.activity.RegisterActivity
import com.pelriria.server.ui.dialog.UserNotExistGuideDialog
import com.pelriria.server.utils.SpannableStringUtils
import com.pelriria.server.utils.toast.ToastUtil
import com.pelriria.server.web.WebViewActivity
import com.pelriria.server.wxapi.WXEntryActivity

/**
 * Reachable through the router at this path. The activity itself receives Umeng login callbacks,
 * soft-keyboard open and close events, and IME actions from the code field.
 */
@Route(path = "/account/login")
class LoginActivity : AppActivity(), UmengLogin.OnLoginListener,
    KeyboardWatcher.SoftKeyboardStateListener, TextView.OnEditorActionListener {

    companion object {

        private const val INTENT_KEY_IN_PHONE = "phone"
        private const val INTENT_KEY_IN_PASSWORD = "password"

        /**
         * Both values may be null and are stored as extras under the keys above.
         * FLAG_ACTIVITY_NEW_TASK is added only when the context is not an Activity, because
         * Android requires that flag to start an activity from such a context.
         */
        fun start(context: Context, phone: String?, password: String?) {
            val intent = Intent(context, LoginActivity::class.java)
            intent.putExtra(INTENT_KEY_IN_PHONE, phone)
            intent.putExtra(INTENT_KEY_IN_PASSWORD, password)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    private lateinit var mLogoView: ImageView
    private lateinit var mBodyLayout: ViewGroup
    private lateinit var mPhoneView: EditText
    /**
     * Bound to the et_code view, so it holds the SMS code that is sent as the second argument of
     * smsCodeLogin.
     */
    private lateinit var mPasswordView: EditText
    private lateinit var mCountdownView: CountdownView
    private lateinit var mCommitView: Button
    private lateinit var mOtherView: View
    private lateinit var mQQView: View
    private lateinit var mWeChatView: View
    private lateinit var mCheckBox: CheckBox
    private lateinit var mViewAgreement: TextView
    /** Logo 缩放比例 */
    private val mLogoScale = 0.8f
    /** 动画时间 */
    private val mAnimTime = 300
    private var goingToAuthenticationGuidePage = false

    /**
     * Created on first access, which is the observer setup in registerLiveData during initView.
     */
    private val accountModel by lazy { getModel(AccountModel::class.java) }

    override fun getLayoutId(): Int {
        return R.layout.login_activity
    }

    override fun initView() {
        mLogoView = findViewById(R.id.iv_login_logo)
        mCheckBox = findViewById(R.id.cb_privacy)
        mBodyLayout = findViewById(R.id.ll_login_body)
        mPhoneView = findViewById(R.id.et_login_phone)
        mPasswordView = findViewById(R.id.et_code)
        tvSmsCodeTip = findViewById(R.id.tv_sms_code_tip)
        mCommitView = findViewById(R.id.btn_login_commit)
        mOtherView = findViewById(R.id.ll_login_other)
        mQQView = findViewById(R.id.iv_login_qq)
        mWeChatView = findViewById(R.id.iv_login_wechat)
        mCountdownView = findViewById(R.id.cv_find_countdown)
        mViewAgreement = findViewById(R.id.tv_agreement)
        // LinkMovementMethod makes the ClickableSpans in the agreement text respond to taps. The
        // highlight colour has zero alpha, so a tapped link shows no highlight background.
        mViewAgreement.movementMethod = LinkMovementMethod.getInstance()
        mViewAgreement.highlightColor = Color.parseColor("#00ffffff")
        mViewAgreement.text = agreementAndPrivacy()


        // All four views route their taps to onClick, which tells them apart by identity.
        setOnClickListener(mCountdownView, mCommitView, mQQView, mWeChatView)

        mPasswordView.setOnEditorActionListener(this)

        InputTextManager.with(this)
            .addView(mPhoneView)
            .addView(mPasswordView)
            .setMain(mCommitView).build()

        // The observers are tied to this activity's lifecycle, so results are delivered only while
        // the screen is alive.
        registerLiveData()


        // When this event arrives, a guide dialog is shown. Its goAuthentication callback updates
        // the login timestamp, posts two messages to BUS_HOME in order, and then closes this
        // screen.
        LiveDataBus.getInstance()
            .with("ACCOUNT_NUMBER_NOT_EXIST", String::class.java)
            .observe(this) {
                UserNotExistGuideDialog().setDialogFragmentManager(
                    supportFragmentManager,
                    object : UserNotExistGuideDialog.DialogListener {
                        override fun goAuthentication() {
                            UserSingleton.updateLoginLastInvokedTime()
                            ShuZiBus.getDefault().post(
                                "BUS_HOME",
                                BusStringMsg("TO_WORK_TAB")
                            )
                            ShuZiBus.getDefault().post(
                                "BUS_HOME",
                                BusStringMsg("launchWechatMiniProgram")
                            )
                            finish()
                        }
                    }
                ).show()
            }
    }

    override fun initData() {
        // The keyboard listener is attached only after 500 ms, so keyboard changes before then
        // trigger no animation.
        postDelayed({
            KeyboardWatcher.with(this)
                .setListener(this)
        }, 500)

        // 是否已经安装了QQ
        if (!UmengClient.isAppInstalled(this, Platform.QQ)) {
            mQQView.visibility = View.GONE
        }
        // 是否已经安装了微信
        if (!UmengClient.isAppInstalled(this, Platform.WECHAT)) {
            mWeChatView.visibility = View.GONE
        }
        // 如果两个都没有安装，那么第三方登录就不显示了
        if (mQQView.visibility == View.GONE && mWeChatView.visibility == View.GONE) {
            mOtherView.visibility = View.GONE
        }

        // Pre-fills both inputs using the same keys that start uses for its extras.
        mPhoneView.setText(getString(INTENT_KEY_IN_PHONE))
        mPasswordView.setText(getString(INTENT_KEY_IN_PASSWORD))

    }

    override fun onRightClick(view: View) {
        // 跳转到注册界面
        RegisterActivity.start(this, mPhoneView.text.toString(), mPasswordView.text.toString(),
            object : RegisterActivity.OnRegisterListener {

                // After registering, the returned phone and password are filled in and the cursor
                // is placed at the end. Calling onClick(mCommitView) then runs the same checks as
                // a real tap.
                override fun onSucceed(phone: String?, password: String?) {
                    // 回显手机号和密码
                    mPhoneView.setText(phone)
                    mPasswordView.setText(password)
                    mPasswordView.requestFocus()
                    mPasswordView.setSelection(mPasswordView.text.length)
                    onClick(mCommitView)
                }
            })
    }
    


    @SingleClick
    override fun onClick(view: View) {
        if (view == mCountdownView) {
            // Requesting a code checks only that the phone field is non-empty. Login, by contrast,
            // needs exactly 11 characters, so a 10-character number can receive a code but then
            // fails at commit with a shake.
            if (TextUtils.isEmpty(mPhoneView.text.toString())) {
                ToastUtil.showToast("请输入手机号")
                return
            }
            // The tip is shown as soon as the request starts, before the model reports a result.
            tvSmsCodeTip.show()
            tvSmsCodeTip.text = ResourceUtils.getString(R.string.sms_code_already_send_tip)
            obtainSmsCode()
            return
        }
        if (view == mCommitView) {
            val loginName: String = mPhoneView.text.toString()
            if (loginName.length != 11) {
                mPhoneView.startAnimation(
                    AnimationUtils.loadAnimation(
                        getContext(),
                        R.anim.shake_anim
                    )
                )
                ToastUtil.showToast(ResourceUtils.getString(R.string.common_phone_input_error))
                return
            }
            // The consent checkbox is checked only after the length test passes, so a wrong-length
            // number is reported first.
            if (!mCheckBox.isChecked) {
                ToastUtil.showToast("请阅读并勾选同意协议")
                return
            }

            // 隐藏软键盘
            hideKeyboard(currentFocus)

            // The dialog stays up until the smsLoginResult observer calls hideDialog.
            showDialog()

            accountModel.smsCodeLogin(mPhoneView.text.toString(), mPasswordView.text.toString())
            return
        }

        // The outer condition lets only these two views through, so the final else branch below is
        // never taken.
        if (view === mQQView || view === mWeChatView) {

            ToastUtil.showToast("记得改好第三方 AppID 和 Secret，否则会调不起来哦")

            val pp: Platform
            if (view === mQQView) {
                pp = Platform.QQ
            } else if (view === mWeChatView) {
                pp = Platform.WECHAT
                ToastUtil.showToast("也别忘了改微信 ${WXEntryActivity::class.java.simpleName} 类所在的包名哦")
            } else {
                throw IllegalStateException("are you ok?")
            }
            // The result arrives in onSucceed or onError on this activity.
            UmengClient.login(this, pp, this)
        }
    }

    private fun registerLiveData() {
        // Fires each time the model emits a code result, showing a hint and starting the countdown
        // on the request view.
        accountModel.smsCode.observe(this, Observer {
            ToastUtil.showToast(ResourceUtils.getString(R.string.common_code_send_hint))
            mCountdownView.start()
        })
        accountModel.smsLoginResult.observe(
            this,
            Observer {
                // hideDialog runs for every emission, including null. Only a non-null result
                // stores the token and closes the screen, so on null the user stays here to retry.
                hideDialog()
                it?.let {
                    UserSingleton.resetTabPageRefreshFlag()
                    // A null token is stored as an empty string.
                    UserSingleton.updateAccessToken(it.token ?: "")
                    // Three messages are posted in this order: query info and login success to
                    // BUS_HOME, then login success to BUS_WORK_TAB. All are sent before finish.
                    ShuZiBus.getDefault()
                        .post(
                            "BUS_HOME",
                            BusStringMsg("queryHouseKeepingInfo")
                        )
                    ShuZiBus.getDefault()
                        .post("BUS_HOME", BusStringMsg("loginSuccess"))
                    ShuZiBus.getDefault()
                        .post(
                            "BUS_WORK_TAB",
                            BusStringMsg("loginSuccess")
                        )
                    finish()
                }
            }
        )
    }

    /**
     * Assigned in initView and first used when the code request view is tapped.
     */
    private lateinit var tvSmsCodeTip: TextView

    private fun obtainSmsCode() {
        hideKeyboard(currentFocus)
        accountModel.obtainSmsCode(mPhoneView.text.toString())
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards every result to UmengClient so the third-party SDK can complete its login flow.
        UmengClient.onActivityResult(
            this,
            requestCode,
            resultCode,
            data
        )
    }

    override fun onSucceed(platform: Platform, data: UmengLogin.LoginData) {
        // Callbacks that arrive after the screen is closing are ignored, so no view is touched.
        if (isFinishing || isDestroyed) {
            return
        }
        when (platform) {
            Platform.QQ -> {}
            Platform.WECHAT -> {}
            else -> {}
        }
        // The returned avatar replaces the logo, and the profile fields are shown in a toast. No
        // server login is made here.
        ImageUtil.load(this, mLogoView, data.avatar)
        ToastUtil.showToast("昵称：" + data.name +
                " 性别：" + data.sex +
                " id：" + data.id +
                " token：" + data.token)
    }

    override fun onError(platform: Platform, t: Throwable) {
        ToastUtil.showToast("第三方登录出错：" + t.message)
    }

    /**
     * Moves the form up by twice the commit button height. For example, a 48 px button gives a
     * shift of -96 px over 300 ms.
     */
    override fun onSoftKeyboardOpened(keyboardHeight: Int) {
        // 执行位移动画
        val animator = ObjectAnimator.ofFloat(
            mBodyLayout, "translationY",
            0f, -mCommitView.height.toFloat() * 2
        )
        animator.duration = mAnimTime.toLong()
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.start()

        // 执行缩小动画
        mLogoView.pivotX = mLogoView.width / 2f
        mLogoView.pivotY = mLogoView.height.toFloat()
        val set = AnimatorSet()
        set.play(ObjectAnimator.ofFloat(mLogoView, "translationY", 0f, -mCommitView.height.toFloat() * 2))
            .with(ObjectAnimator.ofFloat(mLogoView, "scaleX", 1.0f, mLogoScale))
            .with(ObjectAnimator.ofFloat(mLogoView, "scaleY", 1.0f, mLogoScale))
        set.duration = mAnimTime.toLong()
        set.start()
    }

    override fun onSoftKeyboardClosed() {
        // 执行位移动画
        val animator = ObjectAnimator.ofFloat(
            mBodyLayout, "translationY",
            mBodyLayout.translationY, 0f
        )
        animator.duration = mAnimTime.toLong()
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.start()

        // 如果当前没有执行过缩放动画，就取消执行
        if (mLogoView.translationY == 0f) {
            return
        }

        // 执行放大动画
        mLogoView.pivotX = mLogoView.width / 2f
        mLogoView.pivotY = mLogoView.height.toFloat()
        val set = AnimatorSet()
        set.play(
            ObjectAnimator.ofFloat(
                mLogoView, "translationY",
                mLogoView.translationY, 0f
            )
        )
            .with(ObjectAnimator.ofFloat(mLogoView, "scaleX", mLogoScale, 1.0f))
            .with(ObjectAnimator.ofFloat(mLogoView, "scaleY", mLogoScale, 1.0f))
        set.duration = mAnimTime.toLong()
        set.start()
    }

    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // Pressing Done on the keyboard acts as a commit tap, but only when the button is enabled.
        // Otherwise false lets the default IME handling run.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            if (mCommitView.isEnabled) {
                onClick(mCommitView)
                return true
            }
        }
        return false
    }


    override fun createStatusBarConfig(): ImmersionBar {
        // Keeps the base status-bar setup and only sets the navigation bar to white.
        return super.createStatusBarConfig()
            .navigationBarColor(R.color.white)
    }

    /**
     * Builds the consent text as a fixed prefix, two spaces, and two clickable segments. The click
     * span set after each append carries that segment's colour and removes the underline.
     */
    private fun agreementAndPrivacy(): SpannableStringBuilder {
        val builder = SpannableStringUtils.Builder("已阅读并同意").append("  ")

        val color = ContextCompat.getColor(getActivity(), R.color.color_55CE7B)

        builder.append("《用户协议》、")
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // The user agreement opens in the web view at the URL from ContractConfigUtil,
                    // while the privacy policy opens its own activity.
                    WebViewActivity.start(this@LoginActivity, ContractConfigUtil.getLoginUserProtocolUrl())
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = color
                    ds.isUnderlineText = false
                }
            })

        builder.append("《隐私政策》")
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    startActivity(Intent(this@LoginActivity, PrivacyAgreementActivity::class.java))
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = color
                    ds.isUnderlineText = false
                }
            })
        return builder.build()
    }

    override fun onDestroy() {
        super.onDestroy()
        // If the screen closes without a completed login, for example by pressing back, an empty
        // string is posted on this LiveDataBus key.
        if (!UserSingleton.hasLogin()) {
            LiveDataBus.getInstance()
                .with("close_current_h5_page_unconditional", String::class.java)
                .postValue("")
        }
    }

}
