/*
 * Creates and restyles custom tab views for a Material TabLayout, using the common tab item
 * layout. attach turns the titles array into tabs and marks the first one as selected.
 * onViewPager2 instead fills in the view of a tab created by someone else. Either path records the
 * text sizes, inflates the view and styles it, and then makes sure one selection listener exists.
 * That listener restyles the unselected and selected tabs from the current public fields and
 * reports each selected position through tabSelect.
 */
package com.pelriria.base.widget

import android.content.res.ColorStateList
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.core.widget.TextViewCompat

import com.google.android.material.tabs.TabLayout
import com.hjq.base.R
import com.pelriria.base.utils.ResourceUtils

/**
 * With null titles, attach creates no tabs but still adds the listener.
 */
class TabLayoutDelegate(tabLayout: TabLayout, titles:Array<String> ? =null) {

    var indicatiorRes:Int=R.drawable.base_tab_indicator_color
    var indicatiorHeight:Float =5f
    var indicatiorWidth:Float =17f

    @ColorRes
    var selectedTextColor:Int = R.color.color_353333

    /**
     * No-op by default; called with tab.position on each selection of a tab that has a custom
     * view, before its restyle.
     */
    var tabSelect:(Int)->Unit={}

    @ColorRes
    var normalTextColor:Int = R.color.color_ff656566
    var isFakeBoldText:Boolean = true

    private var mTabLayout:TabLayout ? =null

    private var mTitles:Array<String> ? =null

    private var mShowIndicator:Boolean=true

    private var normalTextSize:Float =18f

    private var selectedTextSize:Float =24f

    /**
     * Keeps onTableChange from adding a second listener when attach or onViewPager2 is called
     * again.
     */
    private var mTabListenerAdded:Boolean=false

    init {
        // With a transparent ripple, the press effect does not show over the custom styling.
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
                // Each new tab is tagged with its index, and the tab at index 0 is the one drawn
                // selected.
                mTabLayout?.addTab(mTabLayout!!.newTab().setCustomView(getTabView(tab, index)).setTag(index))
            }
        }
    }

    private fun getTabView(tab: String,index: Int): View {
        return tabLayoutInflater(tab,mShowIndicator,index==0)
    }

    fun attach(showIndicator:Boolean =true,normalTextSize:Float=16f,selectedTextSize:Float=16f) {
        // These values must be set before setCustomView, since inflation and the listener both
        // read them.
        this.normalTextSize=normalTextSize
        this.selectedTextSize=selectedTextSize
        this.mShowIndicator=showIndicator
        setCustomView()
        onTableChange()
    }


    /**
     *  配合viewpage2使用
     *  @param tab tab
     *  @param title 显示的文字
     * @param showIndicator 是否显示指示器
     * @param selected 是否是选中的状态
     */
    fun onViewPager2(tab: TabLayout.Tab ?, title:String,showIndicator:Boolean =false,selected:Boolean =true,normalTextSize:Float=16f,selectedTextSize:Float=16f){
        this.normalTextSize=normalTextSize
        this.selectedTextSize=selectedTextSize
        // Every tab shares the stored sizes, so the latest call decides the sizes used on the next
        // selection change.
        tab?.customView=tabLayoutInflater(title, showIndicator,selected)
        // The tab listener is added on the first call only.
        onTableChange()
    }

    /**
     * Suppresses the mismatch warning for the nullable Tab parameters in the overrides.
     */
    @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
    private fun onTableChange() {
        if (mTabListenerAdded) return
        mTabListenerAdded = true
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

        // Passing the TabLayout without attaching gives the view correct layout params; the tab
        // attaches it through setCustomView.
        val views = LayoutInflater.from(mTabLayout?.context)
            .inflate(R.layout.base_tablayout_item_common,mTabLayout,false)
        val title: TextView =views.findViewById(R.id.tv_tab_title)
        title.text = tab
        val indicatior: View =views.findViewById(R.id.view_tab_indicator)
        indicatior.visibility= if(mShowIndicator) View.VISIBLE else View.GONE
        val layoutParams = indicatior.layoutParams
        // dp are turned into truncated pixels: at density 3.0, 17dp gives 51 px and 5dp gives 15
        // px.
        layoutParams.width = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            indicatiorWidth, views.context.resources.displayMetrics
        ).toInt()
        layoutParams.height = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            indicatiorHeight, views.context.resources.displayMetrics
        ).toInt()
        indicatior.layoutParams = layoutParams
        // Sets the initial look, which the listener only changes when the selection changes.
        if (selected) {
            selectTab(title, indicatior)
        } else {
            normalTab(title, indicatior)
        }
        return views

    }

    private fun normalTab(title: TextView, indicatior: View){
        // The indicator stays laid out but turns transparent. The text color is applied after
        // setTextAppearance, so the color from the style does not win.
        indicatior.setBackgroundColor(ResourceUtils.getColor(R.color.transparent))
        title.textSize = normalTextSize
        TextViewCompat.setTextAppearance(title, R.style.textNormal)
        title.setTextColor(ResourceUtils.getColor(normalTextColor))
    }
    private fun selectTab(title: TextView, indicatior: View){
        indicatior.setBackgroundResource(indicatiorRes)
        title.textSize = selectedTextSize
        // The paint's fake bold thickens the glyphs without changing the font.
        title.paint.isFakeBoldText = isFakeBoldText
        title.setTextColor(ResourceUtils.getColor(selectedTextColor))
    }

}
