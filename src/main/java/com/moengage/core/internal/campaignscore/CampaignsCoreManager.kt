/*
 * Lazily loads the optional campaigns-core handler by reflection and exposes its module info. The
 * lazy block runs once. A failed load is logged and cached as null, so later calls return an empty
 * list without retrying.
 */
package com.moengage.core.internal.campaignscore

import com.moengage.campaigns.core.internal.CampaignsCoreHandlerImpl
import com.moengage.core.internal.logger.Logger
import com.moengage.core.internal.model.ModuleInfo

internal object CampaignsCoreManager {

    private const val TAG = "Core_CampaignsCoreManager"

    private val handlerLazy: Lazy<CampaignsCoreHandler?> =
        lazy { loadHandler() }

    private fun getHandler(): CampaignsCoreHandler? = handlerLazy.value

    private fun loadHandler(): CampaignsCoreHandler? {
        // Catching Throwable also covers NoClassDefFoundError when the class is absent at runtime.
        return try {
            CampaignsCoreHandlerImpl::class.java.newInstance() as? CampaignsCoreHandler
        } catch (e: Throwable) {
            Logger.print(3) { "$TAG loadHandler() : CampaignsCore module not found" }
            null
        }
    }

    internal fun getModuleInfo(): List<ModuleInfo> = getHandler()?.getModuleInfo().orEmpty()
}
