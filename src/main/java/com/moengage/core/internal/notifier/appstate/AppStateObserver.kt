/*
 * Callback run with each app foreground or background change and its data.
 */
package com.moengage.core.internal.notifier.appstate

public fun interface AppStateObserver {
    public fun onStateChange(data: AppStateData)
}
