/*
 * Stand-in for the TitleBar library (com.github.getActivity:TitleBar), which no registry serves:
 * a title bar with a left part (text and/or icon), a centred title and a right part over a bottom
 * line. Each part tells the OnTitleBarListener when clicked. The look comes from the style set
 * with setDefaultStyle, then from the layout's attributes (R.styleable.TitleBar).
 */
package com.hjq.bar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TitleBar extends FrameLayout implements View.OnClickListener {

    private static ITitleBarStyle sDefaultStyle;

    /** The style of the title bars created from now on. */
    public static void setDefaultStyle(ITitleBarStyle style) {
        sDefaultStyle = style;
    }

    private final TextView mLeftView;
    private final TextView mTitleView;
    private final TextView mRightView;
    private final View mLineView;
    private OnTitleBarListener mListener;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mLeftView = addPart(Gravity.START | Gravity.CENTER_VERTICAL);
        mTitleView = addPart(Gravity.CENTER);
        mRightView = addPart(Gravity.END | Gravity.CENTER_VERTICAL);
        mTitleView.setSingleLine(true);
        mTitleView.setEllipsize(TextUtils.TruncateAt.END);
        mLineView = new View(context);
        addView(mLineView, new LayoutParams(LayoutParams.MATCH_PARENT, 1, Gravity.BOTTOM));

        ITitleBarStyle style = sDefaultStyle;
        if (style != null) {
            if (getBackground() == null) {
                setBackground(style.getTitleBarBackground(context));
            }
            mLeftView.setCompoundDrawablesRelativeWithIntrinsicBounds(style.getBackButtonDrawable(context), null, null, null);
            mTitleView.setTextColor(style.getTitleColor(context));
            mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, style.getTitleSize(context));
            for (TextView child : new TextView[] {mLeftView, mRightView}) {
                child.setTextColor(style.getChildColor(context));
                child.setTextSize(TypedValue.COMPLEX_UNIT_PX, style.getChildSize(context));
            }
            mLineView.setBackground(style.getLineDrawable(context));
            mLineView.setVisibility(style.isLineVisible(context) ? VISIBLE : GONE);
        }

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
        if (array.hasValue(R.styleable.TitleBar_title)) {
            mTitleView.setText(array.getString(R.styleable.TitleBar_title));
        }
        if (array.hasValue(R.styleable.TitleBar_leftTitle)) {
            mLeftView.setText(array.getString(R.styleable.TitleBar_leftTitle));
        }
        if (array.hasValue(R.styleable.TitleBar_rightTitle)) {
            mRightView.setText(array.getString(R.styleable.TitleBar_rightTitle));
        }
        if (array.hasValue(R.styleable.TitleBar_leftIcon)) {
            setLeftIcon(array.getDrawable(R.styleable.TitleBar_leftIcon));
        }
        if (array.hasValue(R.styleable.TitleBar_rightIcon)) {
            setRightIcon(array.getDrawable(R.styleable.TitleBar_rightIcon));
        }
        if (array.hasValue(R.styleable.TitleBar_lineVisible)) {
            setLineVisible(array.getBoolean(R.styleable.TitleBar_lineVisible, true));
        }
        array.recycle();
        refreshPart(mLeftView);
        refreshPart(mRightView);
    }

    private TextView addPart(int gravity) {
        TextView view = new TextView(getContext());
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        view.setPadding(padding, 0, padding, 0);
        view.setGravity(Gravity.CENTER);
        view.setCompoundDrawablePadding(padding / 2);
        view.setOnClickListener(this);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, gravity));
        return view;
    }

    /** A side part with neither text nor icon takes no room and no clicks. */
    private void refreshPart(TextView part) {
        boolean empty = TextUtils.isEmpty(part.getText()) && part.getCompoundDrawablesRelative()[0] == null
                && part.getCompoundDrawablesRelative()[2] == null;
        part.setVisibility(empty ? GONE : VISIBLE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Without a fixed height the bar takes the usual 48dp.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int height = (int) (48 * getResources().getDisplayMetrics().density);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onClick(View view) {
        if (mListener == null) {
            return;
        }
        if (view == mLeftView) {
            mListener.onLeftClick(view);
        } else if (view == mTitleView) {
            mListener.onTitleClick(view);
        } else if (view == mRightView) {
            mListener.onRightClick(view);
        }
    }

    public TitleBar setOnTitleBarListener(OnTitleBarListener listener) {
        mListener = listener;
        return this;
    }

    public TitleBar setTitle(CharSequence title) {
        mTitleView.setText(title);
        return this;
    }

    public TitleBar setTitle(int id) {
        return setTitle(getResources().getString(id));
    }

    public CharSequence getTitle() {
        return mTitleView.getText();
    }

    public TitleBar setLeftTitle(CharSequence text) {
        mLeftView.setText(text);
        refreshPart(mLeftView);
        return this;
    }

    public TitleBar setLeftTitle(int id) {
        return setLeftTitle(getResources().getString(id));
    }

    public TitleBar setRightTitle(CharSequence text) {
        mRightView.setText(text);
        refreshPart(mRightView);
        return this;
    }

    public TitleBar setRightTitle(int id) {
        return setRightTitle(getResources().getString(id));
    }

    /** The left part's icon, before its text; null removes it. */
    public TitleBar setLeftIcon(Drawable drawable) {
        mLeftView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
        refreshPart(mLeftView);
        return this;
    }

    public TitleBar setLeftIcon(int id) {
        return setLeftIcon(id == 0 ? null : getContext().getDrawable(id));
    }

    /** The right part's icon, after its text; null removes it. */
    public TitleBar setRightIcon(Drawable drawable) {
        mRightView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
        refreshPart(mRightView);
        return this;
    }

    public TitleBar setRightIcon(int id) {
        return setRightIcon(id == 0 ? null : getContext().getDrawable(id));
    }

    public TitleBar setLineVisible(boolean visible) {
        mLineView.setVisibility(visible ? VISIBLE : GONE);
        return this;
    }

    public TextView getLeftView() {
        return mLeftView;
    }

    public TextView getTitleView() {
        return mTitleView;
    }

    public TextView getRightView() {
        return mRightView;
    }
}
