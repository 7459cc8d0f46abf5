/*
 * Resolves, checks and writes files under a per-instance root derived from the instance id. Each
 * call builds its paths fresh, so nothing is cached between calls.
 */
package com.moengage.core.internal.storage

import android.content.Context
import com.moengage.core.internal.model.SdkInstance
import java.io.File
import java.io.InputStream

/**
 * An instance's files, under filesDir/moengage/<instance id>/<directory>.
 */
internal class FileManager(context: Context, sdkInstance: SdkInstance) {

    private val root = File(context.filesDir, "moengage/${sdkInstance.instanceMeta.instanceId}")

    fun fileExistsInDirectory(directoryName: String, fileName: String): Boolean =
        File(File(root, directoryName), fileName).exists()

    fun getFileByName(directoryName: String, fileName: String): File? =
        File(File(root, directoryName), fileName).takeIf { it.exists() }

    fun saveFile(directoryName: String, fileName: String, inputStream: InputStream): File? {
        val directory = File(root, directoryName)
        if (!directory.exists() && !directory.mkdirs()) return null
        val file = File(directory, fileName)
        // An existing file of the same name is overwritten. Both streams are closed when copying
        // ends, and copy errors propagate to the caller.
        inputStream.use { input -> file.outputStream().use { input.copyTo(it) } }
        return file
    }
}
