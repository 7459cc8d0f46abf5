package com.moengage.inapp.internal.model.configmeta

/**
 * Identifies a shown campaign.
 */
open class InAppConfigMeta(val instanceId: String, val campaignId: String)
