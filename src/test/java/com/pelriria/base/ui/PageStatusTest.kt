/*
 * Each test builds a minimal ListPage whose request is a swappable suspend lambda, then checks
 * which views show. The request runs in viewModelScope and reaches the UI asynchronously, so
 * waitUntil idles the main looper and sleeps 10 ms, up to 300 times (about three seconds), before
 * failing. Loading is judged by the latest shown dialog, content by ll_address_root, and the empty
 * and error states by ids from the status library's layouts.
 */
package com.pelriria.base.ui

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calnodor.uistatus.R as StatusR
import com.hjq.base.R
import com.pelriria.base.lifecycle.BaseModel
import com.pelriria.base.lifecycle.Result
import com.pelriria.base.net.bean.BaseBean
import com.pelriria.base.ui.activity.BaseDataBindingActivity
import com.pelriria.server.databinding.ItemMapSelectResultBinding
import java.io.IOException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.launch
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * A page built on BaseDataBindingActivity, as the screens are, switches its status views with its
 * model's request: loading while it runs, content after, the empty view for an empty list and the
 * error view whose retry loads again.
 */
@RunWith(RobolectricTestRunner::class)
class PageStatusTest {

    class ListPage : BaseDataBindingActivity<ItemMapSelectResultBinding, ListPage.Model>() {
        class Model : BaseModel() {
            val list = MutableLiveData<List<String>>()

            /**
             * Only a Success result updates list, and a null data is posted as an empty list,
             * which initData turns into the empty status.
             */
            fun load(request: suspend () -> BaseBean<List<String>>) = viewModelScope.launch {
                val result = newBaseRequest(function = request)
                if (result is Result.Success) list.postValue(result.data ?: emptyList())
            }
        }

        /**
         * The default request throws IOException, so a page loaded before request is replaced
         * fails, which the error test relies on.
         */
        var request: suspend () -> BaseBean<List<String>> = { throw IOException() }

        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
        }

        override fun getLayoutId() = com.pelriria.server.R.layout.item_map_select_result

        override fun initView() = registerStatusObserve()

        override fun initData() {
            // Only an empty list switches to status 4, the empty layout added in
            // initCustomerStatus; a non-empty list changes nothing here.
            mModel.list.observe(this) { if (it.isEmpty()) statusManager.changeUiStatus(4) }
        }

        override fun initCustomerStatus() {
            statusManager.addUiStatusConfig(4, R.layout.base_layout_empty, R.id.cons_no_data) { _, _, _ -> }
            // Status 3 gets the load-error layout, and its retry view reruns load with whatever
            // request the property holds at click time.
            statusManager.addUiStatusConfig(3, R.layout.base_default_load_error, R.id.tv_load_error_retry) { _, _, _ ->
                mModel.load(request)
            }
        }

        fun load() = mModel.load(request)
    }

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        // a Wi-Fi network is up
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    private fun waitUntil(condition: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
        fail("condition not reached")
    }

    private fun ListPage.shown(id: Int) = findViewById<View>(id)?.isShown == true

    private fun loadingShown() = ShadowDialog.getLatestDialog()?.isShowing == true

    @Test
    fun loadingWhileTheRequestRunsThenContentOrTheEmptyView() {
        val page = Robolectric.buildActivity(ListPage::class.java).setup().get()
        val answer = CompletableDeferred<BaseBean<List<String>>>()
        // The request suspends on a deferred that the test completes later, holding the page in
        // its loading state so the dialog can be observed.
        page.request = { answer.await() }

        page.load()
        waitUntil { loadingShown() }
        // Content stays visible underneath the loading dialog.
        assertTrue(page.shown(R.id.ll_address_root))

        answer.complete(BaseBean(success = true, errorCode = "0", data = listOf("a")))
        waitUntil { !loadingShown() }
        assertTrue(page.shown(R.id.ll_address_root))
        assertFalse(page.shown(StatusR.id.layout_empty))

        // A success carrying an empty list reaches initData's observer, which switches to status
        // 4.
        page.request = { BaseBean(success = true, errorCode = "0", data = emptyList()) }
        page.load()
        waitUntil { page.shown(StatusR.id.layout_empty) }
        assertFalse(page.shown(R.id.ll_address_root))
    }

    @Test
    fun aFailedRequestShowsTheErrorViewWhoseRetryLoadsAgain() {
        val page = Robolectric.buildActivity(ListPage::class.java).setup().get()
        page.load()
        waitUntil { page.shown(StatusR.id.layout_load_error) }
        assertFalse(page.shown(R.id.ll_address_root))

        page.request = { BaseBean(success = true, errorCode = "0", data = listOf("a")) }
        // Retry runs the swapped request, which now succeeds, so content returns.
        page.findViewById<View>(R.id.tv_load_error_retry).performClick()
        waitUntil { page.shown(R.id.ll_address_root) }
        assertFalse(page.shown(StatusR.id.layout_load_error))
    }
}
