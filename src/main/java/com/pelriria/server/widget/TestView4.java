/*
 * Draws a fixed ring of labels with spokes and marker dots, and turns only the spokes and dots so
 * the tapped label's marker swings to the top. Text is placed with a constant 90-degree offset.
 * Markers and tap boxes use defaultStartAngle, which a ValueAnimator moves during a turn while the
 * text fades out. On the last frame, the list is rotated so the tapped label becomes index 0, the
 * angle is reset, and a Handler loop raises the text alpha from 0 to 255 over showDuration. Tap
 * boxes are cleared in onDraw and refilled by drawCircleOutPoint.
 */
package com.pelriria.server.widget;

import android.animation.ValueAnimator;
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
import android.view.animation.LinearInterpolator;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.view.GestureDetectorCompat;

import java.util.ArrayList;
import java.util.List;

public class TestView4 extends View {


    private Paint centerCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private Paint textRectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float radius;
    private float centerX;
    private float centerY;
    private float angleInterval = 0;
    /**
     * With a box height of 80, the text baseline sits 60 px below the box top.
     */
    private float defaultCircleTextH = 80;
    private float defaultCircleTextW = 120;
    private float defaultCircleTextMargin = 30;
    /**
     * A tap shows a toast with the hit index and calls startAnn for any index, including 0.
     * onTouchEvent returning true keeps the gesture flowing even though onDown returns false.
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
            float xPos = e.getX();
            float yPos = e.getY();

            /**
             * 响应点击事件
             */
            for (int i = 0; i < circleOutTextRectList.size(); i++) {
                RectF rectF = circleOutTextRectList.get(i);
                if (xPos > rectF.left && xPos < rectF.right && yPos > rectF.top && yPos < rectF.bottom) {
                    Toast.makeText(getContext(), "点击了+" + i, Toast.LENGTH_SHORT).show();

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
     * Elapsed fade-in time in ms; each turn frame resets it to 0, so the fade-in always starts
     * from transparent.
     */
    float time = 0;
    /**
     * Length of the fade-in in ms.
     */
    private int showDuration = 1000;
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Only message 1, posted at the end of a turn, drives the fade-in.
            if(msg.what == 1) {
                float duration = showDuration;
                // Clamps time so alpha never goes past 255.
                if(time >= showDuration)
                    time = showDuration;
                // Example: time 500 gives 500 / 1000 * 255 = 127.
                int alpha = (int) ((time / duration) * 255);
                textPaint.setAlpha(alpha);
                invalidate();
                time += 50;

                // time moves in steps of 50, so the loop stops once the frame at 1000 has been drawn.
                if(time > showDuration) {
                    handler.removeMessages(1);
                } else {
                    handler.sendEmptyMessageDelayed(1, 50);
                }
            }
            return false;
        }
    });

    public TestView4(Context context) {
        super(context);
        init();
    }

    public TestView4(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TestView4(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Shared by all constructors; the ring radius here is 90 dp.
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
        radius = dip2px(90);
        textPaint.setColor(Color.BLUE);
        textPaint.setTextSize(30);
        textPaint.setStrokeWidth(1);
    }

    /**
     * Moved by the turn animator; only the spokes, dots and tap boxes read it, not the text.
     */
    float defaultStartAngle = 90;
    /**
     * The last started animator, kept so startAnn ignores taps while a turn runs; the fade-in loop
     * that follows is not covered by this check.
     */
    private ValueAnimator turnAnimator;

    /**
     * The sign is the reverse of a canvas rotation because this offset is subtracted. With 8
     * labels, index 2 gives +90 over 2000 ms, and its marker angle 90 - (90 + 90 * value) goes
     * from 0 to -90. Index 6 gives -90, and its marker goes from 180 to 270, which normalises to
     * -90.
     */
    private void startAnn(final int index) {
        if (turnAnimator != null && turnAnimator.isRunning()) {
            return;
        }
        float toAngle = 0;
        int duration = 0;
        if (index < circleOutTextList.size() / 2f) {
            toAngle = angleInterval * index;
            duration = index * 1000;
        } else {
            toAngle = -1 * angleInterval * (circleOutTextList.size() - index);
            duration = (circleOutTextList.size() - index) * 1000;
        }

        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 1).setDuration(duration);
        valueAnimator.setInterpolator(new LinearInterpolator());
        // Final copy so the listener can read the target angle.
        final float angle = toAngle;
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                Log.e("aaaaaa", "vvvvvv-->value = " + value);
                time = 0;
                // Linear fade-out: value 0.5 gives alpha 127.
                textPaint.setAlpha((int) (255 - 255 * value));
                defaultStartAngle = 90 + angle * value;
                // On the final frame, where value reaches 1, the list is rotated (index 2 of
                // [I..VIII] gives [III..VIII, I, II]). The reset angle puts index 0's marker at
                // the top again, and the fade-in is posted 50 ms later.
                if (value == 1) {
                    List<String> tempList = new ArrayList<>();
                    tempList.addAll(circleOutTextList.subList(index, circleOutTextList.size()));
                    tempList.addAll(circleOutTextList.subList(0, index));
                    circleOutTextRectList.clear();
                    circleOutTextList.clear();
                    circleOutTextList.addAll(tempList);
                    defaultStartAngle = 90;
                    handler.sendEmptyMessageDelayed(1, 50);
                }
                invalidate();
            }
        });
        turnAnimator = valueAnimator;
        valueAnimator.start();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Integer division: a width of 301 gives 150.
        centerX = w / 2;
        centerY = h / 2;
    }

    /**
     * Each call appends eight labels and recomputes the spacing from the total count.
     */
    public void setData() {
        circleOutTextList.add("文字I");
        circleOutTextList.add("文字II");
        circleOutTextList.add("文字III");
        circleOutTextList.add("文字IV");
        circleOutTextList.add("文字V");
        circleOutTextList.add("文字VI");
        circleOutTextList.add("文字VII");
        circleOutTextList.add("文字VIII");
        angleInterval = 360 / (float) circleOutTextList.size();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Boxes are refilled by drawCircleOutPoint, so hit-testing follows the moving markers.
        // Text is drawn first, with spokes and dots over it.
        circleOutTextRectList.clear();
        drawCircleOutText(canvas);
        drawCircleOutPoint(canvas);
    }

    private List<String> circleOutTextList = new ArrayList<>();
    private List<RectF> circleOutTextRectList = new ArrayList<>();

    /**
     * Uses the same box formulas as the text. At rest, markers and hit boxes line up with the
     * labels; during a turn, they move away from them.
     */
    private void drawCircleOutPoint(Canvas canvas) {
        for (int i = 0; i < circleOutTextList.size(); i++) {
            String text = circleOutTextList.get(i);
            float m = 20;
            float rectW = textPaint.measureText(text) + dip2px(m);
            float angle = angleInterval * i - defaultStartAngle;
            float xPos = centerX + (float) (radius * Math.cos(Math.toRadians(angle)));
            float yPos = centerY + (float) (radius * Math.sin(Math.toRadians(angle)));
            // Spoke from the centre to the marker point, drawn with the blue stroke paint.
            canvas.drawLine(centerX, centerY, xPos, yPos, textRectPaint);
            // Bring the angle into [-180, 180) so the side tests below hold during any turn.
            angle = ((angle + 180) % 360 + 360) % 360 - 180;
            RectF circleOutRectF = null;
            // The exact ±90 tests depend on normalised angles landing on whole multiples of the
            // spacing, such as 270 becoming -90.
            if (angle == -90) {
                circleOutRectF = new RectF(xPos - rectW / 2, yPos - defaultCircleTextMargin - defaultCircleTextH, xPos + rectW / 2, yPos - defaultCircleTextMargin);
                circleOutTextRectList.add(circleOutRectF);
                canvas.drawCircle(circleOutRectF.left + dip2px(16) + textPaint.measureText(text) / 2, circleOutRectF.top + circleOutRectF.height() + dip2px(4), dip2px(4), centerCirclePaint);
            } else if (angle == 90) {
                circleOutRectF = new RectF(xPos - rectW / 2, yPos + defaultCircleTextMargin, xPos + rectW / 2, yPos + defaultCircleTextMargin + defaultCircleTextH);
                circleOutTextRectList.add(circleOutRectF);
                canvas.drawCircle(circleOutRectF.left + dip2px(16) + textPaint.measureText(text) / 2, circleOutRectF.top - dip2px(4), dip2px(4), centerCirclePaint);
            } else if (angle > -90 && angle < 90) {
                // Right half: the box sits right of the point, with the dot near its left edge.
                circleOutRectF = new RectF(xPos + defaultCircleTextMargin, yPos - defaultCircleTextH / 2, xPos + defaultCircleTextMargin + rectW, yPos + defaultCircleTextH / 2);
                circleOutTextRectList.add(circleOutRectF);
                canvas.drawCircle(circleOutRectF.left+dip2px(4), circleOutRectF.top + circleOutRectF.height() / 2, dip2px(4), centerCirclePaint);
            } else {
                // Left half: the box ends left of the point, and left + 20 dp + text width puts
                // the dot on its right edge.
                circleOutRectF = new RectF(xPos - defaultCircleTextMargin - rectW, yPos - defaultCircleTextH / 2, xPos - defaultCircleTextMargin, yPos + defaultCircleTextH / 2);
                circleOutTextRectList.add(circleOutRectF);
                canvas.drawCircle(circleOutRectF.left + dip2px(20) + textPaint.measureText(text), circleOutRectF.top + circleOutRectF.height() / 2, dip2px(4), centerCirclePaint);
            }

        }
    }

    /**
     * Draws every label at its resting position and stores no boxes; the turn never moves the
     * text.
     */
    private void drawCircleOutText(Canvas canvas) {
        float y = defaultCircleTextH * 0.75f;
        for (int i = 0; i < circleOutTextList.size(); i++) {
            String text = circleOutTextList.get(i);
            float m = 20;
            float rectW = textPaint.measureText(text) + dip2px(m);
            // A constant 90 instead of defaultStartAngle keeps the labels still while the markers
            // turn.
            float angle = angleInterval * i - 90;
            float xPos = centerX + (float) (radius * Math.cos(Math.toRadians(angle)));
            float yPos = centerY + (float) (radius * Math.sin(Math.toRadians(angle)));
            RectF circleOutRectF = null;
            if (angle == -90) {
                circleOutRectF = new RectF(xPos - rectW / 2, yPos - defaultCircleTextMargin - defaultCircleTextH, xPos + rectW / 2, yPos - defaultCircleTextMargin);
            } else if (angle == 90) {
                circleOutRectF = new RectF(xPos - rectW / 2, yPos + defaultCircleTextMargin, xPos + rectW / 2, yPos + defaultCircleTextMargin + defaultCircleTextH);
            } else if (angle > -90 && angle < 90) {
                circleOutRectF = new RectF(xPos + defaultCircleTextMargin, yPos - defaultCircleTextH / 2, xPos + defaultCircleTextMargin + rectW, yPos + defaultCircleTextH / 2);
            } else {
                circleOutRectF = new RectF(xPos - defaultCircleTextMargin - rectW, yPos - defaultCircleTextH / 2, xPos - defaultCircleTextMargin, yPos + defaultCircleTextH / 2);
            }
            // The fading alpha of textPaint applies here, 12 dp into the box.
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
     * Scales by the system density and rounds half up. At density 2.0, 90 dp gives 180.5, which
     * truncates to 180.
     */
    public static int dip2px(double dpValue) {
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5);
    }
}
