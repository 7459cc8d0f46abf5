/*
 * Lets a module report a list of module names and versions.
 */
package com.moengage.core.internal.campaignscore

import com.moengage.core.internal.model.ModuleInfo

internal interface CampaignsCoreHandler {
    fun getModuleInfo(): List<ModuleInfo>
}
