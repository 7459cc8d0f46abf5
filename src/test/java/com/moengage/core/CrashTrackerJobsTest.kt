/*
 * Checks the crash tracker end to end on the SDK's instance started by restartSdk. The default
 * uncaught-exception handler stores crashes from the instance's pool threads and passes every
 * crash on to the handler it replaced. CrashSyncHandler uploads pending crashes in batches through
 * LogSyncApi, and stored records are swapped for hashes of their traces. LogSyncApi is shared
 * static state: its isReachable flag decides whether uploads succeed, and receivedBatches collects
 * what arrives, so each test resets both afterwards.
 */
package com.moengage.core

import com.moengage.core.internal.CoreInstanceProvider
import com.moengage.core.internal.debugger.crashtracker.CrashSyncHandler
import com.moengage.core.internal.executor.Job
import com.moengage.core.internal.model.crashtracker.CrashData
import com.moengage.core.internal.model.database.DataAccessor
import com.moengage.core.internal.model.database.entity.CrashDataEntity
import com.moengage.core.internal.model.database.entity.SyncedCrashEntity
import com.moengage.core.internal.repository.local.CrashTrackerLocalRepositoryImpl
import com.moengage.core.internal.repository.remote.LogSyncApi
import com.moengage.core.internal.storage.database.DbAdapter
import com.moengage.core.internal.thread.getThreadPoolTag
import com.moengage.core.internal.utils.getSha256ForString
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CrashTrackerJobsTest {

    private val context = RuntimeEnvironment.getApplication()

    @After
    fun reachBackend() {
        // A test that ends while unreachable would otherwise make the next test's uploads fail,
        // and old batches would shift the batch indexes later tests read.
        LogSyncApi.isReachable = true
        LogSyncApi.receivedBatches.clear()
    }

    @Test
    fun recordCrashOnSdkThreadAndUploadPendingOnes() {
        val originalCalls = mutableListOf<String>()
        // The lambda becomes the original handler, so it records the thread name of every crash
        // that reaches it.
        val sdk = restartSdk { thread, _ -> originalCalls.add(thread.name) }
        val repository = CoreInstanceProvider.getRepositoryForInstance(context, sdk)
        // Crashes left by earlier tests are read back and deleted, up to 1000 of them, so the
        // counts below start from zero.
        repository.getCrashData(1000).let { repository.deleteSyncedCrashes(it) }
        val handler = Thread.getDefaultUncaughtExceptionHandler()!!

        // Upload fails: the crash stays stored once, however often it happens.
        LogSyncApi.isReachable = false
        val crash = RuntimeException("x")
        // The name is the instance's pool tag plus "-1", so the handler treats the thread as one
        // of the SDK's own.
        val sdkThread = Thread(null, {}, getThreadPoolTag("core", sdk.instanceKey) + "-1")
        handler.uncaughtException(sdkThread, crash)
        handler.uncaughtException(sdkThread, crash)
        handler.uncaughtException(Thread(null, {}, "main"), RuntimeException("y"))
        sdk.awaitTasks()
        // Three crashes leave one record: the repeat on sdkThread is not stored a second time, and
        // the crash on "main" is not stored at all.
        assertEquals(listOf(crash.stackTraceToString()), repository.getCrashData(10).map { it.trace })
        // The original handler still gets all three calls in order, including the two that were
        // not stored.
        assertEquals(listOf(sdkThread.name, sdkThread.name, "main"), originalCalls)

        // 65 pending crashes go up in batches of 30, 30 and 5, then are kept as hashes only.
        repeat(64) { repository.saveCrashTrace(RuntimeException("crash $it")) }
        LogSyncApi.isReachable = true
        CrashSyncHandler.getInstance(context, sdk).syncPendingCrashLogs()
        val batches = LogSyncApi.receivedBatches.getValue("APPSTART01")
        // One stored crash plus 64 new ones make 65, which split as 30 + 30 + 5.
        assertEquals(listOf(30, 30, 5), batches.map { it.size })
        val log = batches[0][0]
        assertEquals("crash", log.logType)
        assertEquals("meta", log.message.logData[0].key)
        assertTrue(repository.getCrashData(100).isEmpty())
        // The synced record is keyed by the SHA-256 of the stack trace, not by the trace itself.
        assertTrue(repository.isCrashSynced(getSha256ForString(crash.stackTraceToString())))

        // A crash in a job on the instance's own thread is recorded and uploaded.
        sdk.taskHandler.execute(Job("TEST_CRASH", false) { throw IllegalStateException("job crash") })
        // The job crashes on another thread, so the test polls every 50 ms for up to 10 s until a
        // fourth batch arrives.
        val deadline = System.currentTimeMillis() + 10_000
        while (batches.size < 4 && System.currentTimeMillis() < deadline) Thread.sleep(50)
        assertTrue(batches[3][0].message.logContext.contains("job crash"))
    }

    @Test
    fun failedUploadDeletesNothing() {
        val sdk = restartSdk()
        val repository = CoreInstanceProvider.getRepositoryForInstance(context, sdk)
        repository.saveCrashTrace(RuntimeException("kept"))
        val pending = repository.getCrashData(100)
        LogSyncApi.isReachable = false
        CrashSyncHandler.getInstance(context, sdk).syncPendingCrashLogs()
        // The same records, ids included, are still pending after the failed upload.
        assertEquals(pending, repository.getCrashData(100))
        // This clears the record so later tests start with nothing pending.
        repository.deleteSyncedCrashes(pending)
    }

    @Test
    fun storeAndQueryCrashRecords() {
        val sdk = restartSdk()
        // The local repository is built directly on its own DbAdapter, so it can be called without
        // going through CoreInstanceProvider.
        val local = CrashTrackerLocalRepositoryImpl(context, DataAccessor(DbAdapter(context, sdk)), sdk)
        local.deleteAllCrashData()
        local.deleteAllSyncedCrashes()
        assertTrue(local.saveCrashData(CrashDataEntity(-1, "tr", 200, "c2")))
        assertTrue(local.saveCrashData(CrashDataEntity(-1, "tr0", 100, "c1")))
        val stored = local.getCrashData(10)
        // c2 is saved first with time 200 and c1 second with time 100, but c1 comes back first, so
        // the results are ordered by time.
        assertEquals(listOf("c1", "c2"), stored.map { it.crashId })
        assertEquals(CrashData(stored[0].id, "tr0", 100, "c1"), stored[0])
        assertTrue(local.isCrashDataSaved("tr"))
        // The return value is the number of rows deleted, here 2.
        assertEquals(2, local.deleteCrashData(stored.map { CrashDataEntity(it.id, it.trace, it.time, it.crashId) }))
        assertTrue(local.saveSyncedCrashData(SyncedCrashEntity(-1, "h", 5000)))
        assertTrue(local.isCrashSynced("h"))
        // With time 5000, the record expires at 5000 + cacheDuration. One below that it is kept,
        // and at that value it is deleted, while the call returns true in both cases.
        val expiry = 5000 + sdk.remoteConfig.crashTrackerConfig.cacheDuration
        assertTrue(local.deleteExpiredSyncedCrashes(expiry - 1))
        assertTrue(local.isCrashSynced("h"))
        assertTrue(local.deleteExpiredSyncedCrashes(expiry))
        assertFalse(local.isCrashSynced("h"))
        assertFalse(local.isCrashSynced("unknown"))
    }
}
