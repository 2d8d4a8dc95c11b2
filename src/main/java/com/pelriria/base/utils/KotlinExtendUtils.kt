/*
 * Shared Kotlin extensions and top-level helpers for the UI layer. They cover toasts, input
 * checks, filling paged list adapters, month and day pickers, view visibility, countdowns,
 * ViewModel lookup and EditText filters. handleResult turns a server BaseBean into a Result and
 * can post events, open the login or update flows, or ask the home screen to toast. Most helpers
 * are stateless. Some read the current activity from AppManager or the current date from Calendar
 * on each call. Functions that touch views or dialogs expect the main thread.
 */
package com.pelriria.base.utils

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.text.InputFilter
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.hjq.base.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.pelriria.base.adapter.LoadMoreAdapter
import com.pelriria.base.bus.ShuZiBus
import com.pelriria.base.bus.bean.BusStringMsg
import com.pelriria.base.db.entity.MineData
import com.pelriria.base.event.TokenInvalidEvent
import com.pelriria.base.lifecycle.BaseModel
import com.pelriria.base.lifecycle.Result
import com.pelriria.base.manage.AppManager
import com.pelriria.base.manage.SecuritySingleton
import com.pelriria.base.manage.UserSingleton
import com.pelriria.base.net.bean.BaseBean
import com.pelriria.base.rx.LiveBus
import com.pelriria.base.rx.ServerException
import com.pelriria.base.ui.activity.BaseActivity
import com.pelriria.base.ui.fragment.BaseFragment
import com.pelriria.base.ui.interfaces.NoShakeClickListener
import com.pelriria.basics.ui.dialog.IOSDialog
import com.pelriria.basics.ui.dialog.th.TaskAwardDialog
import com.pelriria.configure.APILibAPP
import com.pelriria.server.utils.toast.ToastUtil
import java.util.Calendar
import java.util.regex.Pattern
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

//Any.toast()可以toast任意类型。
fun Any.toast() = ToastUtil.showToast(toString())
//在Activity中toast
fun BaseActivity.showToast(msg: String?) = ToastUtil.showToast(msg)

/**
 * Inflates the custom toast layout, puts the receiver's toString() in its text view, centres it
 * and shows it at once; the returned Toast is already showing, so callers only keep it to cancel
 * it.
 */
fun Any.toast(context: Context, duration: Int = Toast.LENGTH_SHORT): Toast {
    val toastRoot = LayoutInflater.from(context).inflate(R.layout.base_toast_layout, null)
    val content = toastRoot.findViewById<TextView>(R.id.toast_content)
    content.text = this.toString()
    return Toast(context).apply {
        view = toastRoot
        setDuration(duration)
        this.duration = duration
        setGravity(Gravity.CENTER, 0, 0)
        show()
    }
}

/**
 * 是否是邮箱
 */
fun CharSequence?.isEmail(): Boolean {
    if (this == null) return false
    val pattern = "^[a-zA-Z0-9][\\w\\.-]*[a-zA-Z0-9]@[a-zA-Z0-9][\\w\\.-]*[a-zA-Z0-9]\\.[a-zA-Z][a-zA-Z\\.]*[a-zA-Z]$"
    val regex = Regex(pattern)
    return regex.matches(this)
}

/**
 * 是否是gwid
 */
fun CharSequence?.isGwid(): Boolean {
    if (this == null) return false

    // Only digits of length 2 to 51 pass: "12" is true, "7" is false, and a 52-digit string is
    // false.
    val length = this.length
    return when {
        (length in 2..51) && isNumeric() -> true
        else -> false
    }
}

/**
 * 是否是数字
 */
fun CharSequence?.isNumeric(): Boolean {
    // The pattern uses * rather than +, so an empty string counts as numeric and returns true;
    // null returns false.
    val pattern = Pattern.compile("[0-9]*")
    if (this == null) return false
    val isNum = pattern.matcher(this)
    return !(this == null || !isNum.matches())
}

/**
 * 是否是手机号
 */
fun CharSequence?.isPhone(regionCode: CharSequence): Boolean {
    return try {
        val phoneUtil = PhoneUtil.createInstance()
        // The region code is put in front of the number as plain text, so the caller passes it in
        // the form the parser expects; any exception thrown while parsing or checking yields false
        // instead of propagating.
        val numberProto = phoneUtil.parse("$regionCode$this", "ZZ")
        val isValid = phoneUtil.isValidNumber(numberProto)
        isValid
    } catch (e: Exception) {
        false
    }
}

/**
 * 是否是验证码
 */
fun CharSequence?.isSmsCode(): Boolean {
    if (this == null) return false
    // Only the length is checked, so any four characters, including letters, pass.
    return this.length == 4
}


/**
 * 是否是数字+大写字母+小写字母，8-32位的组合
 */
fun CharSequence?.isPassword(): Boolean {
    if (this == null) return false
    //密码由八到三十二个数字和大小写字母组成，数字、大写字母、小写字母各至少一个
    val pattern = "^(?![0-9]+\$)(?![0-9a-z]+\$)(?![0-9A-Z]+\$)(?![a-zA-Z]+\$)[0-9A-Za-z]{8,32}\$"
    // The lookaheads reject strings that are all digits, digits and lower case only, digits and
    // upper case only, or letters only; "Abcdefg1" passes and "abcdefg1" fails.
    val regex = Regex(pattern)
    return regex.matches(this)
}


//adapter处理分页数据
fun <T> LoadMoreAdapter<T>.adapterData(data: List<T>?, page: Int, pageSize: Int) {

    // Page 1 replaces the list; a null first page clears it and ends load-more. Later pages
    // append. A page shorter than pageSize, e.g. 7 items with pageSize 10, ends load-more, and a
    // null later page only completes the current load.
    if (page == 1) {
        data?.apply {
            setNewData(data.toMutableList())
            if (this.size < pageSize) {
                loadMoreEnd()
            }
        } ?: run {
            setNewData(null)
            loadMoreEnd()
        }
    } else {
        data?.apply {
            addData(data)
            if (this.size < pageSize)
                loadMoreEnd()
            else loadMoreComplete()
        } ?: run {
            loadMoreComplete()
        }
    }
}

//adapter处理数据
fun <T, K> K.adapterData(data: List<T>?, page: Int, pageSize: Int) where T : Any, K : BaseQuickAdapter<T, BaseViewHolder>, K : LoadMoreModule {
    if (page == 1) {
        // A null or short first page ends load-more after the data is set, since setting new data
        // opens load-more again. A null later page only completes the load.
        setNewData(data?.toMutableList())
        if (data == null || data.size < pageSize)
            loadMoreModule?.loadMoreEnd()
    } else {
        // Same append rule as the LoadMoreAdapter version, but the load-more calls go through the
        // optional loadMoreModule and are skipped when it is null.
        data?.apply {
            addData(data)
            if (this.size < pageSize)
                loadMoreModule?.loadMoreEnd()
            else loadMoreModule?.loadMoreComplete()
        } ?: run {
            loadMoreModule?.loadMoreComplete()
        }
    }
}

/**
 * 获取月按照英语
 */
fun getEnglishMonth(year: Int): List<String> {
    //获取月英文，先获取年
    //如果是当前年分，需要根据当前日期，返回。
    /**
     * 如今年2022.3.15，当year＝2022时，
     * 返回值如：["January", "February", "March"]
     * 如果year＝2023，返回值如：["January", "February", "March", "April", "May", "June", "July", "August", "September", "October", "November", "December"]
     */
    val currentYear = Calendar.getInstance().get(Calendar.YEAR)
    val monthEnglish = listOf(
        "January", "February", "March", "April", "May", "June", "July",
        "August", "September", "October", "November", "December",
    )
    // Only the exact current year is cut short; any other year, past or future, gets all twelve
    // names.
    return when (year) {
        currentYear -> {
            val options: MutableList<String> = ArrayList()
            // Calendar.MONTH is zero-based, so in March currentMonth is 2 and the loop 0..2 adds
            // three names.
            val currentMonth = Calendar.getInstance().get(Calendar.MONTH)//0-based；0-11
            for (index in 0..currentMonth) {
                options.add(monthEnglish[index])
            }
            return options
        }
        else -> (monthEnglish)
    }
}

/**
 * 获取当前月的日历
 */
fun getEnglishDay(year: Int, month: Int): List<String> {
    //在year year的前提下，拿到month月的所有天信息
    /**
     * 如今年2022.3.15，当year＝2022,month=2的时候
     * 返回值如：["1","2","3"]
     * 如果year＝2022,month=1的时候，返回值如：["1","2","3",...,"31"]
     */
    val currentYear = Calendar.getInstance().get(Calendar.YEAR)
    val currentMonth = Calendar.getInstance().get(Calendar.MONTH)
    //需要返回的天日历
    val days = ArrayList<String>()

    // month is zero-based like Calendar.MONTH. Only the current year and month stop at today's
    // date. Every other month, including future ones, gets its full length from
    // getDaysOfYearMonth.
    when {
        (currentYear == year) && (currentMonth == month) -> {
            //如果当前年分，当前月份，需要根据当前日期，返回本月天日历
            val currentDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
            (1..currentDay).forEach {
                days.add(it.toString())
            }
        }
        else -> {
            //其他月份的天日历返回
            val daysOfMonth = getDaysOfYearMonth(year, month)
            (1..daysOfMonth).forEach {
                days.add(it.toString())
            }

        }
    }
    return days
}


/**
 * 获取月份天数
 */
fun getDaysOfYearMonth(year: Int, month: Int): Int {
    // The calendar starts from now, so fields other than year, month and day keep their current
    // values, and the month arithmetic relies on the default lenient calendar.
    val cal = Calendar.getInstance()
    cal.set(Calendar.YEAR, year)
    cal.set(Calendar.MONTH, month)
    // Moving to day 1 before adding a month stops a late day such as 31 from rolling into the
    // month after next when the target month is shorter.
    cal.set(Calendar.DAY_OF_MONTH, 1)
    cal.add(Calendar.MONTH, 1)
    // Day 0 of the next month resolves to the last day of the target month. For year 2024, month 1
    // (February), the calendar moves to 1 March and day 0 gives 29 February, so the result is 29.
    cal.set(Calendar.DAY_OF_MONTH, 0)
    return cal.get(Calendar.DATE)
}

//dp转化为px
fun Int.dp(): Int {
    // Conversion is done by DisplayUtil.dip2px, so rounding follows that helper.
    return DisplayUtil.dip2px(this)
}

//列表的返回到顶部的悬浮按钮
fun RecyclerView.initFloatBtn(
        floatBtn: FloatingActionButton?,
        refreshLayout: SmartRefreshLayout,
        appBarLayout: AppBarLayout?
) {
    // The listener only hides the button once the list can no longer scroll up, i.e. it has
    // reached the top; showing it again is left to the caller.
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            //不能往上滑动
            if (!this@initFloatBtn.canScrollVertically(-1)) {
                floatBtn?.visibility = View.INVISIBLE
            }
        }
    })
    floatBtn?.let { btn ->
        btn.setOnClickListener {
            // The cast requires a LinearLayoutManager or a subclass; any other layout manager
            // throws here. Beyond 40 rows it jumps without animation and expands the app bar at
            // once, and nearer the top it scrolls and expands smoothly.
            if ((this.layoutManager as LinearLayoutManager).findLastVisibleItemPosition() >= 40) {
                refreshLayout.closeHeaderOrFooter()
                this.scrollToPosition(0)
                appBarLayout?.apply {
                    this.setExpanded(true, false)
                }
            } else {
                refreshLayout.closeHeaderOrFooter()//作用：关闭正在加载的 refresh/load
                this.smoothScrollToPosition(0)
                appBarLayout?.apply {
                    this.setExpanded(true, true)
                }
            }
        }
    }
}

/**
 * Maps errorCode to a Result. Every code other than "0" gives Result.Error with a ServerException,
 * and some codes also post bus events or open screens. needToastError is read only in the final
 * branch; the special codes above it never toast.
 */
fun <T> BaseBean<T>.handleResult(needToastError: Boolean): Result<T> {
    val result = when (errorCode) {
        "0" -> {
            // The cast to T is unchecked, so a null or mistyped data field is not caught here.
            Result.Success(data as T)
        }
        "550004" -> {
            // The invalid-token event is posted only while a user is logged in, so signed-out
            // requests do not trigger it; the Result.Error is returned either way.
            if (SecuritySingleton.userAccountService.hasLogin()) {
                LiveDataBus.getInstance().with("access_token_is_invalid", TokenInvalidEvent::class.java)
                    .postValue(TokenInvalidEvent(errorCode, errorMessage ?: ""))
            }
            Result.Error(ServerException(errorCode, errorMessage ?: "token lose efficacy"))
        }
        "551004", "551006", "-101", "551011", "607501" -> {
            if (SecuritySingleton.userAccountService.hasLogin()) {
                LiveDataBus.getInstance().with("access_token_is_invalid", TokenInvalidEvent::class.java)
                    .postValue(TokenInvalidEvent(errorCode, errorMessage ?: ""))
            }
            Result.Error(ServerException(errorCode, errorMessage ?: "token lose efficacy"))
        }
        "40003" -> {
            UserSingleton.gotoLogin()
            Result.Error(ServerException(errorCode, ""))
        }
        "40005" -> {
            UserSingleton.gotoLogin()
            Result.Error(ServerException(errorCode, ""))
        }
        "40001" -> {
            UserSingleton.gotoLogin()
            Result.Error(ServerException(errorCode, ""))
        }
        "110641" -> {
            LiveDataBus.getInstance().with("new_device_login", String::class.java).postValue("")
            LiveDataBus.getInstance().with("new_device_login_mine_data", MineData::class.java).postValue(if (this.data is MineData) data as MineData else null)
            Result.Error(ServerException(errorCode, errorMessage ?: ""))
        }
        "308047" -> {
            LiveDataBus.getInstance().with("third_account_bind_account", MineData::class.java).postValue(if (this.data is MineData) data as MineData else null)
            Result.Error(ServerException(errorCode, errorMessage ?: ""))
        }
        "570065" -> {
            // If something has registered the "app_force_update" key on LiveBus, the message goes
            // out through LiveDataBus. Otherwise the dialog is shown directly on the current
            // activity.
            if (LiveBus.get().contains("app_force_update")) {
                LiveDataBus.getInstance().with("app_force_update", String::class.java).postValue(errorMessage)
            } else {
                showForceUpdateDialog(errorMessage)
            }
            Result.Error(ServerException(errorCode, errorMessage ?: ""))
        }
        "700003" -> {
            // 体温以及个人卫生没有上传
            ARouter.getInstance().build("/order/immediately_start_off").navigation()
            Result.Error(ServerException(errorCode, errorMessage ?: "体温或者个人卫生没有上传"))
        }
        "87610011005" -> {
            LiveDataBus.getInstance().with("ACCOUNT_NUMBER_NOT_EXIST", String::class.java).postValue("userNotExist")
            Result.Error(ServerException(errorCode, errorMessage ?: "user not exist"))
        }
        else -> {
            // Unknown codes get a fallback message when the server sends none. The toast is handed
            // to the home screen through ShuZiBus rather than shown here.
            val exception = ServerException(errorCode, errorMessage ?: "the error message is undefine")
            if (needToastError) {
                ShuZiBus.getDefault().post("BUS_HOME", BusStringMsg("showToastInHome", exception.message ?: ""))
            }
            Result.Error(exception)
        }
    }
    return result
}

fun showForceUpdateDialog(updateDescription: String?) {
    // The cast requires the current activity to be a FragmentActivity; a null or other activity
    // throws before the dialog is built.
    val supportFragmentManager = (AppManager.currentActivity() as FragmentActivity).supportFragmentManager
    IOSDialog.init(supportFragmentManager)
            .setMessage(updateDescription ?: "")
            .setPositiveButton(ResourceUtils.getString(R.string.base_version_upload), {
                try {
                    val marketPkg = if (APPUtil.isAvilible(APILibAPP.get(), "com.huawei.appmarket")) "com.huawei.appmarket" else "com.android.vending"
                    val intent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=${APPUtil.getPackageInfo(APILibAPP.get())?.packageName}"))
                    intent.setPackage(marketPkg)
                    // If no activity handles the market intent, it falls back to the Play Store
                    // web page. If that does not resolve either, nothing opens, and any exception
                    // is only printed. setCancelableAll(false) below means the dialog cannot be
                    // dismissed.
                    if (intent.resolveActivity(APILibAPP.get().packageManager) != null) {
                        AppManager.currentActivity()?.startActivity(intent)
                    } else {
                        val googlePlayIntent = Intent(Intent.ACTION_VIEW)
                        googlePlayIntent.data =
                                Uri.parse("https://play.google.com/store/apps/details?id=${APPUtil.getPackageInfo(APILibAPP.get())?.packageName}")
                        if (googlePlayIntent.resolveActivity(APILibAPP.get().packageManager) != null) {
                            AppManager.currentActivity()?.startActivity(googlePlayIntent)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            })
            .setCancelableAll(false)
            .show()
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun show(vararg views: View) = views.forEach { it.show() }

fun gone(vararg views: View) = views.forEach { it.gone() }

fun invisible(vararg views: View) = views.forEach { it.invisible() }

fun View.visible(isVisible: Boolean) {
    // false uses GONE, not INVISIBLE, so the view also gives up its layout space.
    visibility = if (isVisible) View.VISIBLE else View.GONE
}

fun String.toIntWithDefault(default: Int): Int {
    // Any parse failure returns default: blank text, "12a", or "2147483648", which overflows Int.
    return try {
        Integer.parseInt(this)
    } catch (e: Exception) {
        default
    }
}

fun String.toLongWithDefault(default: Long): Long {
    // Same rule as toIntWithDefault, but with the Long range, so "2147483648" parses and
    // "9223372036854775808" falls back.
    return try {
        java.lang.Long.parseLong(this)
    } catch (e: Exception) {
        default
    }
}


/**
 * [msgCount] 消息数量
 * [tabIndex] 底部Tab下标
 */
fun BottomNavigationView.refreshTabMsgCount(tabIndex: Int = 0, msgCount: Int = 0): TextView? {
    if (childCount <= 0) {
        return null
    }
    // The first child is treated as the container of the tab views, and tabIndex picks a tab
    // inside it; an index past the last tab throws.
    val container = getChildAt(0) as ViewGroup
    var tvMsgCount = (container.getChildAt(tabIndex) as ViewGroup).findViewById<TextView>(R.id.tv_msg_count)//底部消息数量布局

    //判断底部Tab消息数量布局是否初始化
    if (tvMsgCount == null) {
        //没有初始化先初始化
        val view = LayoutInflater.from(context).inflate(R.layout.base_layout_msg_count, this, false)
        //将底部消息数量布局添加到底部Tab
        (container.getChildAt(tabIndex) as ViewGroup).addView(view)
        // The badge is inflated only once per tab; later calls find it by id and reuse it. A count
        // of 120 shows "99+", and 0 or a negative count hides it.
        tvMsgCount = view.findViewById<TextView>(R.id.tv_msg_count)
    }
    //设置消息数量
    tvMsgCount!!.text = if (msgCount > 99) "99+" else "$msgCount"
    //数量不大于0时隐藏
    tvMsgCount.visibility = if (msgCount <= 0) View.GONE else View.VISIBLE

    return tvMsgCount
}

//requireActivity() 失败时返回 null
fun Fragment.requireActivityWithNull(): FragmentActivity? {
    var activity: FragmentActivity? = null
    // requireActivity throws when the fragment is not attached; that exception is turned into a
    // null return.
    try {
        activity = requireActivity()
    } catch (e: Exception) {
        activity = null
    }
    return activity
}

/**
 * 为 Group 内的所有view 添加点击事件
 * */
fun Group.setAllOnClickListener(listener: View.OnClickListener?) {
    // Every referenced id is looked up from the root view, so each referenced view must be in that
    // hierarchy or the call throws; passing null clears the listeners.
    referencedIds.forEach { id ->
        rootView.findViewById<View>(id).setOnClickListener(listener)
    }
}

/**
 * 透明状态栏，内容延伸到状态栏下方
 * */
fun Window.fullWindow() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        // From Lollipop on, the translucent flag is cleared because it would override
        // statusBarColor. The layout flags then let content draw under the bar, which is made
        // transparent. KitKat gets only the translucent flag, and older versions are left
        // unchanged.
        clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)// 清除透明状态栏
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN// 设置系统UI元素可见性
        addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)// 需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏颜色
        statusBarColor = Color.TRANSPARENT// 设置状态栏颜色
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
        addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)// 设置透明状态栏,这样才能让 ContentView 向上
    }
}

//View.noShake防抖的点击事件
fun View?.noShake(block: (View) -> Unit) {
    // A null receiver does nothing; click filtering is done by NoShakeClickListener, which calls
    // block only from onSingleClick.
    this?.setOnClickListener(object : NoShakeClickListener() {
        override fun onSingleClick(v: View) {
            block(v)
        }

    })
}

fun FragmentActivity.countDown(
        timeCount: Int = 0, intervalMillis: Long = 1000L,
        context: CoroutineContext = EmptyCoroutineContext,
        start: (CoroutineScope) -> Unit = {}, end: () -> Unit = {},
        next: (currentTime: Int) -> Unit = {}) {
    // Runs in lifecycleScope, so the countdown stops when the activity is destroyed. start runs
    // before the first value, with the launching scope so the caller can cancel it.
    lifecycleScope.launch(context) {
        val countDownFlow = flow<Int> {
            //从timeCount倒数到0，每隔intervalMillis发送一次
            for (currentTime in timeCount downTo 0) {
                emit(currentTime)
                // The delay also follows the last value. With timeCount 3 the values are 3, 2, 1,
                // 0, and end runs about four intervals after the start.
                delay(intervalMillis)
            }
        }
                .onStart {
                    start(this@launch)
                }
                .onCompletion {
                    // onCompletion runs on normal end, on cancellation and on failure. The empty
                    // catch below swallows upstream errors, but not ones thrown by next in
                    // collect.
                    end()
                }
                .catch {
                }
        countDownFlow.collect {
            next(it)
        }
    }
}

fun Fragment.countDown(
        timeCount: Int = 0, intervalMillis: Long = 1000L,
        context: CoroutineContext = EmptyCoroutineContext,
        start: (CoroutineScope) -> Unit = {}, end: () -> Unit = {},
        next: (currentTime: Int) -> Unit = {}) {
    // Same sequence as the activity version. The job is tied to the fragment's own lifecycleScope,
    // not its view lifecycle, so it keeps running after the view is destroyed while the fragment
    // lives.
    lifecycleScope.launch(context) {
        val countDownFlow = flow<Int> {
            //从timeCount倒数到0，每隔intervalMillis发送一次
            for (currentTime in timeCount downTo 0) {
                emit(currentTime)
                delay(intervalMillis)
            }
        }
                .onStart {
                    start(this@launch)
                }
                .onCompletion {
                    end()
                }
                .catch {
                }
        countDownFlow.collect {
            next(it)
        }
    }
}

fun ViewModel.countDown(
        timeCount: Int = 0, intervalMillis: Long = 1000L,
        context: CoroutineContext = EmptyCoroutineContext,
        start: (CoroutineScope) -> Unit = {}, end: () -> Unit = {},
        next: (currentTime: Int) -> Unit = {}) {
    viewModelScope.launch(context) {
        // Same sequence as the other versions, but tied to viewModelScope, so it is cancelled when
        // the ViewModel is cleared; flowOn runs the emitting loop on the main dispatcher.
        val countDownFlow = flow<Int> {
            //从timeCount倒数到0，每隔intervalMillis发送一次
            for (currentTime in timeCount downTo 0) {
                emit(currentTime)
                delay(intervalMillis)
            }
        }
                .flowOn(Dispatchers.Main)
                .onStart {
                    start(this@launch)
                }
                .onCompletion {
                    end()
                }
                .catch {
                }
        countDownFlow.collect {
            next(it)
        }
    }
}

//分享指定内容至指定邮件
fun BaseActivity.openMail(mail: String, title: String = "", content: String = "") {
    // ACTION_SENDTO with a mailto: URI limits the chooser to apps that handle mail addresses; the
    // chooser title is empty.
    startActivity(
            Intent.createChooser(
                    Intent(
                            Intent.ACTION_SENDTO,
                            Uri.parse("mailto:$mail")
                    ).apply {
                        putExtra(Intent.EXTRA_SUBJECT, title)
                        putExtra(Intent.EXTRA_TEXT, content)
                    },
                    ""
            ) ?: return
    )
}


fun BaseActivity.showDoneTask(addPoint: Int, desc: String) {
    // Zero or negative points show nothing; the dialog text gets a leading "+", so 5 shows "+5".
    // It uses the activity's fragment manager.
    if (addPoint > 0) {
        TaskAwardDialog()
                .setDialogFragmentManager(supportFragmentManager)
                .setContent("+$addPoint", desc)
                .showWithAnim()
    }
}

fun BaseFragment.showDoneTask(addPoint: Int, desc: String) {
    // Same as the activity version, but the dialog is attached through the fragment's
    // childFragmentManager.
    if (addPoint > 0) {
        TaskAwardDialog()
                .setDialogFragmentManager(childFragmentManager)
                .setContent("+$addPoint", desc)
                .showWithAnim()
    }
}

//默认显示日志为i
fun logInfo(msg: String) {
    // Both log helpers share the tag "app_KLog", so one filter shows info and error lines
    // together.
    Log.i("app_KLog", msg)
}

//默认显示日志为error
fun logError(msg: String) {
    Log.e("app_KLog", msg)
}

fun <T : BaseModel> FragmentActivity.getModel(
        modelClass: Class<T>
): T =
        ViewModelProvider(this).get(modelClass).apply {
            // The provider returns the instance already stored for this owner, e.g. after
            // rotation. owner is then set again on each call, so it points to the newest activity
            // or fragment.
            owner = this@getModel
        }

fun <T : BaseModel> Fragment.getModel(
        modelClass: Class<T>
): T =
        ViewModelProvider(this).get(modelClass).apply {
            owner = this@getModel
        }

/**
 * The factory is used only when no instance of this class is stored yet; after that the stored one
 * is returned and vm is ignored. Two vm objects of the same class share one slot.
 */
fun <T : BaseModel> FragmentActivity.getModel(
        vm: T
): T =
        ViewModelProvider(
                this,
                BaseModel.createViewModelFactory(vm)
        ).get(vm::class.java as Class<T>).apply {
            owner = this@getModel
        }

fun <T : BaseModel> Fragment.getModel(
        vm: T
): T =
        ViewModelProvider(
                this,
                BaseModel.createViewModelFactory(vm)
        ).get(vm::class.java as Class<T>).apply {
            owner = this@getModel
        }

/**
 * Scoped to the host activity, so every fragment in it gets the same instance. requireActivity
 * throws if the fragment is detached.
 */
fun <T : BaseModel> Fragment.getSharedModel(
        modelClass: Class<T>
): T {
    return ViewModelProvider(requireActivity()).get(modelClass).apply {
        owner = requireActivity()
    }
}


fun EditText.selectionLast(){
    // The cursor moves to the end only when the first filter is a LengthFilter and the text fits
    // its max. With other or missing filters, nothing changes.
    if(null!=this.text.filters
        && this.text.filters.isNotEmpty()
        && this.text.filters[0] is InputFilter.LengthFilter
        && text.length<=((this.text.filters[0] as InputFilter.LengthFilter).max))
            this.setSelection(this.text.length)
}

fun EditText.addFilter(vararg adds: InputFilter) {
    if (adds.isNotEmpty()) {
        val filters = this.filters
        // Existing filters keep their order and new ones are added after them: [A, B] plus C gives
        // size 3, with indices 0 and 1 from the old array and index 2 from adds[0]. An empty adds
        // leaves the filters as they are.
        setFilters(if(filters.isNullOrEmpty()){
            adds
        }else{
            Array<InputFilter>(adds.size + filters.size) {
                if (it in filters.indices) {
                    filters[it]
                } else {
                    adds[it - filters.size]
                }
            }
        })
    }
}
