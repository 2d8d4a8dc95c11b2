/*
 * Checks toasts through Robolectric's ShadowToast, reading text from the latest toast's custom
 * view by id. ToastUtil shows a message once even when the same text is repeated straight away,
 * and skips empty text; CommonSuccessToast puts its message in tv_message.
 */
package com.pelriria.base.widget.toast

import android.widget.TextView
import com.hjq.base.R
import com.pelriria.server.utils.toast.ToastUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ToastTest {

    private fun latestText(id: Int) =
        ShadowToast.getLatestToast().view!!.findViewById<TextView>(id).text.toString()

    @Test
    fun toastUtilShowsItsTextOnceWhileTheSameTextIsRecent() {
        ToastUtil.showToast("网络请求失败，请稍后重试")
        assertEquals("网络请求失败，请稍后重试", latestText(R.id.message))
        ToastUtil.showToast("网络请求失败，请稍后重试")
        // A repeat straight after the first adds no toast.
        assertEquals(1, ShadowToast.shownToastCount())
        ToastUtil.showToast("")
        assertEquals(1, ShadowToast.shownToastCount())
    }

    @Test
    fun commonSuccessToastShowsItsMessage() {
        CommonSuccessToast(RuntimeEnvironment.getApplication()).setMessage("保存成功").show()
        assertEquals("保存成功", latestText(R.id.tv_message))
    }
}
