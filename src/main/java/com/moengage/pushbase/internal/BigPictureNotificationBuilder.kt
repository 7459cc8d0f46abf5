package com.moengage.pushbase.internal

import android.content.Context
import android.graphics.drawable.Icon
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.FileProvider
import com.moengage.core.LogLevel
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.storage.FileManager
import com.moengage.core.internal.utils.CoreUtils
import com.moengage.pushbase.internal.model.TextContent
import com.moengage.pushbase.model.NotificationPayload
import java.io.File
import java.net.URL

internal class BigPictureNotificationBuilder(
    private val context: Context,
    private val sdkInstance: SdkInstance
) {
    private val tag = "PushBase_9.2.2_BigPictureNotificationBuilder"

    fun buildNotificationWithBigPicture(builder: NotificationCompat.Builder, notificationPayload: NotificationPayload, textContent: TextContent): Boolean {
        sdkInstance.logger.log {
            "${tag} buildNotificationWithBigPicture: Attempting to add big picture style."
        }

        // The animated style is tried first, so a payload carrying both an animated and a static
        // URL shows the animated one whenever it can be built; the static image is only a
        // fallback.
        val bigPictureStyle = applyAnimatedImageStyle(notificationPayload)
            ?: applyStaticImageStyle(notificationPayload)
            ?: run {
                sdkInstance.logger.log(LogLevel.INFO) {
                    "${tag} buildNotificationWithBigPicture: No valid image style found."
                }
                // Returning false leaves the builder's style untouched, so the caller keeps
                // whatever style it set before.
                return false
            }

        // Title and summary are set after the style is chosen, so both the animated and the static
        // paths show the same expanded text.
        with(bigPictureStyle) {
            setBigContentTitle(textContent.title)
            setSummaryText(textContent.message)
        }

        builder.setStyle(bigPictureStyle)
        return true
    }

    /**
     * Applies an animated image style to a BigPictureStyle if supported and available.
     *
     * This method attempts to load an animated image (GIF/WebP) from the notification payload
     * and create a [NotificationCompat.BigPictureStyle] with the animated image as its big picture.
     * The method performs several validation checks before applying the style:
     *
     * 1. Verifies Android version compatibility (SDK >= 34)
     * 2. Checks if the current device OEM is not in the blacklist for animated images
     * 3. Validates the image format (GIF/WebP) from the URL
     * 4. Successfully downloads or retrieves the cached image file
     * 5. Creates a content URI for the downloaded file
     *
     * @param payload The notification payload containing animated image URL and metadata
     * @return A configured BigPictureStyle with animated image, or null if requirements aren't met
     */
    private fun applyAnimatedImageStyle(payload: NotificationPayload): NotificationCompat.BigPictureStyle? {
        return when {
            payload.animatedImgUrl.isNullOrBlank() -> {
                sdkInstance.logger.log {
                    "${tag} applyAnimatedImageStyle(): Animated Image URL is null or blank."
                }
                null
            }

            // Checked after the blank URL so a payload without an animated image logs only the
            // missing URL, not a version message.
            Build.VERSION.SDK_INT < 34 -> {
                sdkInstance.logger.log {
                    "${tag} applyAnimatedImageStyle(): Animated Image not supported on current Android version."
                }
                null
            }

            sdkInstance.isOEMBlackListedForGif() -> {
                sdkInstance.logger.log {
                    "${tag} applyAnimatedImageStyle(): Animated Image not supported on current OEM"
                }
                null
            }

            !payload.animatedImgUrl.isValidAnimatedImageFormat() -> {
                sdkInstance.logger.log {
                    "${tag} applyAnimatedImageStyle(): Animated Image URL is not in a supported format , ${payload.animatedImgUrl}"
                }
                null
            }

            else -> {
                val fileManager = FileManager(context, sdkInstance)
                // The non-null assertion holds because the first branch already rejected a null or
                // blank URL.
                val file = getAnimatedImageFile(payload.animatedImgUrl!!, payload.campaignId, fileManager)
                    ?: run {
                        sdkInstance.logger.log {
                            "${tag} applyAnimatedImageStyle():  Cannot fetch animated image url"
                        }
                        return null
                    }
                // The file is exposed through a content URI under the app's FileProvider authority
                // rather than as a raw path.
                val uri = FileProvider.getUriForFile(
                    context,
                    CoreUtils.getFileProviderAuthority(context),
                    file
                )

                sdkInstance.logger.log {
                    "${tag} applyAnimatedImageStyle(): Applied Big Picture with Animated Image : ${payload.animatedImgUrl}"
                }

                NotificationCompat.BigPictureStyle()
                    .bigPicture(Icon.createWithContentUri(uri))
                    .setContentDescription(payload.animatedImageAccessibilityData?.contentDescription)
            }
        }
    }

    /**
     * Applies a static image style to a BigPictureStyle if supported and available.
     *
     * This method attempts to load a static image from the notification payload
     * and create a [NotificationCompat.BigPictureStyle] with the image as its big picture.
     * The method performs several validation checks before applying the style:
     *
     * 1. Verifies that the image URL is not null or blank
     * 2. Successfully downloads the image bitmap, for build version of R and below version, scale the image.
     * 3. Handles accessibility content description for Android S (API 31) and above
     *
     * @param payload The notification payload containing image URL and metadata
     * @return A configured BigPictureStyle with static image, or null if requirements aren't met
     */
    private fun applyStaticImageStyle(payload: NotificationPayload): NotificationCompat.BigPictureStyle? {

        if (payload.imageUrl.isNullOrBlank()) {
            sdkInstance.logger.log {
                "${tag} applyImageStyleIfExists(): Image Url is null or blank"
            }
            return null
        }

        val bitmap = CoreUtils.downloadImageBitmap(payload.imageUrl).let {
            // Only R and older get the landscape scaling; newer versions use the downloaded bitmap
            // unchanged.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
                scaleLandscapeBitmap(context, it)
            } else
                return@let it
        } ?: run {
            sdkInstance.logger.log {
                "buildImageNotification(): Bitmap is null, cannot build Big Picture style"
            }
            return null
        }

        sdkInstance.logger.log {
            "buildImageNotification(): Applied Big Picture with Image : ${payload.imageUrl}"
        }

        return NotificationCompat.BigPictureStyle().bigPicture(bitmap)
            .also {
                // The content description is set only on S and above; older versions get the
                // picture without it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    it.setContentDescription(payload.imageAccessibilityData?.contentDescription)
                }
            }
    }

    private fun getAnimatedImageFile(
        url: String,
        campaignId: String,
        fileManager: FileManager
    ): File? {
        return try {
            // Any URL not ending in ".gif" is stored as "webp", so the extension follows the URL
            // suffix only.
            val extension = if (url.endsWith(".gif")) "gif" else "webp"
            // Hashing the URL gives a stable name, so the same URL within one campaign reuses the
            // cached file instead of downloading again.
            val filename = "${CoreUtils.getSha256ForString(url)}.$extension"
            // Files are grouped under the campaign id, so the same URL in two campaigns is stored
            // twice.
            if (fileManager.fileExistsInDirectory(campaignId, filename)) {
                fileManager.getFileByName(campaignId, filename)
            } else {
                fileManager.saveFile(campaignId, filename, URL(url).openStream())
            }
        } catch (e: Throwable) {
            sdkInstance.logger.log(
                LogLevel.ERROR,
                e
            ) {
                "${tag}  getAnimatedImageFile() : ${e.message}"
            }
            null
        }
    }
}
