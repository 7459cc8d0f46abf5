/*
 * Hands out one CoreRepository and one CoreController per instance id. Each is created on its
 * first request, and the same object is returned after that. Each map has its own lock, so a
 * repository lookup never waits on a controller lookup.
 */
package com.moengage.core.internal

import android.content.Context
import androidx.annotation.VisibleForTesting
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.repository.CoreRepository

/**
 * One repository and one controller per instance id.
 */
internal object CoreInstanceProvider {

    private val repositories = mutableMapOf<String, CoreRepository>()

    private val controllers = mutableMapOf<String, CoreController>()

    fun getRepositoryForInstance(context: Context, sdkInstance: SdkInstance): CoreRepository =
        synchronized(repositories) {
            // The key is only the instance id, so a later call with another context for the same
            // id gets the repository built from the first caller's application context.
            repositories.getOrPut(sdkInstance.instanceMeta.instanceId) {
                CoreRepository(context.applicationContext, sdkInstance)
            }
        }

    fun getControllerForInstance(sdkInstance: SdkInstance): CoreController = synchronized(controllers) {
        controllers.getOrPut(sdkInstance.instanceMeta.instanceId) { CoreController(sdkInstance) }
    }

    /**
     * Drops the repositories, which hold the context they were made with.
     */
    @VisibleForTesting
    internal fun clearCache() {
        synchronized(repositories) { repositories.clear() }
    }
}
