/*
 * Names each thread it creates as the factory's tag, a dash and a counter starting at 1, so
 * threads from one pool are told apart by number.
 */
package com.moengage.core.internal.thread

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

internal class MoEngageDefaultThreadFactory private constructor(private val tag: String) : ThreadFactory {
    /**
     * Atomic, so concurrent newThread calls each get a distinct number.
     */
    private val threadNumber = AtomicInteger(1)
    override fun newThread(runnable: Runnable): Thread {
        return Thread(runnable, getThreadName(tag, threadNumber.getAndIncrement()))
    }

    companion object {
        internal fun getDefaultThreadFactory(tag: String): MoEngageDefaultThreadFactory {
            return MoEngageDefaultThreadFactory(tag)
        }
    }

}
