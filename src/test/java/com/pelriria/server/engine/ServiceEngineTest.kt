package com.pelriria.server.engine

import android.Manifest
import android.content.Context
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.pelriria.base.utils.LiveDataBus
import com.pelriria.base.utils.MKUtil
import com.pelriria.http.bean.ModuleBean
import com.pelriria.http.bean.SynchronizationDate
import com.pelriria.base.widget.dialog.PictureSelectDialog
import com.pelriria.http.model.ServiceEngineModel
import com.pelriria.http.model.currentSelectedModuleBean
import com.pelriria.http.model.inServiceModuleBean
import com.pelriria.http.model.resetServiceEngineParam
import com.pelriria.http.model.serviceModuleList
import com.pelriria.http.model.synchronization
import com.pelriria.server.R
import com.pelriria.server.TestApp
import com.pelriria.server.ui.activity.engine.ComparisonPhotoActivity
import com.pelriria.server.ui.activity.engine.TaskCommitActivity
import com.pelriria.server.ui.activity.engine.TemporaryBusinessActivity
import com.pelriria.server.ui.dialog.CycleServiceFeedbackDialog
import com.pelriria.server.ui.dialog.DeleteServiceModuleDialog
import com.pelriria.server.ui.dialog.LocationOffonDialog
import com.pelriria.server.ui.dialog.ServiceEngineDialog
import com.pelriria.server.ui.dialog.ServiceStartCountDownDialog
import com.pelriria.server.ui.fragment.engine.CycleServiceFragment
import com.pelriria.server.ui.fragment.engine.DailyServiceFragment
import com.pelriria.server.ui.fragment.engine.ServiceEngineGuideFragment
import com.pelriria.server.ui.fragment.engine.ServiceEngineWorkFragment
import com.tencent.map.geolocation.TencentLocationManager
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/** The service engine of an order in service, opened as the work tab opens it. */
@RunWith(RobolectricTestRunner::class)
class ServiceEngineTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = TestApp.pointAppAtBackend()
    }

    private lateinit var host: FragmentActivity
    private lateinit var dialog: ServiceEngineDialog

    @Before
    fun setUp() {
        startWithOrderInService()
        host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        dialog = ServiceEngineDialog().setDialogFragmentManager(host.supportFragmentManager, true, ORDER).show()
        TestApp.idleUntil { dialog.isAdded && pages().isNotEmpty() && work().isResumed && countDown() != null }
    }

    @After
    fun tearDown() {
        System.clearProperty(TencentLocationManager.LOCATION_PROPERTY)
    }

    private fun pages() = dialog.childFragmentManager.fragments.filterIsInstance<ServiceEngineWorkFragment>()

    private fun work() = pages().first()

    private inline fun <reified T : Fragment> shown(of: Fragment) = of.childFragmentManager.fragments.filterIsInstance<T>().firstOrNull()

    private fun countDown() = shown<ServiceStartCountDownDialog>(work())

    private fun view(id: Int): View = work().requireView().findViewById(id)

    private fun text(id: Int) = (view(id) as TextView).text.toString()

    private fun click(root: View, id: Int) {
        root.findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** The order's modules as the server has them now, read through the app's own model. */
    private fun modules(): List<ModuleBean> {
        val model = ServiceEngineModel()
        var answer: List<ModuleBean>? = null
        model.moduleResult.observeForever { answer = it }
        model.obtainModuleList(ORDER)
        TestApp.idleUntil { answer != null }
        return answer!!
    }

    /** The Work page shows the modules; the first visit's countdown, the guide once; start and pause. */
    @Test
    fun theWorkPageStartsAndPausesTheSelectedModule() {
        assertEquals("客厅", text(R.id.tv_current_service_name))
        assertTrue(text(R.id.tv_current_service_suggest_tip).endsWith("建议用时40分钟"))
        assertEquals(4, (view(R.id.circle_list_view) as ViewGroup).childCount)
        MKUtil.getInstance().setBoolean("service_engine_fresh_guide", false)
        click(countDown()!!.requireView(), R.id.cv_start_later)
        assertTrue(MKUtil.getInstance().getBoolean("service_engine_fresh_guide", false))
        // each step of the guide draws its title, tip and button apart, and the button moves on
        val steps = TestApp.guideSteps()
        assertEquals(steps.toString(), List(6) { 3 }, steps.map { step -> step.values.map { it.y }.distinct().size })

        click(work().requireView(), R.id.iv_start_task)
        TestApp.idleUntil { text(R.id.tv_service_start_time) != "00:00:00" }
        assertEquals("1", modules().first().moduleStatus)
        click(work().requireView(), R.id.iv_pause_task)
        TestApp.idleUntil { modules().first().moduleStatus == "0" }
        assertEquals(View.VISIBLE, view(R.id.iv_start_task).visibility)
    }

    /** Packing up hides the engine and hands the module to the work tab, whose play button starts it. */
    @Test
    fun packedUpTheWorkTabStartsTheModule() {
        var packedUp: SynchronizationDate? = null
        LiveDataBus.getInstance().with("SHOW_SERVICE_ENGINE_PACK_UP", SynchronizationDate::class.java).observe(host) { packedUp = it }
        click(dialog.requireView(), R.id.ll_pack_up)
        TestApp.idleUntil { packedUp != null }
        assertFalse(dialog.dialog!!.isShowing)
        assertEquals("客厅", packedUp!!.moudleName)
        LiveDataBus.getInstance().with("PAUSE_OR_START_SERVICE_ENGINE_TASK", Boolean::class.java).postValue(false)
        TestApp.idleUntil { modules().first().moduleStatus == "1" }
    }

    /** A module under five minutes is removed with the reason picked in the dialog. */
    @Test
    fun aFreshModuleIsRemovedWithItsReason() {
        click(countDown()!!.requireView(), R.id.cv_start_later)
        click(work().requireView(), R.id.ll_delete_task)
        val delete = shown<DeleteServiceModuleDialog>(work())!!.requireView()
        click(delete, R.id.tv_confirm_btn)
        assertTrue(shown<DeleteServiceModuleDialog>(work())!!.isAdded)
        click(delete, R.id.iv_first_reason_check_box)
        click(delete, R.id.tv_confirm_btn)
        TestApp.idleUntil { text(R.id.tv_current_service_name) == "卧室" }
        assertEquals(listOf("m02", "m03", "m04"), modules().map { it.moduleId })
    }

    /** From the engine, the daily tasks are committed; a cycle task is fed back as not needed and gets its photos. */
    @Test
    fun theTasksAreCommittedAndFedBack() {
        click(countDown()!!.requireView(), R.id.cv_start_later)
        click(work().requireView(), R.id.iv_service_task_commit)
        val commit = TestApp.next<TaskCommitActivity>()
        val daily = { commit.supportFragmentManager.fragments.filterIsInstance<DailyServiceFragment>().firstOrNull() }
        TestApp.idleUntil { daily()?.view?.findViewById<ViewGroup>(R.id.rv_service_task)?.childCount ?: 0 > 0 }
        click(daily()!!.requireView(), R.id.iv_select_all)
        // a task deselected again ends the select-all, and the commit with it
        click(daily()!!.requireView(), R.id.iv_select_status)
        assertFalse(daily()!!.requireView().findViewById<View>(R.id.tv_commit_btn).isEnabled)
        click(daily()!!.requireView(), R.id.iv_select_all)
        click(daily()!!.requireView(), R.id.tv_commit_btn)
        TestApp.idleUntil { modules().first().let { it.finishSize == it.contentSize } }

        click(commit.window.decorView, R.id.ll_cycle_service)
        val cycle = commit.supportFragmentManager.fragments.filterIsInstance<CycleServiceFragment>().first()
        val list = { cycle.requireView().findViewById<RecyclerView>(R.id.rv_cycle_service) }
        TestApp.idleUntil { list().childCount > 0 }
        click(list().getChildAt(0), R.id.ll_feedback_btn)
        val feedback = shown<CycleServiceFeedbackDialog>(cycle)!!.requireView()
        click(feedback, R.id.tv_not_need_handle_tip)
        feedback.findViewById<TextView>(R.id.et_not_need_handle_input).text = "灯具是新的"
        click(feedback, R.id.tv_confirm_btn)
        // fed back, the task moves below the open ones
        TestApp.idleUntil { list().getChildAt(1)?.findViewById<View>(R.id.cl_feedback_result)?.visibility == View.VISIBLE }
        assertEquals(commit.getString(R.string.reason_text) + "灯具是新的", list().getChildAt(1).findViewById<TextView>(R.id.tv_feedback_result_reason).text.toString())
        // the cycle task's before/after pair
        click(list().getChildAt(0), R.id.iv_upload_comparison_photo)
        pick(shown<PictureSelectDialog>(cycle)!!)
        TestApp.idleUntil { list().getChildAt(0).findViewById<TextView>(R.id.tv_upload_count).text.toString() == "1" }
    }

    /** With location off the dialog asks first; with it on, the fix signs the order out. */
    @Test
    fun signingOutEndsTheOrder() {
        click(countDown()!!.requireView(), R.id.cv_start_later)
        val locations = shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        locations.setLocationEnabled(false)
        click(work().requireView(), R.id.ll_service_sign_out)
        assertTrue(shown<LocationOffonDialog>(work()) != null)

        locations.setLocationEnabled(true)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        System.setProperty(TencentLocationManager.LOCATION_PROPERTY, "31.2320,121.4760")
        var signedOut: String? = null
        LiveDataBus.getInstance().with("SIGN_OUT_SUCCESS", String::class.java).observe(host) { signedOut = it }
        click(work().requireView(), R.id.ll_service_sign_out)
        TestApp.idleUntil { signedOut != null }
        assertEquals(ORDER, signedOut)
        assertEquals("9", TestApp.backend.orderStatus(ORDER))
    }

    /** The Guide page lists the module's guide videos and reports each play. */
    @Test
    fun aGuideVideoPlayIsReported() {
        click(countDown()!!.requireView(), R.id.cv_start_later)
        click(dialog.requireView(), R.id.tv_guide)
        val guide = dialog.childFragmentManager.fragments.filterIsInstance<ServiceEngineGuideFragment>().first()
        val list = { guide.view?.findViewById<RecyclerView>(R.id.rv_service_guide) }
        TestApp.idleUntil { list()?.childCount ?: 0 > 0 }
        assertEquals("客厅保洁要点", list()!!.getChildAt(0).findViewById<TextView>(R.id.tv_item_guide_name).text.toString())
        click(list()!!.getChildAt(0), R.id.cl_service_guide_default)
        val model = ServiceEngineModel()
        TestApp.idleUntil {
            var count: String? = null
            model.guideDataList.observeForever { count = it.first().count }
            model.queryGuideList("m01")
            TestApp.idleUntil { count != null }
            count == "1"
        }
    }

    /** The ticker shows the customer's request; its page takes a quick reply. */
    @Test
    fun aTemporaryRequestGetsAQuickReply() {
        click(countDown()!!.requireView(), R.id.cv_start_later)
        val ticker = view(R.id.rv_engine_temporary_business) as RecyclerView
        TestApp.idleUntil { ticker.childCount > 0 }
        assertEquals("1条", text(R.id.tv_temporary_business_not_read_count))
        assertEquals("请顺便清理一下冰箱", ticker.getChildAt(0).findViewById<TextView>(R.id.tv_temporary_business_content).text.toString())
        ticker.getChildAt(0).performClick()
        val page = TestApp.next<TemporaryBusinessActivity>()
        val list = page.findViewById<RecyclerView>(R.id.rv_temporary_business)
        TestApp.idleUntil { list.childCount > 0 }
        click(list.getChildAt(0), R.id.tv_quick_feedback_btn)
        TestApp.idleUntil { list.getChildAt(0).findViewById<View>(R.id.cl_reply_result).visibility == View.VISIBLE }
        assertEquals(page.getString(R.string.finished_by_require),
            list.getChildAt(0).findViewById<TextView>(R.id.tv_reply_content).text.toString())
    }

    /** With no photos yet the picker opens; the pair it hands back is uploaded and shown, then removed; a later pair too. */
    @Test
    fun aPairOfComparisonPhotosIsUploadedAndRemoved() {
        click(countDown()!!.requireView(), R.id.cv_start_later)
        click(work().requireView(), R.id.iv_upload_comparison_photo)
        TestApp.idleUntil { shown<PictureSelectDialog>(work()) != null }
        pick(shown<PictureSelectDialog>(work())!!)
        val photos = TestApp.next<ComparisonPhotoActivity>()
        val list = photos.findViewById<RecyclerView>(R.id.rv_comparison_photo)
        TestApp.idleUntil { list.childCount == 1 }
        assertEquals("1组", (photos.findViewById<TextView>(R.id.tv_already_upload_count)).text.toString())
        click(list.getChildAt(0), R.id.iv_delete)
        TestApp.idleUntil { modules().first().photoSize == 0 }

        // a later batch opens the photo page again
        photos.finish()
        click(work().requireView(), R.id.iv_upload_comparison_photo)
        TestApp.idleUntil { TestApp.answered() }
        pick(shown<PictureSelectDialog>(work())!!)
        TestApp.next<ComparisonPhotoActivity>()
    }

    /** A pair added on the photo page first fills the group that has one photo, then starts the next. */
    @Test
    fun photosAddedToAGroupOfOneFillItThenStartTheNext() {
        click(countDown()!!.requireView(), R.id.cv_start_later)
        click(work().requireView(), R.id.iv_upload_comparison_photo)
        TestApp.idleUntil { shown<PictureSelectDialog>(work()) != null }
        pick(shown<PictureSelectDialog>(work())!!, 1)
        val photos = TestApp.next<ComparisonPhotoActivity>()
        val list = photos.findViewById<RecyclerView>(R.id.rv_comparison_photo)
        TestApp.idleUntil { list.childCount == 1 }
        click(photos.window.decorView, R.id.iv_camera)
        pick(photos.supportFragmentManager.fragments.filterIsInstance<PictureSelectDialog>().first())
        TestApp.idleUntil { photos.findViewById<TextView>(R.id.tv_already_upload_count).text.toString() == "2组" }
    }

    /** Two pictures (or as many as given), as the picture selector hands them to the page that opened it. */
    private fun pick(picker: PictureSelectDialog, count: Int = 2) {
        val paths = MutableList(count) { File(host.cacheDir, "p$it.jpg").apply { writeBytes(byteArrayOf(1, it.toByte())) }.path }
        picker.mPictureTypeListener!!.uploadSelectedPictures(paths, picker)
    }
}

internal const val ORDER = "o2001"

/**
 * Logged in as the housekeeper of an order in service, in a fresh process: the engine's state lives in
 * the process (the selected module; TestApp.reset renews the event bus).
 */
internal fun startWithOrderInService() {
    // the pages' endless breathing animations draw a frame per vsync, not all at once
    ShadowChoreographer.setPaused(true)
    TestApp.reset()
    serviceModuleList.clear()
    currentSelectedModuleBean = null
    inServiceModuleBean = null
    synchronization = null
    resetServiceEngineParam()
    TestApp.agreed()
    TestApp.loginAs("13800000001")
    TestApp.backend.setOrderStatus(ORDER, 7)
}
