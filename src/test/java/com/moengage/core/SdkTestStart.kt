package com.moengage.core

import com.moengage.core.internal.CoreInstanceProvider
import com.moengage.core.internal.SdkInstanceManager
import com.moengage.core.internal.debugger.crashtracker.CrashSyncHandler
import com.moengage.core.internal.debugger.crashtracker.CrashTrackerManager
import com.moengage.core.internal.executor.Job
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.notifier.Notifier
import org.robolectric.RuntimeEnvironment

/**
 * The runner keeps the SDK's registries between tests while it makes a new MainApplication for
 * each; this empties them and runs the program's own start again on the current application.
 */
internal fun restartSdk(originalHandler: Thread.UncaughtExceptionHandler? = null): SdkInstance {
    // Observers are cleared before clearCache, after which the old default instance can no longer
    // be looked up.
    SdkInstanceManager.getSdkInstance(null)?.let { Notifier.getAppStateNotifier(it).clearObservers() }
    SdkInstanceManager.clearCache()
    CoreInstanceProvider.clearCache()
    CrashTrackerManager.clearCache()
    CrashSyncHandler.clearCache()
    // Set before initialise, so the handler it installs passes crashes on to this one rather than
    // to one left by an earlier test.
    Thread.setDefaultUncaughtExceptionHandler(originalHandler)
    return SdkInitializer.initialise(RuntimeEnvironment.getApplication())!!
}

/**
 * Waits until the jobs queued so far on the instance's task handler have run.
 */
internal fun SdkInstance.awaitTasks() {
    // This relies on the handler running jobs in submission order; get() blocks until the no-op
    // has run.
    taskHandler.submit(Job("TEST_WAIT", false) {}).get()
}
