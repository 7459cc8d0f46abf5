package com.moengage.core.internal.executor

import com.moengage.core.internal.thread.MoEngageDefaultThreadFactory
import com.moengage.core.internal.thread.getThreadPoolTag
import java.util.concurrent.Executors
import java.util.concurrent.Future

/**
 * Runs an instance's jobs one after another on its own worker thread. The thread is named with
 * the instance key, so a crash on it is traced back to the instance.
 */
public class TaskHandler internal constructor(instanceKey: String) {

    /**
     * One thread, so jobs run one at a time in the order given. Daemon threads do not keep the
     * process alive.
     */
    private val executor = Executors.newSingleThreadExecutor { runnable ->
        MoEngageDefaultThreadFactory.getDefaultThreadFactory(getThreadPoolTag(TAG, instanceKey))
            .newThread(runnable).apply { isDaemon = true }
    }

    /**
     * A job that throws ends its thread through the default uncaught-exception handler.
     */
    public fun execute(job: Job) {
        executor.execute(job.runnable)
    }

    /**
     * Unlike execute, an exception from the job is held in the Future and does not reach the
     * thread.
     */
    public fun submit(job: Job): Future<*> = executor.submit(job.runnable)

    public fun executeRunnable(runnable: Runnable) {
        executor.execute(runnable)
    }

    private companion object {
        private const val TAG = "core"
    }
}
