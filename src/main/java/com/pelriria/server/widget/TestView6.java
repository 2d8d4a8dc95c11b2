/*
 * Places labels around an invisible circle, and a tap on one turns the ring until it reaches the
 * top. Each onDraw puts a red dot on each label's ray just outside the radius and lays the label's
 * box a further margin beyond that dot. It also records the boxes for hit testing, with slop
 * around each. A tap calls startAnn, which rotates the whole view about its centre while the
 * Handler fades the text out. At the end the list is rotated to put the tapped label first, the
 * animation is cleared and the text fades back in. duration and time are shared between startAnn,
 * its listener and the Handler.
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
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import androidx.core.view.GestureDetectorCompat;

import java.util.ArrayList;
import java.util.List;

public class TestView6 extends View {
    /**
     * Slop added on every side of a box when hit testing taps; dip2px is static, so it works in
     * this initializer.
     */
    float padding = dip2px(5);
    private Paint centerCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private Paint textRectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private float angleInterval = 0;//每个文字的角度间隔

    private float defaultCircleTextH = 50f;   //默认文字框的高
    /**
     * Used twice: the dot sits 15 px beyond the radius, and each box starts another 15 px past the
     * dot.
     */
    private float defaultCircleTextMargin = 15f;   //默认文字框距离圆的边距

    private float radius;

    private float centerX;
    private float centerY;

    private int duration;

    public TestView6(Context context) {
        super(context);
        init();
    }

    public TestView6(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TestView6(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Runs after the field initializers, so this new Paint replaces the one assigned at the
     * declaration.
     */
    private void init() {
        centerCirclePaint = new Paint();
        //填充颜色 ，实心
        centerCirclePaint.setColor(Color.RED);
        //画笔大小
        centerCirclePaint.setStrokeWidth(4);
        //抗锯齿
        centerCirclePaint.setAntiAlias(true);
        centerCirclePaint.setStyle(Paint.Style.FILL);

        textRectPaint.setColor(Color.BLUE);
        textRectPaint.setStrokeWidth(4);
        textRectPaint.setAntiAlias(true);
        textRectPaint.setStyle(Paint.Style.STROKE);

        radius = dip2px(110);

        textPaint.setColor(Color.BLUE);
        textPaint.setTextSize(30f);
        textPaint.setStrokeWidth(1);
    }

    private GestureDetectorCompat gestureDetector = new GestureDetectorCompat(getContext(), new GestureDetector.OnGestureListener() {
        @Override
        public boolean onDown(MotionEvent e) {
            return false;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            //判断点击坐标在不在，矩形框上
            float downX = e.getX();
            float downY = e.getY();
            // Taps are ignored while a rotation is in progress; onAnimationEnd's clearAnimation
            // makes getAnimation null again.
            Animation running = getAnimation();
            if (running != null && !running.hasEnded()) {
                return true;
            }
            for (int i = 0; i < circleOutTextRectList.size(); i++) {
                RectF rectF = circleOutTextRectList.get(i);
                // Each box is grown by padding, so a tap up to 5 dp outside still counts. Where
                // grown boxes overlap, the lower index wins because the loop stops at the first
                // hit; index 0 is already on top.
                if (downX > rectF.left-padding && downX < rectF.right+padding && downY > rectF.top-padding && downY < rectF.bottom+padding) {
                    //点击了i位置，come to scroll to head
                    if (i == 0) {
                        return true;
                    }
                    startAnn(i);
                    break;
                }
            }
            return true;
        }

        @Override
        public void onShowPress(MotionEvent e) {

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
     * 开始一个旋转动画
     * @param index 将circleOutTextList循环index个长度 ， 0不管 ， index<circleOutTextList.size()/2，逆时旋转，>circleOutTextList.size()/2 顺时新
     */
    private void startAnn(final int index) {
        float rotate = 0;
        // Takes the shorter turn: with eight labels, index 3 gives -135 over 3000 ms and index 5
        // gives 135 over 3000 ms. Index 4 goes 180 clockwise over 4000 ms.
        if (index < circleOutTextList.size()/2f) {
            rotate = -1f*angleInterval*index;
            duration = index * 1000;
        } else { //circleOutTextList.size() - index
            rotate = angleInterval*(circleOutTextList.size()-index);
            duration = (circleOutTextList.size()-index) * 1000;
        }

        RotateAnimation rotateAnimation = new RotateAnimation(0,rotate,centerX,centerY);
        rotateAnimation.setFillBefore(true);
        rotateAnimation.setDuration(duration);
        // 当前的位置移动到指定位置
        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                time = 0;
                // Cancels a fade-in still running from the previous rotation so only the fade-out
                // sets alpha.
                handler.removeMessages(1);
                handler.sendEmptyMessage(0);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                time = 0;
                // Stops the fade-out, then starts the fade-in from time 0.
                handler.removeMessages(0);
                handler.sendEmptyMessage(1);

                //用于重置起点位置circleOutTextList.get(0)
                List<String> tempList = new ArrayList<>();
                // Rotates the list left by index; with index 3 the order becomes 3 to 7, then 0 to
                // 2.
                tempList.addAll(circleOutTextList.subList(index,circleOutTextList.size()));
                tempList.addAll(circleOutTextList.subList(0,index));
                circleOutTextRectList.clear();
                circleOutTextList.clear();
                circleOutTextList.addAll(tempList);

                //纠正defaultStartAngle id为-90 但是开始角度为90 的情况
                defaultStartAngle = 90;

                // Removes the rotation transform; the reordered list now draws each label where
                // the last rotated frame left it.
                clearAnimation();//使动画露出原始属性
                invalidate();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        startAnimation(rotateAnimation);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        Animation animation = getAnimation();
        // Restarts fade-out ticks for a rotation still in progress, removing message 0 first so
        // only one chain runs.
        if (animation != null && animation.hasStarted() && !animation.hasEnded()) {
            handler.removeMessages(0);
            handler.sendEmptyMessage(0);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Only message 0 is removed here.
        handler.removeMessages(0);
        super.onDetachedFromWindow();
    }

    private boolean isAniming = false;

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Float division keeps the half pixel of an odd size.
        centerX = w / 2f; //控件中心坐标
        centerY = h / 2f;
    }

    //这里模拟圆圈外文字
    public void setData() {
        circleOutTextList.add("文字1111");
        circleOutTextList.add("文字2222");
        circleOutTextList.add("文字3333");
        circleOutTextList.add("文字4444");
        circleOutTextList.add("文字55555");
        circleOutTextList.add("文字66666");
        circleOutTextList.add("文字77777");
        circleOutTextList.add("文字8888");

        // Each call appends the labels again, so calling twice gives 16 labels 22.5 degrees apart.
        angleInterval = 360f / circleOutTextList.size();

        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawCircleOutText(canvas);
    }

    private void drawCircleOutText(Canvas canvas) {
        float textH = defaultCircleTextH * 0.75f;
        circleOutTextRectList.clear();
        for (int i = 0; i < circleOutTextList.size(); i++) {
            String s = circleOutTextList.get(i);
            //第一步，画矩形
            float currentTextW = textPaint.measureText(s) + dip2px(20);//文字宽，逐个更改
            // Clockwise from the top because screen y grows downward. With eight labels, i = 2 has
            // angle 0, so its dot lands at centerX + radius + 15 on the centre line.
            float currentAngle = (angleInterval * i) - defaultStartAngle;//角度，逆时针为负，默认顺时针正方向
            double px = Math.cos(Math.toRadians(currentAngle));
            double py = Math.sin(Math.toRadians(currentAngle));
            float outCircleY = centerY + ((float) ((radius) * py));
            float nzX = centerX + ((float) ((radius + defaultCircleTextMargin) * px));
            float nzY = centerY + ((float) ((radius + defaultCircleTextMargin) * py));
            //小球位置
            canvas.drawCircle(nzX, nzY, dip2px(4), centerCirclePaint);
            RectF rect = null;
            // Exact float match; the box is centred above the dot with its bottom edge 15 px above
            // it.
            if (currentAngle == -90) { //矩形框顶端
                // TODO 框的位置
                rect = new RectF(nzX - currentTextW / 2, nzY - defaultCircleTextMargin - defaultCircleTextH,
                        nzX + currentTextW / 2, nzY - defaultCircleTextMargin);
                circleOutTextRectList.add(rect);

            } else if (currentAngle == 90) {  //矩形框底端
                // Bottom: the box is centred under the dot, starting 15 px below it.
                rect = new RectF(nzX - currentTextW / 2, nzY + defaultCircleTextMargin,
                        nzX + currentTextW / 2, nzY + defaultCircleTextMargin + defaultCircleTextH);
                circleOutTextRectList.add(rect);
            } else if (currentAngle > -90 && currentAngle < 90) {  //矩形框右侧
                // Right side: the box starts 15 px right of the dot and is vertically centred on
                // it.
                rect = new RectF(nzX + defaultCircleTextMargin, nzY - defaultCircleTextH / 2,
                        nzX + defaultCircleTextMargin + currentTextW, nzY + defaultCircleTextH / 2);
                circleOutTextRectList.add(rect);
            } else {  //矩形框左侧
                // Left side, including 180 and beyond: the box ends 15 px left of the dot.
                rect = new RectF(nzX - defaultCircleTextMargin - currentTextW, nzY - defaultCircleTextH / 2,
                        nzX - defaultCircleTextMargin, nzY + defaultCircleTextH / 2);
                circleOutTextRectList.add(rect);
            }

            //第二步，画文字
            canvas.drawText(s, rect.left + dip2px(12), rect.top + textH, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Multi-finger events never reach the detector; returning true keeps the gesture routed
        // here.
        if (event.getPointerCount() > 1) {
            return true;
        }
        gestureDetector.onTouchEvent(event);
        return true;
    }


    //------------------------------------------------------------------

    private List<String> circleOutTextList = new ArrayList<>();

    //用于包括第一个矩形在内的所有圆圈外矩形（用于处理点击范围）
    private List<RectF> circleOutTextRectList = new ArrayList<>();

    //默认起始角度 为 矩形框顶端，因为是顺时针，所以为-90度，起始角为90度，后面角度加减都以默认起始角度为0参考系
    float defaultStartAngle = 90;
    /**
     * Elapsed time in ms for the fades, reset to 0 by startAnn's listener.
     */
    float time = 0;
    /**
     * Handler(Callback) uses the creating thread's looper, so fade ticks run there with drawing.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Fade-out: time grows 200 per 50 ms tick. For duration 3000, alpha reaches 0 on tick
            // 16, about 750 ms in, then stays 0 while the chain reposts until the rotation ends.
            if (msg.what == 0) {
                float totalTime = duration;
                if (time >= duration) {
                    time = duration;
                }
                int currentValue = (int) ((1 - (time / totalTime)) * 255);
                textPaint.setAlpha(currentValue);
                invalidate();
                time += 200;
                handler.sendEmptyMessageDelayed(0, 50);
                return true;
            }
            if(msg.what == 1){
                float totalTime = duration;
                if (time >= duration) {
                    time = duration;
                }
                // Alpha rises linearly: time 1000 of 2000 gives 127.
                int currentValue = (int) ((time / totalTime)*255 );
                textPaint.setAlpha(currentValue);
                invalidate();
                time += 200;
                // Stops once the tick at duration has set full alpha. A 2000 ms duration fades in
                // over about 500 ms.
                if(time > duration){
                    handler.removeMessages(1);
                }else {
                    handler.sendEmptyMessageDelayed(1,50);
                }
            }

            return false;
        }
    });

    /**
     * dp to pixels with system density, rounded half up: 5 dp at density 1.5 gives 8.
     */
    public static int dip2px(double dpValue) {
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
