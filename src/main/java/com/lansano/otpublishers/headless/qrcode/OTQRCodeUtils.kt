/*
 * Draws a URL as a QR code. ZXing builds the module matrix at a size given in dp, ColorHelper
 * parses the two colours with black and white as fallbacks, and the result is written into an ARGB
 * bitmap.
 */
package com.lansano.otpublishers.headless.qrcode

import android.graphics.Bitmap
import android.graphics.Color
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.lansano.otpublishers.headless.cmp.ui.ColorHelper

object OTQRCodeUtils {

    /**
     * This is the edge length in dp; at a density of 2.0 the bitmap is 320 px square.
     */
    private const val SIZE_DP = 160

    /** Draws [url] as a QR code into [imageView]: [foreground] modules on [background]. */
    @JvmStatic
    fun setQrCode(url: String?, activity: FragmentActivity, background: String?, foreground: String?, imageView: ImageView) {
        // A null or empty URL leaves the ImageView unchanged.
        if (url.isNullOrEmpty()) return
        val size = (SIZE_DP * activity.resources.displayMetrics.density).toInt()
        val matrix = QRCodeWriter().encode(url, BarcodeFormat.QR_CODE, size, size, mapOf(EncodeHintType.MARGIN to 1))
        val on = ColorHelper.parseColorOrDefault(Color.BLACK, foreground)
        val off = ColorHelper.parseColorOrDefault(Color.WHITE, background)
        // The pixels are row-major: with a width of 320, index 645 lands at column 5 of row 2.
        val pixels = IntArray(matrix.width * matrix.height) { i ->
            if (matrix.get(i % matrix.width, i / matrix.width)) on else off
        }
        val bitmap = Bitmap.createBitmap(matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
        bitmap.setPixels(pixels, 0, matrix.width, 0, 0, matrix.width, matrix.height)
        imageView.setImageBitmap(bitmap)
    }
}
