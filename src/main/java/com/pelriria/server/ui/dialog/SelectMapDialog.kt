/*
 * Shows a full-width sheet anchored to the bottom, with three map entries and a cancel button.
 * setDialogFragmentManager configures the window and parses the latitude and longitude strings
 * into fields. convertView then builds the view and greys out each entry whose package
 * APPUtil.isAvilible reports missing. It wires each entry to notify the MapSelectedListener with a
 * fixed key, pass the stored coordinates and village to the matching AppTools call, and then
 * dismiss.
 */
package com.pelriria.server.ui.dialog

import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager

import com.pelriria.base.ui.GradientDrawableBuilder
import com.pelriria.base.utils.APPUtil
import com.pelriria.base.utils.AppTools
import com.pelriria.base.utils.DisplayUtil
import com.pelriria.basics.ui.dialog.BaseLDialog
import com.pelriria.basics.ui.dialog.ViewHandlerListener
import com.pelriria.basics.ui.dialog.ViewHolder
import com.pelriria.server.R

/**
 * 选择地图dialog
 */
class SelectMapDialog : BaseLDialog<SelectMapDialog>() {

    /**
     * Coordinates default to 0.0 and stay there when setDialogFragmentManager gets null or
     * unparsable text. They are read only when an entry is clicked, so they just need to be set
     * before then.
     */
    private var mLatitude: Double = 0.0
    private var mLongitude: Double = 0.0
    private var mVillage: String? = null
    private var mMapSelectedListener: MapSelectedListener? = null
    private var tvTencentMap: TextView? = null
    private var tvBaiduMap: TextView? = null
    private var tvAutoMap: TextView? = null

    override fun viewHandler(): ViewHandlerListener {
        return object : ViewHandlerListener() {
            override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {
                val clRoot = holder.getView<ConstraintLayout>(R.id.cl_select_map_content_root)
                // The white background with rounded corners is built in code with a 16dp corner
                // radius on the content root.
                clRoot.background = GradientDrawableBuilder(resources.getColor(R.color.white)).shape(GradientDrawable.RECTANGLE)
                    .cornerRadius(DisplayUtil.dip2px(16)).build()
                tvTencentMap = holder.getView(R.id.tv_tencent_map)
                tvBaiduMap = holder.getView(R.id.tv_baidu_map)
                tvAutoMap = holder.getView(R.id.tv_auto_map)
                // An entry gets color_333333 text when APPUtil.isAvilible reports its package and
                // color_999999 otherwise. Only the colour depends on the check, because the click
                // listener below is attached in either case.
                if (APPUtil.isAvilible(requireContext(), "com.tencent.map")) {
                    tvTencentMap?.setTextColor(resources.getColor(R.color.color_333333))
                } else {
                    tvTencentMap?.setTextColor(resources.getColor(R.color.color_999999))
                }
                if (APPUtil.isAvilible(requireContext(), "com.baidu.BaiduMap")) {
                    tvBaiduMap?.setTextColor(resources.getColor(R.color.color_333333))
                } else {
                    tvBaiduMap?.setTextColor(resources.getColor(R.color.color_999999))
                }
                if (APPUtil.isAvilible(requireContext(), "com.autonavi.minimap")) {
                    tvAutoMap?.setTextColor(resources.getColor(R.color.color_333333))
                } else {
                    tvAutoMap?.setTextColor(resources.getColor(R.color.color_999999))
                }
                tvTencentMap?.setOnClickListener {
                    // The listener receives the key first, then the AppTools call runs, then the
                    // dialog closes. The key is one of the three values documented on
                    // MapSelectedListener.
                    mMapSelectedListener?.selectedMap("tencent")
                    AppTools.tencentMapNavigation(
                        context, mLatitude, mLongitude,
                        mVillage
                    )
                    dialog.dismiss()
                }
                tvBaiduMap?.setOnClickListener {
                    mMapSelectedListener?.selectedMap("baidu")
                    AppTools.baiduMapNavigation(
                        context, mLatitude, mLongitude,
                        mVillage
                    )
                    dialog.dismiss()
                }
                tvAutoMap?.setOnClickListener {
                    mMapSelectedListener?.selectedMap("auto")
                    AppTools.aMapNavigation(
                        context, mLatitude, mLongitude,
                        mVillage
                    )
                    dialog.dismiss()
                }
                val btnCancel = holder.getView<TextView>(R.id.btn_dialog_cancel)
                btnCancel.setOnClickListener { dialog.dismiss() }
            }
        }
    }

    /**
     * Stores the target and sets the window options, then returns this for chaining.
     * mapSelectedListener is required, while the location arguments and village are optional.
     */
    fun setDialogFragmentManager(
        fragmentManager: FragmentManager, latitude: String? = null, longitude: String? = null,
        village: String? = null, mapSelectedListener: MapSelectedListener
    ): SelectMapDialog {
        this.fragmentManager = fragmentManager
        this.widthScale = 1.0f
        // Outside touches and setCancelableAll(false) both turn off cancelling, so within this
        // class only the cancel button or a map entry dismisses the dialog.
        this.cancelableOutside = false
        //dialog设置
        this.setCancelableAll(false)
        this.gravity = Gravity.BOTTOM
        this.backgroundDrawableRes = 0
        this.animStyle = R.style.BottomAnimStyle
        this.setFullScreenOrNot(false)
        // Parsing falls back to 0.0 on null or bad input. For example, "31.23" gives 31.23, but
        // "31,23" throws NumberFormatException, which is caught and becomes 0.0.
        mLatitude = try {
            latitude?.toDouble() ?: 0.0
        } catch (e: Exception) {
            0.0
        }
        mLongitude = try {
            longitude?.toDouble() ?: 0.0
        } catch (e: Exception) {
            0.0
        }
        this.mVillage = village
        this.mMapSelectedListener = mapSelectedListener
        return this
    }

    /**
     * Implemented by the caller to learn which entry was tapped. It is called before the AppTools
     * call for that entry runs.
     */
    interface MapSelectedListener {
        /**
         *
         * @param mapName
         * baidu：百度地图
         * tencent：腾讯地图
         * auto：高德地图
         */
        fun selectedMap(mapName: String)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * 布局Id
     */
    override fun layoutRes(): Int {
        return R.layout.dialog_select_map
    }

    /**
     * 布局View
     */
    override fun layoutView(): View? {
        return null
    }
}
