/*
 * Gathers small helpers that read device state from the Context and its resources, or fetch data
 * on the calling thread; none of them keeps state.
 */
package com.moengage.core.internal.utils

import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.core.app.NotificationManagerCompat
import com.moengage.core.internal.model.DeviceType
import java.net.URL

internal object CoreUtils {

    /**
     * The package-qualified name is needed because an unqualified call here would resolve to this
     * member and recurse.
     */
    fun getSha256ForString(text: String): String = com.moengage.core.internal.utils.getSha256ForString(text)

    /**
     * Authority of the app's FileProvider for SDK files; the manifest declares the same.
     */
    fun getFileProviderAuthority(context: Context): String = "${context.packageName}.moengage.fileprovider"

    /**
     * Decodes the image at the URL; null when it cannot be read.
     */
    fun downloadImageBitmap(imageUrl: String): Bitmap? = try {
        // Blocks on the network, so callers run it off the main thread. Any exception yields null,
        // and data that cannot be decoded also gives null.
        URL(imageUrl).openStream().use { BitmapFactory.decodeStream(it) }
    } catch (e: Exception) {
        null
    }

    fun getDeviceType(context: Context): DeviceType {
        val uiModeManager = context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager?
        return when {
            // TV is checked first, so a television with a wide screen is not reported as a tablet.
            // Otherwise a smallest width of 600dp or more gives TABLET, and 411dp gives MOBILE.
            uiModeManager?.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION -> DeviceType.TV
            context.resources.configuration.smallestScreenWidthDp >= 600 -> DeviceType.TABLET
            else -> DeviceType.MOBILE
        }
    }

    fun isNotificationEnabled(context: Context): Boolean =
        NotificationManagerCompat.from(context).areNotificationsEnabled()
}
