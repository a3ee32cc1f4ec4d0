/*
 * A Glide bitmap transformation that clips an image to a rectangle with any chosen corners
 * rounded. transform paints the source through a clamped BitmapShader onto a pooled bitmap, along
 * a path built from per-corner radii. updateDiskCacheKey mixes the pixel radius and the four flags
 * into the cache key, so the same image rounded in different ways is cached separately.
 */
package com.jz.jzdj.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/** Rounds the chosen corners of an image by [radiusDp]; the others stay square. */
class RoundedCornersTransform(
    context: Context,
    radiusDp: Float,
    private val isLeftTop: Boolean = true,
    private val isRightTop: Boolean = true,
    private val isLeftBottom: Boolean = true,
    private val isRightBottom: Boolean = true,
) : BitmapTransformation() {
    /**
     * Converted to pixels once. For example, radiusDp 8 on a screen with density 3 gives 24 px.
     */
    private val radius = radiusDp * context.resources.displayMetrics.density

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // The result keeps the source's size; outWidth and outHeight are not used.
        val result = pool.get(toTransform.width, toTransform.height, Bitmap.Config.ARGB_8888)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.shader = BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        // addRoundRect takes eight values, an x and a y radius for each corner, clockwise from
        // top-left. That is why the flags are listed in this order and each value is doubled. For
        // example, rounding only the two top corners with 24 px gives [24,24,24,24,0,0,0,0].
        val corners = listOf(isLeftTop, isRightTop, isRightBottom, isLeftBottom)
            .flatMap { rounded -> (if (rounded) radius else 0f).let { listOf(it, it) } }.toFloatArray()
        val path = Path().apply {
            addRoundRect(RectF(0f, 0f, toTransform.width.toFloat(), toTransform.height.toFloat()), corners, Path.Direction.CW)
        }
        Canvas(result).drawPath(path, paint)
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("RoundedCornersTransform$radius$isLeftTop$isRightTop$isLeftBottom$isRightBottom".toByteArray())
    }
}
