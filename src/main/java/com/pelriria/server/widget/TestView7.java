/*
 * Draws a ring of text labels around the view's centre, each with a spoke from the centre, a dot
 * just outside the circle and a label box placed by the side of the circle the dot lies on, and
 * turns the ring so a tapped label comes to the top. A single tap is hit-tested against the boxes
 * recorded while drawing. startAnn then runs a RotateAnimation while the handler fades the text
 * out. When the rotation ends, the list is reordered so the tapped label is first, the view is
 * redrawn and the text fades back in. Nothing is drawn until setData fills the list.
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

public class TestView7 extends View {
    private Paint centerCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private Paint textRectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private float centerX;
    private float centerY;
    private float radius;
    /**
     * Degrees between neighbouring labels, set by setData; with 8 labels it is 45.
     */
    private float angleInterval = 0;
    private float defaultCircleTextH = 50;
    private float defaultCircleTextMargin = 15;
    private int duration;
    /**
     * Set when a rotation starts and cleared only after the fade-in ends or on detach; while it is
     * true, taps are swallowed.
     */
    private boolean isAniming = false;
    /**
     * Built during construction, after the View constructor has set the context that getContext
     * returns; only single taps do anything.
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
            Log.e("AAAAAA", "VVVVVVVV-->" + isAniming);
            if (isAniming) {
                return true;
            }
            float x = e.getX();
            float y = e.getY();
            // The index of the first box containing the tap is the label index handed to startAnn.
            for (int i = 0; i < circleOutTextRectList.size(); i++) {
                RectF rectF = circleOutTextRectList.get(i);
                if (x > rectF.left && x < rectF.right && y > rectF.top && y < rectF.bottom) {
                    // Index 0 is the label already at the top, so tapping it starts nothing.
                    if (i == 0) {
                        break;
                    }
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
     * Fade clock in ms, advanced by 50 on each handler tick and reset to 0 at the start of each
     * fade.
     */
    float time = 0;
    /**
     * Message 0 fades the label text out during the rotation and message 1 fades it back in
     * afterwards; both change only textPaint's alpha and redraw.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 0) {
                float totalMill = duration;
                if (time >= duration) {
                    time = duration;
                }
                // Linear fade-out: with duration 2000 and time 500, alpha is (1 - 0.25) * 255 =
                // 191.25, truncated to 191.
                int value = (int) ((1 - time / totalMill) * 255);
                textPaint.setAlpha(value);
                invalidate();
                time += 50f;
                // This keeps re-posting itself every 50 ms, and clamps at alpha 0, until
                // onAnimationEnd or onDetachedFromWindow removes message 0.
                handler.sendEmptyMessageDelayed(0, 50);
                return true;
            } else if (msg.what == 1) {
                float totalMill = (float) duration;
                if (time >= duration) {
                    time = duration;
                }
                // Ticks at time 0, 50, ..., 2000 for a 2000 ms duration raise alpha from 0 to 255;
                // the tick at 2000 pushes time to 2050.
                int value = (int) (255 * (time / totalMill));
                textPaint.setAlpha(value);
                invalidate();
                time += 50f;
                // The chain ends once the tick at duration has set full alpha.
                if (time > (float) duration) {
                    handler.removeMessages(1);
                    // Taps are accepted again here, after both the rotation and the fade-in
                    // finish, or when the view is detached.
                    isAniming = false;
                } else {
                    handler.sendEmptyMessageDelayed(1, 50);
                }
            }
            return false;
        }
    });

    public TestView7(Context context) {
        super(context);
        init();
    }

    public TestView7(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TestView7(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * centerCirclePaint is replaced here by a new filled red paint for the spokes and dots;
     * textPaint draws the blue 30 px label text.
     */
    private void init() {
        // 初始化笔刷
        centerCirclePaint = new Paint();
        centerCirclePaint.setColor(Color.RED);
        centerCirclePaint.setStrokeWidth(4f);
        centerCirclePaint.setAntiAlias(true);
        centerCirclePaint.setStyle(Paint.Style.FILL);
        textRectPaint.setColor(Color.BLUE);
        textRectPaint.setStrokeWidth(4f);
        textRectPaint.setAntiAlias(true);
        textRectPaint.setStyle(Paint.Style.STROKE);

        // Circle radius in px; at density 3.0 this is 330.
        radius = dip2px(110);
        textPaint.setColor(Color.BLUE);
        textPaint.setTextSize(30f);
        textPaint.setStrokeWidth(1);
    }

    private List<String> circleOutTextList = new ArrayList<>();
    /**
     * Hit boxes filled in drawing order by drawCircleOutText and read by the tap handler; cleared
     * when the order changes.
     */
    private List<RectF> circleOutTextRectList = new ArrayList<>();

    /**
     * Subtracted from each label's angle so label 0 sits at -90 degrees, straight up, because the
     * canvas y axis points down.
     */
    float defaultStartAngle = 90f;

    /**
     * The parameter is the tapped index and shadows the field time, so inside the listener plain
     * time is the index and TestView7.this.time is the fade clock.
     */
    private void startAnn(int time) {
        isAniming = true;
        float endAngle;
        // Turns the shorter way, one second per step: with 8 labels, index 2 turns -90 degrees
        // (anticlockwise) over 2000 ms, index 5 turns 3 * 45 = 135 degrees clockwise over 3000 ms,
        // and index 4 takes the second branch, 180 degrees over 4000 ms.
        if (time < (float) circleOutTextList.size() / 2f) {
            endAngle = -angleInterval * time;
            duration = time * 1000;
        } else {
            endAngle = angleInterval * (circleOutTextList.size() - time);
            duration = (circleOutTextList.size() - time) * 1000;
        }
        // Rotates the whole view about the ring's centre; afterwards the reordered list is drawn
        // with the labels already in their turned positions.
        RotateAnimation animation = new RotateAnimation(0, endAngle, centerX, centerY);
        animation.setFillBefore(true);
        animation.setDuration(duration);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                TestView7.this.time = 0;
                handler.sendEmptyMessage(0);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Fade-out stops here whether or not it reached alpha 0, and the clock restarts
                // for the fade-in.
                handler.removeMessages(0);
                TestView7.this.time = 0;
                handler.sendEmptyMessage(1);
                List<String> tempList = new ArrayList<>();
                // Rotates the list left by the tapped index: for index 2 of 8 the new order is 2
                // to 7, then 0 and 1, so the tapped label becomes index 0 at the top.
                tempList.addAll(circleOutTextList.subList(time, circleOutTextList.size()));
                tempList.addAll(circleOutTextList.subList(0, time));
                // Old boxes are dropped so the next draw records boxes that match the new order.
                circleOutTextRectList.clear();
                circleOutTextList.clear();
                circleOutTextList.addAll(tempList);
                defaultStartAngle = 90f;
                clearAnimation();
                invalidate();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        startAnimation(animation);

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        clearAnimation();
        handler.removeMessages(0);
        handler.removeMessages(1);
        time = 0;
        // Restores full opacity so a reattached view does not keep half-faded text.
        textPaint.setAlpha(255);
        isAniming = false;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Integer halving happens before the float conversion: a 1081 px width gives 540, not
        // 540.5.
        centerX = w / 2;
        centerY = h / 2;
    }

    /**
     * Appends eight sample labels on every call and recomputes the spacing from the new count.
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
        angleInterval = 360f / circleOutTextList.size();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawCircleOutText(canvas);
    }

    private void drawCircleOutText(Canvas canvas) {
        //0.75是因为绘制那个框的原因
        float h = 0.75f * defaultCircleTextH;
        for (int i = 0; i < circleOutTextList.size(); i++) {
            //遍历文字
            String text = circleOutTextList.get(i);
            //文字矩形的长度，20是左右各留10的边距
            float textLength = textPaint.measureText(text) + dip2px(20);
            // Label i sits i spacings clockwise from the top: with 8 labels, index 2 is at 0
            // degrees (right) and index 7 at 225 degrees (upper left).
            float angle = i * angleInterval - defaultStartAngle;
            //开始位置
            float sX = centerX;
            float sY = centerY;
            //计算中心原点到园外第一个点的绘制
            float preX = centerX + (float) (radius * Math.cos(Math.toRadians(angle)));
            float preY = centerY + (float) (radius * Math.sin(Math.toRadians(angle)));
            //只绘制半径的线
            canvas.drawLine(sX, sY, preX, preY, centerCirclePaint);

            //圆外点的位置
            float dX = centerX + (float) ((radius + defaultCircleTextMargin) * Math.cos(Math.toRadians(angle)));
            float dY = centerY + (float) ((radius + defaultCircleTextMargin) * Math.sin(Math.toRadians(angle)));

            //绘制一个点,4.0为半径
            canvas.drawCircle(dX, dY, dip2px(4.0), centerCirclePaint);

            RectF tempRect;
            // Exact float comparison: -90 is reached only by index 0, and 90 only when size/2
            // lands exactly, as with 8 labels (4 * 45 - 90). Angles run from -90 up to below 270,
            // so anything not top, bottom or right is on the left.
            if (angle == -90f) {
                //点在圆的正上方的框，是长方形
                tempRect = new RectF(dX - (textLength / 2f), dY - defaultCircleTextMargin - defaultCircleTextH, dX + (textLength / 2f), preY - defaultCircleTextMargin);
                circleOutTextRectList.add(tempRect);
            } else if (angle == 90f) {
                //点在圆的正下方
                tempRect = new RectF(dX - (textLength / 2f), dY + defaultCircleTextMargin, dX + (textLength / 2f), dY + defaultCircleTextMargin + defaultCircleTextH);
                circleOutTextRectList.add(tempRect);
            } else if (angle > -90 && angle < 90) {
                //点在原点右边的
                tempRect = new RectF(dX + defaultCircleTextMargin, dY - defaultCircleTextH / 2f, dX + defaultCircleTextMargin + textLength, dY + defaultCircleTextH / 2f);
                circleOutTextRectList.add(tempRect);
            } else {
                //点在原点左边的
                tempRect = new RectF(dX - defaultCircleTextMargin - textLength, dY - defaultCircleTextH / 2f, dX - defaultCircleTextMargin, dY + defaultCircleTextH / 2f);
                circleOutTextRectList.add(tempRect);
            }
            //绘制文字,dip2px(12)是文字最左边的边距
            canvas.drawText(text, tempRect.left + dip2px(12), tempRect.top + h, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Multi-touch events are consumed without reaching the detector, so a second finger cannot
        // produce a tap.
        if (event.getPointerCount() > 1) {
            return  true;
        }
        gestureDetector.onTouchEvent(event);
        // Returning true keeps this view receiving the rest of the gesture even though onDown
        // returns false.
        return true;
    }

    /**
     * 根据手机的分辨率将dip的单位,例如dip(20) , 转成px
     */
    public static int dip2px( double dpValue) {
        // Uses the system display density rather than this view's resources; adding 0.5 before
        // truncating rounds positive values to nearest, e.g. 110 dp at density 2.625 is 288.75,
        // giving 289.
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5);
    }
}
