/*
 * Shows the open work orders a service provider can grab near a chosen pickup address, and sends
 * every action except the order-guide page through login and certification checks first. Clicks,
 * row callbacks, bus messages and LiveDataBus events call into the view models. The fragment
 * observes their LiveData results to refill the list, remove a grabbed or dismissed row, flip the
 * busy status or open dial dialogs. The query inputs (radius, sort code and coordinates) live in
 * fields that queryWorkOrderList reads when it is called, and it does nothing unless the page is
 * visible. The pickup address comes from the cached address if that is valid, otherwise from the
 * server, and otherwise from a one-shot device location that arrives through the bus callback.
 */
package com.pelriria.server.ui.fragment

import android.Manifest
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.drakeet.multitype.MultiTypeAdapter
import com.hjq.base.BasePopupWindow
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.pelriria.base.bus.BusCallback
import com.pelriria.base.bus.BusInterface
import com.pelriria.base.bus.ShuZiBus
import com.pelriria.base.bus.bean.BusStringMsg
import com.pelriria.base.manage.UserSingleton
import com.pelriria.base.ui.GradientDrawableBuilder
import com.pelriria.base.ui.fragment.BaseDataBindingFragment
import com.pelriria.base.ui.recyclerview.LinearDividerDecoration
import com.pelriria.base.utils.DisplayUtil
import com.pelriria.base.utils.LiveDataBus
import com.pelriria.base.utils.MKUtil
import com.pelriria.base.utils.StringUtils
import com.pelriria.base.utils.getModel
import com.pelriria.base.utils.gone
import com.pelriria.base.utils.show
import com.pelriria.base.widget.dialog.CommonSingleContentDialog
import com.pelriria.configure.APILibAPP
import com.pelriria.http.bean.LocationMessageBean
import com.pelriria.http.bean.UserAddress
import com.pelriria.http.bean.WorkOrderInfo
import com.pelriria.http.bean.param.QueryWorkOrder
import com.pelriria.http.model.AccountModel
import com.pelriria.http.model.CommonModel
import com.pelriria.http.model.OrderModel
import com.pelriria.http.model.PaymentModel
import com.pelriria.http.model.ServiceEngineModel
import com.pelriria.http.model.needRefreshTodayList
import com.pelriria.server.R
import com.pelriria.server.databinding.FragmentOrderReceivingBinding
import com.pelriria.server.ui.adapter.order.CommonWorkDelegate
import com.pelriria.server.ui.dialog.BusyOrNotDialog
import com.pelriria.server.ui.dialog.OrderReceivingResultDialog
import com.pelriria.server.ui.dialog.SelectMapDialog
import com.pelriria.server.ui.dialog.ServiceEnginePhoneDialog
import com.pelriria.server.ui.freshguide.order.OrderReceivingCardFreshGuideView
import com.pelriria.server.ui.freshguide.order.OrderReceivingFreshGuideView
import com.pelriria.server.ui.popup.ListPopup
import com.pelriria.server.utils.TencentLocationUtil
import com.pelriria.server.utils.toast.ToastUtil
import com.pelriria.server.web.WebViewActivity

/**
 * Registered with ARouter under this path, so other screens open it by route string.
 */
@Route(path = "/home/order_receiving")
class OrderReceivingFragment : BaseDataBindingFragment<FragmentOrderReceivingBinding>() {

    /**
     * Its items become orderReceivingList in initRecycleView, so every list change below edits
     * that list and then calls a notify method on this adapter.
     */
    private val orderReceivingAdapter = MultiTypeAdapter()
    /**
     * Created on first use with a scene tag; registerAdapter attaches the row listener and binds
     * it to WorkOrderInfo items.
     */
    private val commonWorkDelegate by lazy {
        CommonWorkDelegate("WORK_SCENE_ORDER_RECEIVING")
    }

    private lateinit var tencentLocationUtil: TencentLocationUtil
    /**
     * Row index of the order whose grab or give-up request is in flight; -1 means no row is
     * pending. It is set just before the request and read by removeSpecifiedItem when the result
     * arrives.
     */
    private var needRemoveFromListPosition = -1
    private lateinit var menuListDividerDecoration: LinearDividerDecoration

    /**
     * Backing list shared with the adapter; the list observer clears it and refills it on every
     * result.
     */
    private lateinit var orderReceivingList: MutableList<WorkOrderInfo>
    /**
     * Sent verbatim in QueryWorkOrder; the sort popup writes it from the picked position.
     */
    private var sortTypeValue = "0"//0-时间 1-预约时间
    /**
     * Pairs with the distance popup: the first entry gives "5000", the second "10000". The default
     * "10000" matches the in_ten_kilometers label that initView sets.
     */
    private var distanceValue = "10000"//5000 10000

    /**
     * Each popup is built on its first click and then reused, so its list and listener are created
     * only once.
     */
    private var timeSelectionPopupWindow : ListPopup.Builder? = null
    private var distanceSelectionPopupWindow : ListPopup.Builder? = null
    private var changeServiceAddressPopupWindow : ListPopup.Builder? = null


    /**
     * Coordinates of the current pickup address, as strings. They stay empty until an address is
     * resolved, and a query made before that sends them empty.
     */
    private var latitudeParam = ""
    private var longitudeParam = ""

    /**
     * True from loadWhenVisible until onPause. queryWorkOrderList returns early while it is false,
     * so events that arrive in the background make no network calls.
     */
    private var currentPageIsVisible = false
    /**
     * One-shot flag, set when the training page is opened or when go_to_order_receiving arrives;
     * the next loadWhenVisible posts queryHouseKeepingInfo to BUS_HOME once and clears it.
     */
    private var gotoPreJobTrainH5Page = false

    /**
     * Order id kept from dialUserPhone, because the phone dialog's queryPrivacyPhone callback
     * fires later and needs it.
     */
    internal var requestPrivacyPhoneObjId = ""

    override val fragmentLayoutId: Int = R.layout.fragment_order_receiving

    /**
     * View models are fetched lazily through getModel; the first access happens in
     * registerLivingData during initView.
     */
    private val orderModel by lazy {
        getModel(OrderModel::class.java)
    }


    private val accountModel by lazy {
        getModel(AccountModel::class.java)
    }

    internal val commonModel by lazy {
        getModel(CommonModel::class.java)
    }

    private val serviceEngineModel by lazy {
        getModel(ServiceEngineModel::class.java)
    }


    override fun initView() {
        mBinding.listener = this
        // Paired with unRegister in onDestroy; the callback's UPDATE_LOCATION handler feeds device
        // locations into the query.
        ShuZiBus.getDefault().register(shuZiBusCallback)
        // Must run before registerLivingData, because the list observers touch the lateinit
        // orderReceivingList, which is assigned only in initRecycleView.
        initRecycleView()
        registerAdapter()
        registerLivingData()
        mBinding.refreshLayout.apply {
            setEnableLoadMore(false)
            // Pull-to-refresh skips the loading dialog because the refresh header already shows
            // progress; the list observer calls finishRefresh.
            setOnRefreshListener {
                queryWorkOrderList(false)
            }
        }
        // The reload button in the empty view retries the query with the loading dialog.
        mBinding.includeEmptyFragment.findViewById<TextView>(R.id.tv_reload).setOnClickListener {
            queryWorkOrderList()
        }

        // This one divider is shared by all three popup lists.
        menuListDividerDecoration = LinearDividerDecoration(false, resources.getColor(R.color.gray_E2E2E2))
        menuListDividerDecoration.setStrokeWidth(DisplayUtil.dip2px(1))

        mBinding.tvLocationName.text = "接单地址"
        mBinding.tvSortType.text = resources.getString(R.string.by_publish_time)
        mBinding.tvDistance.text = resources.getString(R.string.in_ten_kilometers)
        mBinding.llSelectionRoot.background = GradientDrawableBuilder(resources.getColor(R.color.white))
            .shape(GradientDrawable.RECTANGLE).cornerRadius(DisplayUtil.dip2px(6)).build()
        // The add-address and change-address pages are opened with these keys as fromPage, and the
        // chosen UserAddress comes back on the matching key; both keys are handled the same way.
        LiveDataBus.getInstance().with("ORDER_RECEIVING_PAGE_ADD_SERVICE_ADDRESS", UserAddress::class.java).observe(this) {
            addOrChangeOrderAddress(it)
        }
        LiveDataBus.getInstance().with("ORDER_RECEIVING_PAGE_CHANGE_SERVICE_ADDRESS", UserAddress::class.java).observe(this){
            addOrChangeOrderAddress(it)
        }
        // Starts a server address fetch; orderReceivingServiceAddressResult handles the reply.
        LiveDataBus.getInstance().with("QUERY_ORDER_RECEIVING_ADDRESS", String::class.java).observe(this) {
            orderModel.queryAddress()
        }

        // Only re-evaluated while visible; otherwise loadWhenVisible runs the same update on the
        // next show.
        LiveDataBus.getInstance().with("CERTIFICATION_INFO_UPDATED", String::class.java).observe(this) {
            if(currentPageIsVisible){
                changeUiWhenUserInfoUpdated()
            }
        }

        // Redraws only the first row instead of rebinding the whole list.
        LiveDataBus.getInstance().with("REFRESH_ORDER_RECEIVING_LIST_FIRST_ITEM", Boolean::class.java).observe(this){
            orderReceivingAdapter.notifyItemChanged(0)
        }

        LiveDataBus.getInstance().with("go_to_order_receiving", String::class.java).observe(this){
            gotoPreJobTrainH5Page = true
        }

        // Used only in requestLocationPermissions, after permission is granted.
        tencentLocationUtil = TencentLocationUtil()
    }

    /**
     * The label prefers village and falls back to detailedAddress; an empty result keeps the old
     * label. Coordinates are replaced only when both are non-empty. Even with partial data the
     * list is still queried and the address is still cached.
     */
    private fun addOrChangeOrderAddress(userAddress: UserAddress){
        val addressText = userAddress.village ?: userAddress.detailedAddress
        if (StringUtils.isNotEmpty(addressText)) {
            mBinding.tvLocationName.text = addressText
        }
        if (StringUtils.isNotEmpty(userAddress.latitude) && StringUtils.isNotEmpty(userAddress.longitude)) {
            latitudeParam = userAddress.latitude!!
            longitudeParam = userAddress.longitude!!
        }
        queryWorkOrderList()
        UserSingleton.saveOrderReceivingAddressInfo(userAddress)
    }

    /**
     * Only updates the label and fields; callers run queryWorkOrderList themselves afterwards.
     */
    private fun resetOrderReceivingAddressInfo(tencentAddress: String, latitude: String, longitude: String){
        mBinding.tvLocationName.text = tencentAddress
        latitudeParam = latitude
        longitudeParam = longitude
    }

    /**
     * Hands the included empty layout to the base fragment as its status view.
     */
    override fun statusBindId(): View {
        return mBinding.includeEmptyFragment
    }

    /**
     * The visible flag is set before changeUiWhenUserInfoUpdated, so the queries that method
     * triggers get past the check in queryWorkOrderList.
     */
    override fun loadWhenVisible() {
        super.loadWhenVisible()
        currentPageIsVisible = true
        changeUiWhenUserInfoUpdated()
        if(gotoPreJobTrainH5Page){
            gotoPreJobTrainH5Page = false
            ShuZiBus.getDefault().post("BUS_HOME", BusStringMsg("queryHouseKeepingInfo"))
        }

        //延迟200ms后在样例单上显示新手引导蒙层
        if(!canDoJobNow()){
            // Only users who cannot take jobs see the sample card, so the guide is anchored to
            // ivWorkOrderSample in that case alone.
            mBinding.tvLocationName.postDelayed({showOrderReceivingFreshGuide(true, true, mBinding.ivWorkOrderSample)}, 200)
        }
    }

    override fun onPause() {
        super.onPause()
        // Later LiveData or bus events no longer start queries until the page is shown again.
        currentPageIsVisible = false
    }

    /**
     * 用户信息更新（认证未完成）后需要进行的页面“微调”
     * 如显示样例单、取接单地址的缓存地址
     */
    private fun changeUiWhenUserInfoUpdated(){
        // Qualified users get the live list with a moon icon, red when work status is "1" and
        // black otherwise; the same rule is used in the work-status observer.
        if(canDoJobNow()){
            val workingStatus = UserSingleton.getWorkStatus()
            val moonResId = if(workingStatus == "1") R.mipmap.ic_moon_red else R.mipmap.ic_moon_black
            mBinding.ivBusyOrNot.setImageResource(moonResId)
            mBinding.refreshLayout.show()
            mBinding.slWorkOrderSampleRoot.gone()
            // The list observer sets this flag when a result comes back null; it is cleared here
            // because both branches below lead toward a new query or address lookup.
            if(UserSingleton.obtainRefreshFlagByPageName("order_receiving_tab")){
                UserSingleton.updateRefreshFlagByPageName(false, "order_receiving_tab")
            }
            // A valid cached address is reused without asking the server. Only village is used as
            // its label here, so a cached address with no village shows an empty label.
            if(UserSingleton.isCachedOrderReceivingAddressValid()){
                //本地存储的接单地址信息
                val savedAddressName = UserSingleton.getOrderReceivingAddressInfo().village ?: ""
                val savedAddressLatitude = UserSingleton.getOrderReceivingAddressInfo().latitude ?: ""
                val savedAddressLongitude = UserSingleton.getOrderReceivingAddressInfo().longitude ?: ""
                resetOrderReceivingAddressInfo(savedAddressName, savedAddressLatitude, savedAddressLongitude)
                queryWorkOrderList()
            }else{
                orderModel.queryAddress()
            }
        }else{
            mBinding.refreshLayout.gone()
            mBinding.slWorkOrderSampleRoot.show()
        }
    }

    //是否已具备接单资格
    private fun canDoJobNow(): Boolean{
        // All four profile fields must equal "1" and the user must be logged in.
        // checkCertifications tests the same fields in a different order to pick which prompt to
        // show.
        return UserSingleton.hasLogin() && UserSingleton.getUserInfo().personalInformation == "1" && UserSingleton.getUserInfo().trainResult == "1" &&
                UserSingleton.getUserInfo().cleaningProductsStatus == "1" && UserSingleton.getUserInfo().earnestMoney == "1"
    }

    override fun onLazyClick(v: View) {
        super.onLazyClick(v)
        // iv_order_guide is the only control an unqualified user can use. Any other tap shows the
        // first unmet requirement instead; for example, a logged-out user tapping the sort
        // selector gets the login dialog.
        if (v.id != R.id.iv_order_guide && !canDoJobNow()) {
            checkCertifications()
            return
        }
        when(v.id){
            R.id.iv_location_expand, R.id.tv_location_name -> {
                //“更换地址”
                if (changeServiceAddressPopupWindow == null) {
                    val locationAddresses = arrayOf(resources.getString(R.string.change_address), resources.getString(R.string.add_address))
                    // Position 0 opens address selection and any other position opens address
                    // creation. Each page is given the LiveDataBus key that initView observes, so
                    // the chosen address returns to addOrChangeOrderAddress.
                    changeServiceAddressPopupWindow = ListPopup.Builder(activity).setList(locationAddresses)
                            .setDivider(menuListDividerDecoration)
                            .setGravity(Gravity.CENTER_VERTICAL).setYOffset(-DisplayUtil.dip2px(10))
                            .setListener { _, position, _ ->
                                if(position == 0){
                                    ARouter.getInstance()
                                        .build("/order/select_service_address")
                                        .withString("fromPage", "ORDER_RECEIVING_PAGE_CHANGE_SERVICE_ADDRESS").navigation()
                                }else{
                                    ARouter.getInstance()
                                        .build("/order/add_service_address")
                                        .withString("fromPage", "ORDER_RECEIVING_PAGE_ADD_SERVICE_ADDRESS").navigation()
                                }
                            }
                }
                changeServiceAddressPopupWindow?.showAsDropDown(mBinding.tvLocationName)
            }

            R.id.iv_work_order_sample -> {
                checkCertifications()
            }

            R.id.iv_order_record -> {
                ARouter.getInstance().build("/order/grab_order_record").navigation()
            }

            R.id.iv_busy_or_not -> {
                // The dialog is told whether the user is busy (status "1"). Confirming calls
                // updateWorkingStatus with no value, and the local flip happens in the
                // updateWorkStatusResult observer.
                BusyOrNotDialog().setDialogFragmentManager(childFragmentManager, UserSingleton.getWorkStatus() == "1",
                    object : BusyOrNotDialog.BusyOrNotListener{
                        override fun onConfirmClicked(confirmBtnText: String) {
                            accountModel.updateWorkingStatus()
                        }
                        override fun onCanceled() {

                        }
                    }).show()
            }

            R.id.iv_message -> {
                // H5 pages are opened by appending a path to the base H5 URL.
                activity?.let { WebViewActivity.start(it, APILibAPP.getBaseH5Url() +  "messageIndex") }
            }
            R.id.iv_order_guide -> {
                activity?.let { WebViewActivity.start(it, APILibAPP.getBaseH5Url() + "orderGuide") }
            }

            R.id.ll_time_selections -> {
                if(timeSelectionPopupWindow == null){
                    timeSelectionPopupWindow = ListPopup.Builder(activity)
                        .setList(arrayOf(resources.getString(R.string.by_publish_time), resources.getString(R.string.by_book_time)))
                        .setDivider(menuListDividerDecoration).setGravity(Gravity.CENTER_VERTICAL)
                        .setYOffset(-DisplayUtil.dip2px(20)).setListener { _: BasePopupWindow?, position: Int, selectedText: String ->
                            mBinding.tvSortType.text = selectedText
                            // Position 0 gives "0" and any other gives "1"; the picked label is
                            // copied into the header before re-querying.
                            sortTypeValue = if(position == 0) "0" else "1"
                            queryWorkOrderList()
                        }
                }
                timeSelectionPopupWindow?.showAsDropDown(mBinding.llTimeSelections)
            }
            R.id.ll_distance_selections -> {
                if(distanceSelectionPopupWindow == null){
                    distanceSelectionPopupWindow = ListPopup.Builder(activity)
                        .setList(arrayOf(resources.getString(R.string.in_five_kilometers), resources.getString(R.string.in_ten_kilometers)))
                        .setDivider(menuListDividerDecoration).setGravity(Gravity.CENTER_VERTICAL)
                        .setYOffset(-DisplayUtil.dip2px(20)).setListener { _: BasePopupWindow?, position: Int, selectedText: String ->
                            mBinding.tvDistance.text = selectedText
                            // Picking the first entry, for example, sets "5000" and queries again
                            // at once.
                            distanceValue = if(position == 0) "5000" else "10000"
                            queryWorkOrderList()
                        }
                }
                distanceSelectionPopupWindow?.showAsDropDown(mBinding.llDistanceSelections)
            }
        }
    }



    /**
     * 获取接单列表，默认展示加载框
     */
    private fun queryWorkOrderList(showLoading: Boolean = true){
        // The request body is built from the current field values at call time. With the defaults
        // and no resolved address it carries "10000", "", "", "0" and the user id.
        if(!currentPageIsVisible){
            return
        }
        if(showLoading){
            showLoading()
        }
        val queryWorkOrderBody = QueryWorkOrder(distanceValue, latitudeParam, longitudeParam, sortTypeValue, UserSingleton.getUserId())
        orderModel.queryWorkOrderList(queryWorkOrderBody)
    }


    private fun initRecycleView() {
        mBinding.rvOrderReceiving.layoutManager = LinearLayoutManager(activity)
        val dividerDecoration = LinearDividerDecoration(false, resources.getColor(R.color.transparent))
        mBinding.rvOrderReceiving.addItemDecoration(dividerDecoration)
        mBinding.rvOrderReceiving.adapter = orderReceivingAdapter
        // Capacity 10 is only the initial size. The same instance is handed to the adapter, so
        // later edits to it show up after a notify call.
        orderReceivingList = ArrayList(10)
        orderReceivingAdapter.items = orderReceivingList
    }

    private fun registerAdapter() {
        // The delegate calls these methods with the row's own data and adapter position.
        commonWorkDelegate.mItemListener = object : CommonWorkDelegate.RecyclerViewItemListener {
            override fun onNavigationClicked(latitude: String?, longitude: String?, housekeepingLatitude: String?, housekeepingLongitude: String?, village: String?) {
                // The map dialog gets the order's coordinates and village; the housekeeping
                // coordinates are not passed on.
                SelectMapDialog().setDialogFragmentManager(childFragmentManager, latitude, longitude, village, object : SelectMapDialog.MapSelectedListener{
                    override fun selectedMap(mapName: String) {
                        if(mapName == "tencent"){
                        }else if(mapName == "baidu"){
                        }
                    }
                }).show()
            }

            // The grab request sends the fragment's pickup coordinates, not the order's, together
            // with objId; the position is kept for removeSpecifiedItem.
            override fun takOrder(latitude: String?, longitude: String?, objId: String?, takeOrderPosition: Int) {
                needRemoveFromListPosition = takeOrderPosition
                orderModel.grabOrder(latitudeParam,longitudeParam, objId)
            }

            // Same pattern as takOrder: remember the row, then ask the server to drop the order.
            override fun noMoreReadThisOrderAnymore(objId: String?, noMoreReadPosition: Int) {
                needRemoveFromListPosition = noMoreReadPosition
                orderModel.giveUpThisOrder(objId)
            }

            override fun jumpToOrderDetail(objId: String?, type: String?) {
                ARouter.getInstance().build("/order/work_order_detail")
                    .withString("objId", objId)
                    .withString("type", type)
                    .navigation()
            }

            override fun dialUserPhone(objId: String?) {
                // A null id is stored as empty for the later privacy-number request.
                requestPrivacyPhoneObjId = objId ?: ""
                serviceEngineModel.queryCurrentOrderPhoneList(objId)
            }

            // Two stored flags decide which guide to show: the general guide (card variant,
            // anchored to this real card) while its flag is false, otherwise the card guide while
            // its own flag is false.
            override fun obtainFirstItemView(orderCardView: View) {
                if(!MKUtil.getInstance().getBoolean("order_receiving_fresh_guide")){
                    showOrderReceivingFreshGuide(true, false, orderCardView)
                } else if(!MKUtil.getInstance().getBoolean("order_receiving_card_fresh_guide")){
                    showOrderReceivingCardFreshGuide(orderCardView)
                }
            }

            override fun changeWorkStatus(workId: String?, objId: String?, workStatus: String?, visitingTimeStamp: String?, position: Int) {

            }

            override fun changeVisitTime(workId: String?, visitingTimeStamp: String?) {

            }

            override fun deleteWorkOrder(objId: String?, position: Int) {

            }
        }

        // Every WorkOrderInfo item in the adapter is bound through this delegate.
        orderReceivingAdapter.register(WorkOrderInfo::class.java, commonWorkDelegate)
    }

    private fun registerLivingData() {
        orderModel.apply {
            // Each result replaces the whole list. A null result sets the tab refresh flag. An
            // empty or null list shows the empty view and, if the general guide was never seen,
            // shows it without a card, anchored to ivOrderGuide.
            workOrderListResult.observe(this@OrderReceivingFragment){
                hideLoading()
                mBinding.refreshLayout.finishRefresh()
                orderReceivingList.clear()
                if(it != null){
                    if(it.isNotEmpty()){
                        it.forEach { orderInfo ->
                            orderReceivingList.add(orderInfo)
                        }
                    }
                }else{
                    UserSingleton.updateRefreshFlagByPageName(true, "order_receiving_tab")
                }
                if(orderReceivingList.isEmpty()){
                    mBinding.includeEmptyFragment.show()
                    //未看过新手引导时展示蒙层
                    if(!MKUtil.getInstance().getBoolean("order_receiving_fresh_guide")){
                        showOrderReceivingFreshGuide(false, false, mBinding.ivOrderGuide)
                    }
                }else{
                    mBinding.includeEmptyFragment.gone()
                }
                // A full notify is used because the list was replaced wholesale.
                orderReceivingAdapter.notifyDataSetChanged()
            }
            grabOrderResult.observe(this@OrderReceivingFragment){
                if(it != null){
                    // The dialog shows the grab result and failure reason. Either button marks the
                    // today list for refresh and removes the pending row.
                    OrderReceivingResultDialog().setDialogFragmentManager(childFragmentManager, it.result, it.failureReason,
                        object : OrderReceivingResultDialog.ReceiveOrderResultListener{
                            override fun gotoDoOrder() {
                                needRefreshTodayList = true
                                removeSpecifiedItem()
                                // After 300 ms, BUS_HOME is told to switch to the work tab, and
                                // that tab's list is asked to refresh.
                                mBinding.rvOrderReceiving.postDelayed({
                                    ShuZiBus.getDefault().post("BUS_HOME", BusStringMsg("TO_WORK_TAB"))
                                    LiveDataBus.getInstance().with("REFRESH_WORK_TAB_ORDER_LIST", String::class.java).postValue("refresh")
                                }, 300)
                            }

                            override fun continueReceiveOrder() {
                                needRefreshTodayList = true
                                removeSpecifiedItem()
                            }
                        }).show()
                }
            }
            // A non-null give-up result removes the row that noMoreReadThisOrderAnymore
            // remembered.
            giveUpThisOrderResult.observe(this@OrderReceivingFragment){
                if (it != null) {
                    removeSpecifiedItem()
                }
            }
            // The stored status is flipped locally on success: "1" becomes "0" with a black moon,
            // and anything else becomes "1" with a red moon.
            accountModel.updateWorkStatusResult.observe(this@OrderReceivingFragment){
                if (it != null) {
                    val moonResId: Int
                    if(UserSingleton.getWorkStatus() == "1"){
                        UserSingleton.updateWorkStatus("0")
                        moonResId = R.mipmap.ic_moon_black
                    }else{
                        UserSingleton.updateWorkStatus("1")
                        moonResId = R.mipmap.ic_moon_red
                    }
                    mBinding.ivBusyOrNot.setImageResource(moonResId)
                }
            }
            // The server address label prefers village. A valid address is applied, queried and
            // cached; an invalid or null reply falls back to requesting device location.
            orderReceivingServiceAddressResult.observe(this@OrderReceivingFragment){
                if(it != null){
                    val realTimeAddressName = it.village ?: it.detailedAddress
                    if(UserSingleton.isSpecifyAddressValid(realTimeAddressName, it.latitude, it.longitude)){
                       resetOrderReceivingAddressInfo(realTimeAddressName ?: "", it.latitude ?: "", it.longitude ?: "")
                        queryWorkOrderList()

                        //将服务器返回的接单地址保存到本地
                        UserSingleton.saveOrderReceivingAddressInfo(it)
                    }else{
                        requestLocationPermissions()
                    }
                }else{
                    requestLocationPermissions()
                }
            }
        }

        commonModel.apply {
            // One observer serves both number sources. A non-empty number opens the dialer with a
            // tel: URI (ACTION_DIAL only pre-fills it), and an empty one shows a toast.
            listOf(privacyPhoneLiveData, userToUserLiveData).forEach { phoneLiveData -> phoneLiveData.observe(this@OrderReceivingFragment){
                if(StringUtils.isNotEmpty(it)){
                    try {
                        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$it")))
                    } catch (e: Exception) {
                    }
                }else{
                    ToastUtil.showToast("暂无可拨打的号码")
                }
            } }
        }
        // Each phone-list result opens a dialog. Its privacy option uses the order id kept by
        // dialUserPhone, and its user-to-user option uses the current user's id.
        serviceEngineModel.phoneListLiveData.observe(this){
            ServiceEnginePhoneDialog().setDialogFragmentManager(childFragmentManager, phoneList = it, listener = object : ServiceEnginePhoneDialog.ServiceEnginePhoneListener{
                override fun queryPrivacyPhone() {
                    commonModel.queryPrivacyPhone(requestPrivacyPhoneObjId)
                }

                override fun userToUser() {
                    commonModel.userToUserPhone(UserSingleton.getUserInfo().userId)
                }
            }).show()
        }

        // A true result asks listeners to refresh user info, which can change what canDoJobNow
        // returns.
        orderModel.applyToolsResult.observe(this){
            if(it == true){
                LiveDataBus.getInstance().with("UPDATE_USER_INFO", String::class.java).postValue("")
            }
        }
    }

    /**
     * Removes the row only when the remembered index is inside both the list and the adapter. For
     * example, if a refresh left 2 items and the index is 3, nothing is removed. notifyItemRemoved
     * keeps the other rows in place.
     */
    internal fun removeSpecifiedItem(){
        if(needRemoveFromListPosition != -1){
            if(orderReceivingList.size > needRemoveFromListPosition
                && orderReceivingAdapter.itemCount > needRemoveFromListPosition){
                orderReceivingList.removeAt(needRemoveFromListPosition)
                orderReceivingAdapter.notifyItemRemoved(needRemoveFromListPosition)
            }
        }
    }

    /**
     * Location is fetched only when every requested permission is granted; the fragment receives
     * locations through the UPDATE_LOCATION bus handler below.
     */
    private fun requestLocationPermissions(){
        XXPermissions.with(this)
            .permission(Manifest.permission.ACCESS_FINE_LOCATION)
            .request(object : OnPermissionCallback{

                override fun onGranted(permissions: MutableList<String>?, all: Boolean) {
                    if (all) {
                        tencentLocationUtil.initSingleFreshLocation(APILibAPP.get())
                    }
                }

                // A permanent denial shows a toast and opens the app's permission settings when an
                // activity is attached; any other denial only shows a toast.
                override fun onDenied(permissions: MutableList<String>?,doNotAskAgain: Boolean) {
                    if (doNotAskAgain) {
                        ToastUtil.showToast("被永久拒绝授权，请手动授予定位权限")
                        if(activity != null){
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(activity, permissions)
                        }
                    } else {
                        ToastUtil.showToast("获取定位权限失败")
                    }
                }
            })
    }


    /**
     * Login is checked first. After that, only the first unmet requirement gets a dialog, in this
     * order: personal info, earnest money, cleaning products, training. For example, a user
     * missing both earnest money and training sees only the earnest-money prompt.
     */
    private fun checkCertifications(){
        if(!UserSingleton.hasLogin()){
            val content = resources.getString(R.string.dialog_login_content)
            val cancelBtnText = resources.getString(R.string.no_login)
            val confirmBtnText = resources.getString(R.string.go_and_login)
            CommonSingleContentDialog().setDialogFragmentManager(childFragmentManager, content, 3, 5,
                cancelBtnText, confirmBtnText, object : CommonSingleContentDialog.DialogListener{
                    override fun onConfirmClicked(confirmBtnText: String) {
                        UserSingleton.gotoLogin()
                    }
                }
            ).show()
            return
        }
        when {
            UserSingleton.getUserInfo().personalInformation != "1" -> {
                val content = resources.getString(R.string.dialog_do_personal_info_content)
                val cancelBtnText = resources.getString(R.string.no_use_btn)
                val confirmBtnText = resources.getString(R.string.go_and_perfect)
                CommonSingleContentDialog().setDialogFragmentManager(childFragmentManager, content, 7, 11,
                    cancelBtnText, confirmBtnText, object : CommonSingleContentDialog.DialogListener{
                        override fun onConfirmClicked(confirmBtnText: String) {
                            ARouter.getInstance().build("/order/perfect_personal_info").navigation()
                        }
                    }
                ).show()
            }
            UserSingleton.getUserInfo().earnestMoney != "1" -> {
                val content = resources.getString(R.string.dialog_security_fund_payment_content)
                val cancelBtnText = resources.getString(R.string.no_use_btn)
                val confirmBtnText = resources.getString(R.string.go_and_payment)
                CommonSingleContentDialog().setDialogFragmentManager(childFragmentManager, content, 3, 10,
                    cancelBtnText, confirmBtnText, object : CommonSingleContentDialog.DialogListener{
                        override fun onConfirmClicked(confirmBtnText: String) {
                            // Starts payment for the earnest-money scene.
                            PaymentModel.paymentByScene("EARNEST_MONEY", "1")
                        }
                    }
                ).show()
            }
            UserSingleton.getUserInfo().cleaningProductsStatus != "1" -> {
                val content = resources.getString(R.string.dialog_buy_tool_kit_content)
                val cancelBtnText = resources.getString(R.string.no_use_btn)
                val confirmBtnText = resources.getString(R.string.go_and_buy)
                CommonSingleContentDialog().setDialogFragmentManager(childFragmentManager, content, 3, 8,
                    cancelBtnText, confirmBtnText, object : CommonSingleContentDialog.DialogListener{
                        override fun onConfirmClicked(confirmBtnText: String) {
                            ARouter.getInstance().build("/order/apply_tools").navigation()
                        }
                    }
                ).show()
            }
            UserSingleton.getUserInfo().trainResult != "1" -> {
                // An unpaid pre-job training fee leads to the sign-up payment. Otherwise the
                // training page opens, and gotoPreJobTrainH5Page makes the next visible load post
                // queryHouseKeepingInfo.
                if(UserSingleton.getUserInfo().preTrainPay != "1"){
                    val content = resources.getString(R.string.dialog_sign_up_content)
                    val cancelBtnText = resources.getString(R.string.no_use_btn)
                    val confirmBtnText = resources.getString(R.string.go_and_sign_up)
                    CommonSingleContentDialog().setDialogFragmentManager(childFragmentManager, content, 5, 9,
                        cancelBtnText, confirmBtnText, object : CommonSingleContentDialog.DialogListener{
                            override fun onConfirmClicked(confirmBtnText: String) {
                                PaymentModel.paymentByScene("PRE_JOB_TRAIN", "1")
                            }
                        }
                    ).show()
                }else{
                    val content = resources.getString(R.string.dialog_go_train_content)
                    val cancelBtnText = resources.getString(R.string.no_use_btn)
                    val confirmBtnText = resources.getString(R.string.go_and_train)
                    CommonSingleContentDialog().setDialogFragmentManager(childFragmentManager,content, 5, 9,
                        cancelBtnText, confirmBtnText, object : CommonSingleContentDialog.DialogListener{
                            override fun onConfirmClicked(confirmBtnText: String) {
                                gotoPreJobTrainH5Page = true
                                activity?.let { WebViewActivity.start(it, APILibAPP.getBaseH5Url() + "train") }
                            }
                        }
                    ).show()
                }
            }
        }
    }

    /**
     * With a non-empty address, the handler updates the label and coordinates, writes the cached
     * pickup address, and re-queries. An empty address and any thrown exception both show the same
     * failure toast.
     */
    private val shuZiBusCallback = object : BusCallback(){
        @BusInterface("UPDATE_LOCATION")
        fun handleBusMsg(locationData: LocationMessageBean){
            try {
                if(StringUtils.isNotEmpty(locationData.address) && StringUtils.isNotEmpty(locationData.latitude.toString()) && StringUtils.isNotEmpty(locationData.longitude.toString())){
                    resetOrderReceivingAddressInfo(locationData.address, locationData.latitude.toString(), locationData.longitude.toString())
                    UserSingleton.updateOrderReceivingAddressInfo(UserSingleton.getUserId(), locationData.address, locationData.latitude.toString(), locationData.longitude.toString())
                    queryWorkOrderList()
                }else{
                    ToastUtil.showToast(resources.getString(R.string.work_order_address_location_failed_tip))
                }
            } catch (e: Exception) {
                ToastUtil.showToast(resources.getString(R.string.work_order_address_location_failed_tip))
            }
        }
    }

    //接单展示样例单的蒙层
    private fun showOrderReceivingFreshGuide(showOrderCard: Boolean, isSampleOrderCard: Boolean, orderCardTargetView: View){
        // Three call sites use it: the sample card (true, true), the first real card (true, false)
        // and the empty list (false, false, anchored to ivOrderGuide).
        val orderReceivingFreshGuideView = OrderReceivingFreshGuideView(this, showOrderCard, isSampleOrderCard)
        orderReceivingFreshGuideView.showGuideView(mBinding.tvLocationName, mBinding.ivBusyOrNot, mBinding.ivOrderGuide, orderCardTargetView)
    }
    //接单卡片的蒙层
    private fun showOrderReceivingCardFreshGuide(orderCardTargetView: View){
        val orderReceivingCardGuideView = OrderReceivingCardFreshGuideView(this)
        orderReceivingCardGuideView.showGuideView(orderCardTargetView)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops bus delivery to this fragment, matching the registration in initView.
        ShuZiBus.getDefault().unRegister(this.shuZiBusCallback)
    }

}
