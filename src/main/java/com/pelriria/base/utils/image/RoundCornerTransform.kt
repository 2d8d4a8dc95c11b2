/*
 * Redraws each source bitmap into a same-size ARGB_8888 bitmap from Glide's pool, clipped to a
 * rounded rectangle with its own radius per corner, so the cut-off corners become transparent. The
 * four radii are built into an identity string: its bytes feed the disk cache key and its hash
 * backs hashCode, while equals compares the radii directly. Transforms with equal radii therefore
 * match in Glide's caches. The outWidth and outHeight that Glide passes in are ignored, so the
 * output keeps the input's size.
 */
package com.pelriria.base.utils.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * @param context Context
 * @param leftTop 左上圆角半径
 * @param rightTop 右上圆角半径
 * @param leftBottom 左下圆角半径
 * @param rightBottom 右下圆角半径
 */
class RoundCornerTransform constructor(
    context: Context, private var leftTop: Float = 0f,
    private var rightTop: Float = 0f,
    private var leftBottom: Float = 0f,
    private var rightBottom: Float = 0f
) : BitmapTransformation() {

    /**
     * The radii appear in constructor order, so corners 8,8,0,0 end the id with "8.08.00.00.0" and
     * any change to a radius changes the cache key.
     */
    private val _id = "com.pelriria.base.utils.image.RoundCornerTransform$leftTop$rightTop$leftBottom$rightBottom"

    /**
     * Encoded once here so that updateDiskCacheKey does not re-encode the string on every call.
     */
    private val _idBytes = _id.toByteArray(Key.CHARSET)

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(_idBytes)
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val width = toTransform.width
        val height = toTransform.height
        // The output uses the source's own size, not outWidth/outHeight; ARGB_8888 gives the area
        // outside the rounded path an alpha channel to stay transparent.
        val bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888)
        bitmap.setHasAlpha(true)
        val canvas = Canvas(bitmap)
        val paint = Paint()
        paint.isAntiAlias = true
        // CLAMP tiling never repeats, because the path below covers exactly the bitmap's bounds
        // and the shader maps source pixels one to one.
        paint.shader = BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        val rectF = RectF(0f, 0f, width.toFloat(), height.toFloat())
        //左上 右上 右下 左下
        val radius = floatArrayOf(leftTop, leftTop, rightTop, rightTop, rightBottom, rightBottom, leftBottom, leftBottom)
        val path = Path()
        // The radius array holds x,y pairs clockwise from the top-left, and both values in each
        // pair are equal, so every corner is a circular arc.
        path.addRoundRect(rectF, radius, Path.Direction.CW)
        canvas.drawPath(path, paint)
        return bitmap
    }

    /**
     * Compares the same four radii that build _id, so objects that are equal also share a
     * hashCode.
     */
    override fun equals(other: Any?): Boolean {
        return other is RoundCornerTransform
                && leftTop == other.leftTop
                && rightTop == other.rightTop
                && leftBottom == other.leftBottom
                && rightBottom == other.rightBottom
    }

    override fun hashCode(): Int {
        return _id.hashCode()
    }
}
