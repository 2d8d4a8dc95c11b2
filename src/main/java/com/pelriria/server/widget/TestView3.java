/*
 * Draws a ring of text labels around the view's centre, each with a red marker dot, and turns the
 * ring so that a tapped label ends up at the top. setData fills the label list and the spacing
 * angle. onDraw lays out each label from its angle and stores its box, and onSingleTapUp hit-tests
 * against those boxes. A tap on any label but the first starts a RotateAnimation of the whole view
 * about its centre, while a Handler loop fades the text out and back in. When the animation ends,
 * the list is rotated so the tapped label becomes index 0, and the view redraws unrotated.
 */
package com.pelriria.server.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import androidx.annotation.Nullable;
import androidx.core.view.GestureDetectorCompat;

import java.util.ArrayList;
import java.util.List;

public class TestView3 extends View {


    private Paint centerCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private Paint textRectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Ring radius in px, set from 110 dp in init; the centre is set in onSizeChanged.
     */
    private float radius;
    private float centerX;
    private float centerY;
    /**
     * Degrees between neighbouring labels, 360 divided by the label count; it stays 0 until
     * setData runs.
     */
    private float angleInterval = 0;
    /**
     * Label box height in px; the text baseline sits at 75% of it, and the margin below is the gap
     * between the ring point and the box.
     */
    private float defaultCircleTextH = 50;
    private float defaultCircleTextMargin = 30;
    /**
     * Set in startAnn and cleared when the animation ends or the view detaches; taps are ignored
     * while it is true, so a second turn cannot start over the first.
     */
    private boolean isAniming = false;
    /**
     * Only single taps act. onDown returning false does not cut off the gesture, because
     * onTouchEvent returns true itself, so later events still arrive.
     */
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
            // Takes the first stored box that strictly contains the tap. Boxes are stored in list
            // order, so i is the label index, and index 0 already sits at the top.
            float xPos = e.getX();
            float yPos = e.getY();
            for (int i = 0; i < circleOutTextRectList.size(); i++) {
                RectF rectF = circleOutTextRectList.get(i);
                if (xPos > rectF.left && xPos < rectF.right && yPos > rectF.top && yPos < rectF.bottom) {
                    if(i!=0 && !isAniming)
                        startAnn(i);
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
     * Milliseconds elapsed in the fade loop, reset when the animation starts; duration is the
     * current turn's length, set by startAnn.
     */
    float time = 0;
    private int duration;
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Example with duration 2000: half is 1000, time 500 gives alpha (1 - 0.5) * 255 =
            // 127, time 1000 gives 0, and time 1500 gives 127 again.
            float half = duration / 2f;
            Log.e("AAAAAAA", "VVVVVVVV--time = >" + time);
            Log.e("AAAAAAA", "VVVVVVVV--half = >" + half);
            // fade out during the first half of the rotation, fade back in during the second
            int alpha = (int) ((time < half ? (1 - time / half) : (time - half) / half) * 255);
            Log.e("AAAAAAA", "VVVVVVVV-->" + alpha);
            textPaint.setAlpha(alpha);
            // Redraws so onDraw picks up the new text alpha.
            invalidate();
            time += 50;
            // Reschedules itself. onAnimationEnd or detaching removes the message, so the fade loop
            // lasts as long as the animation.
            handler.sendEmptyMessageDelayed(0, 50);
            return false;
        }
    });

    public TestView3(Context context) {
        super(context);
        init();
    }

    public TestView3(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TestView3(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * All three constructors call this, so every inflation path gets the same paints and radius.
     */
    private void init() {
        centerCirclePaint = new Paint();
        centerCirclePaint.setColor(Color.RED);
        centerCirclePaint.setStrokeWidth(4);
        centerCirclePaint.setAntiAlias(true);
        centerCirclePaint.setStyle(Paint.Style.FILL);
        textRectPaint.setColor(Color.BLUE);
        textRectPaint.setStrokeWidth(4);
        textRectPaint.setAntiAlias(true);
        textRectPaint.setStyle(Paint.Style.STROKE);
        radius = dip2px(110);
        textPaint.setColor(Color.BLUE);
        textPaint.setTextSize(30);
        textPaint.setStrokeWidth(1);
    }

    /**
     * Subtracted from each label's angle so that index 0 lands at -90 degrees, which with y
     * pointing down is straight up.
     */
    float defaultStartAngle = 90;

    /**
     * Turns the short way at one second per step. With 8 labels (45 degrees): index 2 gives -90
     * (counter-clockwise) over 2000 ms; index 6 gives +90 (clockwise) over 2000 ms; index 4 falls
     * to the else branch, 180 over 4000 ms.
     */
    private void startAnn(final int index) {
        float toAngle;
        if (index < circleOutTextList.size() / 2f) {
            toAngle =  -1 * angleInterval * index;
            duration = index * 1000;
        } else {
            toAngle =  angleInterval * (circleOutTextList.size() - index);
            duration = (circleOutTextList.size() - index) * 1000;
        }

        // The animation transforms the view's drawing, so labels and dots turn together, but the
        // stored boxes keep their unrotated positions during the turn.
        RotateAnimation rotateAnimation = new RotateAnimation(0, toAngle, centerX, centerY);
        rotateAnimation.setFillBefore(true);
        rotateAnimation.setDuration(duration);
        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Starts the fade from full alpha at time 0.
                time = 0;
                handler.sendEmptyMessage(0);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                handler.removeMessages(0);
                isAniming = false;
                textPaint.setAlpha(255);
                // Example: [A..H] with index 2 becomes [C, D, E, F, G, H, A, B], so the tapped
                // label is drawn at the top.
                List<String> tempList = new ArrayList<>();
                tempList.addAll(circleOutTextList.subList(index, circleOutTextList.size()));
                tempList.addAll(circleOutTextList.subList(0, index));
                // Boxes are rebuilt on the next draw. clearAnimation drops the rotation, so the
                // reordered list redraws in the position the turn ended in.
                circleOutTextRectList.clear();
                circleOutTextList.clear();
                circleOutTextList.addAll(tempList);
                defaultStartAngle = 90;
                clearAnimation();
                invalidate();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        isAniming = true;
        startAnimation(rotateAnimation);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the rotation and the self-posting fade loop, and clears the flag so taps work
        // after reattaching.
        clearAnimation();
        handler.removeMessages(0);
        isAniming = false;
        super.onDetachedFromWindow();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Integer division: a width of 301 gives 150.
        centerX = w / 2;
        centerY = h / 2;
    }

    /**
     * Each call appends eight labels and recomputes the spacing from the total count; 8 labels
     * give 45 degrees.
     */
    public void setData() {
        circleOutTextList.add("文字1111");
        circleOutTextList.add("文字2222");
        circleOutTextList.add("文字3333");
        circleOutTextList.add("文字4444");
        circleOutTextList.add("文字55555");
        circleOutTextList.add("文字66666");
        circleOutTextList.add("文字77777");
        circleOutTextList.add("文字8888");
        angleInterval = 360 / (float) circleOutTextList.size();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawCircleOutText(canvas);
    }

    private List<String> circleOutTextList = new ArrayList<>();
    private List<RectF> circleOutTextRectList = new ArrayList<>();

    /**
     * Places each label on the ring by cos/sin of its angle, then puts its box above, below, right
     * or left of that point by side. The box list is rebuilt every frame in list order.
     */
    private void drawCircleOutText(Canvas canvas) {
        circleOutTextRectList.clear();
        // With height 50, the baseline is 37.5 px below the box top.
        float y = defaultCircleTextH * 0.75f;
        for (int i = 0; i < circleOutTextList.size(); i++) {
            String text = circleOutTextList.get(i);
            float m = 20;
            // The box is the text width plus 20 dp of padding; the text starts 12 dp in.
            float rectW = textPaint.measureText(text) + dip2px(m);
            // Angles run from -90 up to below 270; with 8 labels they are -90, -45, 0, ..., 225.
            float angle = angleInterval * i - defaultStartAngle;
            float xPos = centerX + (float) (radius * Math.cos(Math.toRadians(angle)));
            float yPos = centerY + (float) (radius * Math.sin(Math.toRadians(angle)));
            RectF circleOutRectF = null;
            // Exact comparisons match when the spacing lands on ±90, such as i = 0 and i = 4 with
            // 8 labels. The top box sits above the point, with its dot just under the box bottom.
            if (angle == -90) {
                circleOutRectF = new RectF(xPos - rectW / 2, yPos - defaultCircleTextMargin - defaultCircleTextH, xPos + rectW / 2, yPos - defaultCircleTextMargin);
                circleOutTextRectList.add(circleOutRectF);
                canvas.drawCircle(circleOutRectF.left + dip2px(16) + textPaint.measureText(text) / 2, circleOutRectF.top + circleOutRectF.height() + dip2px(4), dip2px(4), centerCirclePaint);
            } else if (angle == 90) {
                circleOutRectF = new RectF(xPos - rectW / 2, yPos + defaultCircleTextMargin, xPos + rectW / 2, yPos + defaultCircleTextMargin + defaultCircleTextH);
                circleOutTextRectList.add(circleOutRectF);
                canvas.drawCircle(circleOutRectF.left + dip2px(16) + textPaint.measureText(text) / 2, circleOutRectF.top - dip2px(4), dip2px(4), centerCirclePaint);
            } else if (angle > -90 && angle < 90) {
                circleOutRectF = new RectF(xPos + defaultCircleTextMargin, yPos - defaultCircleTextH / 2, xPos + defaultCircleTextMargin + rectW, yPos + defaultCircleTextH / 2);
                circleOutTextRectList.add(circleOutRectF);
                canvas.drawCircle(circleOutRectF.left+dip2px(4), circleOutRectF.top + circleOutRectF.height() / 2, dip2px(4), centerCirclePaint);
            } else {
                circleOutRectF = new RectF(xPos - defaultCircleTextMargin - rectW, yPos - defaultCircleTextH / 2, xPos - defaultCircleTextMargin, yPos + defaultCircleTextH / 2);
                circleOutTextRectList.add(circleOutRectF);
                canvas.drawCircle(circleOutRectF.left + dip2px(20) + textPaint.measureText(text), circleOutRectF.top + circleOutRectF.height() / 2, dip2px(4), centerCirclePaint);
            }
            // Only textPaint carries the fading alpha, so the dots stay opaque.
            canvas.drawText(text, circleOutRectF.left + dip2px(12), circleOutRectF.top + y, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Multi-finger events are consumed without reaching the detector.
        if (event.getPointerCount() > 1) {
            return true;
        }
        gestureDetector.onTouchEvent(event);
        return true;
    }

    /**
     * Scales by the system density and rounds half up. At density 2.75, 110 dp gives 302.5 + 0.5,
     * which truncates to 303.
     */
    public static int dip2px(double dpValue) {
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5);
    }
}
