/*
 * Pairs a list of self-handled campaign entries with the account meta they belong to.
 */
package com.moengage.inapp.model

import com.moengage.core.model.AccountMeta

internal data class SelfHandledCampaignsData internal constructor(
    val accountMeta: AccountMeta,
    val campaigns: List<SelfHandledCampaignData>,
)
