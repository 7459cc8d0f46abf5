/*
 * Tests SDK helpers that run on the plain JVM: the typed data map, thread naming, the debug
 * integration validator, module reporting and the campaign environment gate. Most tests call
 * helpers directly and assert the results. rethrowIntegrationErrorsInDebugBuilds changes two
 * GlobalState flags and the default uncaught handler, and restores all three in finally so other
 * tests are not affected.
 */
package com.moengage.core

import com.moengage.core.internal.campaignscore.CampaignsCoreManager
import com.moengage.core.internal.collection.buildDataMap
import com.moengage.core.internal.collection.emptyDataMap
import com.moengage.core.internal.debugger.validate
import com.moengage.core.internal.global.GlobalState
import com.moengage.core.internal.model.ModuleInfo
import com.moengage.core.internal.thread.MoEngageDefaultThreadFactory
import com.moengage.core.internal.thread.getThreadInstanceKey
import com.moengage.core.internal.thread.getThreadPoolTag
import com.moengage.core.internal.thread.isInstanceLevelThread
import com.moengage.core.internal.thread.isMoEngageThread
import com.moengage.pushbase.internal.canShowCampaignInEnvironment
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Jobs that need no Android runtime.
 */
class CoreFunctionsTest {

    @Test
    fun typedPayloadMap() {
        // A missing key reads as null, or as the given default.
        val data = buildDataMap { put("a", 1) }
        assertEquals(1, data.getInt("a"))
        assertNull(data.getString("b"))
        assertEquals("d", data.getString("b", "d"))
        // Maps built from a seed map or from put calls compare equal when their entries match.
        assertEquals(buildDataMap(mapOf("a" to 1)) {}, data)
        assertEquals(buildDataMap { put("x", true) }, buildDataMap(mapOf("x" to true)) {})
        assertTrue(emptyDataMap().isEmpty())
        // Reading a key as the wrong type throws ClassCastException, and the message names the
        // key.
        val wrongType = runCatching { data.getString("a") }.exceptionOrNull()
        assertTrue(wrongType is ClassCastException && wrongType.message!!.contains("a"))
        assertTrue(runCatching { data.getDouble("a", 0.0) }.exceptionOrNull() is ClassCastException)
    }

    @Test
    fun nameSdkThreadsAndMapThemToInstances() {
        // An instance tag puts the app id between a fixed prefix and the pool name. Thread names
        // add a -n suffix, and getThreadInstanceKey recovers the app id from that. A tag with no
        // instance part gives null.
        val tag = getThreadPoolTag("db", "app1")
        assertEquals("MoEngage-Instance-app1-db", tag)
        assertEquals("MoEngage-db", getThreadPoolTag("db"))
        assertEquals("app1", getThreadInstanceKey("$tag-1"))
        assertTrue(isMoEngageThread(tag) && isInstanceLevelThread(tag))
        assertNull(getThreadInstanceKey("MoEngage-db-1"))
        val factory = MoEngageDefaultThreadFactory.getDefaultThreadFactory("T")
        // Each factory numbers its threads from 1 in creation order.
        assertEquals(listOf("T-1", "T-2"), listOf(factory.newThread {}.name, factory.newThread {}.name))
    }

    @Test
    fun rethrowIntegrationErrorsInDebugBuilds() {
        val thrown = mutableListOf<Throwable>()
        val done = CountDownLatch(1)
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, t -> thrown.add(t); done.countDown() }
        try {
            // With both flags off, validate is expected to raise nothing.
            validate(IllegalStateException("off"))
            GlobalState.isDebugBuild = true
            GlobalState.isIntegrationValidatorEnabled = true
            // A predicate returning true keeps the error from being raised even with both flags
            // on.
            validate(IllegalStateException("passes")) { true }
            val error = IllegalStateException("on")
            // The error must reach the default uncaught handler. The latch waits up to five
            // seconds because it can arrive on another thread.
            validate(error)
            assertTrue(done.await(5, TimeUnit.SECONDS))
            assertEquals(listOf<Throwable>(error), thrown)
        } finally {
            GlobalState.isDebugBuild = false
            GlobalState.isIntegrationValidatorEnabled = false
            Thread.setDefaultUncaughtExceptionHandler(previous)
        }
    }

    @Test
    fun reportCampaignsCoreModule() {
        // The module must report exactly one entry with this name and version.
        assertEquals(listOf(ModuleInfo("campaigns-core", "1.2.1")), CampaignsCoreManager.getModuleInfo())
    }

    @Test
    fun campaignEnvironmentGate() {
        // The test expects three things: a name ending in _DEBUG passes with the second argument
        // true, any non-blank name passes with the third argument true, and a blank or null name
        // fails.
        assertTrue(canShowCampaignInEnvironment("X_DEBUG", true, false))
        assertFalse(canShowCampaignInEnvironment("X", true, false))
        assertTrue(canShowCampaignInEnvironment("X", false, true))
        assertFalse(canShowCampaignInEnvironment(" ", false, true))
        assertFalse(canShowCampaignInEnvironment(null, false, true))
    }
}
