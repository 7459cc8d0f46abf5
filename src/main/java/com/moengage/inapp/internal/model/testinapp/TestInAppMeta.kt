package com.moengage.inapp.internal.model.testinapp

/**
 * The test campaign being shown.
 */
data class TestInAppMeta(val campaignId: String)
