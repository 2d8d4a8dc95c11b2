/*
 * A wrapping flex layout that builds one TextView per tag string, marks those found in the
 * selected set, and toggles a tag's selection on each tap. getSelectedTags reads the state back
 * from the children, not from a stored list. setTags removes the old children first, so calling it
 * again rebuilds the whole set.
 */
package com.pelriria.server.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;
import com.pelriria.server.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 标签选择控件：标签排满一行后换行，点击标签切换其选中状态
 */
public class TagView extends FlexboxLayout {

    public TagView(Context context) {
        this(context, null);
    }

    public TagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlexWrap(FlexWrap.WRAP);
    }

    /**
     * 显示标签，selectedTags 中的标签为选中状态
     */
    public void setTags(List<String> tags, Collection<String> selectedTags) {
        removeAllViews();
        // This is 4 dp in pixels: at density 2.0, space is 8 px, so each tag gets 32 px side
        // padding, 16 px top and bottom padding, and an 8 px margin on every side.
        int space = (int) (4 * getResources().getDisplayMetrics().density);
        for (String tag : tags) {
            TextView tagView = new TextView(getContext());
            tagView.setText(tag);
            tagView.setGravity(Gravity.CENTER);
            tagView.setPadding(space * 4, space * 2, space * 4, space * 2);
            tagView.setBackgroundResource(R.drawable.bg_tag_view_item);
            // contains compares by equality, so a tag string listed twice gives two chips that
            // both start in the same state.
            selectTag(tagView, selectedTags.contains(tag));
            tagView.setOnClickListener(v -> selectTag((TextView) v, !v.isSelected()));
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.setMargins(space, space, space, space);
            addView(tagView, params);
        }
    }

    /**
     * 当前选中的标签，按显示顺序
     */
    public List<String> getSelectedTags() {
        List<String> selectedTags = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.isSelected()) {
                // Text is read from each child in child order, so a duplicated tag that is
                // selected twice appears twice in the result.
                selectedTags.add(((TextView) child).getText().toString());
            }
        }
        return selectedTags;
    }

    private void selectTag(TextView tagView, boolean selected) {
        tagView.setSelected(selected);
        tagView.setTextColor(getResources().getColor(selected ? R.color.white : R.color.color_333333));
    }
}
