package com.moengage.core.internal.executor

/**
 * A task for the [TaskHandler], with a tag naming its kind.
 */
public class Job(public val jobTag: String, public val isSynchronous: Boolean, public val runnable: Runnable)
