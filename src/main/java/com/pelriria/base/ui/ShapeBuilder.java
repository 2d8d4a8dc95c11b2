/*
 * Chains shape, corner radius and fill color onto a single GradientDrawable; build returns that
 * instance itself, not a copy.
 */
package com.pelriria.base.ui;

import android.graphics.drawable.GradientDrawable;

/**
 * 链式构建 GradientDrawable：形状、圆角（px）和填充色
 */
public class ShapeBuilder {

    private final GradientDrawable drawable = new GradientDrawable();

    private ShapeBuilder() {
    }

    public static ShapeBuilder create() {
        return new ShapeBuilder();
    }

    public ShapeBuilder Type(int type) {
        drawable.setShape(type);
        return this;
    }

    public ShapeBuilder Radius(int radius) {
        // The radius is an int in px, widened to float.
        drawable.setCornerRadius(radius);
        return this;
    }

    public ShapeBuilder Soild(int color) {
        drawable.setColor(color);
        return this;
    }

    public GradientDrawable build() {
        return drawable;
    }
}
