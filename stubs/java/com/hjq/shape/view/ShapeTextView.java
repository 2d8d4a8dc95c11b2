/*
 * Stand-in for the ShapeView library (com.github.getActivity:ShapeView), which no registry serves:
 * a TextView whose background is a shape of the solid colour shape_solidColor with the corner
 * radius shape_radius (R.styleable.ShapeTextView).
 */
package com.hjq.shape.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.hjq.shape.R;

public class ShapeTextView extends AppCompatTextView {

    public ShapeTextView(Context context) {
        this(context, null);
    }

    public ShapeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ShapeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ShapeTextView);
        if (array.hasValue(R.styleable.ShapeTextView_shape_solidColor)
                || array.hasValue(R.styleable.ShapeTextView_shape_radius)) {
            GradientDrawable shape = new GradientDrawable();
            shape.setColor(array.getColor(R.styleable.ShapeTextView_shape_solidColor, 0));
            shape.setCornerRadius(array.getDimension(R.styleable.ShapeTextView_shape_radius, 0));
            setBackground(shape);
        }
        array.recycle();
    }
}
