/*
 * Drives the personal-info hub and each page it leads to under Robolectric, opening every page by
 * its router path through TestApp, with the app's requests aimed at TestApp's backend. Each test
 * logs in as one of two accounts, and what that account has stored decides what a page first
 * shows. Tests act through real view clicks and then wait with TestApp.idleUntil until the
 * backend's answer reaches the views. A save is confirmed by opening the page again and reading
 * what comes back, or by watching a LiveDataBus key and the activity finishing, so each test
 * relies on setUp calling TestApp.reset first.
 */
package com.pelriria.server.profile

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import com.pelriria.base.utils.LiveDataBus
import com.pelriria.base.utils.MKUtil
import com.pelriria.server.R
import com.pelriria.server.TestApp
import com.pelriria.server.ui.activity.personal.EditBankCardInfoActivity
import com.pelriria.server.ui.activity.personal.EditPersonalDataActivity
import com.pelriria.server.ui.activity.personal.MyIntroductionActivity
import com.pelriria.server.ui.activity.personal.PerfectPersonalInfoActivity
import com.pelriria.server.ui.activity.personal.RealNameAuthenticationActivity
import com.pelriria.server.ui.activity.personal.SkillAdvantageActivity
import com.pelriria.server.ui.activity.personal.UploadHealthReportActivity
import com.pelriria.server.ui.dialog.YearMonthDialog
import com.pelriria.server.utils.IdentityInformationVerificationDialog
import com.pelriria.server.web.WebViewInterface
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

/** The personal-info hub and its pages, each from its route against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class PersonalInfoTest {

    /**
     * Runs once for the class, before any page is opened, so every page's requests go to the
     * backend TestApp provides.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun pointAppAtBackend() = TestApp.pointAppAtBackend()
    }

    /**
     * Runs before each test: TestApp.reset comes first, then agreed, and no login happens here, so
     * each test picks its own account.
     */
    @Before
    fun setUp() {
        TestApp.reset()
        TestApp.agreed()
        // the gallery's guard against a double tap keeps its last tap for the whole JVM, while the clock restarts in each test
        ReflectionHelpers.setStaticField(DoubleUtils::class.java, "lastClickTime", -1000L)
    }

    /**
     * JUnit runs this after every test, whether it passed or failed, so TestApp.closeAll is
     * reached even after a failed assertion.
     */
    @After
    fun tearDown() = TestApp.closeAll()

    /**
     * Advances the main looper's clock by the given seconds and runs every task due by then, for
     * waits on a fixed delay rather than on a condition that idleUntil could poll.
     */
    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** An image on the phone, for the gallery to hand back. */
    private fun picked(name: String): LocalMedia {
        // The file is written to the app's cache directory so the page can read it back by its
        // path, and an 8 by 8 PNG is enough for a real, decodable image.
        val image = File(RuntimeEnvironment.getApplication().cacheDir, name)
        image.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // realPath is set as well, so both path fields of the LocalMedia point at the written
        // file.
        return LocalMedia.generateLocalMedia(image.path, "image/png").apply { realPath = image.path }
    }

    @Test
    fun allDoneJoinsThePreJobTraining() {
        TestApp.loginAs("13800000001")
        val hub: PerfectPersonalInfoActivity = TestApp.open("/order/perfect_personal_info")
        val join = hub.findViewById<View>(R.id.tv_join_pre_job_train)
        // The join button is clicked only once it turns enabled, after the hub's load has reached
        // the views.
        TestApp.idleUntil { join.isEnabled }
        assertEquals(View.VISIBLE, hub.findViewById<View>(R.id.ll_go_authentication_finished_btn).visibility)
        assertEquals(View.GONE, hub.findViewById<View>(R.id.tv_self_introduction_btn).visibility)
        var payment: Boolean? = null
        LiveDataBus.getInstance().with("earnestMoney", Boolean::class.java).observeForever { payment = it }
        // A new observer is handed the bus's last value at once, so payment is cleared here;
        // otherwise a true left over from an earlier post would satisfy the wait below before the
        // click.
        payment = null

        join.performClick()

        // Passes only when the hub has finished and earnestMoney has carried true after the click.
        TestApp.idleUntil { hub.isFinishing && payment == true }
    }

    /** On the hub, each step of its first-use guide draws its title, tip and button apart, and the button moves on. */
    @Test
    fun eachStepOfTheHubsGuideShowsItsTextsAndButton() {
        TestApp.loginAs("13800000001")
        // With this flag set to false, the hub shows its first-use guide when it opens.
        MKUtil.getInstance().setBoolean("perfect_personal_info_fresh_guide", false)
        TestApp.open<PerfectPersonalInfoActivity>("/order/perfect_personal_info")
        val steps = TestApp.guideSteps()
        // For each guide step, the number of distinct y positions among its parts is counted:
        // three means the title, tip and button sit on separate rows. List(5) { 3 } expects five
        // such steps, so a step whose tip overlaps its title gives 2 and fails, and the step list
        // is printed as the failure message.
        assertEquals(steps.toString(), List(5) { 3 }, steps.map { step -> step.values.map { it.y }.distinct().size })
    }

    @Test
    fun faceVerificationOpensThePrintPageAndItsResultRefreshesTheHub() {
        TestApp.loginAs("13800000002")
        // The permissions are granted before the hub opens, so they are already held when the
        // authentication page loads.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val hub: PerfectPersonalInfoActivity = TestApp.open("/order/perfect_personal_info")
        val done = hub.findViewById<View>(R.id.ll_go_authentication_finished_btn)
        // For the second account the go-authentication button appears and the join button stays
        // disabled.
        TestApp.idleUntil { hub.findViewById<View>(R.id.tv_go_authentication_btn).visibility == View.VISIBLE }
        assertFalse(hub.findViewById<View>(R.id.tv_join_pre_job_train).isEnabled)

        hub.findViewById<View>(R.id.tv_go_authentication_btn).performClick()
        val page: RealNameAuthenticationActivity = TestApp.next()
        val web = shadowOf(page.findViewById<WebView>(R.id.js_wv_authentication))
        // The loaded URL must carry a hexadecimal token and a non-empty successUrl, and the whole
        // URL becomes the failure message.
        assertTrue(web.lastLoadedUrl, web.lastLoadedUrl.matches(Regex("https://brain.baidu.com/face/print/\\?token=[0-9a-f]+&successUrl=.+")))

        // the result page of the print H5 calls android.auth()
        (web.getJavascriptInterface("android") as WebViewInterface).auth("1")

        // auth("1") must both finish the authentication page and make the hub show its finished
        // row; done was looked up before the click, so this checks that same view.
        TestApp.idleUntil { page.isFinishing && done.visibility == View.VISIBLE }
    }

    @Test
    fun uploadsThePickedImageAndShowsTheStoredOne() {
        TestApp.loginAs("13800000002")
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        val page: UploadHealthReportActivity = TestApp.open("/order/upload_health_report")

        // as on a phone, an activity that the manifest doesn't declare can't be started
        shadowOf(app).checkActivities(true)
        page.findViewById<View>(R.id.iv_add_flag).performClick()
        // The add tap shows a dialog fragment, and the wait is for its view to exist because the
        // album button inside it can't be found before then.
        TestApp.idleUntil { page.supportFragmentManager.fragments.any { it is DialogFragment && it.view != null } }
        val dialog = page.supportFragmentManager.fragments.first { it is DialogFragment }
        dialog.requireView().findViewById<View>(R.id.tv_album).performClick()
        // nextStartedActivity takes the intent off the shadow's queue, so it can be read only
        // once.
        val gallery = shadowOf(app).nextStartedActivity
        assertEquals(PictureSelectorSupporterActivity::class.java.name, gallery.component!!.className)
        // the picker page opens (this host's gallery holds no pictures)
        Robolectric.buildActivity(PictureSelectorSupporterActivity::class.java, gallery).setup()
        // the user picks the image in the gallery
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(picked("report.png")))
        // The picked image shows as a preview before anything is uploaded.
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.iv_image_upload_result).visibility)
        page.findViewById<View>(R.id.btn_upload_health_report).performClick()
        TestApp.idleUntil { page.isFinishing }

        // A freshly opened page loads what the backend stored, so its result row turns visible
        // only if the upload was saved.
        val again: UploadHealthReportActivity = TestApp.open("/order/upload_health_report")
        val stored = again.findViewById<View>(R.id.ll_upload_result_root)
        TestApp.idleUntil { stored.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, again.findViewById<View>(R.id.iv_image_upload_result).visibility)
    }

    @Test
    fun loadsTheSkillTagsAndSavesTheChosenOnes() {
        TestApp.loginAs("13800000001")
        val page: SkillAdvantageActivity = TestApp.open("/order/skill_advantage")
        val tags = page.mTagLabel!!
        // Six tags come back from the backend, and the two already selected are what this account
        // has saved.
        TestApp.idleUntil { tags.childCount == 6 }
        assertEquals(listOf("收纳整理", "深度保洁"), tags.selectedTags)
        var changed: Boolean? = null
        LiveDataBus.getInstance().with("UPDATE_PERSONAL_DATA_FINISHED_STATUS", Boolean::class.java).observeForever { changed = it }
        changed = null // the bus keeps its last value for a new observer

        // Each tap toggles a tag: tapping child 0 drops the first selected tag and tapping child 2
        // adds another, so the saved pair changes from the one above to the one asserted at the
        // end.
        tags.getChildAt(0).performClick()
        tags.getChildAt(2).performClick()
        page.findViewById<View>(R.id.activity_skill_advantage_tv_submit_confirm).performClick()

        // Saving must both post true on the key and finish the page.
        TestApp.idleUntil { page.isFinishing && changed == true }
        val again: SkillAdvantageActivity = TestApp.open("/order/skill_advantage")
        TestApp.idleUntil { again.mTagLabel!!.childCount == 6 }
        assertEquals(listOf("深度保洁", "母婴护理"), again.mTagLabel!!.selectedTags)
    }

    /**
     * Opens the year-month dialog from a date field in the first work-experience row, scrolls its
     * year list to position yearsBack and confirms. Each one-second idle lets the dialog show, the
     * scroll settle and the confirm reach the row before the next step, and single() fails if more
     * than one such dialog is open.
     */
    private fun MyIntroductionActivity.pickDate(dateView: Int, yearsBack: Int) {
        findViewById<RecyclerView>(R.id.rv_work_experience).getChildAt(0).findViewById<View>(dateView).performClick()
        idle(1)
        val dialog = supportFragmentManager.fragments.filterIsInstance<YearMonthDialog>().single().requireView()
        dialog.findViewById<RecyclerView>(R.id.rv_date_year).scrollToPosition(yearsBack)
        idle(1)
        dialog.findViewById<View>(R.id.tv_confirm).performClick()
        idle(1)
    }

    @Test
    fun selfIntroductionRefusesAnEmptyFieldAndSavesTheFilledForm() {
        TestApp.loginAs("13800000002")
        val page: MyIntroductionActivity = TestApp.open("/order/my_introduction_info")
        val submit = page.findViewById<View>(R.id.activity_my_introduction_tv_submit_confirm)
        // One second lets the page's first load settle before the empty submit.
        idle(1)
        submit.performClick()
        assertTrue(ShadowToast.showedCustomToast("户籍不能为空", R.id.message))

        page.findViewById<EditText>(R.id.et_introduction_census_register).setText("河南省郑州市")
        page.findViewById<EditText>(R.id.et_introduction_year).setText("3")
        page.findViewById<RecyclerView>(R.id.rv_my_introduction).getChildAt(2).performClick()
        page.findViewById<View>(R.id.but_ai_input).performClick()
        // The AI fill is given a full minute of looper time, and the text it writes must be one of
        // the page's dateAI entries.
        idle(60)
        val intro = page.findViewById<TextView>(R.id.ttv_ziwojieshao).text.toString()
        assertTrue(intro, intro in page.dateAI)
        page.findViewById<RecyclerView>(R.id.rv_work_experience).getChildAt(0)
            .findViewById<EditText>(R.id.et_work_experience).setText("住家保姆")
        page.pickDate(R.id.tv_start_date, 8)
        page.pickDate(R.id.tv_end_date, 0)
        page.findViewById<RecyclerView>(R.id.activity_my_introduction_rv_pic_list).getChildAt(0).performClick()
        assertEquals(PictureSelectorSupporterActivity::class.java.name, shadowOf(page.application).nextStartedActivity.component!!.className)
        // the user picks the image in the gallery
        shadowOf(page).receiveResult(shadowOf(page).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putParcelableArrayListExtra("extra_result_media", arrayListOf(picked("me.png"))))
        // A second tap on submit within 500 ms would be dropped, so a second passes first.
        idle(1)
        submit.performClick()
        TestApp.idleUntil { page.isFinishing }

        val again: MyIntroductionActivity = TestApp.open("/order/my_introduction_info")
        val census = again.findViewById<EditText>(R.id.et_introduction_census_register)
        TestApp.idleUntil { census.text.toString() == "河南省郑州市" }
        // After the reload, the introduction must match the AI text written before the save.
        assertEquals(intro, again.findViewById<TextView>(R.id.ttv_ziwojieshao).text.toString())
        TestApp.idleUntil { again.findViewById<RecyclerView>(R.id.activity_my_introduction_rv_pic_list).childCount == 2 }
    }

    private fun EditBankCardInfoActivity.field(id: Int) = findViewById<EditText>(id)

    @Test
    fun theLastSixIdDigitsUnlockTheBankCardAndItIsSaved() {
        TestApp.loginAs("13800000001")
        val page: EditBankCardInfoActivity = TestApp.open("/order/edit_bank_card_info")
        val cardNo = page.field(R.id.et_input_bank_card_no)
        // The number arrives masked, with the first three and last eight digits kept: 622, eight
        // stars, then 12233445 for the nineteen-digit card unmasked below; the phone keeps three
        // digits and four.
        TestApp.idleUntil { cardNo.text.isNotEmpty() }
        assertEquals("622********12233445", cardNo.text.toString())
        assertEquals("138****0001", page.field(R.id.et_reserved_phone).text.toString())
        // Once the page has loaded, the identity check is the latest dialog shown, and the full
        // number stays hidden until the check passes.
        val check = ShadowDialog.getLatestDialog() as IdentityInformationVerificationDialog

        // Wrong digits bring the failure toast and leave the dialog open; the right six close it
        // and unmask the card number in the same field.
        check.getDialogEditText().setText("121529")
        check.getDialogButton().performClick()
        assertTrue(ShadowToast.showedCustomToast("验证失败，请输入正确的身份证后6位", R.id.message))
        assertTrue(check.isShowing)
        check.getDialogEditText().setText("121528")
        check.getDialogButton().performClick()
        assertFalse(check.isShowing)
        assertEquals("6222020200112233445", cardNo.text.toString())
        // With the card unlocked, the amend flow runs on this same page.
        page.savesANewCard()
    }

    /** 修改: a new card number and reserved phone, saved; the page opened again shows them masked. */
    private fun EditBankCardInfoActivity.savesANewCard() {
        val cardNo = field(R.id.et_input_bank_card_no)
        // The amend row makes the card number field editable.
        findViewById<View>(R.id.ll_amend).performClick()
        assertTrue(cardNo.isEnabled)
        cardNo.setText("6217000010002000300")
        field(R.id.et_reserved_phone).setText("13900000009")
        // st_amend saves, and the field turning disabled again marks that the save is done.
        findViewById<View>(R.id.st_amend).performClick()
        TestApp.idleUntil { !cardNo.isEnabled }

        val again: EditBankCardInfoActivity = TestApp.open("/order/edit_bank_card_info")
        // The reopened page masks the new number the same way: 621, eight stars, then 02000300,
        // the last eight of 6217000010002000300.
        TestApp.idleUntil { again.field(R.id.et_input_bank_card_no).text.toString() == "621********02000300" }
        assertEquals("139****0009", again.field(R.id.et_reserved_phone).text.toString())
    }

    @Test
    fun aWorkerWithoutACardEntersOneAfterTheSameCheck() {
        TestApp.loginAs("13800000002")
        val page: EditBankCardInfoActivity = TestApp.open("/order/edit_bank_card_info")
        // The check dialog appears only after the page loads, so the test waits for it even though
        // this account has no card.
        TestApp.idleUntil { ShadowDialog.getLatestDialog() is IdentityInformationVerificationDialog }
        assertEquals("王*", page.field(R.id.et_input_user_name).text.toString())
        val check = ShadowDialog.getLatestDialog() as IdentityInformationVerificationDialog
        check.getDialogEditText().setText("074521")
        check.getDialogButton().performClick()
        assertFalse(check.isShowing)
        // The same amend flow then saves a first card for this account.
        page.savesANewCard()
    }

    @Test
    fun loadsAndSavesTheResume() {
        TestApp.loginAs("13800000001")
        val page: EditPersonalDataActivity = TestApp.open("/order/edit_personal_data")
        val census = page.findViewById<EditText>(R.id.et_census_register)
        val rows = page.findViewById<RecyclerView>(R.id.rv_work_experience)
        // The wait covers both the loaded census and the single work row, since they may arrive in
        // either order.
        TestApp.idleUntil { census.text.toString() == "安徽省合肥市" && rows.childCount == 1 }
        assertEquals("高中", page.findViewById<TextView>(R.id.tv_selected_education_status).text.toString())
        assertEquals("2019.03", rows.getChildAt(0).findViewById<TextView>(R.id.tv_start_date).text.toString())

        // Adding a row leaves two in the adapter, and the new empty one makes the save fail with
        // the incomplete-experience toast while the page stays open.
        page.findViewById<View>(R.id.iv_add_new_work_experience).performClick()
        TestApp.idleUntil { rows.adapter!!.itemCount == 2 && rows.childCount > 0 }
        page.findViewById<View>(R.id.btn_save_personal_data).performClick()
        assertTrue(ShadowToast.showedCustomToast("请填写完整的工作经历", R.id.message))
        assertFalse(page.isFinishing)

        // Once the row at position 0 is removed, the form saves and the page finishes.
        rows.getChildAt(0).findViewById<View>(R.id.iv_delete_work_experience).performClick()
        census.setText("江苏省南京市")
        idle(1) // a second tap within 500 ms is dropped
        page.findViewById<View>(R.id.btn_save_personal_data).performClick()
        TestApp.idleUntil { page.isFinishing }

        val again: EditPersonalDataActivity = TestApp.open("/order/edit_personal_data")
        val againRows = again.findViewById<RecyclerView>(R.id.rv_work_experience)
        // The reload must show the changed census and exactly one work row.
        TestApp.idleUntil { again.findViewById<EditText>(R.id.et_census_register).text.toString() == "江苏省南京市" && againRows.childCount == 1 }
        assertEquals("家庭保洁", againRows.getChildAt(0).findViewById<EditText>(R.id.et_work_experience).text.toString())
    }
}
