package com.moengage.pushbase.internal

import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import com.moengage.core.internal.model.SdkInstance
import java.util.Locale

/**
 * Manufacturers whose notifications cannot show animated images; none is known.
 */
private val gifBlackListedOems = emptySet<String>()

/**
 * The set is empty, so this is always false. Locale.US keeps lowercasing the same on every device.
 */
internal fun SdkInstance.isOEMBlackListedForGif(): Boolean =
    Build.MANUFACTURER.lowercase(Locale.US) in gifBlackListedOems

/**
 * Case-sensitive: a url ending in .GIF is not accepted.
 */
internal fun String?.isValidAnimatedImageFormat(): Boolean =
    this != null && (endsWith(".gif") || endsWith(".webp"))

/**
 * Scales the bitmap down to the width of an expanded notification (the screen's shorter side),
 * keeping the aspect ratio; null stays null.
 */
internal fun scaleLandscapeBitmap(context: Context, bitmap: Bitmap?): Bitmap? {
    if (bitmap == null) return null
    val metrics = context.resources.displayMetrics
    val width = minOf(metrics.widthPixels, metrics.heightPixels)
    if (bitmap.width <= width) return bitmap
    // Integer math: a 2160x1080 bitmap on a 1080 px side becomes 1080x540.
    val height = bitmap.height * width / bitmap.width
    return Bitmap.createScaledBitmap(bitmap, width, height, true)
}
