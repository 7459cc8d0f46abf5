package com.moengage.core.config

import com.moengage.core.model.IntegrationPartner

/**
 * Configuration an SDK instance is started with: the app id and an optional integration partner.
 */
public class InitConfig(public val appId: String, public val integrationPartner: IntegrationPartner? = null)
