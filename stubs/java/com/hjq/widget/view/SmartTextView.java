/*
 * Stand-in for the widget module of the AndroidProject template (com.hjq.widget), which was never
 * published: a TextView that hides itself (GONE) while its text is empty and shows itself again
 * when text is set.
 */
package com.hjq.widget.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class SmartTextView extends AppCompatTextView {

    public SmartTextView(Context context) {
        super(context);
        refreshVisibility();
    }

    public SmartTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        refreshVisibility();
    }

    public SmartTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        refreshVisibility();
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        refreshVisibility();
    }

    private void refreshVisibility() {
        setVisibility(TextUtils.isEmpty(getText()) ? GONE : VISIBLE);
    }
}
