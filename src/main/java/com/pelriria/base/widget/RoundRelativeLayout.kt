/*
 * Clips the layout's drawing to a circle made of four cubic Bezier arcs. The constructor reads the
 * radius attribute, onSizeChanged rebuilds the four on-axis points and eight control points around
 * the view's centre, and onDraw joins them into a closed path and clips the canvas before calling
 * super.onDraw. onDraw relies on onSizeChanged having filled both lists first.
 */
package com.pelriria.base.widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.PointF
import android.util.AttributeSet
import android.util.Log
import android.widget.RelativeLayout
import androidx.annotation.AttrRes
import com.hjq.base.R
import kotlin.math.sqrt

class RoundRelativeLayout : RelativeLayout {

    /**
     * Radius in pixels; initPointData overwrites it when out of range, so the replaced value
     * carries into later size changes.
     */
    private var radius = 0
    // Bezier control point distance factor for approximating a quarter circle
    private val controlPointMultiple = 4 * (sqrt(2.0) - 1) / 3
    var mPointData: MutableList<PointF>? = null
    private var mPointControls: MutableList<PointF>? = null
    private var defaultRadius = 0
    lateinit var path: Path

    private var mCenterY: Int = 0
    private var mCenterX: Int = 0

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : this(
        context,
        attributeSet,
        0
    )

    constructor(
        context: Context,
        attributeSet: AttributeSet?,
        @AttrRes defStyleAttr: Int
    ) : super(context, attributeSet, defStyleAttr) {

        var array: TypedArray =
            context.obtainStyledAttributes(attributeSet, R.styleable.RoundRelativeLayout);
        // getDimensionPixelOffset truncates to whole pixels; a missing attribute yields
        // defaultRadius, which initPointData then replaces with half the width.
        radius = array.getDimensionPixelOffset(
            R.styleable.RoundRelativeLayout_radius,
            defaultRadius
        );
        array.recycle();
        // A ViewGroup skips onDraw unless told otherwise, and onDraw sets the circular clip.
        setWillNotDraw(false)

    }


    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Width and height are only known here, so all points are recomputed on each resize.
        initPointData()
    }

    private fun initPointData() {
        mCenterX = width / 2;
        mCenterY = height / 2;
        mPointData = mutableListOf()
        mPointControls = mutableListOf()

        // Only width is checked; with width 200 and radius 0 or 250, radius becomes 100.
        if (radius > width || radius <= 0) {
            radius = width / 2;
        }

        Log.i("dev","RoundRelativeLayout initPointData:  radius == " + radius +"   width == " + width)

        // Anchors go top, right, bottom, left, clockwise on screen since y grows downward.
        mPointData?.add(PointF(mCenterX.toFloat(), (mCenterY - radius).toFloat()))
        mPointData?.add(PointF((mCenterX + radius).toFloat(), mCenterY.toFloat()))
        mPointData?.add(PointF(mCenterX.toFloat(), (mCenterY + radius).toFloat()))
        mPointData?.add(PointF((mCenterX - radius).toFloat(), mCenterY.toFloat()))

        // Controls 2i and 2i+1 shape the arc from anchor i to anchor i+1; with radius 100 and
        // centre (100,100), the multiplier is about 0.5523, so the first control sits at about
        // (155.2, 0).
        mPointControls?.let { controls ->
            controls.add(PointF((mCenterX + radius * controlPointMultiple).toFloat(), (mCenterY - radius).toFloat()));
            controls.add(PointF((mCenterX + radius).toFloat(), (mCenterY - radius * controlPointMultiple).toFloat()));
            controls.add(PointF((mCenterX + radius).toFloat(), (mCenterY + radius * controlPointMultiple).toFloat()));
            controls.add(PointF((mCenterX + radius * controlPointMultiple).toFloat(), (mCenterY + radius).toFloat()));
            controls.add(PointF((mCenterX - radius * controlPointMultiple).toFloat(), (mCenterY + radius).toFloat()));
            controls.add(PointF((mCenterX - radius).toFloat(), (mCenterY + radius * controlPointMultiple).toFloat()));
            controls.add(PointF((mCenterX - radius).toFloat(), (mCenterY - radius * controlPointMultiple).toFloat()));
            controls.add(PointF((mCenterX - radius * controlPointMultiple).toFloat(), (mCenterY - radius).toFloat()));
        }


    }

    override fun onDraw(canvas: Canvas?) {
        canvas?.let {
            path = Path()
            // The !! throws if onDraw runs before onSizeChanged has created the lists.
            path.moveTo(mPointData!!.get(0).x, mPointData!!.get(0).y)
            mPointData?.let { pointData ->
                pointData.mapIndexed { index, _ ->
                    if (index == pointData.size - 1){
                        // The last arc ends back at anchor 0, closing the circle.
                        path.cubicTo(
                            mPointControls!!.get(index * 2).x, mPointControls!!.get(index * 2).y,
                            mPointControls!!.get(index * 2 + 1).x, mPointControls!!.get(index * 2 + 1).y,
                            mPointData!!.get(0).x,  mPointData!!.get(0).y);
                    }else {
                        path.cubicTo(
                            mPointControls!!.get(index * 2).x, mPointControls!!.get(index * 2).y,
                            mPointControls!!.get(index * 2 + 1).x, mPointControls!!.get(index * 2 + 1).y,
                            mPointData!!.get(index + 1).x, mPointData!!.get(index + 1).y
                        );
                    }
                }
            }
            // The clip applies to whatever is drawn on this canvas afterward, including
            // super.onDraw.
            it.clipPath(path)
        }
        super.onDraw(canvas)
    }


}
