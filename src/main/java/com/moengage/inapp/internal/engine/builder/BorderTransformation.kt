/*
 * Glide bitmap transformation that redraws an image with rounded corners. When the border has a
 * colour and a positive width, it also draws a rounded stroke on top. transform hands the bitmap
 * to addBorderToImage, which masks the source with a white rounded rectangle under SRC_IN and then
 * strokes the same outline. equals, hashCode and the disk cache key all depend on the border and
 * the density scale, so Glide treats two instances with equal values as the same transformation.
 */
package com.moengage.inapp.internal.engine.builder

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.moengage.inapp.internal.engine.getColor
import com.moengage.inapp.internal.model.Border
import java.security.MessageDigest

internal class BorderTransformation(val border: Border?, private val densityScale: Float) :
    BitmapTransformation() {
    override fun transform(
        pool: BitmapPool,
        bitmap: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {
        return addBorderToImage(bitmap, border, densityScale)
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // The key joins the class ID with the border's string form and the scale, so cached
        // results for different borders or densities get different keys.
        messageDigest.update("$ID$border$densityScale".toByteArray(Charsets.UTF_8))
    }

    override fun equals(other: Any?): Boolean {
        return other is BorderTransformation && other.border == border && other.densityScale == densityScale
    }

    override fun hashCode(): Int {
        return ID.hashCode() * 31 + border.hashCode() * 31 + densityScale.hashCode()
    }

    private fun addBorderToImage(
        source: Bitmap,
        border: Border?,
        densityScale: Float
    ): Bitmap {
        val output = Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)
        // Border values are scaled by densityScale: a radius of 4 at a scale of 2.5 gives a 10 px
        // corner radius. A null border gives a radius and width of 0, which means square corners
        // and no stroke.
        val radius = (border?.radius ?: 0.0) * densityScale.toDouble()
        val strokeWidth = (border?.width ?: 0.0) * densityScale.toDouble()

        val paint = Paint()
        val rect = Rect(0, 0, source.width, source.height)
        val rectF = RectF(rect)

        // prepare canvas for transfer
        paint.isAntiAlias = true
        paint.color = Color.WHITE
        paint.style = Paint.Style.FILL
        canvas.drawARGB(0, 0, 0, 0)
        // The white rounded rectangle acts only as a mask; its alpha decides which pixels survive
        // the next draw.
        canvas.drawRoundRect(rectF, radius.toFloat(), radius.toFloat(), paint)

        // draw bitmap
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        // Under SRC_IN the source pixels are kept only where the mask is opaque, so everything
        // outside the rounded corners stays transparent.
        canvas.drawBitmap(source, rect, rect, paint)

        // Without a border colour or width no stroke is drawn: under SRC_IN a transparent
        // hairline would clear the edge pixels.
        val borderColor = border?.color ?: return output
        if (strokeWidth <= 0) return output
        paint.color = borderColor.getColor()
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = strokeWidth.toFloat()

        // The stroke is centred on the bitmap's edge, so only its inner half lands inside the
        // output. The paint still uses SRC_IN, which limits the stroke further to the rounded
        // shape.
        canvas.drawRoundRect(rectF, radius.toFloat(), radius.toFloat(), paint)

        return output
    }

    private companion object {
        const val ID = "com.moengage.inapp.internal.engine.builder.BorderTransformation"
    }
}
