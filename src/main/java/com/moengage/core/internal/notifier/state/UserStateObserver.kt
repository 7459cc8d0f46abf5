/*
 * Callback run with each user-state change and its data.
 */
package com.moengage.core.internal.notifier.state

internal fun interface UserStateObserver {
    fun onStateChange(data: UserStateData)
}
