/*
 * Builds thread-pool tags and thread names that begin with "MoEngage" and, for an instance, embed
 * "Instance" and its name, so a running thread's name can be parsed back to its instance.
 */
package com.moengage.core.internal.thread

internal const val threadIdentifier = "MoEngage"
internal const val instanceIdentifier = "Instance"

/**
 * For example, tag "db" with instance "a" gives MoEngage-Instance-a-db, while tag "db" alone gives
 * MoEngage-db.
 */
internal fun getThreadPoolTag(tag: String?, instanceName: String? = null): String {
    return if (instanceName == null) {
        if (tag != null) "$threadIdentifier-$tag" else threadIdentifier
    } else {
        if (tag != null) {
            "$threadIdentifier-$instanceIdentifier-$instanceName-$tag"
        } else {
            "$threadIdentifier-$instanceIdentifier-$instanceName"
        }
    }
}

internal fun isMoEngageThread(threadName: String): Boolean {
    return threadName.startsWith(threadIdentifier)
}

internal fun isInstanceLevelThread(threadName: String): Boolean {
    return threadName.contains(instanceIdentifier)
}

internal fun getThreadName(tag: String, threadNumber: Int): String {
    return "$tag-$threadNumber"
}

internal fun getThreadInstanceKey(threadName: String): String? {
    // The instance name is the third dash-separated part, so "MoEngage-Instance-a-db-1" yields
    // "a".
    return if (isInstanceLevelThread(threadName)) {
        // Instance level names have the form MoEngage-Instance-<instanceName>[-...]
        threadName.split("-")[2]
    } else {
        null
    }
}
