/*
 * Draws a ring of text labels around the view's centre, each with a red dot, and rotates the ring
 * so a tapped label moves to the top. Each onDraw lays the labels out clockwise from the top and
 * stores one hit box per label, in label order. A single tap on a box starts a RotateAnimation of
 * the view about its centre; the text is hidden while the rotation runs. When the rotation ends,
 * the label list is reordered so the tapped label is first, and the view is redrawn unrotated.
 * setData must be called first, since the label list starts empty.
 */
package com.pelriria.server.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import androidx.annotation.Nullable;
import androidx.core.view.GestureDetectorCompat;

import java.util.ArrayList;
import java.util.List;

public class TestView2 extends View {

    /**
     * init() swaps this for a new red, filled Paint used for each label's dot.
     */
    private Paint centerCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private Paint textRectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private float centerX;

    private float centerY;

    private float radius;

    /**
     * Degrees between neighbouring labels, 360 divided by the label count once setData runs, e.g.
     * 45 for 8 labels; it is 0 before that.
     */
    private float angleInterval = 0;

    /**
     * Box height and the gap from the circle point to the box are raw pixels, not dp.
     */
    private float defaultCircleTextH = 50;

    private float defaultCircleTextMargin = 30;

    /**
     * True from animation start to end; while set, onDraw draws the dots but not the label text.
     */
    private boolean isAniming = false;

    private GestureDetectorCompat gestureDetector = new GestureDetectorCompat(getContext(), new GestureDetector.OnGestureListener() {
        @Override
        public boolean onDown(MotionEvent e) {
            return false;
        }

        @Override
        public void onShowPress(MotionEvent e) {

        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // Taps are ignored during a rotation, because the stored boxes are in unrotated
            // coordinates.
            if (getAnimation() != null && !getAnimation().hasEnded()) {
                return true;
            }
            float x = e.getX();
            float y = e.getY();

            // Boxes share indices with circleOutTextList; the bounds check is strict and the first
            // match wins. Index 0 is already at the top, so tapping it does nothing.
            for (int i = 0; i < circleOutTextRectList.size(); i++) {
                RectF rectF = circleOutTextRectList.get(i);
                if (x > rectF.left && x < rectF.right && y > rectF.top && y < rectF.bottom) {
                    if (i != 0) {
                        startAnn(i);
                    }
                    break;
                }
            }
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            return false;
        }

        @Override
        public void onLongPress(MotionEvent e) {

        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return false;
        }
    });

    /**
     * Labels in drawing order, index 0 at the top, continuing clockwise.
     */
    private List<String> circleOutTextList = new ArrayList<>();

    /**
     * Cleared and refilled on every draw, one box per label.
     */
    private List<RectF> circleOutTextRectList = new ArrayList<>();

    public TestView2(Context context) {
        super(context);
        init();
    }

    /**
     * Subtracting this from each label angle puts index 0 at -90 degrees, directly above the
     * centre in screen coordinates.
     */
    float defaultStartAngle = 90;

    public TestView2(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TestView2(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    private void init() {
        centerCirclePaint = new Paint();
        centerCirclePaint.setColor(Color.RED);
        centerCirclePaint.setStrokeWidth(4f);
        centerCirclePaint.setAntiAlias(true);
        centerCirclePaint.setStyle(Paint.Style.FILL);

        textRectPaint.setColor(Color.BLUE);
        textRectPaint.setStrokeWidth(4f);
        textRectPaint.setAntiAlias(true);
        textRectPaint.setStyle(Paint.Style.STROKE);

        radius = dip2px(110);

        textPaint.setColor(Color.BLUE);
        textPaint.setTextSize(30);
        textPaint.setStrokeWidth(1);
    }

    /**
     * Chooses the shorter turn that brings position to the top, at 1000 ms per label step. With 8
     * labels, position 3 (45 degrees, lower right) turns -135 degrees over 3000 ms; position 5
     * (135, lower left) turns +135 over 3000 ms.
     */
    private void startAnn(final int position) {
        int mStartTime = 0;
        float mStartAngle = 0;
        // Exactly half the count, e.g. 4 of 8, goes to the else branch: +180 degrees over 4000 ms.
        if (position < circleOutTextList.size() / 2f) {
            mStartAngle = -1 * angleInterval * position;
            mStartTime = position * 1000;
        } else {
            mStartAngle = angleInterval * (circleOutTextList.size() - position);
            mStartTime = (circleOutTextList.size() - position) * 1000;
        }

        // Pivot is the centre in pixels; negative angles turn counter-clockwise.
        RotateAnimation rotateAnimation = new RotateAnimation(0, mStartAngle, centerX, centerY);

        rotateAnimation.setFillBefore(true);

        rotateAnimation.setDuration(mStartTime);

        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                isAniming = true;
                // Redraws so the text vanishes as soon as the rotation begins.
                TestView2.this.invalidate();
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Cleared before the reorder and redraw below, so the final frame shows the text
                // again.
                isAniming = false;
                List<String> mCircleOutTextList = new ArrayList<>();
                // Left-rotates the list by position; with 8 labels and position 3 the order
                // becomes 3, 4, 5, 6, 7, 0, 1, 2, matching where the rotation left each label.
                mCircleOutTextList.addAll(circleOutTextList.subList(position, circleOutTextList.size()));
                mCircleOutTextList.addAll(circleOutTextList.subList(0, position));

                circleOutTextRectList.clear();
                circleOutTextList.clear();
                circleOutTextList.addAll(mCircleOutTextList);
                defaultStartAngle = 90;
                // Drops the rotation transform; the reordered list redraws in the same positions,
                // so nothing jumps.
                TestView2.this.clearAnimation();
                TestView2.this.invalidate();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        TestView2.this.startAnimation(rotateAnimation);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Integer halves are widened to float, so an odd size loses half a pixel.
        centerX = w / 2;
        centerY = h / 2;
    }

    /**
     * Adds eight fixed labels on each call; calling twice gives 16 labels spaced 22.5 degrees
     * apart.
     */
    public void setData(){
        circleOutTextList.add("文字1111");
        circleOutTextList.add("文字2222");
        circleOutTextList.add("文字3333");
        circleOutTextList.add("文字4444");
        circleOutTextList.add("文字5555");
        circleOutTextList.add("文字6666");
        circleOutTextList.add("文字7777");
        circleOutTextList.add("文字8888");
        angleInterval = 360f / circleOutTextList.size();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        drawCircleOutText(canvas);
    }

    private void drawCircleOutText(Canvas canvas) {
        // Baseline offset from the box top: 50 × 0.75 = 37.5 px.
        float fontHeightOffset = defaultCircleTextH * 0.75f;
        circleOutTextRectList.clear();
        for (int i = 0; i < circleOutTextList.size(); i++) {
            String text = circleOutTextList.get(i);
            // Box width is the measured text plus 20 dp of padding.
            float textWidth = textPaint.measureText(text) + dip2px(20);
            // For 8 labels this yields -90, -45, 0, 45, 90, 135, 180, 225 degrees for indices
            // 0..7.
            float mAngle = (i * angleInterval) - defaultStartAngle;
            float startX = centerX + (float) (radius * Math.cos(Math.toRadians(mAngle)));
            float startY = centerY + (float) (radius * Math.sin(Math.toRadians(mAngle)));

            RectF rectF = null;

            // Exact float checks: index 0 is always -90, and with 8 labels index 4 is exactly 90;
            // other angles fall to the side branches.
            if (mAngle == -90) {
                //上
                rectF = new RectF(startX - textWidth / 2f, startY - defaultCircleTextMargin - defaultCircleTextH, startX + textWidth / 2f, startY - defaultCircleTextMargin);

                circleOutTextRectList.add(rectF);
                // 4 dp dot just below the box, toward the circle point.
                canvas.drawCircle(rectF.left + dip2px(16) + (textPaint.measureText(text)) / 2f, rectF.top + rectF.height() + dip2px(4), dip2px(4), centerCirclePaint);
            } else if (mAngle == 90) {
                //下
                rectF = new RectF(startX - textWidth / 2f, startY + defaultCircleTextMargin, startX + textWidth / 2f, startY + defaultCircleTextMargin + defaultCircleTextH);
                circleOutTextRectList.add(rectF);

                // Dot just above the box, toward the centre.
                canvas.drawCircle(rectF.left + dip2px(16) + (textPaint.measureText(text)) / 2f, rectF.top - dip2px(4), dip2px(4), centerCirclePaint);
            } else if (mAngle > -90 && mAngle < 90) {
                //右
                rectF = new RectF(startX + defaultCircleTextMargin, startY - defaultCircleTextH / 2f, startX + defaultCircleTextMargin + textWidth, startY + defaultCircleTextH / 2);
                circleOutTextRectList.add(rectF);

                // Dot 4 dp inside the left edge, facing the centre.
                canvas.drawCircle(rectF.left + dip2px(4), rectF.top + rectF.height() / 2f, dip2px(4), centerCirclePaint);
            } else {
                //左
                rectF = new RectF(startX - defaultCircleTextMargin - textWidth, startY - defaultCircleTextH / 2f, startX - defaultCircleTextMargin, startY + defaultCircleTextH / 2);
                circleOutTextRectList.add(rectF);

                // left + 20 dp + text width equals rectF.right, so the dot is centred on the right
                // edge, facing the centre.
                canvas.drawCircle(rectF.left + dip2px(20) + textPaint.measureText(text), rectF.top + rectF.height() / 2f, dip2px(4), centerCirclePaint);
            }

            // Boxes are still recorded during rotation; only the text is skipped.
            if (!isAniming){
                canvas.drawText(text, rectF.left + dip2px(12), rectF.top + fontHeightOffset, textPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Multi-finger events are consumed here and never reach the detector.
        if (event.getPointerCount() > 1) return true;

        gestureDetector.onTouchEvent(event);

        // Returning true keeps the whole gesture routed to this view, so the detector sees the
        // finger lift.
        return true;
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int dip2px(double dpValue) {
        // Uses the system display density and rounds half up, e.g. 20 dp at density 3 gives 60.
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
