/*
 * Shows one month and its appointment count as a compound view inflated into itself. The
 * four-argument constructor, reached by all the others, inflates the layout and looks up the
 * container and two labels, so the setters work right after construction. Year, month and count
 * are kept in fields for callers to read back.
 */
package com.pelriria.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.base.R;

public class MonthShowView extends ConstraintLayout {

    private ConstraintLayout mClContainer;
    private TextView mTvMonth;
    private TextView mTvCount;

    private int mYear;
    private int mMonth;
    private int mCount;

    public MonthShowView(Context context) {
        this(context, null);
    }

    public MonthShowView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MonthShowView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public MonthShowView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }


    private void init(Context context, AttributeSet attrs) {
        if (attrs != null) {
            context.obtainStyledAttributes(attrs, R.styleable.MonthShowView).recycle();
        }

        // Passing this as root attaches the inflated layout to this view, so the children are
        // found under it.
        View view = LayoutInflater.from(context).inflate(R.layout.view_month_show, this);
        mClContainer = view.findViewById(R.id.view_month_show_cl_container);
        mTvMonth = view.findViewById(R.id.view_month_show_tv_month);
        mTvCount = view.findViewById(R.id.view_month_show_tv_count);

    }

    public void setYear(int year) {
        // The year is only stored; no label shows it.
        this.mYear = year;
    }

    public int getYear(){
        return mYear;
    }

    public void setMonth(int month) {
        this.mMonth = month;
        // Shown as the month number followed by 月, so 3 gives "3月".
        mTvMonth.setText(month + "月");
    }

    public int getMonth(){
        return mMonth;
    }

    public void setCount(int count) {
        this.mCount = count;
        mTvCount.setText(String.valueOf(count) + "个预约");
    }

    public int getCount(){
        return mCount;
    }

    /**
     * Marks the container and both labels together, so all three share one selected state.
     */
    public void setChoosed(boolean isChoosed){
        mClContainer.setSelected(isChoosed);
        mTvMonth.setSelected(isChoosed);
        mTvCount.setSelected(isChoosed);
    }


}
