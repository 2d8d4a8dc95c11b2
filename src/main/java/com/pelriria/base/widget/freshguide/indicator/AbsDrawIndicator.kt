/*
 * Resolves the image an indicator draws, either from a drawable given at construction or from a
 * resource id, and can rescale resource bitmaps before subclasses draw them. Each constructor sets
 * one source, and getGuideResDrawable prefers the drawable, which is returned as is and never
 * scaled. For resource bitmaps the scale type picks the path: CENTER resizes to the size from
 * setImageSize, CENTER_INSIDE shrinks to fit the target rect, and any other type keeps the
 * original. Settings are read on each draw, so they take effect from the next draw.
 */
package com.pelriria.base.widget.freshguide.indicator

import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.widget.ImageView

import com.pelriria.configure.APILibAPP

abstract class AbsDrawIndicator: IDrawIndicator {
    private var mImageWidth: Int = 0
    private var mImageHeight: Int = 0
    /**
     * 用于拉伸模式(CENTER)时的宽
     */
    fun setImageSize(width: Int, height: Int): AbsDrawIndicator {
        mImageWidth = width
        mImageHeight = height
        // Setting a size forces CENTER, so a later setScaleType call replaces it while the stored
        // size stays.
        mScaleType = ImageView.ScaleType.CENTER
        return this
    }

    /**
     * 保留图片的另外一种模式，可供选择:CENTER,CENTER_INSIDE,FIT_XY
     */
    fun setScaleType(scaleType: ImageView.ScaleType) {
        mScaleType = scaleType
    }

    private var mDrawable: Drawable? = null
    private var mGuideRes: Int = 0
    private var mScaleType: ImageView.ScaleType = ImageView.ScaleType.CENTER



    constructor(guideRes: Int) {
        mGuideRes = guideRes
    }
    constructor(drawable: Drawable) {
        mDrawable = drawable
    }

    protected fun getGuideResDrawable(targetViewRect: Rect): Drawable? {
        if (mDrawable != null) {
            return mDrawable
        }
        if (mGuideRes != 0) {
            // Loaded from the app-wide resources on every call; a drawable that is not a bitmap
            // skips scaling and is returned unchanged.
            val resDrawable = APILibAPP.get().resources.getDrawable(mGuideRes)
            if (resDrawable is BitmapDrawable) {
                when (mScaleType) {
                    ImageView.ScaleType.CENTER -> {
                        if (mImageWidth != 0 && mImageHeight != 0) {
                            val bitmap = resDrawable.bitmap
                            return createScaledBitmap(bitmap, mImageWidth, mImageHeight)
                        }
                    }
                    ImageView.ScaleType.CENTER_INSIDE -> {
                        val bitmap = resDrawable.bitmap
                        val bitmapWidth = bitmap.width
                        val bitmapHeight = bitmap.height
                        // The larger ratio decides the shrink so both sides fit: a 400x200 bitmap
                        // in a 200x200 rect gives ratios 2.0 and 1.0, so it becomes 200x100.
                        val maxRatio = Math.max(1.0f * bitmapWidth / targetViewRect.width(),
                            1.0f * bitmapHeight / targetViewRect.height())
                        // Images that already fit are never enlarged.
                        if (maxRatio > 1) {
                            return createScaledBitmap(bitmap, Math.round(bitmapWidth / maxRatio),
                                Math.round(bitmapHeight / maxRatio))
                        }
                    }
                    else -> {}
                }
            }
            return resDrawable
        }
        return null
    }

    companion object {

        private fun createScaledBitmap(bitmap: Bitmap, imageWidth: Int, imageHeight: Int): BitmapDrawable {
            return BitmapDrawable(APILibAPP.get().resources,
                Bitmap.createScaledBitmap(bitmap, imageWidth, imageHeight, true))
        }
    }
}
