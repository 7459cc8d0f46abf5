package com.moengage.inapp.internal.repository

import android.content.Context
import android.net.Uri
import com.moengage.core.internal.model.SdkInstance
import java.io.File

/**
 * Campaign files under the app's files folder, one folder per instance and campaign. Remote
 * files are only found once they are in the campaign's folder; nothing is downloaded here.
 */
internal class InAppFileManager(private val context: Context, private val sdkInstance: SdkInstance) {

    private val tag = "InApp_9.4.0_InAppFileManager"

    private fun campaignFolder(campaignId: String): File {
        return File(context.filesDir, "moengage/inapp/${sdkInstance.instanceMeta.instanceId}/$campaignId")
    }

    private fun findFile(url: String, campaignId: String): File? {
        val file = when {
            // A file: Uri is used by its path; a Uri without a path gives null.
            url.startsWith("file:") -> Uri.parse(url).path?.let { File(it) }
            // Only the last path segment is kept, so urls ending in the same name share one file.
            url.startsWith("http://") || url.startsWith("https://") ->
                Uri.parse(url).lastPathSegment?.let { File(campaignFolder(campaignId), it) }
            else -> File(url)
        }
        sdkInstance.logger.log { "$tag findFile() : $url -> $file" }
        // Null unless the path is an existing regular file, so directories and missing files both
        // give null.
        return file?.takeIf { it.isFile }
    }

    fun getImageFromUrl(url: String, campaignId: String): File? {
        return findFile(url, campaignId)
    }

    /**
     * File and content Uris come back as given; a remote url gives its cached file, or null.
     */
    fun getVideoFromUrl(url: String, campaignId: String): Uri? {
        // These come back without checking that anything exists behind them.
        if (url.startsWith("file:") || url.startsWith("content:")) return Uri.parse(url)
        return findFile(url, campaignId)?.let { Uri.fromFile(it) }
    }

    fun getHtmlAssetsPath(campaignId: String): String {
        val folder = File(campaignFolder(campaignId), "html")
        folder.mkdirs()
        return folder.absolutePath
    }
}
