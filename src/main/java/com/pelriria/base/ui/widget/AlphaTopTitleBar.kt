/*
 * A title bar that starts with a fully transparent background and becomes opaque as a
 * NestedScrollView scrolls. It inflates a head container, a status-bar spacer and an embedded
 * DefaultTopTitleBar. The spacer is sized to the platform status bar height, and that same height
 * is the scroll distance over which setScrollAlpha fades the head background from alpha 0 to 255.
 * Click listeners are passed straight through to the embedded action bar.
 */
package com.pelriria.base.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView

import com.hjq.base.R

/**
 *    desc   : 可随界面滚动自动改变透明度的TitleBar
 *
 */
class AlphaTopTitleBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var head: ConstraintLayout
    var statusBar: ConstraintLayout
    var actionBar: DefaultTopTitleBar
    var statusBarHeight: Int = 0


    init {
        val view = LayoutInflater.from(context).inflate(R.layout.custom_alpha_title_bar, this, true)
        head = view.findViewById(R.id.constraint_head)
        statusBar = view.findViewById(R.id.constraint_status_bar)
        actionBar = view.findViewById(R.id.constraint_action_bar)
        attrs?.let {
            retrieveAttributes(it)
        }

        // mutate() gives this view its own drawable state, so changing alpha does not affect other
        // views sharing the same background resource.
        head.background.mutate().alpha = 0
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        statusBarHeight = resources.getDimensionPixelSize(resourceId)
        // Width fills the parent and height is exactly the measured status bar height, so the
        // spacer covers the system status bar area.
        statusBar.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
            height = statusBarHeight
        }
    }


    private fun retrieveAttributes(attrs: AttributeSet) {
        // 暂无自定义属性
    }


    /**
     * 设置Title的透明度
     * @param scrollView NestedScrollView scrollView
     */
    fun setScrollAlpha(scrollView: NestedScrollView) {
        // This replaces any scroll listener already set on the view, and only the new vertical
        // offset is used.
        scrollView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            when {
                scrollY <= 0 -> {
                    // 到达顶部
                    head.background.mutate().alpha = 0
                }

                // Linear ramp, for example statusBarHeight 80 and scrollY 40 gives 40/80*255 =
                // 127.5, truncated to 127. If statusBarHeight is 0 the range 1..0 is empty, so any
                // positive scroll goes to the else branch and no division by zero happens.
                scrollY in 1..statusBarHeight -> {
                    head.background.mutate().alpha = (scrollY.toFloat() / statusBarHeight * 255).toInt()
                }

                else -> {
                    head.background.mutate().alpha = 255
                }
            }
        }
    }


    fun setLeftClickListener(onClickListener: OnClickListener) {
        actionBar.setLeftClickListener(onClickListener)
    }

    fun setRightClickListener(onClickListener: OnClickListener) {
        actionBar.setRightClickListener(onClickListener)
    }

}
