package com.pelriria.server.other;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

import com.hjq.bar.ITitleBarStyle;
import com.pelriria.server.R;

/**
 * desc   : 标题栏全局样式：白底、深色标题、左边返回箭头、底部浅灰分割线
 */
public final class TitleBarStyle implements ITitleBarStyle {

    @Override
    public Drawable getTitleBarBackground(Context context) {
        return new ColorDrawable(ContextCompat.getColor(context, R.color.white));
    }

    @Override
    public Drawable getBackButtonDrawable(Context context) {
        return ContextCompat.getDrawable(context, R.drawable.title_bar_back);
    }

    @Override
    public int getTitleColor(Context context) {
        return ContextCompat.getColor(context, R.color.color_333333);
    }

    @Override
    public int getChildColor(Context context) {
        return ContextCompat.getColor(context, R.color.color_gray_666666);
    }

    @Override
    public float getTitleSize(Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, context.getResources().getDisplayMetrics());
    }

    @Override
    public float getChildSize(Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, context.getResources().getDisplayMetrics());
    }

    @Override
    public Drawable getLineDrawable(Context context) {
        return new ColorDrawable(ContextCompat.getColor(context, R.color.color_EDEDED));
    }

    @Override
    public boolean isLineVisible(Context context) {
        return true;
    }
}
