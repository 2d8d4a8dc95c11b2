/*
 * Lays out a list of labels around an invisible circle, and a tap on a label turns the ring until
 * that label sits at the top. setData fills circleOutTextList and sets the angle between labels.
 * Each onDraw computes one box per label, draws a red dot and the text, and stores the boxes in
 * circleOutTextRectList for hit testing. A tap inside a box calls startAnn, which runs a
 * RotateAnimation on the whole view about its centre while the Handler fades the text out. When
 * the rotation ends, the list is rotated so the tapped label is first, the animation is cleared
 * and the text fades back in. duration and time are shared between startAnn, its listener and the
 * Handler ticks.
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

import androidx.core.view.GestureDetectorCompat;

import java.util.ArrayList;
import java.util.List;

public class TestView5 extends View {
    private Paint centerCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private Paint textRectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * setData sets this to 360 divided by the label count, e.g. 45 degrees for eight labels. Until
     * setData runs it stays 0, so every label gets the angle -90 and is stacked at the top.
     */
    private float angleInterval = 0;//每个文字的角度间隔

    private float defaultCircleTextH = 50f;   //默认文字框的高
    private float defaultCircleTextMargin = 30f;   //默认文字框距离圆的边距

    private float radius;

    private float centerX;
    private float centerY;

    /**
     * Milliseconds for the current rotation, 1000 per label step travelled. startAnn writes it,
     * and both Handler fade loops read it as their total time.
     */
    private int duration;

    public TestView5(Context context) {
        super(context);
        init();
    }

    public TestView5(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TestView5(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Runs after the field initializers, so the Paint created here replaces the one assigned at
     * the declaration.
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

    /**
     * Built in a field initializer, which runs after the View super constructor, so getContext()
     * already returns this view's context.
     */
    private GestureDetectorCompat gestureDetector = new GestureDetectorCompat(getContext(), new GestureDetector.OnGestureListener() {
        @Override
        public boolean onDown(MotionEvent e) {
            return false;
        }

        // While a rotation runs, taps are swallowed: getAnimation stays non-null and not ended
        // until onAnimationEnd calls clearAnimation. Otherwise the first box that strictly
        // contains the point wins, so a tap exactly on an edge misses. Index 0 is already at the
        // top and starts nothing.
        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            //判断点击坐标在不在，矩形框上
            if (getAnimation() != null && !getAnimation().hasEnded()) {
                return true;
            }
            float downX = e.getX();
            float downY = e.getY();
            // drawCircleOutText adds exactly one box per label in list order, so i indexes both
            // lists alike.
            for (int i = 0; i < circleOutTextRectList.size(); i++) {
                RectF rectF = circleOutTextRectList.get(i);
                if (downX > rectF.left && downX < rectF.right && downY > rectF.top && downY < rectF.bottom) {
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
        // Picks the shorter way round. With eight labels 45 degrees apart, index 3 is below 4, so
        // rotate is -135 (anticlockwise) over 3000 ms. Index 5 gives 45 × (8 − 5) = 135 clockwise
        // over 3000 ms, and index 4 takes the else branch, 180 degrees over 4000 ms. Each case
        // brings the tapped label to -90, the top.
        float rotate = 0;
        if (index < circleOutTextList.size()/2f) {
            rotate = -1f*angleInterval*index;
            duration = index * 1000;
        } else { //circleOutTextList.size() - index
            rotate = angleInterval*(circleOutTextList.size()-index);
            duration = (circleOutTextList.size()-index) * 1000;
        }

        // The pivot is the centre stored by onSizeChanged, so the whole canvas, dots and text
        // included, turns about the ring's centre.
        RotateAnimation rotateAnimation = new RotateAnimation(0,rotate,centerX,centerY);
        rotateAnimation.setFillBefore(true);
        rotateAnimation.setDuration(duration);
        // 当前的位置移动到指定位置
        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Resets the shared counter and starts the fade-out chain. Message 0 reposts
                // itself every 50 ms until onAnimationEnd removes it.
                time = 0;
                handler.sendEmptyMessage(0);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Swaps fade-out for fade-in: the pending message 0 is dropped, and time restarts
                // at 0 so the fade-in begins at alpha 0.
                time = 0;
                handler.removeMessages(0);
                handler.sendEmptyMessage(1);

                //用于重置起点位置circleOutTextList.get(0)
                List<String> tempList = new ArrayList<>();
                // Rotates the list left by index. With eight labels and index 3 the new order is
                // items 3 to 7, then 0 to 2, so the tapped label becomes index 0 and is drawn at
                // the top.
                tempList.addAll(circleOutTextList.subList(index,circleOutTextList.size()));
                tempList.addAll(circleOutTextList.subList(0,index));
                // The boxes are rebuilt by the next onDraw, so until that draw a tap finds no box.
                circleOutTextRectList.clear();
                circleOutTextList.clear();
                circleOutTextList.addAll(tempList);

                //纠正defaultStartAngle id为-90 但是开始角度为90 的情况
                defaultStartAngle = 90;

                // Dropping the rotation transform while drawing the reordered list puts each label
                // where the last rotated frame left it.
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
        // Re-attaching during a rotation restarts the fade-out ticks. Removing message 0 first
        // keeps only one chain running.
        super.onAttachedToWindow();
        Animation animation = getAnimation();
        if (animation != null && animation.hasStarted() && !animation.hasEnded()) {
            handler.removeMessages(0);
            handler.sendEmptyMessage(0);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Only the fade-out chain, message 0, is removed here.
        handler.removeMessages(0);
        super.onDetachedFromWindow();
    }

    private boolean isAniming = false;

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // w / 2 divides as int before widening, so a 301 px width gives a centre of 150.
        centerX = w / 2; //控件中心坐标
        centerY = h / 2;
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

        // Each call appends the eight labels again; a second call gives 16 labels and an interval
        // of 22.5.
        angleInterval = 360f / circleOutTextList.size();

        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawCircleOutText(canvas);
    }

    private void drawCircleOutText(Canvas canvas) {
        // Text baseline offset inside a box: 50 × 0.75 = 37.5 px below its top.
        float textH = defaultCircleTextH * 0.75f;
        circleOutTextRectList.clear();
        for (int i = 0; i < circleOutTextList.size(); i++) {
            String s = circleOutTextList.get(i);
            //第一步，画矩形
            float currentTextW = textPaint.measureText(s) + dip2px(20);//文字宽，逐个更改
            // Screen y grows downward, so angles run clockwise. With eight labels, i = 0 is at -90
            // (straight up), i = 2 at 0 (right) and i = 4 at 90 (bottom). i = 6 at 180 and i = 7
            // at 225 both fall to the left-side branch.
            float currentAngle = (angleInterval * i) - defaultStartAngle;//角度，逆时针为负，默认顺时针正方向
            float outCircleX = centerX + ((float) (radius * Math.cos(Math.toRadians(currentAngle))));//坐标X
            float outCircleY = centerY + ((float) (radius * Math.sin(Math.toRadians(currentAngle))));//坐标Y

            RectF rect = null;

            // Exact float equality; it matches only when angleInterval × i minus 90 lands exactly
            // on ±90, as multiples of 45 do.
            if (currentAngle == -90) { //矩形框顶端
                rect = new RectF(outCircleX - currentTextW / 2, outCircleY - defaultCircleTextMargin - defaultCircleTextH,
                        outCircleX + currentTextW / 2, outCircleY - defaultCircleTextMargin);
                circleOutTextRectList.add(rect);

                //第一步，画小点
                float pointW = textPaint.measureText(s);//文字宽，逐个更改
                // The dot sits 4 dp below the box bottom, between box and circle, and 16 dp plus
                // half the text width in from the box's left edge.
                canvas.drawCircle(rect.left + dip2px(16) + pointW / 2, rect.top + rect.height() + dip2px(4), dip2px(4), centerCirclePaint);

            } else if (currentAngle == 90) {  //矩形框底端
                // The box hangs 30 px below the circle point, centred on it; its dot goes 4 dp
                // above the box top.
                rect = new RectF(outCircleX - currentTextW / 2, outCircleY + defaultCircleTextMargin,
                        outCircleX + currentTextW / 2, outCircleY + defaultCircleTextMargin + defaultCircleTextH);
                circleOutTextRectList.add(rect);

                //第一步，画小点
                float pointW = textPaint.measureText(s);//文字宽，逐个更改
                canvas.drawCircle(rect.left + dip2px(16) + pointW / 2, rect.top - dip2px(4), dip2px(4), centerCirclePaint);
            } else if (currentAngle > -90 && currentAngle < 90) {  //矩形框右侧
                // Right side: the box starts 30 px right of the point and is vertically centred on
                // it; its dot sits 4 dp inside the left edge.
                rect = new RectF(outCircleX + defaultCircleTextMargin, outCircleY - defaultCircleTextH / 2,
                        outCircleX + defaultCircleTextMargin + currentTextW, outCircleY + defaultCircleTextH / 2);
                circleOutTextRectList.add(rect);

                //第一步，画小点
                canvas.drawCircle(rect.left + dip2px(4), rect.top + rect.height() / 2, dip2px(4), centerCirclePaint);
            } else {  //矩形框左侧
                // Left side: the box ends 30 px left of the point. The box is text width plus 20
                // dp wide, so a dot at left + 20 dp + text width lands on its right edge.
                rect = new RectF(outCircleX - defaultCircleTextMargin - currentTextW, outCircleY - defaultCircleTextH / 2,
                        outCircleX - defaultCircleTextMargin, outCircleY + defaultCircleTextH / 2);
                circleOutTextRectList.add(rect);

                //第一步，画小点
                float pointW = textPaint.measureText(s) ;//文字宽，逐个更改
                canvas.drawCircle(rect.left + dip2px(20) + pointW , rect.top + rect.height() / 2, dip2px(4), centerCirclePaint);
            }

            //第二步，画文字
            canvas.drawText(s, rect.left + dip2px(12), rect.top + textH, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Multi-finger events are consumed without reaching the detector. Returning true for every
        // event keeps the rest of the gesture coming here even though onDown returns false.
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
     * Elapsed time in ms, shared by both fade loops; startAnn's listener resets it to 0 at start
     * and end.
     */
    float time = 0;
    /**
     * Handler(Callback) binds to the looper of the thread creating the view, so ticks run on that
     * thread alongside drawing.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Fade-out: alpha falls from 255 to 0 as time reaches duration, with time growing 300
            // per 50 ms tick. For duration 3000, tick 1 gives 255 and tick 2 gives (1 − 0.1) × 255
            // = 229. Alpha hits 0 on tick 11, about 500 ms in, and stays 0 while the chain keeps
            // reposting until the rotation ends.
            if (msg.what == 0) {
                float totalTime = duration;
                if (time >= duration) {
                    time = duration;
                }
                int currentValue = (int) ((1 - (time / totalTime)) * 255);
                Log.e("AAAAAAAA11","VVVVVVV--0000->"+currentValue);
                textPaint.setAlpha(currentValue);
                invalidate();
                time += 300;
                handler.sendEmptyMessageDelayed(0, 50);
                return true;
            }
            if(msg.what == 1){
                float totalTime = duration;
                if (time >= duration) {
                    time = duration;
                }
                // Mirrors the fade-out: time 1500 of 3000 gives 127.
                int currentValue = (int) ((time / totalTime)*255 );
                Log.e("AAAAAAAA22","VVVVVVV--1111->"+currentValue);
                textPaint.setAlpha(currentValue);
                invalidate();
                time += 50;
                // Stops once the tick at duration has set full alpha. The fade-in therefore lasts
                // about duration ms.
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
     * Converts dp to pixels with the system display density, rounding half up: 5 dp at density 1.5
     * gives 7.5 + 0.5 = 8.
     */
    public static int dip2px(double dpValue) {
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
