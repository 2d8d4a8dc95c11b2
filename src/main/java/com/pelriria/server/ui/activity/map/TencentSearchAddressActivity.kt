/*
 * The screen lets the user pick an address from a Tencent map, a province spinner and keyword
 * suggestions, then posts the chosen address on a LiveDataBus channel and closes. onCreate accepts
 * the map privacy flags, wires the map fragment and views, and starts a district query. When that
 * query answers, setDistrictAdapter fills the spinner and the parallel latLngs list and records
 * the row matching regionName. The spinner callback then moves the camera and runs an initial
 * suggestion search that fills the upper list and drops one marker. Typing runs a second search
 * that fills the result list, and a tap on a row in either list goes through sendSelectedAddress.
 */
package com.pelriria.server.ui.activity.map

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.drakeet.multitype.MultiTypeAdapter
import com.pelriria.base.manage.UserSingleton
import com.pelriria.base.ui.GradientDrawableBuilder
import com.pelriria.base.utils.DisplayUtil
import com.pelriria.base.utils.LiveDataBus
import com.pelriria.base.utils.StringUtils
import com.pelriria.base.utils.gone
import com.pelriria.base.utils.show
import com.pelriria.base.widget.CommonTitleView
import com.pelriria.http.bean.UserAddress
import com.pelriria.server.R
import com.pelriria.server.ui.adapter.order.MapSelectResultDelegate
import com.tencent.lbssearch.TencentSearch
import com.tencent.lbssearch.httpresponse.BaseObject
import com.tencent.lbssearch.httpresponse.HttpResponseListener
import com.tencent.lbssearch.`object`.param.DistrictChildrenParam
import com.tencent.lbssearch.`object`.param.SuggestionParam
import com.tencent.lbssearch.`object`.result.DistrictResultObject
import com.tencent.lbssearch.`object`.result.SuggestionResultObject
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory
import com.tencent.tencentmap.mapsdk.maps.SupportMapFragment
import com.tencent.tencentmap.mapsdk.maps.TencentMap
import com.tencent.tencentmap.mapsdk.maps.TencentMapInitializer
import com.tencent.tencentmap.mapsdk.maps.UiSettings
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions
import qiu.niorgai.StatusBarCompat

/**
 *@description 用于借助地图输入或选择精确地址的界面
 */
@Route(path = "/order/TENCENT_SEARCH_ADDRESS_ACTIVITY")
class TencentSearchAddressActivity : androidx.appcompat.app.AppCompatActivity() {

    //用于展示地图的fragment
    private lateinit var supportMapFragment: SupportMapFragment

    //腾讯地图控制器
    lateinit var tencentMap: TencentMap

    private lateinit var mapUiSettings: UiSettings

    private lateinit var fm: androidx.fragment.app.FragmentManager

    //省级行政单位选择框
    lateinit var spProvince: Spinner
    /**
     * Every edit of this field starts a non-initial suggestion search, and those results are
     * compared with its current text.
     */
    lateinit var etSearchAddressInput: EditText
    private lateinit var rvInitAddress: RecyclerView
    /**
     * Shown only while typed results are valid; it is hidden by a blank keyword, by an initial
     * search and by an empty response.
     */
    lateinit var rvAddressSearchResult: RecyclerView

    //当前省级行政单位下的地点信息集合
    var initAddressList: MutableList<SuggestionResultObject.SuggestionData> = ArrayList()

    //当前供选择的地址条目集合
    var addressSearchResultList: MutableList<SuggestionResultObject.SuggestionData> = ArrayList()

    //当前省级行政单位下的地点信息适配器
    val initAddressAdapter: MultiTypeAdapter = MultiTypeAdapter()

    //地址或单元模糊搜索条目
    val addressSearchResultAdapter: MultiTypeAdapter = MultiTypeAdapter()

    /**
     * The two delegates render SuggestionData rows for the two lists, the initial one built with
     * true and the typed one with false; registerAdapter gives both the same click handling.
     */
    private val initAddressDelegate: MapSelectResultDelegate by lazy { MapSelectResultDelegate(true) }
    private val addressSearchResultDelegate: MapSelectResultDelegate by lazy { MapSelectResultDelegate(false) }

    /**
     * Holds province centers in the same order as the spinner rows, so onItemSelected can index it
     * by spinner position; setDistrictAdapter rebuilds it.
     */
    private val latLngs: MutableList<LatLng> = ArrayList()

    //全局可用的地理区域名称，可能是省/市
    private var regionName = ""

    //记录默认地址在地址list中的位置
    private var initRegionPosition = -1

    //由于Spinner控件在首次显示时会在页面加载完成时执行选中操作所以需要过滤这次操作
    private var isProvinceFirstSelected = true

    /**
     * The privacy flags are set before setContentView inflates the map fragment, and initView runs
     * before initSpinner so regionName is set before the district response is matched against it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarCompat.translucentStatusBar(this, true)
        StatusBarCompat.changeToLightStatusBar(this)
        //隐私政策合规检查
        TencentMapInitializer.setAgreePrivacy(true)
        TencentLocationManager.setUserAgreePrivacy(true)
        setContentView(R.layout.activity_tencent_search_address)
        fm = supportFragmentManager
        supportMapFragment = fm.findFragmentById(R.id.map_frag) as SupportMapFragment
        // The map controller comes from the fragment found by id, so the layout must contain a
        // SupportMapFragment with id map_frag or the cast fails.
        tencentMap = supportMapFragment.map
        mapUiSettings = tencentMap.uiSettings
        initView()
        initSpinner()
    }


    private fun initView() {
        spProvince = findViewById(R.id.sp_province)
        etSearchAddressInput = findViewById(R.id.et_search_address_input)
        rvInitAddress = findViewById(R.id.rv_init_address)
        rvAddressSearchResult = findViewById(R.id.rv_address_search_result)
        val srvRootView = findViewById<LinearLayout>(R.id.ll_search_view_root)
        srvRootView.background =
            GradientDrawableBuilder(resources.getColor(R.color.color_F6F6F6)).shape(GradientDrawable.RECTANGLE)
                .cornerRadius(DisplayUtil.dip2px(16)).build()
        // Only afterTextChanged does work; each change sends a typed search, and a blank text just
        // hides the result list.
        etSearchAddressInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                suggestion("${s.toString()}", false)
            }

        })
        val title = findViewById<CommonTitleView>(R.id.tv_select_visiting_service_address_title)
        title.getLeftIconBtnView().setOnClickListener { finish() }
        initRecyclerView()
        registerAdapter()
        // The stored receiving address province seeds the search region, with a fixed fallback
        // when it is null; setDistrictAdapter later replaces it with the matching full district
        // name.
        regionName = UserSingleton.getOrderReceivingAddressInfo().province ?: "上海"
    }

    private fun initRecyclerView() {
        rvInitAddress.layoutManager = LinearLayoutManager(this)
        rvInitAddress.adapter = initAddressAdapter
        // A fresh list is assigned to both the field and the adapter, so the adapter holds the
        // same object that suggestion clears and refills before notifyDataSetChanged.
        initAddressList = ArrayList(10)
        initAddressAdapter.items = initAddressList
        rvAddressSearchResult.layoutManager = LinearLayoutManager(this)
        rvAddressSearchResult.adapter = addressSearchResultAdapter
        addressSearchResultList = ArrayList(10)
        addressSearchResultAdapter.items = addressSearchResultList
    }

    private fun registerAdapter() {
        // Both lists react to a tap the same way, so a row from either list ends the screen with
        // that address.
        initAddressDelegate.mItemListener = object : MapSelectResultDelegate.RecyclerViewItemListener {
            override fun onItemClick(selectedAddress: SuggestionResultObject.SuggestionData) {
                sendSelectedAddress(selectedAddress)
            }
        }
        initAddressAdapter.register(SuggestionResultObject.SuggestionData::class.java, initAddressDelegate)

        addressSearchResultDelegate.mItemListener = object : MapSelectResultDelegate.RecyclerViewItemListener {
            override fun onItemClick(selectedAddress: SuggestionResultObject.SuggestionData) {
                sendSelectedAddress(selectedAddress)
            }
        }
        addressSearchResultAdapter.register(SuggestionResultObject.SuggestionData::class.java, addressSearchResultDelegate)

    }

    /**通过LiveDataBus发送选中的地址并关闭界面*/
    private fun sendSelectedAddress(selectedAddress: SuggestionResultObject.SuggestionData) {
        // Suggestion fields are mapped onto the address: title becomes village, address becomes
        // detailedAddress, and adcode becomes districtCode.
        val userAddress = UserAddress()
        userAddress.city = selectedAddress.city
        userAddress.village = selectedAddress.title
        userAddress.detailedAddress = selectedAddress.address
        userAddress.district = selectedAddress.district
        userAddress.districtCode = selectedAddress.adcode
        // With a null latLng the safe call yields null, and toString turns it into the text "null"
        // for both coordinates.
        userAddress.latitude = selectedAddress.latLng?.latitude.toString()
        userAddress.longitude = selectedAddress.latLng?.longitude.toString()
        userAddress.province = selectedAddress.province
        // The address is posted under the "SELECTED_SEARCH_ADDRESS" key with postValue, and finish
        // runs right after, so the listener gets it once this screen is closing.
        LiveDataBus.getInstance().with("SELECTED_SEARCH_ADDRESS", UserAddress::class.java)
            .postValue(userAddress)
        finish()
    }

    /***
     * 地址搜索
     * @param keyword 搜索关键字
     * @param initOrNot 是否为初始化地址列表的搜索
     */
    private fun suggestion(keyword: String, initOrNot: Boolean) {
        // A blank or whitespace keyword sends no request; it hides the typed list and leaves the
        // initial list as it was.
        if (keyword.trim().isEmpty()) {
            rvAddressSearchResult.gone()
            return
        }
        // Every call builds a new TencentSearch and limits suggestions to regionName; responses
        // arrive later and in no guaranteed order.
        TencentSearch(this).suggestion(
            SuggestionParam(keyword, regionName), object : HttpResponseListener<BaseObject?> {
                override fun onSuccess(i: Int, baseObject: BaseObject?) {
                    // An initial search replaces the upper list, hides the typed results, and
                    // centers the camera at zoom 15 on the first result when one exists.
                    if (initOrNot) {
                        rvAddressSearchResult.gone()
                        //搜索成功后调用该方法，处理SuggestionResultObject（返回结果参考SuggestionResultObject类）
                        initAddressList.clear()
                        if (null != baseObject) {
                            initAddressList.addAll((baseObject as SuggestionResultObject).data)
                        }
                        initAddressAdapter.notifyDataSetChanged()
                        if (initAddressList.size > 0) {
                            tencentMap.moveCamera(
                                CameraUpdateFactory.newCameraPosition(
                                    CameraPosition(
                                        initAddressList[0].latLng, 15f, 0f, 0f
                                    )
                                )
                            )
                        }
                        // The clear removes earlier markers, and the loop then marks only index 0,
                        // so at most one marker stays on the map.
                        tencentMap.clear()
                        initAddressList.forEachIndexed { index, suggestionData ->
                            if (index == 0) {
                                tencentMap.addMarker(
                                    MarkerOptions().position(suggestionData.latLng).title(suggestionData.title)
                                        .snippet(suggestionData.address)
                                )
                            }
                        }
                    } else {
                        // A late response is dropped when the text has moved on. For example, if
                        // "ab" is answered after the user typed "abc", "ab" no longer equals the
                        // field and nothing changes; the comparison is exact and untrimmed.
                        if (keyword != etSearchAddressInput.text.toString()) return
                        // The field is checked again so a response that lands after the user
                        // cleared the text cannot reopen the list.
                        if (null != baseObject && etSearchAddressInput.text.toString().trim().isNotEmpty()) {
                            rvAddressSearchResult.show()
                            //搜索成功后调用该方法，处理SuggestionResultObject（返回结果参考SuggestionResultObject类）
                            addressSearchResultList.clear()
                            addressSearchResultList.addAll((baseObject as SuggestionResultObject).data)
                            addressSearchResultAdapter.notifyDataSetChanged()
                        } else {
                            rvAddressSearchResult.gone()
                        }
                    }
                }

                // Failures are ignored, so both lists keep what they last showed.
                override fun onFailure(i: Int, s: String?, throwable: Throwable?) {
                }
            })
    }

    /**初始化省级行政区划选择列表*/
    private fun initSpinner() {
        // The district request is asynchronous, so the listener below is installed before any rows
        // exist; the selection event comes only after setDistrictAdapter sets the adapter.
        getDistrict(0, R.id.sp_province)
        spProvince.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                if (parent.id == R.id.sp_province) {
                    when {
                        // The first call comes from the Spinner's own selection when the page
                        // loads. It reads latLngs[initRegionPosition], falling back to the
                        // selected row when regionName matched no list entry.
                        // Reselecting that same entry later takes this branch as well.
                        isProvinceFirstSelected || initRegionPosition == position -> {
                            // On the first pass the row text is overwritten with regionName, the
                            // full name matched in setDistrictAdapter; on later passes regionName
                            // is read from the row instead.
                            if (isProvinceFirstSelected) {
                                isProvinceFirstSelected = false
                                (view as TextView).text = regionName
                            } else{
                                regionName = (view as TextView).text.toString()
                            }
                            tencentMap.moveCamera(
                                CameraUpdateFactory.newCameraPosition(
                                    CameraPosition(
                                        obtainDefaultLatLng(latLngs.getOrElse(initRegionPosition) { latLngs[position] }), 15f, 0f, 0f
                                    )
                                )
                            )
                            // A stored village name, when non-empty, is searched instead of the
                            // province name, which brings the saved place to the top of the
                            // initial list.
                            val suggestionRegion =
                                if (StringUtils.isNotEmpty(UserSingleton.getOrderReceivingAddressInfo().village)) {
                                    UserSingleton.getOrderReceivingAddressInfo().village ?: ""
                                } else {
                                    regionName
                                }
                            suggestion(suggestionRegion, true)
                        }
                        else -> {
                            // Any other province updates regionName from the row, moves to that
                            // province center and searches by its name, ignoring the stored
                            // coordinates and village.
                            regionName = (view as TextView).text.toString()
                            tencentMap.moveCamera(
                                CameraUpdateFactory.newCameraPosition(
                                    CameraPosition(latLngs[position], 15f, 0f, 0f)
                                )
                            )
                            suggestion("${regionName}", true)
                        }
                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }
    }

    private fun obtainDefaultLatLng(lng: LatLng): LatLng {
        val lat = UserSingleton.getOrderReceivingAddressInfo().latitude
        val lon = UserSingleton.getOrderReceivingAddressInfo().longitude
        return if (StringUtils.isNotEmpty(lat) && StringUtils.isNotEmpty(lon)) {
            LatLng(lat!!.toDouble(), lon!!.toDouble())
        } else {
            lng
        }
    }

    /**
     * 调用行政区划接口查询行政区划，并填充到spId对应的选择框
     * @param pDistrict 父级行政区划（当前未使用）
     * @param spId 选择框的控件id
     */
    private fun getDistrict(pDistrict: Int, spId: Int) {
        //TencentSearch实例化需要Context参数，此处使用默认查询参数
        val districtChildrenParam = DistrictChildrenParam()
        //新建ＨｔｔｐＲｅｓｐｏｎｓｅＬｉｓｔｅｎｅｒ并实现两个回调方法 onSuccess 和onFailure
        TencentSearch(this).getDistrictChildren(districtChildrenParam, object : HttpResponseListener<BaseObject?> {
            /***
             * 请求成功回调
             * @param i 响应码
             * @param baseObject   返回结果，成功请求返回的BaseObject为DistrictResultObject类对象
             */
            override fun onSuccess(i: Int, baseObject: BaseObject?) {
                // A null result leaves the spinner without rows, so no selection event follows.
                if (null == baseObject) return
                val obj = baseObject as DistrictResultObject
                // Only the province spinner id is handled; any other spId drops the response.
                if (spId == R.id.sp_province) {
                    //返回数据设置到省级选择框
                    setDistrictAdapter(spProvince, obj)
                }
            }

            /**
             * 请求失败回调
             * @param i 响应码
             * @param description    错误描述
             * @param throwable 错误内容
             */
            override fun onFailure(i: Int, description: String, throwable: Throwable) {

            }
        })
    }

    //    获取到行政区划查询数据
    fun setDistrictAdapter(spinner: Spinner, obj: DistrictResultObject) {
        //适配器为简单字符串列表，因此创建ArrayList对象存储行政区划名称
        val districtNameList: MutableList<String> = ArrayList()
        // The district ids are kept parallel to the names and stored in the spinner tag at the end
        // of this method.
        val districtIdList: MutableList<Int> = ArrayList()
        // Clearing first keeps latLngs index-aligned with the new spinner rows.
        latLngs.clear()
        //获得行政区划查询结果
        val objResult: List<DistrictResultObject.DistrictResult> = obj.result[0]
        // Matching uses contains, so a short name such as "Foo" matches a row named "Foo City".
        // After a match, regionName becomes that full name, so a later row matches only if it
        // contains the full name, and the last match wins. An empty regionName matches row 0 and
        // is then replaced by that row's name.
        objResult.forEachIndexed { index, districtResult ->
            //添加行政区划数据
            districtNameList.add(districtResult.fullname)
            districtIdList.add(districtResult.id)
            latLngs.add(districtResult.latLng)
            if (districtResult.fullname.contains(regionName)) {
                regionName = districtResult.fullname
                initRegionPosition = index
            }
        }
        // This catches an empty regionName when no row set it, taking the first row's name.
        if (StringUtils.isEmpty(regionName) && objResult.isNotEmpty()) {
            regionName = objResult[0].fullname
        }
        //设置适配器
        val spinneradapter = ArrayAdapter(
            this, android.R.layout.simple_spinner_item, districtNameList
        )
        //将关联区划数据id存储在spinner的tag中
        spinner.adapter = spinneradapter
        // Selection without animation happens only after a match; with no match the spinner keeps
        // row 0 and initRegionPosition stays -1.
        if (initRegionPosition >= 0) spinner.setSelection(initRegionPosition, false)
        spinner.tag = districtIdList
    }
}
