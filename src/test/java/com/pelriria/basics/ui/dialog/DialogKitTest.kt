/*
 * Drives the shared dialogs inside a bare AppCompatActivity under Robolectric. Each test shows one
 * dialog, idles the main looper so it is attached, clicks its views by id, and checks what reached
 * the caller's listener and whether the dialog closed. Fragment-based dialogs are reached through
 * the view helper on BaseLDialog, and plain dialogs through ShadowDialog's latest dialog. The
 * picture test also stands in for the camera app by writing bytes to the URI the dialog gave and
 * feeding a result back to the activity.
 */
package com.pelriria.basics.ui.dialog

import android.Manifest
import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.hjq.base.R
import com.pelriria.base.utils.permissionCameraHint
import com.pelriria.base.utils.showPermissionDialog
import com.pelriria.base.widget.dialog.CommonSingleContentDialog
import com.pelriria.base.widget.dialog.PictureSelectDialog
import com.pelriria.basics.ui.dialog.listener.OnItemClickListener
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class DialogKitTest {

    private lateinit var activity: AppCompatActivity

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * requireView throws if the dialog's view is not yet created, so every lookup comes after
     * idle.
     */
    private fun <T : View> BaseLDialog<*>.view(id: Int): T = requireView().findViewById(id)

    @Test
    fun commonSingleContentDialogConfirmsWithItsButtonTextAndCancelsWithoutIt() {
        val confirmed = mutableListOf<String>()
        val listener = object : CommonSingleContentDialog.DialogListener {
            override fun onConfirmClicked(confirmBtnText: String) {
                confirmed.add(confirmBtnText)
            }
        }
        val dialog = CommonSingleContentDialog().setDialogFragmentManager(
            activity.supportFragmentManager, "Pay 50 now", 4, 6, "", "", listener).show()
        idle()
        assertEquals("Pay 50 now", dialog.view<TextView>(R.id.tv_common_single_content).text.toString())
        // no cancel text: only the confirm button, labelled with the default text
        assertEquals(View.GONE, dialog.view<View>(R.id.tv_cancel_btn).visibility)
        dialog.view<View>(R.id.tv_confirm_btn).performClick()
        idle()
        // The listener receives the button's label, here the default string, and the dialog
        // removes itself after the confirm.
        assertEquals(listOf(activity.getString(R.string.confirm_btn)), confirmed)
        assertFalse(dialog.isAdded)

        val second = CommonSingleContentDialog().setDialogFragmentManager(
            activity.supportFragmentManager, "Leave?", -1, -1, "No", "Yes", listener).show()
        idle()
        // Cancel dismisses without calling the listener, so the count stays at the one earlier
        // confirm.
        second.view<View>(R.id.tv_cancel_btn).performClick()
        idle()
        assertEquals(1, confirmed.size)
        assertFalse(second.isAdded)
    }

    @Test
    fun bottomTextListDialogReturnsTheChosenItem() {
        val items = listOf("拍照", "从相册选择", "取消")
        var chosen: String? = null
        BottomTextListDialog.init(activity.supportFragmentManager)
            .setTextList(items)
            .setOnItemClickListener(object : OnItemClickListener {
                override fun onClick(view: View, position: Int) {
                    chosen = items[position]
                }
            })
            .show()
        idle()
        val list = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.item_recyclerView)
        // The RecyclerView is measured and laid out by hand at 1080 px wide so it binds its rows;
        // without a layout pass, findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        list.layout(0, 0, 1080, list.measuredHeight)
        val row = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("从相册选择", row.findViewById<TextView>(R.id.dialog_item_tv).text.toString())
        // The listener gets only the row's position, which the test maps back to the item.
        row.performClick()
        assertEquals("从相册选择", chosen)
    }

    @Test
    fun optionPickerDialogReturnsTheChosenOption() {
        var chosen = -1
        // This picker is built from the activity, not a fragment manager, and is found as the
        // latest ShadowDialog.
        OptionPickerDialog.init(activity)
            .setTitle("学历")
            .setPickers(arrayListOf("初中", "高中", "大专"))
            .setOptionsSelectListener { options1, _, _, _ -> chosen = options1 }
            .setSelectOption(2)
            .show()
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("学历", dialog.findViewById<TextView>(R.id.tv_dialog_title).text.toString())
        dialog.findViewById<View>(R.id.btn_confirm).performClick()
        idle()
        assertEquals(2, chosen)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun permissionHintDialogExplainsThePermissionAskedForOnce() {
        var answered = 0
        activity.showPermissionDialog(permissionCameraHint) { answered++ }
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.ll_permission_two).visibility)
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.ll_permission_three).visibility)
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.ll_permission_one).visibility)
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.ll_permission_four).visibility)
        assertEquals(0, answered)
        dialog.findViewById<View>(R.id.pos_btn).performClick()
        idle()
        assertEquals(1, answered)
        assertFalse(dialog.isShowing)
        // confirmed once: the next ask goes straight through
        ShadowDialog.reset()
        activity.showPermissionDialog(permissionCameraHint) { answered++ }
        idle()
        assertEquals(2, answered)
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun pictureSelectDialogHandsBackThePhotoTheCameraTook() {
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val picked = mutableListOf<String>()
        val dialog = PictureSelectDialog().setDialogFragmentManager(activity.supportFragmentManager,
            userSystemCamera = true, onlyNeedSingleImage = true,
            pictureTypeListener = object : PictureSelectDialog.PictureTypeListener {
                override fun onCancel() {}
                override fun uploadSelectedPicture(path: String) {
                    picked.add(path)
                }
                // With onlyNeedSingleImage set, the photo arrives through uploadSelectedPicture,
                // so this multi-image callback is left empty.
                override fun uploadSelectedPictures(pathList: MutableList<String>, dialog: PictureSelectDialog) {}
            }).show()
        idle()
        dialog.view<View>(R.id.ll_take_photo).performClick()
        idle()
        // The camera launch is captured, not run: the next activity started for a result carries
        // ACTION_IMAGE_CAPTURE.
        val camera = shadowOf(activity).nextStartedActivityForResult
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        // the camera writes its photo where the dialog asked
        activity.contentResolver.openOutputStream(dialog.imageUriFromCamera!!)!!.use { it.write(byteArrayOf(1, 2, 3)) }
        // RESULT_OK with a null intent matches a camera that wrote to the given output URI and
        // returned no data; the dialog then hands back a path.
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, null)
        idle()
        assertEquals(1, picked.size)
        // The path handed back names a file holding the same three bytes that were written to the
        // URI.
        assertTrue(File(picked[0]).readBytes().contentEquals(byteArrayOf(1, 2, 3)))
        assertFalse(dialog.isAdded)
    }
}
