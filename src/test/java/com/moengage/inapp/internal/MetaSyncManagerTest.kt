/*
 * Tests MetaSyncManager's rules for when an in-app meta sync is due or forced, and runs real syncs
 * against InAppMetaApi, whose answer lambda and recorded requests are shared static state reset
 * after each test. The sync helper passes callbacks that count successes and failures in ok and
 * failed, so assertions read those counters. It runs on a plain Application, so the program's own
 * start does not run, and instances come from InAppTestData.
 */
package com.moengage.inapp.internal

import android.app.Application
import org.robolectric.RuntimeEnvironment
import com.moengage.core.internal.CoreInternalHelper
import com.moengage.core.internal.collection.buildDataMap
import com.moengage.core.internal.exception.NetworkRequestDisabledException
import com.moengage.core.internal.exception.NetworkRequestFailedException
import com.moengage.core.internal.notifier.state.UserState
import com.moengage.core.internal.notifier.state.UserStateData
import com.moengage.inapp.internal.model.SyncType
import com.moengage.inapp.internal.model.testinapp.TestInAppMeta
import com.moengage.inapp.internal.repository.remote.InAppMetaApi
import com.moengage.inapp.internal.repository.remote.InAppMetaResponse
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MetaSyncManagerTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * Each test gets a fresh instance of the class, so both counters start at zero in every test.
     */
    private var ok = 0
    private var failed = 0

    /**
     * The uid always goes into the data map, and "identities" is added only when given.
     */
    private fun state(uid: String, identities: Map<String, String>? = null) = UserStateData(
        UserState.USER_UNIQUE_ID_SET, true,
        buildDataMap(mapOf("uid" to uid) + (identities?.let { mapOf("identities" to it) } ?: emptyMap())) {}
    )

    private fun MetaSyncManager.sync(type: SyncType, state: UserStateData? = null) =
        syncMeta(context, type, state, { ok++ }, { failed++ })

    @After
    fun tearDown() {
        InAppMetaApi.answer = null
        InAppMetaApi.requests.clear()
    }

    @Test
    fun isAMetaSyncDue() {
        val manager = MetaSyncManager(InAppTestData.sdk())
        // With 1000 and 900 the limit is 1900. The test expects a sync at 1901 but not at 1900, so
        // the limit must be passed strictly.
        assertTrue(manager.isSyncRequired(1000, 1901, 900, true, null))
        assertFalse(manager.isSyncRequired(1000, 1900, 900, true, null))
        // The fourth argument false makes a sync due even at 1000, with no time passed.
        assertTrue(manager.isSyncRequired(1000, 1000, 900, false, null))
        // A TestInAppMeta makes a sync due even within the interval.
        assertTrue(manager.isSyncRequired(1000, 1000, 900, true, TestInAppMeta("c1")))
    }

    @Test
    fun doesAnIdentityChangeForceASync() {
        val manager = MetaSyncManager(InAppTestData.sdk())
        // With no stored ids and no state, no sync is forced.
        assertFalse(manager.shouldTriggerImmediateSync(null, null, null))
        val identities = mapOf("email" to "a")
        assertFalse(manager.shouldTriggerImmediateSync("u1", identities, state("u1", identities)))
        // Identities that match still force a sync when the uid differs, here u1 against u2.
        assertTrue(manager.shouldTriggerImmediateSync("u1", identities, state("u2", identities)))
    }

    @Test
    fun runAMetaSync() {
        val sdk = InAppTestData.sdk("sync_ok")
        CoreInternalHelper.setUserUniqueId(context, sdk, "u1")
        val manager = MetaSyncManager(sdk)
        // requests has one entry only during the first fetch, so the nested sync starts once and
        // not on its own replay.
        InAppMetaApi.answer = {
            // A second identity arrives while the first fetch runs: it is queued and replayed.
            if (InAppMetaApi.requests.size == 1) manager.sync(SyncType.IMMEDIATE, state("u2"))
            InAppMetaResponse(emptyList(), null)
        }
        manager.sync(SyncType.REGULAR)
        // Both the REGULAR sync and the queued IMMEDIATE one call the success callback.
        assertEquals(2, ok)
        assertTrue(manager.isMetaSyncSuccessful())
        assertFalse(manager.hasMetaSyncFailed)
        // The requests carry the stored uid u1 first, then u2 from the queued state.
        assertEquals(listOf("u1", "u2"), InAppMetaApi.requests.map { it.identifiers.getValue("uid").jsonPrimitive.content })
        // Mistake: a REGULAR sync right after a success is not due: no fetch, no callback.
        manager.sync(SyncType.REGULAR)
        assertEquals(2, InAppMetaApi.requests.size)
        assertEquals(2, ok)
        manager.resetMetaSyncStatus()
        // The reset clears both the success flag and the failure flag.
        assertFalse(manager.isMetaSyncSuccessful() || manager.hasMetaSyncFailed)
    }

    @Test
    fun failedMetaSync() {
        val sdk = InAppTestData.sdk("sync_fail")
        val cache = InAppInstanceProvider.getCacheForInstance(sdk)
        // With a test-in-app meta in the cache, a failed sync records a test event there.
        cache.testInAppMeta = TestInAppMeta("t1")
        InAppMetaApi.answer = { throw NetworkRequestFailedException("down") }
        val manager = MetaSyncManager(sdk)
        manager.sync(SyncType.REGULAR)
        assertEquals(1, failed)
        assertTrue(manager.hasMetaSyncFailed)
        assertEquals(listOf("TEST_INAPP_META_SYNC_FAIL"), cache.testInAppEvents.map { it.eventName })
        // Mistake: a disabled account fails the sync without a test event.
        InAppMetaApi.answer = { throw NetworkRequestDisabledException("disabled") }
        manager.sync(SyncType.REGULAR)
        assertEquals(2, failed)
        // The count stays 1: the second failure adds no test event while failed still goes up to
        // 2.
        assertEquals(1, cache.testInAppEvents.size)
    }
}
