/*
 * Places child views on a circle around the view's centre. Each item sits at position × (360 /
 * count) degrees plus a shared rotation, measured clockwise from the top. The adapter supplies
 * views by position, and they are kept in the ViewHolder, keyed by position, and handed back on
 * refresh. A change of rotation, at once through rotateToPosition or animated through rotateTo,
 * requests a new layout and reports each item's normalised angle to the rotate listeners.
 * calculateClickedViewAngel turns a clicked child's bounds into the rotation that brings it to the
 * top.
 */
package com.pelriria.base.widget.circlelistview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 环形列表：条目按相同的间隔角度排布在圆周上，角度从正上方起顺时针计算；
 * 点击的条目转到正上方（0度）。每次转动后把每个条目当前的角度告诉旋转监听。
 */
public class CircleListView extends ViewGroup {

    /**
     * Length of a click rotation in milliseconds.
     */
    private static final long ROTATE_DURATION = 300L;

    private Adapter adapter;
    private final ViewHolder viewHolder = new ViewHolder();
    private final List<CircleListRotateListener> rotateListeners = new ArrayList<>();

    //相邻条目的间隔角度
    private double intervalAngel = 0;
    //整个圆环转过的角度
    private double rotatedAngel = 0;
    private ValueAnimator rotateAnimator;

    public CircleListView(Context context) {
        this(context, null);
    }

    public CircleListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCircleListViewAdapter(Adapter adapter) {
        this.adapter = adapter;
        adapter.attach(this);
        // refreshItems recomputes the interval again and also covers the zero-item case.
        if (adapter.getItemCount() > 0) {
            calculateIntervalAngel(adapter.getItemCount());
        }
        refreshItems();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public ViewHolder getViewHolder() {
        return viewHolder;
    }

    public void addOnCircleListRotateListener(CircleListRotateListener listener) {
        rotateListeners.add(listener);
    }

    /**
     * 按条目数平分圆周
     */
    public void calculateIntervalAngel(int itemCount) {
        // E.g. 5 items give 72 degrees. Zero items give 0, so nothing divides by zero.
        intervalAngel = itemCount > 0 ? 360.0 / itemCount : 0;
    }

    /**
     * 由被点击条目的位置算出它当前的角度，把圆环转过这个角度，使它停在正上方
     */
    public void calculateClickedViewAngel(int position, int left, int right, int top, int bottom) {
        double x = (left + right) / 2.0 - getWidth() / 2.0;
        double y = getHeight() / 2.0 - (top + bottom) / 2.0;
        // Offsets from the centre with y pointing up. atan2(x, y), with x first, gives the angle
        // clockwise from the top, e.g. a child to the right at centre height gives 90.
        double clickedAngel = Math.toDegrees(Math.atan2(x, y));
        // A child centred exactly on the view centre has no direction, so its angle comes from its
        // position and the current rotation.
        if (x == 0 && y == 0) {
            clickedAngel = normalize(position * intervalAngel + rotatedAngel);
        }
        // atan2 already gives -180 to 180, but the fallback from normalize is 0 to 360. Angles
        // above 180 are shifted down so the ring turns the shorter way, e.g. 270 becomes -90 and
        // the ring turns 90 degrees clockwise.
        if (clickedAngel > 180) clickedAngel -= 360;
        // Turning the ring back by the clicked angle brings that child to 0. The rotation is not
        // wrapped here. Layout uses sin and cos, and listeners get normalized values, so a value
        // past 360 still places items correctly.
        rotateTo(rotatedAngel - clickedAngel);
    }

    void rotateToPosition(int position) {
        if (rotateAnimator != null) rotateAnimator.cancel();
        // Jumps without animation by turning the ring back by position × interval, e.g. position 2
        // of 8 items gives rotation 270.
        rotatedAngel = normalize(-position * intervalAngel);
        requestLayout();
        dispatchRotate();
    }

    private void rotateTo(double targetAngel) {
        if (rotateAnimator != null) rotateAnimator.cancel();
        // A running animation is cancelled first, so the new one starts from wherever the rotation
        // stopped.
        rotateAnimator = ValueAnimator.ofFloat((float) rotatedAngel, (float) targetAngel);
        rotateAnimator.setDuration(ROTATE_DURATION);
        rotateAnimator.addUpdateListener(animation -> {
            // Each frame updates the rotation, lays out the children again and notifies listeners.
            rotatedAngel = (float) animation.getAnimatedValue();
            requestLayout();
            dispatchRotate();
        });
        rotateAnimator.start();
    }

    void refreshItems() {
        if (adapter == null) return;
        int count = adapter.getItemCount();
        calculateIntervalAngel(count);
        for (int i = 0; i < count; i++) {
            // The holder is passed in so the adapter can return the view it already stored for
            // this position.
            View view = adapter.getView(viewHolder, i);
            viewHolder.putView(i, view);
            // A view that already has a parent is not added a second time.
            if (view.getParent() == null) addView(view);
        }
        // 条目减少时，移除多出来的View
        for (int i = viewHolder.getViews().size() - 1; i >= 0; i--) {
            // Walks backwards so removeAt does not shift entries still to be visited.
            int position = viewHolder.getViews().keyAt(i);
            if (position >= count) {
                removeView(viewHolder.getViews().valueAt(i));
                viewHolder.getViews().removeAt(i);
            }
        }
        // 重新排布后，当前选中的条目回到正上方
        rotatedAngel = normalize(rotatedAngel);
        requestLayout();
        dispatchRotate();
    }

    private void dispatchRotate() {
        // E.g. position 1 of 4 with rotation -90 reports 0, the item at the top.
        for (int i = 0; i < viewHolder.getViews().size(); i++) {
            int position = viewHolder.getViews().keyAt(i);
            View itemView = viewHolder.getViews().valueAt(i);
            double angel = normalize(position * intervalAngel + rotatedAngel);
            // Iterates over a copy, so a listener may add listeners during the callback without a
            // ConcurrentModificationException.
            for (CircleListRotateListener listener : new ArrayList<>(rotateListeners)) {
                listener.onRotate(angel, itemView);
            }
        }
    }

    private static double normalize(double angel) {
        // 去掉浮点误差，让停在正上方的条目正好是0度
        double value = Math.round(angel * 100) / 100.0 % 360;
        // Java's % keeps the sign, so negative results are shifted up, e.g. -90.004 rounds to
        // -90.0 and becomes 270.0.
        return value < 0 ? value + 360 : value;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Children measure at their own wanted size, with no limit from this view.
        measureChildren(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        // getDefaultSize takes the parent's size for exact and at-most specs, so the view fills
        // the space it is given.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        int maxChild = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            maxChild = Math.max(maxChild, Math.max(child.getMeasuredWidth(), child.getMeasuredHeight()));
        }
        // The radius leaves room for the largest child side so items stay inside the view, e.g. a
        // 600×800 view with 100 px items gives a radius of 250.
        double radius = (Math.min(width, height) - maxChild) / 2.0;
        for (int i = 0; i < viewHolder.getViews().size(); i++) {
            int position = viewHolder.getViews().keyAt(i);
            View child = viewHolder.getViews().valueAt(i);
            double angel = Math.toRadians(position * intervalAngel + rotatedAngel);
            int centerX = (int) (width / 2.0 + radius * Math.sin(angel));
            // Screen y grows downward, so the centre is x = cx + r·sin and y = cy − r·cos. Angle 0
            // is straight above and 90 is to the right.
            int centerY = (int) (height / 2.0 - radius * Math.cos(angel));
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            child.layout(centerX - childWidth / 2, centerY - childHeight / 2,
                    centerX + childWidth / 2, centerY + childHeight / 2);
        }
    }

    /**
     * 圆环转动时，按条目回调它当前的角度（0到360，正上方为0）
     */
    public interface CircleListRotateListener {
        void onRotate(double currentAngel, View itemView);
    }
}
