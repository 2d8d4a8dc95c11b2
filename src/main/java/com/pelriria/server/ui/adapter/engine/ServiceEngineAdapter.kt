/*
 * Binds ModuleBean items into a CircleListView. setCircleListData replaces the items, then asks
 * the attached view to recompute item spacing and redraw. For each row, getView reuses or inflates
 * a view and styles its wave animation, three dot views and two finished-count labels from the
 * item's status and showingUseTimeTotalLong. setCircleListView must run before data is set, or no
 * spacing or redraw is requested. The first getView call for each new CircleListView registers one
 * rotate listener, which shows or hides a row's parts by its angle, and item clicks go to the
 * single CycleListItemListener.
 */
package com.pelriria.server.ui.adapter.engine

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator
import com.pelriria.base.ui.GradientDrawableBuilder
import com.pelriria.base.utils.DisplayUtil
import com.pelriria.base.utils.StringUtils
import com.pelriria.base.utils.gone
import com.pelriria.base.utils.show
import com.pelriria.base.widget.WaveView
import com.pelriria.base.widget.circlelistview.Adapter
import com.pelriria.base.widget.circlelistview.CircleListView
import com.pelriria.base.widget.circlelistview.ViewHolder
import com.pelriria.http.bean.ModuleBean
import com.pelriria.server.R

class ServiceEngineAdapter(val context: Context?) : Adapter() {

    private var circleListView: CircleListView? = null
    /**
     * Records which CircleListView already holds the rotate listener, so that getView, which runs
     * once per item, registers it only once per view instance.
     */
    private var rotateListenerOwner: CircleListView? = null
    private val moduleList = mutableListOf<ModuleBean>()
    /**
     * dotSize and dotColorValue are scratch values shared across getView calls; every status
     * branch overwrites both before resetViewStyle reads them.
     */
    private var dotSize = 0
    private var dotColorValue = ""

    override fun setCircleListView(circleListView: CircleListView) {
        this.circleListView = circleListView
    }

    fun setCircleListData(list: List<ModuleBean>) {
        moduleList.removeAll(moduleList)
        moduleList.addAll(list)
        // When the list is empty or no view is attached, the items are stored but
        // calculateIntervalAngel and notifyDataChanged are skipped.
        if (moduleList.size > 0 && circleListView != null) {
            circleListView?.let {
                it.calculateIntervalAngel(moduleList.size)
                notifyDataChanged()
            }
        }
    }

    /**
     * Rebinds one position in place by running the circle view's adapter getView with its
     * viewHolder; the returned view is ignored.
     */
    fun notifyItemChanged(position: Int){
        circleListView?.let {
            it.getAdapter()?.getView(it.viewHolder,position)
        }
    }

    override fun getItemCount(): Int {
        return moduleList.size
    }

    override fun getView(holder: ViewHolder?, position: Int): View {
        // holder must be non-null; a view cached for this position is reused, otherwise the layout
        // is inflated with no parent.
        var view = holder!!.getViewByPosition(position)
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_service_engine_circle_list, null)
        }
        val tvItemModuleName = view!!.findViewById<TextView>(R.id.tv_item_module_name)
        val topView = view.findViewById<View>(R.id.view_top)
        val leftView = view.findViewById<View>(R.id.view_left)
        val rightView = view.findViewById<View>(R.id.view_right)
        val waveView = view.findViewById<WaveView>(R.id.wave_view)
        val tvItemFinishedDescAboveOfName =
            view.findViewById<TextView>(R.id.tv_item_finished_desc_above_of_name)
        val tvItemFinishedDescBelowToName =
            view.findViewById<TextView>(R.id.tv_item_finished_desc_below_to_name)
        // Wave settings are reapplied on every bind, so reused and new views get the same ring
        // radius range of 6 to 15 dp.
        waveView.setDuration(6000L)
        waveView.setSpeed(1500)
        waveView.setStyle(Paint.Style.STROKE)
        waveView.setMaxAlpha(180)
        waveView.setInitialRadius(DisplayUtil.dip2px(6).toFloat())
        waveView.setMaxRadius(DisplayUtil.dip2px(15).toFloat())
        waveView.setInterpolator(LinearOutSlowInInterpolator())

        moduleList[position].let {
            tvItemModuleName.text = it.moduleName.toString()
            // Only "selected" items animate, with #00EF76 when usage time is positive and #747B8C
            // otherwise; any other status stops the wave, so a reused view does not keep pulsing.
            if(it.moduleStatus == "selected") {
                if(it.showingUseTimeTotalLong > 0){
                    waveView.setColor(Color.parseColor("#00EF76"))
                }else{
                    waveView.setColor(Color.parseColor("#747B8C"))
                }
                waveView.start()
            }else{
                waveView.stop()
            }
        }

        // Dot size in dp is 16 for "selected", 17 for "next" and 14 for anything else. Colour is
        // #00EF76 when usage time is positive; otherwise it is #747B8C for selected/next and
        // #DBDBDD for the rest, e.g. status "done" with time 0 gives 14 dp and #DBDBDD.
        if(moduleList[position].moduleStatus == "selected" ){
            dotSize = 16
            dotColorValue = if(moduleList[position].showingUseTimeTotalLong > 0){
                "#00EF76"
            }else{
                "#747B8C"
            }
        }else if (moduleList[position].moduleStatus == "next"){
            dotSize = 17
            dotColorValue = if(moduleList[position].showingUseTimeTotalLong > 0){
                "#00EF76"
            }else{
                "#747B8C"
            }
        }else{
            if(moduleList[position].showingUseTimeTotalLong > 0){
                dotSize = 14
                dotColorValue = "#00EF76"
            }else{
                dotSize = 14
                dotColorValue = "#DBDBDD"
            }
        }
        // With positive usage time and finishSize 3, both labels read "完成3项"; a null or zero
        // finishSize gives "未反馈" in the orange colour; zero or negative time clears and hides both
        // labels. Labels hidden here are shown again only by the rotate listener, which checks
        // whether their text is empty.
        if(moduleList[position].showingUseTimeTotalLong > 0){
            if(moduleList[position].finishSize != null && moduleList[position].finishSize!! > 0) {
                tvItemFinishedDescAboveOfName.text =
                    "完成" + moduleList[position].finishSize.toString() + "项"
                tvItemFinishedDescBelowToName.text =
                    "完成" + moduleList[position].finishSize.toString() + "项";
                tvItemFinishedDescAboveOfName.setTextColor(
                    context!!.resources.getColor(R.color.color_747B8C)
                );
                tvItemFinishedDescBelowToName.setTextColor(
                    context.resources.getColor(R.color.color_747B8C)
                );
            }else{
                tvItemFinishedDescAboveOfName.text = "未反馈"
                tvItemFinishedDescBelowToName.text = "未反馈";
                tvItemFinishedDescAboveOfName.setTextColor(
                    context!!.resources.getColor(R.color.orange_FFA355)
                );
                tvItemFinishedDescBelowToName.setTextColor(
                    context.resources.getColor(R.color.orange_FFA355)
                );
            }
        }else{
            tvItemFinishedDescAboveOfName.text = ""
            tvItemFinishedDescBelowToName.text = ""
            tvItemFinishedDescAboveOfName.gone()
            tvItemFinishedDescBelowToName.gone()
        }

        //内圆圆点
        resetViewStyle(topView,dotSize,dotColorValue)
        // All three dots get the same size and colour; the rotate listener decides which one is
        // visible.
        resetViewStyle(leftView,dotSize,dotColorValue)
        resetViewStyle(rightView,dotSize,dotColorValue)


        // position is captured at bind time, so the click reports the index this view was bound
        // with.
        view.setOnClickListener {
            mCycleListItemListener?.onItemClicked(it,position)
        }


        //只处理每个角度应该显示的控件内容
        if (rotateListenerOwner !== circleListView) {
        // The reference check above re-registers only when a different CircleListView instance is
        // attached.
        rotateListenerOwner = circleListView
        circleListView?.addOnCircleListRotateListener(object :CircleListView.CircleListRotateListener {
            override fun onRotate(currentAngel: Double, itemView: View?) {
                itemView?.let {
                    // The angle is truncated to Int, then reduced with Kotlin's %, which keeps the
                    // sign, so results span -359..359 and each arc has a mirrored negative range.
                    // For example, -100.7 becomes -100 and falls on the left arc, and 200 falls
                    // through to the top arc.
                    val currentRotatedAngel: Int = currentAngel.toInt() % 360
                    // Exactly 0 shows only the wave and the top dot, hiding the name and both
                    // labels.
                    if (currentRotatedAngel == 0) {
                        it.findViewById<View >(R.id.wave_view).show()
                        it.findViewById<View >(R.id.view_top).show()
                        it.findViewById<View >(R.id.view_left).gone()
                        it.findViewById<View >(R.id.view_right).gone()
                        it.findViewById<View>(R.id.tv_item_module_name).gone()
                        it.findViewById<View>(R.id.tv_item_finished_desc_above_of_name).gone()
                        it.findViewById<View>(R.id.tv_item_finished_desc_below_to_name).gone()
                    } else if (currentRotatedAngel in 1..150 || currentRotatedAngel in -358..-210) { // 最右边的弧
                        it.findViewById<View>(R.id.wave_view).gone()
                        it.findViewById<View>(R.id.view_top).gone()
                        it.findViewById<View>(R.id.view_left).show()
                        it.findViewById<View>(R.id.view_right).gone()
                        it.findViewById<View>(R.id.tv_item_module_name).show()
                        showViewByTextIsEmpty(it.findViewById<View>(R.id.tv_item_finished_desc_above_of_name) as TextView )
                        it.findViewById<View>(R.id.tv_item_finished_desc_below_to_name).gone()
                    } else if (currentRotatedAngel in 210..359 || currentRotatedAngel in -150..-1) { // 最左边的弧
                        it.findViewById<View>(R.id.wave_view).gone()
                        it.findViewById<View>(R.id.view_top).gone()
                        it.findViewById<View>(R.id.view_left).gone()
                        it.findViewById<View>(R.id.view_right).show()
                        it.findViewById<View>(R.id.tv_item_module_name).show()
                        showViewByTextIsEmpty(it.findViewById<View>(R.id.tv_item_finished_desc_above_of_name) as TextView)
                        it.findViewById<View>(R.id.tv_item_finished_desc_below_to_name).gone()
                    } else { // 最上边的弧
                        it.findViewById<View>(R.id.wave_view).gone()
                        it.findViewById<View>(R.id.view_top).show()
                        it.findViewById<View>(R.id.view_left).gone()
                        it.findViewById<View>(R.id.view_right).gone()
                        it.findViewById<View>(R.id.tv_item_module_name).show()
                        it.findViewById<View>(R.id.tv_item_finished_desc_above_of_name).gone()
                        showViewByTextIsEmpty(it.findViewById<View>(R.id.tv_item_finished_desc_below_to_name) as TextView)
                    }
                }
            }
        })
        }
        return view
    }

    /**
     * Holds a single listener; each addCycleListItemListener call replaces the previous one.
     */
    private var mCycleListItemListener: CycleListItemListener? = null

    fun addCycleListItemListener(cycleListItemListener: CycleListItemListener) {
        this.mCycleListItemListener = cycleListItemListener
    }

    interface CycleListItemListener {
        fun onItemClicked(itemRoot: View, position: Int)
    }


    /**
     * Keeps labels that getView cleared hidden, so rotation never shows an empty label.
     */
    private fun showViewByTextIsEmpty(targetView: TextView) {
        if (StringUtils.isEmpty(targetView.text.toString())) {
            targetView.gone()
        } else {
            targetView.show()
        }
    }

    /*按尺寸和颜色重设圆点的大小与圆形背景*/
    private fun resetViewStyle(targetView: View, size: Int, color: String) {
        (targetView.getLayoutParams() as ConstraintLayout.LayoutParams).width = DisplayUtil.dip2px(size)
        (targetView.getLayoutParams() as ConstraintLayout.LayoutParams).height = DisplayUtil.dip2px(size)
        // Width and height are set to the same dp size and the background is an oval whose corner
        // radius equals that size. The layout params must be ConstraintLayout.LayoutParams, or the
        // casts above throw.
        targetView.setBackground(GradientDrawableBuilder(Color.parseColor(color))
            .shape(GradientDrawable.OVAL)
            .cornerRadius(DisplayUtil.dip2px(size)).build())
    }
}
