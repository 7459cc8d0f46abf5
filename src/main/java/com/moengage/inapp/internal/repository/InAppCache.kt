/*
 * Holds the test campaign being shown, the events recorded for it and the campaign list the
 * repository last published.
 */
package com.moengage.inapp.internal.repository

import com.moengage.inapp.internal.model.meta.InAppCampaign
import com.moengage.inapp.internal.model.testinapp.TestInAppEventTrackingData
import com.moengage.inapp.internal.model.testinapp.TestInAppMeta

/**
 * In-memory in-app state of one SDK instance.
 */
internal class InAppCache {
    @Volatile
    var testInAppMeta: TestInAppMeta? = null
    /**
     * A plain ArrayList; TestInAppEventHelper adds to it while holding the cache's lock.
     */
    val testInAppEvents = ArrayList<TestInAppEventTrackingData>()

    @Volatile
    var activeCampaigns: List<InAppCampaign> = emptyList()
}
