/*
 * Reports the campaigns-core module to the core as a one-element list holding its name and
 * version.
 */
package com.moengage.campaigns.core.internal

import com.moengage.core.internal.campaignscore.CampaignsCoreHandler
import com.moengage.core.internal.model.ModuleInfo

/**
 * The campaigns-core module, as loaded by CampaignsCoreManager.
 */
internal class CampaignsCoreHandlerImpl : CampaignsCoreHandler {
    override fun getModuleInfo(): List<ModuleInfo> = listOf(ModuleInfo("campaigns-core", "1.2.1"))
}
