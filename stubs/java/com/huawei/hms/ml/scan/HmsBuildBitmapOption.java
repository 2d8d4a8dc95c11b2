/*
 * Stand-in for Huawei Scan Kit (com.huawei.hms:scan), which no public registry serves: how a code
 * picture looks (quiet-zone margin in modules, code colour, background colour).
 */
package com.huawei.hms.ml.scan;

import android.graphics.Color;

public class HmsBuildBitmapOption {

    public final int margin;
    public final int color;
    public final int backgroundColor;

    private HmsBuildBitmapOption(int margin, int color, int backgroundColor) {
        this.margin = margin;
        this.color = color;
        this.backgroundColor = backgroundColor;
    }

    public static class Creator {

        private int mMargin = 1;
        private int mColor = Color.BLACK;
        private int mBackgroundColor = Color.WHITE;

        public Creator setBitmapMargin(int margin) {
            mMargin = margin;
            return this;
        }

        public Creator setBitmapColor(int color) {
            mColor = color;
            return this;
        }

        public Creator setBitmapBackgroundColor(int color) {
            mBackgroundColor = color;
            return this;
        }

        public HmsBuildBitmapOption create() {
            return new HmsBuildBitmapOption(mMargin, mColor, mBackgroundColor);
        }
    }
}
