/*
 * Exercises the address pages for user 13800000001. Each page is opened by route with
 * TestApp.open, and the page a click leads to is taken with TestApp.next. The expected texts come
 * from the backend's data for that user: a home address with door plate 3号楼201, one service
 * address, and map search results. Pages load asynchronously, so every check that depends on the
 * backend goes through idleUntil. A new or edited address must show on the selection page, which
 * must still be open, proving that page refreshes.
 */
package com.pelriria.server.profile

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelriria.server.R
import com.pelriria.server.TestApp
import com.pelriria.server.ui.activity.map.TencentSearchAddressActivity
import com.pelriria.server.ui.activity.order.AddServiceAddressActivity
import com.pelriria.server.ui.activity.order.ApplyToolsActivity
import com.pelriria.server.ui.activity.order.SelectServiceAddressActivity
import com.pelriria.server.ui.activity.personal.LiveAddressActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The home address, the map search, choosing and adding/editing a service address. */
@RunWith(RobolectricTestRunner::class)
class AddressTest {

    companion object {
        /**
         * Runs once for the class, before any setUp.
         */
        @BeforeClass
        @JvmStatic
        fun pointAppAtBackend() = TestApp.pointAppAtBackend()
    }

    @Before
    fun setUp() {
        TestApp.reset()
        TestApp.agreed()
        // Must follow reset and agreed, since every page here needs a logged-in user.
        TestApp.loginAs("13800000001")
    }

    @After
    fun tearDown() = TestApp.closeAll()

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
    /**
     * The View version reads texts inside a single list row.
     */
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun showsAndSavesTheHomeAddressWithTheDoorPlate() {
        val page: LiveAddressActivity = TestApp.open("/order/live_address")
        // The door plate filled in from the backend shows that the page has finished loading.
        TestApp.idleUntil { page.text(R.id.et_doorplate_input) == "3号楼201" }
        assertEquals("上海市黄浦区南京东路100号", page.text(R.id.tv_detail_address))

        page.findViewById<EditText>(R.id.et_doorplate_input).setText("5号楼702")
        page.findViewById<TextView>(R.id.btn_live_address).performClick()
        // The page closes itself once the save has gone through.
        TestApp.idleUntil { page.isFinishing }

        val again: LiveAddressActivity = TestApp.open("/order/live_address")
        // A newly opened page shows the new door plate, so it was saved on the backend and not
        // only kept in the first page.
        TestApp.idleUntil { again.text(R.id.et_doorplate_input) == "5号楼702" }
    }

    @Test
    fun aPlaceFoundOnTheMapGoesBackToTheCaller() {
        val caller: LiveAddressActivity = TestApp.open("/order/live_address")
        TestApp.idleUntil { caller.text(R.id.tv_detail_address).isNotEmpty() }
        // Tapping the detail address opens the map search page.
        caller.findViewById<TextView>(R.id.tv_detail_address).performClick()
        val map: TencentSearchAddressActivity = TestApp.next()
        val provinces = map.findViewById<Spinner>(R.id.sp_province)
        // More than 30 provinces shows the province list has loaded before the search starts.
        TestApp.idleUntil { provinces.adapter != null && provinces.adapter.count > 30 }

        map.etSearchAddressInput.setText("外滩")
        val found = map.rvAddressSearchResult
        // The search must find exactly one place for this text.
        TestApp.idleUntil { found.childCount == 1 }
        found.getChildAt(0).performClick()

        // Picking the place closes the map page and fills the caller's street with the place's
        // name and its detail line with the address.
        TestApp.idleUntil { map.isFinishing && caller.text(R.id.tv_address_street) == "外滩" }
        assertEquals("上海市黄浦区中山东一路", caller.text(R.id.tv_detail_address))
    }

    @Test
    fun theChosenServiceAddressReachesTheCaller() {
        val caller: ApplyToolsActivity = TestApp.open("/order/apply_tools")
        caller.findViewById<View>(R.id.tv_select_address_hint).performClick()
        val select: SelectServiceAddressActivity = TestApp.next()
        val rows = select.findViewById<RecyclerView>(R.id.rv_service_address)
        // The user has exactly one service address to choose from.
        TestApp.idleUntil { rows.childCount == 1 }

        rows.getChildAt(0).performClick()

        // the picked address shows with its door plate (the one the page starts with has none)
        TestApp.idleUntil { select.isFinishing && caller.text(R.id.tv_detail_address) == "上海市黄浦区南京东路100号3号楼201" }
        assertEquals("南京东路小区", caller.text(R.id.tv_address_street))
    }

    @Test
    fun aServiceAddressIsAddedWithAValidPhoneAndEdited() {
        val select: SelectServiceAddressActivity = TestApp.open("/order/select_service_address")
        val rows = select.findViewById<RecyclerView>(R.id.rv_service_address)
        TestApp.idleUntil { rows.childCount == 1 }
        select.findViewById<View>(R.id.ll_add_address).performClick()
        val add: AddServiceAddressActivity = TestApp.next()
        // Choosing the location goes through the same map page, picking the first of its initial
        // places.
        add.findViewById<View>(R.id.cl_select_address_root).performClick()
        val map: TencentSearchAddressActivity = TestApp.next()
        val places = map.findViewById<RecyclerView>(R.id.rv_init_address)
        TestApp.idleUntil { places.childCount > 0 }
        places.getChildAt(0).performClick()
        TestApp.idleUntil { add.findViewById<TextView>(R.id.tv_detail_address).text.isNotEmpty() }
        add.findViewById<EditText>(R.id.et_contact_username_input).setText("张三")
        add.findViewById<EditText>(R.id.et_doorplate_input).setText("8号")
        val save = add.findViewById<View>(R.id.tv_save_and_use_btn)
        add.findViewById<EditText>(R.id.et_phone_number_input).setText("1390000")
        // A seven-digit number keeps Save disabled; the eleven-digit one below lets the save go
        // through.
        assertFalse(save.isEnabled)
        add.findViewById<EditText>(R.id.et_phone_number_input).setText("13900000009")
        save.performClick()
        // The selection page stays open under the add page and must refresh to two rows.
        TestApp.idleUntil { add.isFinishing && rows.childCount == 2 }

        // Row order is not fixed, so the new row is found by its name.
        val added = (0..1).map { rows.getChildAt(it) }.first { it.text(R.id.tv_customer_name_phone).startsWith("张三") }
        added.findViewById<View>(R.id.iv_edit_address).performClick()
        val edit: AddServiceAddressActivity = TestApp.next()
        // The edit page opens with the saved phone filled in.
        assertEquals("13900000009", edit.text(R.id.et_phone_number_input))
        edit.findViewById<EditText>(R.id.et_phone_number_input).setText("13900000010")
        edit.findViewById<View>(R.id.tv_save_and_use_btn).performClick()
        // Editing keeps two rows, so the address is changed in place rather than added again.
        TestApp.idleUntil { edit.isFinishing && rows.childCount == 2 && (0..1).any { rows.getChildAt(it).text(R.id.tv_customer_name_phone).endsWith("13900000010") } }
    }
}
