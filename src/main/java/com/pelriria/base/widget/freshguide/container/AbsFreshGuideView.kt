/*
 * Shows a full-screen dimming guide overlay that steps through a list of holders, one at a time.
 * show starts at the first holder, taps advance through goNext and update, and dismissAll records
 * true under the guide key; subclasses extend dismissAll to remove the view. onDraw paints the
 * current holder's mask background, then, while flag value 4 is set, erases each target area with
 * a CLEAR paint and lets each params draw its indicator. Subclasses decide how a custom guide view
 * is attached and how showing is detected.
 */
package com.pelriria.base.widget.freshguide.container

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.os.Build
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout

import com.pelriria.base.utils.DisplayUtil
import com.pelriria.base.utils.MKUtil
import com.pelriria.base.widget.freshguide.Flag
import com.pelriria.base.widget.freshguide.communication.CanvasWrapper
import com.pelriria.base.widget.freshguide.communication.FreshGuideParamsHolder
import com.pelriria.base.widget.freshguide.customguide.ICustomGuideView
import com.pelriria.server.utils.toast.ToastUtil

/**
 * context is forced non-null for FrameLayout; mGuideKey names the stored boolean that marks this
 * guide as shown.
 */
abstract class AbsFreshGuideView @JvmOverloads constructor(
    context: Context?, flag: Flag?,
    private val mGuideKey: String
) :
    FrameLayout(context!!), View.OnTouchListener {
    var flag: Flag? = null

    /**
     * mCurrentIndex points into this list, and currentHolder mirrors the entry at that index.
     */
    private var mParamsHolderList: List<FreshGuideParamsHolder>? = null
    protected var currentHolder: FreshGuideParamsHolder? = null
        private set
    private var mCurrentIndex = 0
    private var mCurrentColor = 0
    private var mClipPaint: Paint? = null

    init {
        // FrameLayout skips onDraw by default; this turns drawing on so the mask paints.
        setWillNotDraw(false)
        if (flag == null) {
            this.flag = Flag(0)
        } else {
            this.flag = flag
        }
    }

    /**
     * Returns the first non-null customGuideView among the current holder's params, or null; show
     * must already have set currentHolder.
     */
    fun getCustomGuideView(): ICustomGuideView? {
        for (i in 0..<currentHolder!!.list.size) {
            val params = currentHolder!!.list[i]
            if (params.customGuideView != null) {
                return params.customGuideView
            }
        }
        return null
    }

    fun show(listHolder: List<FreshGuideParamsHolder>?, needShowAllGuide: Boolean) {
        if (listHolder == null || listHolder.isEmpty()) {
            ToastUtil.showToast("ArrayList<FreshGuideParamsHolder>不能为空")
            return
        }
        // With a single holder, or when not every guide must be shown, the guide is marked shown
        // as soon as it opens; otherwise marking waits for dismissAll.
        if (!needShowAllGuide || listHolder.size <= 1) {
            MKUtil.getInstance().setBoolean(mGuideKey, true)
        }
        mParamsHolderList = listHolder
        mCurrentIndex = 0
        currentHolder = listHolder[mCurrentIndex]
        removeAllViewsInLayout()
        setFocusable(true)
        setFocusableInTouchMode(true)
        // Focus lets key events such as back reach this view, and the listener sends taps to
        // onTouch.
        requestFocus()
        setOnTouchListener(this)
        ensurePaint()
        // Value 4 turns on clipping in onDraw, so target areas are cut out of the mask.
        flag!!.addFlag(4) // 剪裁
        ensureCustomGuideView()
        postInvalidate()
    }

    open fun dismissAll() {
        MKUtil.getInstance().setBoolean(mGuideKey, true)
    }

    /**
     * Inserts the new holders right after the current one, keeping their order, then advances to
     * the first of them. Example: at index 2 with holders A and B, A lands at 3, B at 4, and
     * update moves to 3.
     */
    fun update(listHolder: List<FreshGuideParamsHolder>?) {
        if (listHolder == null || listHolder.isEmpty()) {
            return
        }
        var temp = mCurrentIndex
        for (paramsHolder in listHolder) {
            (mParamsHolderList as ArrayList<FreshGuideParamsHolder>).add(++temp, paramsHolder)
        }
        update()
    }

    /**
     * Moves to the next holder if there is one, attaches its custom guide view and redraws; at the
     * end of the list it does nothing.
     */
    fun update() {
        val nextHolder = getNextHolder()
        if (nextHolder != null) {
            currentHolder = nextHolder
            mCurrentIndex++
            ensureCustomGuideView()
            postInvalidate()
        }
    }

    /**
     * Value 8 makes the next onDraw cover the mask with a plain color, and onDraw then removes the
     * flag.
     */
    fun dismissSelf() {
        flag!!.addFlag(8) // 关闭自身
        postInvalidate()
    }

    private fun ensurePaint() {
        // Created once. CLEAR turns drawn shapes into transparent holes, and the software layer
        // gives the view its own buffer, so erasing affects only this view's pixels.
        if (mClipPaint == null) {
            mClipPaint = Paint()
            mClipPaint!!.setAntiAlias(true) // 抗锯齿
            // 橡皮擦
            mClipPaint!!.setXfermode(PorterDuffXfermode(PorterDuff.Mode.CLEAR))
            setLayerType(LAYER_TYPE_SOFTWARE, null) //关闭硬件加速
        }
    }

    /**
     * 设置透明蒙版
     */
    private fun setLayer() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            val layerPaint = Paint()
            layerPaint.setXfermode(PorterDuffXfermode(PorterDuff.Mode.OVERLAY))
            setLayerType(LAYER_TYPE_HARDWARE, layerPaint)
        } else {
            setDrawingCacheEnabled(true)
        }
    }

    override fun onDraw(canvas: Canvas) {
        if (currentHolder != null) {
            // A holder tied to a fragment that is no longer visible closes the guide, but the key
            // is reset to false so the guide counts as not shown.
            if (currentHolder!!.fragment != null && currentHolder!!.fragment!!.get() != null && !currentHolder!!.fragment!!.get()!!.isVisible()) {
                dismissAll()
                MKUtil.getInstance().setBoolean(mGuideKey, false)
                return
            }
        }
        if (currentHolder != null) {
            if (currentHolder!!.list.size > 0) {
                // Only the last params in the holder supplies the background.
                val lastParams = currentHolder!!.list
                    .get(currentHolder!!.list.size - 1)

                //绘制背景
                val dbg = lastParams.drawMaskBG
                mCurrentColor = dbg.currentBG
                mCurrentColor = Color.argb(140, 0, 0, 0)
                // The background comes from the last params, and clipping then erases targets from
                // what it painted.
                dbg.draw(canvas)

                if (flag!!.hasFlag(4)) {
                    //剪裁
                    clipDisplayView(canvas)
                }
            } else {
                // With no params, or no holder, a plain dim color at alpha 140 fills the view.
                mCurrentColor = Color.argb(140, 0, 0, 0)
                canvas.drawColor(mCurrentColor)
            }
        } else {
            mCurrentColor = Color.argb(140, 0, 0, 0)
            canvas.drawColor(mCurrentColor)
        }

        // Runs after clipping, so the holes and indicators from this pass are covered by a uniform
        // fill of mCurrentColor; removing the flag limits this to one frame.
        if (flag!!.hasFlag(8)) {
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
            canvas.drawColor(mCurrentColor)
            flag?.subFlag(8)
        }
        super.onDraw(canvas)
    }

    /**
     * Subclasses return true when target coordinates must be shifted up by the status bar height.
     */
    protected open fun needReduceStatusBarHeight(): Boolean {
        return false
    }

    /**
     * For each params, cuts its target out of the mask, then draws its indicator against the
     * target rect, which stays null when there is no clip target. A clip target that yields no
     * rect closes the whole guide and stops drawing.
     */
    protected fun clipDisplayView(canvas: Canvas) {
        ensurePaint()

        if (currentHolder != null) {
            if (currentHolder!!.list.size > 0) {
                for (params in currentHolder!!.list) {
                    val wrapper = CanvasWrapper(canvas)

                    var rectF: Rect? = null
                    if (params.clipTargetView != null) {
                        rectF = params.clipTargetView!!.getTargetRect(needReduceStatusBarHeight())
                        if (rectF == null) {
                            this.dismissAll()
                            return
                        }
                        params.clipTargetView!!.clip(
                            params,
                            wrapper,
                            mClipPaint!!,
                            needReduceStatusBarHeight()
                        )
                    }

                    if (params.drawIndicator != null) {
                        params.drawIndicator!!.drawIndicator(this, params, wrapper, rectF)
                    }
                }
            }
        }
    }

    /**
     * Only ACTION_DOWN with a holder is consumed. With a listener, the tap goes to it and may
     * dismiss this frame; without one, the guide advances. All other cases return false.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                if (currentHolder != null) {
                    if (currentHolder!!.listener != null) {
                        currentHolder!!.listener!!
                            .onClick(this, event, currentHolder)
                        if (currentHolder!!.isDismissSelfWhenClick) {
                            this.dismissSelf()
                        }
                    } else {
                        goNext()
                    }
                    return true
                }
            }
        }
        return false
    }

    /**
     * Looks at the holder after mCurrentIndex without moving. It is null when the list is unset or
     * the current holder is last, e.g. size 3 at index 2.
     */
    fun getNextHolder(): FreshGuideParamsHolder? {
        if (mParamsHolderList != null) {
            if (mParamsHolderList!!.size > mCurrentIndex + 1) {
                return mParamsHolderList!![mCurrentIndex + 1]
            }
        }
        return null
    }

    fun goNext() {
        if (getNextHolder() != null) {
            update()
        } else {
            this.dismissAll()
        }
    }

    abstract fun ensureCustomGuideView()

    abstract fun isShowing(): Boolean

    companion object {
        /**
         * Returns window-relative bounds of view, or null when the view is null or not attached. A
         * zero measured size falls back to the laid-out size. Example: at window (40, 300), 200 by
         * 100, with a status bar of 60 reduced, this gives Rect(40, 240, 240, 340).
         */
        fun getTargetViewRectF(view: View?, needReduceStatusBarHeight: Boolean): Rect? {
            val viewRect: Rect?
            if (view != null && view.isAttachedToWindow()) {
                val originLocation = IntArray(2)
                view.getLocationInWindow(originLocation)
                var width = view.getMeasuredWidth()
                var height = view.getMeasuredHeight()
                if (width == 0) {
                    width = view.getWidth()
                }
                if (height == 0) {
                    height = view.getHeight()
                }
                if (needReduceStatusBarHeight) {
                    originLocation[1] -= DisplayUtil.getStatusBarHeight()
                }
                viewRect =
                    Rect(
                        Rect(
                            originLocation[0],
                            originLocation[1],
                            originLocation[0] + width,
                            originLocation[1] + height
                        )
                    )
            } else {
                viewRect = null
            }
            return viewRect
        }
    }
}
