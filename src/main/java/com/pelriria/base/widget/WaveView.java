/*
 * Animates expanding rings from the view's centre. start() runs a self-reposting runnable that
 * records a start time every speed milliseconds. onDraw turns each ring's age into a fraction of
 * duration and draws a circle that grows from the initial to the maximum radius while fading from
 * maxAlpha to 0 along the interpolator. It drops finished rings and redraws about every 16 ms
 * while any remain. stop(), also called on detach, clears the rings and the queued runnable.
 */
package com.pelriria.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 水波纹：每隔speed毫秒从中心放出一个圆，圆在duration毫秒内从初始半径扩到最大半径并渐隐
 */
public class WaveView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Ring start times in milliseconds, in the order they were added.
     */
    private final List<Long> mWaveStartTimes = new ArrayList<>();
    private long mDuration = 2000L;
    private int mSpeed = 500;
    private int mMaxAlpha = 255;
    private float mInitialRadius;
    private float mMaxRadius;
    private Interpolator mInterpolator = new LinearInterpolator();
    private boolean mIsRunning;
    /**
     * Keeps at least speed ms between rings even if the runnable runs early.
     */
    private long mLastCreateTime;

    private final Runnable mCreateWave = new Runnable() {
        @Override
        public void run() {
            if (mIsRunning) {
                newWave();
                // Re-posts itself, so rings keep coming until mIsRunning turns false. The check
                // also ends a run that was already queued.
                postDelayed(mCreateWave, mSpeed);
            }
        }
    };

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDuration(long duration) {
        mDuration = duration;
    }

    public void setSpeed(int speed) {
        mSpeed = speed;
    }

    public void setStyle(Paint.Style style) {
        mPaint.setStyle(style);
    }

    public void setColor(int color) {
        mPaint.setColor(color);
    }

    public void setMaxAlpha(int maxAlpha) {
        mMaxAlpha = maxAlpha;
    }

    public void setInitialRadius(float radius) {
        mInitialRadius = radius;
    }

    public void setMaxRadius(float maxRadius) {
        mMaxRadius = maxRadius;
    }

    public void setInterpolator(Interpolator interpolator) {
        mInterpolator = interpolator;
    }

    public void start() {
        if (!mIsRunning) {
            mIsRunning = true;
            // The first ring starts at once rather than after speed ms.
            mCreateWave.run();
        }
    }

    public void stop() {
        mIsRunning = false;
        // Drops any queued run so no further rings are added.
        removeCallbacks(mCreateWave);
        mWaveStartTimes.clear();
        invalidate();
    }

    private void newWave() {
        long now = System.currentTimeMillis();
        if (now - mLastCreateTime < mSpeed) return;
        mWaveStartTimes.add(now);
        mLastCreateTime = now;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        long now = System.currentTimeMillis();
        Iterator<Long> iterator = mWaveStartTimes.iterator();
        while (iterator.hasNext()) {
            // Age over duration, e.g. 1000 ms into 2000 ms gives 0.5. Finished rings are removed
            // through the iterator, which allows removal while looping.
            float fraction = (now - iterator.next()) * 1f / mDuration;
            if (fraction >= 1f) {
                iterator.remove();
                continue;
            }
            float value = mInterpolator.getInterpolation(fraction);
            // The cast truncates, e.g. 255 × 0.5 = 127.5 gives alpha 127 with a linear
            // interpolator.
            mPaint.setAlpha((int) (mMaxAlpha * (1f - value)));
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f,
                    mInitialRadius + (mMaxRadius - mInitialRadius) * value, mPaint);
        }
        if (!mWaveStartTimes.isEmpty()) {
            // When the last ring is gone, redrawing stops until newWave invalidates again.
            postInvalidateDelayed(16);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clears the rings and removes the queued runnable when the view leaves the window.
        stop();
    }
}
