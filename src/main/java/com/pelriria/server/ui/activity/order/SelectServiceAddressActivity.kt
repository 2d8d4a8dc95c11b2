/*
 * Lists the user's service addresses and hands the tapped one back to the calling page. initView
 * sets up the RecyclerView, the adapter's click listener and the model observers, and initData
 * then asks OrderModel for the list. The result observer refills a list that the adapter also uses
 * as its items. A tap posts the address on a LiveDataBus key chosen by fromPage and closes the
 * screen. The add button opens the add page, and a post back on that page's key starts a new
 * query.
 */
package com.pelriria.server.ui.activity.order

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.CollectionUtils
import com.drakeet.multitype.MultiTypeAdapter
import com.calnodor.uistatus.controller.IUiStatusController
import com.pelriria.base.ui.activity.BaseDataBindingActivity
import com.pelriria.base.ui.recyclerview.LinearDividerDecoration
import com.pelriria.base.utils.DisplayUtil
import com.pelriria.base.utils.LiveDataBus
import com.pelriria.http.bean.UserAddress
import com.pelriria.http.model.OrderModel
import com.pelriria.server.R
import com.pelriria.server.databinding.ActivitySelectServiceAddressBinding
import com.pelriria.server.ui.adapter.order.SelectServiceAddressDelegate
import qiu.niorgai.StatusBarCompat

@Route(path = "/order/select_service_address")
class SelectServiceAddressActivity : BaseDataBindingActivity<ActivitySelectServiceAddressBinding, OrderModel>() {

    /**
     * This is the same object as the adapter's items. It is set in initRecycleView, which initView
     * runs before registerLiveData, so the result observer never sees it uninitialised.
     */
    private lateinit var serviceAddressList: MutableList<UserAddress>

    // Filled from the "fromPage" intent extra by the ARouter syringe
    @JvmField
    var fromPage = ""

    private val serviceAddressListAdapter = MultiTypeAdapter()
    private val serviceAddressDelegate: SelectServiceAddressDelegate by lazy {
        SelectServiceAddressDelegate()
    }

    override fun getLayoutId(): Int = R.layout.activity_select_service_address

    override fun statusBindId(): Int =
        R.id.include_empty

    override fun initStatusBar() {
        StatusBarCompat.translucentStatusBar(this, true)
        StatusBarCompat.changeToLightStatusBar(this)
    }

    override fun initCustomerStatus() {
        super.initCustomerStatus()
        // Status codes 4, 3 and 2 each get their own layout. A tap on that layout's tv_reload view
        // runs reloadData.
        statusManager.addUiStatusConfig(4, R.layout.base_layout_empty_center,
            R.id.tv_reload) { _: Any, _: IUiStatusController, _: View ->
            reloadData()
        }

        statusManager.addUiStatusConfig(3, R.layout.base_layout_load_fail_center,
            R.id.tv_reload) { _: Any, _: IUiStatusController, _: View ->
            reloadData()
        }

        statusManager.addUiStatusConfig(2, R.layout.base_layout_no_network_center,
            R.id.tv_reload) { _: Any, _: IUiStatusController, _: View ->
            reloadData()
        }
    }

    override fun initView() {
        initRecycleView()
        registerAdapter()
        registerLiveData()

        mBinding!!.tvSelectServiceAddressTitle.getLeftIconBtnView().setOnClickListener {
            finish()
        }

        // The fromPage value sent here is the same key that the observer below listens on.
        mBinding!!.llAddAddress.setOnClickListener {
            ARouter.getInstance().build("/order/add_service_address")
                .withString("fromPage", "SELECT_ADDRESS_PAGE_ADD_SERVICE_ADDRESS").navigation()
        }

        // The posted address itself is ignored; any post on this key just queries the whole list
        // again.
        LiveDataBus.getInstance().with("SELECT_ADDRESS_PAGE_ADD_SERVICE_ADDRESS", UserAddress::class.java)
            .observe(this@SelectServiceAddressActivity) {
                initData()
            }
    }

    private fun initRecycleView() {
        mBinding!!.rvServiceAddress.layoutManager = LinearLayoutManager(this)
        val itemDecoration = LinearDividerDecoration(
            false,
            resources.getColor(R.color.transparent)
        )
        itemDecoration.setStrokeWidth(DisplayUtil.dip2px(16))
        mBinding!!.rvServiceAddress.addItemDecoration(itemDecoration)
        mBinding!!.rvServiceAddress.adapter = serviceAddressListAdapter

        // The ArrayList starts with an initial capacity of 10. This does not limit its size.
        serviceAddressList = ArrayList(10)
        serviceAddressListAdapter.items = serviceAddressList
    }

    private fun registerAdapter() {
        serviceAddressDelegate.mItemListener = object : SelectServiceAddressDelegate.RecyclerViewItemListener {
            override fun onItemClick(userAddress: UserAddress) {
                // Only these two fromPage values post the address. Any other value, including the
                // default empty string, closes the screen without sending anything.
                when (fromPage) {
                    "ORDER_RECEIVING_PAGE_CHANGE_SERVICE_ADDRESS" -> {
                        LiveDataBus.getInstance().with(
                            "ORDER_RECEIVING_PAGE_CHANGE_SERVICE_ADDRESS",
                            UserAddress::class.java)
                            .postValue(userAddress)
                    }
                    "APPLY_TOOLKIT_PAGE_CHANGE_SERVICE_ADDRESS" -> {
                        LiveDataBus.getInstance().with(
                            "APPLY_TOOLKIT_PAGE_CHANGE_SERVICE_ADDRESS",
                            UserAddress::class.java)
                            .postValue(userAddress)
                    }
                }

                finish()
            }
        }
        // The listener is attached before the delegate is registered, so every bound item row uses
        // it.
        serviceAddressListAdapter.register(UserAddress::class.java, serviceAddressDelegate)
    }

    private fun registerLiveData() {
        mModel.status.observe(this) { status ->
            status?.let {
                // Status 1 is skipped here. Every other non-null status goes straight to
                // statusManager.
                if (status == 1) return@observe
                statusManager.changeUiStatus(status)
            }
        }

        mModel.queryServiceAddressResult.observe(this) { userAddressList ->
            hideLoading()
            // Clearing first keeps repeated queries from stacking duplicates. An empty or null
            // result leaves the list empty and switches to status 4.
            serviceAddressList.clear()
            if (CollectionUtils.isNotEmpty(userAddressList)) {
                // The !! is reached only when isNotEmpty returned true, so the result is non-null
                // at this point.
                serviceAddressList.addAll(userAddressList!!)
            } else {
                statusManager.changeUiStatus(4)
            }

            // A full refresh is needed because the adapter reads the same list object that was
            // just changed.
            serviceAddressListAdapter.notifyDataSetChanged()
        }
    }

    override fun initData() {
        // This loading indicator is hidden by hideLoading in the result observer.
        showLoading()
        mModel.queryServiceAddressList()
    }

    private fun reloadData() {
        // Switches to status 6 before the query restarts.
        statusManager.changeUiStatus(6)
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
