/*
 * Builds and restyles custom tab views for a Material TabLayout, using the bottom tab item layout.
 * Tabs get their views in one of two ways: attach appends one tab per title and draws the first
 * one selected, while onViewPager2 sets the view of a tab that was created elsewhere. Both entry
 * points store the text sizes before any view is inflated. Both then register one shared selection
 * listener, which switches tabs between the selected and normal styles using the public styling
 * fields as they are at that moment.
 */
package com.pelriria.base.widget

import android.content.res.ColorStateList
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.widget.TextViewCompat

import com.google.android.material.tabs.TabLayout
import com.hjq.base.R
import com.pelriria.base.utils.ResourceUtils

/**
 * titles may be null, and then attach adds no tabs and only registers the selection listener.
 */
class TabLayoutBottomDelegate(tabLayout: TabLayout, titles:Array<String> ? =null) {

    @DrawableRes
    var indicatiorRes:Int = R.drawable.base_tab_indicator_color

    @ColorRes
    var selectedTextColor:Int = R.color.color_353333

    @ColorRes
    var normalTextColor:Int = R.color.color_ff656566
    var isFakeBoldText:Boolean = true

    var indicatiorHeight:Float =5f

    var indicatiorWidth:Float =17f

    /**
     * Receives the position of a newly selected tab before that tab is restyled; selecting a tab
     * without a custom view does not call it.
     */
    var tabSelect:(Int)->Unit={}

    private var mTabLayout:TabLayout?=null

    private var mTitles:Array<String> ? =null

    private var mShowIndicator:Boolean=true

    private var normalTextSize:Float =18f

    private var selectedTextSize:Float =24f

    /**
     * Set by onTableChange so that attach and any number of onViewPager2 calls share one listener.
     */
    private var mListenerAdded:Boolean=false

    init {
        // A transparent ripple leaves the style swap as the only visible sign of a tap.
        tabLayout.tabRippleColor =ColorStateList.valueOf(ResourceUtils.getColor(R.color.transparent))
        mTabLayout=tabLayout
        mTitles=titles
    }
    /**
     * 自定义tab样式
     */
    private fun setCustomView() {
        mTitles?.let {
            for ((index,tab) in it.withIndex()) {
                // The tag holds the title's index, and only index 0 starts selected: titles [A, B,
                // C] give A the selected style and B and C the normal style.
                mTabLayout?.addTab(mTabLayout?.newTab()!!.setCustomView(getTabView(tab, index)).setTag(index))
            }
        }
    }

    private fun getTabView(tab: String, index: Int): View {
        return tabLayoutInflater(tab,mShowIndicator,index==0)
    }

    fun attach(showIndicator:Boolean =true,normalTextSize:Float=16f,selectedTextSize:Float=16f) {
        // The sizes are stored before setCustomView because tabLayoutInflater applies them while
        // inflating, and the listener reads them again on later selection changes.
        this.normalTextSize=normalTextSize
        this.selectedTextSize=selectedTextSize
        this.mShowIndicator=showIndicator
        setCustomView()
        onTableChange()
    }

    /**
     * 配合viewpage2使用
     *  @param tab tab
     * @param title 显示的文字
     * @param showIndicator 是否显示指示器
     * @param selected 是否是选中的状态
     */
    fun onViewPager2(tab: TabLayout.Tab ?, title:String,showIndicator:Boolean =false,selected:Boolean =true,normalTextSize:Float=16f,selectedTextSize:Float=16f){
        this.normalTextSize=normalTextSize
        this.selectedTextSize=selectedTextSize
        // The sizes are fields shared by all tabs, so the listener uses the values from the most
        // recent call.
        tab?.customView=tabLayoutInflater(title, showIndicator,selected)

        // The selection listener is registered only once, on the first call.
        onTableChange()
    }

    /**
     * Silences the nullability warning on the overrides that declare the Tab parameter as
     * nullable.
     */
    @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
    private fun onTableChange() {
        if (mListenerAdded) return
        mListenerAdded = true
        mTabLayout?.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                if (tab?.customView != null) {
                    normalTab(tab.customView!!.findViewById<View>(R.id.tv_tab_title) as TextView,
                        tab.customView!!.findViewById<View>(R.id.view_tab_indicator))
                }
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab?.customView != null) {
                    tabSelect.invoke(tab.position)
                    selectTab(tab.customView!!.findViewById<View>(R.id.tv_tab_title) as TextView,
                        tab.customView!!.findViewById<View>(R.id.view_tab_indicator))
                }
            }
        })
    }

    private fun tabLayoutInflater(tab:String, mShowIndicator:Boolean,selected:Boolean):View{

        // The TabLayout is passed only to supply layout params; attachToRoot is false because
        // setCustomView adds the view to the tab.
        val views = LayoutInflater.from(mTabLayout?.context)
            .inflate(R.layout.base_tablayout_item_bottom,mTabLayout,false)
        val title: TextView =views.findViewById(R.id.tv_tab_title)
        title.text = tab
        val indicatior: View =views.findViewById(R.id.view_tab_indicator)
        indicatior.visibility= if(mShowIndicator) View.VISIBLE else View.GONE
        val layoutParams = indicatior.layoutParams
        // Converts dp to pixels and truncates the result: at density 2.75, 17dp is 46.75 and
        // becomes 46 px, and 5dp is 13.75 and becomes 13 px.
        layoutParams.width = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            indicatiorWidth, views.context.resources.displayMetrics
        ).toInt()
        layoutParams.height = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            indicatiorHeight, views.context.resources.displayMetrics
        ).toInt()
        indicatior.layoutParams = layoutParams
        // Gives the new view its starting style, because the listener only fires on later
        // selection changes.
        if (selected) {
            selectTab(title, indicatior)
        } else {
            normalTab(title, indicatior)
        }
        return views

    }

    private fun normalTab(title: TextView, indicatior: View){
        // Only the background is cleared, so the indicator keeps its space and visibility. The
        // color is set after the text appearance so that the style cannot replace it.
        indicatior.setBackgroundColor(ResourceUtils.getColor(R.color.transparent))
        title.textSize = normalTextSize
        TextViewCompat.setTextAppearance(title, R.style.textNormal)
        title.setTextColor(ResourceUtils.getColor(normalTextColor))
    }
    private fun selectTab(title: TextView, indicatior: View){
        indicatior.setBackgroundResource(indicatiorRes)
        title.textSize = selectedTextSize
        // Bold is drawn by the paint, so the typeface stays the same.
        title.paint.isFakeBoldText = isFakeBoldText
        title.setTextColor(ResourceUtils.getColor(selectedTextColor))
    }

}
