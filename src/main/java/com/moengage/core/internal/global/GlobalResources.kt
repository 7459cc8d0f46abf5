package com.moengage.core.internal.global

import com.moengage.core.internal.thread.MoEngageDefaultThreadFactory
import com.moengage.core.internal.thread.getThreadPoolTag
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * Resources shared by all instances: a thread pool for work tied to no instance.
 */
internal object GlobalResources {

    /**
     * Created on first use. The cached pool adds threads as needed and reuses idle ones.
     */
    val executor: Executor by lazy {
        val factory = MoEngageDefaultThreadFactory.getDefaultThreadFactory(getThreadPoolTag("global"))
        Executors.newCachedThreadPool { runnable -> factory.newThread(runnable).apply { isDaemon = true } }
    }
}
