package com.pelriria.base.widget.circlelistview

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import kotlin.math.cos
import kotlin.math.sin

/**
 * 环形列表：条目等角度排在圆周上，0 度在正上方、顺时针为正；点中的条目转到正上方。
 * 每次转动后把每个条目当前的角度告诉 CircleListRotateListener。
 */
class CircleListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    val viewHolder = ViewHolder()
    private var mAdapter: Adapter? = null
    private var intervalAngel = 0.0
    private var rotateAngel = 0.0
    private var animator: ValueAnimator? = null
    private val rotateListeners = ArrayList<CircleListRotateListener>()

    fun getAdapter(): Adapter? = mAdapter

    fun setCircleListViewAdapter(adapter: Adapter) {
        mAdapter = adapter
        adapter.setCircleListView(this)
        calculateIntervalAngel(adapter.getItemCount())
        refresh()
    }

    fun calculateIntervalAngel(count: Int) {
        intervalAngel = if (count > 0) 360.0 / count else 0.0
    }

    fun addOnCircleListRotateListener(listener: CircleListRotateListener) {
        rotateListeners.add(listener)
    }

    /**
     * 转动到 position 的条目位于正上方（走较短的方向）
     */
    fun calculateClickedViewAngel(position: Int, left: Int, right: Int, top: Int, bottom: Int) {
        val current = angelOf(position)
        var delta = -(current % 360)
        if (delta > 180) delta -= 360
        if (delta < -180) delta += 360
        animator?.cancel()
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            val start = rotateAngel
            duration = 300
            addUpdateListener {
                rotateAngel = start + delta * (it.animatedValue as Float)
                requestLayout()
                dispatchRotate()
            }
            start()
        }
    }

    /** 按适配器重新取得条目视图并排列 */
    internal fun refresh() {
        val adapter = mAdapter ?: return
        val count = adapter.getItemCount()
        for (position in 0 until count) {
            val view = adapter.getView(viewHolder, position)
            viewHolder.views.put(position, view)
            if (view.parent !== this) {
                (view.parent as? ViewGroup)?.removeView(view)
                addView(view)
            }
        }
        for (position in viewHolder.views.size() - 1 downTo 0) {
            if (viewHolder.views.keyAt(position) >= count) {
                removeView(viewHolder.views.valueAt(position))
                viewHolder.views.removeAt(position)
            }
        }
        requestLayout()
        dispatchRotate()
    }

    private fun angelOf(position: Int) = rotateAngel + position * intervalAngel

    private fun dispatchRotate() {
        for (i in 0 until viewHolder.views.size()) {
            val angel = angelOf(viewHolder.views.keyAt(i))
            val view = viewHolder.views.valueAt(i)
            rotateListeners.forEach { it.onRotate(angel, view) }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        measureChildren(
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        )
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val cx = (r - l) / 2.0
        val cy = (b - t) / 2.0
        for (i in 0 until viewHolder.views.size()) {
            val view = viewHolder.views.valueAt(i)
            val radius = minOf(cx, cy) - maxOf(view.measuredWidth, view.measuredHeight) / 2.0
            val radians = Math.toRadians(angelOf(viewHolder.views.keyAt(i)))
            val x = (cx + radius * sin(radians) - view.measuredWidth / 2.0).toInt()
            val y = (cy - radius * cos(radians) - view.measuredHeight / 2.0).toInt()
            view.layout(x, y, x + view.measuredWidth, y + view.measuredHeight)
        }
    }

    interface CircleListRotateListener {
        /**
         * @param currentAngel 条目当前的角度（度），0 为正上方
         */
        fun onRotate(currentAngel: Double, itemView: View?)
    }
}
